package com.bramevo.international.ui.mine.model;

import java.io.Serializable;

/**
 * The game centre list's extra: its title, the footer text of its last page, the user's header
 * (user, free and current beans, game level; is_level_b 1 hides the beans and the level) and the
 * lottery tickets the user holds (g_lottery, none when absent).
 */
public class MineGameCenterModelExtra implements Serializable {
    public String title;
    public String more_info_desc;
    public GameUser user_info;
    public int free_beans;
    public long beans_current;
    public GameLevel g_level;
    public int is_level_b;
    public GameLottery g_lottery;

    /** The user shown in the header: name, avatar and its pendant and halo art. */
    public static class GameUser implements Serializable {
        public String name;
        public String avatar;
        public String avatar_pendant_icon;
        public String avatar_pendant_apng;
        public String avatar_pendant_halo;
        public String avatar_pendant_halo_apng;
    }

    /** The user's game level: its number, its text and the page that explains it. */
    public static class GameLevel implements Serializable {
        public int level_num;
        public String level;
        public String link_url;
    }

    /** The user's lottery tickets and the page of the lottery. */
    public static class GameLottery implements Serializable {
        public String available_tickets;
        public String link;
    }
}
