package com.bramevo.android.module.chat.manager;

import android.os.Handler;
import android.os.Looper;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.international.db.model.SessionSettingModel;

/**
 * Keeps the relation marks of the private chat sessions (the other user's online state) in step
 * with their stored settings, and tells the caller on the main thread once done.
 */
public class ChatRelationDataManager {

    /** Told once an update is done; errorCode 0 means it went through. */
    public interface UpdateRelationCallback {
        void finish(int errorCode, String error);
    }

    private static final ChatRelationDataManager INSTANCE = new ChatRelationDataManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ChatRelationDataManager getInstance() {
        return INSTANCE;
    }

    public void updateRelationData(final UpdateRelationCallback callback) {
        ChatManager.getInstance().getSessionModelList(sessions -> {
            if (sessions != null) {
                for (SessionModel session : sessions) {
                    if (session.sessionType == ChatManager.SESSION_TYPE_PRIVATE
                            && session.sessionSettingModel instanceof SessionSettingModel) {
                        session.onLineState = ((SessionSettingModel) session.sessionSettingModel).getOnline();
                    }
                }
            }
            if (callback != null) {
                mainHandler.post(() -> callback.finish(0, null));
            }
        });
    }
}
