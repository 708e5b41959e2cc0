/*
 * Shows a two-column grid of products fetched by one POST to getProduct.php. onCreate picks which
 * column to filter on from the launching intent's extras and builds the statement "products_by_"
 * plus that column, bound to the extra's value. The request goes through NetworkUtils.send, and
 * its response listener fills productAdapter.
 */
package com.raltenex.ecommerce.ui.product_by_cond;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.raltenex.ecommerce.R;

import app.home.ui.ProductErrorListener;
import app.home.ui.ProductRequest;
import app.home.ui.ProductResponseListener;
import app.home.ui.SessionManager;
import app.seller.catalog.ProductAdapter;
import app.common.util.text.NetworkUtils;

// The products of one category (extra id), seller (extra seller) or item (extra item_id).
public class product_view extends AppCompatActivity {

    public SessionManager sessionManager = new SessionManager();
    public RecyclerView productList;
    public ProductAdapter productAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_by_cond);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        productList = findViewById(R.id.cond_product_list);
        productList.setLayoutManager(new GridLayoutManager(this, 2));
        productAdapter = new ProductAdapter(this);
        productList.setAdapter(productAdapter);

        // Filtering starts on category with the id extra. A seller extra wins over item_id, and
        // with neither present the value is whatever id holds, possibly null. Example: extras
        // seller=12 and item_id=5 give "products_by_seller_id" with "12".
        String column = "category_id";
        String value = getIntent().getStringExtra("id");
        if (getIntent().hasExtra("seller")) {
            column = "seller_id";
            value = getIntent().getStringExtra("seller");
        } else if (getIntent().hasExtra("item_id")) {
            column = "item_id";
            value = getIntent().getStringExtra("item_id");
        }
        String query = NetworkUtils.statement("products_by_" + column, value);
        NetworkUtils.send(this, new ProductRequest(sessionManager, Request.Method.POST, "http://shop.example/java/getProduct.php",
                new ProductResponseListener(sessionManager, null, productAdapter, this), new ProductErrorListener(sessionManager, this), query));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the action bar acts like Back and closes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
