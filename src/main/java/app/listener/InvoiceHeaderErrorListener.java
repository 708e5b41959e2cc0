package app.listener;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.invoice;

public class InvoiceHeaderErrorListener implements com.android.volley.Response.ErrorListener {
    public final invoice activity;

    public InvoiceHeaderErrorListener(invoice activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Reports the error as a long toast. The invoice number, id and date keep their current text.
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
