/*
 * Tests the product page and the cart for a Shirt that has sizes M and L, colour Red and one extra
 * image; Cap shares its item, so it shows up as a related product. Each test opens the Shirt page
 * with an explicit intent on top of the started app. Picking a size and a colour runs a stock
 * check against the backend, which sets the page's stock, its status text and its buttons. Adding
 * to the cart writes a line to the local AppDatabase and lowers the backend stock, and the cart
 * screen then changes quantities and removes lines, giving stock back. Checks read both the local
 * cart through getCartItems and the backend column through stock.
 */
package com.raltenex.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.raltenex.ecommerce.ImageSlider.ImageFullview;
import com.raltenex.ecommerce.ui.checkout.checkout;
import com.raltenex.ecommerce.ui.product_descripton;
import com.raltenex.ecommerce.ui.sh_cart.sh_cart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.database.AppDatabase;
import app.database.DatabaseHelper;
import app.seller.catalog.CartLine;

@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * Base URL that the app puts before product image file names; the intent's image extra and the
     * full-view image both use it.
     */
    static final String IMAGES = "http://backend.example/public/productImage/";
    /**
     * The started main screen, kept so the product page opens on top of it.
     */
    MainActivity main;
    product_descripton page;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // Both products have item_id 2; Shirt starts with stock 3, which is the number the stock
        // checks return.
        Backend.exec("INSERT INTO product_productinfo (id, product_name, sale_price, current_price, image, item_id, stock) VALUES"
                + " (5, 'Shirt', 600, 500, 's.png', 2, 3), (6, 'Cap', 90, 80, 'c.png', 2, 4)");
        Backend.exec("INSERT INTO product_size (product_id, size_title) VALUES (5, 'M'), (5, 'L')");
        Backend.exec("INSERT INTO product_color (product_id, color_title) VALUES (5, 'Red')");
        Backend.exec("INSERT INTO product_images (product_id, image) VALUES ('5', 's2.png')");
        main = Flow.start();
        // The extras carry the current price as price and the sale price as dis_price.
        Intent intent = new Intent(main, product_descripton.class).putExtra("name", "Shirt").putExtra("price", "500")
                .putExtra("image", IMAGES + "s.png").putExtra("id", "5").putExtra("dis_price", "600");
        main.startActivity(intent);
        page = Flow.next(product_descripton.class);
    }

    void pick(AutoCompleteTextView input, String text) {
        // The options come from the backend, so the adapter is only there once they have arrived.
        assertTrue(Backend.await(() -> input.getAdapter() != null));
        ListAdapter options = input.getAdapter();
        int position = 0;
        while (!options.getItem(position).equals(text)) position++;
        input.showDropDown();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Clicks the entry inside the dropdown's popup list, so the pick goes through the field's
        // item-click handling like a tap.
        list.performItemClick(null, position, position);
    }

    // Picks size M and colour Red, whose stock check answers 3.
    void pickInStock() {
        pick(page.sizeInput, "M");
        pick(page.colorInput, "Red");
        // The cart button turns on only after the stock check has answered.
        assertTrue(Backend.await(() -> page.cartButton.isEnabled()));
    }

    void click(int id) {
        page.findViewById(id).performClick();
    }

    String stock(int id) {
        // Backend stock of a product as text, or null when there is no such row.
        return Backend.value("SELECT stock FROM product_productinfo WHERE id = ?", id);
    }

    String next() {
        // Robolectric hands each started activity out only once, so each call returns a later one,
        // and this throws when nothing new was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void productPageShowsDetailsImagesAndRelatedProducts() {
        assertEquals("Shirt", ((TextView) page.findViewById(R.id.pro_name)).getText().toString());
        assertEquals("৳ 500", ((TextView) page.findViewById(R.id.pro_price)).getText().toString());
        ViewGroup slider = page.findViewById(R.id.image_slider);
        // The slider holds the main image and the one product_images row; the related list holds
        // only Cap, because the Shirt itself is left out.
        assertTrue(Backend.await(() -> slider.getChildCount() == 2 && page.productAdapter.getItemCount() == 1));
        assertEquals("Cap", page.productAdapter.products.get(0).name);
        assertEquals(View.VISIBLE, page.productContainer.getVisibility());

        slider.getChildAt(1).performClick();
        assertEquals(IMAGES + "s2.png", Flow.next(ImageFullview.class).getIntent().getStringExtra("image"));
    }

    @Test
    public void sizeAndColourPickRunTheStockCheck() {
        pick(page.sizeInput, "M");
        // With only a size picked the status reads Out of Stock and both buttons stay off.
        assertTrue(Backend.await(() -> "Out of Stock".equals(page.stockStatus.getText().toString())));
        assertFalse(page.cartButton.isEnabled() || page.buyButton.isEnabled());

        pickInStock();
        assertEquals("In Stock", page.stockStatus.getText().toString());
        assertTrue(page.buyButton.isEnabled());
        assertEquals(3, page.stock);

        // After the stock drops to 0, picking the size again reruns the check and turns the
        // buttons off.
        Backend.exec("UPDATE product_productinfo SET stock = 0 WHERE id = 5");
        pick(page.sizeInput, "M");
        assertTrue(Backend.await(() -> !page.cartButton.isEnabled()));
        assertEquals("Out of Stock", page.stockStatus.getText().toString());
    }

    @Test
    public void quantityStaysWithinItsBounds() {
        // Before any stock check the plus button leaves the quantity at 1.
        click(R.id.plus_btn);
        assertEquals("1", page.quantityText.getText().toString());
        pickInStock();
        // Four presses stop at the stock of 3, and four presses down stop at 1; the static
        // selectedQuantity follows the text.
        for (int i = 0; i < 4; i++) click(R.id.plus_btn);
        assertEquals("3", page.quantityText.getText().toString());
        assertEquals("3", product_descripton.selectedQuantity);
        for (int i = 0; i < 4; i++) click(R.id.minus_btn);
        assertEquals("1", page.quantityText.getText().toString());
        assertEquals("1", product_descripton.selectedQuantity);
    }

    @Test
    public void addToCartStoresTheItemAndLowersTheStockThenCartAndBack() {
        pickInStock();
        click(R.id.plus_btn);
        // Adds a quantity of 2; the page's stock falls from 3 to 1, the quantity resets to 1, and
        // the backend is lowered to the same 1.
        page.cartButton.performClick();
        List<CartLine> lines = new AppDatabase().getCartItems(page);
        assertEquals(1, lines.size());
        assertEquals("5 Shirt 2 M Red", lines.get(0).productId + " " + lines.get(0).name + " " + lines.get(0).quantity
                + " " + lines.get(0).size + " " + lines.get(0).color);
        assertEquals(1, page.stock);
        assertEquals("1", page.quantityText.getText().toString());
        assertTrue(Backend.await(() -> "1".equals(stock(5))));
        // The same line again adds to its quantity.
        page.cartButton.performClick();
        // The second add puts 1 more on the same line (2 + 1 = 3) and takes the page's stock to 0.
        assertEquals("3", new AppDatabase().getCartItems(page).get(0).quantity);
        assertEquals("Out of Stock", page.stockStatus.getText().toString());

        click(R.id.open_cart);
        Flow.next(sh_cart.class);
        // back_btn is looked up on the product page, and pressing it finishes that page.
        click(R.id.back_btn);
        assertTrue(page.isFinishing());
    }

    @Test
    public void addToCartAndBuyNowNeedStockForTheQuantity() {
        pickInStock();
        click(R.id.plus_btn);
        click(R.id.plus_btn);
        // The stock drops to 2 while the quantity is 3; picking the colour again makes the page
        // read the new stock.
        Backend.exec("UPDATE product_productinfo SET stock = 2 WHERE id = 5");
        pick(page.colorInput, "Red");
        assertTrue(Backend.await(() -> page.stock == 2));
        page.cartButton.performClick();
        page.buyButton.performClick();
        // Neither button acts when the stock is below the quantity: no line, no new activity, and
        // the stock is unchanged.
        assertTrue(new AppDatabase().getCartItems(page).isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(2, page.stock);

        click(R.id.minus_btn);
        // With the quantity at 2 buy-now adds the line and opens checkout; the stock goes from 2
        // to 0, which turns buy off.
        page.buyButton.performClick();
        assertEquals(checkout.class.getName(), next());
        assertEquals("2", new AppDatabase().getCartItems(page).get(0).quantity);
        assertEquals(0, page.stock);
        assertFalse(page.buyButton.isEnabled());
        assertTrue(Backend.await(() -> "0".equals(stock(5))));
    }

    @Test
    public void cartShowsTheLinesAndChangesQuantitiesTotalsAndStock() {
        pickInStock();
        click(R.id.plus_btn);
        page.cartButton.performClick();
        click(R.id.open_cart);
        sh_cart cart = Flow.next(sh_cart.class);
        ViewGroup list = cart.findViewById(R.id.cart_list);
        assertTrue(Backend.await(() -> list.getChildCount() == 1));
        View line = ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        TextView quantity = line.findViewById(R.id.cart_quantity), total = line.findViewById(R.id.cart_item_total);
        // Two Shirts at 500 give a line total and grand total of 1000.0.
        assertEquals("2 1000.0 1000.0", quantity.getText() + " " + total.getText() + " " + cart.grandTotalText.getText());
        assertTrue(Backend.await(() -> "1".equals(stock(5))));

        line.findViewById(R.id.cart_plus).performClick();
        // Plus gives 3 × 500 = 1500.0 and takes the last backend unit, so the stock is 0.
        assertEquals("3 1500.0 1500.0", quantity.getText() + " " + total.getText() + " " + cart.grandTotalText.getText());
        assertEquals("3", new AppDatabase().getCartItems(cart).get(0).quantity);
        assertTrue(Backend.await(() -> "0".equals(stock(5))));
        // Three minus presses take 3 to 1 and stop there; each step returns one unit, so the
        // backend goes from 0 to 2.
        for (int i = 0; i < 3; i++) line.findViewById(R.id.cart_minus).performClick();
        assertEquals("1 500.0 500.0", quantity.getText() + " " + total.getText() + " " + cart.grandTotalText.getText());
        assertEquals("1", new AppDatabase().getCartItems(cart).get(0).quantity);
        assertTrue(Backend.await(() -> "2".equals(stock(5))));

        cart.checkoutButton.performClick();
        assertEquals(checkout.class.getName(), next());
        // A second line of the product, size L: removing it leaves the M line on screen and in the local cart
        pick(page.sizeInput, "L");
        assertTrue(Backend.await(() -> page.stock == 2));
        // Adds an L line of quantity 1, which lowers the backend to 1; removing it brings the
        // stock back to 2.
        page.cartButton.performClick();
        click(R.id.open_cart);
        sh_cart both = Flow.next(sh_cart.class);
        ViewGroup lines = both.findViewById(R.id.cart_list);
        assertTrue(Backend.await(() -> lines.getChildCount() == 2));
        View second = ((ViewGroup) lines.getChildAt(1)).getChildAt(0);
        assertEquals("Shirt L Red", ((TextView) second.findViewById(R.id.cart_name)).getText().toString());
        second.findViewById(R.id.cart_remove).performClick();
        assertTrue(Backend.await(() -> lines.getChildCount() == 1));
        View first = ((ViewGroup) lines.getChildAt(0)).getChildAt(0);
        assertEquals("Shirt M Red", ((TextView) first.findViewById(R.id.cart_name)).getText().toString());
        assertEquals("M", new AppDatabase().getCartItems(both).get(0).size);
        assertEquals(1, new AppDatabase().getCartItems(both).size());
        // Only the M line is left, so the grand total is 1 × 500.
        assertEquals("500.0", both.grandTotalText.getText().toString());

        first.findViewById(R.id.cart_remove).performClick();
        assertTrue(Backend.await(() -> lines.getChildCount() == 0));
        assertEquals("0.0", both.grandTotalText.getText().toString());
        assertEquals(View.VISIBLE, both.emptyView.getVisibility());
        assertFalse(both.checkoutButton.isEnabled());
        assertTrue(new AppDatabase().getCartItems(both).isEmpty());
        // Removing the last M unit gives the stock back up to the seeded 3.
        assertTrue(Backend.await(() -> "3".equals(stock(5))));
    }

    @Test
    public void cartLineGoneFromTheDbFailsTheUpdateAndEmptyCartStartsEmpty() {
        pickInStock();
        page.cartButton.performClick();
        click(R.id.open_cart);
        sh_cart cart = Flow.next(sh_cart.class);
        ViewGroup list = cart.findViewById(R.id.cart_list);
        assertTrue(Backend.await(() -> list.getChildCount() == 1));
        DatabaseHelper helper = new DatabaseHelper(cart);
        // A null where clause deletes every row of the local cart table under the open cart
        // screen.
        helper.getWritableDatabase().delete("cart", null, null);
        helper.close();
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).findViewById(R.id.cart_plus).performClick();
        // The line on screen no longer has a row to update, so the plus press reports a failure.
        assertEquals("Update Failed", ShadowToast.getTextOfLatestToast());

        // Finishing the old cart makes the next tap start a new cart screen, which reads the now
        // empty local cart.
        cart.finish();
        click(R.id.open_cart);
        sh_cart empty = Flow.next(sh_cart.class);
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
        assertFalse(empty.checkoutButton.isEnabled());
    }
}
