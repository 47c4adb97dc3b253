package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * One user cell shown on the nearby list, as the exposure log sends it (short keys are the JSON
 * names): draw number, uid, boost, distance, user type, status image, new here, voice and live
 * marks, last operate time, live id, invisible, private club and avatar.
 */
@NotProguard
public class ExplorePhotoDrawModel {
    public int n;
    public String u;
    public int b;
    public String d;
    public String ut;
    public int s;
    public int nh;
    public int voice;
    public int live;
    public long t;
    public String lid;
    public int invisible;
    public int pl;
    public String url;
}
