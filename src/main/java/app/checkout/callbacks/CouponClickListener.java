package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.raltenex.ecommerce.ui.checkout.checkout;

import app.common.util.text.NetworkUtils;

public class CouponClickListener implements View.OnClickListener {
    public final checkout activity;

    @Override
    public void onClick(View v) {
        if (activity.couponApplied !=1) {
            activity.couponApplied =1;
            try {
                activity.couponDialog = ProgressDialog.show(activity,"", "", false, false);
                String couponName = activity.couponInput.getText().toString();
                String query = NetworkUtils.statement("coupon", couponName, activity.subtotalText.getText().toString());
                CouponRequest request = new CouponRequest(activity, 1, "http://store.example/java/getCoupon.php", new CouponResponseListener(activity),new CouponErrorListener(activity),query);
                com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
                request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000,1,1.0f));
                requestQueue.add(request);
            } catch(Exception e) {}
            return;
        }
        c.b.c.h_2.a builder =new d.d.a.a.p.b_2(activity);
        AlertController.b_2 params=builder.a_4;
        params.e="Promotion";
        params.g="Already Applied";
        CancelDialogListener listener = CancelDialogListener.instance;
        params.h="OK";
        params.i= listener;
        builder.b();
    }

    public CouponClickListener(checkout activity) {
        this.activity=activity;
    }
}
