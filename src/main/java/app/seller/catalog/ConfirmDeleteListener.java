/*
 * Positive-button handler of the delete confirmation dialog. It shows a progress dialog, builds
 * the delete_product_sizes statement from the product's id and posts it in a DeleteSizeRequest.
 * The success listener, DeleteColorsListener, receives the same holder, context, root view and
 * product, along with the progress dialog opened here. The error listener gets only the holder and
 * context.
 */
package app.seller.catalog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.common.util.text.NetworkUtils;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
  public final DeleteClickListener clickListener;
  public final ProductInfo product;

  public final void onClick(DialogInterface dialog, int which) {
    SellerProductAdapter.SellerProductHolder holder = clickListener.holder;
    // The last argument makes the dialog non-cancelable. It is stored on the holder and also
    // handed to the success listener below.
    holder.progressDialog = ProgressDialog.show(
            holder.adapter.context,
            "",
            "Loading...",
            false,
            false);
    final Context context = holder.adapter.context;
    final View rootView = holder.rootView;
    final ProgressDialog progressDialog = holder.progressDialog;
    try {
      String query = NetworkUtils.statement("delete_product_sizes", product.productId);
      com.android.volley.Request request = new DeleteSizeRequest(holder,
          com.android.volley.Request.Method.POST, "http://backend.example/java/insert.php",
          new DeleteColorsListener(holder, context, rootView, product, progressDialog),
          new ErrorListener(holder, context), query);
      // A new request queue is created on every confirmation instead of reusing a shared one.
      com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
      // Initial timeout is 10000 ms with one retry and backoff multiplier 1.0. Volley grows the
      // timeout by timeout × multiplier, so the retry waits 10000 + 10000 × 1.0 = 20000 ms.
      request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0F));
      requestQueue.add(request);
    } catch (Exception e) {
    }
  }

  public ConfirmDeleteListener(
      DeleteClickListener clickListener,
      ProductInfo product) {
    this.clickListener = clickListener;
    this.product = product;
  }
}
