package com.bramevo.android.share;

/**
 * The names of the share channels, as the pages and the web pages name them.
 */
public class Constants {

    public static final String FacebookNAME = "facebook";
    public static final String TwitterNAME = "twitter";
    public static final String WechatNAME = "wechat";
    public static final String WechatMomentsNAME = "wechat_moments";
    public static final String WhatsappNAME = "whatsapp";
    public static final String MessengerNAME = "messenger";
    public static final String LineNAME = "line";
    public static final String KakaoName = "kakao";
    public static final String LinkName = "link";
    public static final String ZaloNAME = "zalo";
}
