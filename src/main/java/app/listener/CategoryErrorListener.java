package app.listener;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.invoice;

public class CategoryErrorListener implements com.android.volley.Response.ErrorListener {
    public final invoice activity;

    public CategoryErrorListener(invoice activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Reports the error as a long toast. The category fields keep their current text.
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
