package com.bramevo.android.module.common.view.live_gift.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * A gift of a live room: how many the user holds, its kind of use (ops), its picture and, for an
 * AR gift, its animation code and resources.
 */
@NotProguard
public class CommonLiveGiftModel extends BaseGiftModel {

    public int count;
    public int ops;
    public String images_static;
    public String anim_code;
    public String resource_url;
}
