package app.about.html;

import android.view.View;

import com.raltenex.ecommerce.ui.about.about;

import app.common.util.helper.NetworkUtils;

import d.a.b.Response;
import d.a.b.VolleyError;

public class ErrorToastListener implements Response.ErrorListener {
    public final View view;

    public ErrorToastListener(about about, View view) {
        this.view = view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkUtils.showError(error, this.view.getContext().getApplicationContext(),1);
    }
}
