/*
 * Volley error handler that shows the error's toString text in a long toast on the checkout
 * activity and does nothing else.
 */
package app.checkout.callbacks;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class ToastNetworkErrorListener implements com.android.volley.Response.ErrorListener {
    public final checkout activity;

    public ToastNetworkErrorListener(checkout activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
