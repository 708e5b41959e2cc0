package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class SignUpErrorListener implements d.a.b.q.a {
    public final checkout activity;
    public final String loginMode;
    public final ProgressDialog progressDialog, registerDialog;
    public final String phone;
    public final Context context;

    public SignUpErrorListener(checkout activity, String loginMode, ProgressDialog progressDialog, Context context, String phone, ProgressDialog registerDialog) {
        this.activity = activity;
        this.loginMode = loginMode;
        this.progressDialog = progressDialog;
        this.context = context;
        this.phone = phone;
        this.registerDialog = registerDialog;
    }

    @Override
    public void a(d.a.b.u error) {
        if (loginMode.equals("1")) {
            progressDialog.dismiss();
        }
        d.a.a.a.a.c(error, context, 1);
        activity.showRegisterDialog(context, phone, registerDialog, loginMode);
    }
}
