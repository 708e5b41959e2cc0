package app.seller.catalog;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.android.volley.Response;

import app.common.util.text.NetworkUtils;

public class DeleteProductListener implements Response.Listener {

    public final SellerProductAdapter.SellerProductHolder holder;
    public final Context context;
    public final View rootView;
    public final ProductInfo product;
    public final ProgressDialog progressDialog;

    @Override
    public void onResponse(Object response) {
        if (((String) response).equals("1")) {
            SellerProductAdapter.SellerProductHolder holder = this.holder;
            Context context = this.context;
            View rootView = this.rootView;
            ProductInfo product = this.product;
            try {
                String query_delete = NetworkUtils.statement("delete_product", product.productId);
                String path = "http://backend.example/java/insert.php";
                com.android.volley.Request survey_delete =
                        new DeleteProductRequest(
                                holder,
                                1,
                                path,
                                new DeleteResponseListener(
                                        holder,
                                        progressDialog,
                                        product,
                                        rootView),
                                new ErrorToastListener(
                                        holder,
                                        progressDialog,
                                        context),
                                query_delete
                        );
                com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
                survey_delete.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0F));
                requestQueue.add(survey_delete);
            } catch (Exception ignore) {
            }
        } else
            new DeleteResponseListener(holder, progressDialog, product, rootView).onResponse(response);
    }

    public DeleteProductListener(
            SellerProductAdapter.SellerProductHolder holder,
            Context context,
            View rootView,
            ProductInfo product,
            ProgressDialog progressDialog
    ) {
        this.holder = holder;
        this.context = context;
        this.rootView = rootView;
        this.product = product;
        this.progressDialog = progressDialog;
    }
}
