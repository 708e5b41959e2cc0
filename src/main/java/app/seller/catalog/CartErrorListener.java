/*
 * Volley error callback for cart requests that shows the error through NetworkUtils.showError with
 * a long toast duration.
 */
package app.seller.catalog;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CartErrorListener implements Response.ErrorListener {

    public final CartAdapter.CartHolder holder;

    @Override
    public void onErrorResponse(VolleyError error) {
        // The context is reached through the holder's adapter when the error arrives, not captured
        // at construction.
        app.common.util.text.NetworkUtils.showError(error, this.holder.adapter.context, Toast.LENGTH_LONG);
    }

    public CartErrorListener(CartAdapter.CartHolder holder) {
        this.holder = holder;
    }
}
