/*
 * Dialog button that copies the payment phone and transaction id typed in the holder's activity
 * into checkout's static fields and sets the payment method to nagad. The order button later
 * requires both fields for non-cash payment.
 */
package app.checkout.callbacks;

import android.content.DialogInterface;

import com.raltenex.ecommerce.ui.checkout.checkout;

public final class NagadPaymentListener implements DialogInterface.OnClickListener {
    public final NagadClickListener holder;

    public NagadPaymentListener(NagadClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        checkout.paymentNumber = holder.activity.paymentPhoneInput.getText().toString();
        checkout.transactionId = holder.activity.transactionIdInput.getText().toString();
        checkout.paymentMethod = "nagad";
    }
}
