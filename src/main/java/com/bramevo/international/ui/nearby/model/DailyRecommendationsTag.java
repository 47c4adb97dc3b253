/*
 * One tag with an id and a name, as held in the looking_for list.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class DailyRecommendationsTag {
    public String id;
    public String name;
}
