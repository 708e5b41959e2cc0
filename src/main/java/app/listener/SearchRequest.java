/*
 * Volley string request for the search screen that carries one query string. The response and
 * error callbacks are handed unchanged to StringRequest.
 */
package app.listener;

import com.raltenex.ecommerce.ui.search;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a single "query" parameter. The map is rebuilt each time getParams is called.
 */
public class SearchRequest extends StringRequest {
    public final search activity;
    public final String query;

    public SearchRequest(search activity, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener, String query) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
        this.query = query;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley sends these entries form-encoded in a POST or PUT body. For query "shoe" the body
        // is query=shoe.
        Map<String, String> parms = new HashMap<>();
        parms.put("query", query);
        return parms;
    }
}
