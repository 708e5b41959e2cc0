package ui.contact.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Request;
import com.raltenex.ecommerce.ui.contact.contact;

import lib.network.queue.RequestQueueSingleton;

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
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String date = simpleDateFormat.format(new Date());

        screen.progressDialog = ProgressDialog.show(view.getContext(), "", "Sending...", false, false);

        try {
            String query = "INSERT INTO `customer_messages` (`name`,`email`,`description`,`created_at`) VALUES ('" + escapeSql(screen.firstNameInput.getText().toString()) + "','" + escapeSql(screen.emailInput.getText().toString()) + "','" + escapeSql(screen.questionInput.getText().toString()) + "','" + date + "')";

            ContactMessageRequest contactMessageRequest = new ContactMessageRequest(screen, Request.Method.POST, "http://store-api.example/java/insert.php", new ContactSendListener(screen, v), new ContactSendErrorListener(screen, view), query);
            RequestQueueSingleton.getInstance(view.getContext().getApplicationContext()).addToRequestQueue(contactMessageRequest);
        } catch (Exception e) {
        }
    }

    // Keeps user input inside the quoted SQL string literal
    private static String escapeSql(String value) {
        return value.replace("\\", "\\\\").replace("'", "''");
    }
}
