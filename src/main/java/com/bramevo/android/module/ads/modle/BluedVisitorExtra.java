/*
 * Extra section of a response payload, extending the framework's base extra with an unread count,
 * a toast text, int display switches, a bottom ad, an ad list and picture URLs.
 */
package com.bramevo.android.module.ads.modle;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

import java.util.List;

@NotProguard
public class BluedVisitorExtra extends BluedEntityBaseExtra {

    public int unread_visit_num;
    public String toast;
    public int is_show_banner;
    public int is_show_touch;
    public int is_show_buy;
    public int is_show_ad;
    public int is_recycle;
    public BluedAdsData ads_bottom;
    public BluedAdListData ad_extra;
    public List<String> extra_pics;

}
