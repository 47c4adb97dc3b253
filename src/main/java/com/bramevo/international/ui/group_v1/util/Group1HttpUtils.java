package com.bramevo.international.ui.group_v1.util;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.group_v1.model.GroupBasicInfoModel;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;

import java.util.Arrays;
import java.util.Map;

/**
 * Requests of the groups: invitations, creating a group (its offered pictures), a group's page,
 * joining and asking to join; members (search, removal, applications), notices, the group's name
 * and introduction, and reports.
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

    /** A group's members. */
    public static void groupMembers(String gid, BluedUIHttpResponse response, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/members", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** A group's members whose name holds the key. */
    public static void searchGroupMember(String gid, String key, BluedUIHttpResponse response) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("keyword", key);
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/members", response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /** Removes the users from the group; the answer holds the group with its members left. */
    public static void groupKickout(BluedUIHttpResponse response, String gid, String[] uids, IRequestHost requestHost) {
        postUids(response, "/groups/" + gid + "/members?http_method_override=DELETE", uids, requestHost);
    }

    /** The users who asked to join the group. */
    public static void groupApplications(BluedUIHttpResponse response, String gid, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/applications", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Stores the group's name and introduction; the answer holds the group. */
    public static void updateGroupInfo(BluedUIHttpResponse response, GroupInfoModel group, IRequestHost requestHost) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("group_name", group.group_name);
        params.put("group_about", group.group_about);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups/" + group.group_id, response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** A group's notices; source "backstage" asks for those the service sent. */
    public static void getNoticeList(BluedUIHttpResponse response, String gid, String source, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("source", source);
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/notices", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /** Publishes a notice in the group; the answer holds it. */
    public static void publishNotice(BluedUIHttpResponse response, String gid, String content, IRequestHost requestHost) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("content", content);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/notices", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    public static void removeNotice(BluedUIHttpResponse response, String gid, String noticeId, IRequestHost requestHost) {
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/notices/" + noticeId + "?http_method_override=DELETE", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Reports a group (reason type, text and uploaded pictures), from its family or a message. */
    public static void reportGroup(String gid, String familyId, String msgId, int type, String content, String[] pics, BluedUIHttpResponse response) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("reason", "" + type);
        params.put("contents", content);
        params.put("family_id", familyId);
        params.put("msg_id", msgId);
        if (pics != null && pics.length > 0) {
            params.put("attachments", pics);
        }
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/blued/report/groups/" + gid, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** The user's friends, a page at a time. */
    public static void getFriends(BluedUIHttpResponse response, String uid, int page, int size, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + uid + "/friends", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /** The users the server proposes to invite into the group. */
    public static void getProbablyInvite(BluedUIHttpResponse response, String gid, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/invitation/recommend", response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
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
