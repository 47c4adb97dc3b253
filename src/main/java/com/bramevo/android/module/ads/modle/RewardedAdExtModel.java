package com.bramevo.android.module.ads.modle;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * What a rewarded ad passes to the reward server (as Base64 JSON): who watched which ad, for which
 * placement and request, and when.
 */
@NotProguard
public class RewardedAdExtModel {
    public String uid;
    public String aid;
    public String uni_id;
    public long timestamp;
    public int from;
}
