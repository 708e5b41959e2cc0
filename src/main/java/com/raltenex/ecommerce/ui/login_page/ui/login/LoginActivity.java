/*
 * Logs a customer in with phone and code, and also opens the sign-up and forgotten-code screens.
 * login checks both fields, shows a blocking dialog, and posts the two values as form parameters.
 * If the "result" array has at least one row, the first row is saved as the local user and
 * MainActivity replaces this screen. An empty result or any exception shows a failure toast, and a
 * network error is reported through NetworkUtils.showError.
 */
package com.raltenex.ecommerce.ui.login_page.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.raltenex.ecommerce.MainActivity;
import com.raltenex.ecommerce.R;
import com.raltenex.ecommerce.ui.create_admin.admin;
import com.raltenex.ecommerce.ui.forget.forget_code;

import app.common.util.text.NetworkUtils;
import app.database.AppDatabase;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    public EditText phoneInput, codeInput;
    public ProgressDialog progressDialog;
    public AppDatabase userDatabase = new AppDatabase();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        phoneInput = findViewById(R.id.login_phone);
        codeInput = findViewById(R.id.login_code);

        findViewById(R.id.login_btn).setOnClickListener(v -> login());
        findViewById(R.id.signup_btn).setOnClickListener(v -> startActivity(new Intent(this, admin.class)));
        findViewById(R.id.forget_btn).setOnClickListener(v -> startActivity(new Intent(this, forget_code.class)));
    }

    public void login() {
        // The phone is trimmed but the code is sent exactly as typed.
        final String phone = phoneInput.getText().toString().trim();
        final String code = codeInput.getText().toString();
        // Each check returns early, so only the first empty field is flagged and no dialog
        // appears.
        if (phone.isEmpty()) {
            phoneInput.setError("Empty Phone Number");
            return;
        }
        if (code.isEmpty()) {
            codeInput.setError("Empty Password");
            return;
        }
        progressDialog = ProgressDialog.show(this, "", "Loading", false, false);
        // getLoginInfo.php: the login id in query, the code in size; the matching guest row, or none
        StringRequest request = new StringRequest(Request.Method.POST, "http://store.example/java/getLoginInfo.php", response -> {
            // Both callbacks dismiss the dialog first, so it closes on success, failure and
            // network error alike.
            progressDialog.dismiss();
            try {
                // The body must be a JSON object with a "result" array, or parsing throws and
                // control falls to the toast.
                JSONArray result = new JSONObject(response).getJSONArray("result");
                if (result.length() > 0) {
                    JSONObject row = result.getJSONObject(0);
                    // The two name parts are joined with a space and trimmed, so an empty second
                    // part leaves no stray space: "Ann" + " " + "" gives "Ann".
                    String name = (row.getString("pro_name") + " " + row.getString("cat_name")).trim();
                    // Arguments go in the order name, email, phone, sale_price, id; a missing key
                    // makes getString throw before anything is saved.
                    userDatabase.insertUser(this, name, row.getString("email"), row.getString("phone"), row.getString("sale_price"), row.getString("id"));
                    startActivity(new Intent(this, MainActivity.class));
                    // Finishing removes login from the back stack once the user is stored.
                    finish();
                    return;
                }
            } catch (Exception ignored) {
            }
            // Reached both when the result array is empty and after any exception above.
            Toast.makeText(this, "Failed, Please try again", Toast.LENGTH_LONG).show();
        }, error -> {
            progressDialog.dismiss();
            NetworkUtils.showError(error, this, Toast.LENGTH_LONG);
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("query", phone);
                params.put("size", code);
                return params;
            }
        };
        // The request is queued and login returns; the outcome is handled only in the two
        // callbacks above.
        NetworkUtils.send(this, request);
    }
}
