/*
 * Handles the server's reply to a checkout request in one of two modes, chosen by the mode string.
 * In mode "1" it fills the screen's product, phone, email and price fields from the result rows
 * and saves each row as a user. In any other mode it completes login through the activity and
 * saves the first row's id. A reply of "1", an empty string or an empty result array, and any
 * parsing failure, all show a toast and call the activity's retry path.
 */
package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.raltenex.ecommerce.ui.checkout.checkout;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckoutListener implements Response.Listener<String> {
    public final checkout activity;
    public final String mode;
    public final Context context;
    public final String orderId;
    public final ProgressDialog progressDialog;

    public CheckoutListener(checkout activity, String mode, Context context, String orderId, ProgressDialog progressDialog) {
        this.activity = activity;
        this.mode = mode;
        this.context = context;
        this.orderId = orderId;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
          // Only mode "1" closes the activity's loading dialog. It does this before the reply is
          // checked, so the dialog also closes when the reply fails.
          if(mode.equals("1")){
              activity.loadingDialog.dismiss();
          }
          if (!response.equals("1") && !response.equals("") && !response.equals("{\"result\":[]}")) {

              try {
                  if(!mode.equals("1")){
                      activity.completeLogin(orderId,response,context,progressDialog);
                      // The saved id comes from the first row, so {"result":[{"id":"7"}]} stores
                      // "7". A missing key throws and goes to the catch below.
                      activity.userDatabase.insertUser(context, " ", "", "", checkout.userAddress, new JSONObject(response).getJSONArray("result").getJSONObject(0).getString("id"));
                  }
                  else {
                      final JSONArray rows = new JSONObject(response).getJSONArray("result");

                      // Each row overwrites the same four text fields. After the loop they show
                      // the last row's values, while every row has been saved.
                      for (int i = 0; i < rows.length(); i++) {
                          JSONObject row = rows.getJSONObject(i);
                          String userId = row.getString("id");
                          String firstName = row.getString("pro_name");
                          String lastName = row.getString("cat_name");
                          String email = row.getString("email");
                          String phone = row.getString("phone");
                          String price = row.getString("sale_price");
                          // The saved name is pro_name and cat_name joined by a single space.
                          activity.userDatabase.insertUser(context, firstName + " " + lastName, phone, email, checkout.userAddress, userId);
                          activity.productNameText.setText(firstName);
                          activity.phoneText.setText(phone);
                          activity.emailText.setText(email);
                          activity.priceText.setText(price);
                      }
                  }
              } catch (Exception e) {
                  Toast.makeText(context, "Failed, Please try again", Toast.LENGTH_LONG).show();
                  activity.showLoginAgain(context, orderId, progressDialog,mode);
              }
          } else {
              Toast.makeText(context, "Failed, Please try again", Toast.LENGTH_LONG).show();
              activity.showLoginAgain(context, orderId, progressDialog,mode);
          }
    }
}
