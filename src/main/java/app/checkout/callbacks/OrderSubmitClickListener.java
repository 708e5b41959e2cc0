/*
 * Order button handler that checks the checkout form in a fixed order. It stops at the first
 * problem, marking that field and showing a toast, or it calls placeOrder. Non-cash orders also
 * need the static paymentNumber and transactionId that the bkash, nagad and rocket dialog buttons
 * fill in.
 */
package app.checkout.callbacks;

import android.view.View;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class OrderSubmitClickListener implements View.OnClickListener {
    public final checkout activity;

    public OrderSubmitClickListener(checkout activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Starts as the address message and is reused for the later payment messages.
        String message = "Empty Full Address";
        try {
            if (activity.nameInput.getText().toString().trim().equals("")) {
                activity.nameInput.setError("Empty First Name");
                Toast.makeText(activity, "Empty First Name", Toast.LENGTH_LONG).show();
            } else if (activity.phoneInput.getText().toString().trim().equals("")) {
                activity.phoneInput.setError("Empty Phone Number");
                Toast.makeText(activity, "Empty Phone Number", Toast.LENGTH_LONG).show();
            } else if (activity.countryInput.getText().toString().trim().equals("")) {
                activity.countryInput.setError("Select Country");
                Toast.makeText(activity, "Select Country", Toast.LENGTH_LONG).show();
            } else if (activity.districtInput.getText().toString().trim().equals("") && activity.districtId.equals("")) {
                activity.districtInput.setError("Select District");
                Toast.makeText(activity, "Select District", Toast.LENGTH_LONG).show();
            } else if (activity.addressInput.getText().toString().trim().equals("")) {
                activity.addressInput.setError(message);
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            } else if (activity.cashOption.isSelected() || checkout.paymentMethod.equals("cash")) {
                activity.placeOrder();
            } else if (checkout.paymentNumber.equals("")) {
                Toast.makeText(activity, "Empty Mobile No", Toast.LENGTH_LONG).show();
                message = "Please Select Payment Method";
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            } else if (checkout.transactionId.equals("")) {
                message = "Empty Transaction ID";
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            } else {
                activity.placeOrder();
            }
        } catch (Exception e) {
        }
    }
}
