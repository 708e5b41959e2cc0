/*
 * Signs a seller in against the server and, on success, stores the seller locally and opens the
 * seller navigation screen. A single POST carries the typed credentials, and both its success and
 * error listeners close the Loading dialog first.
 */
package com.raltenex.ecommerce.ui.seller_login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.raltenex.ecommerce.R;
import com.raltenex.ecommerce.ui.seller_form.seller_nav;

import app.common.util.text.NetworkUtils;
import app.database.AppDatabase;

import org.json.JSONObject;
import app.home.ui.ProductRequest;
import app.home.ui.SessionManager;

public class seller_login extends AppCompatActivity {

    public EditText idInput, passwordInput;
    public Button loginButton;
    public ProgressDialog progressDialog;
    public AppDatabase database = new AppDatabase();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_login);
        idInput = findViewById(R.id.seller_id_input);
        passwordInput = findViewById(R.id.seller_password_input);
        loginButton = findViewById(R.id.seller_login_btn);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    // The seller signs in with the id and password of their row in sellers.
    public final void login() {
        progressDialog = ProgressDialog.show(this, "", "Loading...", false, false);
        // The raw field text is bound as typed, without trimming.
        final String query = NetworkUtils.statement("seller_login", idInput.getText().toString(), passwordInput.getText().toString());
        NetworkUtils.send(this, new ProductRequest(new SessionManager(), Request.Method.POST, "http://shop.example/java/getCategory.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                // The plain text "1" marks a failed login; any other reply is parsed as JSON.
                if (response.equals("1")) {
                    Toast.makeText(seller_login.this, "Login Failed", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    // Only the first result row is used, and its id and cat_name are what
                    // insertSeller stores.
                    JSONObject seller = new JSONObject(response).getJSONArray("result").getJSONObject(0);
                    database.insertSeller(seller_login.this, seller.getString("id"), seller.getString("cat_name"));
                    startActivity(new Intent(seller_login.this, seller_nav.class));
                    // finish removes the login screen, so Back from seller_nav does not return
                    // here.
                    finish();
                } catch (Exception e) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Network failures go to NetworkUtils.showError with the long toast duration.
                NetworkUtils.showError(error, seller_login.this, Toast.LENGTH_LONG);
            }
        }, query));
    }

}
