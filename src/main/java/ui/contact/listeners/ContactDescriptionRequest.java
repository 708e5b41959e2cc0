/*
 * POST request that asks the server for the contact page text. It sends one form field, "query",
 * built by NetworkUtils.statement from "contact_us".
 */
package ui.contact.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.raltenex.ecommerce.ui.contact.contact;

import app.common.util.text.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

public class ContactDescriptionRequest extends StringRequest{
    public final contact screen;

    public ContactDescriptionRequest(contact screen, int post, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String query) {
        super(post, url, responseListener, errorListener);
        this.screen = screen;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("query", NetworkUtils.statement("contact_us"));
        return params;
    }
}
