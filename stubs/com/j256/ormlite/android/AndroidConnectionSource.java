// Stand-in for ORMLite's Android part (ormlite-android, not served by Maven Central): the
// connection source over an app's SQLiteOpenHelper; every connection shares its one database.
package com.j256.ormlite.android;

import android.database.sqlite.SQLiteOpenHelper;

import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.support.BaseConnectionSource;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;

import java.sql.SQLException;

public class AndroidConnectionSource extends BaseConnectionSource implements ConnectionSource {

    private final SQLiteOpenHelper helper;
    private final DatabaseType databaseType = new SqliteAndroidDatabaseType();
    private AndroidDatabaseConnection connection;
    private volatile boolean open = true;

    public AndroidConnectionSource(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public DatabaseConnection getReadOnlyConnection(String tableName) throws SQLException {
        return getReadWriteConnection(tableName);
    }

    @Override
    public synchronized DatabaseConnection getReadWriteConnection(String tableName) throws SQLException {
        DatabaseConnection saved = getSavedConnection();
        if (saved != null) {
            return saved;
        }
        if (connection == null) {
            connection = new AndroidDatabaseConnection(helper.getWritableDatabase());
        }
        return connection;
    }

    @Override
    public void releaseConnection(DatabaseConnection connection) {
    }

    @Override
    public boolean saveSpecialConnection(DatabaseConnection connection) throws SQLException {
        return saveSpecial(connection);
    }

    @Override
    public void clearSpecialConnection(DatabaseConnection connection) {
        clearSpecial(connection, null);
    }

    @Override
    public void close() {
        open = false;
    }

    @Override
    public void closeQuietly() {
        close();
    }

    @Override
    public DatabaseType getDatabaseType() {
        return databaseType;
    }

    @Override
    public boolean isOpen(String tableName) {
        return open;
    }

    @Override
    public boolean isSingleConnection(String tableName) {
        return true;
    }
}
