/*
 * When a request fails, closes the progress dialog it was given and shows the error text as a long
 * toast in the given context. It keeps only that dialog and context and holds no reference to the
 * activity, so it can be paired with any request that opened its own dialog.
 */
package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class DismissErrorListener implements com.android.volley.Response.ErrorListener {
    public final ProgressDialog progressDialog;
    public final Context context;

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        progressDialog.dismiss();
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();}

    public DismissErrorListener(checkout activity, ProgressDialog progressDialog, Context context) {
        this.progressDialog=progressDialog;
        this.context=context;
    }
}
