/*
 * A Volley string request whose only form parameter is "query", filled from NetworkUtils.statement
 * for the "sellers" key. All the other arguments except the fragment are handed to StringRequest.
 */
package app.home.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.raltenex.ecommerce.ui.home.HomeFragment;

import java.util.HashMap;
import java.util.Map;

import app.common.util.text.NetworkUtils;

public class SellerQueryRequest extends StringRequest {
    public final HomeFragment fragment;

    public SellerQueryRequest(HomeFragment fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String query) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("query", NetworkUtils.statement("sellers"));
        return params;
    }
}
