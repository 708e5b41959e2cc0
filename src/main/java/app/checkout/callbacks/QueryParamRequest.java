/*
 * Volley string request whose getParams returns a single "query" entry with the constructor's
 * text. Volley uses those params only as a body for methods such as POST and PUT.
 */
package app.checkout.callbacks;

import com.raltenex.ecommerce.ui.checkout.checkout;

import java.util.HashMap;
import java.util.Map;

public class QueryParamRequest extends com.android.volley.toolbox.StringRequest {
    public final String query;
    public final checkout activity;

    public QueryParamRequest(checkout activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String query) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.query = query;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("query", query);
        return params;
    }
}
