package com.bramevo.international.ui.group.util;

import android.content.Context;

import com.bramevo.android.core.net.BinaryHttpResponseHandler;
import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.group.model.BluedGroupFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of the group pages: whether the user may create a group, changing a group, a group's
 * QR code and the per-group notification switches.
 */
public class GroupHttpUtils {

    /** Whether the user may create a group; the answer's first item carries groups_join_direct. */
    public static void checkGroupPermission(BluedUIHttpResponse response, String uid) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + uid + "/groups/check", response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Changes the group filter.groupID: the fields of filter that are set (e.g. type_2, its type). */
    public static void modifyGroupInfo(Context context, BluedUIHttpResponse response, BluedGroupFilter filter, IRequestHost requestHost) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        putIfSet(params, "name", filter.name);
        putIfSet(params, "type", filter.type);
        putIfSet(params, "type_2", filter.type_2);
        putIfSet(params, "city", filter.city);
        putIfSet(params, "description", filter.description);
        putIfSet(params, "groups_join_direct", filter.groups_join_direct);
        putIfSet(params, "action", filter.action);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups/" + filter.groupID, response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    private static void putIfSet(Map<String, Object> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    /** The QR code picture of a group, as image bytes. */
    public static void getGroupQr(String gid, BinaryHttpResponseHandler handler, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/qrcode", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeaderForDownload(true))
                .execute();
    }

    /** The do-not-disturb switch of each of the user's groups. */
    public static void getGroupNotifySettingStatus(BluedUIHttpResponse response, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/notify/settings", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Stores the switches: nodisturbs[i] belongs to the group gids[i]. */
    public static void setGroupNotifySettingStatus(BluedUIHttpResponse response, IRequestHost requestHost, String[] gids, int[] nodisturbs) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (int i = 0; i < gids.length; i++) {
            Map<String, Object> group = new HashMap<>();
            group.put("gid", gids[i]);
            group.put("nodisturb", nodisturbs[i]);
            groups.add(group);
        }
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("groups", groups);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups/notify/settings", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }
}
