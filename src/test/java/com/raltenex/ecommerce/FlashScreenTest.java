/*
 * Checks the launch screen's network gate. With a connection it finishes and opens the main
 * screen. Without one it starts nothing and offers Retry, Exit and Settings. Retry restarts the
 * launch screen, Settings opens wireless settings for a result, and once the network is back that
 * result leads to the main screen even when it is cancelled.
 */
package com.raltenex.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.raltenex.ecommerce.ui.flash_screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class FlashScreenTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void withNetworkOpensMainScreen() {
        // setup() runs the full create, start and resume sequence, so the network check has
        // already happened when get() returns.
        flash_screen flash = Robolectric.buildActivity(flash_screen.class).setup().get();
        assertTrue(flash.isFinishing());
        Flow.next(MainActivity.class);
    }

    @Test
    public void withoutNetworkOffersRetryExitAndSettings() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Robolectric reports a connected network by default, so the offline case must install a
        // disconnected one before the screen is built.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        flash_screen flash = Robolectric.buildActivity(flash_screen.class).setup().get();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Retry Exit Settings", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + " "
                + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + " " + dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        MainScreenTest.click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(flash.isFinishing());
        // The network is still down, so the restarted screen shows the same dialog again.
        flash = Flow.next(flash_screen.class);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        MainScreenTest.click(dialog, DialogInterface.BUTTON_NEUTRAL);
        ShadowActivity.IntentForResult settings = shadowOf(flash).getNextStartedActivityForResult();
        assertEquals("android.settings.WIRELESS_SETTINGS", settings.intent.getAction());
        // Request code 1 is the code the result handler receives below.
        assertEquals(1, settings.requestCode);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Even a cancelled result leads to the main screen once the network has been switched back
        // to connected.
        shadowOf(flash).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        Flow.next(MainActivity.class);
    }
}
