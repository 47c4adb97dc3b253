/*
 * Static request builders that share one shape. The URL is the HTTP host plus a path, most of them
 * under /users/{uid} through users(), and the parameters start from the base set. The base header
 * is added, the request is executed, and the answer goes to the given handler. Reads are GETs with
 * their values as request parameters. Writes are POSTs with the parameters as a JSON body, and
 * deletes and updates are POSTs marked with http_method_override. The class holds no state, so
 * calls may be made in any order.
 */
package com.bramevo.international.ui.mine.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.mine.model.ReplyConfigModel;

import java.util.Map;

/**
 * Requests of the "mine" pages and of the relations between users: follow and unfollow, fans and
 * follows lists, black list, private photo rights, the user's live info, verification, profile
 * changes and received props.
 */
public class MineHttpUtils {

    /**
     * Builds the user path with no trailing slash, e.g. uid "42" gives host + "/users/42", so
     * callers append paths that start with "/".
     */
    private static String users(String uid) {
        return BluedHttpUrl.getHttpHost() + "/users/" + uid;
    }

    /**
     * 关注
     */
    public static void addUserFollow(StringHttpResponseHandler handler, String uid, String followedUid,
                                     String source, IRequestHost requestHost) {
        // A follow from outside a live room passes lid 0, which the other overload leaves out of
        // the body.
        addUserFollow(handler, uid, 0, followedUid, source, requestHost);
    }

