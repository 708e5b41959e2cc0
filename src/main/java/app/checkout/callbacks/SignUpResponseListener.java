/*
 * Volley reply handler for the sign-up request that treats the reply text as the new user id. A
 * reply of "Could not Registered in online" or an empty string counts as failure: a toast is shown
 * and the register dialog reopens. Any other reply is saved through userStore with the joined
 * name, and in mode "0" completeSignUp also runs with the order id.
 */
package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class SignUpResponseListener implements com.android.volley.Response.Listener {
    public final checkout activity;
    public final String loginMode;
    public final ProgressDialog loadingDialog, progressDialog;
    public final String orderId, firstName, lastName, email, address, password;
    public final Context context;

    public SignUpResponseListener(checkout activity, String loginMode, ProgressDialog loadingDialog, String orderId, Context context, ProgressDialog progressDialog, String firstName, String lastName, String email, String address, String password) {
        this.activity = activity;
        this.loginMode = loginMode;
        this.loadingDialog = loadingDialog;
        this.orderId = orderId;
        this.context = context;
        this.progressDialog = progressDialog;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.address = address;
        this.password = password;
    }

    @Override
    public void onResponse(Object response) {
        String userId = (String) response;
        // The loading dialog is closed before either outcome, and only in mode "1".
        if (loginMode.equals("1")) {
            loadingDialog.dismiss();
        }
        if (!userId.equals("Could not Registered in online") && !userId.equals("")) {
            if (loginMode.equals("0")) {
                // completeSignUp runs before saveUser; in any mode other than "0" only the save
                // happens.
                activity.completeSignUp(orderId, userId, context, progressDialog);
            }
            activity.userStore.saveUser(context, firstName + " " + lastName, email, address, password, userId);
        } else {
            Toast.makeText(context, "Failed to Sign up", Toast.LENGTH_LONG).show();
            activity.showRegisterDialog(context, orderId, progressDialog, loginMode);
        }
    }
}
