/*
 * Searches products by name. Each tap of the search button clears the grid, shows a Loading dialog
 * and POSTs the search_products statement. SearchResponseListener and SearchErrorListener receive
 * the activity and handle the reply.
 */
package com.raltenex.ecommerce.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.raltenex.ecommerce.R;

import app.database.AppDatabase;
import app.home.ui.SessionManager;
import app.listener.SearchErrorListener;
import app.listener.SearchRequest;
import app.listener.SearchResponseListener;
import app.seller.catalog.ProductAdapter;
import app.common.util.text.NetworkUtils;

public class search extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public AppDatabase database = new AppDatabase();
    public SessionManager productLoader = new SessionManager();
    public ProductAdapter productAdapter;
    public EditText searchInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        searchInput = findViewById(R.id.search_input);
        RecyclerView list = findViewById(R.id.search_list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        productAdapter = new ProductAdapter(this);
        list.setAdapter(productAdapter);
        // The query is read when the button is tapped, not while the user types.
        findViewById(R.id.search_btn).setOnClickListener(v -> find(searchInput.getText().toString()));
    }

    // Products whose name contains the text.
    public void find(String text) {
        // Clearing first keeps results of an earlier search out of the grid while the new one
        // loads.
        productAdapter.clearProducts();
        progressDialog = ProgressDialog.show(this, "", "Loading...", false, false);
        // The text is wrapped in % on both sides for a contains match, so "shoe" is sent as
        // "%shoe%" and an empty box as "%%".
        NetworkUtils.send(this, new SearchRequest(this, Request.Method.POST, "http://shop.example/java/getProduct.php", new SearchResponseListener(this),
                new SearchErrorListener(this), NetworkUtils.statement("search_products", "%" + text + "%")));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the action bar acts like Back.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
