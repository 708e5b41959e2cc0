package app.seller.productadd;

import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

import app.database.AppDatabase;

import java.util.HashMap;
import java.util.Map;

public class ColorListRequest extends com.android.volley.toolbox.StringRequest {

    public final product_form form;

    public ColorListRequest(product_form productForm, int type, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String category) {
        super(type, url, listener, errorListener);
        this.form = productForm;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        AppDatabase db = form.database;
        StringBuilder query = new StringBuilder();
        query.append("SELECT ");
        query.append("product_color_infos.color_title");
        query.append(" AS 'image' FROM ");
        query.append("product_color_infos");
        params.put("query", query.toString());
        return params;
    }
}
