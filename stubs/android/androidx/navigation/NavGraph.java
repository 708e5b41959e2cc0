// Stand-in for AndroidX Navigation's NavGraph: a destination holding destinations, and its start destination's id
package androidx.navigation;

import java.util.ArrayList;
import java.util.Iterator;

public class NavGraph extends NavDestination implements Iterable<NavDestination> {
    int mStartDestId;
    final ArrayList<NavDestination> nodes = new ArrayList<>();

    public final int getStartDestination() {
        return mStartDestId;
    }

    public NavDestination findNode(int id) {
        for (NavDestination node : nodes) {
            if (node.mId == id)
                return node;
            if (node instanceof NavGraph) {
                NavDestination found = ((NavGraph) node).findNode(id);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    // The graph's direct destinations
    @Override
    public Iterator<NavDestination> iterator() {
        return nodes.iterator();
    }

    // These graphs declare no deep links, so nothing matches
    public NavDestination.DeepLinkMatch matchDeepLink(NavDeepLinkRequest request) {
        return null;
    }
}
