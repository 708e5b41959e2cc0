package app.about.html;

import com.raltenex.ecommerce.ui.about.about;

import app.common.util.text.NetworkUtils;

import com.android.volley.Response;

public class HtmlContentListener implements Response.Listener<String>{
    public final about aboutScreen;

    public HtmlContentListener(about aboutScreen) {
        this.aboutScreen = aboutScreen;
    }

    @Override
    public void onResponse(String response) {
        // A reply of exactly "1" leaves the web view unchanged, and a null reply would throw here.
        if (response.equals("1")){
            return;
        }
        String html = NetworkUtils.concat("<html><body>", response, "</body></html>");

        // The charset in the MIME type tells the web view to read the data as UTF-8.
        aboutScreen.webView.loadData(html, "text/html; charset=utf-8", "UTF-8");
    }
}
