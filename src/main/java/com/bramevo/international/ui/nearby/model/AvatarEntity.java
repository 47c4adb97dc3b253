package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** One avatar picture: its url and whether it is marked sensitive (1: shown blurred). */
@NotProguard
public class AvatarEntity implements Serializable {
    public String url;
    public int sensitive;
}
