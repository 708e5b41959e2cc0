/*
 * Passes the invoice reply string to the activity's invoiceLoader to fill itemList, then writes
 * the activity's total into totalView.
 */
package app.listener;

import com.raltenex.ecommerce.ui.invoice;

public class InvoiceResponseListener implements com.android.volley.Response.Listener {
    public final invoice activity;

    public InvoiceResponseListener(invoice activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String json = ((String) response);
        activity.invoiceLoader.showItems(json, activity.itemList);
        // total is placed on the view only after showItems has returned.
        activity.totalView.setText(activity.total);
    }

}
