/*
 * Volley error callback for the invoice screen. It shows the error's toString in a long toast and
 * changes no other state.
 */
package app.listener;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.invoice;

public class InvoiceErrorListener implements com.android.volley.Response.ErrorListener {
    public final invoice activity;

    public InvoiceErrorListener(invoice activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
