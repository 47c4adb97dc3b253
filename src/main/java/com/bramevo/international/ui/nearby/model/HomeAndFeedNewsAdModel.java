package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The popup ads that /blued/new_popup answers; the feed page shows ticktock_popup. */
@NotProguard
public class HomeAndFeedNewsAdModel {
    public HomeAndFeedNewsAdChildModel ticktock_popup;
}