    /**
     * 关注（直播间内，带直播 id）
     */
    public static void addUserFollow(StringHttpResponseHandler handler, String uid, long lid, String followedUid,
                                     String source, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        // A null or empty source is left out of the body instead of being sent empty.
        if (!TextUtils.isEmpty(source)) {
            params.put("from", source);
        }
        // lid 0 stands for no live room, so the key is only added for a real id.
        if (lid != 0) {
            params.put("lid", String.valueOf(lid));
        }
        // The target goes in the path, e.g. uid 42 following 7 posts to /users/42/followed/7.
        HttpManager.post(users(uid) + "/followed/" + followedUid, handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * 取消关注
     */
    public static void cancelUserFollow(StringHttpResponseHandler handler, String uid, String followedUid,
                                        IRequestHost requestHost) {
        // No body is sent; the override query parameter asks the server to treat this POST as a
        // DELETE on the same follow path.
        HttpManager.post(users(uid) + "/followed/" + followedUid + "?http_method_override=DELETE", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 粉丝列表
     */
    public static void getMyFansList(StringHttpResponseHandler handler, String uid, String page, String pageSize,
                                     String filter, IRequestHost requestHost) {
        // Followers and follows share one builder and differ only in the path segment.
        getRelationList(handler, uid, "/followers", page, pageSize, filter, requestHost);
    }

    /**
     * 关注列表
     */
    public static void getMyFollowList(StringHttpResponseHandler handler, String uid, String page, String pageSize,
                                       String filter, IRequestHost requestHost) {
        getRelationList(handler, uid, "/followed", page, pageSize, filter, requestHost);
    }

    /**
     * The context is not used; this overload only forwards.
     */
    public static void getMyFollowList(Context context, StringHttpResponseHandler handler, String uid, String page,
                                       String pageSize, String filter, IRequestHost requestHost) {
        getMyFollowList(handler, uid, page, pageSize, filter, requestHost);
    }

    private static void getRelationList(StringHttpResponseHandler handler, String uid, String path, String page,
                                        String pageSize, String filter, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        // page and size go out as the caller gave them; filter is added only when non-empty.
        params.put("page", page);
        params.put("size", pageSize);
        if (!TextUtils.isEmpty(filter)) {
            params.put("filter", filter);
        }
        // e.g. page "2" and size "20" on the fans list ask GET /users/42/followers with page=2 and
        // size=20 next to the base parameters.
        HttpManager.get(users(uid) + path, handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /**
     * 好友搜索
     */
    public static void getFriendsSearch(StringHttpResponseHandler handler, String content) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("keyword", content);
        // This request goes out without a request host and without a uid in the path.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/search/friends", handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /**
     * 加入黑名单
     */
    public static void addToUserBlack(StringHttpResponseHandler handler, String uid, String targetUid,
                                      IRequestHost requestHost) {
        // Only the base parameters form the body; the blocked user is named in the path.
        HttpManager.post(users(uid) + "/blacklist/" + targetUid, handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(BluedHttpTools.buildBaseParams()))
                .execute();
    }

    /**
     * The context is unused; this overload forwards to the one without it.
     */
    public static void addToUserBlack(Context context, StringHttpResponseHandler handler, String uid, String targetUid,
                                      IRequestHost requestHost) {
        addToUserBlack(handler, uid, targetUid, requestHost);
    }

    /**
     * The users that uid blocked, page by page.
     */
    public static void getBlackList(StringHttpResponseHandler handler, String uid, int page, int size,
                                    IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        // The int page and size are turned into strings before being added.
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        HttpManager.get(users(uid) + "/blacklist", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /**
     * 移出黑名单
     */
    public static void cancelUserBlack(StringHttpResponseHandler handler, String uid, String targetUid,
                                       IRequestHost requestHost) {
        // Removes the block on the same path used to add it, marked as a DELETE through the
        // override parameter.
        HttpManager.post(users(uid) + "/blacklist/" + targetUid + "?http_method_override=DELETE", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * The context is unused; this overload forwards to the one without it.
     */
    public static void cancelUserBlack(Context context, StringHttpResponseHandler handler, String uid, String targetUid,
                                       IRequestHost requestHost) {
        cancelUserBlack(handler, uid, targetUid, requestHost);
    }

    /**
     * 直播信息（等级、财富、头像框、正在进行的直播）
     */
    public static void getLivesUserInfo(StringHttpResponseHandler handler, String lookUserId, IRequestHost requestHost) {
        // The path takes the looked-up user's id, which need not be the login user's.
        HttpManager.get(users(lookUserId) + "/additional/lives", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 私密相册权限：open 授予、close 收回、apply 申请
     */
    public static void grantOrRevokeOrApplyPrivatePhotoRight(String uid, String targetUid, String action,
                                                             StringHttpResponseHandler handler, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        // The action travels in the body and the other user in the path, e.g. action "close" on
        // target 7 posts action=close to /users/42/privacy/7.
        params.put("action", action);
        HttpManager.post(users(uid) + "/privacy/" + targetUid, handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** The users that uid shared the private album with (sharedBy false), or who shared theirs with uid (true); a page at a time. */
    public static void getPrivatePhotoShareList(String uid, boolean sharedBy, int page, int size,
                                                StringHttpResponseHandler handler, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        // e.g. sharedBy true with page 2 and size 20 reads /users/42/privacy/shared_by with page=2
        // and size=20; false reads share_with instead.
        HttpManager.get(users(uid) + "/privacy/" + (sharedBy ? "shared_by" : "share_with"), handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /** Takes back the private album access of everyone that uid shared it with. */
    public static void revokeAllPrivatePhotoRight(String uid, StringHttpResponseHandler handler, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        // Unlike the per-user call, no target is in the path: the close action goes to the
        // share_with list as a whole.
        params.put("action", "close");
        HttpManager.post(users(uid) + "/privacy/share_with", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * 个人认证状态
     */
    public static void getVerifyStatus(StringHttpResponseHandler handler, String uid) {
        // Like the friends search, this request is sent without a request host.
        HttpManager.get(users(uid) + "/verify", handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 修改个人资料
     */
    public static void ModifyUserProfile(Context context, StringHttpResponseHandler handler, String uid,
                                         Map<String, String> params, IRequestHost requestHost) {
        // The caller's map is the whole body: no base parameters are added here, and the context
        // is unused. The override parameter turns the POST into a PUT on the user path itself.
        HttpManager.post(users(uid) + "?http_method_override=PUT", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * 昵称修改次数
     */
    public static void getUserNickNameAccessInfo(StringHttpResponseHandler handler, IRequestHost requestHost) {
        // This and the next two requests use paths under /users/ that carry no uid.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/name/access", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 收到的道具
     */
    public static void getReceivedProps(StringHttpResponseHandler handler, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/props/received", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** The automatic reply to gifts (ReplyConfigModel). */
    public static void getGiftReplySetting(StringHttpResponseHandler handler, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/gift/auto_reply", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Saves the automatic reply to gifts: its switch, text and video. */
    public static void setGiftReplySetting(StringHttpResponseHandler handler, ReplyConfigModel model,
                                           IRequestHost requestHost) {
        // Null text and video URLs become empty strings, so every key is sent. Numbers go through
        // String.valueOf, e.g. a width of 720 is sent as "720".
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("enable", String.valueOf(model.enable));
        params.put("text", model.text == null ? "" : model.text);
        params.put("video_url", model.video_url == null ? "" : model.video_url);
        params.put("video_cover_url", model.video_cover_url == null ? "" : model.video_cover_url);
        params.put("video_width", String.valueOf(model.video_width));
        params.put("video_height", String.valueOf(model.video_height));
        params.put("video_time_long", String.valueOf(model.video_time_long));
        // Reading and saving share the auto_reply path; only GET versus POST tells them apart.
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/gift/auto_reply", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * 告诉服务器头像已更新（加速页提示）
     */
    public static void updateAvatarNotifyBoost(StringHttpResponseHandler handler, IRequestHost requestHost) {
        // The body holds only the base parameters; the call carries no data of its own.
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/boost/avatar_notify", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(BluedHttpTools.buildBaseParams()))
                .execute();
    }

    /**
     * 清空列表（访客等）
     */
    public static void clearCancelUser(StringHttpResponseHandler handler, String type, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        // The list to empty is named by type in the body of a POST marked as a DELETE.
        params.put("type", type);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/clear?http_method_override=DELETE", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** Sends the user's feedback text, with the page it came from (from_code). */
    public static void sendFeedback(StringHttpResponseHandler handler, String uid, int fromCode, String content,
                                    IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        // fromCode is sent as a string next to the text, e.g. 3 becomes "3".
        params.put("from_code", String.valueOf(fromCode));
        params.put("content", content);
        HttpManager.post(users(uid) + "/feedback", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** The wealth invisibility privileges of the user (their state), with the alias as the extra. */
    public static void getWealthInvisible(StringHttpResponseHandler handler, IRequestHost requestHost) {
        // Not under /users/{uid}: the wealth requests use the host's /live/overseas/wealth path.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/live/overseas/wealth/invisible", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Sets the alias shown while invisible (name), or one privilege (key 1..7) on (1) or off (0). */
    public static void setWealthInvisible(StringHttpResponseHandler handler, String name, int key, int status,
                                          IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        // key 0 chooses the alias: only name is sent, to /invisible/name, and status is ignored.
        // Any other key sends key and status to /invisible itself, and name is ignored.
        if (key == 0) {
            params.put("name", name);
        } else {
            params.put("key", String.valueOf(key));
            params.put("status", String.valueOf(status));
        }
        // e.g. key 3 with status 1 posts key "3" and status "1" to
        // /live/overseas/wealth/invisible.
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/live/overseas/wealth/invisible"
                        + (key == 0 ? "/name" : ""), handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** Shows (1) or hides (0) the user's entrance effect in live rooms. */
    public static void setEntranceEffect(StringHttpResponseHandler handler, boolean show, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        // The value goes into the JSON body as a string under special_effect, next to the base
        // parameters.
        params.put("special_effect", show ? "1" : "0");
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/live/overseas/wealth/special-effect", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }
}
