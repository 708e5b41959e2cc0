/*
 * Parses the invoice header reply and fills the invoice number, id and date views from the first
 * row of its "result" array.
 */
package app.listener;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.invoice;

import org.json.JSONArray;
import org.json.JSONObject;

public class InvoiceHeaderResponseListener implements com.android.volley.Response.Listener {
    public final invoice activity;

    public InvoiceHeaderResponseListener(invoice activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String json = ((String) response);
        try {

            JSONObject body = new JSONObject(json);
            JSONArray jsonArray = body.getJSONArray("result");
            // Only row 0 is read. An empty array, a missing key or a non-JSON body throws and ends
            // in the catch. Any views set before the failing key keep their new text.
            JSONObject row = jsonArray.getJSONObject(0);
            activity.invoiceNumber.setText(row.getString("cat_name"));
            activity.invoiceId.setText(row.getString("id"));

            activity.invoiceDate.setText(row.getString("cat_img"));
        } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

}
