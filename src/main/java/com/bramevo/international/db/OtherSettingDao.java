/*
 * Clears the other_setting table through the shared helper's ConnectionSource; any failure is
 * printed and swallowed, so the table may be left as it was.
 */
package com.bramevo.international.db;

import com.bramevo.international.db.model.OtherSettingModel;
import com.j256.ormlite.table.TableUtils;

/** The cache of other settings in the app's database. */
public class OtherSettingDao {

    private static final OtherSettingDao INSTANCE = new OtherSettingDao();

    public static OtherSettingDao getInstance() {
        return INSTANCE;
    }

    /** Empties the cache. */
    public void deleteAllOtherSettingModels() {
        try {
            // Deletes every row; the table itself stays.
            TableUtils.clearTable(BluedBaseDataHelper.getInstance().getConnectionSource(), OtherSettingModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
