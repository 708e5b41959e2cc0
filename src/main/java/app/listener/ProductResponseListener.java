/*
 * Handles the product list reply. A body of exactly "1" counts as no results and shows a short
 * toast. Any other body goes to productLoader with the product container and adapter.
 */
package app.listener;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.product_descripton;

public class ProductResponseListener implements com.android.volley.Response.Listener {
    public final product_descripton activity;

    public ProductResponseListener(product_descripton activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String json = ((String) response);
        if (!(json.equals("1"))) {
            activity.productLoader.showProducts(json, activity.productContainer, activity.productAdapter);
        } else {
            Toast.makeText(activity, "Not found", Toast.LENGTH_SHORT).show();
        }
    }
}
