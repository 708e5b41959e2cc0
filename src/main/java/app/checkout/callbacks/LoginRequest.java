/*
 * Volley string request that posts a phone number and password as form parameters; the method, URL
 * and both listeners pass straight to StringRequest, and the checkout activity is held on the
 * request.
 */
package app.checkout.callbacks;

import com.raltenex.ecommerce.ui.checkout.checkout;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest extends com.android.volley.toolbox.StringRequest {
    public final String phone, password;
    public final checkout activity;

    public LoginRequest(checkout activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String phone, String password) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public Map<String, String> getParams() {
        // The phone goes out under the "query" key and the password under "size"; these two are
        // the only body fields.
        Map<String, String> params = new HashMap<>();
        params.put("query", phone);
        params.put("size", password);
        return params;
    }
}
