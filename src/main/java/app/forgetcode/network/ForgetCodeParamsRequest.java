/*
 * Volley string request that reads its two form fields from the forget-code activity at send time
 * rather than at construction.
 */
package app.forgetcode.network;

import com.raltenex.ecommerce.ui.forget.forget_code;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ForgetCodeParamsRequest extends StringRequest {
    public final forget_code activity;

    public ForgetCodeParamsRequest(forget_code activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * "query" takes the code typed into codeInput, and "id" takes userId, which
     * ForgetCodeVerifyListener stores from the earlier verification reply.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // the POST parameters:
        params.put("query", activity.codeInput.getText().toString());
        params.put("id", activity.userId);
        return params;
    }
}
