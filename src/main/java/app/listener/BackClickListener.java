/*
 * Click handler that sends the product screen back through its own onBackPressed, the same as the
 * system back key.
 */
package app.listener;

import android.view.View;

import com.raltenex.ecommerce.ui.product_descripton;

public class BackClickListener implements View.OnClickListener {
    public final product_descripton activity;

    public BackClickListener(product_descripton activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
