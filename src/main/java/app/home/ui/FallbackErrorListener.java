/*
 * Reports any Volley request failure on the home screen as a long "Internet Error" toast, using
 * the application context of the view given at construction. The error's own details are not
 * shown.
 */
package app.home.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.raltenex.ecommerce.ui.home.HomeFragment;

public class FallbackErrorListener implements Response.ErrorListener {
    public final View view;

    public FallbackErrorListener(HomeFragment fragment, View view) {
        this.view = view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(view.getContext().getApplicationContext(), "Internet Error", Toast.LENGTH_LONG).show();
    }
}
