/*
 * When the coupon request fails, closes the coupon progress dialog kept on the activity and shows
 * the error text as a long toast.
 */
package app.checkout.callbacks;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class CouponErrorListener implements com.android.volley.Response.ErrorListener {
    public final checkout activity;

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.couponDialog.dismiss();
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();}

    public CouponErrorListener(checkout activity) {
        this.activity=activity;
    }
}
