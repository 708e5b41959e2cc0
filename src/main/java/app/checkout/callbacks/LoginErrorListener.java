/*
 * Volley error handler for the login request. It closes whichever wait dialog the mode uses and
 * shows the error through NetworkUtils.showError for a long duration. It then opens the login
 * dialog again with the same order id, progress dialog and mode, so the user can retry.
 */
package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class LoginErrorListener implements com.android.volley.Response.ErrorListener {
    public final checkout activity;
    public final String loginMode, orderId;
    public final ProgressDialog progressDialog;
    public final Context context;

    public LoginErrorListener(checkout activity, String loginMode, ProgressDialog progressDialog, Context context, String orderId) {
        this.activity = activity;
        this.loginMode = loginMode;
        this.progressDialog = progressDialog;
        this.context = context;
        this.orderId = orderId;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Mode "1" uses the loading dialog that LoginClickListener stored on the activity.
        if (loginMode.equals("1")) {
            activity.loadingDialog.dismiss();
        } else {
            progressDialog.dismiss();
        }
        app.common.util.text.NetworkUtils.showError(error, context, Toast.LENGTH_LONG);
        activity.showLoginDialog(context, orderId, progressDialog, loginMode);
    }
}
