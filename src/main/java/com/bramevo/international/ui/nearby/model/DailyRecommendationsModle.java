/*
 * Flat profile record for one recommended user: text fields, int flags, a tag list and an avatar
 * list. It also holds view state, such as an image index and two booleans that start with set
 * defaults.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

@NotProguard
public class DailyRecommendationsModle {
    public String cue_phrases   ;
    public String last_operate   ;
    public String distance   ;
    public String online_state   ;
    public int is_age_stealth   ;
    public int is_role_stealth   ;
    public String is_new   ;
    public String live   ;
    public String live_play  ;
    public int live_type;
    public String description   ;
    public String mate   ;
    public String source   ;
    public String vbadge   ;
    public String weight   ;
    public String shape   ;
    public int is_hide_distance   ;
    public int is_shadow   ;
    public int is_tap   ;
    public int is_vague_distance   ;
    public int is_hide_vip_look   ;
    public int is_hide_last_operate   ;
    public String ethnicity   ;
    public String height   ;
    public String age_range_stealth   ;
    public String uid   ;
    public String is_invisible   ;
    public String role   ;
    public int vip_grade   ;
    public String avatar   ;
    /**
     * Age, height and weight are text, so callers must parse them before any comparison.
     */
    public String age   ;
    public String complete_rate   ;
    public String city_settled   ;
    public String notes   ;
    public String name   ;
    public String role_range_stealth   ;
    public String user_icon   ;
    public String stealth_distance   ;
    public int is_stealth_distance;
    public int is_invisible_all   ;

    /**
     * Both lists stay null until assigned, so readers should check them before iterating.
     */
    public List<DailyRecommendationsTag> looking_for ;
    public List<String> avatar_list ;

    public int imgSelectIndex;

   /**
    * Starts true, unlike the plain fields, so say-hi stays enabled unless code turns it off;
    * isSwipeCard starts false.
    */
   public  boolean  isSayHiEnable = true;
   public  boolean  isSwipeCard = false;
   public int  text_type;
   public String text;
   public int  is_boost;

    public int face_status   ;

}
