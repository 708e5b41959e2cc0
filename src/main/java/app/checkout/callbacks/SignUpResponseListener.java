package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class SignUpResponseListener implements com.android.volley.Response.Listener {
    public final checkout activity;
    public final String loginMode;
    public final ProgressDialog progressDialog, registerDialog;
    public final String phone, firstName, lastName, email, address, password;
    public final Context context;

    public SignUpResponseListener(checkout activity, String loginMode, ProgressDialog progressDialog, String phone, Context context, ProgressDialog registerDialog, String firstName, String lastName, String email, String address, String password) {
        this.activity = activity;
        this.loginMode = loginMode;
        this.progressDialog = progressDialog;
        this.phone = phone;
        this.context = context;
        this.registerDialog = registerDialog;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.address = address;
        this.password = password;
    }

    @Override
    public void onResponse(Object response) {
        String s = (String) response;
        if (loginMode.equals("1")) {
            progressDialog.dismiss();
        }
        if (!s.equals("Could not Registered in online") && !s.equals("")) {
            if (loginMode.equals("0")) {
                activity.completeSignUp(phone, s, context, registerDialog);
            }
            activity.userStore.saveUser(context, firstName + " " + lastName, email, address, password, s);
        } else {
            Toast.makeText(context, "Failed to Sign up", Toast.LENGTH_LONG).show();
            activity.showRegisterDialog(context, phone, registerDialog, loginMode);
        }
    }
}
