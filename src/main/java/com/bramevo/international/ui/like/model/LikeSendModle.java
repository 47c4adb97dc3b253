/*
 * Plain data holder carrying two integer counters, with no behaviour of its own.
 */
package com.bramevo.international.ui.like.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class LikeSendModle {
    public int remain_time;//剩余时间
    public int balance;//余额
}
