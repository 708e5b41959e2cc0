/*
 * Volley string request that posts one form field, "query", with the caller's string; the method,
 * URL and listeners pass through to StringRequest, and the session manager is only stored.
 */
package app.home.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ProductRequest extends StringRequest {
    public final SessionManager sessionManager;
    public final String query;

    public ProductRequest(SessionManager sessionManager, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String query) {
        super(method, url, listener, errorListener);
        this.sessionManager = sessionManager;
        this.query = query;
    }

    @Override
    public Map<String, String> getParams() {
        // Rebuilt on every call, when Volley encodes the request body.
        Map<String, String> params = new HashMap<>();
        params.put("query", query);
        return params;
    }
}
