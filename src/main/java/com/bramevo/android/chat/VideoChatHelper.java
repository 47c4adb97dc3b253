package com.bramevo.android.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bramevo.android.chat.listener.MsgContentListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.ChatHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.chat.model.VideoChatMsgContentModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One 1v1 call as the chat connection carries it, seen from this side (the caller or the
 * receiver): the call invitation (message type 52, the room and its type in the content), then the
 * call's steps (message type 53: answer, refusal, cancel, busy, hang-up) and the text messages sent
 * during it. No call server is part of this app: the chat server passes the messages on and gives
 * each receiver its credentials for the call's room in the extra (the invite's for the receiver,
 * the answer's for the caller). The helper follows the private session with the other side and
 * tells its listeners, on the main thread, of the other side's steps for this room.
 */
public class VideoChatHelper implements MsgContentListener {

    /** The message type of a call invitation. */
    public static final short MSG_TYPE_VIDEO_CALL = 52;
    /** The message type of a call's later steps. */
    public static final short MSG_TYPE_CALL_STEP = 53;
    public static final int STEP_ANSWER = 1;
    public static final int STEP_REFUSE = 2;
    public static final int STEP_CANCEL = 3;
    public static final int STEP_BUSY = 4;
    public static final int STEP_HANGUP = 5;

    public enum ROLE {
        CALLER,
        RECEIVER
    }

    /** Why a call could not be set up. */
    public enum CallFailed {
        /** The other side's app does not support calls. */
        APP_NOT_SUPPORT,
        /** The call could not be sent. */
        NETWORK
    }

    /** Told whether the call was set up. */
    public interface CallListener {
        void onCallSuccess(int uid, int serverHashCode, boolean switchToAgora, String userSig, int appIdForTrtc);

        void onCallFailed(CallFailed error, String msg, int callingType);
    }

    /** Told of the call's course: its end, the time left and a switch to voice. */
    public interface CallInfoListener {
        void onCallClose(int duration);

        void onCallLeftTime(int leftTime, int type);

        void onCallLeftTimeFail();

        void onSwitchToAudio();
    }

    /** Told of text messages that arrive during the call. */
    public interface CallMsgListener {
        void onReceiveText(ChattingModel chattingModel);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ROLE role;
    private final int remoteUid;
    private final String channelId;
    /** 2: video, 1: voice. */
    private final int mediaType;
    private final int sdkType;
    private CallInfoListener infoListener;
    private CallMsgListener msgListener;
    private CallListener callListener;
    private int consumeBeans;
    private int callTime;
    private boolean answered;
    private boolean closed;
    private boolean destroyed;
    /** The other side's call messages already read. */
    private final Set<Long> read = new HashSet<>();
    /** This side's credentials for the call's room, as the chat server gave them. */
    private VideoChatMsgContentModel credentials;

    public VideoChatHelper(ROLE role, int remoteUid, String channelId, int mediaType, int sdkType,
                           CallInfoListener infoListener, CallMsgListener msgListener) {
        this.role = role;
        this.remoteUid = remoteUid;
        this.channelId = channelId;
        this.mediaType = mediaType;
        this.sdkType = sdkType;
        this.infoListener = infoListener;
        this.msgListener = msgListener;
        // the receiver's call page listens for the set-up through the same object (ChannelManager)
        if (infoListener instanceof CallListener) {
            callListener = (CallListener) infoListener;
        }
        ChatManager.getInstance().registerMsgContentListener(ChatManager.SESSION_TYPE_PRIVATE, remoteUid, this);
    }

    public void setConsumeBeans(int consumeBeans) {
        this.consumeBeans = consumeBeans;
    }

    /** The caller invites the other side: a call message of the room (type 1 for voice). */
    public void call(CallListener listener) {
        callListener = listener;
        if (destroyed || role != ROLE.CALLER) {
            return;
        }
        VideoChatMsgContentModel content = content();
        content.chat_sdk_type = sdkType;
        content.consume_beans = consumeBeans;
        ChattingModel model = callMessage(content, MSG_TYPE_VIDEO_CALL);
        if (model == null) {
            if (listener != null) {
                listener.onCallFailed(CallFailed.NETWORK, null, mediaType);
            }
            return;
        }
        ChatManager.getInstance().sendMsg(model, null);
    }

    /** The receiver takes the call: the caller is told, and the call is set up with the invite's credentials. */
    public void answer() {
        if (destroyed || closed || answered) {
            return;
        }
        answered = true;
        sendStep(STEP_ANSWER, 0);
        setUp(credentials);
    }

