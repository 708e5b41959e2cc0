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
    public final String userId;
    public final ProgressDialog progressDialog;

    public CheckoutListener(checkout activity, String mode, Context context, String userId, ProgressDialog progressDialog) {
        this.activity = activity;
        this.mode = mode;
        this.context = context;
        this.userId = userId;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
          if(mode.equals("1")){
              activity.loadingDialog.dismiss();
          }
          if (!response.equals("1") && !response.equals("") && !response.equals("{\"result\":[]}")) {

              try {
                  if(!mode.equals("1")){
                      activity.placeOrder(userId,response,context,progressDialog);
                      activity.userDatabase.insertUser(context, " ", "", "", checkout.userAddress, new JSONObject(response).getJSONArray("result").getJSONObject(0).getString("id"));
                  }
                  else {
                      final JSONArray jArray = new JSONObject(response).getJSONArray("result");

                      for (int i = 0; i < jArray.length(); i++) {
                          JSONObject jsonObject1 = jArray.getJSONObject(i);
                          String seller_id = jsonObject1.getString("id");
                          String product_name = jsonObject1.getString("pro_name");
                          String category_name = jsonObject1.getString("cat_name");
                          String email = jsonObject1.getString("email");
                          String phone = jsonObject1.getString("phone");
                          String price = jsonObject1.getString("sale_price");
                          activity.userDatabase.insertUser(context, product_name + " " + category_name, phone, email, checkout.userAddress, seller_id);
                          activity.productNameText.setText(product_name);
                          activity.phoneText.setText(phone);
                          activity.emailText.setText(email);
                          activity.priceText.setText(price);
                      }
                  }
              } catch (Exception e) {
                  Toast.makeText(context, "Failed, Please try again", Toast.LENGTH_LONG).show();
                  activity.sendCheckoutRequest(context, userId, progressDialog,mode);
              }
          } else {
              Toast.makeText(context, "Failed, Please try again", Toast.LENGTH_LONG).show();
              activity.sendCheckoutRequest(context, userId, progressDialog,mode);
          }
    }
}
