package com.bramevo.international.ui.profile.model;

import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

/**
 * The user's wealth on the older wealth detail page (the extra of /live/overseas/rich-level/info):
 * the level, the score and its text, the text towards the next level and the progress to it
 * (wealth_percent, 0..1).
 */
public class LiveWealthBannerExtra extends BluedEntityBaseExtra {
    public int level;
    public String score;
    public String score_desc;
    public String up_doc;
    public float wealth_percent;
}
