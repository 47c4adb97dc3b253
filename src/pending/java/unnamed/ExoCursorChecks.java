/*
 * Derives position tests and moves for a DownloadCursor from only getCount, getPosition and
 * moveToPosition, treating -1 as before the first row and count as after the last.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadCursor;

public abstract class ExoCursorChecks {
    public static boolean isAfterLast(DownloadCursor cursor) {
        // An empty cursor counts as both before the first row and after the last.
        if (cursor.getCount() == 0) {
            return true;
        }
        return cursor.getPosition() == cursor.getCount();
    }

    public static boolean isBeforeFirst(DownloadCursor cursor) {
        if (cursor.getCount() == 0) {
            return true;
        }
        return cursor.getPosition() == -1;
    }
    public static boolean isFirst(DownloadCursor cursor) {
        return cursor.getPosition() == 0 && cursor.getCount() != 0;
    }
    public static boolean isLast(DownloadCursor cursor) {
        int n = cursor.getCount();
        // The n != 0 test matters: for an empty cursor at position -1, n - 1 is also -1 and would
        // otherwise report last.
        return cursor.getPosition() == n - 1 && n != 0;
    }
    public static boolean moveToFirst(DownloadCursor cursor) {
        return cursor.moveToPosition(0);
    }
    public static boolean moveToLast(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getCount() - 1);
    }
    public static boolean moveToNext(DownloadCursor cursor) {
        // With count 3 at position 2 this asks for position 3; the result comes from
        // moveToPosition.
        return cursor.moveToPosition(cursor.getPosition() + 1);
    }
    public static boolean moveToPrevious(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() - 1);
    }
}
