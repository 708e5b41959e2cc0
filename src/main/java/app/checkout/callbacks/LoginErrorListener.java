package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class LoginErrorListener implements d.a.b.q.a {
    public final checkout activity;
    public final String loginMode, phone;
    public final ProgressDialog progressDialog;
    public final Context context;

    public LoginErrorListener(checkout activity, String loginMode, ProgressDialog progressDialog, Context context, String phone) {
        this.activity = activity;
        this.loginMode = loginMode;
        this.progressDialog = progressDialog;
        this.context = context;
        this.phone = phone;
    }

    @Override
    public void a(d.a.b.u error) {
        if (loginMode.equals("1")) {
            activity.loadingDialog.dismiss();
        } else {
            progressDialog.dismiss();
        }
        d.a.a.a.a.c(error, context, 1);
        activity.showLoginDialog(context, phone, progressDialog, loginMode);
    }
}
