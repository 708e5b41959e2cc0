package app.invoice.submit;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import app.common.util.text.NetworkUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class InsertFailureListener implements Response.ErrorListener {

    public final ProgressDialog progressDialog;
    public final Context context;

    public InsertFailureListener(CartLineStore cartLineStore, ProgressDialog progressDialog, Context context) {
        this.progressDialog = progressDialog;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is closed before the toast, so a failed insert never leaves the progress
        // spinner running.
        progressDialog.dismiss();
        NetworkUtils.showError(error, this.context,Toast.LENGTH_LONG);
    }
}
