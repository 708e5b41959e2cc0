package app.listener;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.raltenex.ecommerce.ui.flash_screen;

import java.util.Objects;

/**
 * Dialog button action that opens the system wireless settings screen from flash_screen.
 */
public final class WifiSettingsListener implements DialogInterface.OnClickListener {
    public final flash_screen activity;

    public WifiSettingsListener(flash_screen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FragmentActivity target = activity;
        Objects.requireNonNull(target);
        // Started for a result with request code 1, which comes back to flash_screen.
        target.startActivityForResult(new Intent("android.settings.WIRELESS_SETTINGS"), 1);
    }
}
