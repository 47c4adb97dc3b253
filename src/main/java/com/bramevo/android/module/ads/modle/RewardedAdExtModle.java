/*
 * Extra section of a rewarded-ad response, carrying user and ad ids, a numeric timestamp and a
 * source code.
 */
package com.bramevo.android.module.ads.modle;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

@NotProguard
public class RewardedAdExtModle extends BluedEntityBaseExtra {
    public String uid;
    public String aid;
    public double timestamp;
    public int from; // 1:记者 2:发布动态发红包 3:呼吸广场发红包
}
