package com.bramevo.international.ui.mine.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The prop bag list's extra: the newcomer gift bag that the bag page offers once. */
@NotProguard
public class ReceivedProsExtra {
    public NewGiftModel bag_recommend;
}
