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

    /**
     * Groups near a place, a page at a time: filter says which list ("location"), sort its order
     * ("distance" from longitude/latitude); name and type narrow it when set.
     */
    public static void getGroupListbyLocation(Context context, BluedUIHttpResponse response, String filter, String page, String size,
                                              String name, String type, String sort, String longitude, String latitude, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("filter", filter);
        params.put("page", page);
        params.put("size", size);
        params.put("name", name);
        params.put("type", type);
        params.put("sort", sort);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /** Asks to join group gid; reason is the text shown to its admins (may be empty). */
    public static void inGroupForApply(Context context, BluedUIHttpResponse response, String gid, String reason) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("reason", reason == null ? "" : reason);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/applications", response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** Recommended groups of a kind (e.g. "language"); offset and origin continue the last page. */
    public static void getGroupRecommendListMore(BluedUIHttpResponse response, String filter, int page, int size, int offset, int origin,
                                                 IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("filter", filter);
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        params.put("offset", String.valueOf(offset));
        params.put("origin", String.valueOf(origin));
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/recommend", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /** The groups of one category; popular 1 orders them by popularity, 0 by distance. */
    public static void getGroupsClassify(BluedUIHttpResponse response, int type, int popular, int page, int size, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("type", String.valueOf(type));
        params.put("popular", String.valueOf(popular));
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/classify", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /** Every group that the user uid created or joined. */
    public static void getMyAllGroupLists(Context context, BluedUIHttpResponse response, String uid, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + uid + "/groups", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Stops recommending the group gid in the list of kind type. */
    public static void closeNearbyRecommendation(String type, String gid, BluedUIHttpResponse response, IRequestHost requestHost) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("type", type);
        params.put("gid", gid);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups/recommend/close", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** A group's lucky bag limits (LuckyBagConfig). */
    public static void getLuckyBagConfig(BluedUIHttpResponse response, String gid, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/lucky_bag/config", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Sends a lucky bag of beans shared into nums bags to the group; collect type 0 everyone, 1 the family's members. */
    public static void sendLuckyBag(BluedUIHttpResponse response, String gid, String familyId, int beans, int nums,
                                    String title, int collectType, IRequestHost requestHost) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("beans", beans);
        params.put("nums", nums);
        params.put("title", title);
        params.put("collect_type", collectType);
        if (familyId != null) {
            params.put("family_id", familyId);
        }
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/lucky_bag", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** Takes a share of lucky bag bagId in group gid; token comes with the bag. */
    public static void collectLuckyBag(BluedUIHttpResponse response, String gid, String familyId, String bagId,
                                       String token, IRequestHost requestHost) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("token", token);
        if (familyId != null) {
            params.put("family_id", familyId);
        }
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/lucky_bag/" + bagId + "/collect", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** Who took a share of lucky bag bagId in group gid (LuckyBagCollectionUser). */
    public static void getLuckyBagRecords(BluedUIHttpResponse response, String gid, String familyId, String bagId,
                                          String token, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("token", token);
        if (familyId != null) {
            params.put("family_id", familyId);
        }
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/lucky_bag/" + bagId + "/records", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }
}
