package app.listener;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.search;

public class SearchErrorListener implements d.a.b.q.a {
    public final search activity;

    public SearchErrorListener(search activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.a.b.u error) {
        // Dismissed first, so the dialog does not stay open after a failed search.
        activity.progressDialog.dismiss();

        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();

    }
}
