/*
 * Volley string request that posts the sign-up fields as form parameters built in getParams.
 */
package app.checkout.callbacks;

import com.raltenex.ecommerce.ui.checkout.checkout;

import java.util.HashMap;
import java.util.Map;

public class RegistrationRequest extends com.android.volley.toolbox.StringRequest {
    public final String firstName, lastName, email, phone, address, password;
    public final checkout activity;

    public RegistrationRequest(checkout activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String firstName, String lastName, String email, String phone, String address, String password) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.password = password;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The full name goes in firstname and lastname is always sent empty. For example, "Ana"
        // and "Roy" give "Ana Roy", and an empty last name leaves a trailing space, "Ana ".
        params.put("firstname", firstName + " " + lastName);
        params.put("lastname", "");
        params.put("email", email);
        params.put("phone", phone);
        params.put("address", address);
        params.put("pass", password);
        return params;
    }
}
