package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The VIP card of the "mine" page (GET /users/{uid}/vip/me): picture, title and text as a pay page banner has them. */
@NotProguard
public class VipHomeConfigModel extends VipContentBannerModel {
}
