/*
 * Reacts to the string answer of an earlier request about a product. If the answer is exactly "1",
 * it sends a second POST that runs the delete_product statement for the product's id. The result
 * of that POST goes to DeleteResponseListener and its failures go to ErrorToastListener. Any other
 * answer goes straight to DeleteResponseListener as if it were the final reply. On either path,
 * the holder, progress dialog, product and root view pass along unchanged.
 */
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
        // The cast assumes a String response; only the exact text "1" moves on to the delete
        // request.
        if (((String) response).equals("1")) {
            // If building the statement or the request throws, the exception is dropped and
            // neither listener runs.
            try {
                String query = NetworkUtils.statement("delete_product", product.productId);
                com.android.volley.Request request =
                        new DeleteProductRequest(
                                holder,
                                com.android.volley.Request.Method.POST,
                                "http://backend.example/java/insert.php",
                                new DeleteResponseListener(
                                        holder,
                                        progressDialog,
                                        product,
                                        rootView),
                                new ErrorToastListener(
                                        holder,
                                        progressDialog,
                                        context),
                                query
                        );
                // Each call creates its own request queue.
                com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
                // The first try has a 10-second timeout. With one retry and a multiplier of 1.0,
                // the retry's timeout grows to 10000 + 10000 × 1.0 = 20000 ms.
                request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0F));
                requestQueue.add(request);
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
