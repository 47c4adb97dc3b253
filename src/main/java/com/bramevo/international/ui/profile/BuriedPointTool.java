package com.bramevo.international.ui.profile;

import com.bramevo.international.log.TeaUtils;

/**
 * Event tracking of profile and browser actions: a user-page key ("profile_chat", "profile_live",
 * ...) or a category with the path of the action ("built-in_browser", "browser&gt;popup[bottom]&gt;on").
 */
public class BuriedPointTool {
    private static final String USER_TRACK = "user_track";

    private static BuriedPointTool instance;

    public static synchronized BuriedPointTool getInstance() {
        if (instance == null) {
            instance = new BuriedPointTool();
        }
        return instance;
    }

    public void userTrack(String key) {
        TeaUtils.onEvent(USER_TRACK, key);
    }

    public void trackOther(String category, String action) {
        TeaUtils.onEvent(category, action);
    }
}
