package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * What an anchor's live gave: level and experience, time, viewers, likes, coins, PKs and tasks.
 */
public class LiveEndModel implements Serializable {
    public int level;
    public String level_name;
    public String badge_icon;
    public double exp;
    public double receive_exp;
    public int next_level;
    public float next_exp;
    public float pre_exp;
    public long live_time;
    public long peak;
    public long viewers;
    public long likes;
    public Coins coins;
    public Battle battle;
    public MultipleBattle multiplayer_battle;
    public Task task;
    public Chat chat;
    public LiveEndTaskResult threshold;
    public com.bramevo.international.ui.live.live_wish.model.LiveOverWishModel wish_list;

    public static class Coins implements Serializable {
        public long total;
        public long gift;
        public long other;
    }

    public static class Battle implements Serializable {
        public int battle_count;
        public int win_count;
        public int battle_exp;
    }

    public static class MultipleBattle implements Serializable {
        public int battle_count;
        public int win_count;
        public int battle_exp;
    }

    public static class Task implements Serializable {
        public int treasure;
        public int task;
        public int treasure_exp;
        public int task_exp;
    }

    public static class Chat implements Serializable {
        public long comment;
        public int comment_exp;
    }

    public static class LiveEndTaskResult implements Serializable {
        public int status;
        public String title;
        public String content;
    }
}
