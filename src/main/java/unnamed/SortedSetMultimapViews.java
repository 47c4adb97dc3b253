/*
 * Provides static forwarders where each multimap operation appears twice. One version returns
 * Collection and the other returns Set. Both call the same multimap method, so only the static
 * return type differs.
 */
package unnamed;

import com.google.common.collect.SortedSetMultimap;

import java.util.Collection;
import java.util.Set;

/**
 * Static forwarders to {@link SortedSetMultimap#get(Object)}, {@link SortedSetMultimap#removeAll(Object)}
 * and {@link SortedSetMultimap#replaceValues(Object, Iterable)}.
 */
public abstract class SortedSetMultimapViews {

    public static Collection getValues(SortedSetMultimap multimap, Object key) {
        // get returns a live view of the values for the key; an absent key gives an empty view,
        // not null.
        return multimap.get(key);
    }

    public static Set getSortedValues(SortedSetMultimap multimap, Object key) {
        return multimap.get(key);
    }

    public static Collection removeAllValues(SortedSetMultimap multimap, Object key) {
        // removeAll returns the values that were removed, and afterwards the key has no values
        // left.
        return multimap.removeAll(key);
    }

    public static Set removeAllSortedValues(SortedSetMultimap multimap, Object key) {
        return multimap.removeAll(key);
    }

    public static Collection replaceAllValues(SortedSetMultimap multimap, Object key, Iterable values) {
        // replaceValues returns the previous values before storing the new ones; an empty iterable
        // leaves the key with no values.
        return multimap.replaceValues(key, values);
    }

    public static Set replaceAllSortedValues(SortedSetMultimap multimap, Object key, Iterable values) {
        return multimap.replaceValues(key, values);
    }
}
