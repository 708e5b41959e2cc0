/*
 * Error listener that passes any Volley failure to NetworkUtils.showError with a long toast
 * length. The constructor keeps only the context.
 */
package app.seller.catalog;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class DeleteImagesErrorListener implements Response.ErrorListener {

    public final Context context;

    @Override
    public void onErrorResponse(VolleyError error) {
        app.common.util.text.NetworkUtils.showError(error, context, Toast.LENGTH_LONG);
    }

    public DeleteImagesErrorListener(SellerProductAdapter.SellerProductHolder holder, Context context) {
        this.context = context;
    }
}
