package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class RegisterErrorListener implements com.android.volley.Response.ErrorListener {
    public final checkout activity;
    public final String phone;
    public final ProgressDialog progressDialog;
    public final Context context;
    public final String mobile;
    public final ProgressDialog waitDialog;

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        if (phone.equals("1")) {
            progressDialog.dismiss();
        }
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
        activity.showRegisterDialog(context, mobile, waitDialog, phone);
    }

    public RegisterErrorListener(checkout activity, String phone, ProgressDialog progressDialog, Context context, String mobile, ProgressDialog waitDialog) {
        this.activity=activity;
        this.phone=phone;
        this.progressDialog=progressDialog;
        this.context=context;
        this.mobile=mobile;
        this.waitDialog=waitDialog;
    }
}
