package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.raltenex.ecommerce.ui.checkout.checkout;

public final class ResumeCheckoutListener implements DialogInterface.OnClickListener {
    public final checkout activity;
    public final Context context;
    public final ProgressDialog progressDialog;
    public final String phone, email;

    public ResumeCheckoutListener(checkout activity, Context context, String phone, ProgressDialog progressDialog, String email) {
        this.activity = activity;
        this.context = context;
        this.phone = phone;
        this.progressDialog = progressDialog;
        this.email = email;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.showLoginDialog(context, phone, progressDialog, email);
    }
}
