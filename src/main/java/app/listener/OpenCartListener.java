/*
 * Click handler on the product screen that opens the shopping cart screen. The product activity is
 * not finished, so back returns to it.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.raltenex.ecommerce.ui.product_descripton;
import com.raltenex.ecommerce.ui.sh_cart.sh_cart;

public class OpenCartListener implements View.OnClickListener {
    public final product_descripton activity;

    public OpenCartListener(product_descripton activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, sh_cart.class));
    }
}
