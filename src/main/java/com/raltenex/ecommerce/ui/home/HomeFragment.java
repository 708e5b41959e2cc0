/*
 * Builds the home screen: five grids (categories, sellers, offers, item products and item cards)
 * with one adapter each. Six requests are then sent together. Each response listener fills its own
 * adapter, so the answers can arrive in any order. The two category-style lists are parsed by
 * SessionManager.loadCategories into the adapter's own items list. The offer end time comes back
 * to loadOffer, which starts a countdown on a main-thread handler and stops any earlier one.
 */
package com.raltenex.ecommerce.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.raltenex.ecommerce.R;

import app.home.ui.CountdownTicker;
import app.home.ui.FallbackErrorListener;
import app.home.ui.InternetErrorListener;
import app.home.ui.ItemProductQueryRequest;
import app.home.ui.OfferEndTimeQueryRequest;
import app.home.ui.OfferEndTimeResponseListener;
import app.home.ui.OfferQueryRequest;
import app.home.ui.ProductLoadListener;
import app.home.ui.ProductRequest;
import app.home.ui.SecondaryProductLoadListener;
import app.home.ui.SellerQueryRequest;
import app.home.ui.SellerResponseListener;
import app.home.ui.SessionManager;
import app.home.ui.VolleyErrorHandler;
import app.home.ui.VolleyErrorListener;
import app.seller.catalog.CategoryAdapter;
import app.seller.catalog.CategoryListAdapter;
import app.seller.catalog.ItemCardAdapter;
import app.seller.catalog.ProductAdapter;
import app.common.util.text.NetworkUtils;

public class HomeFragment extends Fragment {
    /**
     * The category endpoint serves three lists: top categories, sellers and item cards.
     */
    public static final String CATEGORY_URL = "http://shop.example/java/getCategory.php";
    public static final String PRODUCT_URL = "http://shop.example/java/getProduct.php";

    public SessionManager sessionManager = new SessionManager();
    public CategoryListAdapter categoryListAdapter;
    // Sellers, shown by the category adapter in its seller mode
    public CategoryAdapter sellerAdapter;
    public ProductAdapter offerAdapter;
    public ProductAdapter itemProductAdapter;
    public ItemCardAdapter itemCardAdapter;
    /**
     * Bound to the main looper, so the countdown runs on the UI thread, where it may update the
     * four time fields.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until the first loadOffer, and removing a null runnable removes nothing.
     */
    public Runnable countdownRunnable;
    public View countdownLayout;
    public TextView dayText, hourText, minuteText, secondText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        countdownLayout = root.findViewById(R.id.countdown_layout);
        dayText = root.findViewById(R.id.day_text);
        hourText = root.findViewById(R.id.hour_text);
        minuteText = root.findViewById(R.id.minute_text);
        secondText = root.findViewById(R.id.second_text);
        categoryListAdapter = new CategoryListAdapter();
        sellerAdapter = new CategoryAdapter(root.getContext(), 1);
        offerAdapter = new ProductAdapter(root.getContext());
        itemProductAdapter = new ProductAdapter(root.getContext());
        itemCardAdapter = new ItemCardAdapter(root.getContext());
        // Column counts: four for categories and sellers, two for both product lists, one for item
        // cards.
        showList(root, R.id.home_category_list, categoryListAdapter, 4);
        showList(root, R.id.home_seller_list, sellerAdapter, 4);
        showList(root, R.id.home_offer_list, offerAdapter, 2);
        showList(root, R.id.home_item_product_list, itemProductAdapter, 2);
        showList(root, R.id.home_item_card_list, itemCardAdapter, 1);

        // The response is taken as a String, and loadCategories gets the adapter's items list
        // together with the adapter, so it can fill the list and update that adapter.
        NetworkUtils.send(getContext(), new ProductRequest(sessionManager, Request.Method.POST, CATEGORY_URL,
                response -> sessionManager.loadCategories((String) response, categoryListAdapter.items, categoryListAdapter),
                new VolleyErrorListener(this, root), NetworkUtils.statement("top_categories")));
        // The seller, offer-time, offer and item-product requests pass an empty string as their
        // last argument; only the two category-style requests pass a statement.
        NetworkUtils.send(getContext(), new SellerQueryRequest(this, Request.Method.POST, CATEGORY_URL, new SellerResponseListener(this), new VolleyErrorHandler(this, root), ""));
        // The offer end time comes from a coupon endpoint on a different host, and its errors go
        // to an internet error listener.
        NetworkUtils.send(getContext(), new OfferEndTimeQueryRequest(this, Request.Method.POST, "http://store.example/java/getCoupon.php", new OfferEndTimeResponseListener(this),
                new InternetErrorListener(this, root), ""));
        // Offers and item products both use the product endpoint but differ in request class, load
        // listener and error listener.
        NetworkUtils.send(getContext(), new OfferQueryRequest(this, Request.Method.POST, PRODUCT_URL, new ProductLoadListener(this, offerAdapter, root), new FallbackErrorListener(this, root), ""));
        NetworkUtils.send(getContext(), new ItemProductQueryRequest(this, Request.Method.POST, PRODUCT_URL, new SecondaryProductLoadListener(this, itemProductAdapter, root),
                new VolleyErrorListener(this, root), ""));
        // The item cards come from the category endpoint through the "items" statement and fill
        // the one-column card grid.
        NetworkUtils.send(getContext(), new ProductRequest(sessionManager, Request.Method.POST, CATEGORY_URL,
                response -> sessionManager.loadCategories((String) response, itemCardAdapter.items, itemCardAdapter),
                new VolleyErrorHandler(this, root), NetworkUtils.statement("items")));
        return root;
    }

    /**
     * Static so it needs no fragment state: it finds the list in root and gives it a grid layout
     * of the given width and the adapter.
     */
    public static void showList(View root, int id, RecyclerView.Adapter adapter, int columns) {
        RecyclerView list = root.findViewById(id);
        list.setLayoutManager(new GridLayoutManager(root.getContext(), columns));
        list.setAdapter(adapter);
    }

    // Shows the countdown to the running offer's end time (yyyy-MM-dd HH:mm:ss).
    public void loadOffer(String endTime) {
        // The view is made again when home is shown again: the earlier ticker stops
        handler.removeCallbacks(countdownRunnable);
        // The countdown block is made visible before the first tick, so the values appear in
        // place.
        countdownLayout.setVisibility(View.VISIBLE);
        countdownRunnable = new CountdownTicker(this, endTime);
        // Posting runs the ticker's first step on the main thread; the ticker gets the fragment
        // and the end time.
        handler.post(countdownRunnable);
    }
}
