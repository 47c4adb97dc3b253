package com.bramevo.android.chat;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.chat.model.SessionSettingBaseModel;
import com.bramevo.international.db.BluedBaseDataHelper;
import com.bramevo.international.db.ChattingDao;
import com.bramevo.international.db.SessionSettingDao;
import com.bramevo.international.db.model.ChattingModelDB;
import com.bramevo.international.db.model.SessionModelDB;
import com.bramevo.international.db.model.SessionSettingModel;
import com.bramevo.international.user.UserInfo;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Where ChatManager keeps messages, sessions and session settings: the app's SQLite database
 * (ChattingDao, the session table, SessionSettingDao), rows of the logged-in user only.
 */
public class ChatDBImpl {

    private Dao<SessionModelDB, Integer> sessionDao;

    private synchronized Dao<SessionModelDB, Integer> getSessionDao() throws SQLException {
        if (sessionDao == null) {
            sessionDao = BluedBaseDataHelper.getInstance().getDao(SessionModelDB.class);
        }
        return sessionDao;
    }

    /** Stores a new message and sets its row id on it. */
    public void insertChatting(ChattingModel model) {
        int id = ChattingDao.getInstance().insertChattingData(DataTransform.transform(model));
        if (id > 0) {
            model.dbId = id;
        }
    }

    public void updateChatting(ChattingModel model) {
        ChattingDao.getInstance().updateChattingData(DataTransform.transform(model));
    }

    public void deleteChatting(ChattingModel model) {
        ChattingDao.getInstance().deleteChattingData(model.dbId);
    }

    /** Messages of a session, oldest first: the newest count of them after skipping offset. */
    public List<ChattingModel> getChattingList(short sessionType, long sessionId, int offset, int count) {
        List<ChattingModel> list = DataTransform.transformMessage(
                ChattingDao.getInstance().getMsgList(sessionType, sessionId, offset, count));
        List<ChattingModel> ordered = new ArrayList<>(list.size());
        for (int i = list.size() - 1; i >= 0; i--) {
            ordered.add(list.get(i));
        }
        return ordered;
    }

    public void deleteChattings(short sessionType, long sessionId) {
        ChattingDao.getInstance().deleteSessionMsg(sessionType, sessionId);
    }

    /** The stored sessions of the logged-in user. */
    public List<SessionModel> getSessionList() {
        try {
            return DataTransform.transformSession(getSessionDao().queryBuilder()
                    .where().eq("loadName", UserInfo.getInstance().getUserId()).query());
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /** Stores a session: a new row for a session not stored yet (its row id is set on it), else its row anew. */
    public void saveSession(SessionModel model) {
        try {
            SessionModelDB db = DataTransform.transform(model);
            if (model.dbId == 0) {
                getSessionDao().create(db);
                model.dbId = db.getId();
            } else {
                getSessionDao().update(db);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteSession(short sessionType, long sessionId) {
        try {
            DeleteBuilder<SessionModelDB, Integer> builder = getSessionDao().deleteBuilder();
            builder.where().eq("loadName", UserInfo.getInstance().getUserId())
                    .and().eq("sessionType", sessionType)
                    .and().eq("sessionId", sessionId);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** The settings of every stored session, by SessionHeader key. */
    public Map<String, SessionSettingModel> getSessionSettingMap() {
        return SessionSettingDao.getInstance().getSessionSettingMap();
    }

    public SessionSettingModel getSessionSetting(short sessionType, long sessionId) {
        return SessionSettingDao.getInstance().getOneSessionSettingModel(sessionType, sessionId);
    }

    /** Stores a session's settings: updates its row, or makes one when it has none. */
    public void saveSessionSetting(short sessionType, long sessionId, SessionSettingBaseModel model) {
        SessionSettingModel setting = (SessionSettingModel) model;
        setting.setSessionType(sessionType);
        setting.setSessionId(sessionId);
        SessionSettingModel stored = getSessionSetting(sessionType, sessionId);
        if (stored == null) {
            SessionSettingDao.getInstance().createSessionSettingModel(setting);
        } else {
            setting.setDBId(stored.getDBId());
            SessionSettingDao.getInstance().updataSessionSettingModel(setting);
        }
    }

    public void deleteSessionSetting(short sessionType, long sessionId) {
        SessionSettingDao.getInstance().deleteSessionSettingModel(sessionType, sessionId);
    }
}
