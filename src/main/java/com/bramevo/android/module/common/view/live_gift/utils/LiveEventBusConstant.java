/*
 * Holds only string constants whose values serve as shared keys, so that code on both sides of a
 * message uses the same text. All values differ from one another. Because they are compile-time
 * constants, Java copies the values into any class that uses them, so after a change those classes
 * must be recompiled. Matching is by exact text, so changing a value or its letter case
 * disconnects any code that still uses the old text.
 */
package com.bramevo.android.module.common.view.live_gift.utils;

public class LiveEventBusConstant {

    public static final String LIVE_RECEIVE_MESSAGE = "live_receive_msg";//收到消息
    public static final String LIVE_CLOSE_WEALTH_RANK = "live_close_wealth_rank";
    public static final String LIVE_WATCHER_UPDATE = "live_watcher_update"; // 更新在线人数

    public static final String GIFT_PACK_ANIM_STATUS = "gift_pack_anim_status";

    public static final String LIVE_DOODLE_TEMPLATE_EDIT = "live_doodle_template_edit";
    /**
     * Its value is in upper case and equal to the constant name, unlike most of the lower-case
     * keys above.
     */
    public static final String LIVE_FINISH = "LIVE_FINISH";

    // pk匹配或邀请中
    public static final String LIVE_PK_MATCHING_OR_INVITEING = "LIVE_PK_MATCHING_OR_INVITEING";

    public static final String LIVE_LABEL_RANK_DIALOG_CLOSE = "live_label_rank_dialog_close";
    public static final String LIVE_LABEL_RANK_HELPER_CLOSE = "live_label_rank_helper_close";

    public static final String LIVE_CLEAR_GIF_TASK = "live_clear_gif_task";

    //礼物列表 配置变化
    public static final String GIFT_DATA_CHANGE = "gift_data_change";

    //礼物 页变化
    public static final String GIFT_PAGE_CHANGE = "gift_page_change";

    //礼物列表 页数据变化
    public static final String GIFT_PAGE_DATA_CHANGE = "gift_page_data_change";

    //礼物包裹 选中切换
    public static final String GIFT_PACKAGE_SELECTED = "gift_package_selected";

    //礼物包裹 item选中切换
    public static final String GIFT_ITEM_SELECTED = "gift_item_selected";

    //礼物包裹 item选中切换 全局更新
    public static final String GIFT_ITEM_UPDATE_BY_ROOT = "gift_item_update_by_root";

    //礼物包裹 item选中切换 局部更新
    public static final String GIFT_ITEM_UPDATE = "gift_item_update";

    //礼物包裹 配置变化
    public static final String GIFT_PACKAGE_CHANGE = "gift_package_change";

    /**
     * Its value differs from gift_page_change, so code keyed to one of them does not match the
     * other.
     */
    public static final String GIFT_PAGE_SELECTED = "gift_page_selected";

    //礼物item 点击
    public static final String GIFT_ITEM_CLICKED = "gift_item_clicked";

    public static final String GOLD_REMAIN_RESULT = "gold_remain_result";

    public static final String LIVE_FAMILY_UPDATE_SUCCESS = "live_family_update_success";
    /**
     * The name and the value are spelled differently; code that matches on the string uses the
     * value, not the name.
     */
    public static final String LIVE_FAN_CLUB_REFREH = "live_fan_club_refresh";


    public static final String LIVE_FAMILY_VOTE = "live_family_vote";
    public static final String LIVE_FAMILY_JOIN_SUCCESS = "live_family_join_success";

    public static final String LIVE_FAMILY_GROUP_CREATED = "live_family_group_created";

    public static final String LIVE_FAMILY_GROUP_JOINED_SUCCESS = "live_family_group_joined_success";

    public static final String LIVE_FAMILY_CREATE_ANNOUCE = "live_family_create_annouce";


    /**
     * These wish keys and the recharge key below use the upper-case constant name as their value.
     */
    public static final String LIVE_WISH_GIFT = "LIVE_WISH_GIFT";
    public static final String LIVE_WISH_GIFT_COUNT = "LIVE_WISH_GIFT_COUNT";
    public static final String LIVE_WISH_GIFT_RESULT = "LIVE_WISH_GIFT_RESULT";

    public static final String LIVE_WISH_USER_UPDATE_COUNT = "LIVE_WISH_USER_UPDATE_COUNT";
    public static final String LIVE_WISH_USER_HISTORY_CLOSE = "LIVE_WISH_USER_HISTORY_CLOSE";

    /**
     * Lower case again, unlike the wish keys just above.
     */
    public static final String LIVE_BEANS_CHANGE = "live_beans_change";

    public static final String LIVE_RECHARGE_SUCCESS_REFRESH_HTML = "LIVE_RECHARGE_SUCCESS_REFRESH_HTML";

}
