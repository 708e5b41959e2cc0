/*
 * Handles the server's reply to placing an order. The replies "failed" and "problem" close the
 * progress dialog and are toasted as they are. Any other reply is taken as the order id. With a
 * logged-in user id, the order is confirmed at once. Otherwise the account dialog opens with login
 * mode "0", and the still-open progress dialog is handed on.
 */
package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class OrderResponseListener implements com.android.volley.Response.Listener {
    public final checkout activity;
    public final Context context;
    public final ProgressDialog progressDialog;

    @Override
    public void onResponse(Object response) {
        String orderID = (String) response;
        if (orderID.equals("failed") || orderID.equals("problem")) {
            progressDialog.dismiss();
            Toast.makeText(context, orderID, Toast.LENGTH_LONG).show();
        } else {
            String userId = activity.sessionManager.getUserId(context);
            // Both a null id and an empty id count as no session.
            if (userId == null || userId.equals("")) {
                activity.showAccountDialog(context, orderID, progressDialog, "0");
                return;
            }
            activity.confirmOrder(orderID, userId, context, progressDialog);
        }
    }

    public OrderResponseListener(checkout activity, Context context, ProgressDialog progressDialog) {
        this.activity=activity;
        this.context=context;
        this.progressDialog=progressDialog;
    }
}
