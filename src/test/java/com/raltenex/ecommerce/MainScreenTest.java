/*
 * Exercises the main screen's drawer, toolbar icons, floating button, back handling and gallery
 * page through simulated touches and menu actions. Drawer rows are reached by tap(), which opens
 * the drawer if needed, drags its list until the row is fully visible and touches it through
 * touch(). started() reads and removes the next activity start the app asked for, so each check
 * sees only starts made after the previous one. Local rows written before the drawer is used, such
 * as a stored user or seller, decide which rows appear and where they lead.
 */
package com.raltenex.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.raltenex.ecommerce.ui.gallery.GalleryFragment;
import com.raltenex.ecommerce.ui.login_page.ui.login.LoginActivity;
import com.raltenex.ecommerce.ui.seller_form.seller_nav;
import com.raltenex.ecommerce.ui.seller_login.seller_login;
import com.raltenex.ecommerce.ui.sh_cart.sh_cart;
import com.raltenex.ecommerce.ui.wish_list.wish;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.database.AppDatabase;
import app.database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    Application app;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void drawerItemsOpenTheirScreensWithTitles() {
        MainActivity main = Flow.start();
        String[] titles = {"Gallery", "Contact Us", "About Us", "Privacy Policy", "Terms and Conditions", "Home"};
        String[] screens = {"GalleryFragment", "contact", "about", "developer_page", "terms_cond", "HomeFragment"};
        // On a top-level page, up opens the drawer; choosing a row closes it, sets the action bar
        // title and shows that page's fragment.
        for (int k = 0; k < titles.length; k++) {
            main.onNavigateUp();
            assertTrue(drawerOpen(main));
            tap(main, titles[k]);
            assertFalse(drawerOpen(main));
            assertEquals(titles[k], main.getActionBar().getTitle());
            assertEquals(screens[k], shown(main));
        }
        // FAQ is tapped with the drawer closed, so tap() opens it first.
        tap(main, "FAQ");
        assertEquals("FAQ", main.getActionBar().getTitle());
        assertEquals("faq", shown(main));
        // Up from FAQ returns to the home destination and leaves the drawer shut, unlike the pages
        // in the loop.
        main.onNavigateUp();
        assertFalse(drawerOpen(main));
        assertEquals(R.id.nav_home, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
        tap(main, "Search");
        assertEquals("com.raltenex.ecommerce.ui.search", started());
        tap(main, "Edit Profile");
        assertEquals("com.raltenex.ecommerce.ui.edit_profile.edit", started());
        // Rows that start another activity leave the title at Home.
        assertEquals("Home", main.getActionBar().getTitle());
    }

    @Test
    public void backClosesOpenDrawerFirst() {
        MainActivity main = Flow.start();
        main.onNavigateUp();
        // The first back only closes the drawer; the second finishes the activity.
        main.onBackPressed();
        assertFalse(drawerOpen(main));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void fabShowsSnackbarWithoutAction() {
        MainActivity main = Flow.start();
        main.findViewById(R.id.fab).performClick();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The snackbar is the newest child of the content view, and its first child holds the
        // message.
        SnackbarContentLayout bar = (SnackbarContentLayout) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        assertEquals("Replace with your own action", bar.getMessageView().getText().toString());
    }

    @Test
    public void cartAndWishIconsOpenTheirScreens() {
        MainActivity main = Flow.start();
        // Idling lets posted work run, so the cart icon checked below is in place.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = main.toolbar.getMenu();
        assertTrue(menu.findItem(R.id.cart).getIcon() instanceof BitmapDrawable);
        menu.performIdentifierAction(R.id.cart, 0);
        assertEquals(sh_cart.class.getName(), started());
        menu.performIdentifierAction(R.id.wish, 0);
        assertEquals(wish.class.getName(), started());
    }

    @Test
    public void signItemLoggedOutOpensLogin() {
        MainActivity main = Flow.start();
        tap(main, "Sign In");
        assertEquals(LoginActivity.class.getName(), started());
        assertTrue(main.isFinishing());
    }

    @Test
    public void signOutAsksThenYesClearsUserAndOpensLogin() {
        // A stored user turns the drawer's sign row into Sign Out.
        new AppDatabase().insertUser(app, "Ann", "ann@x.com", "01700", "Dhaka", "7");
        MainActivity main = Flow.start();
        tap(main, "Sign Out");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Log out?", shadowOf(dialog).getMessage().toString());
        // No leaves the local user in place and starts nothing.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals(1, guests());
        assertNull(started());
        tap(main, "Sign Out");
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, guests());
        assertEquals(LoginActivity.class.getName(), started());
        assertTrue(main.isFinishing());
    }

    @Test
    public void sellerItemOpensLoginOrDashboard() {
        MainActivity main = Flow.start();
        tap(main, "Seller");
        assertEquals(seller_login.class.getName(), started());
        // A local seller row sends the same drawer row to the seller dashboard instead of the
        // seller login.
        new DatabaseHelper(app).getWritableDatabase().execSQL("INSERT INTO seller (id, name) VALUES (?, ?)", new Object[]{"5", "Shop A"});
        tap(main, "Seller");
        assertEquals(seller_nav.class.getName(), started());
    }

    @Test
    public void galleryLoginButtonAndPullToRefresh() {
        String insert = "INSERT INTO product_productinfo (product_name, sale_price, discount_price, current_price, image) VALUES (?, 500, 450, 450, 'a.jpg')";
        Backend.exec(insert, "Shirt");
        MainActivity main = Flow.start();
        tap(main, "Gallery");
        // The gallery is the last fragment in the main screen's list.
        GalleryFragment gallery = (GalleryFragment) main.fragments.get(main.fragments.size() - 1);
        assertTrue(Backend.await(() -> gallery.productAdapter.getItemCount() == 1));
        Backend.exec(insert, "Cap");
        View list = gallery.swipeRefreshLayout;
        // A down followed by a 490-pixel move downward starts a pull to refresh; no up event is
        // sent.
        list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 10, 500, 0));
        assertEquals(1, gallery.swipeRefreshLayout.getChildCount()); // no spinner left
        // The refresh reloads from the server and picks up the product inserted after the first
        // load.
        assertTrue(Backend.await(() -> gallery.productAdapter.getItemCount() == 2));
        assertEquals("Cap", gallery.productAdapter.products.get(1).name);
        main.findViewById(R.id.gallery_login).performClick();
        assertEquals(LoginActivity.class.getName(), started());
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean drawerOpen(MainActivity main) {
        return main.drawerLayout.isDrawerOpen(main.findViewById(R.id.nav_view));
    }

    static String shown(MainActivity main) {
        return main.fragments.get(main.fragments.size() - 1).getClass().getSimpleName();
    }

    /**
     * Counts the rows of the app's local guest table, which Yes on sign-out empties.
     */
    long guests() {
        return DatabaseUtils.queryNumEntries(new DatabaseHelper(app).getReadableDatabase(), "guest");
    }

    String started() {
        // getNextStartedActivity removes the intent it returns, so a later call only sees starts
        // made after it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // Taps the drawer row with this title as a user does: opens the drawer, drags its list until the row shows whole, touches it
    static void tap(MainActivity main, String title) {
        // Up on a top-level page opens the drawer, as the drawer tests show.
        if (!drawerOpen(main))
            main.onNavigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup nav = main.findViewById(R.id.nav_view);
        // The drawer's first child is its scrolling list; each row is a TextView, matched by its
        // exact text.
        ViewGroup rows = (ViewGroup) nav.getChildAt(0);
        for (int k = 0; k < rows.getChildCount(); k++) {
            View row = rows.getChildAt(k);
            if (!((TextView) row).getText().toString().equals(title))
                continue;
            // Each drag starts past the touch slop and holds still before letting go, so that the list does not fling on
            for (int drags = 0; drags < 5; drags++) {
                int height = nav.getHeight(), scroll = nav.getScrollY();
                // Distance to scroll so the row shows whole: up to its top if it is above the
                // view, down to its bottom if below, otherwise 0. E.g. height 800, scroll 0 and a
                // row from 900 to 960 give max(160, min(900, 0)) - 0 = 160.
                int by = Math.max(row.getBottom() - height, Math.min(row.getTop(), scroll)) - scroll;
                if (by == 0)
                    break;
                by = Math.max(60 - height, Math.min(by, height - 60));
                // A downward scroll drags up from near the bottom, an upward one drags down from
                // near the top; with height 800 and by 160 this gives y = 790, slop = 30 and to =
                // 600.
                float y = by > 0 ? height - 10 : 10, slop = Math.signum(by) * 30, to = y - slop - by;
                touch(main, MotionEvent.ACTION_DOWN, y, 0);
                touch(main, MotionEvent.ACTION_MOVE, y - slop, 100);
                touch(main, MotionEvent.ACTION_MOVE, to, 200);
                touch(main, MotionEvent.ACTION_MOVE, to, 2000);
                touch(main, MotionEvent.ACTION_UP, to, 2000);
            }
            int[] at = new int[2];
            row.getLocationInWindow(at);
            // After scrolling, the row's window position gives the point for a tap at its middle,
            // and the later event times keep the tap after the drags.
            touch(main, MotionEvent.ACTION_DOWN, at[1] + row.getHeight() / 2f, 3000);
            touch(main, MotionEvent.ACTION_UP, at[1] + row.getHeight() / 2f, 3100);
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        // Reached only when no row has exactly this title.
        fail("no drawer item " + title);
    }

    // A touch at the drawer's left edge, this far down the window
    static void touch(MainActivity main, int action, float y, long time) {
        main.dispatchTouchEvent(MotionEvent.obtain(0, time, action, 10, y, 0));
    }
}
