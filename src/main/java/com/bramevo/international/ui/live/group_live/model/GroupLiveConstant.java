package com.bramevo.international.ui.live.group_live.model;

import com.bramevo.android.core.AppInfo;

/**
 * The group live seat layout: seats are half the portrait width wide (two side by side) and
 * heightScale times as tall; the seat area starts topMargin dp from the top, which is the fixed
 * margin under the room header plus the status bar (set by the view managers).
 */
public class GroupLiveConstant {
    public static final int topMarginFix = 90;
    public static int topMargin = topMarginFix;
    public static int surfaceWidth = AppInfo.screenWidthForPortrait / 2;
    public static float heightScale = 1.5f;
}
