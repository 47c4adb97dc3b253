/*
 * Integer ids for the five gift panel tabs, numbered in order from 0 to 4.
 */
package com.bramevo.international.ui.live.gift;

public class LiveGiftConstant {
    public static final int TAB_COMMON = 0;
    public static final int TAB_ACTIVE = 1;
    public static final int TAB_AR = 2;
    public static final int TAB_FAN = 3;
    public static final int TAB_BAG = 4;
}
