/*
 * Abstract data holder for one ad record: identifiers, creative image and video URLs, lists of
 * tracking URLs for show, close, click, ready and completion, and integer settings for placement,
 * close button, interval and splash timing. Its toString prints most of these fields for logging.
 */
package com.bramevo.android.module.ads.modle;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.Arrays;

@NotProguard
public abstract class BluedAdsAbstractModle {
    // ads对象
    public long ads_id;
    public String ath_id;

    public int locked_until;
    // 素材
    public String image;     // 图片地址
    public String url;       // 封面地址e.g: url == mp4地址 封面为第一帧

    public int has_close;   // 跳过按钮 0否 1是
    public int purpose; // 广告目的 1 整颗用户 2 仅主页 3 广告kol

    // 统计
    public String[] show_url;               // 广告展示的时候调用
    public String[] hidden_url;             // 广告关闭的时候调用
    public String[] click_url;              // 广告点击事件调用
    public String[] ready_url;              // 视图播放ready调用
    public String[] complete_url;           // 视图播放结束调done用

    public int is_google_ads; // 是否为无量广告
    public int put_type;        // 广告分类，0-->信息流，1-->开屏、插屏
    public int insert_row;      // 插入行号
    public int frequency_interval;  //插屏广告展示频率-天

    public int splash_time;        //开屏广告倒计时时间
    public int splash_force_time;  //开屏广告强制看广告时间(用于跳过按钮的显示逻辑)

    public int sell_type;           //1.cpd , 2.cpc, 3.cpm, 4 bidding
    public int new_ui;            //1 新ui

    /**
     * Arrays are printed through Arrays.toString, so the URL contents appear instead of the array
     * identity, and a null array prints as null. sell_type is not part of the output, and the
     * splash and new_ui values are wrapped in quotes even though they are ints.
     */
    @Override
    public String toString() {
        return "BluedAdsAbstractModle{" +
                "ads_id=" + ads_id +
                ", ath_id='" + ath_id + '\'' +
                ", locked_until=" + locked_until +
                ", image='" + image + '\'' +
                ", url='" + url + '\'' +
                ", has_close=" + has_close +
                ", purpose=" + purpose +
                ", show_url=" + Arrays.toString(show_url) +
                ", hidden_url=" + Arrays.toString(hidden_url) +
                ", click_url=" + Arrays.toString(click_url) +
                ", ready_url=" + Arrays.toString(ready_url) +
                ", complete_url=" + Arrays.toString(complete_url) +
                ", is_google_ads=" + is_google_ads +
                ", put_type=" + put_type +
                ", insert_row=" + insert_row +
                ", frequency_interval=" + frequency_interval +
                ", splash_time='" + splash_time + '\'' +
                ", splash_force_time='" + splash_force_time + '\'' +
                ", new_ui='" + new_ui + '\'' +
                "} ";
    }
}
