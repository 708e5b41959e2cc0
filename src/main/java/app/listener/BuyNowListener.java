/*
 * Handles buy-now on the product screen. It uses the same stock check and cart add as the
 * add-to-cart handler, and also opens checkout.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.raltenex.ecommerce.ui.checkout.checkout;
import com.raltenex.ecommerce.ui.product_descripton;

public class BuyNowListener implements View.OnClickListener {
    public final product_descripton activity;

    public BuyNowListener(product_descripton activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // parseInt throws if selectedQuantity is not numeric. When stock is below the quantity,
        // nothing is added and checkout is not opened.
        if (activity.stock >= Integer.parseInt(product_descripton.selectedQuantity)) {
            activity.cart.addItem(activity, activity.productName, product_descripton.selectedQuantity, String.valueOf(activity.productId), v, activity.sizeInput.getText().toString(), activity.colorInput.getText().toString());
            // startActivity only queues the launch, so the stock update and refresh below still
            // run on this activity after checkout is requested.
            activity.startActivity(new Intent(activity, checkout.class));
            activity.stock -= Integer.parseInt(product_descripton.selectedQuantity);
            activity.refreshView();
            product_descripton.updateStock(activity, activity.productId, activity.stock);
        }

    }

}
