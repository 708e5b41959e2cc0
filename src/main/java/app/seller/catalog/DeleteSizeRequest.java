/*
 * A Volley string request that posts the given query text as its single form field, "query". It
 * also holds the seller product holder.
 */
package app.seller.catalog;

import java.util.HashMap;
import java.util.Map;

public class DeleteSizeRequest extends com.android.volley.toolbox.StringRequest {

    public final SellerProductAdapter.SellerProductHolder holder;
    public final String query;

    public DeleteSizeRequest(SellerProductAdapter.SellerProductHolder holder, int method, String url,
                               com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String query) {
        super(method, url, listener, errorListener);
        this.holder = holder;
        this.query = query;
    }

    @Override
    public Map<String, String> getParams() {
        // A fresh map on every call means the body always has exactly one field.
        HashMap<String, String> params = new HashMap<>();
        params.put("query", query);
        return params;
    }
}
