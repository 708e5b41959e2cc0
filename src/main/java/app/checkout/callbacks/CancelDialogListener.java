/*
 * Stateless button handler shared as one static instance. It cancels the dialog it belongs to,
 * which fires any cancel listener on it.
 */
package app.checkout.callbacks;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
