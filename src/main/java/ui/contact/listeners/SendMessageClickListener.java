/*
 * Click handler for the contact form's send button. It records the current time, shows a
 * "Sending..." dialog and stores it on the screen, builds a message query from the name, email and
 * question inputs, and queues a POST through the shared request queue. Its success and error
 * listeners both close the stored dialog.
 */
package ui.contact.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Request;
import com.raltenex.ecommerce.ui.contact.contact;

import lib.network.queue.RequestQueueSingleton;

import app.common.util.text.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SendMessageClickListener implements View.OnClickListener {
    public final contact screen;
    public final View view;

    public SendMessageClickListener(contact screen, View view) {
        this.screen = screen;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Produces a 24-hour timestamp in year-month-day hour:minute:second form, using the
        // default locale and time zone.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

        // The dialog cannot be cancelled, so it stays up until one of the listeners dismisses it.
        screen.progressDialog = ProgressDialog.show(view.getContext(), "", "Sending...", false, false);

        try {
            String query = NetworkUtils.statement("customer_message", screen.firstNameInput.getText().toString(), screen.emailInput.getText().toString(), screen.questionInput.getText().toString(), date);

            // The success listener gets the clicked view, which it uses for its Snackbar. The
            // error listener gets the stored view.
            ContactMessageRequest contactMessageRequest = new ContactMessageRequest(screen, Request.Method.POST, "http://store-api.example/java/insert.php", new ContactSendListener(screen, v), new ContactSendErrorListener(screen, view), query);
            RequestQueueSingleton.getInstance(view.getContext().getApplicationContext()).addToRequestQueue(contactMessageRequest);
        } catch (Exception e) {
        }
    }
}
