/*
 * Static accessors returning the four maps of a Guava SortedMapDifference: entries with differing
 * values, equal entries, and entries only in the left or only in the right map.
 */
package unnamed;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

public abstract class SortedMapDifferences {

    public static Map getEntriesDiffering(SortedMapDifference diff) {
        return diff.entriesDiffering();
    }

    public static Map getEntriesInCommon(SortedMapDifference diff) {
        return diff.entriesInCommon();
    }

    public static Map getEntriesOnlyOnLeft(SortedMapDifference diff) {
        return diff.entriesOnlyOnLeft();
    }

    public static Map getEntriesOnlyOnRight(SortedMapDifference diff) {
        return diff.entriesOnlyOnRight();
    }
}
