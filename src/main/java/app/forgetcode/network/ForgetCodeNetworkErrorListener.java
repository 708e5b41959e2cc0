/*
 * Reports a failed request on the forget-code screen by dismissing its progress dialog and
 * toasting the error string; progressDialog must be assigned before the request is queued.
 */
package app.forgetcode.network;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.forget.forget_code;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ForgetCodeNetworkErrorListener implements Response.ErrorListener {

    public final forget_code activity;

    public ForgetCodeNetworkErrorListener(forget_code activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
