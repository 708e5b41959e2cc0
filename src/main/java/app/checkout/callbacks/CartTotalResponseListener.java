/*
 * Handles the text reply of a Volley request that returns a charge, then rebuilds the total shown
 * on the checkout screen. The old charge kept in activity.deliveryCharge is taken off the
 * displayed total and the new one added, so repeated replies replace the charge instead of
 * stacking it. The result is also copied into checkout's static orderTotal and orderSubtotal.
 */
package app.checkout.callbacks;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class CartTotalResponseListener implements com.android.volley.Response.Listener {
    public final checkout activity;

    public CartTotalResponseListener(checkout activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String charge = (String) response;
        // A null reply, "1", or an empty string all reset the charge to zero; any other text is
        // parsed as the new charge.
        if (charge != null && !charge.equals("1")) {
            try {
                if (charge.equals("")) {
                    activity.discountText.setText("0");
                    activity.grossTotal = Double.parseDouble(activity.totalText.getText().toString());
                    activity.netTotal = activity.grossTotal - activity.deliveryCharge;
                    // The charge is zeroed only after it has been subtracted, so these two lines
                    // must keep this order.
                    activity.deliveryCharge = 0.0;
                    activity.totalText.setText(String.valueOf(activity.netTotal));
                    checkout.orderTotal = activity.totalText.getText().toString();
                    checkout.orderSubtotal = activity.subtotalText.getText().toString();
                } else {
                    activity.discountText.setText(charge);
                    // Example: total text "550", old charge 50, reply "60" gives gross 550, net
                    // 500, charge 60, and a new total of 560.0.
                    activity.grossTotal = Double.parseDouble(activity.totalText.getText().toString());
                    activity.netTotal = activity.grossTotal - activity.deliveryCharge;
                    activity.deliveryCharge = Double.parseDouble(charge);
                    activity.netTotal = activity.netTotal + activity.deliveryCharge;
                    activity.totalText.setText(String.valueOf(activity.netTotal));
                    checkout.orderTotal = activity.totalText.getText().toString();
                    checkout.orderSubtotal = activity.subtotalText.getText().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.discountText.setText("0");
            activity.grossTotal = Double.parseDouble(activity.totalText.getText().toString());
            activity.netTotal = activity.grossTotal - activity.deliveryCharge;
            activity.deliveryCharge = 0.0;
            activity.totalText.setText(String.valueOf(activity.netTotal));
            checkout.orderTotal = activity.totalText.getText().toString();
            checkout.orderSubtotal = activity.subtotalText.getText().toString();
        }
    }
}
