package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

import app.home.ui.SessionManager;

public class PhoneCheckListener implements com.android.volley.Response.Listener {
    public final checkout activity;
    public final String phone;
    public final Context context;
    public final String mobile;
    public final ProgressDialog progressDialog;
    public final ProgressDialog waitDialog;
    public final String name;
    public final String email;
    public final String address;
    public final String city;
    public final String zone;
    public final String postcode;

    @Override
    public void onResponse(Object response) {
        String responsePhone = (String) response;
        if(!responsePhone.equals("1")) {
            if (phone.equals("0")) {
                Toast.makeText(context, "Phone already taken", Toast.LENGTH_LONG).show();
                activity.showRegisterDialog(context, mobile, progressDialog, phone);
            } else {
                Toast.makeText(context, "Phone already taken", Toast.LENGTH_LONG).show();
                activity.showRegisterDialog(context, mobile, progressDialog, phone);
                waitDialog.dismiss();
            }
        } else {
            // "1" means the phone number is free, so the customer gets registered
            try {
                activity.sessionManager = new SessionManager();
                RegistrationRequest request = new RegistrationRequest(activity, com.android.volley.Request.Method.POST, "http://store.example/java/getData_register.php",
                        new SignUpResponseListener(activity, phone, waitDialog, mobile, context, progressDialog, name, email, postcode, city, zone),
                        new SignUpErrorListener(activity, phone, waitDialog, context, mobile, progressDialog),
                        name, email, postcode, address, city, zone);
                com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
                request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0f));
                requestQueue.add(request);
            } catch (Exception e) {}
        }
    }

    public PhoneCheckListener(checkout activity, String phone, Context context, String mobile, ProgressDialog progressDialog, ProgressDialog waitDialog, String name, String email, String address, String city, String zone, String postcode) {
        this.activity=activity;
        this.phone=phone;
        this.context=context;
        this.mobile=mobile;
        this.progressDialog=progressDialog;
        this.waitDialog=waitDialog;
        this.name=name;
        this.email=email;
        this.address=address;
        this.city=city;
        this.zone=zone;
        this.postcode=postcode;
    }
}
