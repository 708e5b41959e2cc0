package app.checkout.callbacks;

import com.raltenex.ecommerce.ui.checkout.checkout;

import java.util.HashMap;
import java.util.Map;

public class ItemQueryRequest extends d.a.b.x.i_2 {
    public final checkout activity;
    public final String query;

    @Override
    public Map<String, String> j() {
        Map<String, String> qmap = new HashMap<>();
        qmap.put("query", query);
        return qmap;}

    public ItemQueryRequest(checkout activity, int i, String url, d.a.b.q.b_2 responseListener, d.a.b.q.a errorListener, String query) {
        super(i,url,responseListener,errorListener);
        this.activity=activity;
        this.query=query;
    }
}
