/*
 * Reads and writes per-session settings rows in a local ORMLite table, scoped to the logged-in
 * user through the loadName column. A single shared instance is created lazily, and every query,
 * update and delete gets its DAO from getSessionSettingDao, which fetches it from the database
 * helper on first use and caches it in uDao. Rows are addressed by the pair of session type and
 * session ID plus the user filter. updateSessionSetting is the upsert entry point: it looks up an
 * existing row and then either inserts a new one or updates the matching row's columns. Failures
 * are printed and reported as null or -1 rather than thrown.
 */
package com.bramevo.international.db;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.bramevo.android.chat.data.SessionHeader;
import com.bramevo.android.chat.model.SessionSettingBaseModel;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.db.model.SessionSettingModel;
import com.bramevo.international.user.UserInfo;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.util.List;
import java.util.Map;

public class SessionSettingDao {

    /**
     * Created on first getInstance call and reused afterwards.
     */
    public static SessionSettingDao sManager;
    /**
     * Cached DAO, filled by getSessionSettingDao; code that reads it directly depends on that
     * method having run first.
     */
    public Dao<SessionSettingModel, Integer> uDao;

    public static SessionSettingDao getInstance() {
        if (sManager == null) {
            sManager = new SessionSettingDao();
        }
        return sManager;
    }

