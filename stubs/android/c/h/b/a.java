// Stand-in for AndroidX Core's ActivityCompat$1 (obfuscated name c.h.b.a): reports the permissions' grant state to onRequestPermissionsResult
package c.h.b;

import android.app.Activity;
import android.os.Process;

public class a implements Runnable {
    final String[] permissions;
    final Activity activity;
    final int requestCode;

    public a(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        int[] results = new int[permissions.length];
        for (int k = 0; k < permissions.length; k++)
            results[k] = activity.checkPermission(permissions[k], Process.myPid(), Process.myUid());
        ((ActivityCompat.OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(requestCode, permissions, results);
    }
}
