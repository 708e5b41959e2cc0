// Stand-in for AndroidX Navigation's NavGraph iterator (obfuscated name c.r.k_2$a): the graph's direct destinations
package c.r;

import java.util.Iterator;

public class k_2$a implements Iterator<j_2> {
    final Iterator<j_2> nodes;

    public k_2$a(k_2 graph) {
        nodes = graph.nodes.iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public j_2 next() {
        return nodes.next();
    }
}
