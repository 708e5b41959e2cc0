/*
 * Error callback for the admin signup request: it closes the signup progress dialog and passes the
 * Volley error to NetworkUtils.showError for a long-duration message.
 */
package ui.admin.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.raltenex.ecommerce.ui.create_admin.admin;

import app.common.util.text.NetworkUtils;

public class AdminSignupErrorListener implements Response.ErrorListener {
    public final ProgressDialog progressDialog;
    public final Context context;

    public AdminSignupErrorListener(admin screen, ProgressDialog progressDialog, Context context) {
        this.progressDialog = progressDialog;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is dismissed first so it does not stay on screen after a failed request.
        progressDialog.dismiss();
        NetworkUtils.showError(error, context, Toast.LENGTH_LONG);
    }
}
