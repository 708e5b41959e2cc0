// Stand-in for AndroidX Navigation UI's drawer item listener (obfuscated name c.r.v.d_2): navigates to the item's destination, closes the drawer
package c.r.v;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.navigation.NavController;

import c.h.b.g_2;

import com.google.android.material.navigation.NavigationView;

public class d_2 implements NavigationView.OnNavigationItemSelectedListener {
    final NavController navController;
    final NavigationView navigationView;

    public d_2(NavController navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        boolean handled = g_2.onNavDestinationSelected(item, navController);
        ViewParent parent = navigationView.getParent();
        if (handled && parent instanceof c.j.b.e_2)
            ((c.j.b.e_2) parent).close();
        return handled;
    }
}
