/*
 * Dialog button that dismisses its dialog and finishes the checkout activity. The progress dialog
 * passed in is dismissed as well, except in login mode "1", where it is left open.
 */
package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.raltenex.ecommerce.ui.checkout.checkout;

public final class DismissAndFinishListener implements DialogInterface.OnClickListener {
    public final checkout activity;
    /**
     * Only the value "1" skips the progress dialog dismissal; every other mode dismisses it.
     */
    public final String loginMode;
    public final ProgressDialog progressDialog;

    public DismissAndFinishListener(checkout activity, String loginMode, ProgressDialog progressDialog) {
        this.activity = activity;
        this.loginMode = loginMode;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
        if (!loginMode.equals("1")) {
            progressDialog.dismiss();
        }
    }
}
