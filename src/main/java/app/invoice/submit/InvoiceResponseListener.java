/*
 * Volley listener for the invoice submit. On any response it dismisses the progress dialog and
 * starts the invoice activity, with the order id and total as the "id" and "total" extras.
 */
package app.invoice.submit;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;
import com.raltenex.ecommerce.ui.invoice;

// The invoice number is stored: the order's invoice screen opens.
public class InvoiceResponseListener implements Response.Listener<String> {
    public final ProgressDialog progressDialog;
    public final Context context;
    public final String orderId, total;

    public InvoiceResponseListener(CartLineStore submitter, ProgressDialog progressDialog, Context context, String customerName, String userName,
                                   String orderId, String quantity, String discount, String total) {
        // Only the progress dialog, context, order id and total are kept; the other constructor
        // arguments are dropped.
        this.progressDialog = progressDialog;
        this.context = context;
        this.orderId = orderId;
        this.total = total;
    }

    @Override
    public void onResponse(String response) {
        // The response text is never read, so any answer from the server opens the invoice.
        progressDialog.dismiss();
        Intent intent = new Intent(context, invoice.class);
        intent.putExtra("id", orderId);
        intent.putExtra("total", total);
        context.startActivity(intent);
    }
}
