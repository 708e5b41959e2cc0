/*
 * Runs the account screens through Robolectric against the test backend: sign-up, log-out and
 * log-in, the forgotten-code reset, profile editing, and the checks on empty fields. Before each
 * test every table is emptied and one guest row is inserted, and its id is kept for the later
 * checks. Each step types into fields, clicks, and then waits with Backend.await, because answers
 * from the backend come back through the main looper. Results are checked three ways: on screen
 * through toasts and field errors, in the guest table through SQL, and in the signed-in state
 * through SessionManager and the sign-out menu title. The helpers build on each other: login opens
 * the login screen, logIn submits it and expects the main screen, and signedIn checks the result.
 */
package com.raltenex.ecommerce;

import static com.raltenex.ecommerce.Flow.drawer;
import static com.raltenex.ecommerce.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.raltenex.ecommerce.ui.create_admin.admin;
import com.raltenex.ecommerce.ui.edit_profile.edit;
import com.raltenex.ecommerce.ui.forget.forget_code;
import com.raltenex.ecommerce.ui.login_page.ui.login.LoginActivity;

import app.database.AppDatabase;
import app.home.ui.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Id of the seeded guest as text, read back after the insert; it ties the local user row and
     * the backend row together.
     */
    String id;

    @Before
    public void customer() {
        Backend.reset();
        // The placeholders fill first_name, email, phone, address and password in that order, and
        // last_name is an empty string; the sign-up test reuses this phone number to provoke a
        // refusal.
        Backend.exec("INSERT INTO guest (first_name, last_name, email, phone, address, password) VALUES (?, '', ?, ?, ?, ?)",
                "Rina", "rina@mail.example", "0171", "Dhaka", "oldcode12");
        // Backend.value returns the first column of the first row, so this only works because
        // reset leaves the seeded row as the only guest.
        id = Backend.value("SELECT id FROM guest");
    }

    /**
     * The cast throws if the id belongs to a view that is not an EditText.
     */
    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    static void click(Activity screen, int view) {
        screen.findViewById(view).performClick();
    }

    /**
     * Returns null when no error is set, and turns the error into a String so tests can compare it
     * with a literal.
     */
    static String error(Activity screen, int field) {
        CharSequence error = ((EditText) screen.findViewById(field)).getError();
        return error == null ? null : error.toString();
    }

    static boolean toast(String text) {
        // Only the latest toast counts, and a missing toast (null) compares false.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    static LoginActivity login() {
        // Reaches the login screen through the drawer's sign entry on the start screen, as used
        // when no one is signed in.
        drawer(Flow.start(), R.id.nav_sign);
        return Flow.next(LoginActivity.class);
    }

    static MainActivity logIn(LoginActivity login, String phone, String code) {
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_code, code);
        click(login, R.id.login_btn);
        // Waits until some activity has been started after the click, and only then takes the main
        // screen.
        assertTrue(Backend.await(Flow::started));
        return Flow.next(MainActivity.class);
    }

    static void signedIn(MainActivity main, String name) {
        // When signed in, the drawer's sign item shows the sign-out text, and the session holds
        // the expected name.
        assertEquals(main.getString(R.string.sign_out), main.signOutItem.getTitle().toString());
        assertEquals(name, new SessionManager().getUserName(main));
    }

    @Test
    public void signUpStoresTheCustomerAndSignsIn() {
        // The first attempt reuses the seeded guest's phone number, so it must fail with no new
        // row and no activity started; the second attempt changes only the phone.
        click(login(), R.id.signup_btn);
        admin signUp = Flow.next(admin.class);
        type(signUp, R.id.signup_name, "Karim");
        type(signUp, R.id.signup_email, "karim@mail.example");
        type(signUp, R.id.signup_phone, "0171");
        type(signUp, R.id.signup_address, "Khulna");
        type(signUp, R.id.signup_code, "newcode12");
        click(signUp, R.id.create_btn);
        assertTrue(Backend.await(() -> toast("Failed to Sign up")));
        assertEquals("1", Backend.value("SELECT COUNT(*) FROM guest"));
        assertTrue(!started());

        // The other fields still hold what was typed above, so the only difference from the
        // refused attempt is the phone number.
        type(signUp, R.id.signup_phone, "0182");
        click(signUp, R.id.create_btn);
        assertTrue(Backend.await(Flow::started));
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        MainActivity main = Flow.next(MainActivity.class);
        signedIn(main, "Karim");
        // Matches on every typed field, so a null here means at least one field was stored
        // differently.
        String newId = Backend.value("SELECT id FROM guest WHERE phone = '0182' AND email = 'karim@mail.example' AND address = 'Khulna' AND password = 'newcode12'");
        assertEquals(newId, new SessionManager().getUserId(main));
    }

    @Test
    public void logOutThenLogInRefusesAWrongCode() {
        // Puts the seeded guest into the local database first, so the app starts already signed
        // in.
        new AppDatabase().insertUser(RuntimeEnvironment.getApplication(), "Rina", "rina@mail.example", "0171", "Dhaka", id);
        MainActivity main = Flow.start();
        signedIn(main, "Rina");
        drawer(main, R.id.nav_sign);
        // On a signed-in app the sign item asks for confirmation in a dialog instead of opening
        // the login screen.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Log out?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the dialog's positive button before the next screen is taken.
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity login = Flow.next(LoginActivity.class);
        assertEquals("", new SessionManager().getUserName(login));

        type(login, R.id.login_phone, "0171");
        type(login, R.id.login_code, "wrongcode");
        click(login, R.id.login_btn);
        assertTrue(Backend.await(() -> toast("Failed, Please try again")));
        // A wrong code leaves the login screen open, and no activity is started.
        assertTrue(!started() && !login.isFinishing());

        signedIn(logIn(login, "0171", "oldcode12"), "Rina");
        // A successful log-in finishes the login screen it came from.
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgottenCodeIsVerifiedThenReset() {
        click(login(), R.id.forget_btn);
        forget_code forget = Flow.next(forget_code.class);
        type(forget, R.id.forget_phone, "0171");
        type(forget, R.id.forget_email, "other@mail.example");
        click(forget, R.id.verify_btn);
        // A phone and email pair that does not match the stored guest keeps the submit button
        // hidden.
        assertTrue(Backend.await(() -> toast("Invalid Verification Code")));
        assertEquals(View.GONE, forget.submitButton.getVisibility());

        type(forget, R.id.forget_email, "rina@mail.example");
        click(forget, R.id.verify_btn);
        assertTrue(Backend.await(() -> forget.submitButton.getVisibility() == View.VISIBLE));
        // The email is changed after a passed check, and the reset still goes through, because the
        // submit step does not check the email again.
        type(forget, R.id.forget_email, "edited after the check");
        click(forget, R.id.submit_btn);
        // Submitting an empty new code marks the new_code field.
        assertEquals("Empty Password", error(forget, R.id.new_code));
        type(forget, R.id.new_code, "fresh1234");
        // The confirmation differs by its last two characters, which must be refused on
        // confirm_code.
        type(forget, R.id.confirm_code, "fresh12");
        click(forget, R.id.submit_btn);
        assertEquals("Password didn't matched", error(forget, R.id.confirm_code));
        type(forget, R.id.confirm_code, "fresh1234");
        click(forget, R.id.submit_btn);
        assertTrue(Backend.await(Flow::started));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        // The new code is stored in the seeded guest's row.
        assertEquals("fresh1234", Backend.value("SELECT password FROM guest WHERE id = ?", id));
        // Logs in on the login screen that opens after the reset, using the new code.
        signedIn(logIn(Flow.next(LoginActivity.class), "0171", "fresh1234"), "Rina");
    }

    @Test
    public void profileIsLoadedAndUpdated() {
        new AppDatabase().insertUser(RuntimeEnvironment.getApplication(), "Rina", "rina@mail.example", "0171", "Dhaka", id);
        drawer(Flow.start(), R.id.nav_edit);
        edit profile = Flow.next(edit.class);
        // The address is used as the sign that the backend's profile answer has arrived; the other
        // fields are then read without waiting.
        assertTrue(Backend.await(() -> "Dhaka".equals(profile.addressInput.getText().toString())));
        assertEquals("Rina", profile.nameInput.getText().toString());
        assertEquals("0171", profile.phoneInput.getText().toString());
        assertEquals("rina@mail.example", profile.emailInput.getText().toString());

        // The apostrophe checks that the name is stored exactly as typed.
        type(profile, R.id.edit_name, "Rina O'Hara");
        type(profile, R.id.edit_address, "Sylhet");
        click(profile, R.id.update_btn);
        assertTrue(Backend.await(() -> toast("Updated")));
        // CONCAT_WS joins the three columns with a bar; for a guest with id 1 the image column
        // must read 1.jpeg, so the update stores an image name built from the id.
        assertEquals("Rina O'Hara|Sylhet|" + id + ".jpeg", Backend.value("SELECT CONCAT_WS('|', first_name, address, image) FROM guest WHERE id = ?", id));

        click(profile, R.id.profile_image);
        // Tapping the profile image asks for a permission with request code 9999 before anything
        // else happens.
        assertEquals(9999, shadowOf(profile).getLastRequestedPermission().requestCode);
    }

    @Test
    public void emptyFieldsAreRefused() {
        LoginActivity login = login();
        click(login, R.id.login_btn);
        // The login form checks the phone number before the code.
        assertEquals("Empty Phone Number", error(login, R.id.login_phone));
        type(login, R.id.login_phone, "0171");
        click(login, R.id.login_btn);
        assertEquals("Empty Password", error(login, R.id.login_code));

        click(login, R.id.signup_btn);
        admin signUp = Flow.next(admin.class);
        // Each row gives the error expected on a click and the value then typed into that field so
        // the next click moves on to the next field; null means nothing follows the last one, so
        // this order is the order the sign-up form checks its fields.
        String[][] steps = {{"Empty First Name", "Karim"}, {"Empty Phone Number", "0182"}, {"Empty Email", "k@mail.example"}, {"Empty Password", null}};
        int[] fields = {R.id.signup_name, R.id.signup_phone, R.id.signup_email, R.id.signup_code};
        for (int i = 0; i < fields.length; i++) {
            click(signUp, R.id.create_btn);
            assertEquals(steps[i][0], error(signUp, fields[i]));
            if (steps[i][1] != null) type(signUp, fields[i], steps[i][1]);
        }

        // The login screen taken at the start is still usable to open the forgotten-code screen.
        click(login, R.id.forget_btn);
        forget_code forget = Flow.next(forget_code.class);
        click(forget, R.id.verify_btn);
        assertEquals("Empty Phone Number", error(forget, R.id.forget_phone));
        type(forget, R.id.forget_phone, "0171");
        click(forget, R.id.verify_btn);
        assertEquals("Empty Email", error(forget, R.id.forget_email));
        // No dialog appeared during the whole test, so these empty-field checks stop before any
        // request is made.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
