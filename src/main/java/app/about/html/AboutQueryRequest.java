/*
 * Volley string request that fetches the about page content: its form body carries one field,
 * query, whose value is built by NetworkUtils.statement from "about_us".
 */
package app.about.html;

import com.raltenex.ecommerce.ui.about.about;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.common.util.text.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

public class AboutQueryRequest extends StringRequest {
    public final about aboutScreen;

    public AboutQueryRequest(about aboutScreen, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String query) {
        super(method, url, listener, errorListener);
        this.aboutScreen = aboutScreen;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley calls getParams to encode the body of a POST or PUT request, and a new map is
        // built on each call.
        HashMap<String, String> map = new HashMap<>();

        map.put("query", NetworkUtils.statement("about_us"));
        return map;
    }
}
