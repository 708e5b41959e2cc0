/*
 * Error callback for sending a contact message. It closes the screen's "Sending..." dialog and
 * then shows the Volley error as a long message.
 */
package ui.contact.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.raltenex.ecommerce.ui.contact.contact;

import app.common.util.text.NetworkUtils;

public class ContactSendErrorListener implements Response.ErrorListener {
    public final contact screen;
    public final View view;

    public ContactSendErrorListener(contact screen, View view) {
        this.screen = screen;
        this.view = view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // This dialog is the one that SendMessageClickListener stores on the screen before it
        // queues the request.
        screen.progressDialog.dismiss();
        NetworkUtils.showError(error, view.getContext().getApplicationContext(), Toast.LENGTH_LONG);
    }
}
