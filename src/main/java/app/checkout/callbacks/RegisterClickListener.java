/*
 * Register dialog button that checks the typed fields and, when they pass, starts the sign-up flow
 * with a POST request carrying a guest_by_phone statement for the phone number. The reply goes to
 * PhoneCheckListener, which receives every typed value, the order id, both dialogs and the mode;
 * failures go to RegisterErrorListener. When a check fails, the first failing field gets an error
 * mark and a toast, and the closed dialog is shown again.
 */
package app.checkout.callbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

import app.common.util.text.NetworkUtils;

public final class RegisterClickListener implements DialogInterface.OnClickListener {
    public final checkout activity;
    public final String loginMode;
    public final Context context;
    public final String orderId;
    public final ProgressDialog progressDialog;

    public RegisterClickListener(checkout activity, String loginMode, Context context, String orderId, ProgressDialog progressDialog) {
        this.activity = activity;
        this.loginMode = loginMode;
        this.context = context;
        this.orderId = orderId;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditText error;
        String message;
        // Checks run top to bottom, and the first failure picks the field and message. Name, phone
        // and email are trimmed, but the password is not, so spaces count toward its length.
        if (activity.regNameInput.getText().toString().trim().equals("")) {
            error = activity.regNameInput;
            message = "Empty First Name";
        } else if (activity.regPhoneInput.getText().toString().trim().equals("")) {
            error = activity.regPhoneInput;
            message = "Empty Phone Number";
        } else if (activity.regEmailInput.getText().toString().trim().equals("")) {
            error = activity.regEmailInput;
            message = "Empty Email";
        } else if (activity.regPasswordInput.getText().toString().equals("")) {
            error = activity.regPasswordInput;
            message = "Empty Password";
        } else if (activity.regPasswordInput.getText().toString().length() < 8) {
            error = activity.regPasswordInput;
            message = "Password must be >= 8 character";
        } else if (activity.regPasswordInput.getText().toString().equals(activity.regConfirmInput.getText().toString())) {
            if (loginMode.equals("1")) {
                activity.loadingDialog = ProgressDialog.show(activity, "", "Loading", false, false);
            }

            String name = activity.regNameInput.getText().toString();
            String phoneNumber = activity.regPhoneInput.getText().toString();
            String address = activity.regAddressInput.getText().toString();
            String password = activity.regPasswordInput.getText().toString();
            String email = activity.regEmailInput.getText().toString();
            // Read after the optional show above, so in mode "1" the listeners get the new loading
            // dialog; in other modes they get whatever the activity field already held.
            ProgressDialog loadingDialog = activity.loadingDialog;

            try {
                String query = NetworkUtils.statement("guest_by_phone", phoneNumber);
                com.android.volley.Request<String> request = new QueryRequest(activity, com.android.volley.Request.Method.POST, "http://store.example/java/getID.php",
                        new PhoneCheckListener(activity, loginMode, context, orderId, progressDialog, loadingDialog, name, "", phoneNumber, address, password, email),
                        new RegisterErrorListener(activity, loginMode, loadingDialog, context, orderId, progressDialog), query);
                com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
                // Uses a 10000 ms timeout, one retry and a backoff multiplier of 1.0, so the
                // retry's timeout is 10000 + 10000 × 1.0 = 20000 ms.
                request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0F));
                requestQueue.add(request);
            } catch (Exception e) {
            }

            // Runs right after queuing without waiting for the reply, and it also runs when
            // building the request threw.
            activity.setCustomerInfo(activity.regNameInput.getText().toString(), activity.regPhoneInput.getText().toString(), activity.regAddressInput.getText().toString(), activity.regEmailInput.getText().toString());
            return;
        } else {
            error = activity.regConfirmInput;
            message = "Password didn't matched";
        }

        error.setError(message);
        // the button has closed the register dialog: the message is shown and the dialog comes back with what was typed
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        error.post(((Dialog) dialog)::show);
    }
}
