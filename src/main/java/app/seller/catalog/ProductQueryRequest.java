package app.seller.catalog;

import java.util.HashMap;
import java.util.Map;

public class ProductQueryRequest extends d.a.b.x.i_2 {

    public final SellerProductAdapter.SellerProductHolder holder;
    public final String query;

    public ProductQueryRequest(SellerProductAdapter.SellerProductHolder holder, int method, String url,
                               d.a.b.q.b_2 listener, d.a.b.q.a errorListener, String query) {
        super(method, url, listener, errorListener);
        this.holder = holder;
        this.query = query;
    }

    @Override
    public Map<String, String> j() {
        HashMap<String, String> params = new HashMap<>();
        params.put("query", query);
        return params;
    }
}
