package com.bramevo.international.ui.profile.model;

/**
 * One level's card on the older wealth detail page (a row of /live/overseas/rich-level/info's
 * data): the level, its card and head pictures, its task (the fields it takes from
 * LiveWealthBannerTaskEntity) in task_color; level_name, is_self_level and can_use are set by the
 * page from the user's level.
 */
public class LiveWealthBannerEntity extends LiveWealthBannerTaskEntity {
    public int level;
    public String level_name;
    public String head;
    public String card;
    public String task_color;
    public int can_use;
    public boolean is_self_level;
}
