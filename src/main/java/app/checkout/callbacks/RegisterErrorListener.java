/*
 * Handles a failed registration request by showing the error as a long toast and reopening the
 * register dialog with the same order id, progress dialog and login mode. The loading dialog is
 * closed only when loginMode is "1"; with any other mode it is left as it is. progressDialog is
 * passed on without being dismissed.
 */
package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class RegisterErrorListener implements com.android.volley.Response.ErrorListener {
    public final checkout activity;
    public final String loginMode;
    public final ProgressDialog loadingDialog;
    public final Context context;
    public final String orderId;
    public final ProgressDialog progressDialog;

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        if (loginMode.equals("1")) {
            loadingDialog.dismiss();
        }
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
        activity.showRegisterDialog(context, orderId, progressDialog, loginMode);
    }

    public RegisterErrorListener(checkout activity, String loginMode, ProgressDialog loadingDialog, Context context, String orderId, ProgressDialog progressDialog) {
        this.activity=activity;
        this.loginMode=loginMode;
        this.loadingDialog=loadingDialog;
        this.context=context;
        this.orderId=orderId;
        this.progressDialog=progressDialog;
    }
}
