// Stand-in for ORMLite's Android part (ormlite-android, not served by Maven Central): one
// prepared statement with its arguments, run as a query, an update or a plain execution.
package com.j256.ormlite.android;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.stmt.StatementBuilder.StatementType;
import com.j256.ormlite.support.CompiledStatement;
import com.j256.ormlite.support.DatabaseResults;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AndroidCompiledStatement implements CompiledStatement {

    private final String sql;
    private final SQLiteDatabase db;
    private final StatementType type;
    private final List<Object> args = new ArrayList<>();
    private int maxRows = -1;
    private Cursor cursor;

    public AndroidCompiledStatement(String sql, SQLiteDatabase db, StatementType type, boolean cacheStore) {
        this.sql = sql;
        this.db = db;
        this.type = type;
    }

    @Override
    public int getColumnCount() throws SQLException {
        return cursor().getColumnCount();
    }

    @Override
    public String getColumnName(int column) throws SQLException {
        return cursor().getColumnName(column);
    }

    @Override
    public int runUpdate() throws SQLException {
        if (!type.isOkForUpdate()) {
            throw new IllegalArgumentException("Cannot call update on a " + type + " statement");
        }
        try (SQLiteStatement stmt = db.compileStatement(sql)) {
            AndroidDatabaseConnection.bind(stmt, args.toArray());
            return stmt.executeUpdateDelete();
        } catch (android.database.SQLException e) {
            throw new SQLException("Problems executing Android statement: " + sql, e);
        }
    }

    @Override
    public DatabaseResults runQuery(ObjectCache objectCache) throws SQLException {
        if (!type.isOkForQuery()) {
            throw new IllegalArgumentException("Cannot call query on a " + type + " statement");
        }
        return new AndroidDatabaseResults(cursor(), objectCache);
    }

    @Override
    public int runExecute() throws SQLException {
        if (!type.isOkForExecute()) {
            throw new IllegalArgumentException("Cannot call execute on a " + type + " statement");
        }
        try {
            db.execSQL(sql, args.toArray());
        } catch (android.database.SQLException e) {
            throw new SQLException("Problems executing Android statement: " + sql, e);
        }
        return 0;
    }

    private Cursor cursor() throws SQLException {
        if (cursor == null) {
            String query = maxRows > 0 ? sql + " LIMIT " + maxRows : sql;
            try {
                cursor = db.rawQuery(query, AndroidDatabaseConnection.toStrings(args.toArray()));
            } catch (android.database.SQLException e) {
                throw new SQLException("Problems executing Android query: " + query, e);
            }
        }
        return cursor;
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    @Override
    public void closeQuietly() {
        close();
    }

    @Override
    public void cancel() {
    }

    @Override
    public void setObject(int parameterIndex, Object obj, SqlType sqlType) {
        while (args.size() <= parameterIndex) {
            args.add(null);
        }
        args.set(parameterIndex, obj);
    }

    @Override
    public void setMaxRows(int max) {
        this.maxRows = max;
    }

    @Override
    public void setQueryTimeout(long millis) {
    }

    @Override
    public String getStatement() {
        return sql;
    }
}
