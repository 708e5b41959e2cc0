/*
 * Success callback for sending a contact message. A reply of exactly "1" counts as success; any
 * other reply is shown to the user word for word.
 */
package ui.contact.listeners;

import android.view.View;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.raltenex.ecommerce.ui.contact.contact;

public class ContactSendListener implements Response.Listener<String> {

    public final contact screen;
    public final View view;

    public ContactSendListener(contact screen, View view) {
        this.screen = screen;
        this.view = view;
    }

    @Override
    public void onResponse(String response) {
        // Both branches dismiss the progress dialog, so it never stays open after a reply arrives.
        if(response.equals("1")){
            screen.progressDialog.dismiss();
            Snackbar snackbar = Snackbar.make(view, "Successfully Send", Snackbar.LENGTH_LONG);
            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
            snackbar.show();
        } else {
            screen.progressDialog.dismiss();
            // The server's own reply text is the failure message.
            Snackbar.make(view, response, Snackbar.LENGTH_LONG).show();
        }
    }
}
