package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** A privilege page of the promotion page's banner: picture, title and text as a pay page banner has them. */
@NotProguard
public class VipPromotionBanner extends VipContentBannerModel {
}
