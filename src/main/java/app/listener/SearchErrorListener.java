/*
 * Volley error callback for the search screen. It dismisses the search progress dialog first, so
 * the dialog does not stay up, then shows the error in a long toast.
 */
package app.listener;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.search;

public class SearchErrorListener implements com.android.volley.Response.ErrorListener {
    public final search activity;

    public SearchErrorListener(search activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();

        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();

    }
}
