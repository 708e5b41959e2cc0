/*
 * Dialog button handler on the splash screen that opens the system wireless settings with request
 * code 1. The result then returns to the splash activity's onActivityResult.
 */
package app.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.raltenex.ecommerce.ui.flash_screen;

public final class WifiSettingsListener implements DialogInterface.OnClickListener {
    public final flash_screen activity;

    public WifiSettingsListener(flash_screen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), 1);
    }
}
