/*
 * Last handler of the product delete chain. It first dismisses the progress dialog. On a reply of
 * exactly "1" it removes the product from the seller list and shows a success Snackbar; otherwise
 * it shows a failure Snackbar. Either Snackbar is anchored to the given view.
 */
package app.seller.catalog;

import android.app.ProgressDialog;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.Iterator;

public class DeleteResponseListener implements com.android.volley.Response.Listener {

    public final SellerProductAdapter.SellerProductHolder holder;
    public final ProgressDialog progressDialog;
    public final ProductInfo item;
    public final View anchorView;

    public DeleteResponseListener(SellerProductAdapter.SellerProductHolder holder, ProgressDialog progressDialog, ProductInfo item, View anchorView) {
        this.holder = holder;
        this.progressDialog = progressDialog;
        this.item = item;
        this.anchorView = anchorView;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        progressDialog.dismiss();
        String text;
        if (response.equals("1")) {
            SellerProductAdapter adapter = holder.adapter;
            // Find the deleted product in the list by its id
            int index = -1;
            Iterator<ProductInfo> iterator = adapter.items.iterator();
            while (iterator.hasNext()) {
                ProductInfo product = iterator.next();
                if (product.productId.equals(item.productId)) {
                    index = adapter.items.indexOf(product);
                    break;
                }
            }
            // If no row matches, the list stays as it is but the success message still shows.
            if (index != -1) {
                adapter.items.remove(index);
                // Removing by index and notifying that same index lets RecyclerView animate just
                // that row.
                adapter.notifyItemRemoved(index);
            }
            text = "Delete Successful";
        } else
            text = "Delete Unsuccessful";
        Snackbar snackbar = Snackbar.make(anchorView, text, Snackbar.LENGTH_LONG);
        snackbar.setAnimationMode(0);
        snackbar.show();
    }
}
