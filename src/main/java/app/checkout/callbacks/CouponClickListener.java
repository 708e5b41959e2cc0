/*
 * Applies the coupon typed on the checkout screen by posting its name and the displayed subtotal
 * to the server, or shows an "Already Applied" alert. The activity's couponApplied flag acts as a
 * lock. It is set to 1 before the request goes out, so a second tap cannot send another.
 * CouponResponseListener puts it back to 0 when no coupon matches or the reply cannot be parsed.
 */
package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.raltenex.ecommerce.ui.checkout.checkout;

import app.common.util.text.NetworkUtils;

public class CouponClickListener implements View.OnClickListener {
    public final checkout activity;

    @Override
    public void onClick(View v) {
        if (activity.couponApplied !=1) {
            activity.couponApplied =1;
            try {
                // The progress dialog lives on the activity because the coupon response and error
                // listeners dismiss it. It is created not cancelable, so it stays until one of
                // them runs.
                activity.couponDialog = ProgressDialog.show(activity,"", "", false, false);
                String couponName = activity.couponInput.getText().toString();
                String query = NetworkUtils.statement("coupon", couponName, activity.subtotalText.getText().toString());
                CouponRequest request = new CouponRequest(activity, com.android.volley.Request.Method.POST, "http://store.example/java/getCoupon.php", new CouponResponseListener(activity),new CouponErrorListener(activity),query);
                com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
                // A 10 second timeout, one retry and a backoff multiplier of 1.0, so the retry
                // waits just as long.
                request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000,1,1.0f));
                requestQueue.add(request);
            } catch(Exception e) {}
            return;
        }
        AlertDialog.Builder builder =new MaterialAlertDialogBuilder(activity);
        AlertController.AlertParams params=builder.P;
        params.mTitle="Promotion";
        params.mMessage="Already Applied";
        params.mPositiveButtonText="OK";
        params.mPositiveButtonListener= CancelDialogListener.instance;
        builder.show();
    }

    public CouponClickListener(checkout activity) {
        this.activity=activity;
    }
}
