/*
 * When its view is clicked, asks for read access to external storage, using request code 9999 so
 * the activity can match the result to this request.
 */
package app.editprofile.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.raltenex.ecommerce.ui.edit_profile.edit;

public class StoragePermissionClickListener implements View.OnClickListener {
    public final edit activity;

    public StoragePermissionClickListener(edit activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
        // From API 23 on, the activity first checks the code if it implements the validator
        // interface, and then the runtime request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
                ((ActivityCompat.RequestPermissionsRequestCodeValidator) activity).validateRequestPermissionsRequestCode(9999);
            }
            activity.requestPermissions(permissions, 9999);
        } else if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
            // before API 23 the result is reported on the main thread without asking
            new Handler(Looper.getMainLooper()).post(new ActivityCompat.PermissionResultReporter(permissions, activity, 9999));
        }

    }
}
