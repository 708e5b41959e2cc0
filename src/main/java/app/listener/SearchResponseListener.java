/*
 * Handles the search reply. The progress dialog is dismissed first whatever the result. A body of
 * exactly "1" means no match and shows a toast, and any other body goes to productLoader.
 */
package app.listener;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.search;

public class SearchResponseListener implements com.android.volley.Response.Listener {
    public final search activity;

    public SearchResponseListener(search activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String json = ((String) response);

        activity.progressDialog.dismiss();
        if (!json.equals("1")) {
            // Only the adapter is given here; no container view is passed.
            activity.productLoader.showProducts(json, null, activity.productAdapter);

        } else {
            Toast.makeText(activity, "Not found", Toast.LENGTH_SHORT).show();

        }
    }

}
