// Stand-in for ORMLite's Android part (ormlite-android, not served by Maven Central): runs
// ORMLite's statements on an android.database.sqlite.SQLiteDatabase, with the values bound as
// parameters.
package com.j256.ormlite.android;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.stmt.GenericRowMapper;
import com.j256.ormlite.stmt.StatementBuilder.StatementType;
import com.j256.ormlite.support.CompiledStatement;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.support.GeneratedKeyHolder;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Savepoint;

public class AndroidDatabaseConnection implements DatabaseConnection {

    private final SQLiteDatabase db;

    public AndroidDatabaseConnection(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public boolean isAutoCommitSupported() {
        return true;
    }

    @Override
    public boolean isAutoCommit() {
        return !db.inTransaction();
    }

    @Override
    public void setAutoCommit(boolean autoCommit) {
        if (autoCommit) {
            if (db.inTransaction()) {
                db.setTransactionSuccessful();
                db.endTransaction();
            }
        } else if (!db.inTransaction()) {
            db.beginTransaction();
        }
    }

    @Override
    public Savepoint setSavePoint(final String name) {
        db.beginTransaction();
        return new Savepoint() {
            @Override
            public int getSavepointId() {
                return 0;
            }

            @Override
            public String getSavepointName() {
                return name;
            }
        };
    }

    @Override
    public void commit(Savepoint savepoint) {
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    @Override
    public void rollback(Savepoint savepoint) {
        db.endTransaction();
    }

    @Override
    public void releaseSavePoint(Savepoint savePoint) {
    }

    @Override
    public int executeStatement(String statement, int resultFlags) throws SQLException {
        try {
            db.execSQL(statement);
        } catch (android.database.SQLException e) {
            throw new SQLException("Problems executing: " + statement, e);
        }
        return 0;
    }

    @Override
    public CompiledStatement compileStatement(String statement, StatementType type, FieldType[] argFieldTypes,
                                              int resultFlags, boolean cacheStore) {
        return new AndroidCompiledStatement(statement, db, type, cacheStore);
    }

    @Override
    public int insert(String statement, Object[] args, FieldType[] argFieldTypes, GeneratedKeyHolder keyHolder)
            throws SQLException {
        try (SQLiteStatement stmt = db.compileStatement(statement)) {
            bind(stmt, args);
            long rowId = stmt.executeInsert();
            if (keyHolder != null) {
                keyHolder.addKey(rowId);
            }
            return rowId == -1 ? 0 : 1;
        } catch (android.database.SQLException e) {
            throw new SQLException("Inserting failed: " + statement, e);
        }
    }

    @Override
    public int update(String statement, Object[] args, FieldType[] argFieldTypes) throws SQLException {
        return updateDelete(statement, args);
    }

    @Override
    public int delete(String statement, Object[] args, FieldType[] argFieldTypes) throws SQLException {
        return updateDelete(statement, args);
    }

    private int updateDelete(String statement, Object[] args) throws SQLException {
        try (SQLiteStatement stmt = db.compileStatement(statement)) {
            bind(stmt, args);
            return stmt.executeUpdateDelete();
        } catch (android.database.SQLException e) {
            throw new SQLException("Updating failed: " + statement, e);
        }
    }

    @Override
    public <T> Object queryForOne(String statement, Object[] args, FieldType[] argFieldTypes,
                                  GenericRowMapper<T> rowMapper, ObjectCache objectCache) throws SQLException {
        try (Cursor cursor = db.rawQuery(statement, toStrings(args))) {
            AndroidDatabaseResults results = new AndroidDatabaseResults(cursor, objectCache);
            if (!results.first()) {
                return null;
            }
            T first = rowMapper.mapRow(results);
            return results.next() ? MORE_THAN_ONE : first;
        } catch (android.database.SQLException e) {
            throw new SQLException("Query failed: " + statement, e);
        }
    }

    @Override
    public long queryForLong(String statement) throws SQLException {
        return queryForLong(statement, new Object[0], new FieldType[0]);
    }

    @Override
    public long queryForLong(String statement, Object[] args, FieldType[] argFieldTypes) throws SQLException {
        try (Cursor cursor = db.rawQuery(statement, toStrings(args))) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } catch (android.database.SQLException e) {
            throw new SQLException("Query failed: " + statement, e);
        }
    }

    @Override
    public void close() {
    }

    @Override
    public void closeQuietly() {
    }

    @Override
    public boolean isClosed() {
        return !db.isOpen();
    }

    @Override
    public boolean isTableExists(String tableName) {
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName})) {
            return cursor.getCount() > 0;
        }
    }

    @Override
    public Connection getUnderlyingConnection() {
        return null;
    }

    static void bind(SQLiteStatement stmt, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                stmt.bindNull(index);
            } else if (arg instanceof Long || arg instanceof Integer || arg instanceof Short || arg instanceof Byte) {
                stmt.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                stmt.bindLong(index, (Boolean) arg ? 1 : 0);
            } else if (arg instanceof Float || arg instanceof Double) {
                stmt.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof byte[]) {
                stmt.bindBlob(index, (byte[]) arg);
            } else {
                stmt.bindString(index, arg.toString());
            }
        }
    }

    static String[] toStrings(Object[] args) {
        if (args == null) {
            return new String[0];
        }
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg instanceof Boolean) {
                strings[i] = (Boolean) arg ? "1" : "0";
            } else {
                strings[i] = arg == null ? null : arg.toString();
            }
        }
        return strings;
    }
}
