/*
 * Volley string request for the forget-code flow; it posts a query string fixed at construction as
 * its lone "query" form field, and its listeners receive the outcome.
 */
package app.forgetcode.network;

import com.raltenex.ecommerce.ui.forget.forget_code;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ForgetCodeQueryRequest extends StringRequest {
    public final forget_code activity;
    public final String query;

    public ForgetCodeQueryRequest(forget_code activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String query) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.query = query;
    }

    /**
     * Returns a new map on each call, holding only that stored text.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // the POST parameters:
        params.put("query", query);
        return params;
    }
}
