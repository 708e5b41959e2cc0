/*
 * POST request that asks the server for the privacy policy text. It sends one form field, "query",
 * built by NetworkUtils.statement from "privacy_policy".
 */
package ui.developer.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.raltenex.ecommerce.ui.developer.developer_page;

import app.common.util.text.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

public class PrivacyPolicyRequest extends StringRequest {
    public final developer_page screen;

    public PrivacyPolicyRequest(developer_page screen, int post, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String query) {
        super(post, url, responseListener, errorListener);
        this.screen = screen;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("query", NetworkUtils.statement("privacy_policy"));
        return params;
    }
}
