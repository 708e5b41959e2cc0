package app.listener;

import app.database.AppDatabase;

import com.raltenex.ecommerce.ui.search;

import d.a.b.x.i_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a single "query" parameter. The map is rebuilt each time j is called.
 */
public class SearchRequest extends i_2 {
    public final search activity;
    public final String query;

    public SearchRequest(search activity, int method, String url, d.a.b.q.b_2 responseListener, d.a.b.q.a errorListener, String query) {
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
