/*
 * Rebuilds the static products and prices lists from a JSON reply whose "result" array gives each
 * product's name, current price and id. Both lists are cleared first, so a reply replaces earlier
 * data instead of adding to it. The lists stay index-aligned: entry i of prices is the price of
 * product i. If parsing fails partway, entries read before the failure remain and the error is
 * toasted.
 */
package app.checkout.callbacks;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

import org.json.JSONArray;
import org.json.JSONObject;

import app.seller.catalog.Product;

public class ProductsResponseListener implements com.android.volley.Response.Listener {
    public final checkout activity;

    @Override
    public void onResponse(Object response) {
        String s = (String) response;
        try {
            checkout.products.clear();
            checkout.prices.clear();
            JSONArray jsonArray = new JSONObject(s).getJSONArray("result");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String product_name = jsonObject.getString("pro_name");
                String product_price = jsonObject.getString("current_price");
                String product_id = jsonObject.getString("id");
                checkout.products.add(new Product(product_price, product_name, product_id));
                checkout.prices.add(product_price);
            }
        }  catch(Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    public ProductsResponseListener(checkout activity) {
        this.activity=activity;
    }
}
