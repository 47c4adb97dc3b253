/*
 * Talks to the wealth invisibility endpoint through MineHttpUtils. One call loads data and extra,
 * which are delivered under separate keys. One save call is shared by the alias (key 0) and the
 * numbered privileges. Every outcome, success or failure, reaches the page as a setDataToUI key,
 * and privilege outcomes carry a map with the privilege type and status.
 */
package com.bramevo.international.ui.mine.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.mine.model.WealthInvisibleExtra;
import com.bramevo.international.ui.mine.model.WealthInvisibleModel;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The wealth invisibility page: loads the privileges (wealth_invisible_data) and the alias
 * (wealth_invisible_name); saves the alias (wealth_invisible_set_name, or _fail with the server's
 * message) and each privilege (wealth_invisible_set_privilege, or _fail with the state it had).
 */
public class WealthInvisiblePresenter extends MvpPresenter {

    @Override
    public void onFetchData(IFetchDataListener listener) {
        MineHttpUtils.getWealthInvisible(new BluedUIHttpResponse<BluedEntity<WealthInvisibleModel, WealthInvisibleExtra>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<WealthInvisibleModel, WealthInvisibleExtra> entity) {
                if (entity == null) {
                    return;
                }
                // Data and extra are checked separately, so an answer holding only one of them
                // still updates that part.
                if (entity.hasData()) {
                    setDataToUI("wealth_invisible_data", entity.data);
                }
                if (entity.extra != null) {
                    setDataToUI("wealth_invisible_name", entity.extra);
                }
            }
        }, getRequestHost());
    }

    /** key 0 saves the alias name; keys 1..7 switch that privilege to status. */
    public void setWealthInvisiblePrivilege(String name, int key, int status) {
        MineHttpUtils.setWealthInvisible(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                if (key == 0) {
                    // The saved name is the one the caller passed in, not one read back from the
                    // server.
                    setDataToUI("wealth_invisible_set_name", name);
                } else {
                    setDataToUI("wealth_invisible_set_privilege", privilege(key, status));
                }
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                if (key == 0) {
                    setDataToUI("wealth_invisible_set_name_fail", errorMessage == null ? "" : errorMessage);
                } else {
                    // A failed switch reports the opposite of the requested status. For example,
                    // asking key 3 for 1 reports status 0, and asking with any other status
                    // reports 1.
                    setDataToUI("wealth_invisible_set_privilege_fail", privilege(key, status == 1 ? 0 : 1));
                }
                // The framework's own failure handling still runs after the page has been told.
                return super.onUIFailure(errorCode, errorMessage);
            }
        }, name, key, status, getRequestHost());
    }

    /**
     * Each call builds a fresh map, e.g. (2, 1) gives privilege_type 2 and privilege_status 1.
     */
    private static Map<String, Integer> privilege(int key, int status) {
        Map<String, Integer> map = new HashMap<>();
        map.put("privilege_type", key);
        map.put("privilege_status", status);
        return map;
    }
}
