/*
 * Dialog button that cancels its dialog and reopens the login dialog with the order id, progress
 * dialog and mode it was built with, so the login starts over with the same state.
 */
package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.raltenex.ecommerce.ui.checkout.checkout;

public final class ResumeCheckoutListener implements DialogInterface.OnClickListener {
    public final checkout activity;
    public final Context context;
    public final ProgressDialog progressDialog;
    public final String orderId, loginMode;

    public ResumeCheckoutListener(checkout activity, Context context, String orderId, ProgressDialog progressDialog, String loginMode) {
        this.activity = activity;
        this.context = context;
        this.orderId = orderId;
        this.progressDialog = progressDialog;
        this.loginMode = loginMode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The cancel happens before showLoginDialog is called.
        dialog.cancel();
        activity.showLoginDialog(context, orderId, progressDialog, loginMode);
    }
}
