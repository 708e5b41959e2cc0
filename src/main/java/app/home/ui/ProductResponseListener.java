package app.home.ui;

import android.content.Context;

import app.seller.catalog.ProductAdapter;

import com.android.volley.Response;

public class ProductResponseListener implements Response.Listener {
    public final SessionManager sessionManager;
    public final Object container;
    public final ProductAdapter adapter;
    public final Context context;

    public ProductResponseListener(SessionManager sessionManager, Object container, ProductAdapter adapter, Context context) {
        this.sessionManager = sessionManager;
        this.container = container;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onResponse(Object response) {
        String extractedText = (String) response;
        if (!extractedText.equals("1"))
            sessionManager.loadProducts(extractedText, container, adapter);
    }
}
