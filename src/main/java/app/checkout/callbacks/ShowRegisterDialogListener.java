/*
 * Dialog button handler that closes the clicked dialog and then opens the checkout activity's
 * register dialog, passing on the context, order id, progress dialog and login mode captured at
 * construction.
 */
package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.raltenex.ecommerce.ui.checkout.checkout;

final public class ShowRegisterDialogListener implements DialogInterface.OnClickListener {
    public final checkout activity;
    public final Context context;
    public final String orderId;
    public final ProgressDialog progressDialog;
    public final String loginMode;

    @Override
    final public void onClick(DialogInterface dialog,int which) {dialog.cancel();
        activity.showRegisterDialog(context, orderId, progressDialog, loginMode);}

    public ShowRegisterDialogListener(checkout activity, Context context, String orderId, ProgressDialog progressDialog, String loginMode) {
        this.activity=activity;
        this.context=context;
        this.orderId=orderId;
        this.progressDialog=progressDialog;
        this.loginMode=loginMode;
    }
}
