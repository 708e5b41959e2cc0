/*
 * Renders the FAQ reply in the activity's WebView by wrapping it in a minimal html and body
 * document. The exact reply "1" is ignored and leaves the view untouched.
 */
package app.faq.network;

import com.raltenex.ecommerce.ui.faq.faq;

import com.android.volley.Response;

public class FaqResponseListener implements Response.Listener {
    public final faq activity;

    public FaqResponseListener(faq activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String responseString = (String) response;
        if (!responseString.equals("1")) {
            activity.webView.loadData("<html><body>" + responseString + "</body></html>", "text/html; charset=utf-8", "UTF-8");
        }
    }
}
