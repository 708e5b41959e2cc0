/*
 * Volley error handler for the sign-up request. In mode "1" it dismisses the loading dialog it was
 * given. It then shows the error through NetworkUtils.showError and reopens the register dialog
 * with the same order id, progress dialog and mode.
 */
package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class SignUpErrorListener implements com.android.volley.Response.ErrorListener {
    public final checkout activity;
    public final String loginMode;
    public final ProgressDialog loadingDialog, progressDialog;
    public final String orderId;
    public final Context context;

    public SignUpErrorListener(checkout activity, String loginMode, ProgressDialog loadingDialog, Context context, String orderId, ProgressDialog progressDialog) {
        this.activity = activity;
        this.loginMode = loginMode;
        this.loadingDialog = loadingDialog;
        this.context = context;
        this.orderId = orderId;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // In other modes no dialog is dismissed here, unlike LoginErrorListener, which falls back
        // to the progress dialog.
        if (loginMode.equals("1")) {
            loadingDialog.dismiss();
        }
        app.common.util.text.NetworkUtils.showError(error, context, Toast.LENGTH_LONG);
        activity.showRegisterDialog(context, orderId, progressDialog, loginMode);
    }
}
