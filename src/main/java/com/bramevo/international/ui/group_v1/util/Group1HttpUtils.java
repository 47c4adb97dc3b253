package com.bramevo.international.ui.group_v1.util;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.group_v1.model.GroupBasicInfoModel;

import java.util.Arrays;
import java.util.Map;

/**
 * Requests of the groups: invitations, creating a group (its offered pictures), a group's page,
 * joining and asking to join.
 */
public class Group1HttpUtils {

    /**
     * Invites users into a group; the answer's extra holds the invitation that the invite message
     * carries.
     */
    public static void inGroupForInvite(BluedUIHttpResponse response, String gid, String[] uids, IRequestHost requestHost) {
        String url = BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/invitation";
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("uids", Arrays.asList(uids));
        HttpManager.post(url, response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** The pictures offered for a new group. */
    public static void getGroupAvatars(BluedUIHttpResponse response, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/avatars", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Creates a group; the answer holds the group made. */
    public static void createGroup(BluedUIHttpResponse response, GroupBasicInfoModel group, IRequestHost requestHost) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("group_name", group.group_name);
        params.put("group_avatar", group.group_avatar);
        params.put("group_about", group.group_about);
        params.put("group_type", group.group_type);
        params.put("is_open", group.is_open);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** A group's page. */
    public static void getGroupInfo(BluedUIHttpResponse response, String gid, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/" + gid, response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Whether the user may ask to join a group. */
    public static void getApplyStatus(BluedUIHttpResponse response, String gid, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/apply", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Joins a group the users were invited to; the answer holds the group. */
    public static void joinGroup(BluedUIHttpResponse response, String gid, String[] uids, IRequestHost requestHost) {
        postUids(response, "/groups/" + gid + "/members", uids, requestHost);
    }

    /** Asks the group's leader to let the users in. */
    public static void applyJoinGroup(BluedUIHttpResponse response, String gid, String[] uids, IRequestHost requestHost) {
        postUids(response, "/groups/" + gid + "/apply", uids, requestHost);
    }

    private static void postUids(BluedUIHttpResponse response, String path, String[] uids, IRequestHost requestHost) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("uids", Arrays.asList(uids));
        HttpManager.post(BluedHttpUrl.getHttpHost() + path, response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }
}
