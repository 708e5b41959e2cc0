// Stand-in for statics of AndroidX Navigation and Navigation UI merged under c.h.b.g_2: s = findNavController, F = matchDestinations
package c.h.b;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;

import c.r.j_2;

import java.util.Set;

public class g_2 {
    public static NavController s(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (!(view instanceof FragmentContainerView))
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
        return ((FragmentContainerView) view).navController;
    }

    // The destination or one of its parent graphs has one of the ids
    public static boolean F(j_2 destination, Set<Integer> ids) {
        for (j_2 node = destination; node != null; node = node.e)
            if (ids.contains(node.f))
                return true;
        return false;
    }

    // NavigationUI.onNavDestinationSelected: back to the start destination, then to the item's one
    public static boolean onNavDestinationSelected(MenuItem item, NavController navController) {
        if (navController.d.findNode(item.getItemId()) == null)
            return false;
        navController.navigate(item.getItemId(), true);
        return true;
    }
}
