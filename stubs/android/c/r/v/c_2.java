// Stand-in for AndroidX Navigation UI's AppBarConfiguration (obfuscated name c.r.v.c_2): a = top-level destination ids, b = the drawer
package c.r.v;

import c.j.b.e_2;

import java.util.HashSet;
import java.util.Set;

public class c_2 {
    public final Set<Integer> a;
    public final e_2 b;

    public c_2(Set<Integer> topLevelIds, e_2 openable, Object onNavigateUpListener, Object unused) {
        a = topLevelIds;
        b = openable;
    }

    // AppBarConfiguration.Builder
    public static class b_2 {
        public final Set<Integer> a = new HashSet<>();
        public e_2 b;

        public b_2(int... topLevelIds) {
            for (int id : topLevelIds)
                a.add(id);
        }
    }
}
