package com.raltenex.ecommerce.ui.seller_form.ui.pro_view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.c.i_2;
import c.r.v.h_2;

import com.google.android.material.button.MaterialButton;
import com.raltenex.ecommerce.R;

import d.a.b.f_2;
import d.a.b.o;
import d.a.b.p;
import d.a.b.q;
import d.a.b.u;
import app.seller.catalog.ProductInfo;
import app.seller.catalog.SellerProductAdapter;
import app.shop.core.data.AppDatabase;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class product_view extends i_2 {

    public String query;
    public RecyclerView productList;
    public SellerProductAdapter productAdapter;
    public ConstraintLayout emptyStateLayout;
    public AppDatabase dataHelper = new AppDatabase();
    public ProductInfo lastProduct;
    public MaterialButton showMoreButton;
    public ProgressDialog progressDialog;
    public int offset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_view2);
        r().n(true);
        String tag = getIntent().getStringExtra("tag");
        r().r(tag);

        productList = findViewById(R.id.pro_rec_seller);
        showMoreButton = findViewById(R.id.show_m_seller_btn);
        emptyStateLayout = findViewById(R.id.notin_id);
        query = getIntent().getStringExtra("query");


        //Showing RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        productList.setLayoutManager(gridLayoutManager);
        productAdapter = new SellerProductAdapter(this);
        loadProducts(query, offset);


        showMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offset += 30;
                loadProducts(query, offset);
            }
        });


    }




    public final void loadProducts(final String queryZero, final int offset) {
        try {
            progressDialog = ProgressDialog.show(this,"","Loading...",false,false);
            // Next page of 30 products starting at the offset
            final String query = queryZero + offset + ",30";
            o request = new d.a.b.x.i_2(1, "http://shop.example/java/getProduct.php", new q.b_2() {
                @Override
                public void a(Object value) {
                    String response = (String) value;
                    progressDialog.dismiss();
                    if (response.equals("1")) {
                        if (productAdapter.a() <= 0) {
                            emptyStateLayout.setVisibility(View.VISIBLE);

                        }

                    } else {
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
                                    productAdapter.d(productAdapter.items.indexOf(productInfo));
                                } catch (Exception e) {

                                }
                            }




                        } catch (Exception e) {

                        }
                    }
                }
            }, new q.a() {
                @Override
                public void a(u error) {
                    progressDialog.dismiss();
                    Toast.makeText(product_view.this, error.toString(), Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                public Map<String, String> j() {
                    Map<String, String> map_data = new HashMap<String, String>();
                    map_data.put("query", query);
                    return map_data;
                }
            };
            p requestQueue = h_2.f(this);
            request.n = new f_2(10000, 1, 1.0f);

            requestQueue.a(request);
        } catch (Exception e) {
        }
        productList.setAdapter(productAdapter);

    }

    @Override
    public boolean v() {
        onBackPressed();
        return super.v();
    }

}
