/*
 * Stateless button handler shared as one static instance. It cancels its own dialog, which also
 * runs any cancel listener the dialog has.
 */
package app.checkout.callbacks;

import android.content.DialogInterface;

public final class CancelAlertListener implements DialogInterface.OnClickListener {
    public static final CancelAlertListener instance = new CancelAlertListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
