/*
 * Seller dashboard screen that reads the seller id from the session, then fills the seller name,
 * photo and product counts from two POST requests and wires six cards to click listeners. Both
 * loaders build a statement from a name and the seller id and send it as the "query" form field.
 * They update the views from Volley's response callback. onResume reruns both loaders on rootView
 * so the counts and profile refresh on return, which means rootView must already have been set in
 * onCreateView.
 */
package com.raltenex.ecommerce.ui.seller_form.ui.dashboard;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.toolbox.Volley;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.raltenex.ecommerce.R;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;
import app.database.AppDatabase;
import app.home.ui.SessionManager;
import app.seller.dashboard.ActiveProductsListener;
import app.seller.dashboard.AllProductsListener;
import app.seller.dashboard.DashboardViewModel;
import app.seller.dashboard.LogoutListener;
import app.seller.dashboard.AddProductListener;
import app.seller.dashboard.HomeListener;
import app.seller.dashboard.InactiveProductsListener;
import app.common.util.text.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DashboardFragment extends Fragment {
    public static final int zero=0;
    public AppDatabase dataHelper = new AppDatabase();
    public SessionManager sessionManager = new SessionManager();

    public DashboardViewModel dashboardViewModel;
    public View rootView;
    public MaterialCardView addProductCard,backCard,allProductsCard,activeProductsCard,inactiveProductsCard,logoutCard;
    public MaterialTextView allCountText,activeCountText,inactiveCountText,sellerNameText,sellerNameOneText, sellerNameTwoText;
    public ImageView sellerImage;
    /**
     * Read only in onCreateView, so a change in the session is picked up only when the view is
     * created again.
     */
    public String sellerId;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        dashboardViewModel.message.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // The message is not shown on this screen
            }
        });

        // Kept so that onResume, which gets no view argument, can reload into the same views.
        rootView = root;
        addProductCard = root.findViewById(R.id.add_p);
        backCard = root.findViewById(R.id.back_card);
        allProductsCard = root.findViewById(R.id.all_pro);
        inactiveProductsCard = root.findViewById(R.id.inactive_pro);
        activeProductsCard = root.findViewById(R.id.active_pro);
        sellerNameText = root.findViewById(R.id.seller_name);
        allCountText = root.findViewById(R.id.all_count);
        activeCountText = root.findViewById(R.id.active_count);
        inactiveCountText = root.findViewById(R.id.inacitve_count);
        sellerNameTwoText = root.findViewById(R.id.seller_name2);
        sellerNameOneText = root.findViewById(R.id.seller_name1);
        sellerImage = root.findViewById(R.id.seller_pro_img);
        logoutCard = root.findViewById(R.id.log_card);
        // Must be set before the two loaders below, because they read it when they build their
        // statements.
        sellerId = sessionManager.getSellerId(root.getContext().getApplicationContext());
        loadSellerInfo(root);
        loadProductCounts(root);

        // Each card gets its own listener built from this fragment and the root view; what a tap
        // does is decided in those listener classes.
        logoutCard.setOnClickListener(new LogoutListener(this,root));
        addProductCard.setOnClickListener(new AddProductListener(this,root));
        backCard.setOnClickListener(new HomeListener(this,root));
        allProductsCard.setOnClickListener(new AllProductsListener(this,root));
        activeProductsCard.setOnClickListener(new ActiveProductsListener(this,root));
        inactiveProductsCard.setOnClickListener(new InactiveProductsListener(this,root));

        return root;
    }
    @Override
    public void onResume() {
        super.onResume();
        // On first display this runs right after onCreateView, so both requests are sent then as
        // well as on each return to the fragment.
        loadProductCounts(rootView);
        loadSellerInfo(rootView);
    }

    /**
     * Fetches the seller's profile row and shows it. A body of "1" or an empty body leaves the
     * name views and the image unchanged. Any other body must be JSON with a "result" array. An
     * exception while building or queueing the request is swallowed by the outer catch, and
     * nothing is shown.
     */
    public final void loadSellerInfo(final View view) {
        try {
            final String query = NetworkUtils.statement("seller", sellerId);
            com.android.volley.Request request = new StringRequest(com.android.volley.Request.Method.POST, "http://shop.example/java/getCategory.php", new Response.Listener() {
                @Override
                public void onResponse(Object value) {
                    String response = (String) value;
                    if (response.equals("1") || response.equals("")) {
                    } else {
                        try {
                            JSONObject object = new JSONObject(response);
                            JSONArray jsonArray = object.getJSONArray("result");
                            int SIZE = jsonArray.length();
                            // Each entry overwrites the three name views and the image, so with
                            // several entries the last one stays shown; an empty array changes
                            // nothing.
                            for (int i = 0; i < SIZE; i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // The shown name comes from the "id" field and the image file name
                                // from "cat_img".
                                String sellerName = jsonObject.getString("id");
                                String imageName = jsonObject.getString("cat_img");

                                sellerNameText.setText(sellerName);
                                sellerNameOneText.setText(sellerName);
                                sellerNameTwoText.setText(sellerName);

                                RequestCreator imageRequest = Picasso.get().load("http://shop.example/public/seller/" + imageName);
                                // Radius 100 with margin 0 rounds the corners of the loaded image.
                                imageRequest.transform(new RoundedCornersTransformation(100, 0));
                                imageRequest.fit();
                                // Center crop, centered gravity
                                Request.Builder requestData = imageRequest.data;
                                // Sets the same builder flags that a centre crop with centre
                                // gravity would, writing them directly; the check keeps centre
                                // crop and centre inside exclusive, and the thrown exception is
                                // caught below and shown in a toast.
                                if (requestData.centerInside) {
                                    throw new IllegalStateException("Center crop can not be used after calling centerInside");
                                }
                                requestData.centerCrop = true;
                                requestData.centerCropGravity = Gravity.CENTER;
                                // The user drawable is shown while loading and also when loading
                                // fails.
                                imageRequest.placeholder(R.drawable.user);
                                imageRequest.error(R.drawable.user);
                                imageRequest.into(sellerImage,null);
                            }
                        } catch (Exception e) {
                            // A missing "result", "id" or "cat_img" key, or the image setup error,
                            // shows its text in a long toast.
                            Toast.makeText(view.getContext().getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(com.android.volley.VolleyError error) {
                    // A network failure, a timeout or an HTTP error status arrives here as a long
                    // toast.
                    Toast.makeText(view.getContext().getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    // Sent as a form-encoded POST body with the single "query" field.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("query", query);
                    return params;
                }
            };
            // Volley.newRequestQueue creates and starts a new queue on each call; the application
            // context keeps the queue from holding on to the activity.
            RequestQueue requestQueue = Volley.newRequestQueue(view.getContext().getApplicationContext());
            // Ten-second timeout with at most one retry.
            request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0f));
            requestQueue.add(request);
        } catch (Exception e) {

        }
    }

    /**
     * Fetches per-status product counts and fills the three count views. A body of "1" or an empty
     * body resets all three to 0. Otherwise each "result" entry adds its "id" value to the active
     * total and its "cat_img" value to the inactive total.
     */
    public final void loadProductCounts(final View view) {

        try {
            final String query = NetworkUtils.statement("seller_product_counts", sellerId);
            com.android.volley.Request request = new StringRequest(com.android.volley.Request.Method.POST, "http://shop.example/java/getCategory.php", new Response.Listener() {
                @Override
                public void onResponse(Object value) {
                    String response = (String) value;
                    if (response.equals("1") || response.equals("")) {
                        activeCountText.setText("0");
                        inactiveCountText.setText("0");
                        allCountText.setText("0");
                    } else {
                        try {
                            JSONObject object = new JSONObject(response);
                            JSONArray jsonArray = object.getJSONArray("result");
                            int active = 0;
                            int inactive=0;
                            int SIZE = jsonArray.length();
                            // Example: entries {"id":"3","cat_img":"2"} and
                            // {"id":"1","cat_img":"0"} give active 4, inactive 2 and all 6, and an
                            // empty array gives 0 for each.
                            for (int i = 0; i < SIZE; i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // Integer.parseInt throws on a value that is not numeric, which
                                // goes to the catch below and leaves the earlier counts in place.
                                active += Integer.parseInt(jsonObject.getString("id"));
                                inactive += Integer.parseInt(jsonObject.getString("cat_img"));
                            }
                            activeCountText.setText(""+active);
                            inactiveCountText.setText(""+inactive);
                            // The total is the sum of the two computed counts, not a value read
                            // from the response.
                            allCountText.setText(String.valueOf(active+inactive));
                        } catch (Exception e) {
                            Toast.makeText(view.getContext().getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(com.android.volley.VolleyError error) {
                    Toast.makeText(view.getContext().getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("query", query);
                    return params;
                }
            };
            RequestQueue requestQueue = Volley.newRequestQueue(view.getContext().getApplicationContext());
            request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0f));
            requestQueue.add(request);
        } catch (Exception e) {

        }
    }

}
