package com.bramevo.android.module.ads.modle;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.google.android.gms.ads.AdValue;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad as the ad server sends it, with what the client learns about it while it loads and shows
 * (the paid value, the Pangle prices, the placement it shows in).
 */
@NotProguard
public class BluedAdsData extends BluedAdsAbstractModle {
    /** 1 a medium rectangle banner, 4 an adaptive banner (AdConstant.IAdMsType). */
    public int adms_type;
    /** House banners: 1 wide (750:248), 2 tall (750:590). */
    public int material_size_type;
    /** The page the ad is about, and its neighbours, for contextual targeting. */
    public String content_url;
    public List<String> neighboring_content_urls;

    /** The placement ("from") the ad shows in; set by the client. */
    public transient String label;
    /** What the ad network paid for the impression; set by the client. */
    public transient AdValue adValue;
    /** The Pangle price the ad won with, and the price it showed at; set by the client. */
    public transient PAGAdEcpmInfo pagAdEcpmInfo;
    public transient PAGAdEcpmInfo pagShowAdEcpmInfo;

    /**
     * A copy whose URL arrays and lists are copies too, so changing them leaves this ad as it is.
     */
    public BluedAdsData copy() {
        BluedAdsData c = new BluedAdsData();
        c.ads_id = ads_id;
        c.ath_id = ath_id;
        c.locked_until = locked_until;
        c.image = image;
        c.url = url;
        c.has_close = has_close;
        c.purpose = purpose;
        c.show_url = show_url != null ? show_url.clone() : null;
        c.hidden_url = hidden_url != null ? hidden_url.clone() : null;
        c.click_url = click_url != null ? click_url.clone() : null;
        c.ready_url = ready_url != null ? ready_url.clone() : null;
        c.complete_url = complete_url != null ? complete_url.clone() : null;
        c.is_google_ads = is_google_ads;
        c.put_type = put_type;
        c.insert_row = insert_row;
        c.frequency_interval = frequency_interval;
        c.splash_time = splash_time;
        c.splash_force_time = splash_force_time;
        c.sell_type = sell_type;
        c.new_ui = new_ui;
        c.adms_type = adms_type;
        c.material_size_type = material_size_type;
        c.content_url = content_url;
        c.neighboring_content_urls = neighboring_content_urls != null ? new ArrayList<>(neighboring_content_urls) : null;
        c.label = label;
        c.adValue = adValue;
        c.pagAdEcpmInfo = pagAdEcpmInfo;
        c.pagShowAdEcpmInfo = pagShowAdEcpmInfo;
        return c;
    }
}
