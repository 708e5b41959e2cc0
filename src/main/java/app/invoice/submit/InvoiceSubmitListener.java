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
    public final String productName;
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
            String productName,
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
        this.productName = productName;
        this.quantity = quantity;
        this.discount = discount;
        this.total = total;
    }

    @Override
    public void onResponse(String response) {
        String productSize = "";
        String sizeValue;

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray eventsArray=jsonObject.getJSONArray("result");

            jsonObject = eventsArray.getJSONObject(0);
            String productNameInTable = jsonObject.getString("pro_name");
            String proSl = jsonObject.getString("id");
            // read last, so a failed lookup above leaves the size empty
            productSize = jsonObject.getString("size");

            long orderNo = Long.parseLong(jsonObject.getString("image"));

            if (proSl .equals(productNameInTable) ){
                orderNo += 1;
                String temporaryValue = "";
                if (orderNo <= 9){
                    temporaryValue = productSize + "0000";
                }else if (orderNo <= 99){
                    temporaryValue = productSize + "000";
                }else if (orderNo <= 999){
                    temporaryValue = productSize + "00";
                }else if (orderNo <= 9999){
                    temporaryValue = productSize + "0";
                }else if (orderNo <= 99999){
                    temporaryValue = productSize ;
                }else {
                    // more than five digits: the number as it is
                    temporaryValue = productSize;
                }
                sizeValue = temporaryValue + Long.toString(orderNo);
            }else {
                sizeValue = productSize + "00001";
            }

        }catch (Exception e){
            sizeValue = NetworkUtils.join(productSize, "00001");
        }

        final String invoiceNumber = prefix + sizeValue + suffix;

        //insert
        submitter.sessionManager = new SessionManager();
        submitter.appDatabase = new AppDatabase();

        final String userName = submitter.sessionManager.getUserName(context);

        try {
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
                                                     productName,
                                                     quantity,
                                                     discount,
                                                     total),
                                             new InsertFailureListener(submitter, progressDialog, context),
                                             invoiceNumber
                    );
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            insertRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
            requestQueue.add(insertRequest);
        } catch (Exception e) {
            // failures while queueing the request are ignored
        }
    }
}
