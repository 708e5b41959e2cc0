/*
 * Volley listener that passes a product response to the session manager, which adds the products
 * to the adapter and makes the container visible.
 */
package app.home.ui;

import android.content.Context;
import android.view.View;

import app.seller.catalog.ProductAdapter;

import com.android.volley.Response;

public class ProductResponseListener implements Response.Listener {
    public final SessionManager sessionManager;
    public final View container;
    public final ProductAdapter adapter;
    public final Context context;

    public ProductResponseListener(SessionManager sessionManager, View container, ProductAdapter adapter, Context context) {
        this.sessionManager = sessionManager;
        this.container = container;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onResponse(Object response) {
        String json = (String) response;
        // A body of exactly "1" is skipped, leaving the adapter and container as they are; any
        // other text goes to loadProducts, including text that fails to parse.
        if (!json.equals("1"))
            sessionManager.loadProducts(json, container, adapter);
    }
}
