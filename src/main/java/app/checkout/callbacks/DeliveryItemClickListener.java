/*
 * When a delivery area is picked from a list, asks the server for the delivery charge for the
 * cart's shipping ids in that area. It takes the picked entry from the static thanas list by
 * position, saves the current total as previousTotal and posts the query.
 * CartTotalResponseListener handles the reply. The static total and subtotal are copied from the
 * screen right after the request is queued, before the asynchronous reply can change them.
 */
package app.checkout.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.raltenex.ecommerce.ui.checkout.checkout;

import app.seller.catalog.Product;
import app.common.util.text.NetworkUtils;

public class DeliveryItemClickListener implements AdapterView.OnItemClickListener {
    public final checkout activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Product product = checkout.thanas.get(position);
        activity.previousTotal = Double.parseDouble(activity.totalText.getText().toString());
        int counter = activity.cartAdapter.getItemCount();
        // The list starts empty, so the first id is taken as it is and each later id gets a
        // leading comma: ids a, b and c become "a,b,c". shippingIds must hold at least as many
        // entries as the cart has rows.
        String shippingIdList = "";
        // comma-separated shipping ids
        for(int i = 0; i < counter; i++)
            if(shippingIdList.equals("")) shippingIdList = checkout.shippingIds.get(i);
            else shippingIdList = shippingIdList + "," + checkout.shippingIds.get(i);
        String thanaId = product.id;
        String query = NetworkUtils.statement("delivery_charge", shippingIdList, thanaId);
        try {
            QueryOnlyRequest request = new QueryOnlyRequest(activity, com.android.volley.Request.Method.POST, "http://store.example/java/getID.php", new CartTotalResponseListener(activity), new ToastNetworkErrorListener(activity), query);
            com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
            request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0f));
            requestQueue.add(request);
        } catch (Exception e) {}
        checkout.total = this.activity.totalText.getText().toString();
        checkout.subtotal = this.activity.subtotalText.getText().toString();
    }

    public DeliveryItemClickListener(checkout activity) {
        this.activity=activity;
    }
}
