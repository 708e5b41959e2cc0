/*
 * Collects the sign-up form and posts it to the backend. signUp checks name, phone, email and
 * password in that order, and an empty address is allowed. Once all four are set, it shows a
 * blocking progress dialog and builds one request that carries every field. The dialog and the
 * entered values go to the success and error listeners, which handle the answer when it arrives.
 */
package com.raltenex.ecommerce.ui.create_admin;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;

import com.raltenex.ecommerce.R;

import app.database.AppDatabase;
import ui.admin.listeners.AdminSignupErrorListener;
import ui.admin.listeners.AdminSignupListener;
import ui.admin.listeners.AdminSignupRequest;
import app.common.util.text.NetworkUtils;

// Sign-up: the customer's account is created on the backend and kept as the local user.
public class admin extends AppCompatActivity {

    public AppDatabase database = new AppDatabase();
    public AppDatabase userDatabase = new AppDatabase();
    public EditText nameInput, emailInput, phoneInput, addressInput, passwordInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        nameInput = findViewById(R.id.signup_name);
        emailInput = findViewById(R.id.signup_email);
        phoneInput = findViewById(R.id.signup_phone);
        addressInput = findViewById(R.id.signup_address);
        passwordInput = findViewById(R.id.signup_code);
        findViewById(R.id.create_btn).setOnClickListener(v -> signUp());
    }

    public void signUp() {
        // Name, email and phone are trimmed, but address and password are kept exactly as typed,
        // so a space inside or around the password is part of it.
        String name = nameInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        String address = addressInput.getText().toString();
        String password = passwordInput.getText().toString();
        // Only the first empty field gets an error mark: with both name and phone empty, only the
        // name field is flagged, and nothing is sent.
        if (name.isEmpty()) {
            nameInput.setError("Empty First Name");
        } else if (phone.isEmpty()) {
            phoneInput.setError("Empty Phone Number");
        } else if (email.isEmpty()) {
            emailInput.setError("Empty Email");
        } else if (password.isEmpty()) {
            passwordInput.setError("Empty Password");
        } else {
            // The dialog is neither indeterminate nor cancelable, so back or an outside tap can't
            // close it; both listeners receive it.
            ProgressDialog progressDialog = ProgressDialog.show(this, "", "Loading", false, false);
            // The success listener gets every field except the password, which goes only into the
            // request itself.
            AdminSignupRequest request = new AdminSignupRequest(this, Request.Method.POST, "http://store.example/java/getData_register.php",
                    new AdminSignupListener(this, progressDialog, this, name, email, phone, address),
                    new AdminSignupErrorListener(this, progressDialog, this), name, email, phone, address, password);
            // NetworkUtils.send returns at once; the outcome arrives later in one of the two
            // listeners.
            NetworkUtils.send(this, request);
        }
    }
}
