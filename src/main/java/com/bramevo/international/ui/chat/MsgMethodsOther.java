package com.bramevo.international.ui.chat;

import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.model.FeedMsgLMModel;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class MsgMethodsOther {

    public static void clearTapMsg() {
        ChatHelperV4.getInstance().removeSysNotice(28);
    }

    public static void clearAttentionMsg() {
        MinePreferencesUtils.setNEW_FANS_NUM(0);
        ChatHelperV4.getInstance().removeSysNotice(5);
    }
    /** 清除动态关注信息*/
    public static void clearFeedFollowMsg() {
        ChatHelperV4.getInstance().removeSysNotice(8);
    }

    public static void clearVisitorMsg() {
        MinePreferencesUtils.setVisitorNum(0);
        ChatHelperV4.getInstance().removeSysNotice(4);
    }

    public static void clearFeedMsg() {
        FeedMsgLMModel feedMsgLMModel = new FeedMsgLMModel();
        feedMsgLMModel.lEBCurrentUid = UserInfo.getInstance().getUserId();
        feedMsgLMModel.feedNotifyNum = 0;
        LiveEventBus.get("event_msg_feed_num").post(feedMsgLMModel);
        MinePreferencesUtils.setNEW_FEED_NUM(0);
        ChatHelperV4.getInstance().removeSysNotice(3);
    }

    public static void clearLiveFamilyMsg() {
        MinePreferencesUtils.setFAMILY_NEW_NUM(0);
        ChatHelperV4.getInstance().removeSysNotice(20);
    }
}
