/*
 * Shows the local cart. Lines come from AppDatabase, then one POST fetches current prices and
 * images for all their product ids. The grand total is summed before the lines are handed to the
 * adapter. CartAdapter also receives the total text, the checkout button and the empty view. An
 * empty cart skips the request, disables checkout and shows the empty view.
 */
package com.raltenex.ecommerce.ui.sh_cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.raltenex.ecommerce.R;
import com.raltenex.ecommerce.ui.checkout.checkout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import app.common.util.text.NetworkUtils;
import app.database.AppDatabase;
import app.seller.catalog.CartAdapter;
import app.seller.catalog.CartLine;
import app.home.ui.ProductRequest;
import app.home.ui.SessionManager;

public class sh_cart extends AppCompatActivity {
    public TextView grandTotalText;
    public Button checkoutButton;
    public View emptyView;
    public CartAdapter cartAdapter;
    public AppDatabase cart = new AppDatabase();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sh_cart);
        grandTotalText = findViewById(R.id.grand_total);
        checkoutButton = findViewById(R.id.checkout_btn);
        emptyView = findViewById(R.id.cart_empty);
        cartAdapter = new CartAdapter(this, grandTotalText, checkoutButton, emptyView);
        RecyclerView cartList = findViewById(R.id.cart_list);
        cartList.setLayoutManager(new GridLayoutManager(this, 1));
        cartList.setAdapter(cartAdapter);
        checkoutButton.setOnClickListener(v -> startActivity(new Intent(this, checkout.class)));

        // The total reads 0.0 until prices arrive, and stays 0.0 for an empty cart.
        grandTotalText.setText(String.valueOf(0.0));
        List<CartLine> items = cart.getCartItems(this);
        if (items.isEmpty()) {
            checkoutButton.setEnabled(false);
            emptyView.setVisibility(View.VISIBLE);
        } else
            loadPrices(items);
    }

    // Puts each line's current price and image from the server on it, then shows the lines and their grand total.
    public void loadPrices(final List<CartLine> items) {
        StringBuilder ids = new StringBuilder();
        // Builds a comma list: ids "3", "7", "12" give "3,7,12". parseInt turns each id into a
        // number, so a non-numeric id throws here before any request is sent.
        for (CartLine item : items)
            ids.append(ids.length() == 0 ? "" : ",").append(Integer.parseInt(item.productId));
        final String query = NetworkUtils.statement("products_in", ids.toString());
        NetworkUtils.send(this, new ProductRequest(new SessionManager(), Request.Method.POST, "http://shop.example/java/getProduct.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray rows = new JSONObject(response).getJSONArray("result");
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        // Matching compares strings, so a line's productId must equal the row's id
                        // text exactly to receive a price.
                        for (CartLine item : items)
                            if (item.productId.equals(row.getString("id"))) {
                                item.unitPrice = row.getString("current_price");
                                // The total is unit price times quantity: price "250.5" and
                                // quantity "2" give 501.0. A line with no matching row keeps its
                                // earlier total.
                                item.total = Double.parseDouble(item.unitPrice) * Integer.parseInt(item.quantity);
                                item.imageUrl = "http://backend.example/public/productImage/" + row.getString("image");
                            }
                    }
                } catch (Exception e) {
                }
                // Summed over every line, matched or not, after a parse failure has stopped the
                // loop early.
                double grandTotal = 0;
                for (CartLine item : items)
                    grandTotal += item.total;
                grandTotalText.setText(String.valueOf(grandTotal));
                // The adapter's list is replaced as a whole and then redrawn.
                cartAdapter.cartItems = items;
                cartAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkUtils.showError(error, sh_cart.this, Toast.LENGTH_LONG);
            }
        }, query));
    }
}
