package app.seller.catalog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.common.util.text.NetworkUtils;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
  public final DeleteClickListener clickListener;
  public final ProductInfo product;

  public final void onClick(DialogInterface dialog, int i) {
    DeleteClickListener it = this.clickListener;
    ProductInfo product = this.product;
    SellerProductAdapter.SellerProductHolder holder = it.holder;
    Context contextPro = holder.adapter.context;
    holder.progressDialog = ProgressDialog.show(
            contextPro,
            "",
            "Loading...",
            false,
            false);
    holder = it.holder;
    final Context context = holder.adapter.context;
    final View rootView = holder.rootView;
    final ProgressDialog progressDialog = holder.progressDialog;
    try {
      String query_delete_size = NetworkUtils.statement("delete_product_sizes", product.productId);
      String path = "http://backend.example/java/insert.php";
      com.android.volley.Request survey_delete = new DeleteSizeRequest(holder,
          1, path,
          new DeleteColorsListener(holder, context, rootView, product, progressDialog),
          new ErrorListener(holder, context), query_delete_size);
      com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
      survey_delete.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0F));
      requestQueue.add(survey_delete);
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
