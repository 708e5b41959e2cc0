// Stand-in for AndroidX Fragment's FragmentActivity: hosts fragments, resumes them with itself, and its back dispatcher
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class FragmentActivity extends Activity implements ActivityCompat.RequestPermissionsRequestCodeValidator,
        ActivityCompat.OnRequestPermissionsResultCallback {
    private final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
    // Fragments now shown in this activity's fragment hosts
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Not in AndroidX: true from onResume until onPause.
     */
    public boolean resumed;

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Calls each fragment's onResume directly; AndroidX drives fragment lifecycles through its
        // FragmentManager.
        for (Fragment fragment : new ArrayList<>(fragments))
            fragment.onResume();
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void validateRequestPermissionsRequestCode(int requestCode) {
        if ((requestCode & 0xffff0000) != 0)
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
    }
}
