/*
 * Admin signup POST request whose form body Volley builds from getParams. It carries the first
 * name, email, phone, address and password captured at construction, and always sends an empty
 * last name.
 */
package ui.admin.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.raltenex.ecommerce.ui.create_admin.admin;

import java.util.HashMap;
import java.util.Map;

public class AdminSignupRequest extends StringRequest {
    public final admin screen;
    public final String firstName;
    public final String email;
    public final String phone;
    public final String address;
    public final String password;

    public AdminSignupRequest(admin screen, int post, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String firstName, String email, String phone, String address, String password) {
        super(post, url, responseListener, errorListener);
        this.screen = screen;
        this.firstName = firstName;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.password = password;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("firstname",this.firstName);
        // The last name is always sent empty because the screen supplies only one name.
        params.put("lastname","");
        params.put("email",this.email);
        params.put("phone",this.phone);
        params.put("address",this.address);
        params.put("pass",this.password);
        return params;
    }
}
