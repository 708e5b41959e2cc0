// Stand-in for AndroidX Navigation's NavDestination: one destination of a graph, with its parent graph and id
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayDeque;

public class NavDestination {
    NavGraph mParent;
    int mId;
    public CharSequence label;
    public String className;
    // An <activity> destination: className is the activity to start
    public boolean activity;

    public static class DeepLinkMatch {
        NavDestination mDestination;
        Bundle mMatchingArgs;

        public NavDestination getDestination() {
            return mDestination;
        }

        public Bundle getMatchingArgs() {
            return mMatchingArgs;
        }
    }

    public final NavGraph getParent() {
        return mParent;
    }

    public final int getId() {
        return mId;
    }

    public static String getDisplayName(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    // The ids from the root graph down to this destination
    public int[] buildDeepLinkIds() {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        for (NavDestination node = this; node != null; node = node.mParent)
            ids.addFirst(node.mId);
        return ids.stream().mapToInt(Integer::intValue).toArray();
    }

    // These graphs declare no arguments
    public Bundle addInDefaultArgs(Bundle args) {
        return args == null ? new Bundle() : new Bundle(args);
    }
}
