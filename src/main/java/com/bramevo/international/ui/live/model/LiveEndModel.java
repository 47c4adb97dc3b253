package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * What an anchor's live gave: level and experience (before and after, and the level's bounds),
 * time, peak viewers, viewers, likes, the coins by kind, PKs, tasks and chat with the experience
 * each gave (as shown), the live's task threshold and the wishes.
 */
public class LiveEndModel implements Serializable {
    public int level;
    public String level_name;
    public String badge_icon;
    public double exp;
    public float receive_exp;
    public int next_level;
    public float next_exp;
    public float pre_exp;
    public int live_time;
    public int peak;
    public int viewers;
    public int likes;
    public Coins coins;
    public Battle battle;
    public MultipleBattle multiplayer_battle;
    public Task task;
    public Chat chat;
    public LiveEndTaskResult threshold;
    public com.bramevo.international.ui.live.live_wish.model.LiveOverWishModel wish_list;

    public static class Coins implements Serializable {
        public String total;
        public String normal;
        public String normal_exp;
        public String magic;
        public String magic_exp;
        public String free;
        public String free_exp;
    }

    public static class Battle implements Serializable {
        public int battle_count;
        public int battle_win_count;
        public String battle_exp;
    }

    public static class MultipleBattle implements Serializable {
        public int battle_count;
        public int battle_win_count;
        public String battle_exp;
    }

    /** Each task's state (1 done) and the experience it gave. */
    public static class Task implements Serializable {
        public int treasure;
        public String treasure_exp;
        public int check;
        public String check_exp;
        public int challenge;
        public String challenge_exp;
        public int daily_task;
        public String daily_task_exp;
    }

    public static class Chat implements Serializable {
        public String comment;
        public String comment_exp;
        public String barrage;
        public String barrage_exp;
    }

    /**
     * The live's task threshold: its state, whether the system set it, its review and kind, its
     * target and beans, the live time it asks for and the time used (seconds), and when the task
     * ends (epoch seconds).
     */
    public static class LiveEndTaskResult implements Serializable {
        public int status;
        public boolean system;
        public int review;
        public int type;
        public long target;
        public long beans;
        public long live_duration;
        public long used_time;
        public long end_time;
    }
}
