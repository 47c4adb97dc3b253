package com.bramevo.android.chat.utils;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionProfileModel;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.RegExpUtils;
import com.bramevo.international.user.UserInfo;

import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Builds the messages that this user sends. */
public class ChatHelper {

    /** Local ids: unique on this device, rising, from the clock at start. */
    private static final AtomicLong LOCAL_ID = new AtomicLong(System.currentTimeMillis());

    public static long newLocalId() {
        return LOCAL_ID.incrementAndGet();
    }

    /**
     * A new message from the logged-in user (with the sender's profile) to a session, in state
     * sending, with a new local id; null while nobody is logged in.
     */
    public static ChattingModel getChattingModelForSendmsg(long sessionId, short msgType, String msgContent,
                                                           SessionProfileModel myProfile, String msgExtra, short sessionType) {
        long myUid = CommonTools.safeConvertToLong(UserInfo.getInstance().getUserId());
        if (myUid == 0) {
            return null;
        }
        ChattingModel model = new ChattingModel();
        model.fromId = myUid;
        model.toId = sessionId;
        model.sessionId = sessionId;
        model.sessionType = sessionType;
        model.msgType = msgType;
        model.msgContent = msgContent;
        model.setMsgExtra(msgExtra);
        model.msgLocalId = newLocalId();
        model.msgTimestamp = System.currentTimeMillis();
        model.msgStateCode = ChattingModel.STATE_SENDING;
        if (myProfile != null) {
            model.fromNickName = myProfile.nickname;
            model.fromAvatar = myProfile.avatar;
            model.fromVBadge = myProfile.vBadge;
            model.ofromVipGrade = myProfile.ovipGrade;
            model.ofromVipExpLvl = myProfile.ovipExpLvl;
            model.payYearBadge = myProfile.payYearBadge;
            model.ofromHideVipLook = myProfile.ohideVipLook;
            model.oFromFaceStatus = myProfile.oFaceStatus;
            model.avatar_badge = myProfile.avatar_badge;
        }
        return model;
    }

    /**
     * True when the message mentions the logged-in user: its text holds an @(name:...,id:...)
     * mention whose id is the user's.
     */
    public static boolean isAtSelf(ChattingModel model) {
        if (model == null || model.msgContent == null) {
            return false;
        }
        String myUid = UserInfo.getInstance().getUserId();
        if (myUid == null || myUid.isEmpty()) {
            return false;
        }
        Matcher matcher = Pattern.compile(RegExpUtils.AT_USERNAME_PATTERN2).matcher(model.msgContent);
        while (matcher.find()) {
            if (myUid.equals(matcher.group(2))) {
                return true;
            }
        }
        return false;
    }
}
