package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class SignUpErrorListener implements com.android.volley.Response.ErrorListener {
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
    public void onErrorResponse(com.android.volley.VolleyError error) {
        if (loginMode.equals("1")) {
            progressDialog.dismiss();
        }
        app.common.util.text.NetworkUtils.showError(error, context, Toast.LENGTH_LONG);
        activity.showRegisterDialog(context, phone, registerDialog, loginMode);
    }
}
