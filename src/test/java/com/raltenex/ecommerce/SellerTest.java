/*
 * Robolectric tests that drive the seller screens end to end: logging in from the main drawer, the
 * dashboard counts, the dashboard cards, the paged product list, deleting a product, the messages
 * tab, the add-product form and logging out. Before every test, setUp resets the backend and
 * inserts seller 5, and each test then adds the rows it needs with Backend.exec before touching
 * the UI. The helpers openLogin, login and card chain together: each starts an activity through a
 * click and takes the newly started one with Flow.next. Results that depend on the backend's
 * answer are waited for with Backend.await, not read at once.
 */
package com.raltenex.ecommerce;

import static com.raltenex.ecommerce.Flow.shows;
import static com.raltenex.ecommerce.Flow.started;
import static com.raltenex.ecommerce.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltenex.ecommerce.ui.product_descripton;
import com.raltenex.ecommerce.ui.seller_form.seller_nav;
import com.raltenex.ecommerce.ui.seller_form.ui.pro_view.product_view;
import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;
import com.raltenex.ecommerce.ui.seller_login.seller_login;

import app.home.ui.SessionManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Robolectric runner lets the activities, views, dialogs and toasts below run in a plain JVM
 * test.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerTest {

    @Before
    public void setUp() {
        // Runs before every test, so each starts from reset tables with just seller 5, whose id
        // "5" and password "pw5" are what login() types.
        Backend.start();
        Backend.reset();
        Backend.exec("INSERT INTO sellers (id, business_name, image, password) VALUES (5, 'Shop A', 'a.png', 'pw5')");
    }

    /**
     * Encodes a blank 10x10 RGB image as PNG bytes, used as the seller's picture file and as the
     * image the form picks.
     */
    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /**
     * Reaches the seller login the way a user would, through the nav_slogin drawer item of
     * MainActivity.
     */
    private static seller_login openLogin() {
        MainActivity main = Flow.start();
        Flow.drawer(main, R.id.nav_slogin);
        return Flow.next(seller_login.class);
    }

    /**
     * The credentials match the row from setUp; the click's outcome depends on the backend's
     * reply, so it waits for started() before taking the seller_nav that was opened.
     */
    private static seller_nav login() {
        seller_login login = openLogin();
        login.idInput.setText("5");
        login.passwordInput.setText("pw5");
        login.loginButton.performClick();
        assertTrue(Backend.await(Flow::started));
        return Flow.next(seller_nav.class);
    }

    /**
     * Clicks a dashboard view by id and returns the activity that click started, typed as next.
     */
    private static <T extends Activity> T card(seller_nav nav, int id, Class<T> next) {
        nav.findViewById(id).performClick();
        return Flow.next(next);
    }

    @Test
    public void sellerLogsInAndSeesDashboard() throws Exception {
        // Puts a real file behind the image name a.png stored for seller 5, so the dashboard
        // picture can load.
        Files.write(Files.createDirectories(Backend.dir.resolve("public/seller")).resolve("a.png"), png());
        // Statuses 1, 1, 0 give three products: the awaited all_count is "3", active_count "2" and
        // inactive_count "1".
        for (int status : new int[]{1, 1, 0})
            Backend.exec("INSERT INTO product_productinfo (product_name, seller_id, status) VALUES ('p', 5, ?)", status);
        seller_nav nav = login();
        // The session keeps the id typed at login.
        assertEquals("5", new SessionManager().getSellerId(nav));
        ImageView picture = nav.findViewById(R.id.seller_pro_img);
        // Counts, name and picture arrive from the backend, so this waits until all have come in;
        // the decoded PNG is 10 wide, so its bitmap passes the "not 48 wide" check.
        assertTrue(Backend.await(() -> text(nav, R.id.all_count).equals("3") && text(nav, R.id.seller_name2).equals("Shop A")
                && picture.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() != 48));
        assertEquals("2", text(nav, R.id.active_count));
        assertEquals("1", text(nav, R.id.inacitve_count));
        assertEquals("Shop A", text(nav, R.id.seller_name));
        assertEquals("Shop A", text(nav, R.id.seller_name1));
    }

    @Test
    public void wrongPasswordIsRefused() {
        seller_login login = openLogin();
        login.idInput.setText("5");
        // The business name is typed instead of "pw5", so login must fail: a toast, no activity
        // started and no seller session.
        login.passwordInput.setText("Shop A");
        login.loginButton.performClick();
        assertTrue(Backend.await(() -> "Login Failed".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(started());
        assertFalse(new SessionManager().isSellerLoggedIn(login));
    }

    @Test
    public void cardsOpenTheirScreens() {
        seller_nav nav = login();
        card(nav, R.id.add_p, product_form.class);
        // The all-products card opens the list with tag "All Products", while the active and
        // inactive cards pass their query names.
        assertEquals("All Products", card(nav, R.id.all_pro, product_view.class).getIntent().getStringExtra("tag"));
        assertEquals("active_seller_products", card(nav, R.id.active_pro, product_view.class).getIntent().getStringExtra("query"));
        assertEquals("inactive_seller_products", card(nav, R.id.inactive_pro, product_view.class).getIntent().getStringExtra("query"));
        // The back card starts MainActivity and finishes the dashboard.
        card(nav, R.id.back_card, MainActivity.class);
        assertTrue(nav.isFinishing());
    }

    @Test
    public void productListPagesBy30AndShowsEmptyState() {
        // 35 products: the first load shows 30, one "show more" adds the last 5, and a second one
        // adds nothing.
        for (int i = 0; i < 35; i++)
            Backend.exec("INSERT INTO product_productinfo (product_name, image, seller_id, status) VALUES (?, 'p.png', 5, 1)", "p" + i);
        seller_nav nav = login();
        product_view list = card(nav, R.id.all_pro, product_view.class);
        assertTrue(Backend.await(() -> list.productAdapter.getItemCount() == 30));
        list.showMoreButton.performClick();
        assertTrue(Backend.await(() -> list.productAdapter.getItemCount() == 35));
        list.showMoreButton.performClick();
        // Waiting for the progress dialog to close makes sure the extra request finished before
        // the count is checked again.
        assertTrue(Backend.await(() -> !list.progressDialog.isShowing()));
        assertEquals(35, list.productAdapter.getItemCount());
        assertEquals(View.GONE, list.emptyStateLayout.getVisibility());
        // Seller 5 has no inactive products here, so that list must show its empty state.
        product_view none = card(nav, R.id.inactive_pro, product_view.class);
        assertTrue(Backend.await(() -> none.emptyStateLayout.getVisibility() == View.VISIBLE));
    }

    @Test
    public void deletingAProductRemovesItEverywhere() {
        // Only product 9 has child rows in size, color and images; product 10 has none and must
        // survive the delete.
        Backend.exec("INSERT INTO product_productinfo (id, product_name, image, seller_id, status) VALUES (9, 'Shirt', 's.png', 5, 1)");
        Backend.exec("INSERT INTO product_productinfo (id, product_name, image, seller_id, status) VALUES (10, 'Hat', 'h.png', 5, 1)");
        Backend.exec("INSERT INTO product_size (product_id) VALUES (9)");
        Backend.exec("INSERT INTO product_color (product_id) VALUES (9)");
        Backend.exec("INSERT INTO product_images (product_id, image) VALUES (9, 's.png')");
        product_view list = card(login(), R.id.all_pro, product_view.class);
        assertTrue(Backend.await(() -> list.productAdapter.getItemCount() == 2));
        // The row of the first delete button in the list; the later checks, which leave only
        // "Hat", show it is the Shirt row.
        View row = (View) list.productList.findViewById(R.id.delete).getParent();
        // A step the server refuses: the dialog closes, the seller is told, and the product stays
        for (String table : new String[]{"product_size", "product_color", "product_images"}) {
            // Renaming one child table makes that delete step fail; the finally renames it back so
            // the next pass can reuse the name gone.
            Backend.exec("RENAME TABLE " + table + " TO gone");
            try {
                row.findViewById(R.id.delete).performClick();
                ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                assertTrue(table, Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
            } finally {
                Backend.exec("RENAME TABLE gone TO " + table);
            }
            // After each failing step the list still holds both products.
            assertEquals(2, list.productAdapter.getItemCount());
        }
        assertTrue(shows(list.getWindow().getDecorView(), "Delete Unsuccessful"));
        // With all tables back, the same delete now goes through, so the list drops to 1 and every
        // row for product 9 is gone.
        row.findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Backend.await(() -> list.productAdapter.getItemCount() == 1));
        assertEquals("Hat", list.productAdapter.items.get(0).productName);
        for (String table : new String[]{"product_size", "product_color", "product_images"})
            assertNull(Backend.value("SELECT product_id FROM " + table + " WHERE product_id = 9"));
        assertNull(Backend.value("SELECT id FROM product_productinfo WHERE id = 9"));
        assertTrue(shows(list.getWindow().getDecorView(), "Delete Successful"));
    }

    @Test
    public void messagesTabLoadsSmsPage() {
        seller_nav nav = login();
        ((BottomNavigationView) nav.findViewById(R.id.Bnav_view)).getMenu().performIdentifierAction(R.id.nav_mess, 0);
        WebView web = nav.findViewById(R.id.msg);
        assertEquals("http://shop.example/java/sms.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void formSavesProductWithItsChoicesAndImages() throws Exception {
        // Three sizes and three colors to choose from; an existing product 3 means the saved
        // product is expected as id 4.
        Backend.exec("INSERT INTO product_size_infos (size_title) VALUES ('S'), ('M'), ('L')");
        Backend.exec("INSERT INTO product_color_infos (color_title) VALUES ('Red'), ('Blue'), ('Green')");
        Backend.exec("INSERT INTO product_productinfo (id, product_name, seller_id, status) VALUES (3, 'old', 5, 1)");
        product_form form = card(login(), R.id.add_p, product_form.class);
        assertTrue(Backend.await(() -> form.sizeList.getCount() == 3 && form.colorList.getCount() == 3));
        // Picks positions 0 and 2 of both lists: sizes S and L, colors Red and Green, the values
        // checked on the description page at the end.
        for (int i : new int[]{0, 2}) {
            form.sizeList.performItemClick(null, i, i);
            form.colorList.performItemClick(null, i, i);
        }
        form.nameEditText.setText("Shirt");
        form.priceEditText.setText("800");
        // Final price follows the inputs as they change: price 800 with no discount gives 800.0,
        // and a discount of 20 gives 800 - 20 = 780.0.
        assertEquals("800.0", form.finalPriceEditText.getText().toString());
        form.discountEditText.setText("20");
        assertEquals("780.0", form.finalPriceEditText.getText().toString());
        // Clearing the discount again is why the saved row has discount_price 0 and current_price
        // 800.
        form.discountEditText.setText("");
        Uri uri = Uri.parse("content://media/external/images/media/1");
        shadowOf(form.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png()));
        // Each pick starts an activity for a result, and the test answers it with RESULT_OK and
        // the registered image URI, giving two images.
        for (int i = 0; i < 2; i++) {
            form.pickButton.performClick();
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        }
        form.saveButton.performClick();
        // Waits until product 4 has 2 images, 2 sizes and 2 colors saved, in that order in the
        // joined string.
        assertTrue(Backend.await(() -> "2 2 2".equals(Backend.value("SELECT CONCAT_WS(' ', (SELECT COUNT(*) FROM product_images WHERE product_id = 4),"
                + " (SELECT COUNT(*) FROM product_size WHERE product_id = 4), (SELECT COUNT(*) FROM product_color WHERE product_id = 4))"))));
        // The first picked image becomes the product's main image.
        assertEquals("{id=4, product_name=Shirt, sale_price=800, discount_price=0, current_price=800, image=" + form.imageList.get(0).name + ", seller_id=5, status=1}",
                Backend.query("SELECT id, product_name, sale_price, discount_price, current_price, image, seller_id, status FROM product_productinfo WHERE id = 4").get(0).toString());
        // The second picked image was also written to disk under public/productImage.
        assertTrue(Files.size(Backend.dir.resolve("public/productImage/" + form.imageList.get(1).name)) > 0);
        // Opens the description page for product 4 with an empty dis_price to read back the saved
        // choices.
        form.startActivity(new Intent(form, product_descripton.class).putExtra("id", "4").putExtra("dis_price", ""));
        product_descripton page = Flow.next(product_descripton.class);
        assertTrue(Backend.await(() -> page.sizeInput.getAdapter() != null && page.colorInput.getAdapter() != null));
        ListAdapter sizes = page.sizeInput.getAdapter(), colors = page.colorInput.getAdapter();
        assertEquals(List.of(2, "S", "L", 2, "Red", "Green"), List.of(sizes.getCount(), sizes.getItem(0), sizes.getItem(1), colors.getCount(), colors.getItem(0), colors.getItem(1)));
    }

    @Test
    public void logoutCardRemovesSellerAndOpensLogin() {
        seller_nav nav = login();
        // Seller 5 has no products here, so "0" shows the dashboard has finished loading before
        // logging out.
        assertTrue(Backend.await(() -> text(nav, R.id.all_count).equals("0")));
        // The logout card opens the seller login, finishes the dashboard and clears the seller
        // session.
        card(nav, R.id.log_card, seller_login.class);
        assertTrue(nav.isFinishing());
        assertFalse(new SessionManager().isSellerLoggedIn(nav));
    }
}
