// Stand-in for AndroidX Collection's ArrayMap (obfuscated c.e.a): a Map kept in android.util.ArrayMap, which is final.
package c.e;

import android.util.ArrayMap;

import java.util.AbstractMap;
import java.util.Set;

public class a<K, V> extends AbstractMap<K, V> {
    private final ArrayMap<K, V> map = new ArrayMap<>();

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
