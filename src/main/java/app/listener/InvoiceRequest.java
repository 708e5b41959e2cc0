package app.listener;

import app.database.AppDatabase;

import com.raltenex.ecommerce.ui.invoice;

import d.a.b.x.i_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a single "query" parameter. A fresh map is built each time j is called.
 */
public class InvoiceRequest extends i_2 {
    public final invoice activity;
    public final String query;

    public InvoiceRequest(invoice activity, int method, String url, d.a.b.q.b_2 responseListener, d.a.b.q.a errorListener, String query) {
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
