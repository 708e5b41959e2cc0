/*
 * Volley string request for the coupon lookup. It sends the prebuilt query string as the single
 * form field "query", which Volley reads through getParams when it builds the request body. Each
 * call builds a fresh map holding only that entry.
 */
package app.checkout.callbacks;

import com.raltenex.ecommerce.ui.checkout.checkout;

import java.util.HashMap;
import java.util.Map;

public class CouponRequest extends com.android.volley.toolbox.StringRequest {
    public final checkout activity;
    public final String query;

    @Override
    public Map<String, String> getParams() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("query", query);
        return queryMap;}

    public CouponRequest(checkout activity, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener, String query) {
        super(method,url,responseListener,errorListener);
        this.activity=activity;
        this.query=query;
    }
}
