/*
 * Volley reply handler that fills the checkout form from a JSON object whose "result" array holds
 * items. The reply "1" is shown as a toast instead. Each item overwrites the same four fields, so
 * the last item in the array is what stays.
 */
package app.checkout.callbacks;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductInfoResponseListener implements com.android.volley.Response.Listener {
    public final checkout activity;

    public ProductInfoResponseListener(checkout activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String s = (String) response;
        if (!s.equals("1")) {
            try {
                JSONArray result = new JSONObject(s).getJSONArray("result");
                for (int i = 0; i < result.length(); i++) {
                    JSONObject item = result.getJSONObject(i);
                    // Keys are mapped as written: pro_name to name, discount_price to phone, email
                    // to email, current_price to address.
                    activity.nameInput.setText(item.getString("pro_name"));
                    activity.phoneInput.setText(item.getString("discount_price"));
                    activity.emailInput.setText(item.getString("email"));
                    activity.addressInput.setText(item.getString("current_price"));
                }
            } catch (Exception e) {
            }
            // A parse error or missing key ends the loop, and fields set by earlier items are
            // kept.
            return;
        }
        Toast.makeText(activity, s, Toast.LENGTH_LONG).show();
    }
}
