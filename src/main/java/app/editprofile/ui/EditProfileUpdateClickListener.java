/*
 * On a click, sends the edited profile. It shows a non-cancelable "Updating" dialog and builds a
 * query from the four fields plus the session user id. It then queues an update request whose
 * listeners later close that dialog.
 */
package app.editprofile.ui;

import android.app.ProgressDialog;
import android.view.View;

import com.raltenex.ecommerce.ui.edit_profile.edit;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.common.util.text.NetworkUtils;

public class EditProfileUpdateClickListener implements View.OnClickListener {
    public final edit activity;

    public EditProfileUpdateClickListener(edit activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {

        // The user id doubles as the image name, and the query receives it twice: once with a
        // ".jpeg" suffix and once bare.
        activity.imageName = activity.userSession.getUserId(activity);
        try {

            activity.progressDialog = ProgressDialog.show(activity, "", "Updating", false, false);
            String query = NetworkUtils.statement("profile_update", activity.nameInput.getText().toString(), activity.emailInput.getText().toString(), activity.phoneInput.getText().toString(), activity.addressInput.getText().toString(), activity.imageName + ".jpeg", activity.imageName);

            EditProfileUpdateRequest updateRequest = new EditProfileUpdateRequest(activity, Request.Method.POST, "http://store.example/java/insert.php", new EditProfileSuccessListener(activity), new EditProfileNetworkErrorListener(activity), query);
            RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
            // Timeout 30000 ms with one retry; Volley grows the timeout by timeout × 1.0, so the
            // retry waits 60000 ms.
            updateRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
            queue.add(updateRequest);

        } catch (Exception ignored) {

        }
    }
}
