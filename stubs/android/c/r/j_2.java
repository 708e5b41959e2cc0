// Stand-in for AndroidX Navigation's NavDestination (obfuscated name c.r.j_2): one destination of a graph, e = parent graph, f = id
package c.r;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayDeque;

public class j_2 {
    public k_2 e;
    public int f;
    public CharSequence label;
    public String className;
    // An <activity> destination: className is the activity to start
    public boolean activity;

    // NavDestination.DeepLinkMatch: d = destination, e = its arguments
    public static class a {
        public j_2 d;
        public Bundle e;
    }

    // getDisplayName
    public static String d(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    // buildDeepLinkIds: the ids from the root graph down to this destination
    public int[] b() {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        for (j_2 node = this; node != null; node = node.e)
            ids.addFirst(node.f);
        return ids.stream().mapToInt(Integer::intValue).toArray();
    }

    // addInDefaultArgs: these graphs declare no arguments
    public Bundle a(Bundle args) {
        return args == null ? new Bundle() : new Bundle(args);
    }
}
