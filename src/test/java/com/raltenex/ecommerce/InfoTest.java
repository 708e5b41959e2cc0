/*
 * Checks the drawer's information pages against server tables. Each page loads its table's
 * description into a web view wrapped in a plain html body, and shows the Volley error as a toast
 * when the table is missing. The contact page also posts a message into customer_messages. ITEMS,
 * VIEWS and TABLES are read by the same index, and every page is reached through the drawer menu
 * of the main screen opened in setUp.
 */
package com.raltenex.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {
    // Drawer item, its web view and table; contact (last) only in the error case.
    static final int[] ITEMS = {R.id.nav_developer, R.id.nav_product, R.id.nav_faq, R.id.nav_terms_cond, R.id.nav_slideshow};
    /**
     * One entry shorter than ITEMS and TABLES, so loops over VIEWS skip the contact page, whose
     * web view is checked in its own test.
     */
    static final int[] VIEWS = {R.id.privacy_webview, R.id.about_webview, R.id.faq_webview, R.id.terms_webview};
    static final String[] TABLES = {"privacy_policy", "about_us", "faq_infos", "terms_use", "contact_us"};
    MainActivity main;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        main = Flow.start();
    }

    View open(int item) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(item, 0);
        // Idling lets navigation and fragment creation finish before the page is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.nav_host_fragment);
    }

    static String shown(WebView web) {
        // Null until data has been loaded into the web view, so await keeps polling instead of
        // failing on an empty load.
        return shadowOf(web).getLastLoadData() == null ? null : shadowOf(web).getLastLoadData().data;
    }

    @Test
    public void infoPagesShowTheServerText() {
        for (int i = 0; i < VIEWS.length; i++) {
            Backend.exec("INSERT INTO `" + TABLES[i] + "` (description) VALUES (?)", "Text of " + TABLES[i]);
            WebView web = open(ITEMS[i]).findViewById(VIEWS[i]);
            String expected = "<html><body>Text of " + TABLES[i] + "</body></html>";
            assertTrue(TABLES[i], Backend.await(() -> expected.equals(shown(web))));
        }
    }

    @Test
    public void infoPagesToastAServerError() {
        for (int i = 0; i < ITEMS.length; i++) {
            // Renaming the table makes that page's server request fail; the finally block renames
            // it back so the next page finds it.
            Backend.exec("RENAME TABLE `" + TABLES[i] + "` TO `gone`");
            try {
                // Cleared first, so a toast left by the previous page cannot satisfy the wait.
                ShadowToast.reset();
                open(ITEMS[i]);
                assertTrue(TABLES[i], Backend.await(() -> "com.android.volley.ServerError".equals(ShadowToast.getTextOfLatestToast())));
            } finally {
                Backend.exec("RENAME TABLE `gone` TO `" + TABLES[i] + "`");
            }
        }
    }

    @Test
    public void contactShowsItsTextAndSendsAMessage() {
        Backend.exec("INSERT INTO contact_us (description) VALUES (?)", "Call us");
        View page = open(R.id.nav_slideshow);
        WebView web = page.findViewById(R.id.con_webview);
        assertTrue(Backend.await(() -> "<html><body>Call us</body></html>".equals(shown(web))));
        ((TextView) page.findViewById(R.id.first)).setText("Ann O'Neil");
        ((TextView) page.findViewById(R.id.email_t)).setText("ann@x.com");
        ((TextView) page.findViewById(R.id.question)).setText("Where is my order?");
        // The name contains an apostrophe, and the query below must return it unchanged from
        // customer_messages.
        page.findViewById(R.id.send_btn).performClick();
        // The success text may be in any view of the window, so Flow.shows walks the whole decor
        // view.
        assertTrue(Backend.await(() -> Flow.shows(main.getWindow().getDecorView(), "Successfully Send")));
        List<Map<String, String>> rows = Backend.query("SELECT name, description FROM customer_messages WHERE email = ?", "ann@x.com");
        assertEquals(1, rows.size());
        assertEquals("Ann O'Neil", rows.get(0).get("name"));
        assertEquals("Where is my order?", rows.get(0).get("description"));
        // A message the server does not store: the dialog closes
        Backend.exec("RENAME TABLE customer_messages TO gone");
        try {
            page.findViewById(R.id.send_btn).performClick();
            // With the table gone the send fails, and the only thing checked is that the latest
            // dialog has closed.
            assertTrue(Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
        } finally {
            Backend.exec("RENAME TABLE gone TO customer_messages");
        }
    }
}
