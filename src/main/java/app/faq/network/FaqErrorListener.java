/*
 * Shows a failed FAQ request's error text in a long toast; the view supplies the context through
 * its application context, so no activity reference is held.
 */
package app.faq.network;

import android.view.View;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.faq.faq;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FaqErrorListener implements Response.ErrorListener {
    public final View view;

    public FaqErrorListener(faq faq, View view) {
        this.view = view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(view.getContext().getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
    }
}
