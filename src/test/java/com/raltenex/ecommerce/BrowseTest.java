/*
 * Tests the browsing screens against a fixed catalogue seeded before each test: the home sections,
 * the product page, the wish list, the category, seller and item product lists, search, and the
 * offer countdown. Lists fill in asynchronously, so every test first waits with Backend.await
 * until the expected entries are present. The helpers walk view trees: views collects views by id,
 * texts reads their text, and click finds the entry that shows a label and clicks one of its
 * views.
 */
package com.raltenex.ecommerce;

import static com.raltenex.ecommerce.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.raltenex.ecommerce.ui.category.all_category;
import com.raltenex.ecommerce.ui.product_by_cond.product_view;
import com.raltenex.ecommerce.ui.product_descripton;
import com.raltenex.ecommerce.ui.search;
import com.raltenex.ecommerce.ui.wish_list.wish;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // Categories with parent_id 0 are the top ones, so the home list shows two of them; Shirts
        // sits under Clothes and Cars under Toys.
        Backend.exec("INSERT INTO categories (id, category_name, image, parent_id) VALUES (1, 'Clothes', 'c.jpg', 0), (2, 'Shirts', 's.jpg', 1),"
                + " (3, 'Toys', 't.jpg', 0), (9, 'Cars', 'r.jpg', 3)");
        Backend.exec("INSERT INTO sellers (id, business_name, image) VALUES (5, 'Shop A', 'a.jpg'), (6, 'Shop B', 'b.jpg'), (8, 'Shop C', 'c.jpg')");
        Backend.exec("INSERT INTO items (id, item_name, image) VALUES (4, 'Summer', 'i.jpg'), (7, 'Winter', 'w.jpg')");
        // Of the four products only Red Shirt has a discount (500 sale, 50 off, 450 current);
        // products 12 and 13 share seller 6, and products 11 and 12 share item 7.
        Backend.exec("INSERT INTO product_productinfo (id, product_name, sale_price, discount_price, current_price, image, item_id, seller_id,"
                + " status, category_id) VALUES (10, 'Red Shirt', 500, 50, 450, 'p.jpg', 4, 5, 1, 2), (11, 'Blue Car', 300, 0, 300, 'p.jpg', 7, 8, 1, 9),"
                + " (12, 'Green Shirt', 0, 0, 200, 'p.jpg', 7, 6, 1, 2), (13, 'Yellow Hat', 90, 0, 90, 'p.jpg', 4, 6, 1, 2)");
        // Product 11's type 3 offer fills the offer list; of the two type 1 rows only the one with
        // status 1, ending in 50 hours, drives the countdown, while the status 0 row is ignored.
        Backend.exec("INSERT INTO offer_setups (product_id, status, type, start_date_time, end_date_time) VALUES (11, 1, 3, NOW(), NOW()),"
                + " (0, 1, 1, NOW() - INTERVAL 1 DAY, NOW() + INTERVAL 50 HOUR), (0, 0, 1, NOW() - INTERVAL 1 DAY, NOW() + INTERVAL 90 HOUR)");
    }

    @Test
    public void homeShowsItsSectionsAndAProductOpensItsPage() {
        MainActivity main = home();
        // Waits for all five lists and the countdown together, because each of them loads on its
        // own.
        assertTrue(Backend.await(() -> texts(main, R.id.home_item_card_list, R.id.pro_text).size() == 4
                && texts(main, R.id.home_category_list, R.id.cat_text).size() == 2 && !texts(main, R.id.home_offer_list, R.id.pro_text).isEmpty()
                && texts(main, R.id.home_seller_list, R.id.cat_text).size() == 3 && !texts(main, R.id.home_item_product_list, R.id.pro_text).isEmpty()
                && main.findViewById(R.id.countdown_layout).getVisibility() == View.VISIBLE));
        assertEquals(List.of("Clothes", "Toys"), texts(main, R.id.home_category_list, R.id.cat_text));
        assertEquals(List.of("Shop A", "Shop B", "Shop C"), texts(main, R.id.home_seller_list, R.id.cat_text));
        assertEquals(List.of("Blue Car"), texts(main, R.id.home_offer_list, R.id.pro_text));
        // The single item product list holds item 4's products.
        assertEquals(List.of("Red Shirt", "Yellow Hat"), texts(main, R.id.home_item_product_list, R.id.pro_text));
        assertEquals(List.of("Summer", "Winter"), texts(main, R.id.home_item_card_list, R.id.item_chip));
        // Products in the item cards are grouped by item, item 4 first and then item 7.
        assertEquals(List.of("Red Shirt", "Yellow Hat", "Blue Car", "Green Shirt"), texts(main, R.id.home_item_card_list, R.id.pro_text));
        // Prices: the current one, and the sale price struck through only for a product with a discount
        assertEquals(List.of("৳ 450", "৳ 90", "৳ 300", "৳ 200"), texts(main, R.id.home_item_card_list, R.id.price_val));
        // Yellow Hat has a sale price of 90 but a discount of 0, so its struck-through price is
        // empty, like those of the products with no discount.
        assertEquals(List.of("৳ 500", "", "", ""), texts(main, R.id.home_item_card_list, R.id.dis_val));
        // The running type-1 offer ends in 50 hours
        assertEquals("02d : ", text(main, R.id.day_text));
        assertEquals("01h : ", text(main, R.id.hour_text));
        assertEquals("59m : ", text(main, R.id.minute_text));

        // The offer entry whose texts include the name is found, and its pro_card is clicked.
        click(main, R.id.home_offer_list, R.id.pro_card, "Blue Car");
        product_descripton page = Flow.next(product_descripton.class);
        Intent intent = page.getIntent();
        assertEquals("Blue Car", intent.getStringExtra("name"));
        assertEquals("11", intent.getStringExtra("id"));
        // The image extra is the backend's productImage path followed by the product's file name.
        assertEquals("http://backend.example/public/productImage/p.jpg", intent.getStringExtra("image"));
        // An undiscounted product shows one price
        assertEquals("৳ 300", text(page, R.id.pro_price));
        assertEquals("", text(page, R.id.pro_dis_price));
    }

    @Test
    public void aProductWishedOnItsPageIsOnTheWishListUntilTakenOff() {
        MainActivity main = home();
        assertTrue(Backend.await(() -> !texts(main, R.id.home_offer_list, R.id.pro_text).isEmpty()));
        click(main, R.id.home_offer_list, R.id.pro_card, "Blue Car");
        product_descripton page = Flow.next(product_descripton.class);
        // The wish button toggles: the first press adds the product and a second press on a page
        // for the same product removes it.
        page.findViewById(R.id.wish_btn).performClick();
        assertTrue(Flow.shows(page.getWindow().getDecorView(), "Added to Wish List"));

        // The main screen's toolbar is still in place under the product page, so its wish action
        // opens the list.
        main.toolbar.getMenu().performIdentifierAction(R.id.wish, 0);
        wish list = Flow.next(wish.class);
        assertTrue(Backend.await(() -> texts(list, R.id.wish_list, R.id.pro_text).equals(List.of("Blue Car"))));
        assertEquals(List.of("৳ 300"), texts(list, R.id.wish_list, R.id.price_val));
        // The empty view stays hidden while at least one product is listed.
        assertEquals(View.GONE, list.emptyView.getVisibility());
        click(list, R.id.wish_list, R.id.pro_card, "Blue Car");
        product_descripton again = Flow.next(product_descripton.class);
        assertEquals("11", again.getIntent().getStringExtra("id"));
        again.findViewById(R.id.wish_btn).performClick();
        assertTrue(Flow.shows(again.getWindow().getDecorView(), "Removed from Wish List"));

        main.toolbar.getMenu().performIdentifierAction(R.id.wish, 0);
        // After the removal a freshly opened wish list shows its empty view.
        assertEquals(View.VISIBLE, Flow.next(wish.class).emptyView.getVisibility());
    }

    @Test
    public void categoriesSellersAndItemsOpenTheirProductLists() {
        MainActivity main = home();
        assertTrue(Backend.await(() -> texts(main, R.id.home_item_card_list, R.id.item_chip).size() == 2
                && texts(main, R.id.home_seller_list, R.id.cat_text).size() == 3 && texts(main, R.id.home_category_list, R.id.cat_text).size() == 2));
        click(main, R.id.home_seller_list, R.id.cat_card, "Shop B");
        // Seller 6 has products 12 and 13.
        assertEquals(List.of("Green Shirt", "Yellow Hat"), products());
        // Clicks the more button in item 7's entry, which lists products 11 and 12.
        click(main, R.id.home_item_card_list, R.id.item_more_btn, "Winter");
        assertEquals(List.of("Blue Car", "Green Shirt"), products());

        click(main, R.id.home_category_list, R.id.cat_card, "Clothes");
        all_category category = Flow.next(all_category.class);
        // The category screen lists Clothes' subcategories and the sellers of products in that
        // subtree: sellers 5 and 6 through Shirts, while Shop C sells only under Toys.
        assertTrue(Backend.await(() -> texts(category, R.id.all_category_list, R.id.cat_text).equals(List.of("Shirts"))
                && texts(category, R.id.all_seller_list, R.id.cat_text).equals(List.of("Shop A", "Shop B"))));
        click(category, R.id.all_category_list, R.id.cat_card, "Shirts");
        // Category 2 holds products 10, 12 and 13.
        assertEquals(List.of("Red Shirt", "Green Shirt", "Yellow Hat"), products());
        click(category, R.id.all_seller_list, R.id.cat_card, "Shop A");
        // Within the category screen the seller list leads to that seller's products, here only
        // product 10.
        assertEquals(List.of("Red Shirt"), products());
    }

    @Test
    public void searchFindsMatchingProductsOrSaysNotFound() {
        MainActivity main = home();
        Flow.drawer(main, R.id.nav_search);
        search screen = Flow.next(search.class);
        find(screen, "shirt");
        assertTrue(Backend.await(() -> !texts(screen, R.id.search_list, R.id.pro_text).isEmpty()));
        // The word matches both shirt names whatever their case, and Blue Car does not match.
        assertEquals(List.of("Red Shirt", "Green Shirt"), texts(screen, R.id.search_list, R.id.pro_text));
        // The progress dialog is dismissed once the answer has been shown.
        assertTrue(!ShadowProgressDialog.getLatestDialog().isShowing());
        // A quote in the text is still searched for, not sent as SQL
        // (waits for the search's own answer: a request left by an earlier test may also toast "Not found")
        find(screen, "it's");
        assertTrue(Backend.await(() -> !ShadowProgressDialog.getLatestDialog().isShowing()));
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(screen, R.id.search_list, R.id.pro_text).isEmpty());
    }

    @Test
    public void countdownShowsOnlyWhileAnOfferRuns() throws InterruptedException {
        // Replaces every running type 1 offer with one that ends 10 seconds after insertion.
        Backend.exec("DELETE FROM offer_setups WHERE type = 1 AND status = 1");
        Backend.exec("INSERT INTO offer_setups (product_id, status, type, start_date_time, end_date_time) VALUES (0, 1, 1, NOW(), NOW() + INTERVAL 10 SECOND)");
        MainActivity main = home();
        View countdown = main.findViewById(R.id.countdown_layout);
        assertTrue(Backend.await(() -> countdown.getVisibility() == View.VISIBLE));
        assertEquals("00d : ", text(main, R.id.day_text));
        // Sleeps for the seconds left by the database's own clock plus one, so it does not depend
        // on the JVM clock; with 9 seconds left it sleeps 10 s.
        Thread.sleep(1000 * Long.parseLong(Backend.value("SELECT TIMESTAMPDIFF(SECOND, NOW(), MAX(end_date_time)) + 1 FROM offer_setups WHERE type = 1 AND status = 1")));
        // One second of looper time lets the ticker run after the end and hide the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, countdown.getVisibility());
        // A next task time of zero means nothing is left queued, so the ticker has stopped
        // posting.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    // The app from its start, on its home screen.
    static MainActivity home() {
        MainActivity main = Flow.start();
        Flow.drawer(main, R.id.nav_home);
        return main;
    }

    /**
     * Types the text and presses the search button; the caller waits for the answer.
     */
    static void find(search screen, String text) {
        ((EditText) screen.findViewById(R.id.search_input)).setText(text);
        screen.findViewById(R.id.search_btn).performClick();
    }

    // The product list opened last, once its products have arrived.
    static List<String> products() {
        // Takes the most recently opened product list and waits until it has at least one product.
        product_view list = Flow.next(product_view.class);
        assertTrue(Backend.await(() -> !texts(list, R.id.cond_product_list, R.id.pro_text).isEmpty()));
        return texts(list, R.id.cond_product_list, R.id.pro_text);
    }

    // Clicks the view with id target in the list's entry that shows the text.
    static void click(Activity activity, int list, int target, String text) {
        ViewGroup rows = activity.findViewById(list);
        for (int r = 0; r < rows.getChildCount(); r++)
            for (int i = 0; i < ((ViewGroup) rows.getChildAt(r)).getChildCount(); i++) {
                View entry = ((ViewGroup) rows.getChildAt(r)).getChildAt(i);
                if (texts(entry).contains(text)) {
                    views(entry, target).get(0).performClick();
                    return;
                }
            }
        throw new AssertionError("no " + text);
    }

    /**
     * Every view with the id is cast to TextView, so an id on a view that is not a text view
     * throws.
     */
    static List<String> texts(Activity activity, int list, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(activity.findViewById(list), id)) texts.add(((TextView) view).getText().toString());
        return texts;
    }

    /**
     * With id 0, views returns every view under root, root included, and this keeps only the
     * TextViews.
     */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, 0)) if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        return texts;
    }

    // Views under root with the id (0: all of them), in layout order.
    static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        if (id == 0 || root.getId() == id) found.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), id));
        return found;
    }
}
