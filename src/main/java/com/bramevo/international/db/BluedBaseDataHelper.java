/*
 * Opens one SQLite file through a process-wide helper and exposes it to ORMLite through a single
 * ConnectionSource. When Android creates or upgrades the file, createTables makes any missing
 * table for the five model classes over the connection being opened. DAO users such as ChattingDao
 * get their Dao from getDao, all on that same ConnectionSource.
 */
package com.bramevo.international.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bramevo.android.core.AppInfo;
import com.bramevo.international.db.model.ChattingModelDB;
import com.bramevo.international.db.model.OtherSettingModel;
import com.bramevo.international.db.model.SessionModelDB;
import com.bramevo.international.db.model.SessionSettingModel;
import com.bramevo.international.db.model.UserAccountsModel;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/** The app's database: one file, its tables made from the ORMLite models, DAOs over them. */
public class BluedBaseDataHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "blued_international.db";
    /**
     * Raising this makes Android call onUpgrade once on existing files, which only adds tables
     * absent from the file.
     */
    private static final int DATABASE_VERSION = 2;

    /** The tables of this version; a new model's table is made on the next upgrade. */
    private static final Class<?>[] TABLES = {UserAccountsModel.class, OtherSettingModel.class, ChattingModelDB.class,
            SessionModelDB.class, SessionSettingModel.class};

    /**
     * volatile so the double-checked getInstance publishes a fully constructed helper to other
     * threads.
     */
    private static volatile BluedBaseDataHelper instance;

    /**
     * Field initializers run after super() returns, so this wraps an already configured helper.
     */
    private final ConnectionSource connectionSource = new AndroidConnectionSource(this);

    public static BluedBaseDataHelper getInstance() {
        if (instance == null) {
            // The second null check inside the lock keeps two threads from each building a helper.
            synchronized (BluedBaseDataHelper.class) {
                if (instance == null) {
                    instance = new BluedBaseDataHelper(AppInfo.getAppContext());
                }
            }
        }
        return instance;
    }

    private BluedBaseDataHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // createTableIfNotExists leaves existing tables alone, so tables already in the file keep
        // their columns as they are.
        createTables(db);
    }

    /** Runs while the helper opens db, so the tables are made over db itself, not a new open. */
    private void createTables(SQLiteDatabase db) {
        AndroidDatabaseConnection connection = new AndroidDatabaseConnection(db, true);
        try {
            // Must be set before any table call, and is cleared in finally so later work uses the
            // helper's own connections again.
            connectionSource.saveSpecialConnection(connection);
            for (Class<?> table : TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            // Thrown out of onCreate or onUpgrade, so opening the database fails instead of
            // running without tables.
            throw new IllegalStateException("Could not create the tables of " + DATABASE_NAME, e);
        } finally {
            connectionSource.clearSpecialConnection(connection);
        }
    }

    public ConnectionSource getConnectionSource() {
        return connectionSource;
    }

    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        return DaoManager.createDao(connectionSource, clazz);
    }

    /** The database file's path (for backups). */
    public String getDBPath() {
        return getReadableDatabase().getPath();
    }
}
