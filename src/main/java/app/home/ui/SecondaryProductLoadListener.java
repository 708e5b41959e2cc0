/*
 * Takes a Volley string response on the home screen and, when it is anything but "1", has the
 * fragment's session manager load it as product JSON into this listener's adapter.
 */
package app.home.ui;

import android.view.View;

import app.seller.catalog.ProductAdapter;

import com.android.volley.Response;
import com.raltenex.ecommerce.ui.home.HomeFragment;

public class SecondaryProductLoadListener implements Response.Listener {
    public final HomeFragment fragment;
    public final ProductAdapter adapter;
    public final View view;

    public SecondaryProductLoadListener(HomeFragment fragment, ProductAdapter adapter, View view) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onResponse(Object response) {
        // The raw Listener type delivers an Object, so the response is cast to String. A response
        // of exactly "1" leaves the adapter untouched.
        String json = (String) response;
        if (!json.equals("1")) {
            fragment.sessionManager.loadProducts(json, null, adapter);
        }
    }
}
