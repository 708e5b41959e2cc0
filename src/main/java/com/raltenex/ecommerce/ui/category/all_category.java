/*
 * Reads the "item" extra and sends two POSTs to the same endpoint: one for the item's
 * subcategories and one for its category sellers. Each reply goes to sessionManager.loadCategories
 * together with the matching adapter's items list and the adapter itself. Both requests share one
 * SessionManager and use a ProductErrorListener for failures. The two grids have four columns
 * each.
 */
package com.raltenex.ecommerce.ui.category;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.raltenex.ecommerce.R;

import app.home.ui.ProductErrorListener;
import app.home.ui.ProductRequest;
import app.home.ui.SessionManager;
import app.seller.catalog.CategoryAdapter;
import app.seller.catalog.SellerListAdapter;
import app.common.util.text.NetworkUtils;

// One category (extra item): its sub-categories and the sellers of their products.
public class all_category extends AppCompatActivity {

    public SessionManager sessionManager = new SessionManager();
    public CategoryAdapter categoryAdapter;
    public SellerListAdapter sellerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        categoryAdapter = new CategoryAdapter(this, 0);
        sellerAdapter = new SellerListAdapter();
        // Both lists get their adapters before either request is sent, so each reply has a list
        // attached to fill.
        showList(R.id.all_category_list, categoryAdapter);
        showList(R.id.all_seller_list, sellerAdapter);

        // If the extra is missing, item is null and that null goes into both statements.
        String item = getIntent().getStringExtra("item");
        NetworkUtils.send(all_category.this, new ProductRequest(sessionManager, Request.Method.POST, "http://shop.example/java/getCategory.php",
                response -> sessionManager.loadCategories((String) response, categoryAdapter.items, categoryAdapter),
                new ProductErrorListener(sessionManager, this), NetworkUtils.statement("subcategories", item)));
        NetworkUtils.send(all_category.this, new ProductRequest(sessionManager, Request.Method.POST, "http://shop.example/java/getCategory.php",
                response -> sessionManager.loadCategories((String) response, sellerAdapter.items, sellerAdapter),
                new ProductErrorListener(sessionManager, this), NetworkUtils.statement("category_sellers", item)));
    }

    public void showList(int id, RecyclerView.Adapter adapter) {
        RecyclerView list = findViewById(id);
        // Four columns: with eight results, for example, each list shows two rows.
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
