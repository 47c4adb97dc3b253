// Stand-in for androidx.collection (ArrayMap), which no registry here serves.
package androidx.collection;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A compact map, kept in the platform's android.util.ArrayMap. */
public class ArrayMap<K, V> extends AbstractMap<K, V> {

    private final android.util.ArrayMap<K, V> mMap = new android.util.ArrayMap<>();

    /**
     * Unlike the library class, there is no capacity constructor and no keyAt or valueAt.
     */
    public ArrayMap() {
    }

    @Override
    public V put(K key, V value) {
        return mMap.put(key, value);
    }

    @Override
    public V get(Object key) {
        return mMap.get(key);
    }

    @Override
    public V remove(Object key) {
        return mMap.remove(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return mMap.containsKey(key);
    }

    @Override
    public int size() {
        return mMap.size();
    }

    @Override
    public void clear() {
        mMap.clear();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return mMap.entrySet();
    }
}
