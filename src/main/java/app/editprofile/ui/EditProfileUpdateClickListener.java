package app.editprofile.ui;

import android.app.ProgressDialog;
import android.view.View;

import com.raltenex.ecommerce.ui.edit_profile.edit;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

public class EditProfileUpdateClickListener implements View.OnClickListener {
    public final edit activity;

    public EditProfileUpdateClickListener(edit activity) {
        this.activity = activity;
    }

    // Escapes backslashes and single quotes so user input stays inside its SQL string literal.
    private static String escapeSql(String value) {
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    @Override
    public void onClick(View v) {

        activity.imageName = activity.userSession.getUserId(activity);
        try {

            activity.progressDialog = ProgressDialog.show(activity, "", "Updating", false, false);
            String query = "UPDATE `guest` SET `first_name` = '" + escapeSql(activity.nameInput.getText().toString()) + "',`email` = '" + escapeSql(activity.emailInput.getText().toString()) + "',`phone` = '" + escapeSql(activity.phoneInput.getText().toString()) + "',`address` = '" + escapeSql(activity.addressInput.getText().toString()) + "',`image` = '" + activity.imageName + ".jpeg' WHERE id = '" + activity.imageName + "'";

            // method 1 = POST
            EditProfileUpdateRequest updateRequest = new EditProfileUpdateRequest(activity, 1, "http://store.example/java/insert.php", new EditProfileSuccessListener(activity), new EditProfileNetworkErrorListener(activity), query);
            RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
            updateRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
            queue.add(updateRequest);

        } catch (Exception ignored) {

        }
    }
}
