package app.checkout.callbacks;

import com.raltenex.ecommerce.ui.checkout.checkout;

import java.util.HashMap;
import java.util.Map;

public class CouponRequest extends d.a.b.x.i_2 {
    public final checkout activity;
    public final String query;

    @Override
    public Map<String, String> j() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("query", query);
        return queryMap;}

    public CouponRequest(checkout activity, int i, String url, d.a.b.q.b_2 responseListener, d.a.b.q.a errorListener, String query) {
        super(i,url,responseListener,errorListener);
        this.activity=activity;
        this.query=query;
    }
}
