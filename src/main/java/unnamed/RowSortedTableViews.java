/*
 * Returns the row key set and row map views of a RowSortedTable as raw types, exactly as the table
 * itself returns them.
 */
package unnamed;

import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.Set;

/**
 * Static forwarders to {@link RowSortedTable#rowKeySet()} and {@link RowSortedTable#rowMap()}.
 */
public abstract class RowSortedTableViews {

    public static Set rowKeys(RowSortedTable table) {
        return table.rowKeySet();
    }

    public static Map rowMap(RowSortedTable table) {
        return table.rowMap();
    }
}
