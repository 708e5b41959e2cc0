/*
 * Dialog button that backs out of the bkash choice. It cancels the dialog, blanks checkout's
 * static payment number and transaction id, and deselects the bkash option; paymentMethod keeps
 * its value.
 */
package app.checkout.callbacks;

import android.content.DialogInterface;

import com.raltenex.ecommerce.ui.checkout.checkout;

public final class ClearBkashSelectionListener implements DialogInterface.OnClickListener {
    public final BkashClickListener holder;

    public ClearBkashSelectionListener(BkashClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        checkout.paymentNumber = "";
        checkout.transactionId = "";
        holder.activity.bkashOption.setSelected(false);
    }
}
