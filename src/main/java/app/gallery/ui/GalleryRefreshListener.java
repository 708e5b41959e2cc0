/*
 * Handles a swipe-to-refresh gesture on the gallery by asking the fragment to reload its products
 * for the stored view, then turning off the refresh spinner.
 */
package app.gallery.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltenex.ecommerce.ui.gallery.GalleryFragment;

public class GalleryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GalleryFragment fragment;
    public final View view;

    public GalleryRefreshListener(GalleryFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onRefresh() {
        fragment.reloadProducts(view);
        // The spinner is cleared as soon as reloadProducts returns.
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
