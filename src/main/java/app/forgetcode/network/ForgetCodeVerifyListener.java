/*
 * Handles the verification step of the forget-code flow. Any reply other than "1" is kept as
 * userId, later posted as "id", and reveals the code, confirm and submit controls. A "1" reply
 * toasts "Invalid Verification Code" and leaves the controls as they were.
 */
package app.forgetcode.network;

import android.view.View;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.forget.forget_code;

import com.android.volley.Response;

public class ForgetCodeVerifyListener implements Response.Listener {
    public final forget_code activity;

    public ForgetCodeVerifyListener(forget_code activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        if (!((String) response).equals("1")) {

            activity.progressDialog.dismiss();
            activity.userId = (String) response;
            activity.codeInput.setVisibility(View.VISIBLE);
            activity.confirmCodeInput.setVisibility(View.VISIBLE);
            activity.submitButton.setVisibility(View.VISIBLE);
        } else {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, "Invalid Verification Code", Toast.LENGTH_LONG).show();
        }
    }
}
