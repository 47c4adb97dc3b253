/*
 * Carries just the uid and avatar of one recommended user.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class DailyRecommendationsItem {
    public String avatar;
    public String uid;
}
