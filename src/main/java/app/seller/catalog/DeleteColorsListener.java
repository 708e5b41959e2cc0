/*
 * One step in the chain that deletes a seller's product through insert.php. It receives the
 * previous request's reply. On "1" it posts a delete_product_colors statement for the product and
 * sends the reply on to DeleteImagesListener. Any other reply goes to DeleteResponseListener,
 * which dismisses the dialog and reports failure. Holder, context, anchor view, product and
 * progress dialog pass unchanged down the chain.
 */
package app.seller.catalog;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import app.common.util.text.NetworkUtils;

public class DeleteColorsListener implements com.android.volley.Response.Listener {

    public final SellerProductAdapter.SellerProductHolder holder;
    public final Context context;
    public final View view;
    public final ProductInfo item;
    public final ProgressDialog dialog;

    public DeleteColorsListener(SellerProductAdapter.SellerProductHolder holder, Context context, View view, ProductInfo item, ProgressDialog dialog) {
        this.holder = holder;
        this.context = context;
        this.view = view;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        // The reply must be exactly "1"; any other text, including surrounding whitespace, counts
        // as failure.
        if (response.equals("1"))
            deleteColors();
        else
            new DeleteResponseListener(holder, dialog, item, view).onResponse(result);
    }

    private void deleteColors() {
        // If building the statement throws, nothing is sent and the chain stops here.
        try {
            sendDelete(NetworkUtils.statement("delete_product_colors", item.productId));
        } catch (Exception e) {
            // It is intentionally left blank.
        }
    }

    private void sendDelete(String query) {
        DeleteImagesListener responseListener =
                new DeleteImagesListener(holder, context, view, item, dialog);
        ShowErrorListener errorListener = new ShowErrorListener(holder, context);
        com.android.volley.Request request = new DeleteColorsRequest(holder, com.android.volley.Request.Method.POST,
                "http://shop.example/java/insert.php", responseListener, errorListener, query);

        com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(context);
        // 10-second first timeout, one retry and a backoff of 1.0, which makes the retry wait 20
        // seconds.
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0F));
        // Request the server
        queue.add(request);
    }
}
