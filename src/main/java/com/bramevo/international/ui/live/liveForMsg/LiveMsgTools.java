package com.bramevo.international.ui.live.liveForMsg;

import android.content.Context;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.listener.LiveChatInfoListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionProfileModel;
import com.bramevo.android.chat.utils.ChatHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.base.chat.ChatHelperV4Proxy;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgShareEntity;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.LiveGiftModel;
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity;
import com.bramevo.international.ui.live.model.LiveRoomUserModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live room's chat (session type 5) for the room screens: the message manager of a room page,
 * its chat listeners, and the messages a viewer or host sends into the room (likes, gifts) or to
 * friends (a shared live, a shared doodle).
 */
public class LiveMsgTools {

    /** Message types: a like, a gift, a live shared in a chat, a doodle shared in a chat. */
    private static final short MSG_TYPE_SUPPORT = 31;
    private static final short MSG_TYPE_GIFT = 33;
    private static final short MSG_TYPE_SHARE_LIVE = 41;
    private static final short MSG_TYPE_DOODLE_SHARE = 212;

    private static final LiveMsgTools INSTANCE = new LiveMsgTools();

    public static LiveMsgTools getInstance() {
        return INSTANCE;
    }

    /** The message manager of a room page (the viewer's or the host's), for its kind of live. */
    public LiveMsgManager initLiveMsgDataForLiveShow(BaseFragment fragment, int liveType) {
        return new LiveMsgManager(fragment, liveType);
    }

    public static void registerLiveChatListener(long sessionId, LiveChatInfoListener listener) {
        ChatManager.getInstance().registerLiveChatListener(ChatManager.SESSION_TYPE_LIVE, sessionId, listener);
    }

    public static void unregisterLiveChatListener(long sessionId, LiveChatInfoListener listener) {
        ChatManager.getInstance().unregisterLiveChatListener(ChatManager.SESSION_TYPE_LIVE, sessionId, listener);
    }

    /** The room's chat is brought up to date (opened when the viewer has not yet). */
    public static void updateLiveChatInfo(long sessionId) {
        ChatManager.getInstance().updateLiveChatInfo(ChatManager.SESSION_TYPE_LIVE, sessionId);
    }

    public static void leaveLiveChat(long sessionId) {
        ChatManager.getInstance().leaveLiveChat(ChatManager.SESSION_TYPE_LIVE, sessionId);
    }

    /** A message from the logged-in user (with the user's chat profile) to a session. */
    public static ChattingModel getChattingModelIM(Context context, long sessionId, short sessionType, short msgType, String content) {
        return getChattingModelIM(context, sessionId, sessionType, msgType, content, ChatHelperV4Proxy.getInstance().getMyProfile());
    }

    public static ChattingModel getChattingModelIM(Context context, long sessionId, short sessionType, short msgType, String content,
                                                   SessionProfileModel myProfile) {
        return ChatHelper.getChattingModelForSendmsg(sessionId, msgType, content, myProfile, "", sessionType);
    }

    /** A viewer's like goes to the room. */
    public static void sendMsgForSupport(Context context, long sessionId) {
        send(getChattingModelIM(context, sessionId, ChatManager.SESSION_TYPE_LIVE, MSG_TYPE_SUPPORT, ""));
    }

    /** Each chosen friend or group gets a chat message that opens this live. */
    public static void sendMsgShareLive(Context context, IRequestHost host, long sessionId, List<LiveInvitationRankEntity> chosen, int liveType) {
        if (chosen == null) {
            return;
        }
        LiveMsgShareEntity share = new LiveMsgShareEntity();
        share.lid = String.valueOf(sessionId);
        LiveRoomUserModel anchor = LiveRoomInfoManager.getAnchorInfo();
        if (anchor != null) {
            share.uid = anchor.uid;
            share.name = anchor.name;
            share.avatar = anchor.avatar;
            share.vbadge = StringUtils.StringToInteger(anchor.vbadge, 0);
        }
        if (LiveRoomInfoManager.getLiveRoomData() != null) {
            share.title = LiveRoomInfoManager.getLiveRoomData().description;
        }
        String extra = AppInfo.getGson().toJson(share);
        for (LiveInvitationRankEntity entity : chosen) {
            sendToChat(context, entity, MSG_TYPE_SHARE_LIVE, "", extra);
        }
    }

    /** A doodle template shared with the chosen friends and groups. */
    public static void sendMsgDoodleShare(Context context, List<LiveInvitationRankEntity> chosen, int templateId, String cover) {
        if (chosen == null) {
            return;
        }
        Map<String, Object> extra = new HashMap<>();
        extra.put("template_id", String.valueOf(templateId));
        extra.put("cover", cover);
        String extraJson = AppInfo.getGson().toJson(extra);
        for (LiveInvitationRankEntity entity : chosen) {
            sendToChat(context, entity, MSG_TYPE_DOODLE_SHARE, "", extraJson);
        }
    }

    /**
     * A gift, already paid for, told to the room: the gift's fields go in the message's extra; with
     * showSelf the sender's own room list shows it at once (the server passes it only to the others).
     */
    public static void sendMsgForGift(Context context, short sessionType, long sessionId, LiveGiftModel gift,
                                      LiveMsgManager manager, boolean showSelf) {
        if (gift == null) {
            return;
        }
        ChattingModel model = getChattingModelIM(context, sessionId, sessionType, MSG_TYPE_GIFT, gift.name);
        if (model == null) {
            return;
        }
        model.setMsgExtra(AppInfo.getGson().toJson(gift));
        send(model);
        if (showSelf && manager != null && manager.liveMsgControler != null) {
            manager.liveMsgControler.onRecvNewMsg(model);
        }
    }

    private static void sendToChat(Context context, LiveInvitationRankEntity entity, short msgType, String content, String extra) {
        long target = StringUtils.StringToLong(entity.uid, 0L);
        if (target == 0) {
            return;
        }
        ChattingModel model = getChattingModelIM(context, target, entity.sessionType, msgType, content);
        if (model == null) {
            return;
        }
        model.setMsgExtra(extra);
        SessionProfileModel other = new SessionProfileModel();
        other.nickname = entity.name;
        other.avatar = entity.avatar;
        ChatManager.getInstance().sendMsg(model, other);
    }

    private static void send(ChattingModel model) {
        if (model != null) {
            ChatManager.getInstance().sendMsg(model, null);
        }
    }
}
