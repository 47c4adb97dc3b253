package com.bramevo.international.ui.chat.util;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.model.FeedMsgLMModel;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MsgMethodsOther {

    public static void clearHeeMsg() {
        MinePreferencesUtils.setHeeNum(0);
        ChatHelperV4.getInstance().removeSysNotice(32L);
        LiveEventBus.get("KEY_EVENT_BOTTOM_ME_DOT_SHOW").post(false);
    }

    public static void clearLiveFamilyMsg() {
        MinePreferencesUtils.setFAMILY_NEW_NUM(0);
        ChatHelperV4.getInstance().removeSysNotice(20L);
    }

    public static void clearFeedFollowMsg() {
        ChatHelperV4.getInstance().removeSysNotice(8L);
    }

    public static void clearTapMsg() {
        ChatHelperV4.getInstance().removeSysNotice(28L);
    }

    public static void clearAttentionMsg() {
        MinePreferencesUtils.setNEW_FANS_NUM(0);
        ChatHelperV4.getInstance().removeSysNotice(5L);
        LiveEventBus.get("KEY_EVENT_BOTTOM_ME_DOT_SHOW").post(false);
    }

    public static void clearVisitorMsg() {
        MinePreferencesUtils.setVisitorNum(0);
        MinePreferencesUtils.setVISITOR_NUM_SHOW(0);

        ChatManager.getInstance().ignoredNoReadNum((short)1, 4L);
        LiveEventBus.get("KEY_EVENT_BOTTOM_ME_DOT_SHOW").post(false);
    }

    public static void clearFeedMsg() {
        FeedMsgLMModel feedMsgLMModel = new FeedMsgLMModel();
        feedMsgLMModel.lEBCurrentUid = UserInfo.getInstance().getUserId();
        feedMsgLMModel.feedNotifyNum = 0;
        LiveEventBus.get("event_msg_feed_num").postDelay(feedMsgLMModel, 1000L);
        // 重置已读
        MinePreferencesUtils.setNEW_FEED_NUM(0);
        // 移除系统通知
        ChatHelperV4.getInstance().removeSysNotice(3L);
    }

    public static String getFileSize(long size) {
        NumberFormat df = new DecimalFormat("#.00");
        double length = (double) size;
        if (length < 1024) {
            return length + "K";
        } else if (length < 1024 * 1024) {
            return df.format(length / 1024) + "M";
        } else {
            return df.format(length / (1024 * 1024)) + "G";
        }
    }

}
