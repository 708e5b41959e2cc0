/*
 * Dialog button that backs out of the rocket choice. It cancels the dialog, blanks checkout's
 * static payment number and transaction id, and deselects the rocket option; paymentMethod keeps
 * its value.
 */
package app.checkout.callbacks;

import android.content.DialogInterface;

import com.raltenex.ecommerce.ui.checkout.checkout;

public final class ClearRocketSelectionListener implements DialogInterface.OnClickListener {
    public final RocketClickListener holder;

    public ClearRocketSelectionListener(RocketClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        checkout.paymentNumber = "";
        checkout.transactionId = "";
        holder.activity.rocketOption.setSelected(false);
    }
}
