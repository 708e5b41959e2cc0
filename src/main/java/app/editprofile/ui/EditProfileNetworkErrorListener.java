/*
 * Error callback for the profile update request: it dismisses the edit activity's progress dialog
 * and shows the Volley error text as a long toast, leaving the form as it was.
 */
package app.editprofile.ui;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.edit_profile.edit;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class EditProfileNetworkErrorListener implements Response.ErrorListener {
    public final edit activity;

    public EditProfileNetworkErrorListener(edit activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
