/*
 * Lists a seller's products in a single-column list, 30 at a time. onCreate reads the title, the
 * statement name and the seller from the launching intent. loadProducts posts the statement with
 * the current offset and appends each returned row to the adapter, and the show-more button raises
 * the offset by 30 and loads again. The adapter keeps every page, so later pages add to the list
 * rather than replace it.
 */
package com.raltenex.ecommerce.ui.seller_form.ui.pro_view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import com.google.android.material.button.MaterialButton;
import com.raltenex.ecommerce.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.seller.catalog.ProductInfo;
import app.seller.catalog.SellerProductAdapter;
import app.database.AppDatabase;
import app.common.util.text.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class product_view extends AppCompatActivity {

    public String query;
    public RecyclerView productList;
    public SellerProductAdapter productAdapter;
    public ConstraintLayout emptyStateLayout;
    public AppDatabase dataHelper = new AppDatabase();
    /**
     * Set to the most recently parsed row.
     */
    public ProductInfo lastProduct;
    public MaterialButton showMoreButton;
    public ProgressDialog progressDialog;
    /**
     * Start of the next page to request; the show-more handler adds 30 before each extra load,
     * giving 0, 30, 60 and so on.
     */
    public int offset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_view2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String tag = getIntent().getStringExtra("tag");
        getSupportActionBar().setTitle(tag);

        productList = findViewById(R.id.pro_rec_seller);
        showMoreButton = findViewById(R.id.show_m_seller_btn);
        emptyStateLayout = findViewById(R.id.notin_id);
        query = getIntent().getStringExtra("query");


        //Showing RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        // A grid with a span count of 1 lays the items out as a plain vertical list.
        productList.setLayoutManager(gridLayoutManager);
        productAdapter = new SellerProductAdapter(this);
        // The first page loads at offset 0 as soon as the activity is created.
        loadProducts(query, offset);


        showMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raised before the call, so the first tap asks for rows from 30 and the second
                // from 60; nothing here lowers or resets it.
                offset += 30;
                loadProducts(query, offset);
            }
        });


    }




    /**
     * Shows a progress dialog and posts the named statement for the intent's "seller" extra at the
     * given offset, then appends the returned rows to the adapter. The parameters shadow the query
     * and offset fields, and callers pass the field values.
     */
    public final void loadProducts(final String statementName, final int offset) {
        try {
            // The user cannot cancel it; both the response and the error callback dismiss it.
            progressDialog = ProgressDialog.show(this,"","Loading...",false,false);
            // Next page of 30 products starting at the offset
            final String query = NetworkUtils.statement(statementName, getIntent().getStringExtra("seller"), offset);
            Request request = new com.android.volley.toolbox.StringRequest(Request.Method.POST, "http://shop.example/java/getProduct.php", new Response.Listener() {
                @Override
                public void onResponse(Object value) {
                    String response = (String) value;
                    progressDialog.dismiss();
                    // "1" means no rows, and the empty-state layout appears only while the adapter
                    // holds nothing, so an empty later page keeps the rows already shown.
                    if (response.equals("1")) {
                        if (productAdapter.getItemCount() <= 0) {
                            emptyStateLayout.setVisibility(View.VISIBLE);

                        }

                    } else {
                        // Any other body, including an empty one, is parsed as JSON with a
                        // "result" array; a parse failure shows its text in a toast.
                        try {
                            JSONObject object = new JSONObject(response);
                            JSONArray jsonArray = object.getJSONArray("result");
                            int SIZE = jsonArray.length();

                            for (int i = 0; i < SIZE; i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String productId = jsonObject.getString("id");
                                String productName = jsonObject.getString("pro_name");
                                String productImage = jsonObject.getString("image");

                                ProductInfo productInfo = new ProductInfo(productId,productName,productImage,"");
                                lastProduct = productInfo;
                                try {
                                    productAdapter.items.add(productInfo);
                                    // Each row is reported as a single insertion at the position
                                    // indexOf gives, so rows already shown are not bound again.
                                    productAdapter.notifyItemInserted(productAdapter.items.indexOf(productInfo));
                                } catch (Exception e) {

                                }
                            }




                        } catch (Exception e) {
                            Toast.makeText(product_view.this, e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    Toast.makeText(product_view.this, error.toString(), Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("query", query);
                    return params;
                }
            };
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            // Ten-second timeout with at most one retry.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));

            requestQueue.add(request);
        } catch (Exception e) {
        }
        // Runs on every call, right after the request is queued and before any response, so the
        // list is bound to the same adapter the callbacks fill.
        productList.setAdapter(productAdapter);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The normal back handling runs first, and the superclass result is then returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

}
