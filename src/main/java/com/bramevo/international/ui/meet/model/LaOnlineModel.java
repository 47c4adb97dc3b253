package com.bramevo.international.ui.meet.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** How many users are online for flash chat now. */
@NotProguard
public class LaOnlineModel implements Serializable {
    public int online_num;
}
