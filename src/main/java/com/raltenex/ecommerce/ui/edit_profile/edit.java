/*
 * Loads the signed-in customer's profile into four text fields and wires two buttons: one for the
 * update and one for the profile picture. The load starts in onCreate: a blocking dialog is shown
 * first, then a "profile" statement for the session's user id is posted to the backend. The fields
 * are public and each listener is given the activity itself, so the listeners reach the inputs,
 * the dialog and imageName through it.
 */
package com.raltenex.ecommerce.ui.edit_profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;

import com.raltenex.ecommerce.R;

import app.database.AppDatabase;
import app.editprofile.ui.EditProfileErrorListener;
import app.editprofile.ui.EditProfileLoadListener;
import app.editprofile.ui.EditProfileQueryRequest;
import app.editprofile.ui.EditProfileUpdateClickListener;
import app.editprofile.ui.StoragePermissionClickListener;
import app.home.ui.SessionManager;
import app.common.util.text.NetworkUtils;

// The signed-in customer's profile: loaded from the backend, updated there; the picture asks for storage access.
public class edit extends AppCompatActivity {

    public AppDatabase database = new AppDatabase();
    public SessionManager userSession = new SessionManager();
    public String imageName;
    public ProgressDialog progressDialog;
    public EditText nameInput, emailInput, phoneInput, addressInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        nameInput = findViewById(R.id.edit_name);
        emailInput = findViewById(R.id.edit_email);
        phoneInput = findViewById(R.id.edit_phone);
        addressInput = findViewById(R.id.edit_address);
        // The update click listener gets the whole activity, so it reads the current text of the
        // four inputs itself.
        findViewById(R.id.update_btn).setOnClickListener(new EditProfileUpdateClickListener(this));
        findViewById(R.id.profile_image).setOnClickListener(new StoragePermissionClickListener(this));

        // The dialog is kept in a field rather than passed on, because the load and error
        // listeners get only the activity.
        progressDialog = ProgressDialog.show(this, "", "Loading...", false, false);
        // getProduct.php gives rows under its product keys: name as pro_name, phone as discount_price, address as current_price
        String query = NetworkUtils.statement("profile", userSession.getUserId(this));
        EditProfileQueryRequest request = new EditProfileQueryRequest(this, Request.Method.POST, "http://store.example/java/getProduct.php",
                new EditProfileLoadListener(this), new EditProfileErrorListener(this), query);
        NetworkUtils.send(this, request);
    }
}
