package app.listener;

import com.raltenex.ecommerce.ui.product_descripton;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley string request used from the product screen to send a search. The query given at
 * construction is its only body parameter, and the listeners pass straight to StringRequest.
 */
public class ProductSearchRequest extends StringRequest {
    public final product_descripton activity;
    public final String query;

    public ProductSearchRequest(product_descripton activity, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener, String query) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
        this.query = query;
    }

    @Override


    public Map<String, String> getParams() {
        // Volley encodes these entries as form fields for a POST or PUT body. A fresh map is built
        // each time this is called.
        Map<String, String> parms = new HashMap<>();
        parms.put("query", query);
        return parms;
    }
}
