/*
 * Reads who is signed in from the local database, and turns server JSON into adapter rows.
 * getUserId keeps the guest table's id in the static cache, which reset and AppDatabase.insertUser
 * clear so the next call reads it again. The seller id and user name are read fresh on every call.
 * Each parser walks a "result" array and keeps the rows added before a parse error ends the loop.
 */
package app.home.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.seller.catalog.CheckoutAdapter;
import app.seller.catalog.CheckoutItem;
import app.seller.catalog.Product;
import app.seller.catalog.ProductAdapter;
import app.seller.catalog.ProductItem;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class SessionManager {
    // The signed-in customer's id, read once from the local guest table.
    public static String cache;

    public void reset(Context context) {
        // Only the cached id is dropped; the guest table is untouched, so isLoggedIn stays true
        // until that row is removed.
        cache = null;
    }

    public boolean isLoggedIn(Context context) {
        // read returns "" when the guest table has no row, and that counts as logged out.
        return !getUserId(context).isEmpty();
    }

    public boolean isSellerLoggedIn(Context context) {
        return !getSellerId(context).isEmpty();
    }

    public String getUserId(Context context) {
        // Only null triggers a read. An empty "" is cached too, so after a logged-out read the
        // cache must be cleared before a new sign-in shows; insertUser does this.
        if (cache == null)
            cache = read(context, "SELECT id FROM guest LIMIT 1");
        return cache;
    }

    public String getUserName(Context context) {
        return read(context, "SELECT name FROM guest LIMIT 1");
    }

    /**
     * Not cached, unlike getUserId, so every call opens the database.
     */
    public String getSellerId(Context context) {
        return read(context, "SELECT id FROM seller LIMIT 1");
    }

    /**
     * Runs sql with no bind arguments and returns column 0 of the first row, or "" when there are
     * no rows; the helper is closed on every path.
     */
    public String read(Context context, String sql) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        } finally {
            helper.close();
        }
    }

    // Adds the products of a getProduct.php answer to adapter and shows container (when there is one);
    // the sale price is struck through (disPrice) only for a product with a discount.
    public void showProducts(String json, View container, ProductAdapter adapter) {
        try {
            JSONArray rows = new JSONObject(json).getJSONArray("result");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // Arguments: image, pro_name, an empty third field, current_price, stock ("" when
                // absent, through optString), id, and then sale_price or "". For example, a
                // discount_price of 0, or none, gives "".
                adapter.products.add(new ProductItem(row.getString("image"), row.getString("pro_name"), "",
                        row.getString("current_price"), row.optString("stock"), row.getString("id"),
                        row.optDouble("discount_price", 0) == 0 ? "" : row.getString("sale_price")));
            }
        } catch (Exception e) {
        }
        // Runs even after a parse error, so the rows added before it still show.
        adapter.notifyDataSetChanged();
        if (container != null)
            container.setVisibility(View.VISIBLE);
    }

    /**
     * Same as showProducts; ProductResponseListener calls it by this name.
     */
    public void loadProducts(String json, View container, ProductAdapter adapter) {
        showProducts(json, container, adapter);
    }

    // Adds the rows of a getCategory.php answer (id, cat_name, cat_img) to items.
    public void loadCategories(String json, List<Product> items, RecyclerView.Adapter adapter) {
        try {
            JSONArray result = new JSONObject(json).getJSONArray("result");
            for (int i = 0; i < result.length(); i++) {
                JSONObject row = result.getJSONObject(i);
                items.add(new Product(row.getString("cat_img"), row.getString("cat_name"), row.getString("id")));
                // Each row is announced at its own index as it is added, unlike the other parsers
                // here, which refresh once at the end.
                adapter.notifyItemInserted(items.size() - 1);
            }
        } catch (Exception e) {
        }
    }

    // Checkout: the cart lines (pro_name, quantity, current_price, seller_id) go on adapter with their amounts;
    // the sellers are the shipping ids of the delivery charges.
    public List<String> parseShippingIds(String json, CheckoutAdapter adapter) {
        List<String> ids = new ArrayList<>();
        try {
            JSONArray rows = new JSONObject(json).getJSONArray("result");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                String quantity = row.getString("quantity");
                // amount is current_price times quantity as a double string, for example "120.5"
                // and "2" give "241.0"; a non-numeric value throws and ends the loop.
                String amount = String.valueOf(Double.parseDouble(row.getString("current_price")) * Integer.parseInt(quantity));
                adapter.items.add(new CheckoutItem(row.getString("pro_name"), quantity, amount, null));
                // One id per line, so a seller with two lines appears twice; duplicates are kept.
                ids.add(row.getString("seller_id"));
            }
        } catch (Exception e) {
        }
        // Runs even after a parse error, so partial results still show.
        adapter.notifyDataSetChanged();
        return ids;
    }

    // Invoice: the order lines (pro_name, quantity, price) on adapter.
    public void showItems(String json, CheckoutAdapter adapter) {
        try {
            JSONArray rows = new JSONObject(json).getJSONArray("result");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // price is shown as it comes, not multiplied by quantity as in parseShippingIds.
                adapter.items.add(new CheckoutItem(row.getString("pro_name"), row.getString("quantity"), row.getString("price"), null));
            }
        } catch (Exception e) {
        }
        adapter.notifyDataSetChanged();
    }
}
