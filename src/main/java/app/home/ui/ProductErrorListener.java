/*
 * Volley error callback that passes a failed request's error to NetworkUtils.showError with a long
 * toast duration.
 */
package app.home.ui;

import android.content.Context;
import android.widget.Toast;

import app.common.util.text.NetworkUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ProductErrorListener implements Response.ErrorListener {
    public final SessionManager sessionManager;
    public final Context context;

    public ProductErrorListener(SessionManager sessionManager, Context context) {
        this.sessionManager = sessionManager;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The context supplied at construction decides where the message is shown.
        NetworkUtils.showError(error, context, Toast.LENGTH_LONG);
    }
}
