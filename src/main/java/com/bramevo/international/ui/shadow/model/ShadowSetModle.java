/*
 * Payload parsed from a refused set-shadow response, carrying the limit distance.
 */
package com.bramevo.international.ui.shadow.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class ShadowSetModle {

    /**
     * distance	number	返回隐身限制距离
     */
    public int distance;
}
