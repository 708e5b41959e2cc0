/*
 * Success callback for the terms request. Unless the body is exactly "1", it parses a JSON object,
 * takes the first element of its "result" array, reads that row's "id" string and shows it as HTML
 * in the termsWebView of terms_cond.
 */
package app.ui;

import android.widget.Toast;

import com.raltenex.ecommerce.terms_cond;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class TermsResponseListener implements Response.Listener {

    public final terms_cond terms;

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        // A body of exactly "1" is skipped and nothing is shown.
        if (!response.equals("1")) {
            try {
                JSONArray result = new JSONObject(response).getJSONArray("result");
                JSONObject row = result.getJSONObject(0);
                String data = row.getString("id");
                // The value is wrapped in html and body tags and loaded as UTF-8 text/html.
                terms.termsWebView.loadData("<html><body>" + data + "</body></html>", "text/html; charset=utf-8","UTF-8");
            } catch (Exception e) {
                // Parse failures, such as an empty result array or a missing key, appear as a
                // toast containing the exception text.
                Toast.makeText(terms.termsWebView.getContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public TermsResponseListener(terms_cond terms) {
        this.terms = terms;
    }
}
