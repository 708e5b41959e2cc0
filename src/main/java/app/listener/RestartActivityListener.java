/*
 * Dialog button handler that relaunches the splash screen. It finishes the current instance and
 * starts a new one from the same intent.
 */
package app.listener;

import android.content.DialogInterface;
import android.content.Intent;

import com.raltenex.ecommerce.ui.flash_screen;

public final class RestartActivityListener implements DialogInterface.OnClickListener {
    public final flash_screen activity;

    public RestartActivityListener(flash_screen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The restart reuses the intent that started this activity, so its action and extras carry
        // over to the new instance.
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }
}
