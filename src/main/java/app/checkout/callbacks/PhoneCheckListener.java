/*
 * Handles the server's check of a phone number for a new checkout account. A reply of "1" means
 * the number is free: a new SessionManager is put on the activity, and a registration request is
 * posted with the name, last name, email, phone, address and password. Its sign-up listeners get
 * the same dialogs, order id and login mode. Any other reply toasts "Phone already taken" and
 * reopens the register dialog with the same order id, progress dialog and mode.
 */
package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

import app.home.ui.SessionManager;

public class PhoneCheckListener implements com.android.volley.Response.Listener {
    public final checkout activity;
    public final String loginMode;
    public final Context context;
    public final String orderId;
    public final ProgressDialog progressDialog;
    /**
     * progressDialog is only passed along here and is never dismissed. loadingDialog is dismissed
     * only in the taken-phone branch.
     */
    public final ProgressDialog loadingDialog;
    public final String name;
    public final String lastName;
    public final String phone;
    public final String address;
    public final String password;
    public final String email;

    @Override
    public void onResponse(Object response) {
        String guestId = (String) response;
        if(!guestId.equals("1")) {
            // Both branches toast and reopen the register dialog. They differ only in that a mode
            // other than "0" also closes loadingDialog.
            if (loginMode.equals("0")) {
                Toast.makeText(context, "Phone already taken", Toast.LENGTH_LONG).show();
                activity.showRegisterDialog(context, orderId, progressDialog, loginMode);
            } else {
                Toast.makeText(context, "Phone already taken", Toast.LENGTH_LONG).show();
                activity.showRegisterDialog(context, orderId, progressDialog, loginMode);
                loadingDialog.dismiss();
            }
        } else {
            // "1" means the phone number is free, so the customer gets registered
            try {
                // A fresh SessionManager replaces whatever the activity held before the
                // registration request is sent.
                activity.sessionManager = new SessionManager();
                RegistrationRequest request = new RegistrationRequest(activity, com.android.volley.Request.Method.POST, "http://store.example/java/getData_register.php",
                        new SignUpResponseListener(activity, loginMode, loadingDialog, orderId, context, progressDialog, name, lastName, email, address, password),
                        new SignUpErrorListener(activity, loginMode, loadingDialog, context, orderId, progressDialog),
                        name, lastName, email, phone, address, password);
                com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
                // A 10 second timeout, one retry and no backoff growth. The queue is built from
                // the given context, not from the activity.
                request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0f));
                requestQueue.add(request);
            } catch (Exception e) {}
        }
    }

    public PhoneCheckListener(checkout activity, String loginMode, Context context, String orderId, ProgressDialog progressDialog, ProgressDialog loadingDialog, String name, String lastName, String phone, String address, String password, String email) {
        this.activity=activity;
        this.loginMode=loginMode;
        this.context=context;
        this.orderId=orderId;
        this.progressDialog=progressDialog;
        this.loadingDialog=loadingDialog;
        this.name=name;
        this.lastName=lastName;
        this.phone=phone;
        this.address=address;
        this.password=password;
        this.email=email;
    }
}
