/*
 * Treats the reply "1" as success and shows nothing. Any other reply is shown word for word in a
 * long toast, using the cart adapter's context.
 */
package app.seller.catalog;

import android.widget.Toast;

import com.android.volley.Response;

public class ReturnStockResponseListener implements Response.Listener {

    public final CartAdapter.CartHolder holder;

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        if (!response.equals("1")) {
            Toast.makeText(holder.adapter.context, response, Toast.LENGTH_LONG).show();
        }
    }

    public ReturnStockResponseListener(CartAdapter.CartHolder holder) {
        this.holder = holder;
    }
}
