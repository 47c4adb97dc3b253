package com.bramevo.android.module.flashvideo.manager;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.listener.MsgContentListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.flashvideo.listener.IFlashChatMsgInfoListener;

import java.util.List;

/**
 * The text messages of the current flash chat: one session (type 9) with the matched partner,
 * whose uid is the session id. Received messages and the end of each send go to the listener,
 * on the main thread.
 */
public class FlashChatMsgManager {

    private static final FlashChatMsgManager INSTANCE = new FlashChatMsgManager();

    private long sessionId;
    private IFlashChatMsgInfoListener listener;

    private final MsgContentListener contentListener = new MsgContentListener() {
        @Override
        public void onMsgDataChanged(List<ChattingModel> chatList) {
            for (ChattingModel model : chatList) {
                AppInfo.getUIHandler().post(() -> dispatch(model));
            }
        }
    };

    public static FlashChatMsgManager get() {
        return INSTANCE;
    }

    public long getSessionId() {
        return sessionId;
    }

    /** The chat is now with the user uid: messages of the earlier partner are no longer heard. */
    public void updateSessionId(long uid) {
        if (sessionId != 0) {
            ChatManager.getInstance().unregisterMsgContentListener(ChatManager.SESSION_TYPE_FLASH, sessionId, contentListener);
        }
        sessionId = uid;
        ChatManager.getInstance().registerMsgContentListener(ChatManager.SESSION_TYPE_FLASH, sessionId, contentListener);
    }

    public void registerFlashChatMsgInfoListener(IFlashChatMsgInfoListener listener) {
        this.listener = listener;
    }

    public void unRegisterFlashChatMsgInfoListener() {
        this.listener = null;
    }

    /** Sends a text message of this user to the partner. */
    public void sendMsg(ChattingModel chat) {
        ChatManager.getInstance().sendMsg(chat, null);
    }

    /** A new chat starts: messages are not kept here (the session is not stored), so nothing is left over. */
    public void clearData() {
    }

    private void dispatch(ChattingModel model) {
        IFlashChatMsgInfoListener current = listener;
        if (current == null || model.sessionId != sessionId) {
            return;
        }
        if (model.msgStateCode == ChattingModel.STATE_SENT) {
            current.onSendMsgSuccess();
        } else if (model.msgStateCode == ChattingModel.STATE_FAILED) {
            current.onSendMsgFail("");
        } else if (model.msgStateCode == ChattingModel.STATE_RECEIVED) {
            current.onRecvNewMsg(model);
        }
    }
}
