/*
 * Volley error callback for the stock check. It closes the progress dialog and shows the error in
 * a long toast, leaving the stock label, buttons and stock count as they were.
 */
package app.listener;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.product_descripton;

/**
 * Listener to handle errors during the stock check request.
 */
public class StockErrorListener implements com.android.volley.Response.ErrorListener {
    public final product_descripton activity;

    public StockErrorListener(product_descripton activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
