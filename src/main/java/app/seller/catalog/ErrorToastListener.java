/*
 * Volley error handler that first dismisses the given progress dialog, so a failed request does
 * not leave it open. It then shows the error's text in a long Toast.
 */
package app.seller.catalog;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

public class ErrorToastListener implements com.android.volley.Response.ErrorListener {

    public final ProgressDialog progressDialog;
    public final Context context;

    public ErrorToastListener(SellerProductAdapter.SellerProductHolder holder, ProgressDialog progressDialog, Context context) {
        this.progressDialog = progressDialog;
        this.context = context;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        progressDialog.dismiss();
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
    }
}
