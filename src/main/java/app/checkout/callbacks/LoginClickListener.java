/*
 * Login dialog button that reads the number and code typed into the activity's dialog fields and
 * stores them in checkout's static loginId and loginPassword. It then sends them in a POST request
 * built by LoginRequest. The reply goes to CheckoutListener and failures go to LoginErrorListener,
 * and both get the same mode, order id and progress dialog, so either one can continue the
 * checkout or reopen the login.
 */
package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.raltenex.ecommerce.ui.checkout.checkout;

public final class LoginClickListener implements DialogInterface.OnClickListener {
    public final checkout activity;
    public final String orderId, loginMode;
    public final ProgressDialog progressDialog;
    public final Context context;

    public LoginClickListener(checkout activity, Context context, String orderId, ProgressDialog progressDialog, String loginMode) {
        this.activity = activity;
        this.context = context;
        this.orderId = orderId;
        this.progressDialog = progressDialog;
        this.loginMode = loginMode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        checkout.loginId = activity.dialogNumberInput.getText().toString();
        checkout.loginPassword = activity.dialogCodeInput.getText().toString();
        String phone = checkout.loginId;
        String password = checkout.loginPassword;
        try {
            // In mode "1" a non-cancelable loading dialog is shown and kept on
            // activity.loadingDialog. LoginErrorListener dismisses that one in this mode and the
            // progress dialog in other modes.
            if (loginMode.equals("1")) {
                activity.loadingDialog = ProgressDialog.show(activity, "", "Loading", false, false);
            }

            com.android.volley.toolbox.StringRequest stringRequest = new LoginRequest(activity, com.android.volley.Request.Method.POST, "http://store.example/java/getLoginInfo.php",
                    new CheckoutListener(activity, loginMode, context, orderId, progressDialog),
                    new LoginErrorListener(activity, loginMode, progressDialog, context, orderId), phone, password);
            // A new request queue is created from the given context on each click.
            com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
            requestQueue.add(stringRequest);
        } catch (Exception e) {
        }

    }
}
