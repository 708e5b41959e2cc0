// Stand-in for AndroidX Navigation's NavGraph (obfuscated name c.r.k_2): a destination holding destinations, m = start destination id
package c.r;

import java.util.ArrayList;

public class k_2 extends j_2 {
    public int m;
    public final ArrayList<j_2> nodes = new ArrayList<>();

    public j_2 findNode(int id) {
        for (j_2 node : nodes) {
            if (node.f == id)
                return node;
            if (node instanceof k_2) {
                j_2 found = ((k_2) node).findNode(id);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    // matchDeepLink: these graphs declare no deep links, so nothing matches
    public j_2.a e(i_2 request) {
        return null;
    }
}
