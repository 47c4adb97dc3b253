package com.bramevo.international.ui.group.util;

import com.bramevo.android.core.net.BinaryHttpResponseHandler;
import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.international.http.BluedHttpUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of the group pages: whether the user may create a group, a group's QR code and the
 * per-group notification switches.
 */
public class GroupHttpUtils {

    /** Whether the user may create a group; the answer's first item carries groups_join_direct. */
    public static void checkGroupPermission(BluedUIHttpResponse response, String uid) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + uid + "/groups/check", response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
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
