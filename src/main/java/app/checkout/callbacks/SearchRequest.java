package app.checkout.callbacks;

import com.raltenex.ecommerce.ui.checkout.checkout;

import java.util.HashMap;
import java.util.Map;

public class SearchRequest extends d.a.b.x.i_2 {
    public final String query, size;
    public final checkout activity;

    public SearchRequest(checkout activity, int method, String url, d.a.b.q.b_2 listener, d.a.b.q.a errorListener, String query, String size) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.query = query;
        this.size = size;
    }

    @Override
    public Map<String, String> j() {
        Map<String, String> params = new HashMap<>();
        params.put("query", query);
        params.put("size", size);
        return params;
    }
}
