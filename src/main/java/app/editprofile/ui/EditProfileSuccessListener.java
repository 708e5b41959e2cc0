/*
 * Reads the reply to the profile update: the exact string "1" shows "Updated", and any other body
 * is shown word for word in a toast. The progress dialog is closed in either case.
 */
package app.editprofile.ui;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.edit_profile.edit;

import com.android.volley.Response;

public class EditProfileSuccessListener implements Response.Listener {
    public final edit activity;

    public EditProfileSuccessListener(edit activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        if (((String) response).equals("1")) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, "Updated", Toast.LENGTH_LONG).show();
        } else {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, (String) response, Toast.LENGTH_LONG).show();
        }
    }
}
