// Stand-in for AndroidX Core's ActivityCompat: its nested permission interfaces, and the runnable that reports the permissions' grant state
package androidx.core.app;

import android.app.Activity;
import android.os.Process;

public class ActivityCompat {
    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public interface RequestPermissionsRequestCodeValidator {
        void validateRequestPermissionsRequestCode(int requestCode);
    }

    // What requestPermissions posts before API 23: the grant state goes to onRequestPermissionsResult without asking
    public static class PermissionResultReporter implements Runnable {
        final String[] permissions;
        final Activity activity;
        final int requestCode;

        public PermissionResultReporter(String[] permissions, Activity activity, int requestCode) {
            this.permissions = permissions;
            this.activity = activity;
            this.requestCode = requestCode;
        }

        @Override
        public void run() {
            int[] results = new int[permissions.length];
            for (int k = 0; k < permissions.length; k++)
                results[k] = activity.checkPermission(permissions[k], Process.myPid(), Process.myUid());
            ((OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(requestCode, permissions, results);
        }
    }
}
