/*
 * Error callback for loading the privacy policy, which shows the Volley error as a long message
 * through NetworkUtils.showError.
 */
package ui.developer.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.raltenex.ecommerce.ui.developer.developer_page;

import app.common.util.text.NetworkUtils;

public class PrivacyPolicyErrorListener implements Response.ErrorListener {
    public final View view;

    public PrivacyPolicyErrorListener(developer_page screen, View view) {
        this.view = view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The application context from the view is used for the toast.
        NetworkUtils.showError(error, view.getContext().getApplicationContext(), Toast.LENGTH_LONG);
    }
}
