package com.bramevo.international.db;

import com.bramevo.international.db.model.ChattingModelDB;
import com.bramevo.international.user.UserInfo;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/** The stored chat messages of the logged-in user (rows with its uid as loadName). */
public class ChattingDao {

    private static volatile ChattingDao instance;
    private Dao<ChattingModelDB, Integer> dao;

    public static ChattingDao getInstance() {
        if (instance == null) {
            synchronized (ChattingDao.class) {
                if (instance == null) {
                    instance = new ChattingDao();
                }
            }
        }
        return instance;
    }

    public synchronized Dao<ChattingModelDB, Integer> getChattingDao() throws SQLException {
        if (dao == null) {
            dao = BluedBaseDataHelper.getInstance().getDao(ChattingModelDB.class);
        }
        return dao;
    }

    private static String loadName() {
        return UserInfo.getInstance().getUserId();
    }

    /** Stores a new message; its row id is set on it. Returns the row id, or -1 on failure. */
    public int insertChattingData(ChattingModelDB model) {
        try {
            getChattingDao().create(model);
            return model.getId();
        } catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /** Writes a stored message (by its row id) anew. Returns the rows changed, or -1 on failure. */
    public int updateChattingData(ChattingModelDB model) {
        try {
            return getChattingDao().update(model);
        } catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /** The newest messages of a session, at most count of them, newest first. */
    public List<ChattingModelDB> getMsgForSome(short sessionType, long sessionId, long count) {
        return getMsgList(sessionType, sessionId, 0, count);
    }

    /** Messages of a session, newest first: count of them after skipping the newest offset. */
    public List<ChattingModelDB> getMsgList(short sessionType, long sessionId, long offset, long count) {
        try {
            return getChattingDao().queryBuilder()
                    .orderBy("msgTimestamp", false).orderBy("id", false)
                    .offset(offset).limit(count)
                    .where().eq("loadName", loadName())
                    .and().eq("sessionType", sessionType)
                    .and().eq("sessionId", sessionId)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /** Deletes all messages of a session. Returns the rows deleted, or -1 on failure. */
    public int deleteSessionMsg(short sessionType, long sessionId) {
        try {
            DeleteBuilder<ChattingModelDB, Integer> builder = getChattingDao().deleteBuilder();
            builder.where().eq("loadName", loadName())
                    .and().eq("sessionType", sessionType)
                    .and().eq("sessionId", sessionId);
            return builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /** Deletes one stored message by its row id. */
    public int deleteChattingData(int id) {
        try {
            return getChattingDao().deleteById(id);
        } catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
