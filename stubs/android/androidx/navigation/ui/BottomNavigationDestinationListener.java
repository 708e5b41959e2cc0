// Stand-in for the bottom destination listener of AndroidX Navigation UI's setupWithNavController(BottomNavigationView, NavController): checks the bottom item of the destination
package androidx.navigation.ui;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public class BottomNavigationDestinationListener implements NavController.OnDestinationChangedListener {
    final WeakReference<BottomNavigationView> viewReference;
    final NavController navController;

    public BottomNavigationDestinationListener(WeakReference<BottomNavigationView> viewReference, NavController navController) {
        this.viewReference = viewReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination) {
        BottomNavigationView view = viewReference.get();
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        NavigationViewDestinationListener.check(view.getMenu(), destination);
    }
}
