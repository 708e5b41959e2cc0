/*
 * Volley listener that takes the first row of the response's "result" array and hands that row's
 * id to the home fragment's loadOffer.
 */
package app.home.ui;

import com.android.volley.Response;
import com.raltenex.ecommerce.ui.home.HomeFragment;

import org.json.JSONObject;

public class OfferEndTimeResponseListener implements Response.Listener {
    public final HomeFragment fragment;

    public OfferEndTimeResponseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        String json = (String) response;
        try {
            JSONObject offer = new JSONObject(json).getJSONArray("result").getJSONObject(0);
            // The value is thrown away, but the call throws when the row lacks discount_price, so
            // loadOffer runs only for rows that have it; every parse error is swallowed.
            offer.getString("discount_price");
            fragment.loadOffer(offer.getString("id"));
        } catch (Exception e) {
        }
    }
}
