/*
 * Lazily built singleton between the chat screens and ChatManager: it filters, sorts and
 * bulk-clears session lists, builds outgoing messages and decides what each incoming message
 * triggers. chatTipsTo branches on session type and system session id into tones, system
 * notifications, in-app top toasts, event-bus posts or local deletions, rate-limited by shared
 * timestamps in isNotifyAllowed, isPushInAllowed and isHeeTipAllowed. Media messages reach
 * ChatManager with a preprocessor that uploads the file, rewrites the content to the returned URL
 * and tells the listener to save and send, or marks the message failed. Several images queue in
 * pendingUploads, and triggerUpload drains them one at a time.
 */
package com.bramevo.international.ui.chat.controller.tools;

import com.bramevo.android.module.base.chat.ChatHelperV4Proxy;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.VideoChatHelper;
import com.bramevo.android.chat.data.MsgType;
import com.bramevo.android.chat.listener.MsgPreProcesser;
import com.bramevo.android.chat.listener.MsgPreProcesserListener;
import com.bramevo.android.chat.listener.FetchDataListener;
import com.bramevo.android.chat.listener.SingleSessionListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.chat.model.SessionProfileModel;
import com.bramevo.android.chat.model.VideoChatMsgContentModel;
import com.bramevo.android.chat.utils.ChatHelper;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.push.NotificationModel;
import com.bramevo.android.framework.push.NotificationSender;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.utils.Logger;
import com.bramevo.android.framework.utils.ReflectionUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.upload.QiniuUploadTools;
import com.bramevo.android.framework.utils.upload.qiniu.MediaSender;
import com.bramevo.android.framework.utils.upload.qiniu.UploadModel;
import com.bramevo.android.framework.view.SuperToast.SuperActivityToast;
import com.bramevo.android.framework.view.SuperToast.SuperToast;
import com.bramevo.android.module.i1v1.fragment.ChannelFragment;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.i1v1.model.ChannelModel;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.das.message.MessageProtos;
import com.bramevo.international.R;
import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.broadcastReceiver.NotificationClickReceiver;
import com.bramevo.international.customview.TopPopToast;
import com.bramevo.international.customview.TopPopToastLive;
import com.bramevo.international.db.model.SessionSettingModel;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.log.protoTrack.ProtoMsgUtils;
import com.bramevo.international.log.protoTrack.ProtoPushUtils;
import com.bramevo.international.model.BluedAlbum;
import com.bramevo.international.ui.chat.bizview.Emotion;
import com.bramevo.international.ui.chat.bizview.VideoChatNoticeWindow;
import com.bramevo.international.ui.chat.constant.ChatConstant;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment;
import com.bramevo.international.ui.chat.fragment.MsgAttentionNotifyFragment;
import com.bramevo.international.ui.chat.fragment.TopTipDialogFragment;
import com.bramevo.international.ui.chat.manager.MessageFilterManager;
import com.bramevo.international.ui.chat.model.ChatMultiSessionModel;
import com.bramevo.international.ui.chat.model.FilterMessageEntity;
import com.bramevo.international.ui.chat.model.GroupMsgExtra;
import com.bramevo.international.ui.chat.model.MsgChattingImageModel;
import com.bramevo.international.ui.chat.model.MsgChattingVideoModel;
import com.bramevo.international.ui.chat.model.MsgGifModel;
import com.bramevo.international.ui.chat.model.MsgPrivatePhotoExtra;
import com.bramevo.international.ui.chat.model.MsgPushInterModel;
import com.bramevo.international.ui.chat.model.SysCommandModel;
import com.bramevo.international.ui.chat.model.SysExtraModel;
import com.bramevo.international.ui.chat.model.SysFamilyBoxModel;
import com.bramevo.international.ui.chat.model.SysMsgFireModel;
import com.bramevo.international.ui.chat.model.VideoChatMessageEvent;
import com.bramevo.international.ui.chat.util.ChatHttpUtils;
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils;
import com.bramevo.international.ui.group_v1.model.ExtraGroupInvitationModel;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;
import com.bramevo.international.ui.home.HomeArgumentHelper;
import com.bramevo.international.ui.live.activity.RecordingOnlineActivity;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgShareEntity;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.util.KtLiveUtilsKt;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.nearby.manager.FlashChatManager;
import com.bramevo.international.ui.video.activity.AuthRecorderActivity;
import com.bramevo.international.ui.video.activity.VideoRecordActivity;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager;
import com.bramevo.international.ui.web.WebViewAgreementFragment;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.ui.welcome.FirstActivity;
import com.bramevo.international.ui.welcome.PendingStartActivity;
import com.bramevo.international.ui.welcome.WelcomeFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.APMUtils;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.QiniuUploadUtils;
import com.bramevo.international.utils.RegExpUtils;
import com.bramevo.international.utils.VideoCacheUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class ChatHelperV4 {
    public static String logTag = "ChatHelperV4";
    /**
     * Set once by getInstance and reused after that; the static throttle timestamps and the static
     * upload queue are shared whatever instance reads them.
     */
    public static ChatHelperV4 instance;
    // 多图发送时排队逐个上传
    public static LinkedBlockingQueue<Pair<ChattingModel, MsgPreProcesserListener>> pendingUploads = new LinkedBlockingQueue<>();
    /**
     * Time in milliseconds of the last tone or system notification that isNotifyAllowed let
     * through; 0 means none yet, and the next check then allows and records without looking at the
     * interval. It is shared by every caller of isNotifyAllowed, so one allowed tone or
     * notification opens a window that refuses the next caller of any kind.
     */
    public static AtomicLong lastNotifyTime = new AtomicLong(0L);
    /**
     * Time of the last in-app top toast allowed by isPushInAllowed. It starts at class-load time
     * rather than 0, so a toast asked for within 2 seconds of the class loading is refused.
     */
    public static AtomicLong lastPushTime = new AtomicLong(System.currentTimeMillis());
    /**
     * Task id returned by MediaSender.sendImage for the queued image in flight, kept so
     * triggerUpload can cancel it when it drops the queue; null when the queue is idle.
     */
    public String uploadTaskId;
    /**
     * True while triggerUpload is working through pendingUploads. The preprocessor in
     * sendImImageList reads it to decide whether to start a drain or only enqueue; volatile so a
     * write from whichever thread runs triggerUpload is seen by the thread that enqueues next.
     */
    public volatile boolean isUploading;
    public Gson gson = AppInfo.getGson();
    /**
     * Page name, start type and notice type of the latest live toast. notificationMessageForLive
     * resets and sets them per notice, and the toast's click listener reads them again at tap time
     * for tracking and for the LiveRoomData it opens.
     */
    public String currentPageName = "";
    public String liveStartType = "START";
    public String liveNoticeType = "LIVE_START_NOTICE";
    /**
     * Window in seconds for isNotifyAllowed. The value 4 governs only the second check; from then
     * on isNotifyAllowed sets it to 2 on each call after the first, whether that call is allowed
     * or refused.
     */
    public int notifyIntervalSeconds = 4;
    /**
     * Cached sender used for most posts; the no-avatar branch of notifyWithBigPicture calls
     * NotificationSender.getInstance() directly instead.
     */
    public NotificationSender notificationSender = NotificationSender.getInstance();

    /**
     * Double-checked locking: the unsynchronized test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each building one.
     */
    public static ChatHelperV4 getInstance() {
        if (instance == null) {
            synchronized (ChatHelperV4.class) {
                if (instance == null) {
                    instance = new ChatHelperV4();
                }
            }
        }
        return instance;
    }

    /**
     * Removes, in place, the sessions this view does not list, then sorts what is left. filterType
     * 1 keeps only type 2 (the type createChattingBundle gives isGroup 0); any other value also
     * keeps type 3 (isGroup 1). Example: types [1, 2, 3] with filterType 1 leave [2]; with
     * filterType 0 they leave [2, 3]. A null list is ignored.
     */
    public static void filteGroupInviteFragmentSession(List<SessionModel> sessionModels, int filterType) {
        if (sessionModels == null) {
            return;
        }
        Iterator<SessionModel> iterator = sessionModels.iterator();
        while (iterator.hasNext()) {
            SessionModel sessionModel = iterator.next();
            if (filterType == 1) {
                if (sessionModel.sessionType != 2) {
                    iterator.remove();
                }
                continue;
            }
            if (sessionModel.sessionType != 2 && sessionModel.sessionType != 3) {
                iterator.remove();
            }
        }
        sortSessionModelList(sessionModels);
    }

    /**
     * Keeps only type-2 sessions, removing through the iterator so the caller's list itself
     * shrinks, then sorts it. Null entries stay in place because the type test is guarded by the
     * null check.
     */
    public static void filterGroupV1InviteSession(List<SessionModel> sessionModels) {
        if (sessionModels == null) {
            return;
        }
        Iterator<SessionModel> iterator = sessionModels.iterator();
        while (iterator.hasNext()) {
            SessionModel sessionModel = iterator.next();
            if (sessionModel != null && sessionModel.sessionType != 2) {
                iterator.remove();
            }
        }
        sortSessionModelList(sessionModels);
    }

    /**
     * Leaves the sessions the message list shows: types 2 and 3 plus the single system session
     * (type 1) with id 2; other system sessions and other types are removed. Example: system
     * sessions 2 and 6 plus a type-2 chat leave system 2 and the chat. Null entries are kept, then
     * the list is sorted.
     */
    public static void filterMsgFragmentSession(List<SessionModel> sessionModels) {
        if (sessionModels == null) {
            return;
        }
        Iterator<SessionModel> iterator = sessionModels.iterator();
        while (iterator.hasNext()) {
            SessionModel sessionModel = iterator.next();
            if (sessionModel != null && (sessionModel.sessionType != 2 && sessionModel.sessionType != 3 && sessionModel.sessionType != 1)) {
                iterator.remove();
            } else if (sessionModel != null && sessionModel.sessionType == 1 && sessionModel.sessionId != 2) {// 系统会话只保留 2
                iterator.remove();
            }
        }
        sortSessionModelList(sessionModels);
    }

    /**
     * Same rule as filterMsgFragmentSession applied to ChatMultiSessionModel rows, sorted through
     * sortSessionModelDataList.
     */
    public static void filterMsgFragmentSessionNew(List<ChatMultiSessionModel> sessionModels) {
        if (sessionModels == null) {
            return;
        }
        Iterator<ChatMultiSessionModel> iterator = sessionModels.iterator();
        while (iterator.hasNext()) {
            ChatMultiSessionModel sessionModel = iterator.next();
            if (sessionModel != null && (sessionModel.sessionType != 2 && sessionModel.sessionType != 3 && sessionModel.sessionType != 1)) {
                iterator.remove();
            } else if (sessionModel != null && sessionModel.sessionType == 1 && sessionModel.sessionId != 2) {// 系统会话只保留 2
                iterator.remove();
            }
        }
        sortSessionModelDataList(sessionModels);
    }

    /**
     * Sorts in place with SessionModelComparator and returns the same list object, so callers may
     * use either the argument or the result. Null or empty lists come back untouched; if the sort
     * throws, the exception is printed and the list is returned in whatever order the sort left
     * it.
     */
    public static List<ChatMultiSessionModel> sortSessionModelDataList(List<ChatMultiSessionModel> sessionModels) {
        if (sessionModels != null && !sessionModels.isEmpty()) {
            try {
                Collections.sort(sessionModels, new SessionModelComparator());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sessionModels;
    }

    /**
     * Same as sortSessionModelDataList for SessionModel lists; the size() > 0 test is the same
     * check as !isEmpty() there.
     */
    public static List<SessionModel> sortSessionModelList(List<SessionModel> sessionModels) {
        if (sessionModels != null && sessionModels.size() > 0) {
            try {
                Collections.sort(sessionModels, new SessionModelComparator());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sessionModels;
    }

    /**
     * Entry for an incoming message: its session type and system session id decide which
     * notification, tone or side effect it gets. Type-2 and qualifying type-3 messages go to
     * buildMsgNotification and getInRemindTone as the session's remind value allows; type-1
     * messages branch on sessionId. A null message is ignored; a null session is allowed and means
     * no settings.
     */
    public void chatTipsTo(Context context, SessionModel sessionModel, ChattingModel chattingModel) {
        if (chattingModel == null) {
            return;
        }
        // The session's settings may be absent; the remind branch below then treats the message
        // like remind value 0.
        SessionSettingModel settingModel = sessionModel != null ? (SessionSettingModel) sessionModel.sessionSettingModel : null;
        Logger.d("IM监听，综合：", "cm.sessionType=" + (int) chattingModel.sessionType + ",cm.msgType=" + (int) chattingModel.msgType
                + ",cm.sessionId=" + chattingModel.sessionId + ",cm.msgContent=" + chattingModel.msgContent + ",cm.getMsgExtra="
                + chattingModel.getMsgExtra());
        short sessionType = chattingModel.sessionType;
        // Type-2 messages qualify outright; type-3 messages only when MsgType.getClassify is not
        // 1. Any other type-3 message falls through to the type-1 test below and is dropped there.
        if (sessionType == 2 || (sessionType == 3 && 1 != MsgType.getClassify(chattingModel.msgType))) {
            if (settingModel != null) {
                // getRemindAudio values as handled here: 0 gives a notification and a tone; for
                // type 3, value 2 gives a notification with no tone, and value 1 does so only when
                // the message mentions the current user. A type-2 session with value 1 or 2 gets
                // neither. Example: type 3, value 1, no mention: nothing; same with a mention:
                // notification only.
                if (chattingModel.sessionType == 3 && (settingModel.getRemindAudio() == 2
                        || settingModel.getRemindAudio() == 1 && ChatHelper.isAtSelf(chattingModel))) {
                    buildMsgNotification(context, chattingModel, sessionModel, settingModel);
                } else if (settingModel.getRemindAudio() == 0) {
                    buildMsgNotification(context, chattingModel, sessionModel, settingModel);
                    getInRemindTone(context, chattingModel);
                }
            } else {
                // No settings: same as remind value 0, notification plus tone.
                buildMsgNotification(context, chattingModel, sessionModel, settingModel);
                getInRemindTone(context, chattingModel);
            }
            // Message type 52 also opens the call notice, whatever the remind value decided above.
            if (chattingModel.msgType == 52) {
                showVideoCallNotice(context, chattingModel);
            }
            return;
        }
        // Past this point only type-1 (system) messages do anything.
        if (chattingModel.sessionType != 1) {
            return;
        }
        Logger.d("IM监听", "系统消息：SessionHeader.SESSION_TYPE_SYSTEM");
        long sessionId = chattingModel.sessionId;
        // System session 2 gets a tone only, and only with no settings or remind value 0; no
        // system notification is built for it.
        if (sessionId == 2L) {
            if (settingModel == null || settingModel.getRemindAudio() == 0) {
                getInRemindTone(context, chattingModel);
            }
        } else if (sessionId == 6L) {
            // System session 6 carries a live notice in its extra JSON.
            notificationMessageForLive(context, chattingModel);
        } else if (sessionId == 3L || sessionId == 5L) {
            // 不提示
        } else if (sessionId == 16L) {
            // System session 16 carries a push payload in msgMapExtra; false means this is not a
            // retry, which decides the tracking codes inside.
            notificationMessageFromFirebaseMessage(context, chattingModel, false);
        } else if (sessionId == 10L) {
            // System session 10 is a user-info update. A hero-card or rich-card upgrade flag only
            // posts its event and skips the profile update; otherwise, and also when the extra is
            // empty or fails to parse, handleUserInfoUpdate applies the JSON in msgContent.
            Logger.d("IM监听，系统消息：SessionHeader.SYSTEM_NOTIFY_USERINFO_UPDATE");
            if (!TextUtils.isEmpty(chattingModel.getMsgExtra())) {
                try {
                    SysExtraModel sysExtraModel = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), SysExtraModel.class);
                    if (sysExtraModel != null && sysExtraModel.hero_card_upgrade == 1) {
                        LiveEventBus.get("key_event_hero_card_changed").post(Boolean.TRUE);
                        return;
                    }
                    if (sysExtraModel != null && sysExtraModel.rich_card_upgrade == 1) {
                        LiveEventBus.get("key_event_rich_card_changed").post(Boolean.TRUE);
                        return;
                    }
                    handleUserInfoUpdate(chattingModel);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure still applies the update, so a malformed extra does not
                    // block it.
                    handleUserInfoUpdate(chattingModel);
                }
                return;
            }
            handleUserInfoUpdate(chattingModel);
        } else if (sessionId == 17L) {
            // System session 17: notifyLivePrivateShare acts only in background and
            // getInRemindTone only in foreground, so one of the two can fire, each throttled by
            // isNotifyAllowed.
            notifyLivePrivateShare(context, chattingModel);
            getInRemindTone(context, chattingModel);
        } else if (sessionId == 18L) {
            // System session 18 is a command. When its type is the delete-session-message command,
            // the type-2 session named in command_info is deleted locally with its messages. A
            // parse error or a null parse result throws inside the try and is printed.
            if (!TextUtils.isEmpty(chattingModel.getMsgExtra())) {
                try {
                    SysCommandModel commandModel = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), SysCommandModel.class);
                    if (SysCommandModel.MSG_COMMAND_DELETE_SESSION_MESSAGE == commandModel.command_type) {
                        ChatManager.getInstance().deleteSessionAndChatting((short) 2, commandModel.command_info.session_id);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (sessionId == 19L) {
            // System session 19 sets the preference flag and posts key_event_delete_session for
            // listeners.
            ChatPreferencesUtils.setIllegalAccountDeleteSession(true);
            LiveEventBus.get("key_event_delete_session").post(Boolean.TRUE);
        } else if (sessionId == 32L || sessionId == 4L) {
            // 不提示
        } else if (sessionId == 33L) {
            // System session 33 stores the tag for the group id and box id from the extra, then
            // posts KEY_EVENT_FAMILY_BOX_ACTIVE.
            if (!TextUtils.isEmpty(chattingModel.getMsgExtra())) {
                try {
                    SysFamilyBoxModel familyBoxModel = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), SysFamilyBoxModel.class);
                    if (familyBoxModel != null) {
                        ChatPreferencesUtils.setMSG_FAMILY_TAG_SHOW_IN(familyBoxModel.group_id, familyBoxModel.treasure_box_id, true);
                        LiveEventBus.get("KEY_EVENT_FAMILY_BOX_ACTIVE", Boolean.class).post(Boolean.TRUE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (sessionId == 34L && !TextUtils.isEmpty(chattingModel.getMsgExtra())) {
            // System session 34 posts the parsed SysMsgFireModel on KEY_EVENT_MSG_FIRE; system ids
            // not named in this chain, such as 3, 4, 5 and 32, do nothing.
            try {
                SysMsgFireModel msgFireModel = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), SysMsgFireModel.class);
                if (msgFireModel != null) {
                    LiveEventBus.get("KEY_EVENT_MSG_FIRE", SysMsgFireModel.class).post(msgFireModel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes system session 36 together with its messages and resets the live-voice tab click
     * count to 0.
     */
    public void clearLiveVoiceNotice() {
        ChatManager.getInstance().deleteSessionAndChatting((short) 1, 36L);
        MinePreferencesUtils.setTAB_LIVE_VOICE_CLICK(0);
    }

    /**
     * Deletes the messages of the given sessions but keeps the session rows (compare
     * deleteSessionAndChatting), then zeroes the message-box counter. It walks a copy of the list,
     * skips nulls and leaves system sessions 4, 5 and 32 alone. An empty list still reaches
     * ChatManager with no pairs and still resets the counter.
     */
    public void deleteAllChattingsSome(List<SessionModel> sessionModels) {
        if (sessionModels == null) {
            return;
        }

        List<android.util.Pair<Short, Long>> pair = new ArrayList<android.util.Pair<Short, Long>>();
        List<SessionModel> temp = new ArrayList<SessionModel>();
        temp.addAll(sessionModels);
        for (SessionModel model : temp) {
            if (model == null) {
                continue;
            }
            if ((model.sessionType == 1 && model.sessionId == 4L) ||
                    (model.sessionType == 1 && model.sessionId == 5L) ||
                    (model.sessionType == 1 && model.sessionId == 32L)) {
                continue;
            }
            android.util.Pair<Short, Long> sessionId = new android.util.Pair<Short, Long>(model.sessionType, model.sessionId);
            pair.add(sessionId);
        }
        ChatManager.getInstance().deleteChattings(pair);
        MsgControllerUtils.getInstance().setMsgBoxNoReadSeeFor0(0);
    }

    /**
     * Passes the (type, id) pairs straight through with no exclusions, unlike deleteSessionsNew,
     * then zeroes the message-box counter.
     */
    public void deleteSessionAndChatting(List<android.util.Pair<Short, Long>> sessionIds) {
        ChatManager.getInstance().deleteSessionAndChatting(sessionIds);
        MsgControllerUtils.getInstance().setMsgBoxNoReadSeeFor0(0);
    }

    /**
     * Deletes every session in the list, not only those shown, with the same exclusions as
     * deleteSessionsNew (system sessions 4, 5 and 32 stay).
     */
    public void deleteAllSessions() {
        // The deletion and the counter reset run inside the fetch callback, on whatever list
        // ChatManager delivers; a null list does nothing.
        ChatManager.getInstance().getSessionModelList(new FetchDataListener<List<SessionModel>>() {
            @Override
            public void onFetchData(List<SessionModel> sessionModels) {
                if (sessionModels == null) {
                    return;
                }
                List<android.util.Pair<Short, Long>> pair = new ArrayList<android.util.Pair<Short, Long>>();
                for (SessionModel model : sessionModels) {
                    if (model.sessionType == 1 && (model.sessionId == 4L || model.sessionId == 5L || model.sessionId == 32L)) {
                        continue;
                    }
                    pair.add(new android.util.Pair<Short, Long>(model.sessionType, model.sessionId));
                }
                ChatManager.getInstance().deleteSessions(pair);
                MsgControllerUtils.getInstance().setMsgBoxNoReadSeeFor0(0);
            }
        });
    }

    /**
     * Removes the type-2 session with that user id together with its messages.
     */
    public void deleteSessionForOneForBlack(long fromIdfromId) {
        ChatManager.getInstance().deleteSessionAndChatting((short) 2, fromIdfromId);
    }

    /**
     * Deletes the sessions themselves, not only their messages, using the same skip list as
     * deleteAllChattingsSome: nulls and system sessions 4, 5 and 32. The rows are
     * ChatMultiSessionModel but are read through their SessionModel fields.
     */
    public void deleteSessionsNew(List<ChatMultiSessionModel> sessionModels) {
        if (sessionModels == null) {
            return;
        }

        List<android.util.Pair<Short, Long>> pair = new ArrayList<android.util.Pair<Short, Long>>();
        List<ChatMultiSessionModel> temp = new ArrayList<ChatMultiSessionModel>();
        temp.addAll(sessionModels);
        for (SessionModel model : temp) {
            if (model == null) {
                continue;
            }
            if ((model.sessionType == 1 && model.sessionId == 4L) ||
                    (model.sessionType == 1 && model.sessionId == 5L) ||
                    (model.sessionType == 1 && model.sessionId == 32L)) {
                continue;
            }
            android.util.Pair<Short, Long> sessionId = new android.util.Pair<Short, Long>(model.sessionType, model.sessionId);
            pair.add(sessionId);
        }
        ChatManager.getInstance().deleteSessions(pair);
        MsgControllerUtils.getInstance().setMsgBoxNoReadSeeFor0(0);
    }

    /**
     * 销毁消息
     */
    public void destroyMsg(short sessionType, long sessionId, ChattingModel chattingModel) {
        ChatManager.getInstance().destroyMsg(sessionType, sessionId, chattingModel);
    }

    /**
     * Reads [width, height] from the message's image extra JSON. A null message, an empty extra or
     * a parse error gives [0, 0].
     */
    public int[] getImageDimension(ChattingModel chattingModel) {
        int[] iamgeDimension = new int[2];
        if (chattingModel != null) {
            String msgExtra = chattingModel.getMsgExtra();
            if (!TextUtils.isEmpty(msgExtra)) {
                try {
                    MsgChattingImageModel msgChattingImageModel = gson.fromJson(msgExtra, MsgChattingImageModel.class);
                    if (msgChattingImageModel != null) {
                        iamgeDimension[0] = msgChattingImageModel.getPicWidth();
                        iamgeDimension[1] = msgChattingImageModel.getPicHeight();
                    }
                    return iamgeDimension;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return iamgeDimension;
    }

    /**
     * Builds the extra JSON that getImageDimension reads back; 640 and 480 written here come back
     * from it as [640, 480].
     */
    public String getImgMsgExtra(int picWidth, int picHeight) {
        Gson gson = AppInfo.getGson();
        MsgChattingImageModel msgChattingImageModel = new MsgChattingImageModel();
        msgChattingImageModel.setPicWidth(picWidth);
        msgChattingImageModel.setPicHeight(picHeight);
        return gson.toJson(msgChattingImageModel);
    }

    /**
     * Plays the in-app tone for a message. The short-circuit order matters: isNotifyAllowed
     * records a timestamp when it allows, so it is reached only after the pause check and the
     * foreground check pass, and a message arriving in background does not use up the window.
     */
    public void getInRemindTone(Context context, ChattingModel chattingModel) {
        if (chattingModel != null && !ChatHelperV4Proxy.getInstance().isRemindingPaused()) {
            if (AppUtils.isAppOnForceground(context) && isNotifyAllowed()) {
                playMsgGetAudioNew(chattingModel);
            }
        }
    }

    /**
     * Applies the current message filters as a union: a session is kept when any enabled filter
     * matches, and the continue after each match stops it being added twice. With isAll or no
     * filter away from its default, the caller's own list is returned unchanged and unsorted;
     * otherwise a new sorted list comes back. A null input gives a new empty list.
     */
    public List<ChatMultiSessionModel> getMsgFilterList(List<ChatMultiSessionModel> sessions) {
        if (sessions == null) {
            return new ArrayList<ChatMultiSessionModel>();
        }
        FilterMessageEntity filterMessageEntity = MessageFilterManager.Companion.get().getCurrentFilters();
        if (filterMessageEntity.isAll) {
            return sessions;
        }
        boolean isNoRead = filterMessageEntity.isNoRead;
        boolean isOnline = filterMessageEntity.isOnline;
        boolean isWaitReply = filterMessageEntity.isWaitReply;
        // "0-50" is the default distance range and does not count as an active filter.
        boolean isDefaultDistance = "0-50".equals(filterMessageEntity.distance);
        boolean isPrivacyPhoto = filterMessageEntity.isPrivacyPhoto;
        boolean isDefaultRole = TextUtils.isEmpty(filterMessageEntity.role);
        boolean isGroup = filterMessageEntity.isGroup;
        // Every filter is at its default, so there is nothing to narrow.
        if (!(isNoRead || isOnline || isWaitReply || !isDefaultDistance || isPrivacyPhoto || (!isDefaultRole) || isGroup)) {
            return sessions;
        }

        // Reads from a copy; the input list is not modified while the result list is built.
        List<ChatMultiSessionModel> sessionList = new ArrayList<ChatMultiSessionModel>(sessions);
        List<ChatMultiSessionModel> sessionModels = new ArrayList<ChatMultiSessionModel>();
        Iterator<ChatMultiSessionModel> iterator = sessionList.iterator();

        while (iterator.hasNext()) {
            ChatMultiSessionModel sessionModel = iterator.next();
            // Unread filter: type-2 or type-3 sessions with at least one unread message.
            if (isNoRead && sessionModel.noReadMsgCount > 0 && (sessionModel.sessionType == 2 || sessionModel.sessionType == 3)) {
                sessionModels.add(sessionModel);
                continue;
            }
            // 在线；隐藏了最近操作的用户按离线处理
            if (isOnline) {
                // Online filter, type 2 only. With settings: a user who hides last activity counts
                // as offline; otherwise onLineState 1, or a settings online value of 1, counts as
                // online. Without settings only onLineState is used. Example: hide flag 0,
                // onLineState 0, settings online 1: kept.
                SessionSettingModel settingModel = (SessionSettingModel) sessionModel.sessionSettingModel;
                int isonline = 0;
                if (settingModel != null) {
                    boolean hidelastOperate = settingModel.getIs_hide_last_operate() == 1;
                    if (!hidelastOperate) {
                        if (sessionModel.onLineState == 1) {
                            isonline = 1;
                        } else {
                            isonline = settingModel.getOnline();
                        }
                    }
                } else {
                    isonline = sessionModel.onLineState;
                }
                if (isonline == 1 && sessionModel.sessionType == 2) {
                    sessionModels.add(sessionModel);
                    continue;
                }
            }
            if (isWaitReply) {
                long lastFromId = sessionModel.lastMsgFromId;
                // Awaiting-reply filter: type-2 sessions whose last message came from the other
                // side and that have no unread messages. The own id is parsed from UserInfo with 0
                // as fallback.
                boolean isMySelf = lastFromId == StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0);
                if (sessionModel.sessionType == 2 && !isMySelf && sessionModel.noReadMsgCount <= 0) {
                    sessionModels.add(sessionModel);
                    continue;
                }
            }
            // Distance filter, type-2 sessions with settings whose is_hide_distance_heesay is 0.
            if (!isDefaultDistance && sessionModel.sessionType == 2) {
                SessionSettingModel settingModel = (SessionSettingModel) sessionModel.sessionSettingModel;
                if (settingModel != null) {
                    boolean hideDistanceHeesay = settingModel.getIs_hide_distance_heesay() == 0;
                    if (hideDistanceHeesay) {
                        String distance = filterMessageEntity.distance;
                        // The range must split into exactly two parts; a bound that does not parse
                        // becomes 0, and so does a distance in the settings that does not parse.
                        String[] distance2 = distance.split("-");
                        if (distance2.length == 2) {
                            double km = StringUtils.StringToDouble(settingModel.getDistance(), 0);
                            int distanceMin = StringUtils.StringToInteger(distance2[0], 0);
                            int distanceMax = StringUtils.StringToInteger(distance2[1], 0);
                            Logger.d("消息筛选", "km=" + km + ",distanceMin=" + distanceMin + ",distanceMax=" + distanceMax);
                            // A maximum of 50 or more leaves the range open at the top. Example:
                            // "10-50" keeps any km from 10 up, such as 120; "5-20" keeps 5 through
                            // 20 and drops 20.5.
                            if (((distanceMax >= 50 && km >= distanceMin)
                                    || (distanceMax < 50 && km >= distanceMin && km <= distanceMax))) {
                                sessionModels.add(sessionModel);
                                continue;
                            }
                        }
                    }
                }
            }
            if (isPrivacyPhoto) {
                if (sessionModel.sessionType == 2) {
                    SessionSettingModel settingModel = (SessionSettingModel) sessionModel.sessionSettingModel;
                    if (settingModel != null) {
                        // Private-photo filter: type-2 sessions with settings reporting at least
                        // one private photo.
                        if (settingModel.getPrivate_photo_count() > 0) {
                            Logger.d("消息筛选", "private_photo_count=" + settingModel.getPrivate_photo_count());
                            sessionModels.add(sessionModel);
                            continue;
                        }
                    }
                }
            }
            if (!isDefaultRole && sessionModel.sessionType == 2) {
                SessionSettingModel settingModel = (SessionSettingModel) sessionModel.sessionSettingModel;
                if (settingModel != null) {
                    String roleFilter = filterMessageEntity.role;
                    // Role filter: the settings' role as a string must equal one entry of the
                    // comma-separated filter, e.g. "1,3" keeps role 3 and drops role 2. Entries
                    // are compared exactly, so "1, 3" does not match role 3.
                    String role = String.valueOf(settingModel.getRole());
                    Logger.d("消息筛选", "roleFilter=" + roleFilter + ",role=" + role);
                    if (!TextUtils.isEmpty(roleFilter)) {
                        String[] split = roleFilter.split(",");
                        boolean isIn = false;
                        for (String s : split) {
                            if (s.equals(role)) {
                                isIn = true;
                                break;
                            }
                        }
                        if (isIn) {
                            sessionModels.add(sessionModel);
                            continue;
                        }
                    }
                }
            }
            if (isGroup) {
                // Group filter: keeps type-3 sessions whatever their other fields.
                if (sessionModel.sessionType == 3) {
                    sessionModels.add(sessionModel);
                    continue;
                }
            }
        }
        sortSessionModelDataList(sessionModels);
        return sessionModels;
    }

    /**
     * Profile of the logged-in user for outgoing messages; a vBadge that does not parse becomes 0.
     */
    public SessionProfileModel getMyProfile() {
        SessionProfileModel profileSelf = new SessionProfileModel();
        profileSelf.nickname = UserInfo.getInstance().getLoginUserInfo().getName();
        profileSelf.avatar = UserInfo.getInstance().getLoginUserInfo().getAvatar();
        profileSelf.vBadge = StringUtils.StringToInteger(UserInfo.getInstance().getLoginUserInfo().getVBadge(), 0);
        return profileSelf;
    }

    /**
     * Partner profile attached to outgoing media messages. Unlike the twelve-argument sendMsg it
     * leaves ohideVipLook and oFaceStatus unset.
     */
    public SessionProfileModel getOtherProfile(String sessionName, String sessionHead, int vBadge, int ovipGrade,
                                               int payYearBadge, int ovipExpLvl, int beansMerchantIdentity, String avatar_badge) {
        SessionProfileModel profileOther = new SessionProfileModel();
        profileOther.nickname = sessionName;
        profileOther.avatar = sessionHead;
        profileOther.vBadge = vBadge;
        profileOther.ovipGrade = ovipGrade;
        profileOther.payYearBadge = payYearBadge;
        profileOther.ovipExpLvl = ovipExpLvl;
        profileOther.beansMerchantIdentity = beansMerchantIdentity;
        profileOther.avatar_badge = avatar_badge;
        return profileOther;
    }

    /**
     * Returns the upload source of an image or audio message: the content for type 2, IMV4Method's
     * audio URL for type 3, the decrypted content for type 24. Callers treat a result starting
     * with "http" as already uploaded and skip the upload. Types not listed give "".
     */
    public String getResourceUrlForPicAndAudio(ChattingModel chattingModel) {
        String uploadFilePath = "";

        switch (chattingModel.msgType) {
            case 2:
                uploadFilePath = chattingModel.msgContent;
                break;
            case 3:
                uploadFilePath = IMV4Method.getAudioUrl(chattingModel);
                break;
            case 24:
                if (StringUtils.isEmpty(chattingModel.msgContent)) {
                    return "";
                }
                try {
                    LogUtils.LogJiaCommon(logTag, "**之前图片地址： " + chattingModel.msgContent);
                    uploadFilePath = AesCrypto.decryptBluedForServer(chattingModel.msgContent);
                    LogUtils.LogJiaCommon(logTag, "**之后图片地址：" + "uploadFilePath=" + uploadFilePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.LogJiaCommon(logTag, "**之后图片地址：" + "uploadFilePath=**出错");
                }
                // 解密失败或不是网络地址时，沿用原内容
                if (StringUtils.isEmpty(uploadFilePath) || !uploadFilePath.startsWith("http")) {
                    // That raw content fails the callers' http test, so invokeUploadMedia or
                    // triggerUpload uploads from it.
                    return chattingModel.msgContent;
                }
                break;
        }
        return StringUtils.isEmpty(uploadFilePath) ? "" : uploadFilePath;
    }

    //从视频地址得到视频封面的地址
    public String getVideoCoverNetUrl(String videoCoverUrl) {
        // Swaps everything after the last dot for ".png", e.g. "v/abc.mp4" becomes "v/abc.png".
        // Null, empty or dotless input gives "".
        String videoCoverUrlKey = "";
        if (!TextUtils.isEmpty(videoCoverUrl)) {
            if (videoCoverUrl.length() > 0 && videoCoverUrl.contains(".")) {
                videoCoverUrlKey = videoCoverUrl.substring(0, videoCoverUrl.lastIndexOf(".")) + ".png";
            }
        }
        return videoCoverUrlKey;
    }

    /**
     * Serializes width, height, cover URL and duration into the video extra JSON;
     * getVideoWidthAndHeight and getVideoUrlAndCoverUrl read it back, and uploadVideoByQiNiu
     * rebuilds it with the uploaded cover.
     */
    public String getVideoMsgExtra(int video_width, int video_height, String coverUrl, long timeLong) {
        Gson gson = AppInfo.getGson();
        MsgChattingVideoModel videoModelForDB = new MsgChattingVideoModel();
        videoModelForDB.setVideo_width(video_width);
        videoModelForDB.setVideo_height(video_height);
        videoModelForDB.setVideoCoverUrl(coverUrl);
        videoModelForDB.setVideo_time_long(timeLong);
        return gson.toJson(videoModelForDB);
    }

    /**
     * 只有视频消息才能调用此方法，其他任何类型此方法都不要用！！！
     */
    public String[] getVideoUrlAndCoverUrl(ChattingModel chattingModel) {
        // Index 0 is the cover and index 1 the video URL. With a null message or empty content
        // both slots stay null; otherwise a missing or unparsable extra gives a cover of "", and
        // the content is the video URL.
        String[] videoUrlAndCover = new String[2];
        if (chattingModel == null || StringUtils.isEmpty(chattingModel.msgContent)) {
            return videoUrlAndCover;
        }
        String msgExtra = chattingModel.getMsgExtra();
        MsgChattingVideoModel videoModelForDB = null;
        try {
            videoModelForDB = gson.fromJson(msgExtra, MsgChattingVideoModel.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (videoModelForDB != null && !TextUtils.isEmpty(videoModelForDB.getVideoCoverUrl())) {
            videoUrlAndCover[0] = videoModelForDB.getVideoCoverUrl();
        } else {
            videoUrlAndCover[0] = "";
        }
        videoUrlAndCover[1] = chattingModel.msgContent;
        return videoUrlAndCover;
    }

    /**
     * Video counterpart of getResourceUrlForPicAndAudio: type 5 returns the content, type 25 the
     * decrypted content, falling back to the raw content when decryption throws or gives no http
     * URL; other types return "".
     */
    public String getVideoUrlInDB(ChattingModel chattingModel) {
        String uploadFilePath = "";

        switch (chattingModel.msgType) {
            case 5:
                uploadFilePath = chattingModel.msgContent;
                break;
            case 25:
                if (StringUtils.isEmpty(chattingModel.msgContent)) {
                    return "";
                }
                try {
                    LogUtils.LogJiaCommon(logTag, "**之前视频地址：" + "uploadFilePath=" + chattingModel.msgContent);
                    uploadFilePath = AesCrypto.decryptBluedForServer(chattingModel.msgContent);
                    LogUtils.LogJiaCommon(logTag, "**之后视频地址：" + "uploadFilePath=" + uploadFilePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.LogJiaCommon(logTag, "**之后视频地址：" + "uploadFilePath=**出错");
                }
                if (StringUtils.isEmpty(uploadFilePath) || !uploadFilePath.startsWith("http")) {
                    return chattingModel.msgContent;
                }
                break;
        }
        return StringUtils.isEmpty(uploadFilePath) ? "" : uploadFilePath;
    }

    /**
     * Returns [width, height] from the video extra; an empty extra or invalid JSON gives [0, 0].
     */
    public int[] getVideoWidthAndHeight(ChattingModel chattingModel) {
        Gson gson = AppInfo.getGson();
        String msgExtra = chattingModel.getMsgExtra();
        int[] videoHW = new int[2];
        MsgChattingVideoModel videoModelForDB;
        try {
            if (!StringUtils.isEmpty(msgExtra)) {
                videoModelForDB = gson.fromJson(msgExtra, MsgChattingVideoModel.class);
                if (videoModelForDB != null) {
                    videoHW[0] = videoModelForDB.getVideo_width();
                    videoHW[1] = videoModelForDB.getVideo_height();
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return videoHW;
    }

    /**
     * 清0
     */
    public void ignoredNoReadNumPartNew(List<ChatMultiSessionModel> sessionModels) {
        // Marks the given sessions read in ChatManager and zeroes the message-box counter, with
        // the delete helpers' exclusions: null rows and system sessions 4, 5 and 32 keep their
        // counts.
        if (sessionModels == null) {
            return;
        }

        List<android.util.Pair<Short, Long>> pair = new ArrayList<android.util.Pair<Short, Long>>();
        List<ChatMultiSessionModel> temp = new ArrayList<ChatMultiSessionModel>();
        temp.addAll(sessionModels);
        for (SessionModel model : temp) {
            if (model == null) {
                continue;
            }
            if ((model.sessionType == 1 && model.sessionId == 4L) ||
                    (model.sessionType == 1 && model.sessionId == 5L) ||
                    (model.sessionType == 1 && model.sessionId == 32L)) {
                continue;
            }
            android.util.Pair<Short, Long> sessionId = new android.util.Pair<Short, Long>(model.sessionType, model.sessionId);
            pair.add(sessionId);
        }
        ChatManager.getInstance().ignoredNoReadNum(pair);
        MsgControllerUtils.getInstance().setMsgBoxNoReadSeeFor0(0);
    }

    /**
     * In-app top toast for a hee from the sender: shown only in foreground, when MsgPushInterUtil
     * allows that sender and isHeeTipAllowed grants its hourly slot. isHeeTipAllowed comes last in
     * the && chain because it records the time when it passes. Tapping opens the home activity on
     * the "others" tab with ope_hee.
     */
    public void notificationMessageForHee(final Context context, ChattingModel chattingModel) {
        boolean onFrontground = AppUtils.isAppOnForceground(context);
        if (onFrontground && MsgPushInterUtil.isShowPushIn(chattingModel.fromId) && isHeeTipAllowed()) {
            final MsgPushInterModel mpim = new MsgPushInterModel();
            mpim.pName = chattingModel.fromNickName;
            mpim.pContent = chattingModel.msgContent;
            mpim.pAvatar = chattingModel.fromAvatar;
            Activity currentActivity = BluedApplication.getCurrentActivity();
            // No toast over FirstActivity or while WelcomeFragment's advert shows; super toasts
            // already on screen are cancelled first.
            if (currentActivity != null && !(currentActivity instanceof FirstActivity) && !WelcomeFragment.advertShowing) {
                SuperToast.cancelAllSuperToasts();
                TopPopToast.showHint(currentActivity, 1, 3000, mpim, new SuperActivityToast.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("arg_open_homeactivity_ope", "ope_hee");
                        HomeArgumentHelper.openHomeActivityWithTab(context, "others", bundle);
                    }
                });
            }
        }
    }

    /**
     * Turns a live-share system message into a top toast in foreground or a system notification in
     * background. The extra must parse to a LiveMsgShareEntity; nothing happens otherwise.
     */
    public void notificationMessageForLive(final Context context, ChattingModel chattingModel) {
        LiveMsgShareEntity liveMsgShareEntity = parseLiveMsgShare(chattingModel.getMsgExtra());
        if (liveMsgShareEntity != null) {
            final boolean onFrontground = AppUtils.isAppOnForceground(context);
            if (onFrontground) {
                final Activity currentActivity = BluedApplication.getCurrentActivity();
                if (currentActivity != null && !(currentActivity instanceof FirstActivity) && !WelcomeFragment.advertShowing) {
                    // The three shared fields go back to the START defaults for this notice; a lid
                    // that does not parse, or parses to 0, ends here without a toast.
                    if (!StringUtils.isEmpty(liveMsgShareEntity.lid)) {
                        currentPageName = "";
                        liveStartType = "START";
                        liveNoticeType = "LIVE_START_NOTICE";
                        long lid = StringUtils.StringToLong(liveMsgShareEntity.lid, 0);
                        if (lid != 0) {
                            // The page name is the activity's simple class name, replaced by the
                            // fragment tagged init_fragment when the activity is a
                            // BaseFragmentActivity holding one; it goes into the show and click
                            // tracking.
                            boolean isFragmentActivity = (currentActivity instanceof BaseFragmentActivity);
                            currentPageName = currentActivity.getClass().getSimpleName();
                            if (isFragmentActivity) {
                                BaseFragmentActivity fb = (BaseFragmentActivity) currentActivity;
                                Fragment fragment = fb.getSupportFragmentManager().findFragmentByTag("init_fragment");
                                if (fragment != null) {
                                    currentPageName = fragment.getClass().getSimpleName();
                                }
                                // Inside a BaseFragmentActivity the toast is suppressed on the two
                                // web-view fragments, during flash chat, on
                                // RecordingOnlineActivity, when the same lid is already open and
                                // during multi-mic play. Activities of other classes skip these
                                // checks.
                                if (fragment instanceof WebViewShowInfoFragment
                                        || fragment instanceof WebViewAgreementFragment
                                        || FlashChatManager.isInFlashChat()
                                        || currentActivity instanceof RecordingOnlineActivity
                                        || LiveRoomInfoManager.getInstance().getLid() == lid
                                        || KtLiveUtilsKt.isPlayingMultiMic()) {
                                    return;
                                }
                            }
                            MsgPushInterModel mpim = new MsgPushInterModel();
                            mpim.uid = liveMsgShareEntity.uid;
                            mpim.title = liveMsgShareEntity.title;
                            mpim.pContent = chattingModel.msgContent;
                            mpim.pAvatar = liveMsgShareEntity.avatar;
                            // The assignment inside the test also copies live_push_type to the
                            // toast model; "preheat" and "preview" switch both type strings,
                            // anything else keeps START.
                            if ("preheat".equals(mpim.live_push_type = liveMsgShareEntity.live_push_type)) {
                                liveStartType = "PREHEAT";
                                liveNoticeType = "LIVE_PREHEAT_NOTICE";
                            } else if ("preview".equals(liveMsgShareEntity.live_push_type)) {
                                liveStartType = "PREVIEW";
                                liveNoticeType = "LIVE_PREVIEW_NOTICE";
                            }
                            ProtoLiveUtils.liveStartNotice(LiveProtos.Event.LIVE_START_NOTICE_SHOW, StringUtils.StringToLong(liveMsgShareEntity.lid, 0), currentPageName, liveStartType);
                            TopPopToastLive.showHint(currentActivity, 1, 5000, mpim, new SuperActivityToast.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                    // A fast double tap is ignored. If a channel float, a channel
                                    // room, an audio room, a loaded live page or an initialized
                                    // live float is active, TopTipDialogFragment asks first; with
                                    // none of them the live room opens directly.
                                    if (!ClickUtils.isFastDoubleClick()) {
                                        ProtoLiveUtils.liveStartNotice(LiveProtos.Event.LIVE_START_NOTICE_CLICK, StringUtils.StringToLong(liveMsgShareEntity.lid, 0), currentPageName, liveStartType);
                                        LiveRoomData liveRoomData = new LiveRoomData(StringUtils.StringToLong(liveMsgShareEntity.lid, 0), liveNoticeType, liveMsgShareEntity.uid, liveMsgShareEntity.name, liveMsgShareEntity.avatar, String.valueOf(liveMsgShareEntity.vbadge));
                                        if (ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom || VoiceChatRoomManager.getInstance().isAudioRoomOn() || PlayingOnliveFragment.mIsLoaded || LiveFloatManager.getInstance() != null && LiveFloatManager.getInstance().isLiveRoomInit()) {
                                            try {
                                                // Dialog type: 2 for an audio room, 1 for a loaded
                                                // live page or live float, 0 otherwise. Example:
                                                // audio room on and live float initialized gives 2,
                                                // because the audio-room test comes first. The cast
                                                // to FragmentActivity can throw; the catch then
                                                // leaves the tap with no effect.
                                                int type = VoiceChatRoomManager.getInstance().isAudioRoomOn() ? 2 : PlayingOnliveFragment.mIsLoaded || (LiveFloatManager.getInstance() != null && LiveFloatManager.getInstance().isLiveRoomInit()) ? 1 : 0;
                                                TopTipDialogFragment.show((FragmentActivity) currentActivity, type, liveRoomData);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            //跳转直播间
                                            PlayingOnliveFragment.show(currentActivity, liveRoomData);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(liveMsgShareEntity.lid) && !TextUtils.isEmpty(liveMsgShareEntity.uid)) {
                // Background path needs both lid and uid; the uid enters the live-play link
                // hashids-encoded. Tracking code 9 is logged on receipt even if the throttle below
                // refuses, and 10 only after the post has been requested.
                String link = "http://common.app.example/?action=liveplay&lid=" + liveMsgShareEntity.lid + "&uid=" + EncryptTool.hashidsEncode(liveMsgShareEntity.uid);
                ProtoPushUtils.pushReceiveClick(9, link);
                if (isNotifyAllowed()) {
                    final NotificationModel nm = new NotificationModel();
                    nm.setContentText(chattingModel.msgContent);
                    applyDefaultNotifyStyle(nm);
                    // Title: the app name when the sender has no nickname, else the live
                    // private-push title formatted with it.
                    if (TextUtils.isEmpty(chattingModel.fromNickName)) {
                        nm.setContentTitle(context.getResources().getString(R.string.app_name_main));
                    } else {
                        String content_re = context.getResources().getString(R.string.bd_live_private_pushtitle3, chattingModel.fromNickName);
                        nm.setContentTitle(content_re);
                    }
                    nm.setTickerText(context.getResources().getString(R.string.biao_notify_new_havemsg));
                    Intent intent = new Intent(context, PendingStartActivity.class);
                    if (!TextUtils.isEmpty(link)) {
                        intent.setAction(NotificationClickReceiver.BR_ACTION_PUSH_CLICK);
                        intent.putExtra(NotificationClickReceiver.SELECT_DATA_LICK, link);
                    } else {
                        intent.setAction(NotificationClickReceiver.BR_ACTION_HOME);
                        intent.putExtra(NotificationClickReceiver.SELECT_TAB_TAG, "live");
                    }
                    nm.setIntent(intent);
                    // With an avatar, notifyWithImage posts once the image loads; otherwise the
                    // notification goes out at once through channel grouping.
                    if (!StringUtils.isEmpty(liveMsgShareEntity.avatar)) {
                        notifyWithImage(nm, liveMsgShareEntity.avatar, chattingModel);
                    } else {
                        notifyMsgChannelGroup(nm, chattingModel);
                    }
                    ProtoPushUtils.pushReceiveClick(10, link);
                }
            }
        }
    }

    public void notificationMessageForVisit(final Context context, ChattingModel chattingModel) {
        // Visit notification, background only and throttled by isNotifyAllowed; it opens the
        // visit-record link. Without an avatar it posts directly through notifyMsg, with no
        // channel grouping.
        boolean onFrontground = AppUtils.isAppOnForceground(context);
        if (!onFrontground && isNotifyAllowed()) {
            String link = "http://common.app.example/?action=visit_record&page=0";
            Intent intent = new Intent(context, PendingStartActivity.class);
            if (!TextUtils.isEmpty(link)) {
                intent.setAction(NotificationClickReceiver.BR_ACTION_PUSH_CLICK);
                intent.putExtra(NotificationClickReceiver.SELECT_DATA_LICK, link);
            } else {
                intent.setAction(NotificationClickReceiver.BR_ACTION_HOME);
                intent.putExtra(NotificationClickReceiver.SELECT_TAB_TAG, "others");
            }

            NotificationModel nm = new NotificationModel();
            nm.setContentText(context.getResources().getString(R.string.bd_me_settings_notification_interaction_new));
            nm.setContentTitle(chattingModel.fromNickName);
            nm.setTickerText(context.getResources().getString(R.string.biao_notify_new_havemsg));
            nm.setIntent(intent);
            applyDefaultNotifyStyle(nm);
            if (!StringUtils.isEmpty(chattingModel.fromAvatar)) {
                notifyWithImage(nm, chattingModel.fromAvatar, chattingModel);
            } else {
                notificationSender.notifyMsg(nm);
            }
        }
    }

    /**
     * 处理 Firebase 推送，retry 表示重试进入
     */
    public void notificationMessageFromFirebaseMessage(final Context context, ChattingModel chattingModel, boolean retry) {
        // Posts a push carried in msgMapExtra (keys link, title, content, image, large_image) as a
        // system notification while the app is in background; in foreground nothing happens. retry
        // true skips receipt code 9 and logs 8 instead of 10 on posting.
        if (chattingModel == null || chattingModel.msgMapExtra == null) {
            return;
        }
        boolean app_frontground = CommonTools.isAppOnForceground(context);
        if (!app_frontground) {
            String link = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "link");
            if (!retry) {
                ProtoPushUtils.pushReceiveClick(9, link);
            }
            if (isNotifyAllowed()) {
                NotificationModel nm = new NotificationModel();

                String nickName = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "title");
                // A missing title falls back to the app name; the ticker is title and content
                // joined by one space, e.g. title "News" and content "Hi" give "News Hi".
                if (TextUtils.isEmpty(nickName)) {
                    nickName = context.getResources().getString(R.string.app_name_main);
                }
                String content = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "content");

                String imageUrl = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "image");//头像
                String picureUrl = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "large_image");//大图

                String ticker = nickName + " " + content;
                nm.setContentTitle(nickName);
                nm.setContentText(content);
                nm.setTickerText(ticker);
                applyDefaultNotifyStyle(nm);
                Intent intent = new Intent(context, PendingStartActivity.class);
                intent.setAction(NotificationClickReceiver.BR_ACTION_PUSH_CLICK);
                intent.putExtra(NotificationClickReceiver.SELECT_DATA_LICK, link);
                nm.setIntent(intent);
                if (retry) {
                    ProtoPushUtils.pushReceiveClick(8, link);
                } else {
                    ProtoPushUtils.pushReceiveClick(10, link);
                }
                // A large image wins (avatar as icon plus big picture); else the avatar alone;
                // else a plain notification through channel grouping.
                if (!StringUtils.isEmpty(picureUrl)) {// 有大图
                    notifyWithBigPicture(nm, picureUrl, imageUrl, chattingModel);
                } else if (!StringUtils.isEmpty(imageUrl)) {// 有头像
                    notifyWithImage(nm, imageUrl, chattingModel);
                } else {
                    notifyMsgChannelGroup(nm, chattingModel);
                }
            }
        }
    }

    /**
     * Records a message that could not be prepared: ChatManager.sendMsg runs this preprocessor,
     * which sets state 6 and calls only onProcessToSave, so the message is stored as failed and
     * not sent.
     */
    public void saveMsgForError(ChattingModel chatModel, String sessionName, String sessionHead, int vBadge) {
        SessionProfileModel profileOther = new SessionProfileModel();
        profileOther.nickname = sessionName;
        profileOther.avatar = sessionHead;
        profileOther.vBadge = vBadge;
        ChatManager.getInstance().sendMsg(chatModel, profileOther, new MsgPreProcesser() {
            @Override
            public void preProcess(ChattingModel chatModel, MsgPreProcesserListener listener) {
                chatModel.msgStateCode = 6;//上传失败

                listener.onProcessToSave(chatModel);
            }
        });
    }

    public void saveMsgForFail(ChattingModel chatModel, MsgPreProcesserListener listener) {
        // Only the current account's own messages are marked; for another sender the listener is
        // not called, so the message is neither saved nor sent here.
        boolean isself = AppUtils.isCurrentAccount(chatModel.fromId + "");
        if (!isself) {
            return;
        }
        //走发送 失败界面
        chatModel.msgStateCode = 6;
        listener.onProcessToSave(chatModel);
    }

    public void saveMsgForSuccess(ChattingModel chatModel, MsgPreProcesserListener listener) {
        // Save, then send, in that order; like saveMsgForFail it does nothing when the sender is
        // not the current account.
        boolean isself = AppUtils.isCurrentAccount(chatModel.fromId + "");
        if (!isself) {
            return;
        }
        listener.onProcessToSave(chatModel);
        listener.onProcessToSend(chatModel);
    }

    public void sendGroupForInvite(ChattingModel chatModel, String sessionName, String sessionHead, int vBadge, int ovipGrade, int ohide_vip_look, int offace_status) {
        // The message's session id is the invitee's user id, and the group id comes from its
        // extra. When the invite request returns an invitation id, that id is written into the
        // extra and the message goes out through the nine-argument sendMsg. An empty extra, empty
        // result or id, an exception in the callback or an HTTP failure ends in saveMsgForError,
        // storing the message as failed.
        final String[] uids = {String.valueOf(chatModel.sessionId)};
        String msgExtra = chatModel.getMsgExtra();
        if(TextUtils.isEmpty(msgExtra)) {
            saveMsgForError(chatModel,sessionName,sessionHead,vBadge);
            return;
        }
        Type type = new TypeToken<GroupMsgExtra>() {
        }
                .getType();
        Gson gson = AppInfo.getGson();
        final GroupMsgExtra extra = (GroupMsgExtra) gson.fromJson(msgExtra, type);
        String gid = extra.getGroups_gid();
        BluedUIHttpResponse inviteResponse = new BluedUIHttpResponse<BluedEntity<Object, ExtraGroupInvitationModel>>() {
            @Override
            public void onUIUpdate(BluedEntity<Object, ExtraGroupInvitationModel> data) {
                try {
                    if (data != null && data.extra != null && data.extra.iid != null && data.extra.iid.size() > 0) {
                        String iid = data.extra.iid.get(0).iid;
                        if (!TextUtils.isEmpty(iid)) {
                            extra.setGroups_iid(iid);
                            String extraJson = gson.toJson(extra);
                            //把最新的extra，设给当前cm
                            chatModel.setMsgExtra(extraJson);
                            sendMsg(chatModel,sessionName,sessionHead,vBadge,false,ovipGrade,0,ohide_vip_look,offace_status);
                        } else {
                            saveMsgForError(chatModel,sessionName,sessionHead,vBadge);
                        }
                    } else {
                        saveMsgForError(chatModel,sessionName,sessionHead,vBadge);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                    saveMsgForError(chatModel,sessionName,sessionHead,vBadge);
                }

            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                saveMsgForError(chatModel,sessionName,sessionHead,vBadge);
                // After storing the failure, the base class's handling decides the return value.
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public BluedEntity parseData(String json) {
                Object baseEntity = super.parseData(json);
                return (BluedEntity) baseEntity;
            }
        };
        Group1HttpUtils.inGroupForInvite(inviteResponse,gid,uids, null);
    }


    /**
     * 聊天列表，选择多张图
     */
    public void sendImImageList(List<ChattingModel> list, String sessionName, String sessionHead, int vBadge, int ovipGrade, int ovipPayYearBadge, int ovipExpLvl, int beanType, String avatar_badge) {
        // Each image gets its own profile and its own ChatManager.sendMsg call. The preprocessor
        // does not upload: it queues the message with its listener and starts triggerUpload only
        // when no drain is running, so the images upload one after another in queue order.
        for (final ChattingModel chatModel : list) {
            SessionProfileModel profileOther = getOtherProfile(sessionName, sessionHead, vBadge, ovipGrade, ovipPayYearBadge, ovipExpLvl, beanType, avatar_badge);
            ChatManager.getInstance().sendMsg(chatModel, profileOther, new MsgPreProcesser() {
                @Override
                public void preProcess(ChattingModel chattingModelPreprocess, MsgPreProcesserListener listenerPreprocess) {
                    pendingUploads.add(new Pair<>(chattingModelPreprocess, listenerPreprocess));
                    if (!isUploading) {
                        triggerUpload();
                    }
                }
            });
        }
    }

    public void sendImageOrAudio(final ChattingModel chattingModel, String sessionName, String sessionHead, int vBadge, boolean resend, int ovipGrade, int ovipPayYearBadge, int ovipExpLvl, int beanType, String avatar_badge) {
        // The upload source is resolved once here, before ChatManager runs the preprocessor, and
        // handed to invokeUploadMedia; resend goes through resendMsg, otherwise sendMsg. A source
        // already starting with http is sent without uploading.
        SessionProfileModel profileOther = getOtherProfile(sessionName, sessionHead, vBadge, ovipGrade, ovipPayYearBadge, ovipExpLvl, beanType, avatar_badge);
        final String resourceUrl = getResourceUrlForPicAndAudio(chattingModel);
        if (resend) {
            ChatManager.getInstance().resendMsg(chattingModel, profileOther, new MsgPreProcesser() {
                @Override
                public void preProcess(ChattingModel chatModel, MsgPreProcesserListener listener) {
                    invokeUploadMedia(chatModel, listener, resourceUrl);
                }
            });
        } else {
            ChatManager.getInstance().sendMsg(chattingModel, profileOther, new MsgPreProcesser() {
                @Override
                public void preProcess(ChattingModel chatModel, MsgPreProcesserListener listener) {
                    invokeUploadMedia(chatModel, listener, resourceUrl);
                }
            });
        }
    }

    public void sendMsg(ChattingModel cm, String sessionName, String sessionHead, int vBadge, boolean resend, int ovipGrade, int ovipGradePayYearBadge, int ohide_vip_look, int offace_status) {
        // Fills ovipExpLvl with 1, beanType with 0 and avatar_badge with "", and sends with no
        // preprocessor.
        sendMsg(cm, sessionName, sessionHead, vBadge, resend, ovipGrade, ovipGradePayYearBadge, 1, ohide_vip_look, offace_status, 0, "");
    }

    public void sendMsgAnswer(long sessionId, String sessionName, String sessionHead, int vBadge, String msgContent, int ovipGrade, int ohide_vip_look, int offace_status, String question_id) {
        // Text message (type 1) in a type-2 session whose extra is {"answer_tag":N}; question_id
        // is spliced in unquoted, so "12" gives {"answer_tag":12}. A null model from ChatHelper
        // stops the send.
        ChattingModel cm = ChatHelper.getChattingModelForSendmsg(sessionId, (short) 1, msgContent, getMyProfile(), "{\"answer_tag\":" + question_id + "}", (short) 2);
        if (cm == null) {
            return;
        }
        sendMsg(cm, sessionName, sessionHead, vBadge, false, ovipGrade, 0, ohide_vip_look, offace_status);
    }

    public void sendMsgMethod(long sessionId, short sessionType, short msgType, String msgContent, String sessionName, String sessionHead, int vBadge, int ovipGrade, int ohide_vip_look, int offace_status, String msgExtra) {
        // ChatHelper takes the message type before the content and the session type last, so its
        // argument order differs from this method's.
        ChattingModel cm = ChatHelper.getChattingModelForSendmsg(sessionId, msgType, msgContent, getMyProfile(), msgExtra, sessionType);
        if (cm == null) {
            return;
        }
        sendMsg(cm, sessionName, sessionHead, vBadge, false, ovipGrade, 0, ohide_vip_look, offace_status);
    }

    /** An album request that does not ask to unlock (to_unlock 0). */
    public void sendMsgMethodForApplyPhoto(String sessionId, String sessionName, String sessionHead, int vBadge, int ovipGrade, int ohide_vip_look, int offace_status) {
        sendMsgMethodForApplyPhoto(sessionId, sessionName, sessionHead, vBadge, ovipGrade, ohide_vip_look, offace_status, 0);
    }

    /**
     * Album request: message type 73 with content "apply" and to_unlock in the extra JSON. A
     * session id that does not parse becomes 0.
     */
    public void sendMsgMethodForApplyPhoto(String sessionId, String sessionName, String sessionHead, int vBadge, int ovipGrade, int ohide_vip_look, int offace_status, int to_unlock) {
        MsgPrivatePhotoExtra m = new MsgPrivatePhotoExtra();
        m.to_unlock = to_unlock;
        String msgExtra = AppInfo.getGson().toJson(m);
        sendMsgMethod(StringUtils.StringToLong(sessionId, 0), (short) 2, (short) 73, "apply", sessionName, sessionHead, vBadge, ovipGrade, ohide_vip_look, offace_status, msgExtra);
    }

    public void sendMsgMethodForUnlockPhoto(String sessionId, String sessionName, String sessionHead, int vBadge, int ovipGrade, int ohide_vip_look, int offace_status) {
        // Album unlock: type 74 with content "unlock" and an empty extra; buildMsgNotification
        // shows type 74 with the album-agree text.
        sendMsgMethod(StringUtils.StringToLong(sessionId, 0), (short) 2, (short) 74, "unlock", sessionName, sessionHead, vBadge, ovipGrade, ohide_vip_look, offace_status, "");
    }

    public void sendMsgMethodGif(String gif, int w, int h, String sessionId, String sessionName, String sessionHead, int vBadge, int ovipGrade, int ohide_vip_look, int offace_status) {
        // Rejects an empty GIF URL or a non-positive size; the MsgGifModel JSON becomes the
        // content of a type-58 message in a type-2 session.
        if (TextUtils.isEmpty(gif) || w <= 0 || h <= 0) {
            return;
        }
        MsgGifModel msgGifModel = new MsgGifModel();
        msgGifModel.gif = gif;
        msgGifModel.w = w;
        msgGifModel.h = h;
        String msgContentForSend = AppInfo.getGson().toJson(msgGifModel);
        ChattingModel cm = ChatHelper.getChattingModelForSendmsg(StringUtils.StringToLong(sessionId, 0), (short) 58, msgContentForSend, getMyProfile(), "", (short) 2);
        if (cm == null) {
            return;
        }
        sendMsg(cm, sessionName, sessionHead, vBadge, false, ovipGrade, 0, ohide_vip_look, offace_status);
    }

    public void sendMsgMethodText(String sessionIdStr, String sessionName, String sessionHead, int vBadge, String msgContentForSend, int ovipGrade, int ohide_vip_look, int offace_status) {
        // Plain type-1 text in a type-2 session; a session id string that does not parse becomes
        // 0.
        ChattingModel cm = ChatHelper.getChattingModelForSendmsg(StringUtils.StringToLong(sessionIdStr, 0), (short) 1, msgContentForSend, getMyProfile(), "", (short) 2);
        if (cm == null) {
            return;
        }
        sendMsg(cm, sessionName, sessionHead, vBadge, false, ovipGrade, 0, ohide_vip_look, offace_status);
    }

    public void sendMsgSayHi(String sessionId, String sessionName, String sessionHead, int vBadge, int ovipGrade, int ohide_vip_look, int offace_status) {
        // Say-hi, type 124 with fixed content "say hello"; buildMsgNotification gives it the
        // say-hi text in type-2 sessions.
        sendMsgMethod(StringUtils.StringToLong(sessionId, 0), (short) 2, (short) 124, "say hello", sessionName, sessionHead, vBadge, ovipGrade, ohide_vip_look, offace_status, "");
    }

    public void sendVideo(final ChattingModel chattingModel, String sessionName, String sessionHead, int vBadge, boolean resend, int ovipGrade, int ovipGradePayYearBadge, int ovipExpLvl, int beanType, String avatar_badge) {
        // Video counterpart of sendImageOrAudio: the source from getVideoUrlInDB is resolved once
        // and passed to invokeUploadMedia, which sends without uploading when it already starts
        // with http.
        SessionProfileModel profileOther = getOtherProfile(sessionName, sessionHead, vBadge, ovipGrade, ovipGradePayYearBadge, ovipExpLvl, beanType, avatar_badge);
        final String filePosition = getVideoUrlInDB(chattingModel);
        if (resend) {
            ChatManager.getInstance().resendMsg(chattingModel, profileOther, new MsgPreProcesser() {
                @Override
                public void preProcess(ChattingModel chatModel, MsgPreProcesserListener listener) {
                    invokeUploadMedia(chatModel, listener, filePosition);
                }
            });
        } else {
            ChatManager.getInstance().sendMsg(chattingModel, profileOther, new MsgPreProcesser() {
                @Override
                public void preProcess(ChattingModel chatModel, MsgPreProcesserListener listener) {
                    invokeUploadMedia(chatModel, listener, filePosition);
                }
            });
        }
    }

    public void sendMsg(ChattingModel chatModel, String sessionName, String sessionHead, int vBadge, boolean resend, int ovipGrade, int ovipGradePayYearBadge, int ovipExpLvl, int ohide_vip_look, int offace_status, int beanType, String avatar_badge) {
        // The fullest send: the partner profile includes the VIP-look and face flags, then the
        // message is sent or resent with no preprocessor, so ChatManager handles it as is.
        SessionProfileModel profileOther = new SessionProfileModel();
        profileOther.nickname = sessionName;
        profileOther.avatar = sessionHead;
        profileOther.vBadge = vBadge;
        profileOther.ovipGrade = ovipGrade;
        profileOther.payYearBadge = ovipGradePayYearBadge;
        profileOther.ovipExpLvl = ovipExpLvl;
        profileOther.beansMerchantIdentity = beanType;
        profileOther.avatar_badge = avatar_badge;
        profileOther.ohideVipLook = ohide_vip_look;
        profileOther.oFaceStatus = offace_status;
        if (resend) {
            ChatManager.getInstance().resendMsg(chatModel, profileOther);
        } else {
            ChatManager.getInstance().sendMsg(chatModel, profileOther);
        }
    }

    public void toChattingPage(Context context, long oid, String nickName, String avatar, String fromTag, int isGroup, int oriMsgFrom, String bduid_or_group_gid) {
        // The last argument lands in the user-type slot; the page opens through TerminalActivity
        // with no fragment and not for result.
        toChattingPage(context, null, oid, nickName, avatar, fromTag, isGroup, oriMsgFrom, bduid_or_group_gid, false);
    }

    /**
     * Opens the chat page with the other user's badge, distance and VIP look handed on to it (the
     * last argument goes into the user-type slot).
     */
    public void toChattingPage(Context context, long oid, String nickName, String avatar, String vBadge, String distance, String fromTag, int isGroup, int oriMsgFrom, int vipGrade, int isHideVipLook, String userType) {
        // createChattingBundle returns null for an isGroup other than 0 or 1, and then nothing
        // opens.
        Bundle bundle = createChattingBundle(oid, nickName, avatar, fromTag, isGroup, oriMsgFrom, userType);
        if (bundle == null) {
            return;
        }
        bundle.putString(ChatConstant.PASSBY_VBADGE, vBadge);
        bundle.putString(ChatConstant.PASSBY_LAST_MSG_DISTANCE, distance);
        bundle.putInt(ChatConstant.PASSBY_VIP_GRADE, vipGrade);
        bundle.putInt(ChatConstant.PASSBY_IS_HIDE_VIP_LOOK, isHideVipLook);
        TerminalActivity.showFragment(context, MsgChattingFragment.class, bundle);
    }

    // 跳消息聊天页
    // Fragment fragment 不为空，说明是startFragmentForResult启动的
    // Fragment fragment 为null，说明是通过TerminalActivity启动的
    public void toChattingPage(Context context, Fragment fragment, long oid, String nickName, String avatar, String fromTag, int isGroup, int oriMsgFrom, String userType, boolean forResult) {
        // For origin 273 while a chat page is already created, the family-box event is posted
        // instead of opening another page. With forResult, a null fragment opens nothing; a given
        // fragment gets the result under request code 804.
        Bundle bundle = createChattingBundle(oid, nickName, avatar, fromTag, isGroup, oriMsgFrom, userType);
        if (!forResult) {
            if (273 == oriMsgFrom && MsgChattingFragment.currentChatPageCreate) {
                LiveEventBus.get("KEY_EVENT_FAMILY_MSG_BOX", Boolean.class).post(true);
            } else {
                TerminalActivity.showFragment(context, MsgChattingFragment.class, bundle);
            }
        } else {
            if (fragment != null) {
                TerminalActivity.showFragmentForResult(fragment, MsgChattingFragment.class, bundle, 804);
            }
        }
    }

    /**
     * Opens the chat page like the ten-argument form, with the other user's badge, distance and VIP
     * look handed on as the twelve-argument form does.
     */
    public void toChattingPage(Context context, Fragment fragment, long oid, String nickName, String avatar, String vBadge, String distance, String fromTag, int isGroup, int oriMsgFrom, int vipGrade, int isHideVipLook, String userType, int onLineState, int isHideLastOperate, boolean forResult) {
        // Opens directly, or for result with request code 804 when forResult is set and a fragment
        // is given; a null bundle, from an isGroup other than 0 or 1, opens nothing.
        Bundle bundle = createChattingBundle(oid, nickName, avatar, fromTag, isGroup, oriMsgFrom, userType);
        if (bundle == null) {
            return;
        }
        bundle.putString(ChatConstant.PASSBY_VBADGE, vBadge);
        bundle.putString(ChatConstant.PASSBY_LAST_MSG_DISTANCE, distance);
        bundle.putInt(ChatConstant.PASSBY_VIP_GRADE, vipGrade);
        bundle.putInt(ChatConstant.PASSBY_IS_HIDE_VIP_LOOK, isHideVipLook);
        if (!forResult) {
            TerminalActivity.showFragment(context, MsgChattingFragment.class, bundle);
        } else if (fragment != null) {
            TerminalActivity.showFragmentForResult(fragment, MsgChattingFragment.class, bundle, 804);
        }
    }

    /** Opens the follow notifications of the system session sessionId, read up to maxHasReadMsgId. */
    public void toMsgAttentionNotifyPage(Context context, long sessionId, long maxHasReadMsgId) {
        Bundle bundle = new Bundle();
        bundle.putLong(ChatConstant.PASSBY_SESSION_ID, sessionId);
        // Session type is fixed at 1, the system type; the three values travel to
        // MsgAttentionNotifyFragment in the Bundle.
        bundle.putShort(ChatConstant.PASSBY_SESSION_TYPE, (short) 1);
        bundle.putLong(ChatConstant.PASSBY_MAX_HAS_READ_MSGID, maxHasReadMsgId);
        TerminalActivity.showFragment(context, MsgAttentionNotifyFragment.class, bundle);
    }

    public void unregisterIMFamilyListener(SingleSessionListener listener) {
        // Each unregister method removes from the same (type 1, id) key its register counterpart
        // uses: family 20, fans 5, feed comment 3, hee 32, taps 28, visitor 4.
        ChatManager.getInstance().unregisterSessionListener((short) 1, 20L, listener);
    }

    public void unregisterIMFansListener(SingleSessionListener listener) {
        ChatManager.getInstance().unregisterSessionListener((short) 1, 5L, listener);
    }

    public void unregisterIMFeedCommentListener(SingleSessionListener listener) {
        ChatManager.getInstance().unregisterSessionListener((short) 1, 3L, listener);
    }

    public void unregisterIMHeeListener(SingleSessionListener listener) {
        ChatManager.getInstance().unregisterSessionListener((short) 1, 32L, listener);
    }

    public void unregisterIMTapsListener(SingleSessionListener listener) {
        ChatManager.getInstance().unregisterSessionListener((short) 1, 28L, listener);
    }

    public void unregisterIMVistorListener(SingleSessionListener listener) {
        ChatManager.getInstance().unregisterSessionListener((short) 1, 4L, listener);
    }

    public void updateUserInfoByJson(String json) {
        // Applies a partial profile update from JSON to the logged-in user object in place. Only
        // top-level keys present in the JSON are touched: each value is read from a parsed
        // login-result copy and written to the live object's field whose name matches the key,
        // compared case-insensitively. A null parsed value is skipped, so a JSON null cannot clear
        // a field. An exception stops the loop, keeping the fields already copied.
        try {
            Gson gson = AppInfo.getGson();
            BluedLoginResult result = gson.fromJson(json, BluedLoginResult.class);
            BluedLoginResult userInfo = UserInfo.getInstance().getLoginUserInfo();
            Class<?> userInfoClazz = userInfo.getClass();
            // getDeclaredFields lists only fields declared on that class itself, so inherited
            // fields are never matched.
            Field[] userInfoFields = userInfoClazz.getDeclaredFields();

            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                // The value is read from the parsed copy under the key exactly as written in the
                // JSON.
                Object value = ReflectionUtils.getFieldValue(result, key);
                for (Field userInfoField : userInfoFields) {
                    String userInfoFiledName = userInfoField.getName();
                    if (userInfoFiledName.toUpperCase().equals(key.toUpperCase())) {
                        if (value != null) {
                            ReflectionUtils.setFieldValue(userInfo, userInfoFiledName, value);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void videoNotice() {
        // Alert for a call declined as busy: preference 1 plays the busy sound, 2 vibrates, 3 does
        // both, any other value does nothing.
        int frequency = MinePreferencesUtils.getVideoCallWarning();
        boolean isvoice = false;
        boolean isvibrator = false;
        if (frequency == 1 || frequency == 3) {
            isvoice = true;
        }
        if (frequency == 2 || frequency == 3) {
            isvibrator = true;
        }

        if (isvoice) {
            // A fresh single-stream pool per call; playing has to wait for the load callback,
            // since a sound cannot play before its load completes.
            SoundPool soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setLegacyStreamType(AudioManager.STREAM_SYSTEM)
                            .build())
                    .build();
            soundPool.load(AppInfo.getAppContext(), R.raw.video_chat_busy, 1);
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(final SoundPool soundPool, final int soundId, int status) {
                    // Status 0 is a successful load; other statuses play nothing. Playback runs on
                    // a ThreadExecutor so the 5-second sleep before release does not block the
                    // caller; releasing earlier would stop the sound.
                    if (status != 0) {
                        return;
                    }
                    CoroutineManager.get().start(new ThreadExecutor(logTag + "-SoundPool.play") {
                        @Override
                        public void execute() {
                            try {
                                if (soundPool != null) {
                                    // Full left and right volume, priority 0, no loop, normal
                                    // rate.
                                    soundPool.play(soundId, 1, 1, 0, 0, 1);
                                    try {
                                        Thread.sleep(5000);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (soundPool != null) {
                                        soundPool.release();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        }
        if (isvibrator) {
            Vibrator vibrator = (Vibrator) AppInfo.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
            // Pattern: wait 1000 ms, vibrate 400, wait 1000, vibrate 400; repeat index -1 plays it
            // once.
            long[] pattern = {1000, 400, 1000, 400};
            vibrator.vibrate(pattern, -1);
        }
    }

    /**
     * Tone and vibration for a message while in the app. Skipped while recording, and when neither
     * sound nor vibration is enabled.
     */
    public void playMsgGetAudioNew(ChattingModel chatModel) {
        //消息提示音
        try {
            if (!IMV4Constant.isRecording) {
                if (!MinePreferencesUtils.getCHATVOICE() && !MinePreferencesUtils.getCHATSHAKE()) {
                    return;
                }
                // With the open chat page on this session and a voice message playing, nothing
                // happens. Otherwise vibration follows its setting, but the sound is held back
                // while this session's page is open. Example: both on, page for session 42 open,
                // no voice playing: a message in 42 only vibrates; one in 43 sounds and vibrates.
                if (!(MsgChattingFragment.currentChatOid == chatModel.sessionId && IMV4Constant.msgVoiceIsPlaying)) {
                    // 震动 + 响铃
                    if (MinePreferencesUtils.getCHATSHAKE() && MinePreferencesUtils.getCHATVOICE()) {
                        if (MsgChattingFragment.currentChatOid != chatModel.sessionId) {
                            MediaUtils.getInstance().playSoundForSoundPool(1);
                        }
                        MediaUtils.getInstance().Vibrate(1000);
                    } else if (MinePreferencesUtils.getCHATSHAKE()) {
                        // 震动
                        MediaUtils.getInstance().Vibrate(1000);
                    } else if (MinePreferencesUtils.getCHATVOICE()) {
                        // 响铃
                        if (MsgChattingFragment.currentChatOid != chatModel.sessionId) {
                            MediaUtils.getInstance().playSoundForSoundPool(1);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerIMFamilyListener(SingleSessionListener sessionListener) {
        // Register and unregister pairs share the same (type 1, id) key: 20 family, 5 fans, 3 feed
        // comments, 32 hee, 28 taps, 4 visitors.
        ChatManager.getInstance().registerSessionListener((short) 1, 20L, sessionListener);
    }

    public void registerIMFansListener(SingleSessionListener sessionListener) {
        ChatManager.getInstance().registerSessionListener((short) 1, 5L, sessionListener);
    }

    public void registerIMFeedCommentListener(SingleSessionListener sessionListener) {
        ChatManager.getInstance().registerSessionListener((short) 1, 3L, sessionListener);
    }

    public void registerIMHeeListener(SingleSessionListener sessionListener) {
        ChatManager.getInstance().registerSessionListener((short) 1, 32L, sessionListener);
    }

    /** The taps session (1, 28): its changes show the dot on the messages page's taps tab. */
    public void registerIMTapsListener(SingleSessionListener sessionListener) {
        ChatManager.getInstance().registerSessionListener((short) 1, 28L, sessionListener);
    }

    public void registerIMVistorListener(SingleSessionListener sessionListener) {
        ChatManager.getInstance().registerSessionListener((short) 1, 4L, sessionListener);
    }

    public void removeSysNotice(long sessionId) {
        // Deletes the given system session (type 1) with its messages.
        ChatManager.getInstance().deleteSessionAndChatting((short) 1, sessionId);
    }

    public final boolean isTopActivity(Context context, Class activityClass) {
        // Compares the full class name of the top activity in the first running task; a null or
        // empty task list gives false. From Android 5.0 getRunningTasks is deprecated and returns
        // at least the caller's own tasks, which covers this app's activities.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(1);
        if (tasksInfo != null && tasksInfo.size() > 0) {
            //应用程序位于堆栈的顶层
            ComponentName topActivity = tasksInfo.get(0).topActivity;
            String className = topActivity != null ? topActivity.getClassName() : "";
            return className.equals(activityClass.getName());
        }
        return false;
    }

    public final Bundle createChattingBundle(long oid, String nickName, String avatar, String fromTag, int isGroup, int oriMsgFrom, String bduid_or_group_gid) {
        // Shared chat-page arguments: isGroup 0 maps to session type 2, 1 to type 3, and any other
        // value returns null, which callers must check. The last argument is stored under
        // PASSBY_USER_TYPE.
        Bundle bundle = new Bundle();
        bundle.putLong(ChatConstant.PASSBY_SESSION_ID, oid);
        bundle.putString(ChatConstant.PASSBY_NICK_NAME, nickName);
        bundle.putString(ChatConstant.PASSBY_AVATAR, avatar);
        bundle.putString(ChatConstant.PASSBY_FROM_TAG, fromTag);
        bundle.putInt(ChatConstant.PASSBY_ORI_MSG_FROM, oriMsgFrom);
        bundle.putString(ChatConstant.PASSBY_USER_TYPE, bduid_or_group_gid);
        if (isGroup == 0) {
            bundle.putShort(ChatConstant.PASSBY_SESSION_TYPE, (short) 2);
        } else if (isGroup == 1) {
            bundle.putShort(ChatConstant.PASSBY_SESSION_TYPE, (short) 3);
        } else {
            return null;
        }
        return bundle;
    }

    public final void applyDefaultNotifyStyle(NotificationModel nm) {
        // Styles with no chat model, so the group-only sound rule in applyNotifyStyle does not
        // apply.
        applyNotifyStyle(nm, null);
    }

    public final void applyNotifyStyle(NotificationModel nm, ChattingModel chatModel) {
        // The id is the current time in milliseconds truncated to int, so successive notifications
        // normally get different ids and stack rather than replace one another.
        nm.setId((int) System.currentTimeMillis());
        nm.setIconResId(R.drawable.icon_launcher_alpha);
        nm.setBitmapDef(BitmapFactory.decodeResource(AppInfo.getAppContext().getResources(), R.mipmap.icon_launcher_0));
        nm.setSoundFileUri(Uri.parse("android.resource://" + AppInfo.getAppContext().getPackageName() + "/" + R.raw.ringtone_get));

        // For a type-3 message: when chat sound is on but this group's sound is off, the
        // notification is silent and does not vibrate; otherwise the global sound and vibration
        // settings apply.
        if (chatModel != null && chatModel.sessionType == 3) {
            if (MinePreferencesUtils.getCHATVOICE() && !MinePreferencesUtils.getGROUP_VOICE("" + (chatModel.sessionId))) {
                nm.setShakeEnable(false);
                nm.setVoiceEnable(false);
            } else {
                nm.setShakeEnable(MinePreferencesUtils.getCHATSHAKE());
                nm.setVoiceEnable(MinePreferencesUtils.getCHATVOICE());
            }
        } else {
            nm.setShakeEnable(MinePreferencesUtils.getCHATSHAKE());
            nm.setVoiceEnable(MinePreferencesUtils.getCHATVOICE());
        }

        // 选择跟随系统通知音时，关闭应用内置提示音
        if (!TextUtils.isEmpty(MinePreferencesUtils.getSOUND_SELECT_WHICH()) && "FROM_FOLLOW_SYS".equals(MinePreferencesUtils.getSOUND_SELECT_WHICH())) {
            nm.setInnerVoiceEnable(false);
        }
    }

    private void applyNotifyTitle(Context context, NotificationModel nm, ChattingModel chatModel, SessionModel sessionModel) {
        // Title: the session nickname for a group when known, else the sender's nickname. It runs
        // after the content text is set, so a mention with previews off overrides both text and
        // title with the generic mention text and the app name.
        boolean isGroup = chatModel.sessionType == 3;
        if (isGroup) {
            if (sessionModel != null && !TextUtils.isEmpty(sessionModel.nickName)) {
                nm.setContentTitle(sessionModel.nickName);
            } else {
                nm.setContentTitle(chatModel.fromNickName);
            }
        } else {
            nm.setContentTitle(chatModel.fromNickName);
        }
        boolean atSelf = ChatHelper.isAtSelf(chatModel);
        if (atSelf) {
            if (!MinePreferencesUtils.getPUSHMESSAGE()) {
                nm.setContentText(context.getResources().getString(R.string.msg_group_mention));
                nm.setContentTitle(context.getResources().getString(R.string.app_name_main));
            }
        }
    }

    public final void buildMsgNotification(Context context, ChattingModel chatModel, SessionModel sessionModel, SessionSettingModel settingModel) {
        // Builds a system notification or in-app toast for one message. With previews on the
        // content depends on message type, and in groups it is prefixed by the sender's nickname
        // and a colon: a group image reads as nickname, colon, image label. With previews off only
        // a generic line shows. After title and style, the private-push setting gates both the
        // foreground toast and the background notification.
        if (chatModel != null) {
            boolean isGroup = chatModel.sessionType == 3;
            boolean atSelf = ChatHelper.isAtSelf(chatModel);

            final NotificationModel nm = new NotificationModel();
            if (MinePreferencesUtils.getPUSHMESSAGE()) {
                // Types sharing a label: 2, 24 and 67 image; 5 and 25 video; 9, 10 and 249 group
                // card; 52 and 53 call, which in groups sets no text at all.
                switch (chatModel.msgType) {
                    case 2:
                    case 24:
                    case 67:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.biao_v4_msg_img));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.biao_v4_msg_img));
                        }
                        break;
                    case 3:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.biao_v4_msg_audio));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.biao_v4_msg_audio));
                        }
                        break;
                    case 4:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.biao_v4_msg_location));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.biao_v4_msg_location));
                        }
                        break;
                    case 5:
                    case 25:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.biao_v4_msg_sight));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.biao_v4_msg_sight));
                        }
                        break;
                    case 9:
                    case 10:
                    case 249:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.biao_notify_msg_group_card_group));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.biao_notify_msg_group_card));
                        }
                        break;
                    case 52:
                    case 53:
                        if (!isGroup) {
                            nm.setContentText(context.getResources().getString(R.string.biao_v4_msg_call));
                        }
                        break;
                    case 317:
                    case 318:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.biao_v4_msg_sticker));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.biao_v4_msg_sticker));
                        }
                        break;
                    case 333:
                        // Type 333 shows the translated text under group_weak_hit from the extra,
                        // with @ links passed through parseAtUserLink, and no nickname prefix.
                        nm.setContentText(RegExpUtils.parseAtUserLink(MsgCommonUtils.getExtraTranslateMsgContent(chatModel.getMsgExtra(), "group_weak_hit"), false));
                        break;
                    case 334:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.bd_group_luckybag_meslist_1));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.bd_group_luckybag_meslist_1));
                        }
                        break;
                    case 41:
                    case 113:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.biao_notify_msg_live_group));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.biao_notify_msg_live));
                        }
                        break;
                    case 105:
                        if (!isGroup) {
                            String eachFriendText = String.format(context.getResources().getString(R.string.msg_each_friend_text2), chatModel.fromNickName);
                            nm.setContentText(context.getResources().getString(R.string.msg_each_friend_text1) + eachFriendText);
                        }
                        break;
                    case 124:
                        if (!isGroup) {
                            nm.setContentText(context.getResources().getString(R.string.biao_v4_msg_say_hi));
                        }
                        break;
                    case 168:
                        nm.setContentText(context.getResources().getString(R.string.msg_list_like_receive));
                        break;
                    case 203:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.msg_voice_room_found));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.msg_voice_room_found));
                        }
                        break;
                    case 212:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.msg_notify_doodle_receive));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.msg_notify_doodle_receive));
                        }
                        break;
                    case 320:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.bd_group_message_gift));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.bd_group_message_gift));
                        }
                        break;
                    case 328:
                        if (!isGroup) {
                            nm.setContentText(chatModel.msgContent);
                        }
                        break;
                    case 330:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.bd_voice_giftwall_group_push));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.bd_voice_giftwall_group_push));
                        }
                        break;
                    case 349:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.bd_group_family_call_imlist));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.bd_group_family_call_imlist));
                        }
                        break;
                    case 55:
                        // Recall: the own-recall text when the sender id is the current user,
                        // otherwise the recall text formatted with the sender's nickname.
                        if (chatModel.fromId == StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0L)) {
                            nm.setContentText(context.getResources().getString(R.string.bd_message_recall_tip));
                        } else {
                            nm.setContentText(String.format(context.getResources().getString(R.string.msg_recall_other), chatModel.fromNickName));
                        }
                        break;
                    case 56:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.biao_notify_msg_user_card_group));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.biao_notify_msg_user_card));
                        }
                        break;
                    case 57:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.biao_notify_msg_link_group));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.biao_notify_msg_link));
                        }
                        break;
                    case 58:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.biao_v4_msg_gif));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.biao_v4_msg_gif));
                        }
                        break;
                    case 73:
                        nm.setContentText(context.getResources().getString(R.string.bd_message_album_request));
                        break;
                    case 74:
                        nm.setContentText(context.getResources().getString(R.string.bd_message_album_request_agree));
                        // Type 74 also posts user_information_update, here and in the previews-off
                        // branch, so listeners hear of it either way.
                        LiveEventBus.get("user_information_update").post(true);//更新消息
                        break;
                    case 75:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.biao_live_private_share));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.biao_live_private_share));
                        }
                        break;
                    case 1:
                    case 68: {
                        // Text types 1 and 68: empty content falls back to the generic line;
                        // otherwise the content goes through Emotion.getCharSequenceEnFromZh and
                        // RegExpUtils.parseAtUserLink before the optional nickname prefix.
                        if (StringUtils.isEmpty(chatModel.msgContent)) {
                            if (isGroup) {
                                nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.biao_notify_new_havemsg_long));
                            } else {
                                nm.setContentText(context.getResources().getString(R.string.biao_notify_new_havemsg_long));
                            }
                        } else {
                            CharSequence contentText = Emotion.getCharSequenceEnFromZh(chatModel.msgContent);
                            contentText = RegExpUtils.parseAtUserLink(contentText, false);
                            if (isGroup) {
                                nm.setContentText(chatModel.fromNickName + ":" + contentText);
                            } else {
                                nm.setContentText(contentText);
                            }
                        }
                    }
                    break;
                    default:
                        if (isGroup) {
                            nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.biao_notify_new_havemsg_long));
                        } else {
                            nm.setContentText(context.getResources().getString(R.string.biao_notify_new_havemsg_long));
                        }
                        break;
                }
            } else {
                if (chatModel.msgType == 74) {
                    nm.setContentText(context.getResources().getString(R.string.bd_message_album_request_agree));
                    LiveEventBus.get("user_information_update").post(true);//更新消息
                }
                //仅app名字
                try {
                    if (isGroup) {
                        nm.setContentText(chatModel.fromNickName + ":" + context.getResources().getString(R.string.biao_notify_new_havemsg_long));
                    } else {
                        nm.setContentText(context.getResources().getString(R.string.biao_notify_new_havemsg_long));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            applyNotifyTitle(context, nm, chatModel, sessionModel);
            applyDefaultNotifyStyle(nm);
            nm.setTickerText(context.getResources().getString(R.string.biao_notify_new_havemsg));

            // With the private-message push setting off nothing below runs, and the model built
            // above is not posted.
            boolean startPush = MinePreferencesUtils.getMSG_PUSH_PRIVATE_MSG_PUSH();
            if (startPush) {
                //前台状态可能展示 应用内消息推送
                long oppositeId = 0;
                // A group message with no session model returns here, which also skips the
                // background notification below.
                if (isGroup) {
                    if (sessionModel != null) {
                        oppositeId = sessionModel.sessionId;
                    } else {
                        return;
                    }
                } else {
                    oppositeId = chatModel.fromId;
                }
                // The toast path needs a positive partner id, the app in foreground and
                // MsgPushInterUtil allowing that id; isPushInAllowed comes only after these, since
                // it records the time when it passes.
                if (oppositeId > 0 && AppUtils.isAppOnForceground(context)
                        && MsgPushInterUtil.isShowPushIn(oppositeId)) {

                    if (!isPushInAllowed() || MsgPushInterUtil.isShowPushPageRestrict()) {
                        return;
                    }
                    final MsgPushInterModel inModel = new MsgPushInterModel();
                    inModel.pName = nm.getContentTitle();
                    // The toast reuses the notification's title and text; a group shows the
                    // session avatar, a type-2 chat the sender's.
                    inModel.pContent = nm.getContentText() == null ? "" : nm.getContentText().toString();
                    if (isGroup && sessionModel != null) {
                        inModel.pAvatar = sessionModel.avatar;
                    } else {
                        inModel.pAvatar = chatModel.fromAvatar;
                    }
                    if(isGroup){
                        ProtoMsgUtils.clickButton(MessageProtos.Event.IN_APP_GROUP_MSG_CARD_SHOW);
                    }else{
                        ProtoMsgUtils.msgClickTrack(MessageProtos.Event.MSG_PRIVATE_WINDOW_SHOW, chatModel.fromId);
                    }
                    final Activity currentActivity = BluedApplication.getCurrentActivity();
                    if (currentActivity == null) {
                        return;
                    }
                    SuperToast.cancelAllSuperToasts();
                    final boolean isGroupToast = isGroup;
                    TopPopToast.showHint(currentActivity, 1, 3000, inModel, new SuperActivityToast.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            // Tapping opens the group chat by session id, or the type-2 chat by
                            // sender id, through the eight-argument toChattingPage.
                            if (isGroupToast && sessionModel != null) {
                                ProtoMsgUtils.pushEventGroup(MessageProtos.Event.GROUP_JOIN_ENTRANCE, sessionModel.sessionId + "", MessageProtos.Page.IN_APP_GROUP_MSG);
                                ChatHelperV4.getInstance().toChattingPage(currentActivity, sessionModel.sessionId, sessionModel.nickName, sessionModel.avatar, "" + sessionModel.vBadge, 1, 0, "");
                            } else {
                                ProtoMsgUtils.msgClickTrack(MessageProtos.Event.MSG_PRIVATE_WINDOW_CLICK, chatModel.fromId);
                                ChatHelperV4.getInstance().toChattingPage(currentActivity, chatModel.fromId, chatModel.fromNickName, chatModel.fromAvatar, "" + chatModel.fromVBadge, 0, 0, "");
                            }
                        }
                    });
                }
            }

            if (!AppUtils.isAppOnForceground(context) && startPush) {
                //设置打开哪个模块
                String link = "";
                // Background path. The link names the session by hashids-encoded id and
                // URL-encoded nickname; without a session model it stays empty and the intent
                // opens the home message tab. Code 9 is logged before the throttle, 10 after
                // posting is requested.
                if (sessionModel != null) {
                    if (isGroup) {
                        link = "http://common.app.example/?action=home_message&page=0&session_type=3&session_id="
                                + EncryptTool.hashidsEncode("" + sessionModel.sessionId)
                                + "&name=" + Uri.encode(sessionModel.nickName);
                    } else {
                        link = "http://common.app.example/?action=home_message&page=0&session_type=2&session_id="
                                + EncryptTool.hashidsEncode("" + sessionModel.sessionId)
                                + "&name=" + Uri.encode(sessionModel.nickName);
                    }
                }
                ProtoPushUtils.pushReceiveClick(9, link);
                if (isNotifyAllowed()) {
                    Intent intent = new Intent(context, PendingStartActivity.class);
                    if (!TextUtils.isEmpty(link)) {
                        intent.setAction(NotificationClickReceiver.BR_ACTION_PUSH_CLICK);
                        intent.putExtra(NotificationClickReceiver.SELECT_DATA_LICK, link);
                    } else {
                        intent.setAction(NotificationClickReceiver.BR_ACTION_HOME);
                        intent.putExtra(NotificationClickReceiver.SELECT_TAB_TAG, "msg");
                    }

                    nm.setIntent(intent);
                    //群消息有人@你时，必提示
                    if (settingModel != null && settingModel.getRemindAudio() == 1
                            && chatModel.sessionType == 3
                            && atSelf) {
                        // Cleared only for a group message mentioning the user when the session's
                        // remind value is 1.
                        nm.setRemindEnable(false);
                    }
                    // A type-2 chat with an avatar waits for the avatar image; groups and chats
                    // without an avatar post through channel grouping at once.
                    if (!isGroup && !StringUtils.isEmpty(chatModel.fromAvatar)) {
                        notifyWithImage(nm, chatModel.fromAvatar, chatModel);
                    } else {
                        notifyMsgChannelGroup(nm, chatModel);
                    }
                    ProtoPushUtils.pushReceiveClick(10, link);
                }
            }
        }
    }

    public final void notifyLivePrivateShare(Context context, ChattingModel chattingModel) {
        // Background only and throttled. The content text is set only for system session 17:
        // formatted share text when previews are on and the sender has a nickname, else the
        // generic line. The notification opens the home message tab, adding ope_live_private_share
        // for session 17.
        if (chattingModel != null && !AppUtils.isAppOnForceground(context) && isNotifyAllowed()) {
            NotificationModel nm = new NotificationModel();
            if (chattingModel.sessionId == 17L) {
                if (MinePreferencesUtils.getPUSHMESSAGE()) {
                    if (!TextUtils.isEmpty(chattingModel.fromNickName)) {
                        nm.setContentText(String.format(context.getResources().getString(R.string.msg_p_content), chattingModel.fromNickName));
                    } else {
                        nm.setContentText(context.getResources().getString(R.string.biao_notify_new_havemsg_long));
                    }
                } else {
                    nm.setContentText(context.getResources().getString(R.string.biao_notify_new_havemsg_long));
                }
            }
            applyDefaultNotifyStyle(nm);
            nm.setContentTitle(chattingModel.fromNickName);
            nm.setTickerText(context.getResources().getString(R.string.biao_notify_new_havemsg));
            Intent intent = new Intent(context, PendingStartActivity.class);
            intent.setAction(NotificationClickReceiver.BR_ACTION_HOME);
            intent.putExtra(NotificationClickReceiver.SELECT_TAB_TAG, "msg");
            Bundle bundle = new Bundle();
            if (chattingModel.sessionId == 17L) {
                bundle.putString("arg_open_homeactivity_ope", "ope_live_private_share");
                intent.putExtra(NotificationClickReceiver.SELECT_ARGS, bundle);
            }
            nm.setIntent(intent);
            notificationSender.notifyMsg(nm);
        }
    }

    // 通知按 session_notice_group_id 分组，并补发一条分组摘要
    public final void notifyMsgChannelGroup(NotificationModel nm, ChattingModel cm) {
        // Posts a message notification and, on Android 8.0 and later, groups it by
        // session_notice_group_id from the message's extra map. When a group id is present, the
        // same model is posted a second time as the group summary, under the id from
        // session_notice_group_id_summary.
        if (nm == null || cm == null) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {// 低于 Android 8.0 直接发送
            notificationSender.notifyMsg(nm);
            return;
        }

        String channelGroup = MsgPackHelper.getStringValue(cm.msgMapExtra, "session_notice_group_id");
        long channelId = MsgPackHelper.getLongValue(cm.msgMapExtra, "session_notice_group_id_summary");

        Logger.d("通知合并", "显示内容：" + cm.msgMapExtra);
        Logger.d("通知合并", "通知分组id session_notice_group_id=" + channelGroup);
        Logger.d("通知合并", "通知摘要id session_notice_group_id_summary=" + channelId);

        if (!TextUtils.isEmpty(channelGroup)) {
            nm.channelGroup = channelGroup;
        }
        notificationSender.notifyMsg(nm);

        if (!TextUtils.isEmpty(channelGroup)) {
            // The long summary id is truncated to int, e.g. 4294967297 becomes 1. The model is
            // changed in place, so the caller's nm keeps the summary id and flag afterwards.
            int id = (int) channelId;
            Logger.d("通知合并", "通知摘要id 转int类型后 notificationId=" + id);
            nm.setId(id);
            nm.channelGroupSummary = true;
            notificationSender.notifyMsg(nm);
        }
    }

    public final void handleUserInfoUpdate(ChattingModel chattingModel) {
        // Applies msgContent as a partial profile update when present, then posts a
        // float-permission event with status 4 whether or not there was content.
        if (!StringUtils.isEmpty(chattingModel.msgContent)) {
            updateUserInfoByJson(chattingModel.msgContent);
        }
        VideoChatMessageEvent event = new VideoChatMessageEvent();
        event.status = 4;
        LiveEventBus.get("event_request_float_permission").post(event);
    }

    public final void invokeUploadMedia(final ChattingModel chatModel, final MsgPreProcesserListener listener, final String filePath) {
        // A source already starting with http needs no upload; the message goes straight to
        // sending.
        if (filePath.startsWith("http")) {
            listener.onProcessToSend(chatModel);
            return;
        }
        List<Pair<String, String>> pathList = QiniuUploadUtils.getSingleImagePairList(filePath, "");
        // Images (2, 24) and audio (3) pass the first upload result to handleUploadResult, where a
        // null or empty list counts as failure. Other types reach the default branch, which starts
        // no upload and calls no listener.
        switch (chatModel.msgType) {
            case 2:
            case 24:
                MediaSender.sendImage(ChatHttpUtils.getTokenUrlQiniuChat(chatModel), pathList, true, new MediaSender.SenderListener() {
                    @Override
                    public void onFinish(boolean success, List<Pair<String, UploadModel>> results) {
                        handleUploadResult(chatModel, results != null && !results.isEmpty() ? results.get(0) : null, listener);
                    }
                });
                break;
            case 3:
                MediaSender.sendAudio(ChatHttpUtils.getTokenUrlQiniuChat(chatModel), pathList, new MediaSender.SenderListener() {
                    @Override
                    public void onFinish(boolean success, List<Pair<String, UploadModel>> results) {
                        handleUploadResult(chatModel, results != null && !results.isEmpty() ? results.get(0) : null, listener);
                    }
                });
                break;
            case 5:
            case 25:
                // Videos upload from the file path directly. A missing result or empty URL marks
                // the message failed; otherwise the local file is cached under the returned URL,
                // which becomes the content before save and send. The extra stays as it was.
                MediaSender.sendVideo(ChatHttpUtils.getTokenUrlQiniuChat(chatModel), new Pair<String, String>(filePath, ""), new MediaSender.SenderListener() {
                    @Override
                    public void onFinish(boolean success, List<Pair<String, UploadModel>> results) {
                        UploadModel result = results != null && !results.isEmpty() ? results.get(0).second : null;
                        if (result == null || TextUtils.isEmpty(result.url)) {
                            saveMsgForFail(chatModel, listener);
                            return;
                        }
                        VideoCacheUtils.cacheVideo(result.url, filePath);
                        chatModel.msgContent = result.url;
                        saveMsgForSuccess(chatModel, listener);
                    }
                });
                break;
            default:
                break;
        }
    }

    public final void handleUploadResult(ChattingModel chatModel, Pair<String, UploadModel> result, MsgPreProcesserListener listener) {
        // Finishes an image or audio upload: rewrites the content to the uploaded URL, seeds the
        // local cache, then saves and sends. A null result, an empty URL or an exception marks the
        // message failed.
        if (result == null) {
            saveMsgForFail(chatModel, listener);
            return;
        }
        UploadModel uploadModel = result.second;
        LogUtils.LogJiaHttp(logTag, "uploadQiNiu===url:" + uploadModel.url + ",compressPath:" + uploadModel.compressPath);
        try {
            if (TextUtils.isEmpty(uploadModel.url)) {
                saveMsgForFail(chatModel, listener);
                return;
            }
            short msgType = chatModel.msgType;
            if (msgType == 2) {
                chatModel.msgContent = uploadModel.url;
                // Binds the compressed local file to the new URL in the image disk cache.
                ImageFileLoader.with(null).copyLocaltoDiskCacheAndBindUrl(uploadModel.compressPath, uploadModel.url).load();
            } else if (msgType == 24) {
                // Type 24 keeps the URL as returned in the message but binds the cache to its
                // decrypted form; if decryption throws, the binding uses "".
                chatModel.msgContent = uploadModel.url;
                String decryptUrl = "";
                try {
                    decryptUrl = AesCrypto.decryptBluedForServer(uploadModel.url);
                    LogUtils.LogJiaHttp(logTag, "**服务器返回的地址===" + decryptUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ImageFileLoader.with(null).copyLocaltoDiskCacheAndBindUrl(uploadModel.compressPath, decryptUrl).load();
            } else if (msgType == 3) {
                // Audio content has the form "path,,seconds": "/a.amr,,7" becomes the URL followed
                // by ",,7". With no duration part, or a duration of 0, the method returns before
                // saving or sending and without calling the listener.
                String[] audioContent = chatModel.msgContent.split(",,");
                if (audioContent.length < 2) {
                    return;
                }
                int duration = StringUtils.StringToInteger(audioContent[1], 0);
                if (duration == 0) {
                    return;
                }
                chatModel.msgContent = uploadModel.url + ",," + duration;
                MsgCommonUtils.cacheAudio(chatModel, uploadModel.url, uploadModel.compressPath);
            }
            saveMsgForSuccess(chatModel, listener);
        } catch (Exception e) {
            e.printStackTrace();
            saveMsgForFail(chatModel, listener);
        }
    }

    public final void uploadByQiNiu(final ChattingModel chatModel, String uploadKey, String uploadToken, String uploadHost, final String filePath, BluedAlbum album,
                                    final MsgPreProcesserListener listener) {
        QiniuUploadUtils.upLoadByQiNiu(uploadKey, uploadToken, uploadHost, filePath, album, new QiniuUploadTools.QiNiuListener() {
            @Override
            public void onFailure(String message) {
                saveMsgForFail(chatModel, listener);
                APMUtils.getInstance().apmThreeError(ChatHttpUtils.getAPMTypeQiniuChat(chatModel), -1, null);
            }

            @Override
            public void onSuccess(String qiniuUrl, String key) {
                LogUtils.LogJiaHttp(logTag, "uploadQiNiu===url:" + qiniuUrl + ",key:" + key);
                APMUtils.getInstance().apmThreeSuccess(ChatHttpUtils.getAPMTypeQiniuChat(chatModel));
                try {
                    if (TextUtils.isEmpty(qiniuUrl)) {
                        saveMsgForFail(chatModel, listener);
                        return;
                    }
                    short msgType = chatModel.msgType;
                    if (msgType == 2) {
                        chatModel.msgContent = qiniuUrl;
                        ImageFileLoader.with(null).copyLocaltoDiskCacheAndBindUrl(filePath, qiniuUrl).load();
                    } else if (msgType == 24) {
                        chatModel.msgContent = qiniuUrl;
                        String decryptUrl = "";
                        try {
                            decryptUrl = AesCrypto.decryptBluedForServer(qiniuUrl);
                            LogUtils.LogJiaHttp(logTag, "**服务器返回的地址===" + decryptUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ImageFileLoader.with(null).copyLocaltoDiskCacheAndBindUrl(filePath, decryptUrl).load();
                    } else if (msgType == 3) {
                        String[] audioContent = chatModel.msgContent.split(",,");
                        if (audioContent.length < 2) {
                            return;
                        }
                        int duration = StringUtils.StringToInteger(audioContent[1], 0);
                        if (duration == 0) {
                            return;
                        }
                        chatModel.msgContent = qiniuUrl + ",," + duration;
                        MsgCommonUtils.cacheAudio(chatModel, qiniuUrl, filePath);
                    }
                    saveMsgForSuccess(chatModel, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                    saveMsgForFail(chatModel, listener);
                }
            }

            @Override
            public boolean isCanceled() {
                return false;
            }

            @Override
            public void onProgress(String key, double percent) {
            }
        });
    }

    public final void uploadVideoByQiNiu(final ChattingModel chatModel, String uploadKey, String uploadToken, String uploadHost, final String videoPath, BluedAlbum album,
                                         final MsgPreProcesserListener listener) {
        // Uploads the whole video, read into memory with ImageUtils.getBytes. On success a
        // videoPath already starting with http is sent without changes; otherwise the content and
        // cover are rebuilt by type, and the extra is recreated with the old width, height and
        // duration.
        QiniuUploadUtils.upLoadByQiNiu(uploadKey, uploadToken, uploadHost, ImageUtils.getBytes(videoPath), album, new QiniuUploadTools.QiNiuListener() {
            @Override
            public void onSuccess(String qiniuUrl, String key) {
                LogUtils.LogJiaHttp(logTag, "uploadQiNiu===url:" + qiniuUrl + ",key:" + key);
                APMUtils.getInstance().apmThreeSuccess(ChatHttpUtils.getAPMTypeQiniuChat(chatModel));
                if (videoPath.startsWith("http")) {
                    listener.onProcessToSend(chatModel);
                    return;
                }
                String videoUrlDB = qiniuUrl;
                String videoCoverDB = "";
                try {
                    LogUtils.LogJiaCommon(logTag, "七牛返回视频地址：qiniuUrl=" + qiniuUrl);
                    short msgType = chatModel.msgType;
                    if (msgType == 5) {
                        VideoCacheUtils.cacheVideo(qiniuUrl, videoPath);
                        String coverUrlLocal = chatModel.msgVideoCoverUrlLocal;
                        if (!StringUtils.isEmpty(coverUrlLocal)) {
                            // Type 5: the cover URL is the uploaded URL plus
                            // "?vframe/png/offset/0", and it is kept only when a local cover
                            // exists to bind to it; without one the stored cover is "".
                            videoCoverDB = qiniuUrl + "?vframe/png/offset/0";
                            ImageFileLoader.with(null).copyLocaltoDiskCacheAndBindUrl(coverUrlLocal, videoCoverDB).load();
                        }
                    } else if (msgType == 25) {
                        // 小视频地址是加密的，先解密再缓存，封面地址加密后入库
                        String videoUrl = "";
                        // Type 25: the returned URL stays encrypted in the content, the cache and
                        // cover use its decrypted form, and the cover is encrypted again for the
                        // extra. If decryption throws, the cache key and cover stay "".
                        String videoCover = "";
                        try {
                            videoUrl = AesCrypto.decryptBluedForServer(qiniuUrl);
                            videoCover = videoUrl + "?vframe/png/offset/0";
                            LogUtils.LogJiaHttp(logTag, "**服务器返回的地址===小视频地址：" + videoUrl + "，封面地址：" + videoCover);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        VideoCacheUtils.cacheVideo(videoUrl, videoPath);
                        if (!StringUtils.isEmpty(chatModel.msgVideoCoverUrlLocal)) {
                            ImageFileLoader.with(null).copyLocaltoDiskCacheAndBindUrl(chatModel.msgVideoCoverUrlLocal, videoCover).load();
                        }
                        videoCoverDB = AesCrypto.encryptBluedForServer(videoCover);
                    } else {
                        // Other types store an empty content.
                        videoUrlDB = "";
                    }
                    LogUtils.LogJiaCommon(logTag, "数据库存的视频地址：videoUrlDB=" + videoUrlDB);
                    LogUtils.LogJiaCommon(logTag, "数据库存的视频封面地址：videoCoverDB=" + videoCoverDB);
                    chatModel.msgContent = videoUrlDB;
                    // An empty or invalid old extra leads to an exception here, which the catch
                    // turns into a failed message.
                    MsgChattingVideoModel oldVideoModel = gson.fromJson(chatModel.getMsgExtra(), MsgChattingVideoModel.class);
                    MsgChattingVideoModel videoModelForDB = new MsgChattingVideoModel();
                    videoModelForDB.setVideo_width(oldVideoModel.getVideo_width());
                    videoModelForDB.setVideo_height(oldVideoModel.getVideo_height());
                    videoModelForDB.setVideoCoverUrl(videoCoverDB);
                    videoModelForDB.setVideo_time_long(oldVideoModel.getVideo_time_long());
                    chatModel.setMsgExtra(gson.toJson(videoModelForDB));
                    saveMsgForSuccess(chatModel, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                    saveMsgForFail(chatModel, listener);
                }
            }

            @Override
            public void onFailure(String message) {
                APMUtils.getInstance().apmThreeError(ChatHttpUtils.getAPMTypeQiniuChat(chatModel), -1, null);
                saveMsgForFail(chatModel, listener);
            }

            @Override
            public boolean isCanceled() {
                return false;
            }

            @Override
            public void onProgress(String key, double percent) {
            }
        });
    }

    // 逐个取出队列中的图片消息上传
    public final void triggerUpload() {
        // Drains pendingUploads one message at a time: each upload's finish callback calls
        // triggerUpload again, and an empty queue puts isUploading and uploadTaskId back to idle.
        // poll can still give null after the size check if another thread emptied the queue, so
        // the check runs again.
        if (pendingUploads.size() == 0) {
            isUploading = false;
            uploadTaskId = null;
            return;
        }
        Pair<ChattingModel, MsgPreProcesserListener> pair = pendingUploads.poll();
        if (pair == null) {
            triggerUpload();
            return;
        }
        final ChattingModel chattingModel = pair.first;
        // A queued message not from the current account stops the drain: the recorded task is
        // cancelled, the rest of the queue is dropped without calling their listeners, and the
        // state goes back to idle.
        if (!AppUtils.isCurrentAccount("" + chattingModel.fromId)) {
            Logger.e(logTag, "checkAndUpload===串号，列表还剩：" + pendingUploads.size());
            if (!StringUtils.isEmpty(uploadTaskId)) {
                MediaSender.cancelTask(uploadTaskId);
            }
            pendingUploads.clear();
            isUploading = false;
            uploadTaskId = null;
            return;
        }
        isUploading = true;
        final MsgPreProcesserListener listener = pair.second;
        String resourceUrl = getResourceUrlForPicAndAudio(chattingModel);
        // An already-uploaded source is sent at once and the next entry taken without waiting.
        if (resourceUrl.startsWith("http")) {
            listener.onProcessToSend(chattingModel);
            triggerUpload();
            return;
        }
        List<Pair<String, String>> pathList = QiniuUploadUtils.getSingleImagePairList(resourceUrl, "");
        // The task id is kept for cancelling; handleUploadResult runs before the next entry
        // starts, so results apply in queue order.
        uploadTaskId = MediaSender.sendImage(ChatHttpUtils.getTokenUrlQiniuChat(chattingModel), pathList, true, new MediaSender.SenderListener() {
            @Override
            public void onFinish(boolean success, List<Pair<String, UploadModel>> results) {
                handleUploadResult(chattingModel, results != null && !results.isEmpty() ? results.get(0) : null, listener);
                triggerUpload();
            }
        });
    }

    // 每小时最多提示一次
    public final boolean isHeeTipAllowed() {

        // At most one hee tip per 3600 seconds. The first call ever (stored time 0) records now
        // and allows. Example: last tip at t, a call at t + 3540 s is refused; one at t + 3660 s
        // is allowed and becomes the new start. If the clock moved back, the difference is
        // negative and tips are refused until it catches up.
        if (MinePreferencesUtils.getHEE_TIP_TIME() == 0) {
            MinePreferencesUtils.setHEE_TIP_TIME(System.currentTimeMillis());
            return true;
        }
        long subtractionSeconds = (System.currentTimeMillis() - MinePreferencesUtils.getHEE_TIP_TIME()) / 1000;
        if (subtractionSeconds >= 60 * 60) {
            MinePreferencesUtils.setHEE_TIP_TIME(System.currentTimeMillis());
            return true;
        }
        return false;
    }

    public final LiveMsgShareEntity parseLiveMsgShare(String extraJson) {
        // Returns null for an empty extra or JSON that does not parse, and
        // notificationMessageForLive then does nothing.
        LogUtils.LogJia("直播通知 notification：extraJson==" + extraJson);
        if (TextUtils.isEmpty(extraJson)) {
            return null;
        } else {
            try {
                return AppInfo.getGson().fromJson(extraJson, LiveMsgShareEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // 间隔内不重复提示
    public final boolean isNotifyAllowed() {
        // Allowed calls record the time; refused ones do not, so the window counts from the last
        // allowed call. Elapsed time is whole seconds by integer division. Example with the
        // interval at 2: allowed at t, a call at t + 1.9 s has elapsed 1 and is refused, one at t
        // + 2.0 s has elapsed 2 and is allowed. A negative elapsed time, from a clock set back, is
        // allowed.
        try {
            if (lastNotifyTime.get() == 0) {
                lastNotifyTime.set(System.currentTimeMillis());
                return true;
            } else if (lastNotifyTime.get() != 0 && (System.currentTimeMillis() - lastNotifyTime.get()) / 1000 < notifyIntervalSeconds &&
                    (System.currentTimeMillis() - lastNotifyTime.get()) / 1000 >= 0) {// 防止设置时间错误，时间为负数情况
                notifyIntervalSeconds = 2;
                return false;
            }

            lastNotifyTime.set(System.currentTimeMillis());
            notifyIntervalSeconds = 2;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public final boolean isPushInAllowed() {
        // Two-second throttle for in-app toasts with the same rules as isNotifyAllowed: a refusal
        // leaves the time alone, a negative gap is allowed. Because lastPushTime starts at class
        // load, a call in the first two seconds is refused.
        try {
            if (lastPushTime.get() != 0
                    && (System.currentTimeMillis() - lastPushTime.get()) / 1000 < 2 // 2秒内不连续弹
                    && (System.currentTimeMillis() - lastPushTime.get()) / 1000 >= 0) {
                return false;
            }

            lastPushTime.set(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public final void notifyWithBigPicture(final NotificationModel nm, final String picureUrl, final String url, final ChattingModel chatModel) {
        // With no avatar URL the large picture is loaded, used as both the icon bitmap and the big
        // picture, and posted. With an avatar, the avatar is decoded on a ThreadExecutor and
        // scaled with ImageUtils.imageZoomToSize at 30, then the large picture is loaded and
        // posted. A load that leaves no file posts nothing. Both posts bypass channel grouping.
        if (nm == null) {
            return;
        }
        if (StringUtils.isEmpty(url)) {
            ImageFileLoader.with(null).fromNetwork(picureUrl).listener(new ImageFileLoader.OnLoadFileListener() {

                @Override
                public void onUIFinish(File file, Exception e) {
                    try {
                        if (file != null && file.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                            nm.setBitmap(bitmap);
                            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().setBigContentTitle(nm.getContentTitle()).setSummaryText(nm.getContentText());
                            style.bigPicture(bitmap);
                            nm.setStyle(style);
                            NotificationSender.getInstance().notifyMsg(nm);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } catch (OutOfMemoryError ex) {
                        ex.printStackTrace();
                    }
                }
            }).load();
        } else {
            ImageFileLoader.with(null).fromNetwork(url).listener(new ImageFileLoader.OnLoadFileListener() {
                @Override
                public void onUIFinish(final File file, Exception e) {
                    CoroutineManager.get().start(new ThreadExecutor("updateStateWaterPlay") {
                        @Override
                        public void execute() {
                            try {
                                if (file != null && file.exists()) {
                                    Bitmap newBitmap = BitmapFactory.decodeFile(file.getPath());
                                    newBitmap = ImageUtils.imageZoomToSize(newBitmap, 30);
                                    nm.setBitmap(newBitmap);
                                    ImageFileLoader.with(null).fromNetwork(picureUrl).listener(new ImageFileLoader.OnLoadFileListener() {
                                        @Override
                                        public void onUIFinish(final File pictureFile, Exception pictureError) {
                                            CoroutineManager.get().start(new ThreadExecutor("updateStateWaterPlay") {
                                                @Override
                                                public void execute() {
                                                    try {
                                                        if (pictureFile != null && pictureFile.exists()) {
                                                            Bitmap bitmap = BitmapFactory.decodeFile(pictureFile.getPath());
                                                            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().setBigContentTitle(nm.getContentTitle()).setSummaryText(nm.getContentText());
                                                            style.bigPicture(bitmap);
                                                            nm.setStyle(style);
                                                            notificationSender.notifyMsg(nm);
                                                        }
                                                    } catch (Exception | OutOfMemoryError ignored) {
                                                        // 大图加载失败时不再通知
                                                    }
                                                }
                                            });
                                        }
                                    }).load();
                                }
                            } catch (Exception | OutOfMemoryError ignored) {
                                // 头像加载失败时不再通知
                            }
                        }
                    });

                }
            }).load();
        }
    }

    /**
     * Posts only after the image loads: the decoded file becomes the bitmap and the model goes
     * through notifyMsgChannelGroup. On failure or cancel nothing is posted; an empty URL returns
     * at once.
     */
    public final void notifyWithImage(final NotificationModel nm, final String url, final ChattingModel chatModel) {
        if (nm == null || TextUtils.isEmpty(url)) {
            return;
        }
        ImageFileLoader.with(null).fromNetwork(url).listener(new ImageFileLoader.OnLoadStringListener() {

            @Override
            public void onSuccess(String path, String url) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    nm.setBitmap(bitmap);
                    notifyMsgChannelGroup(nm, chatModel);
                } catch (OutOfMemoryError ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String path, String url) {
            }

            @Override
            public void onCancel(String path, String url) {
            }

        }).load();

    }

    /**
     * Handles an incoming call message (type 52). Content and extra both parse into
     * VideoChatMsgContentModel; if either is missing nothing happens. room_type 1 gives call type
     * 3, anything else 2.
     */
    public final void showVideoCallNotice(Context context, ChattingModel chattingModel) {
        VideoChatMsgContentModel contentModel = null;
        VideoChatMsgContentModel extraModel = null;
        try {
            Gson gson = AppInfo.getGson();
            contentModel = gson.fromJson(chattingModel.msgContent, new TypeToken<VideoChatMsgContentModel>() {
            }.getType());
            extraModel = gson.fromJson(chattingModel.getMsgExtra(), VideoChatMsgContentModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (contentModel == null || extraModel == null) {
            return;
        }

        ChannelModel channelModel = new ChannelModel();
        channelModel.remoteUserHead = chattingModel.fromAvatar;
        channelModel.remoteUserName = chattingModel.fromNickName;
        channelModel.callType = contentModel.room_type == 1 ? 3 : 2;
        channelModel.channelId = contentModel.room_id;
        channelModel.remoteUid = (int) chattingModel.fromId;
        channelModel.chat_sdk_type = extraModel.chat_sdk_type;
        channelModel.user_sig = extraModel.user_sig;
        channelModel.app_id = extraModel.app_id;
        channelModel.consume_beans = extraModel.consume_beans;

        //如果在直播间里 or 在录制视频中 or 正在直播 or 在视频通话中或音频通话中 ，则回复busy
        if (LiveFloatManager.getInstance().isLiveRoomInit() ||
                AuthRecorderActivity.IS_RECORD_ING ||
                isTopActivity(context, VideoRecordActivity.class) ||
                ChannelFragment.isInChannelRoom ||
                VoiceChatRoomManager.getInstance().isAudioRoomOn()) {
            // Busy means a live room is initialized, auth recording runs, VideoRecordActivity is
            // on top, a channel room is open or an audio room is on: a temporary helper sends the
            // busy cancel, is destroyed, and videoNotice alerts. Otherwise an open chat page with
            // the caller gets the full-screen call, and any other page a notice window.
            VideoChatHelper helper = new VideoChatHelper(VideoChatHelper.ROLE.RECEIVER, channelModel.remoteUid, channelModel.channelId, 2, 0, null, null);
            helper.setConsumeBeans(channelModel.consume_beans);
            helper.cancelByBusy();
            helper.destroy();
            // 震动+响铃
            videoNotice();
        } else if (MsgChattingFragment.currentChatOid == channelModel.remoteUid) {
            //用户处在与视频聊天对象的消息聊天页
            ChannelManager.getInstance().showFullScreenVideoChat(AppInfo.getAppContext(), channelModel);
        } else {
            //其他页面弹出窗口
            new VideoChatNoticeWindow(AppInfo.getAppContext(), channelModel).show();
        }
    }
}
