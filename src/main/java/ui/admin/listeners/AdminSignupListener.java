/*
 * Success callback for the admin signup request. It treats one failure text, or an empty body, as
 * a failed signup. Any other reply is taken as success: the entered details are saved in the
 * screen's user database, with the reply body as the last argument, and the app returns to
 * MainActivity.
 */
package ui.admin.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.raltenex.ecommerce.MainActivity;
import com.raltenex.ecommerce.ui.create_admin.admin;

public class AdminSignupListener implements Response.Listener<String> {
    public final admin screen;
    public final ProgressDialog progressDialog;
    public final Context context;
    public final String name;
    public final String email;
    public final String phone;
    public final String address;

    public AdminSignupListener(admin screen, ProgressDialog progressDialog, Context context, String name, String email, String phone, String address) {
        this.screen = screen;
        this.progressDialog = progressDialog;
        this.context = context;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.address = address;
    }

    @Override
    public void onResponse(String response) {
        // The dialog is dismissed before the branch, so it closes on both success and failure.
        progressDialog.dismiss();
        if (response.equals("Could not Registered in online") || response.equals("")) {
            Toast.makeText(context, "Failed to Sign up", Toast.LENGTH_LONG).show();
        } else {
            // Argument order here is name, email, phone, address, then the raw reply string.
            screen.userDatabase.insertUser(context, name, email, phone, address,response);
            Toast.makeText(context, "Successful", Toast.LENGTH_LONG).show();
            screen.startActivity(new Intent(screen, MainActivity.class));
        }
    }
}
