/*
 * Sets up the grid once in onCreate and does all loading in onResume. Wish ids come from
 * AppDatabase, and the empty view shows when there are none. Otherwise one products_in POST fills
 * the grid through ProductResponseListener.
 */
package com.raltenex.ecommerce.ui.wish_list;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.raltenex.ecommerce.R;

import java.util.List;

import app.common.util.text.NetworkUtils;
import app.database.AppDatabase;
import app.home.ui.ProductErrorListener;
import app.home.ui.ProductRequest;
import app.home.ui.ProductResponseListener;
import app.home.ui.SessionManager;
import app.seller.catalog.ProductAdapter;

// The wish list, opened from the main screen's toolbar menu: the products wished on their page (kept in the local database).
public class wish extends AppCompatActivity {

    public SessionManager sessionManager = new SessionManager();
    public ProductAdapter productAdapter;
    public View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wish);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        emptyView = findViewById(R.id.wish_empty);
        RecyclerView productList = findViewById(R.id.wish_list);
        productList.setLayoutManager(new GridLayoutManager(this, 2));
        productAdapter = new ProductAdapter(this);
        productList.setAdapter(productAdapter);
    }

    // Loaded on each return, as a product page opened from here may take its product off.
    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so products no longer wished do not stay on screen, even when the list is
        // now empty.
        productAdapter.clearProducts();
        List<String> ids = new AppDatabase().getWishItems(this);
        emptyView.setVisibility(ids.isEmpty() ? View.VISIBLE : View.GONE);
        if (ids.isEmpty())
            return;
        // Ids are joined with commas, e.g. ids 4 and 9 give "4,9"; an empty list has already
        // returned above.
        String query = NetworkUtils.statement("products_in", String.join(",", ids));
        NetworkUtils.send(this, new ProductRequest(sessionManager, Request.Method.POST, "http://shop.example/java/getProduct.php",
                new ProductResponseListener(sessionManager, null, productAdapter, this), new ProductErrorListener(sessionManager, this), query));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the action bar acts like Back.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
