// Stand-in for the drawer item listener of AndroidX Navigation UI's setupWithNavController(NavigationView, NavController): navigates to the item's destination, closes the drawer
package androidx.navigation.ui;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.customview.widget.Openable;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public class NavigationViewItemListener implements NavigationView.OnNavigationItemSelectedListener {
    final NavController navController;
    final NavigationView navigationView;

    public NavigationViewItemListener(NavController navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        boolean handled = NavigationUI.onNavDestinationSelected(item, navController);
        ViewParent parent = navigationView.getParent();
        // Only an Openable parent is closed, whereas AndroidX also hides a bottom sheet that holds
        // the NavigationView.
        if (handled && parent instanceof Openable)
            ((Openable) parent).close();
        return handled;
    }
}
