package ui.contact.listeners;

import com.android.volley.Response;
import com.raltenex.ecommerce.ui.contact.contact;

import app.common.util.text.NetworkUtils;

public class ContactPageListener implements Response.Listener<String> {
    public final contact screen;

    public ContactPageListener(contact screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        String res = response;
        if (res != null && !res.equals("")) {
            screen.contactWebView.loadData(NetworkUtils.concat("<html><body>", res, "</body></html>"), "text/html; charset=utf-8", "UTF-8");
        }
    }
}
