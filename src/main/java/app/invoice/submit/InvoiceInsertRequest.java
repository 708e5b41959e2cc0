package app.invoice.submit;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class InvoiceInsertRequest extends StringRequest {
    public final CartLineStore submitter;
    /**
     * InvoiceSubmitListener passes the built invoice number here, and it is sent unchanged as the
     * query field.
     */
    public final String query ;

    public InvoiceInsertRequest(CartLineStore cartLineStore, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String query) {
        super(method, url, listener, errorListener);
        submitter = cartLineStore;
        this.query = query;
    }

    @Override
    public Map<String, String> getParams() {

        HashMap<String, String> map = new HashMap<>();

        map.put("query", query);
        return map;
    }
}
