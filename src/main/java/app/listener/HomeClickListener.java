/*
 * Click handler on the invoice screen that opens MainActivity and finishes the invoice activity,
 * so back from the main screen does not return to the invoice.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.raltenex.ecommerce.MainActivity;
import com.raltenex.ecommerce.ui.invoice;

public class HomeClickListener implements View.OnClickListener {
    public final invoice activity;

    public HomeClickListener(invoice activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
