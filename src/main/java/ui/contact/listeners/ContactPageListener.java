/*
 * Success callback for the contact page request, which shows the returned text in the screen's
 * WebView.
 */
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
        // A null or empty reply is ignored, so the WebView keeps whatever it showed before.
        if (response != null && !response.equals("")) {
            // The reply is wrapped in html and body tags before it is loaded.
            screen.contactWebView.loadData(NetworkUtils.concat("<html><body>", response, "</body></html>"), "text/html; charset=utf-8", "UTF-8");
        }
    }
}
