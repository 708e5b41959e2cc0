/*
 * Opens a dialog for the "bkash" payment method when its view is clicked. It inflates the
 * payment_dialog layout and keeps that view and its phone and transaction-id inputs on the
 * checkout activity, not in locals. The dialog shows a fixed number as its message. Cancel and OK
 * get listeners built from this object, so they can reach the same activity.
 */
package app.checkout.callbacks;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.raltenex.ecommerce.R;
import com.raltenex.ecommerce.ui.checkout.checkout;

public class BkashClickListener implements View.OnClickListener {
    public final checkout activity;

    @Override
    public void onClick(View v) {
        try {
            // Each click inflates a new view and overwrites the activity's fields, so only the
            // inputs of the latest dialog stay reachable.
            activity.paymentView = LayoutInflater.from(activity).inflate(R.layout.payment_dialog, null);
            activity.paymentPhoneInput = activity.paymentView.findViewById(R.id.phone_di);
            activity.transactionIdInput = activity.paymentView.findViewById(R.id.trnid);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            AlertController.AlertParams builderParams = builder.P;
            builderParams.mTitle = "Bkash";
            builderParams.mMessage = "+8801700000002";
            builder.setView(activity.paymentView);
            // The null check runs first, so with no method chosen yet the inputs start empty. They
            // are refilled from the static number and transaction id only when "bkash" was the
            // last method chosen. Another method also leaves them empty.
            if (checkout.paymentMethod != null && checkout.paymentMethod.equals("bkash")) {
                activity.paymentPhoneInput.setText(checkout.paymentNumber);
                activity.transactionIdInput.setText(checkout.transactionId);
            }
            builderParams.mNegativeButtonText = "Cancel";
            builderParams.mNegativeButtonListener = new ClearBkashSelectionListener(this);
            builderParams.mPositiveButtonText = "OK";
            builderParams.mPositiveButtonListener = new BkashPaymentListener(this);
            builder.show();
        } catch(Exception e) {}
    }

    public BkashClickListener(checkout activity) {
        this.activity=activity;
    }
}
