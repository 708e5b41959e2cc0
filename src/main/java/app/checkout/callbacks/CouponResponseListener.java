/*
 * Handles the server's reply to a coupon lookup, always closing the coupon progress dialog first.
 * A reply of "1" means no coupon matched: an alert says so, and couponApplied drops back to 0 so
 * the button works again. Any other reply is read as JSON whose "result" array gives the discount.
 * Each entry stores the coupon id and discount on the activity and lowers the displayed total.
 */
package app.checkout.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.raltenex.ecommerce.ui.checkout.checkout;

import org.json.JSONArray;
import org.json.JSONObject;

public class CouponResponseListener implements com.android.volley.Response.Listener {
    public final checkout activity;

    @Override
    public void onResponse(Object response) {
        String s=(String) response;
        activity.couponDialog.dismiss();
        if(!s.equals("1"))
            try {
                // If the reply is not valid JSON or lacks a field, the catch toasts the error and
                // also resets couponApplied to 0.
                JSONArray jsonArray = new JSONObject(s).getJSONArray("result");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String discountPrice = jsonObject.getString("discount_price");
                    activity.couponId = jsonObject.getString("id");
                    activity.discountText.setText(discountPrice);
                    // Worked example: a total of 500 and a discount_price of 50 display 450.0,
                    // because String.valueOf on a double keeps a decimal place. If there are
                    // several entries, each one subtracts again.
                    double total = Double.parseDouble(activity.totalText.getText().toString()) - Double.parseDouble(discountPrice);
                    activity.totalText.setText(String.valueOf(total));
                    // The static discount and subtotal are set to mirror the values now shown on
                    // screen.
                    checkout.discount = activity.discountText.getText().toString();
                    checkout.subtotal = activity.subtotalText.getText().toString();
                }
            } catch(Exception e) {
                Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                activity.couponApplied=0;
            }
        else {
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity);
            AlertController.AlertParams params=builder.P;
            params.mTitle="Promotion";
            params.mMessage="Promotion not found";
            params.mPositiveButtonText="OK";
            params.mPositiveButtonListener= CancelAlertListener.instance;
            builder.show();
            activity.couponApplied=0;
        }
    }

    public CouponResponseListener(checkout activity) {
        this.activity=activity;
    }
}
