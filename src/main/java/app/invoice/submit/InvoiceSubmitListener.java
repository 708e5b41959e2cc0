package app.invoice.submit;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.toolbox.Volley;

import app.common.util.text.NetworkUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import app.home.ui.SessionManager;
import app.database.AppDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

public class InvoiceSubmitListener implements Response.Listener<String>{
    public final CartLineStore submitter;
    public final String suffix;
    public final String prefix;
    public final Context context;
    public final ProgressDialog progressDialog;
    public final String customerName;
    public final String orderId;
    public final String quantity;
    public final String discount;
    public final String total;

    public InvoiceSubmitListener(
            CartLineStore submitter,
            String prefix,
            String suffix,
            Context context,
            ProgressDialog progressDialog,
            String customerName,
            String orderId,
            String quantity,
            String discount,
            String total
                         ) {
        this.submitter = submitter;
        this.prefix = prefix;
        this.suffix = suffix;
        this.context = context;
        this.progressDialog = progressDialog;
        this.customerName = customerName;
        this.orderId = orderId;
        this.quantity = quantity;
        this.discount = discount;
        this.total = total;
    }

    @Override
    public void onResponse(String response) {
        // It starts empty so the catch block still has a value when parsing fails before the size
        // field is read.
        String date = "";
        String dateSerial;

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray rows=jsonObject.getJSONArray("result");

            // Only the first row is used, and an empty array throws and falls to the catch block.
            jsonObject = rows.getJSONObject(0);
            // The row's pro_name and id values are compared below as the last invoice's day and
            // the current day.
            String lastInvoiceDay = jsonObject.getString("pro_name");
            String today = jsonObject.getString("id");
            // read last, so a failed lookup above leaves the date empty
            date = jsonObject.getString("size");

            // image holds the last serial as text, and a non-number throws NumberFormatException,
            // which is caught after date is already set.
            long serial = Long.parseLong(jsonObject.getString("image"));

            // On the same day the serial continues from the last one; otherwise it restarts at
            // 00001.
            if (today .equals(lastInvoiceDay) ){
                serial += 1;
                String paddedDate = "";
                // Zeros pad the serial to five digits: a last serial of 41 becomes 42, which is at
                // most 99, so the result is date + "000" + "42", ending in 00042.
                if (serial <= 9){
                    paddedDate = date + "0000";
                }else if (serial <= 99){
                    paddedDate = date + "000";
                }else if (serial <= 999){
                    paddedDate = date + "00";
                }else if (serial <= 9999){
                    paddedDate = date + "0";
                }else if (serial <= 99999){
                    paddedDate = date ;
                }else {
                    // more than five digits: the number as it is
                    paddedDate = date;
                }
                dateSerial = paddedDate + Long.toString(serial);
            }else {
                dateSerial = date + "00001";
            }

        }catch (Exception e){
            // Any parsing failure falls back to serial 00001 joined to whatever date was read,
            // which is empty if the failure came before size.
            dateSerial = NetworkUtils.join(date, "00001");
        }

        final String invoiceNumber = prefix + dateSerial + suffix;

        //insert
        submitter.sessionManager = new SessionManager();
        // These instances replace any the CartLineStore held and must be set before the user name
        // is read from the session.
        submitter.appDatabase = new AppDatabase();

        final String userName = submitter.sessionManager.getUserName(context);

        try {
            // The invoice number goes out as the query field, and the user name and order details
            // are passed to the success listener.
            InvoiceInsertRequest insertRequest =
                    new InvoiceInsertRequest(submitter,
                                             Request.Method.POST,
                                             "http://orders.example/java/invoice_insert.php",
                                             new InvoiceResponseListener(
                                                     submitter,
                                                     progressDialog,
                                                     context,
                                                     customerName,
                                                     userName,
                                                     orderId,
                                                     quantity,
                                                     discount,
                                                     total),
                                             new InsertFailureListener(submitter, progressDialog, context),
                                             invoiceNumber
                    );
            // A new request queue is created on each reply rather than reused.
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            // The insert gets a 10 second initial timeout, at most one retry and a backoff
            // multiplier of 1.
            insertRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
            requestQueue.add(insertRequest);
        } catch (Exception e) {
            // failures while queueing the request are ignored
        }
    }
}
