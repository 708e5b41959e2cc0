// Stand-in for AndroidX Navigation UI's bottom destination listener (obfuscated name c.r.v.g_2): checks the bottom item of the destination
package c.r.v;

import androidx.navigation.NavController;

import c.r.j_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public class g_2 implements NavController.OnDestinationChangedListener {
    final WeakReference<BottomNavigationView> viewReference;
    final NavController navController;

    public g_2(WeakReference<BottomNavigationView> viewReference, NavController navController) {
        this.viewReference = viewReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, j_2 destination) {
        BottomNavigationView view = viewReference.get();
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        e_2.check(view.getMenu(), destination);
    }
}
