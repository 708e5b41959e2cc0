package app.about.html;

import android.view.View;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.about.about;

import app.common.util.text.NetworkUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorToastListener implements Response.ErrorListener {
    public final View view;

    public ErrorToastListener(about about, View view) {
        this.view = view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The toast uses the application context reached through the stored view, so the view must
        // be set when the error arrives.
        NetworkUtils.showError(error, this.view.getContext().getApplicationContext(),Toast.LENGTH_LONG);
    }
}
