/*
 * Opens the statistics SQLite database and defines its five tables, each holding an autoincrement
 * id and a single log blob. getInstance lazily builds one shared helper from StatConfig's app
 * context. getDatabase hands out a writable connection, or a readable one when opening for writing
 * fails. Every connection gets a size cap when it is configured, and the table list drives both
 * table creation and the upgrade from version 1.
 */
package com.bramevo.android.statistics.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.bramevo.android.statistics.StatConfig;

public class DBHelper extends SQLiteOpenHelper {
    public final static String TABLE_CLIENT = "client";
    public final static String TABLE_APM   = "apm";
    public final static String TABLE_EVENT = "event";
    public final static String TABLE_DAU   = "dau";
    public final static String TABLE_PAGE  = "page";

    /**
     * The order here is the order in which onCreate and onUpgrade create the tables.
     */
    public final static String[] tableNames = {TABLE_CLIENT, TABLE_APM, TABLE_EVENT, TABLE_DAU, TABLE_PAGE};

    /**
     * These positions match the CREATE TABLE column order (id, then log), which is the order
     * select * returns, so DBManager can read rows by index.
     */
    public final static int COLUMN_INDEX_ID  = 0;
    public final static int COLUMN_INDEX_LOG = 1;

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built helper to
     * other threads.
     */
    public static volatile DBHelper instance;

    public static DBHelper getInstance() {
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null) {
                    instance = new DBHelper(StatConfig.getAppContext());
                }
            }
        }
        return instance;
    }

    public DBHelper(Context context) {
        super(context, "blued-statistics.db", null, 1);
    }

    public SQLiteDatabase getDatabase() {
        try {
            return instance.getWritableDatabase();
        } catch (SQLiteException e) {
            return instance.getReadableDatabase();
        }
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // 30 * 1024 * 1024 = 31,457,280 bytes. This runs before onCreate and onUpgrade on every
        // open, so each connection gets the cap.
        db.setMaximumSize(30 * 1024 * 1024);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (StatConfig.isLogEnable()) {
            StatConfig.log().d("DBHelper onCreate");
        }
        final int tableCount = tableNames.length;
        for (int i = 0; i < tableCount; i++) {
            db.execSQL(String.format("CREATE TABLE %s (id INTEGER PRIMARY KEY AUTOINCREMENT, log BLOB)", tableNames[i]));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (StatConfig.isLogEnable()) {
            StatConfig.log().d("DBHelper onUpgrade, oldVersion: " + oldVersion + ", newVersion: " + newVersion);
        }

        switch (oldVersion) {
            case 1:
                final int tableCount = tableNames.length;
                for (int i = 0; i < tableCount; i++) {
                    // Every table but client is created here, so an existing client table keeps
                    // its rows.
                    if (!tableNames[i].equals(TABLE_CLIENT)) {
                        db.execSQL(String.format("CREATE TABLE %s (id INTEGER PRIMARY KEY AUTOINCREMENT, log BLOB)", tableNames[i]));
                    }
                }
        }
    }
}
