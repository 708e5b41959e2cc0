/*
 * Dialog button handler that cancels the dialog, blanks the checkout's static paymentNumber and
 * transactionId, then deselects holder.activity.nagadOption, so the Nagad choice is fully cleared.
 */
package app.checkout.callbacks;

import android.content.DialogInterface;

import com.raltenex.ecommerce.ui.checkout.checkout;

public final class ClearNagadSelectionListener implements DialogInterface.OnClickListener {
    public final NagadClickListener holder;

    public ClearNagadSelectionListener(NagadClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        checkout.paymentNumber = "";
        checkout.transactionId = "";
        holder.activity.nagadOption.setSelected(false);
    }
}
