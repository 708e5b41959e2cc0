package app.home.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.raltenex.ecommerce.ui.home.HomeFragment;

import java.util.HashMap;
import java.util.Map;

public class ItemProductQueryRequest extends StringRequest {
    public final HomeFragment fragment;

    public ItemProductQueryRequest(HomeFragment fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String q) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("query", "SELECT `product_productinfo`.`id`,`product_productinfo`.`product_name`,`product_productinfo`.`sale_price`,`product_productinfo`.`discount_price`,`product_productinfo`.`current_price`,`product_productinfo`.`image`  FROM `product_productinfo` WHERE product_productinfo.item_id = '4' LIMIT 6");
        return params;
    }
}
