package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.international.ui.pay.model.VipPayPrice;

import java.util.List;

/**
 * A tier's promotion: its id, cover picture, privilege banners, the offers on sale, and the time
 * left (countdown, in seconds) that the page shows when show_deadline is 1.
 */
@NotProguard
public class VipPromotionData {
    public String id;
    public String cover;
    public List<VipPromotionBanner> banner;
    public List<VipPayPrice> list;
    public int show_deadline;
    public long countdown;
}
