package com.bramevo.android.chat;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.ChatHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.chat.model.VideoChatMsgContentModel;

/**
 * One 1v1 call as the chat connection carries it, seen from this side (the caller or the
 * receiver): the call invitation (message type 52, the room and its type in the content), the
 * answer, the end of the call and the text messages sent during it. No call server is part of
 * this app: a call is set up when the caller invites and the receiver answers, and either side
 * ends it; each step tells the listeners.
 */
public class VideoChatHelper {

    /** The message type of a call invitation. */
    public static final short MSG_TYPE_VIDEO_CALL = 52;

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

    public VideoChatHelper(ROLE role, int remoteUid, String channelId, int mediaType, int sdkType,
                           CallInfoListener infoListener, CallMsgListener msgListener) {
        this.role = role;
        this.remoteUid = remoteUid;
        this.channelId = channelId;
        this.mediaType = mediaType;
        this.sdkType = sdkType;
        this.infoListener = infoListener;
        this.msgListener = msgListener;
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
        VideoChatMsgContentModel content = new VideoChatMsgContentModel();
        content.room_id = channelId;
        content.room_type = mediaType == 1 ? 1 : 0;
        content.chat_sdk_type = sdkType;
        content.consume_beans = consumeBeans;
        String json = AppInfo.getGson().toJson(content);
        ChattingModel model = ChatHelper.getChattingModelForSendmsg(remoteUid, MSG_TYPE_VIDEO_CALL, json, null, json,
                ChatManager.SESSION_TYPE_PRIVATE);
        if (model == null) {
            if (listener != null) {
                listener.onCallFailed(CallFailed.NETWORK, null, mediaType);
            }
            return;
        }
        ChatManager.getInstance().sendMsg(model, null);
    }

    /** The receiver takes the call; the call is set up with the engine settings it came with. */
    public void answer() {
        if (destroyed || closed || answered) {
            return;
        }
        answered = true;
        if (callListener != null) {
            callListener.onCallSuccess(remoteUid, hashCode(), sdkType == 0, null, 0);
        }
    }

    /** Ends the call before it was set up (cancelOut: this side gave up). */
    public void cancel(boolean cancelOut) {
        close(0);
    }

    /** The receiver is busy (in another room or call): the call ends at once. */
    public void cancelByBusy() {
        close(0);
    }

    /** Ends a call that was set up, after the given time. */
    public void hangup(int time) {
        callTime = time;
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
