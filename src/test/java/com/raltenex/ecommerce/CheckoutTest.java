/*
 * Drives the checkout screen end to end against the backend database. Each test seeds products,
 * districts, delivery charges and a guest, adds two cart lines and reaches checkout through the
 * main and cart screens, then works the form, coupon, payment dialogs and account dialogs as a
 * customer would. The helpers share the screen field that open() sets, so most of them only work
 * after it. dialog(), click() and message() act on whichever alert dialog was shown last. Server
 * results arrive asynchronously, so checks on them go through Backend.await, while dialog clicks
 * drain the main looper before the next assertion.
 */
package com.raltenex.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.raltenex.ecommerce.ui.checkout.checkout;
import com.raltenex.ecommerce.ui.invoice;
import com.raltenex.ecommerce.ui.sh_cart.sh_cart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.database.AppDatabase;
import app.home.ui.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * Set by open(); every test and most helpers read it, so open() must run first.
     */
    checkout screen;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // Shirt costs 500 and Cap 200; their seller ids, 3 and 4, are the same numbers as the
        // shipping ids in delivery_charges below.
        Backend.exec("INSERT INTO product_productinfo (id, product_name, current_price, seller_id) VALUES (5, 'Shirt', 500, 3), (6, 'Cap', 200, 4)");
        Backend.exec("INSERT INTO districts (id, district_name) VALUES (1, 'Gulshan'), (2, 'Dhanmondi')");
        // Only Dhanmondi (id 2) is put in zone 1; Gulshan has no zone, which the tests rely on to
        // get a zero charge.
        Backend.exec("INSERT INTO zone_districts (zone_id, thana_id) VALUES (1, 2)");
        // Zone 1 has one charge per shipping id, 60 and 40, and these sum to the 100 the Dhanmondi
        // checks expect; the 99 row belongs to a zone that no district here maps to.
        Backend.exec("INSERT INTO delivery_charges (charge, zone_id, shipping_id) VALUES (60, 1, 3), (40, 1, 4), (99, 2, 3)");
        // Guest 7 holds the phone that registration must reject as taken and the password that
        // login must accept.
        Backend.exec("INSERT INTO guest (id, first_name, email, phone, address, password) VALUES (7, 'Rana', 'rana@x.com', '01700000007', 'Road 7', 'secret123')");
    }

    // From the app's start: two lines in the cart, then the cart's checkout button.
    void open() {
        MainActivity main = Flow.start();
        View view = main.findViewById(android.R.id.content);
        // Shirt ×2 at 500 plus Cap ×1 at 200 gives the 1200.0 checked below; size and colour later
        // become part of the order item names.
        new AppDatabase().addItem(main, "Shirt", "2", "5", view, "M", "Red");
        new AppDatabase().addItem(main, "Cap", "1", "6", view, "L", "Blue");
        main.toolbar.getMenu().performIdentifierAction(R.id.cart, 0);
        Flow.next(sh_cart.class).checkoutButton.performClick();
        screen = Flow.next(checkout.class);
        // Both cart lines and both district rows must have loaded before area() can filter the
        // district list.
        assertTrue(Backend.await(() -> screen.cartAdapter.getItemCount() == 2 && checkout.thanas.size() == 2));
        assertEquals("1200.0", screen.totalText.getText().toString());
    }

    // Types the area's first letter, as a customer does, and picks it from the filtered list.
    void area(String name) {
        screen.districtInput.setText(name.substring(0, 1));
        // The two districts start with different letters, so one letter leaves exactly one
        // suggestion; waiting for that count means the filter has run before the dropdown opens.
        assertTrue(Backend.await(() -> screen.districtInput.getAdapter().getCount() == 1));
        // The looper is drained after opening the list and again after selecting, so the popup row
        // exists before performCompletion takes it as the chosen text.
        screen.districtInput.showDropDown();
        idle();
        screen.districtInput.setListSelection(0);
        idle();
        screen.districtInput.performCompletion();
    }

    void fill(String name, String phone, String country, String address) {
        screen.nameInput.setText(name);
        screen.phoneInput.setText(phone);
        screen.countryInput.setText(country);
        screen.addressInput.setText(address);
    }

    /**
     * Returns the newest alert dialog in the app, so callers reach a rebuilt account form rather
     * than the one it replaced.
     */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Drains the main looper after the press, so the button's handler and anything it posts have
     * run before the caller asserts.
     */
    static void click(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    void order() {
        screen.findViewById(R.id.checkout_order).performClick();
    }

    // The invoice screen the order ends on, after its number is stored.
    invoice invoice() {
        // Waits until some activity start is queued, since the order is placed asynchronously;
        // Flow.next then fails if that start is not the invoice screen.
        assertTrue(Backend.await(Flow::started));
        invoice invoice = Flow.next(invoice.class);
        assertTrue(Backend.await(() -> invoice.itemList.getItemCount() == 2 && invoice.invoiceNumber.length() > 0));
        return invoice;
    }

    static String today() {
        // Today's date from the database clock, as two-digit year, month and day, in the same form
        // as the date part of the invoice numbers asserted below.
        return Backend.value("SELECT DATE_FORMAT(CURDATE(), '%y%m%d')");
    }

    @Test
    public void deliveryAreaAddsItsCharge() {
        open();
        area("Dhanmondi");
        assertEquals("Dhanmondi", screen.districtInput.getText().toString());
        // Dhanmondi adds 60 + 40 = 100 to 1200; discountText is where that charge is shown.
        assertTrue(Backend.await(() -> screen.totalText.getText().toString().equals("1300.0")));
        assertEquals("100", screen.discountText.getText().toString());
        // Switching to a district without a zone drops the charge back to 0 instead of adding to
        // the earlier one.
        area("Gulshan");
        assertTrue(Backend.await(() -> screen.totalText.getText().toString().equals("1200.0")));
        assertEquals("0", screen.discountText.getText().toString());
    }

    @Test
    public void couponAppliedOnce() {
        // Valid from yesterday to tomorrow, with a 1000 minimum and status 1, so the 1200 cart
        // qualifies and 50 comes off.
        Backend.exec("INSERT INTO coupons (id, coupon_name, discout_price, start_date, end_date, min_price, status) "
                + "VALUES (9, 'SAVE50', 50, CURDATE() - INTERVAL 1 DAY, CURDATE() + INTERVAL 1 DAY, 1000, 1)");
        open();
        View apply = screen.findViewById(R.id.checkout_apply);
        screen.couponInput.setText("NOPE");
        apply.performClick();
        // An unknown code leaves couponApplied at 0 and reports through a dialog, not a toast.
        assertTrue(Backend.await(() -> screen.couponApplied == 0));
        assertEquals("Promotion not found", message());
        screen.couponInput.setText("SAVE50");
        apply.performClick();
        assertTrue(Backend.await(() -> screen.totalText.getText().toString().equals("1150.0")));
        assertEquals("50", screen.discountText.getText().toString());
        assertEquals("9", screen.couponId);
        // A second apply of the same code is refused and the total stays at 1150.0, so the 50 is
        // not taken twice.
        apply.performClick();
        assertEquals("Already Applied", message());
        assertEquals("1150.0", screen.totalText.getText().toString());
    }

    @Test
    public void paymentMethods() {
        open();
        String[] methods = {"bkash", "nagad", "rocket"};
        View[] options = {screen.bkashOption, screen.nagadOption, screen.rocketOption};
        // Each wallet option opens a dialog with phone and transaction fields; OK stores them in
        // static fields of the checkout class.
        for (int i = 0; i < 3; i++) {
            options[i].performClick();
            screen.paymentPhoneInput.setText("0171000000" + i);
            screen.transactionIdInput.setText("TX" + i);
            click(DialogInterface.BUTTON_POSITIVE);
            assertEquals(methods[i], checkout.paymentMethod);
            assertEquals("0171000000" + i, checkout.paymentNumber);
            assertEquals("TX" + i, checkout.transactionId);
            // Opened again, the dialog shows what was entered; Cancel clears it
            options[i].performClick();
            assertEquals("0171000000" + i, screen.paymentPhoneInput.getText().toString());
            assertEquals("TX" + i, screen.transactionIdInput.getText().toString());
            // Cancel empties the stored number and ID and unselects the option; paymentMethod
            // itself is not checked at this point.
            click(DialogInterface.BUTTON_NEGATIVE);
            assertEquals("", checkout.paymentNumber);
            assertEquals("", checkout.transactionId);
            assertFalse(options[i].isSelected());
        }
        screen.cashOption.performClick();
        assertEquals("cash", checkout.paymentMethod);
    }

    @Test
    public void formValidation() {
        open();
        String[] messages = {"Empty First Name", "Empty Phone Number", "Select Country", "Select District", "Empty Full Address"};
        EditText[] fields = {screen.nameInput, screen.phoneInput, screen.countryInput, screen.districtInput, screen.addressInput};
        // Each order press reports only the first empty field, in the order name, phone, country,
        // district, address; filling it with x moves the check on to the next, and typed text
        // alone passes the district check.
        for (int i = 0; i < fields.length; i++) {
            order();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            assertEquals(messages[i], fields[i].getError().toString());
            fields[i].setText("x");
        }
        order();
        assertEquals("Please Select Payment Method", ShadowToast.getTextOfLatestToast());
        screen.bkashOption.performClick();
        screen.paymentPhoneInput.setText("01710000000");
        // bKash with a phone but no transaction ID gets past the method check and stops at the ID.
        click(DialogInterface.BUTTON_POSITIVE);
        order();
        assertEquals("Empty Transaction ID", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts reached the orders table.
        assertEquals("0", Backend.value("SELECT COUNT(*) FROM orders"));
    }

    @Test
    public void knownCustomerOrderAndInvoice() {
        // A local user with id 7 makes the form fill itself from that account and ties the order
        // to customer 7.
        new AppDatabase().insertUser(RuntimeEnvironment.getApplication(), "Rana", "rana@x.com", "01700000007", "Road 7", "7");
        // 99,999 invoices today: the serial of the next one has six digits
        Backend.exec("INSERT INTO invoices (invoice_no, created_at) SELECT 'INV-0-x', NOW() FROM seq_1_to_99999");
        open();
        // The form comes from the customer's account
        assertTrue(Backend.await(() -> screen.nameInput.getText().toString().equals("Rana")));
        assertEquals("01700000007", screen.phoneInput.getText().toString());
        assertEquals("Road 7", screen.addressInput.getText().toString());
        screen.countryInput.setText("Bangladesh");
        area("Dhanmondi");
        assertTrue(Backend.await(() -> screen.totalText.getText().toString().equals("1300.0")));
        screen.bkashOption.performClick();
        screen.paymentPhoneInput.setText("01711111111");
        screen.transactionIdInput.setText("TRX9");
        click(DialogInterface.BUTTON_POSITIVE);
        order();
        invoice invoice = invoice();

        // The serial is today's count plus one, 99,999 + 1 = 100000, so it grows past the
        // five-digit 00001 seen in newCustomerRegisters instead of being cut.
        String number = "INV-1-" + today() + "100000";
        assertEquals(number, Backend.value("SELECT invoice_no FROM invoices WHERE invoice_no LIKE 'INV-1-%'"));
        assertTrue(Backend.await(() -> "7".equals(Backend.value("SELECT customer_id FROM orders WHERE id = 1"))));
        assertEquals("Rana|Dhanmondi|1300|bkash|01711111111|TRX9", Backend.value(
                "SELECT CONCAT_WS('|', name, district, total, payment_method, payment_number, transaction_id) FROM orders"));
        // Each item stores its name with size and colour, its quantity and the line price, e.g.
        // Shirt 2 × 500 = 1000.
        assertEquals("Shirt M Red|2|1000,Cap L Blue|1|200", Backend.value(
                "SELECT GROUP_CONCAT(CONCAT_WS('|', product_name, quantity, price)) FROM order_items WHERE order_id = 1"));
        assertEquals(number, invoice.invoiceNumber.getText().toString());
        assertEquals("1300.0", invoice.totalView.getText().toString());

        // Home starts the main screen and finishes the invoice screen.
        invoice.findViewById(R.id.invoice_home).performClick();
        Flow.next(MainActivity.class);
        assertTrue(invoice.isFinishing());
    }

    @Test
    public void newCustomerRegisters() {
        open();
        fill("Nila", "01800000008", "Bangladesh", "Road 8");
        area("Gulshan");
        screen.cashOption.performClick();
        order();
        // Ordering with no signed-in account first asks whether to log in or register, in a dialog
        // titled Account.
        assertTrue(Backend.await(() -> "Account".equals(String.valueOf(shadowOf(dialog()).getTitle()))));
        // Negative is the register choice; the positive one leads to login, as in customerLogsIn.
        click(DialogInterface.BUTTON_NEGATIVE);
        // A failed check: its message, and the same form again with what was typed
        screen.regPhoneInput.setText("01800000008");
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Empty First Name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
        assertEquals("01800000008", screen.regPhoneInput.getText().toString());
        // The first pass uses Rana's phone, which guest 7 already holds, so only the second pass
        // registers.
        for (String phone : new String[]{"01700000007", "01800000008"}) {
            screen.regNameInput.setText("Nila");
            screen.regPhoneInput.setText(phone);
            screen.regEmailInput.setText("nila@x.com");
            screen.regAddressInput.setText("Road 8");
            screen.regPasswordInput.setText("password8");
            screen.regConfirmInput.setText("password8");
            EditText shown = screen.regNameInput;
            click(DialogInterface.BUTTON_POSITIVE);
            if (phone.startsWith("017")) {
                // The taken phone: the toast, and the form again
                assertTrue(Backend.await(() -> screen.regNameInput != shown));
                assertEquals("Phone already taken", ShadowToast.getTextOfLatestToast());
            }
        }
        invoice();
        // The new guest gets the next id after 7.
        assertEquals("8", Backend.value("SELECT id FROM guest WHERE phone = '01800000008'"));
        assertEquals("nila@x.com|Road 8|password8", Backend.value("SELECT CONCAT_WS('|', email, address, password) FROM guest WHERE id = 8"));
        assertTrue(Backend.await(() -> "8".equals(Backend.value("SELECT customer_id FROM orders WHERE id = 1"))));
        // The first invoice of the day has serial 00001, padded to five digits.
        assertEquals("INV-1-" + today() + "00001", Backend.value("SELECT invoice_no FROM invoices"));
        // The new account is also kept in the app's local database, read here with SQLite's ||
        // concatenation.
        assertEquals("8|nila@x.com", new SessionManager().read(RuntimeEnvironment.getApplication(), "SELECT id || '|' || email FROM guest"));
    }

    @Test
    public void customerLogsIn() {
        open();
        fill("Rana", "01700000007", "Bangladesh", "Road 7");
        area("Gulshan");
        screen.cashOption.performClick();
        order();
        assertTrue(Backend.await(() -> "Account".equals(String.valueOf(shadowOf(dialog()).getTitle()))));
        // Positive on the Account dialog opens the login form with number and password fields.
        click(DialogInterface.BUTTON_POSITIVE);
        for (String password : new String[]{"wrong", "secret123"}) {
            screen.dialogNumberInput.setText("01700000007");
            screen.dialogCodeInput.setText(password);
            EditText shown = screen.dialogNumberInput;
            click(DialogInterface.BUTTON_POSITIVE);
            if (password.equals("wrong")) {
                // A wrong password brings up a fresh login form, seen as a new input instance,
                // along with a failure toast.
                assertTrue(Backend.await(() -> screen.dialogNumberInput != shown));
                assertEquals("Failed, Please try again", ShadowToast.getTextOfLatestToast());
            }
        }
        invoice();
        assertTrue(Backend.await(() -> "7".equals(Backend.value("SELECT customer_id FROM orders WHERE id = 1"))));
        // Logging in must not create a guest row.
        assertNull(Backend.value("SELECT id FROM guest WHERE id = 8"));
        // The logged-in customer's id is what SessionManager now reports.
        assertEquals("7", new SessionManager().getUserId(screen));
    }
}
