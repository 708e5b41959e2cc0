/*
 * Volley listener that parses the response's "result" array and, for each row, appends a Product
 * built from cat_img, cat_name and id to the home fragment's sellerAdapter, announcing each insert
 * as it goes.
 */
package app.home.ui;

import app.seller.catalog.CategoryAdapter;
import app.seller.catalog.Product;

import com.android.volley.Response;
import com.raltenex.ecommerce.ui.home.HomeFragment;

import org.json.JSONArray;
import org.json.JSONObject;

public class SellerResponseListener implements Response.Listener {
    public final HomeFragment fragment;

    public SellerResponseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        String json = (String) response;
        CategoryAdapter adapter = fragment.sellerAdapter;
        try {
            // A bad body or a missing "result" ends parsing silently; rows appended before the
            // failure stay.
            JSONArray result = new JSONObject(json).getJSONArray("result");
            for (int i = 0; i < result.length(); i++) {
                JSONObject seller = result.getJSONObject(i);
                String name = seller.getString("cat_name");
                String image = seller.getString("cat_img");
                String id = seller.getString("id");
                // A missing key in one row throws to the outer catch, so later rows are not added.
                Product item = new Product(image, name, id);
                // Append each seller to the adapter and show it right away
                try {
                    adapter.items.add(item);
                    // A failure while adding or notifying one row is swallowed, and the loop goes
                    // on to the next row.
                    adapter.notifyItemInserted(adapter.items.indexOf(item));
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }
    }
}
