package app.checkout.callbacks;

import com.raltenex.ecommerce.ui.checkout.checkout;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest extends com.android.volley.toolbox.StringRequest {
    public final String query, size;
    public final checkout activity;

    public LoginRequest(checkout activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String query, String size) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.query = query;
        this.size = size;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("query", query);
        params.put("size", size);
        return params;
    }
}
