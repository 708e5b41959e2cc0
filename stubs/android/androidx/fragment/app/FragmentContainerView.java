// Stand-in for AndroidX FragmentContainerView holding a NavHostFragment: shows the Fragment of the current destination of the graph in app:navGraph
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.ArrayList;

public class FragmentContainerView extends FrameLayout {
    public final NavController navController;
    // One fragment per back stack entry
    final ArrayList<NavDestination> destinations = new ArrayList<>();
    final ArrayList<Fragment> fragments = new ArrayList<>();
    Fragment shown;

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int graph = 0;
        for (int k = 0; k < attrs.getAttributeCount(); k++)
            if (attrs.getAttributeName(k).equals("navGraph"))
                graph = attrs.getAttributeResourceValue(k, 0);
        // AndroidX creates the NavController inside a NavHostFragment rather than in the container
        // view itself, and there the graph can also be set later in code.
        navController = new NavController(context, graph, this);
        sync();
    }

    // Follows the controller's back stack and shows the top entry's fragment
    public void sync() {
        ArrayList<NavDestination> stack = navController.backStack;
        FragmentActivity activity = (FragmentActivity) navController.mActivity;
        int same = 0;
        while (same < destinations.size() && same < stack.size() && destinations.get(same) == stack.get(same))
            same++;
        while (destinations.size() > same) {
            destinations.remove(destinations.size() - 1);
            fragments.remove(fragments.size() - 1);
        }
        for (int k = same; k < stack.size(); k++) {
            destinations.add(stack.get(k));
            fragments.add(create(stack.get(k).className, activity));
        }
        Fragment top = fragments.get(fragments.size() - 1);
        if (top == shown)
            return;
        if (shown != null) {
            shown.view = null;
            activity.fragments.remove(shown);
        }
        removeAllViews();
        shown = top;
        // The view comes from calling onCreateView directly, with no FragmentManager, and onResume
        // is the only other lifecycle callback made, whereas AndroidX also runs onCreate,
        // onViewCreated, onPause, onDestroyView and the rest.
        top.view = top.onCreateView(LayoutInflater.from(getContext()), this, null);
        if (top.view != null)
            addView(top.view);
        activity.fragments.add(top);
        if (activity.resumed)
            top.onResume();
    }

    Fragment create(String className, FragmentActivity activity) {
        try {
            Fragment fragment = (Fragment) getContext().getClassLoader().loadClass(className)
                    .getDeclaredConstructor().newInstance();
            fragment.activity = activity;
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + className, e);
        }
    }
}
