/*
 * Wraps the shared database from DBHelper with insert, count, query and delete calls on a named
 * table's id/log rows. Every method is synchronized on the one DBManager instance, so calls from
 * different threads run one at a time. Each method catches its own exceptions and returns an empty
 * map, 0 or null instead of throwing. The table name is concatenated straight into each SQL string
 * or passed as the table argument.
 */
package com.bramevo.android.statistics.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Pair;

import com.bramevo.android.statistics.StatConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DBManager {
    public static volatile DBManager instance;
    public static DBManager getInstance() {
        if (instance == null) {
            synchronized (DBManager.class) {
                if (instance == null) {
                    instance = new DBManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stores one blob as a new row, and AUTOINCREMENT assigns its id. A failed insert, such as one
     * that hits DBHelper's size cap, returns -1 and adds nothing.
     */
    public synchronized void insert(String tableName, byte[] log) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log", log);
            long row = DBHelper.getInstance().getDatabase().insert(tableName, null, contentValues);
            if (row == -1) {
                StatConfig.isLogEnable();
            }
        }  catch (Exception e) {
            if (StatConfig.isLogEnable()) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads every row into a HashMap keyed by id, so the returned map does not keep row order. On
     * an error, the rows read so far are still returned.
     */
    public synchronized Map<Long, byte[]> queryAll(String tableName) {
        Map<Long, byte[]> map = new HashMap<>();
        Cursor cursor = null;
        try {
            String sql = "select * from " + tableName;
            cursor = DBHelper.getInstance().getDatabase().rawQuery(sql, null);
            while (cursor.moveToNext()) {
                long id = cursor.getLong(DBHelper.COLUMN_INDEX_ID);
                byte[] bytes = cursor.getBlob(DBHelper.COLUMN_INDEX_LOG);
                map.put(id, bytes);
            }
        }  catch (Exception e) {
            if (StatConfig.isLogEnable()) {
                e.printStackTrace();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return map;
    }

    public synchronized long count(String tableName) {
        Cursor cursor = null;
        try {
            String sql = "select count(1) from " + tableName;
            cursor = DBHelper.getInstance().getDatabase().rawQuery(sql, null);
            // count(1) always yields exactly one row, so moving to it and reading column 0 gives
            // the total. Any failure gives 0.
            cursor.moveToNext();
            long count = cursor.getLong(0);
            return count;
        } catch (Exception e) {
            if (StatConfig.isLogEnable()) {
                e.printStackTrace();
            }
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public synchronized Pair<Long, byte[]> queryOne(String tableName, int index) {
        Pair<Long, byte[]> pair = null;
        Cursor cursor = null;

        try {
            // "limit index, 1" skips index rows and returns the next one, so index 0 is the first
            // row. When index is past the end, moveToFirst finds no row, the read throws, and null
            // is returned.
            String sql = "select * from " + tableName + " limit " + index + ", " + 1;
            cursor = DBHelper.getInstance().getDatabase().rawQuery(sql, null);
            cursor.moveToFirst();
            Long key = cursor.getLong(DBHelper.COLUMN_INDEX_ID);
            byte[] value = cursor.getBlob(DBHelper.COLUMN_INDEX_LOG);
            pair = new Pair<>(key, value);
        } catch (Exception e) {
            if (StatConfig.isLogEnable()) {
                e.printStackTrace();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return pair;
    }

    public synchronized int delete(String tableName, Long id) {
        try {
            // The single id forms an IN list of one. The result is the number of rows removed, or
            // 0 on failure.
            return DBHelper.getInstance().getDatabase().delete(tableName, "id in (" + id + ")", null);
        } catch (Exception e) {
            if (StatConfig.isLogEnable()) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    public synchronized int delete(String tableName, Set<Long> keys) {
        try {
            // Set.toString gives "[3, 7, 9]", and stripping the brackets leaves "3, 7, 9" for the
            // IN clause, so one delete removes every listed id.
            String where = keys.toString().replaceAll("\\[", "").replaceAll("]", "");
            return DBHelper.getInstance().getDatabase().delete(tableName, "id in (" + where + ")", null);
        } catch (Exception e) {
            if (StatConfig.isLogEnable()) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    public synchronized Map<Long, byte[]> queryRange(String tableName, int start, int limit) {
        Map<Long, byte[]> map = new HashMap<>();
        Cursor cursor = null;
        try {
            // Returns up to limit rows starting at offset start. For example, start 10 and limit
            // 20 reads the 11th through 30th rows.
            String sql = "select * from " + tableName + " limit " + start + ", " + limit;
            cursor = DBHelper.getInstance().getDatabase().rawQuery(sql, null);
            while (cursor.moveToNext()) {
                Long key = cursor.getLong(DBHelper.COLUMN_INDEX_ID);
                byte[] value = cursor.getBlob(DBHelper.COLUMN_INDEX_LOG);
                map.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return map;
    }
}
