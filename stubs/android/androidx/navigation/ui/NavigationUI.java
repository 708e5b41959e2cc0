// Stand-in for AndroidX Navigation UI's NavigationUI: whether a destination is among ids, and navigating to a menu item's destination
package androidx.navigation.ui;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.Set;

public class NavigationUI {
    // The destination or one of its parent graphs has one of the ids
    public static boolean matchDestinations(NavDestination destination, Set<Integer> ids) {
        for (NavDestination node = destination; node != null; node = node.getParent())
            if (ids.contains(node.getId()))
                return true;
        return false;
    }

    // Back to the start destination, then to the item's one
    public static boolean onNavDestinationSelected(MenuItem item, NavController navController) {
        if (navController.getGraph().findNode(item.getItemId()) == null)
            return false;
        navController.navigate(item.getItemId(), true);
        return true;
    }
}
