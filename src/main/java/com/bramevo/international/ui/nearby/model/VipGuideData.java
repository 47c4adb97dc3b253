/*
 * Guide item with an icon resource id, text and a click listener, built with 13 and 1; isAdded and
 * line start as false and 0 for callers to set.
 */
package com.bramevo.international.ui.nearby.model;

import android.view.View;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class VipGuideData extends MultiBaseItem {
    public int icon_res_id;
    public String content;
    public View.OnClickListener onClickListener;
    public boolean isAdded;
    public int line;

    public VipGuideData(int icon_res_id, String content, View.OnClickListener onClickListener) {
        super(13,1);
        this.icon_res_id = icon_res_id;
        this.content = content;
        this.onClickListener = onClickListener;
    }
}
