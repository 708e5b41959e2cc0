/*
 * Fills the static shippingIds list by passing the raw server reply and the cart adapter to the
 * activity's cartLoader parser.
 */
package app.checkout.callbacks;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class DeliveryListener implements com.android.volley.Response.Listener {
    public final checkout activity;

    @Override
    public void onResponse(Object response) {
        checkout.shippingIds = activity.cartLoader.parseShippingIds((String) response, activity.cartAdapter);}

    public DeliveryListener(checkout activity) {
        this.activity=activity;
    }
}
