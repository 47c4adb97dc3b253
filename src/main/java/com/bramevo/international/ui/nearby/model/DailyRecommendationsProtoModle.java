/*
 * Pairs two strings, u and r, and the constructor is the only place that sets both.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class DailyRecommendationsProtoModle {
    public String u   ;
    public String r   ;
    public DailyRecommendationsProtoModle(String u, String r) {
        this.u = u;
        this.r = r;
    }
}