    /** Ends the call before it was set up (cancelOut: this side gave up): the caller cancels, the receiver refuses. */
    public void cancel(boolean cancelOut) {
        if (!closed && !destroyed) {
            sendStep(role == ROLE.CALLER ? STEP_CANCEL : STEP_REFUSE, 0);
        }
        close(0);
    }

    /** The receiver is busy (in another room or call): the call ends at once. */
    public void cancelByBusy() {
        if (!closed && !destroyed) {
            sendStep(STEP_BUSY, 0);
        }
        close(0);
    }

    /** Ends a call that was set up, after the given time. */
    public void hangup(int time) {
        callTime = time;
        if (!closed && !destroyed) {
            sendStep(STEP_HANGUP, time);
        }
        close(time);
    }

    public void updateCallTime(int time) {
        callTime = time;
    }

    /** Sends a text message of the call to the other side. */
    public void sendTextMsg(int uid, ChattingModel model) {
        if (destroyed || model == null) {
            return;
        }
        ChatManager.getInstance().sendMsg(model, null);
    }

    /** A text message of the call from the other side. */
    public void onReceiveText(ChattingModel model) {
        if (!destroyed && msgListener != null) {
            msgListener.onReceiveText(model);
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        infoListener = null;
        msgListener = null;
        callListener = null;
        ChatManager.getInstance().unregisterMsgContentListener(ChatManager.SESSION_TYPE_PRIVATE, remoteUid, this);
    }

    /** The session's messages changed (on the chat layer's thread): the other side's call messages are read on the main thread. */
    @Override
    public void onMsgDataChanged(List<ChattingModel> chatList) {
        mainHandler.post(() -> {
            for (ChattingModel model : chatList) {
                if (!destroyed && model.fromId == remoteUid && read.add(model.msgId)) {
                    onCallMessage(model);
                }
            }
        });
    }

    private void onCallMessage(ChattingModel model) {
        if (model.msgType != MSG_TYPE_VIDEO_CALL && model.msgType != MSG_TYPE_CALL_STEP) {
            return;
        }
        VideoChatMsgContentModel content = parse(model.msgContent);
        if (content == null || TextUtils.isEmpty(channelId) || !channelId.equals(content.room_id)) {
            return;
        }
        if (model.msgType == MSG_TYPE_VIDEO_CALL) {
            credentials = parse(model.getMsgExtra());
        } else if (content.call_step == STEP_ANSWER) {
            if (role == ROLE.CALLER && !answered && !closed) {
                answered = true;
                setUp(parse(model.getMsgExtra()));
            }
        } else {
            close(content.call_step == STEP_HANGUP ? content.duration : 0);
        }
    }

    /** The call is set up: its listener joins the room with these credentials. */
    private void setUp(VideoChatMsgContentModel room) {
        if (callListener != null) {
            int roomSdk = room == null ? sdkType : room.chat_sdk_type;
            callListener.onCallSuccess(remoteUid, hashCode(), roomSdk == 0, room == null ? null : room.user_sig,
                    room == null ? 0 : room.app_id);
        }
    }

    private VideoChatMsgContentModel content() {
        VideoChatMsgContentModel content = new VideoChatMsgContentModel();
        content.room_id = channelId;
        content.room_type = mediaType == 1 ? 1 : 0;
        return content;
    }

    private void sendStep(int step, int duration) {
        VideoChatMsgContentModel content = content();
        content.call_step = step;
        content.duration = duration;
        ChattingModel model = callMessage(content, MSG_TYPE_CALL_STEP);
        if (model != null) {
            ChatManager.getInstance().sendMsg(model, null);
        }
    }

    /** A private message of this type to the other side, the content as JSON in its body and its extra. */
    private ChattingModel callMessage(VideoChatMsgContentModel content, short msgType) {
        String json = AppInfo.getGson().toJson(content);
        return ChatHelper.getChattingModelForSendmsg(remoteUid, msgType, json, null, json, ChatManager.SESSION_TYPE_PRIVATE);
    }

    /** A call message's content, or null when it is empty or not a call's. */
    public static VideoChatMsgContentModel parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return AppInfo.getGson().fromJson(json, VideoChatMsgContentModel.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void close(int duration) {
        if (destroyed || closed) {
            return;
        }
        closed = true;
        if (infoListener != null) {
            infoListener.onCallClose(duration);
        }
    }
}
