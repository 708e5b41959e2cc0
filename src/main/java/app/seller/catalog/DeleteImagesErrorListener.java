package app.seller.catalog;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class DeleteImagesErrorListener implements Response.ErrorListener {

    public final Context context;

    @Override
    public void onErrorResponse(VolleyError error) {
        app.common.util.text.NetworkUtils.showError(error, context, 1);
    }

    public DeleteImagesErrorListener(SellerProductAdapter.SellerProductHolder holder, Context context) {
        this.context = context;
    }
}
