/*
 * Volley string request for the invoice screen. Its only body parameter is the query string given
 * at construction, and the listeners go straight to StringRequest.
 */
package app.listener;

import com.raltenex.ecommerce.ui.invoice;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class InvoiceHeaderRequest extends StringRequest {
    public final invoice activity;
    public final String query;

    public InvoiceHeaderRequest(invoice activity, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener, String query) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
        this.query = query;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley reads these params when it builds a POST or PUT body and sends them form-encoded.
        // A new map is built on each call.
        Map<String, String> parms = new HashMap<>();
        parms.put("query", query);
        return parms;
    }
}
