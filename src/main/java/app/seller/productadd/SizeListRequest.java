package app.seller.productadd;

import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

import app.database.AppDatabase;

import java.util.HashMap;
import java.util.Map;

public class SizeListRequest extends com.android.volley.toolbox.StringRequest {

    public final product_form form;

    public SizeListRequest(product_form productForm, int type, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String category) {
        super(type, url, listener, errorListener);
        this.form = productForm;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        AppDatabase db = form.database;
        StringBuilder query = new StringBuilder();
        query.append("SELECT ");
        query.append("product_size_infos.size_title");
        query.append(" AS 'image' FROM ");
        query.append("product_size_infos");
        params.put("query", query.toString());
        return params;
    }
}
