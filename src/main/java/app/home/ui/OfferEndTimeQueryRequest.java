package app.home.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.raltenex.ecommerce.ui.home.HomeFragment;

import java.util.HashMap;
import java.util.Map;

public class OfferEndTimeQueryRequest extends StringRequest {
    public final HomeFragment fragment;

    public OfferEndTimeQueryRequest(HomeFragment fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String q) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("query", "SELECT end_date_time AS 'id',NOW() AS 'discout_price' FROM offer_setups  WHERE offer_setups.`status` = '1' AND                                         offer_setups.`type` = '1' AND offer_setups.`start_date_time` <= NOW()                                         AND offer_setups.`end_date_time` >= NOW() ORDER BY end_date_time DESC");
        return params;
    }
}
