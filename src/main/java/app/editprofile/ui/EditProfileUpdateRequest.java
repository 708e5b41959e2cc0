/*
 * Volley string request for the profile update; it keeps the prebuilt query text and posts it as
 * the single form field "query". Results go to the listeners given at construction.
 */
package app.editprofile.ui;

import com.raltenex.ecommerce.ui.edit_profile.edit;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class EditProfileUpdateRequest extends StringRequest {
    public final edit activity;
    public final String query;

    public EditProfileUpdateRequest(edit activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String query) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.query = query;
    }

    /**
     * The map is built anew on each call, so the body always reflects the query fixed in the
     * constructor.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // the POST parameters:
        params.put("query", query);
        return params;
    }
}
