/*
 * POST request that sends a caller-built query string as the single form field "query". It is used
 * to submit contact messages.
 */
package ui.contact.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.raltenex.ecommerce.ui.contact.contact;

import java.util.HashMap;
import java.util.Map;

public class ContactMessageRequest extends StringRequest {
    public final contact screen;
    public final String query;

    public ContactMessageRequest(contact screen, int post, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String query) {
        super(post, url, responseListener, errorListener);
        this.screen = screen;
        this.query = query;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("query", query);
        return params;
    }
}
