/*
 * Handles the reply to the forget-code submission. The exact string "1" toasts "Success", opens
 * LoginActivity and finishes this activity so that back does not return to it. Any other body
 * toasts "Failed" and keeps the screen. Both paths close the progress dialog.
 */
package app.forgetcode.network;

import android.content.Intent;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.forget.forget_code;
import com.raltenex.ecommerce.ui.login_page.ui.login.LoginActivity;

import com.android.volley.Response;

public class ForgetCodeSuccessListener implements Response.Listener {
    public final forget_code activity;

    public ForgetCodeSuccessListener(forget_code activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {

        if (((String) response).equals("1")) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, "Success", Toast.LENGTH_LONG).show();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        } else {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, "Failed", Toast.LENGTH_LONG).show();
        }
    }
}
