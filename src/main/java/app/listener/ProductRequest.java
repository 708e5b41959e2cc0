package app.listener;

import app.database.AppDatabase;

import com.raltenex.ecommerce.ui.product_descripton;

import d.a.b.x.i_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Request with only a "query" parameter. The method, URL and listeners are all supplied by the
 * caller.
 */
public class ProductRequest extends i_2 {
    public final product_descripton activity;
    public final String query;

    public ProductRequest(product_descripton activity, int method, String url, d.a.b.q.b_2 responseListener, d.a.b.q.a errorListener, String query) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
        this.query = query;
    }

    @Override
    public Map<String, String> j() {
        Map<String, String> parms = new HashMap<>();
        AppDatabase m = activity.database;
        parms.put("query", query);
        return parms;
    }
}
