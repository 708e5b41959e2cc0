/*
 * Passes any Volley failure on the home screen to NetworkUtils.showError, with the stored view's
 * application context and Toast.LENGTH_LONG, so the message is left to that helper.
 */
package app.home.ui;

import android.view.View;
import android.widget.Toast;

import app.common.util.text.NetworkUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.raltenex.ecommerce.ui.home.HomeFragment;

public class VolleyErrorHandler implements Response.ErrorListener {
    public final View view;

    public VolleyErrorHandler(HomeFragment fragment, View view) {
        this.view = view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkUtils.showError(error, view.getContext().getApplicationContext(), Toast.LENGTH_LONG);
    }
}
