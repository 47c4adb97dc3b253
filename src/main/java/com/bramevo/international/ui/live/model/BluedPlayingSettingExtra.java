package com.bramevo.international.ui.live.model;

import com.bramevo.international.ui.mine.model.WealthInvisibleModel;

import java.io.Serializable;
import java.util.List;

/**
 * The user's live playing settings from the server: play in the background and with the screen
 * locked, the user's family, whether birthdays and the hourly rank show, the invisibility
 * privileges and the game center entries of the me page, the live list and the voice list.
 */
public class BluedPlayingSettingExtra implements Serializable {
    public int background_play_status;
    public int lock_play_status;
    public long family_id;
    public int birthday_party;
    public int fixed_rank_hour;
    public HidePrivilege hide_privilege;
    public LiveActiveFloatModel activity_item_me;
    public LiveActiveFloatModel activity_item_live;
    public LiveActiveFloatModel activity_item_voice;

    /** The invisibility privilege: its name and state, each privilege's state, and what it hides. */
    public static class HidePrivilege implements Serializable {
        public String name;
        public int status;
        public List<WealthInvisibleModel> privilege;
        public int danmu;
        public int comment;
        public int show_special_icon;
    }
}
