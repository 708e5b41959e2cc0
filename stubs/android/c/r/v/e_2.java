// Stand-in for AndroidX Navigation UI's drawer destination listener (obfuscated name c.r.v.e_2): checks the drawer item of the destination
package c.r.v;

import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;

import c.h.b.g_2;
import c.r.j_2;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.Collections;

public class e_2 implements NavController.OnDestinationChangedListener {
    final WeakReference<NavigationView> viewReference;
    final NavController navController;

    public e_2(WeakReference<NavigationView> viewReference, NavController navController) {
        this.viewReference = viewReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, j_2 destination) {
        NavigationView view = viewReference.get();
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        check(view.getMenu(), destination);
    }

    // Checks the top-level item of the destination (the bottom bar's listener does the same).
    static void check(Menu menu, j_2 destination) {
        for (int k = 0; k < menu.size(); k++) {
            MenuItem item = menu.getItem(k);
            boolean match = g_2.F(destination, Collections.singleton(item.getItemId()));
            if (match || item.isChecked())
                item.setChecked(match);
        }
    }
}
