package com.bramevo.android.module.chat.manager;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.international.db.model.SessionSettingModel;

/** Keeps the relation marks of the private chat sessions in their stored settings. */
public class SessionDataManager {

    private static final SessionDataManager INSTANCE = new SessionDataManager();

    public static SessionDataManager getInstance() {
        return INSTANCE;
    }

    /** Marks whether this user follows uid (1) or not (0), in the settings of the private session with uid. */
    public void updateFollower(long uid, int follower) {
        if (uid <= 0) {
            return;
        }
        final short sessionType = ChatManager.SESSION_TYPE_PRIVATE;
        ChatManager.getInstance().getSessionSettingModel(sessionType, uid, data -> {
            SessionSettingModel setting = data instanceof SessionSettingModel ? (SessionSettingModel) data : new SessionSettingModel();
            setting.setFollower(follower);
            ChatManager.getInstance().setSessionSetting(sessionType, uid, setting);
        });
    }
}
