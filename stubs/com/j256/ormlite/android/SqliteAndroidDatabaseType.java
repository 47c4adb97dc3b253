// Stand-in for ORMLite's Android part (ormlite-android, not served by Maven Central): the database
// type of Android's own SQLite, which needs no JDBC driver.
package com.j256.ormlite.android;

import com.j256.ormlite.db.BaseSqliteDatabaseType;

public class SqliteAndroidDatabaseType extends BaseSqliteDatabaseType {

    @Override
    public boolean isDatabaseUrlThisType(String url, String dbTypePart) {
        return true;
    }

    @Override
    protected String[] getDriverClassNames() {
        return new String[0];
    }

    @Override
    public boolean loadDriver() {
        return true;
    }

    @Override
    public String getDatabaseName() {
        return "Android SQLite";
    }

    @Override
    public boolean isNestedSavePointsSupported() {
        return false;
    }
}
