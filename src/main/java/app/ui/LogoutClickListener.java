/*
 * Dialog button handler for logging out. It calls DatabaseHelper.executeQuery with "delete" and
 * "guest", always closes the helper, then starts LoginActivity and finishes the current activity.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.raltenex.ecommerce.MainActivity;
import com.raltenex.ecommerce.ui.login_page.ui.login.LoginActivity;

import app.database.DatabaseHelper;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
  public final MainActivity.MenuHolder menuHolder;

  public final void onClick(DialogInterface dialog, int which) {
    MainActivity activity = menuHolder.activity;
    DatabaseHelper databaseHelper = new DatabaseHelper(activity);
    try {
      // A false result only shows a toast; the logout continues either way.
      if (!databaseHelper.executeQuery(null, "delete", "guest", "")) {
        Toast.makeText(activity, "Delete Failed", Toast.LENGTH_LONG).show();
      }
    } catch (Exception e) {
    } finally {
      // The close sits in finally, so it runs even when the query throws.
      try {
        databaseHelper.close();
      } catch (Exception e) {
      }
    }

    // Reached in every case, so a failed delete still takes the user to login.
    activity.startActivity(new Intent(activity, LoginActivity.class));
    activity.finish();
  }

  public LogoutClickListener(MainActivity.MenuHolder menuHolder) {
    this.menuHolder = menuHolder;
  }
}
