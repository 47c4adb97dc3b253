package com.bramevo.international.ui.live.model;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;

import java.io.Serializable;

/**
 * The anchor's level as a level message gives it: level, name, badge and progress.
 */
public class LiveLevel implements Serializable {
    public int action;
    public int level;
    public String level_name;
    public String badge_icon;
    public int progress;

    /** Reads a level message's extras (action 1: progress update, 2: new level). */
    public LiveLevel(ChattingModel model) {
        action = MsgPackHelper.getIntValue(model.msgMapExtra, "action");
        level = MsgPackHelper.getIntValue(model.msgMapExtra, "level");
        level_name = MsgPackHelper.getStringValue(model.msgMapExtra, "level_name");
        badge_icon = MsgPackHelper.getStringValue(model.msgMapExtra, "badge_icon");
        progress = MsgPackHelper.getIntValue(model.msgMapExtra, "progress");
    }
}
