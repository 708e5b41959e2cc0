/*
 * Choosing cash sets the shared static payment method to "cash" and blanks the stored payment
 * number and transaction id.
 */
package app.checkout.callbacks;

import android.view.View;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class CashClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        checkout.paymentMethod = "cash";
        checkout.paymentNumber = "";
        checkout.transactionId = "";
    }

    public CashClickListener(checkout activity) {

    }
}
