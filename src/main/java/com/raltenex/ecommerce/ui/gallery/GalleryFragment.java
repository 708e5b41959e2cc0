/*
 * The gallery screen shows a text from its ViewModel, a login button, a pull-to-refresh layout and
 * a two-column product grid. reloadProducts clears the adapter and posts a "products" statement.
 * The response listener then receives the same adapter to fill. It runs once when the view is
 * created and is public, so the refresh listener, which gets the fragment and root view, can call
 * it again. startLoginActivity lets the login click listener start an activity through the
 * fragment.
 */
package com.raltenex.ecommerce.ui.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.raltenex.ecommerce.R;

import app.gallery.ui.GalleryLoginClickListener;
import app.gallery.ui.GalleryRefreshListener;
import app.gallery.ui.GalleryViewModel;
import app.home.ui.ProductErrorListener;
import app.home.ui.ProductRequest;
import app.home.ui.ProductResponseListener;
import app.home.ui.SessionManager;
import app.seller.catalog.ProductAdapter;
import app.common.util.text.NetworkUtils;

public class GalleryFragment extends Fragment {

    public GalleryViewModel galleryViewModel;
    public SessionManager sessionManager = new SessionManager();
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProductAdapter productAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider is scoped to this fragment, so the same ViewModel and its text survive a
        // rebuild of the view.
        galleryViewModel = new ViewModelProvider(this).get(GalleryViewModel.class);
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        final TextView textView = root.findViewById(R.id.text_gallery);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed. The
        // raw Observer hands over an Object, which is cast to String.
        galleryViewModel.mText.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                textView.setText((String) value);
            }
        });
        Button loginButton = root.findViewById(R.id.gallery_login);
        loginButton.setOnClickListener(new GalleryLoginClickListener(this, root));
        swipeRefreshLayout = root.findViewById(R.id.gallery_refresh);
        swipeRefreshLayout.setOnRefreshListener(new GalleryRefreshListener(this, root));
        RecyclerView productList = root.findViewById(R.id.gallery_products);
        // Two products per row.
        productList.setLayoutManager(new GridLayoutManager(root.getContext(), 2));
        productAdapter = new ProductAdapter(root.getContext());
        productList.setAdapter(productAdapter);
        // Runs only after the adapter exists, since reloadProducts clears and fills it.
        reloadProducts(root);
        return root;
    }

    /**
     * Starts the given intent from this fragment for code that holds only the fragment.
     */
    public void startLoginActivity(Intent intent) {
        startActivity(intent);
    }

    public void reloadProducts(View view) {
        // Clearing first means a refresh replaces the earlier rows instead of adding to them, even
        // before the new answer arrives.
        productAdapter.clearProducts();
        // The context comes from the view passed in, so a caller holding only the root view can
        // trigger a reload.
        NetworkUtils.send(view.getContext(), new ProductRequest(sessionManager, Request.Method.POST, "http://shop.example/java/getProduct.php",
                new ProductResponseListener(sessionManager, null, productAdapter, view.getContext()),
                new ProductErrorListener(sessionManager, view.getContext()),
                NetworkUtils.statement("products")));
    }
}
