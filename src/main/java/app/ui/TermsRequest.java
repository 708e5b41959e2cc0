/*
 * Volley string request whose body is one "query" field built by
 * NetworkUtils.statement("terms_use").
 */
package app.ui;

import com.raltenex.ecommerce.terms_cond;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import app.common.util.text.NetworkUtils;

public class TermsRequest extends com.android.volley.toolbox.StringRequest {

    public final terms_cond terms;

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("query", NetworkUtils.statement("terms_use"));
        return params;
    }

    public TermsRequest(terms_cond terms, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String query) {
        super(method, url, listener, errorListener);
        this.terms = terms;
    }
}
