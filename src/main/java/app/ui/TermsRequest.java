package app.ui;

import com.raltenex.ecommerce.terms_cond;

import d.a.b.q;

import java.util.HashMap;
import java.util.Map;

public class TermsRequest extends d.a.b.x.i_2 {

    public final terms_cond terms;

    @Override
    public Map<String, String> j() {
        Map<String, String> params = new HashMap<>();
        String query_select = "SELECT description AS 'id' FROM `terms_use`";
        params.put("query", query_select);
        return params;
    }

    public TermsRequest(terms_cond terms, int method, String url, q.b_2 listener, q.a errorListener, String i) {
        super(method, url, listener, errorListener);
        this.terms = terms;
    }
}
