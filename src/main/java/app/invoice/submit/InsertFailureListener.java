package app.invoice.submit;

import android.app.ProgressDialog;
import android.content.Context;

import app.common.util.helper.NetworkUtils;

import d.a.b.Response;
import d.a.b.VolleyError;

public class InsertFailureListener implements Response.ErrorListener {

    public final ProgressDialog progressDialog;
    public final Context context;

    public InsertFailureListener(ContactHelper contactHelper, ProgressDialog progressDialog, Context context) {
        this.progressDialog = progressDialog;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        NetworkUtils.showError(error, this.context,1);
    }
}
