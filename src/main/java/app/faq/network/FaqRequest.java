/*
 * Volley string request for the FAQ content; its body is always one "query" field built by
 * NetworkUtils.statement from the "faq_infos" key.
 */
package app.faq.network;

import com.raltenex.ecommerce.ui.faq.faq;

import app.common.util.text.NetworkUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class FaqRequest extends StringRequest {
    public final faq activity;

    public FaqRequest(faq activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String query) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Each call rebuilds the map, so the posted value is whatever NetworkUtils.statement returns
     * at send time.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // the POST parameters:
        params.put("query", NetworkUtils.statement("faq_infos"));
        return params;
    }
}
