package com.bramevo.international.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A cached setting: its key and its value as the server sent it. */
@DatabaseTable(tableName = "other_setting")
public class OtherSettingModel {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String settingKey;
    @DatabaseField
    private String settingValue;
}
