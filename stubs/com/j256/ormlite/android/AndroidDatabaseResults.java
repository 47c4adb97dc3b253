// Stand-in for ORMLite's Android part (ormlite-android, not served by Maven Central): a query's
// rows as ORMLite reads them, over an android.database.Cursor.
package com.j256.ormlite.android;

import android.database.Cursor;

import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.support.DatabaseResults;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;

public class AndroidDatabaseResults implements DatabaseResults {

    private final Cursor cursor;
    private final ObjectCache objectCache;

    public AndroidDatabaseResults(Cursor cursor, ObjectCache objectCache) {
        this.cursor = cursor;
        this.objectCache = objectCache;
    }

    @Override
    public int getColumnCount() {
        return cursor.getColumnCount();
    }

    @Override
    public String[] getColumnNames() {
        return cursor.getColumnNames();
    }

    @Override
    public boolean first() {
        return cursor.moveToFirst();
    }

    @Override
    public boolean previous() {
        return cursor.moveToPrevious();
    }

    @Override
    public boolean next() {
        return cursor.moveToNext();
    }

    @Override
    public boolean last() {
        return cursor.moveToLast();
    }

    @Override
    public boolean moveRelative(int offset) {
        return cursor.move(offset);
    }

    @Override
    public boolean moveAbsolute(int position) {
        return cursor.moveToPosition(position);
    }

    @Override
    public int findColumn(String columnName) throws SQLException {
        int index = cursor.getColumnIndex(columnName);
        if (index < 0 && columnName.length() > 2 && columnName.startsWith("`")) {
            index = cursor.getColumnIndex(columnName.substring(1, columnName.length() - 1));
        }
        if (index < 0) {
            throw new SQLException("Unknown field '" + columnName + "'");
        }
        return index;
    }

    @Override
    public String getString(int column) {
        return cursor.getString(column);
    }

    @Override
    public boolean getBoolean(int column) {
        return !cursor.isNull(column) && cursor.getShort(column) != 0;
    }

    @Override
    public char getChar(int column) {
        String string = cursor.getString(column);
        return string == null || string.isEmpty() ? 0 : string.charAt(0);
    }

    @Override
    public byte getByte(int column) {
        return (byte) cursor.getShort(column);
    }

    @Override
    public byte[] getBytes(int column) {
        return cursor.getBlob(column);
    }

    @Override
    public short getShort(int column) {
        return cursor.getShort(column);
    }

    @Override
    public int getInt(int column) {
        return cursor.getInt(column);
    }

    @Override
    public long getLong(int column) {
        return cursor.getLong(column);
    }

    @Override
    public float getFloat(int column) {
        return cursor.getFloat(column);
    }

    @Override
    public double getDouble(int column) {
        return cursor.getDouble(column);
    }

    @Override
    public Timestamp getTimestamp(int column) throws SQLException {
        throw new SQLException("Android does not support timestamp, use JAVA_DATE_LONG or JAVA_DATE_STRING");
    }

    @Override
    public InputStream getBlobStream(int column) {
        return new ByteArrayInputStream(cursor.getBlob(column));
    }

    @Override
    public BigDecimal getBigDecimal(int column) throws SQLException {
        throw new SQLException("Android does not support BigDecimal, use BIG_DECIMAL_STRING");
    }

    @Override
    public Object getObject(int column) throws SQLException {
        throw new SQLException("Android does not support Object type");
    }

    @Override
    public boolean wasNull(int column) {
        return cursor.isNull(column);
    }

    @Override
    public ObjectCache getObjectCacheForRetrieve() {
        return objectCache;
    }

    @Override
    public ObjectCache getObjectCacheForStore() {
        return objectCache;
    }

    @Override
    public void close() {
        cursor.close();
    }

    @Override
    public void closeQuietly() {
        close();
    }
}
