package app.checkout.callbacks;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class CartTotalResponseListener implements com.android.volley.Response.Listener {
    public final checkout activity;

    public CartTotalResponseListener(checkout activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String discount = (String) response;
        if (discount != null && !discount.equals("1")) {
            try {
                if (discount.equals("")) {
                    activity.discountText.setText("0");
                    activity.grossTotal = Double.parseDouble(activity.totalText.getText().toString());
                    activity.netTotal = activity.grossTotal - activity.discountAmount;
                    activity.discountAmount = 0.0;
                    activity.totalText.setText(String.valueOf(activity.netTotal));
                    checkout.orderTotal = activity.totalText.getText().toString();
                    checkout.orderSubtotal = activity.subtotalText.getText().toString();
                } else {
                    activity.discountText.setText(discount);
                    activity.grossTotal = Double.parseDouble(activity.totalText.getText().toString());
                    activity.netTotal = activity.grossTotal - activity.discountAmount;
                    activity.discountAmount = Double.parseDouble(discount);
                    activity.netTotal = activity.netTotal + activity.discountAmount;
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
            activity.netTotal = activity.grossTotal - activity.discountAmount;
            activity.discountAmount = 0.0;
            activity.totalText.setText(String.valueOf(activity.netTotal));
            checkout.orderTotal = activity.totalText.getText().toString();
            checkout.orderSubtotal = activity.subtotalText.getText().toString();
        }
    }
}
