package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.raltenex.ecommerce.ui.checkout.checkout;

final public class CancelDialogListener2 implements DialogInterface.OnClickListener {
    public final checkout activity;
    public final Context context;
    public final String phone;
    public final ProgressDialog progressDialog;
    public final String mobile;

    @Override
    final public void onClick(DialogInterface dialog,int which) {dialog.cancel();
        activity.showRegisterDialog(context, phone, progressDialog, mobile);}

    public CancelDialogListener2(checkout activity, Context context, String phone, ProgressDialog progressDialog, String mobile) {
        this.activity=activity;
        this.context=context;
        this.phone=phone;
        this.progressDialog=progressDialog;
        this.mobile=mobile;
    }
}
