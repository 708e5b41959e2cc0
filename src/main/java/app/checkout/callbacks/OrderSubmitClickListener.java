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
        String str = "Empty Full Address";
        try {
            if (activity.nameInput.getText().toString().trim().equals("")) {
                activity.nameInput.setError("Empty First Name");
                Toast.makeText(activity, "Empty First Name", 1).show();
            } else if (activity.phoneInput.getText().toString().trim().equals("")) {
                activity.phoneInput.setError("Empty Phone Number");
                Toast.makeText(activity, "Empty Phone Number", 1).show();
            } else if (activity.countryInput.getText().toString().trim().equals("")) {
                activity.countryInput.setError("Select Country");
                Toast.makeText(activity, "Select Country", 1).show();
            } else if (activity.districtInput.getText().toString().trim().equals("") && activity.districtId.equals("")) {
                activity.districtInput.setError("Select District");
                Toast.makeText(activity, "Select District", 1).show();
            } else if (activity.addressInput.getText().toString().trim().equals("")) {
                activity.addressInput.setError(str);
                Toast.makeText(activity, str, 1).show();
            } else if (activity.cashOption.isSelected() || checkout.paymentMethod.equals("cash")) {
                activity.placeOrder();
            } else if (checkout.paymentNumber.equals("")) {
                Toast.makeText(activity, "Empty Mobile No", 1).show();
                str = "Please Select Payment Method";
                Toast.makeText(activity, str, 1).show();
            } else if (checkout.transactionId.equals("")) {
                str = "Empty Transaction ID";
                Toast.makeText(activity, str, 1).show();
            } else {
                activity.placeOrder();
            }
        } catch (Exception e) {
        }
    }
}
