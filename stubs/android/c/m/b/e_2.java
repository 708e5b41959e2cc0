// Stand-in for AndroidX Fragment's FragmentActivity (obfuscated name c.m.b.e_2): hosts fragments, resumes them with itself, back dispatcher `i`
package c.m.b;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import c.h.b.ActivityCompat;

import java.util.ArrayList;

public class e_2 extends Activity implements ActivityCompat.RequestPermissionsRequestCodeValidator,
        ActivityCompat.OnRequestPermissionsResultCallback {
    public final OnBackPressedDispatcher i = new OnBackPressedDispatcher(() -> super.onBackPressed());
    // Fragments now shown in this activity's fragment hosts
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public boolean resumed;

    @Override
    public void onBackPressed() {
        i.b();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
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
