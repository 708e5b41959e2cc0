/*
 * Parses the profile lookup reply and fills the edit screen's four text fields from it. A bare "1"
 * reply is treated as no match and toasts "Not found"; any other body is read as JSON holding a
 * "result" array. Both branches close the progress dialog before anything else.
 */
package app.editprofile.ui;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.edit_profile.edit;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditProfileLoadListener implements Response.Listener {
    public final edit activity;

    public EditProfileLoadListener(edit activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        if (!((String) response).equals("1")) {
            activity.progressDialog.dismiss();
            try {
                JSONArray result = new JSONObject((String) response).getJSONArray("result");
                // Each row overwrites the same four fields, so with several rows the last one
                // wins, and an empty array leaves the fields unchanged.
                for (int i = 0; i < result.length(); i++) {
                    JSONObject row = result.getJSONObject(i);
                    activity.nameInput.setText(row.getString("pro_name"));
                    activity.phoneInput.setText(row.getString("discount_price"));
                    activity.emailInput.setText(row.getString("email"));
                    activity.addressInput.setText(row.getString("current_price"));
                }
            } catch (Exception e) {
                Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
            }
        } else {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, "Not found", Toast.LENGTH_LONG).show();
        }
    }
}
