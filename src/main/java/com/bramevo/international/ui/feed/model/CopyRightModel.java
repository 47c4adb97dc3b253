package com.bramevo.international.ui.feed.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** The copyright notice of a post: texts of the dialog and the page its button opens. */
@NotProguard
public class CopyRightModel implements Serializable {
    public String title;
    public String desc;
    public String click_desc;
    public String copyright_url;
}
