/*
 * Handles a forgotten code in two steps that must run in order. verify checks the phone and email
 * and asks getID.php whether a customer has both. The verify listener records the matching
 * customer in userId. reset then checks that the new code matches its confirmation and sends it
 * with that userId to insert.php. Both steps go through send, which shows a blocking dialog kept
 * in a public field, because each listener is given only the activity.
 */
package com.raltenex.ecommerce.ui.forget;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;

import com.raltenex.ecommerce.R;

import app.database.AppDatabase;
import app.forgetcode.network.ForgetCodeErrorListener;
import app.forgetcode.network.ForgetCodeNetworkErrorListener;
import app.forgetcode.network.ForgetCodeQueryRequest;
import app.forgetcode.network.ForgetCodeSuccessListener;
import app.forgetcode.network.ForgetCodeVerifyListener;
import app.common.util.text.NetworkUtils;

// Forgotten code: the customer's phone and email are verified, then a new code is set.
public class forget_code extends AppCompatActivity {

    public AppDatabase database = new AppDatabase();
    public ProgressDialog progressDialog;
    public EditText phoneInput, emailInput, codeInput, confirmCodeInput;
    public Button submitButton;
    /**
     * Null until the verify listener sets it; reset sends whatever value it holds at that moment.
     */
    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_code);
        phoneInput = findViewById(R.id.forget_phone);
        emailInput = findViewById(R.id.forget_email);
        codeInput = findViewById(R.id.new_code);
        confirmCodeInput = findViewById(R.id.confirm_code);
        submitButton = findViewById(R.id.submit_btn);

        findViewById(R.id.verify_btn).setOnClickListener(v -> verify());
        submitButton.setOnClickListener(v -> reset());
    }


    // getID.php answers "1" when no customer has this phone and email, else the phone (not the id, as id 1 would read as "1"),
    // which ForgetCodeVerifyListener keeps in userId: the reset changes the code of that customer
    public void verify() {
        String phone = phoneInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        // Phone is checked before email, and only the first empty field is flagged.
        if (phone.isEmpty()) {
            phoneInput.setError("Empty Phone Number");
        } else if (email.isEmpty()) {
            emailInput.setError("Empty Email");
        } else {
            send(new ForgetCodeQueryRequest(this, Request.Method.POST, "http://store.example/java/getID.php",
                    new ForgetCodeVerifyListener(this), new ForgetCodeErrorListener(this),
                    NetworkUtils.statement("guest_phone_check", phone, email)));
        }
    }

    public void reset() {
        // The code isn't trimmed and is compared exactly: "abc " and "abc" don't match, so
        // confirmation gets the error.
        String code = codeInput.getText().toString();
        if (code.isEmpty()) {
            codeInput.setError("Empty Password");
        } else if (!code.equals(confirmCodeInput.getText().toString())) {
            confirmCodeInput.setError("Password didn't matched");
        } else {
            // The statement passes the new code first and the customer's userId second.
            send(new ForgetCodeQueryRequest(this, Request.Method.POST, "http://store.example/java/insert.php",
                    new ForgetCodeSuccessListener(this), new ForgetCodeNetworkErrorListener(this),
                    NetworkUtils.statement("guest_password", code, userId)));
        }
    }

    public void send(ForgetCodeQueryRequest request) {
        // Each call shows a new dialog and replaces the field, so the listeners reach the dialog
        // of the latest request.
        progressDialog = ProgressDialog.show(this, "", "Loading", false, false);
        NetworkUtils.send(this, request);
    }
}