    // 根据会话类型、会话ID获取对应的SessionSetting信息
    public SessionSettingModel getOneSessionSettingModel(short sessionType, long sessionId) {
        try {
            List<SessionSettingModel> list = getSessionSettingDao().queryBuilder().where()
                    .eq("sessionType", sessionType)
                    .and()
                    .eq("sessionId", sessionId)
                    .and()
                    .eq("loadName", UserInfo.getInstance().getUserId()).query();
            // Only the first match is returned, and an empty result is reported as null, the same
            // as a failed query.
            if (list != null && list.size() > 0) {
                return list.get(0);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    // 根据会话类型获取对应的SessionSetting列表信息
    public List<SessionSettingModel> getSettingModelsForType(short sessionType) {
        try {
            List<SessionSettingModel> list = getSessionSettingDao().queryBuilder().where().eq("sessionType", sessionType).and().eq("loadName", UserInfo.getInstance().getUserId()).query();
            // An empty result comes back as null, not as an empty list, so callers must null-check
            // before iterating.
            if (list != null && list.size() > 0) {
                return list;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public SessionSettingModel createSessionSettingModel(SessionSettingModel sessionSettingModel) {
        try {
            if (sessionSettingModel != null) {
                // Stamps the row with the login user's uid, parsed by StringToLong with 0L as the
                // second argument, so any loadName the caller set is overwritten.
                sessionSettingModel.setLoadName(StringUtils.StringToLong(UserInfo.getInstance().getLoginUserInfo().getUid(), 0L));
                getSessionSettingDao().create(sessionSettingModel);
                return sessionSettingModel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public int updateSessionSettingList(List<SessionSettingBaseModel> sessionSettingModelList) {
        try {
            // Uses getSessionSettingDao(), so the DAO is initialised when needed. All updates run
            // inside one batch task, and each element must really be a SessionSettingModel or the
            // cast throws.
            getSessionSettingDao().callBatchTasks(() -> {
                for (SessionSettingBaseModel model : sessionSettingModelList) {
                    // uDao is read here rather than through the getter; the getSessionSettingDao
                    // call that starts the batch has already filled it.
                    uDao.update((SessionSettingModel) model);
                }
                return null;
            });
            // Returns 1 whatever number of rows the batch changed; -1 only if something threw.
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int updataSessionSettingModel(SessionSettingModel sessionSettingModel) {
        try {
            if (sessionSettingModel != null) {
                // As on insert, loadName is replaced with the current uid before the update, so
                // the row stays tied to this user.
                sessionSettingModel.setLoadName(StringUtils.StringToLong(UserInfo.getInstance().getLoginUserInfo().getUid(), 0L));
                // ORMLite's update matches on the model's id field and returns the number of rows
                // changed.
                return getSessionSettingDao().update(sessionSettingModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public Map<String, SessionSettingModel> getSessionSettingMap() {
        try {
            Map<String, SessionSettingModel> mMap = new ArrayMap<>();
            List<SessionSettingModel> models = getSessionSettingDao().queryBuilder().where().eq("loadName", UserInfo.getInstance().getLoginUserInfo().getUid()).query();
            if (models != null) {
                if (models.size() > 0) {
                    for (SessionSettingModel model : models) {
                        // The key combines type and ID through SessionHeader.getSessionKey; if two
                        // rows produce the same key, the later one in the list replaces the
                        // earlier.
                        mMap.put(SessionHeader.getSessionKey(model.getSessionType(), model.getSessionId()), model);
                    }
                }
                // No rows yields an empty map; null is returned only when the query result is null
                // or it throws.
                return mMap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 更新对应的SessionSetting信息，不存在时新增
    public int updateSessionSetting(short sessionType, long sessionId, Map<String, Object> parseParams) {
        int result = -1;
        try {
            if (parseParams != null) {
                // The lookup decides between insert and update; null from a failed query also
                // leads to the insert path.
                SessionSettingModel sessionSettingModel = getOneSessionSettingModel(sessionType, sessionId);
                if (sessionSettingModel == null) {
                    // 新增
                    sessionSettingModel = new SessionSettingModel();
                    sessionSettingModel.setSessionType(sessionType);
                    sessionSettingModel.setSessionId(sessionId);
                    // 更新新增的值
                    sessionSettingModel.updateValues(parseParams);
                    SessionSettingModel temp = createSessionSettingModel(sessionSettingModel);
                    if (temp != null) {
                        result = 1;
                    }
                } else {
                    //  更新
                    UpdateBuilder<SessionSettingModel, Integer> updateBuilder = getSessionSettingDao().updateBuilder();
                    // Limits the update to this one session of the current user; without it every
                    // row in the table would be changed.
                    updateBuilder.where().eq("sessionType", sessionType).and().eq("sessionId", sessionId).and().eq("loadName", UserInfo.getInstance().getLoginUserInfo().getUid());

                    for (Map.Entry<String, Object> entry : parseParams.entrySet()) {
                        String key = entry.getKey();
                        if (!TextUtils.isEmpty(key)) {
                            // Each map key is used directly as a column name, so keys must match
                            // column names; entries with null or empty keys are skipped.
                            updateBuilder.updateColumnValue(key, entry.getValue());
                        }
                    }

                    // Returns the count of rows changed, normally 1, or -1 if parseParams is null
                    // or anything throws.
                    result = updateBuilder.update();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 根据会话类型、会话ID删除对应的SessionSetting信息
    public int deleteSessionSettingModel(short sessionType, long sessionId) {
        try {
            DeleteBuilder<SessionSettingModel, Integer> deleteBuilder = getSessionSettingDao().deleteBuilder();
            deleteBuilder.where().eq("loadName", UserInfo.getInstance().getUserId())
                    .and()
                    .eq("sessionId", sessionId)
                    .and()
                    .eq("sessionType", sessionType);
            // Returns the number of rows deleted, 0 when no row matched.
            return deleteBuilder.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    // 删除当前用户的所有sessionSetting，会话类型3、1以及sessionId为2的除外
    public int deleteAllSessionSetting() {
        try {
            DeleteBuilder<SessionSettingModel, Integer> deleteBuilder = getSessionSettingDao().deleteBuilder();
            // The three ne conditions keep rows of type 3, rows of type 1 and rows whose sessionId
            // is 2. For example, type 2 with ID 5 is deleted, while type 1 with ID 9 and type 2
            // with ID 2 are kept.
            deleteBuilder.where().eq("loadName", UserInfo.getInstance().getUserId())
                    .and().ne("sessionType", (short) 3)
                    .and().ne("sessionType", (short) 1)
                    .and().ne("sessionId",2);
            return deleteBuilder.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    // 批量更新当前用户所有SessionSetting的指定字段
    public int updateAllSessionSetting(Map<String, Object> parseParams) {
        try {
            if (parseParams != null) {
                UpdateBuilder<SessionSettingModel, Integer> updateBuilder = getSessionSettingDao().updateBuilder();
                // The where() filters only on the login user's uid string.
                updateBuilder.where().eq("loadName", UserInfo.getInstance().getLoginUserInfo().getUid());
                for (Map.Entry<String, Object> entry : parseParams.entrySet()) {
                    String key = entry.getKey();
                    if (!TextUtils.isEmpty(key)) {
                        // Same column mapping as in updateSessionSetting, but applied to every row
                        // of the user at once.
                        updateBuilder.updateColumnValue(key, entry.getValue());
                    }
                }

                return updateBuilder.update();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    // 根据会话类型、会话ID删除对应的SessionSetting信息，会话类型3、1以及sessionId为2的除外
    public int deleteNoGroupSessionSettingModel(short sessionType, long sessionId) {
        try {
            DeleteBuilder<SessionSettingModel, Integer> deleteBuilder = getSessionSettingDao().deleteBuilder();
            // The eq and ne conditions combine, so a call with sessionType 1 or 3, or with
            // sessionId 2, matches nothing. For example, type 2 with ID 2 deletes 0 rows, while
            // type 2 with ID 7 deletes that row.
            deleteBuilder.where().eq("loadName", UserInfo.getInstance().getUserId())
                    .and()
                    .eq("sessionId", sessionId)
                    .and()
                    .eq("sessionType", sessionType)
                    .and().ne("sessionType", (short) 3)
                    .and().ne("sessionType", (short) 1)
                    .and().ne("sessionId",2);

            return deleteBuilder.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public Dao<SessionSettingModel, Integer> getSessionSettingDao() {
        try {
            if (uDao == null) {
                // If this throws, uDao stays null and is returned as null; callers then fail
                // inside their own try blocks and return their error value.
                uDao = BluedBaseDataHelper.getInstance().getDao(SessionSettingModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uDao;
    }
}
