// Stand-in for AndroidX Navigation UI's bottom item listener (obfuscated name c.r.v.f_2): navigates to the item's destination
package c.r.v;

import android.view.MenuItem;

import androidx.navigation.NavController;

import c.h.b.g_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class f_2 implements BottomNavigationView.OnNavigationItemSelectedListener {
    final NavController navController;

    public f_2(NavController navController) {
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return g_2.onNavDestinationSelected(item, navController);
    }
}
