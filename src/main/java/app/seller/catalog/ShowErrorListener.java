/*
 * Volley error handler that shows the error's text in a long Toast on the stored context.
 * DeleteColorsListener uses it as the error side of the colors delete request.
 */
package app.seller.catalog;

import android.content.Context;
import android.widget.Toast;

public class ShowErrorListener implements com.android.volley.Response.ErrorListener {

    public final Context context;

    public ShowErrorListener(SellerProductAdapter.SellerProductHolder holder, Context context) {
        this.context = context;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
    }
}
