/*
 * Volley error callback for the terms request that shows the error through NetworkUtils.showError
 * with a long toast duration.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.raltenex.ecommerce.terms_cond;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class TermsErrorListener implements Response.ErrorListener {

    public final View view;

    @Override
    public void onErrorResponse(VolleyError error) {
        // The application context is reached through the kept view; the terms_cond constructor
        // argument is not stored.
        app.common.util.text.NetworkUtils.showError(error, view.getContext().getApplicationContext(), Toast.LENGTH_LONG);
    }

    public TermsErrorListener(terms_cond terms, View view) {
        this.view = view;
    }
}
