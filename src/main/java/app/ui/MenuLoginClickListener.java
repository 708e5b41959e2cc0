/*
 * Menu item handler that starts LoginActivity and finishes the current MainActivity, so pressing
 * back does not return to it.
 */
package app.ui;

import android.content.Intent;
import android.view.MenuItem;

import com.raltenex.ecommerce.MainActivity;
import com.raltenex.ecommerce.ui.login_page.ui.login.LoginActivity;

public final class MenuLoginClickListener implements MenuItem.OnMenuItemClickListener {
  public final MainActivity activity;

  public final boolean onMenuItemClick(MenuItem item) {
    activity.startActivity(new Intent(activity, LoginActivity.class));
    activity.finish();
    // Returning true marks the menu click as consumed.
    return true;
  }

  public MenuLoginClickListener(MainActivity activity) {
    this.activity = activity;
  }
}
