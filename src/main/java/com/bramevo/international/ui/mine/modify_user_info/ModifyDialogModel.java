package com.bramevo.international.ui.mine.modify_user_info;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What the edit-profile dialogs are opened with (the current values, whether to slide in) and
 * what they post on "KEY_EVENT_MODIFY_CHANGE": type names the change (1 height and weight,
 * 2 birthday, 3 city, 5 role, 6 refresh, 7 shape, 8 relationship, 9 ethnicity, 10 ethnic groups,
 * 11 languages, 12 several fields, 15 avatar upload, 16 nationality, 17 body hair, 100 start the
 * profile guide, 101 the avatar guide), with its value.
 */
public class ModifyDialogModel implements Serializable {
    public int type;
    /** Slide the dialog in; dialogs opened from the edit page appear without it. */
    public boolean isNeedTransAnim = true;

    /** The same flag, as Kotlin callers name it (needTransAnim). */
    public boolean getNeedTransAnim() {
        return isNeedTransAnim;
    }

    public void setNeedTransAnim(boolean needTransAnim) {
        isNeedTransAnim = needTransAnim;
    }

    public String name;
    public String description;
    public int years;
    public int month;
    public int day;
    public String height;
    public String weight;
    public Boolean isModeMetric;
    public String areaCode;
    public String tagId;
    /** Several tag ids, comma-separated. */
    public String tagIds;
    /** Several profile fields with their new values. */
    public HashMap<String, String> userInfoPair;
}
