package com.bramevo.international.constant;

/** Where an H5 page (the gift wall) was opened from, as its source page parameter says it. */
public class H5ProtoSourcePage {
    public static final String LIVE_PUBLIC = "live_public";
    public static final String LIVE_PERSONAL_CARD = "live_personal_card";
    public static final String LIVE_GIFT_TAB = "live_gift_tab";
    public static final String LIVE_GIFT_TAB_BANNER = "live_gift_tab_banner";
    public static final String VOICE_PERSONAL_CARD = "voice_personal_card";
    public static final String VOICE_GIFT_TAB_BANNER = "voice_gift_tab_banner";
    public static final String OWNER_PERSONAL_CARD = "owner_personal_card";
    public static final String GUEST_PERSONAL_CARD = "guest_personal_card";
}
