/*
 * Volley error callback for the product screen that shows the error's toString in a long toast.
 * Unlike the stock error handler, it dismisses no progress dialog.
 */
package app.listener;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.product_descripton;

public class ProductErrorListener implements com.android.volley.Response.ErrorListener {
    public final product_descripton activity;

    public ProductErrorListener(product_descripton activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
