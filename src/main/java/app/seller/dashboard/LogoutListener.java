/*
 * On click, it deletes the saved seller row through DatabaseHelper, closes the helper, opens the
 * seller login screen and finishes the fragment's activity. The context comes from the view stored
 * at construction, not from the clicked view.
 */
package app.seller.dashboard;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.seller_form.ui.dashboard.DashboardFragment;
import com.raltenex.ecommerce.ui.seller_login.seller_login;

import app.database.DatabaseHelper;

public class LogoutListener implements View.OnClickListener {

    public final DashboardFragment fragment;
    public final View view;

    public LogoutListener(DashboardFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        Context context = this.view.getContext().getApplicationContext();
        // removes the saved seller before going back to the login screen
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            // A false result only shows "Delete Failed"; logout still continues to the login
            // screen.
            if (!helper.executeQuery(null, "delete", "seller", ""))
                Toast.makeText(context, "Delete Failed", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // the login screen is opened even if the delete fails
        } finally {
            try {
                // Closing runs in finally, so the helper is closed whether the delete succeeded,
                // failed or threw.
                helper.close();
            } catch (Exception e) {
            }
        }
        fragment.startActivity(new Intent(context, seller_login.class));
        // getActivity() is null while the fragment is detached, and this line would then throw.
        fragment.getActivity().finish();
    }
}
