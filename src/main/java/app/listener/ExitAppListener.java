/*
 * Dialog button handler on the splash screen that finishes the activity and then ends the whole
 * process with exit status 1.
 */
package app.listener;

import android.content.DialogInterface;

import com.raltenex.ecommerce.ui.flash_screen;

public final class ExitAppListener implements DialogInterface.OnClickListener {
    public final flash_screen activity;

    public ExitAppListener(flash_screen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
        System.exit(1);
    }
}
