// Stand-in for the drawer destination listener of AndroidX Navigation UI's setupWithNavController(NavigationView, NavController): checks the drawer item of the destination
package androidx.navigation.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.Collections;

public class NavigationViewDestinationListener implements NavController.OnDestinationChangedListener {
    final WeakReference<NavigationView> viewReference;
    final NavController navController;

    public NavigationViewDestinationListener(WeakReference<NavigationView> viewReference, NavController navController) {
        this.viewReference = viewReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination) {
        NavigationView view = viewReference.get();
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        check(view.getMenu(), destination);
    }

    // Checks the top-level item of the destination (the bottom bar's listener does the same).
    static void check(Menu menu, NavDestination destination) {
        for (int k = 0; k < menu.size(); k++) {
            MenuItem item = menu.getItem(k);
            boolean match = NavigationUI.matchDestinations(destination, Collections.singleton(item.getItemId()));
            if (match || item.isChecked())
                item.setChecked(match);
        }
    }
}
