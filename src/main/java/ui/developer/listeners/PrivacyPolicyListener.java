/*
 * Success callback for the privacy policy request, which shows the returned text in the screen's
 * WebView.
 */
package ui.developer.listeners;

import com.android.volley.Response;
import com.raltenex.ecommerce.ui.developer.developer_page;

import app.common.util.text.NetworkUtils;

public class PrivacyPolicyListener implements Response.Listener<String> {
    public final developer_page screen;

    public PrivacyPolicyListener(developer_page screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        // Only a reply of exactly "1" is skipped; an empty reply still loads an empty html body.
        if (!response.equals("1")) {
            screen.privacyWebView.loadData(NetworkUtils.concat("<html><body>", response, "</body></html>"), "text/html; charset=utf-8", "UTF-8");
        }
    }
}
