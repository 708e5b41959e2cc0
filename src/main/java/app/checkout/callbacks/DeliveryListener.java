package app.checkout.callbacks;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class DeliveryListener implements d.a.b.q.b_2 {
    public final checkout activity;

    @Override
    public void a(Object response) {
        String s = (String) response;
        checkout.shippingIds = activity.jsonParser.parseShippingIds(s, activity.cartAdapter);}

    public DeliveryListener(checkout activity) {
        this.activity=activity;
    }
}
