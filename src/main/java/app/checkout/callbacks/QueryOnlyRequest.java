package app.checkout.callbacks;

import com.raltenex.ecommerce.ui.checkout.checkout;

import java.util.HashMap;
import java.util.Map;

public class QueryOnlyRequest extends d.a.b.x.i_2 {
    public final String query;
    public final checkout activity;

    public QueryOnlyRequest(checkout activity, int method, String url, d.a.b.q.b_2 listener, d.a.b.q.a errorListener, String query) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.query = query;
    }

    @Override
    public Map<String, String> j() {
        Map<String, String> params = new HashMap<>();
        params.put("query", query);
        return params;
    }
}
