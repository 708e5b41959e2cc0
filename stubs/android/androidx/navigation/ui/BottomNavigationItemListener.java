// Stand-in for the bottom item listener of AndroidX Navigation UI's setupWithNavController(BottomNavigationView, NavController): navigates to the item's destination
package androidx.navigation.ui;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final NavController navController;

    public BottomNavigationItemListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
