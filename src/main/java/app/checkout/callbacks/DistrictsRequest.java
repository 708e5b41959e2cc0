/*
 * Volley string request that always sends the single form field "query" set to
 * NetworkUtils.statement("districts"), built again each time Volley asks for params. The body does
 * not depend on the constructor's query argument, so every instance sends the same request.
 */
package app.checkout.callbacks;

import com.raltenex.ecommerce.ui.checkout.checkout;

import java.util.HashMap;
import java.util.Map;

import app.common.util.text.NetworkUtils;

public class DistrictsRequest extends com.android.volley.toolbox.StringRequest {
    public final checkout activity;

    @Override
    public Map<String, String> getParams() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("query", NetworkUtils.statement("districts"));
        return queryMap;
    }

    public DistrictsRequest(checkout activity, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener, String query) {
        super(method,url, responseListener, errorListener);
        this.activity=activity;
    }
}
