/*
 * Error callback for loading the contact page, which shows the Volley error as a long message
 * through NetworkUtils.showError.
 */
package ui.contact.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.raltenex.ecommerce.ui.contact.contact;

import app.common.util.text.NetworkUtils;

public class ContactErrorListener implements Response.ErrorListener {
    public final View view;

    public ContactErrorListener(contact screen, View view) {
        this.view = view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The toast uses the application context, taken from the stored view.
        NetworkUtils.showError(error, view.getContext().getApplicationContext(), Toast.LENGTH_LONG);
    }
}
