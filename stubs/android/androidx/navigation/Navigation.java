// Stand-in for AndroidX Navigation's Navigation: the NavController of a FragmentContainerView host
package androidx.navigation;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public class Navigation {
    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        // Only the view with this id is checked, whereas AndroidX also looks for a NavController
        // on the view's parents.
        if (!(view instanceof FragmentContainerView))
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
        return ((FragmentContainerView) view).navController;
    }
}
