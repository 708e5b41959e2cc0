/*
 * Sends a string request whose form parameters carry a single query entry built by
 * NetworkUtils.statement from the size titles key; the response body goes to the listener passed
 * in.
 */
package app.seller.productadd;

import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

import app.common.util.text.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

public class SizeListRequest extends com.android.volley.toolbox.StringRequest {

    public final product_form form;

    public SizeListRequest(product_form productForm, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String category) {
        super(method, url, listener, errorListener);
        this.form = productForm;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // This map becomes the request body when Volley sends a POST or PUT request.
        params.put("query", NetworkUtils.statement("size_titles"));
        return params;
    }
}
