/*
 * Holds the sign-in task and two end times, one for the day and one for the week, read through
 * plain getters. The sign task nests a goods record for its reward, so callers walk from
 * TaskCenterModel to SignTask to GoodsInfo. Nothing here sets these objects, so any level may be
 * null.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The task centre: the sign-in task.
 */
public class TaskCenterModel implements Serializable {
    public SignTask sign_task;
    public long day_over_time;
    public long week_over_time;

    public SignTask getSign_task() {
        return sign_task;
    }

    public long getDay_over_time() {
        return day_over_time;
    }

    public long getWeek_over_time() {
        return week_over_time;
    }

    /**
     * The user's sign-in state: status, current day, title, the streak in continue_days,
     * hit_status, and the reward goods.
     */
    public static class SignTask implements Serializable {
        public int status;
        public int day;
        public String title;
        public int continue_days;
        public int hit_status;
        public GoodsInfo goods_info;

        public int getContinue_days() {
            return continue_days;
        }

        public int getHit_status() {
            return hit_status;
        }

        public GoodsInfo getGoods_info() {
            return goods_info;
        }
    }

    /** The gift of the sign task: type 4 is an avatar pendant, shown by its halo image. */
    public static class GoodsInfo implements Serializable {
        public int goods_type;
        public String goods_icon;
        public String goods_avatar_pendant_halo;

        public int getGoods_type() {
            return goods_type;
        }

        public String getGoods_icon() {
            return goods_icon;
        }

        public String getGoods_avatar_pendant_halo() {
            return goods_avatar_pendant_halo;
        }
    }
}
