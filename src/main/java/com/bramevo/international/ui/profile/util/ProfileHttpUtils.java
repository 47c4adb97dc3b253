/*
 * Static request builders for profile screens. Each method joins BluedHttpUrl.getHttpHost() with a
 * path, adds a base header from BluedHttpTools, and executes a GET, or a POST whose parameters are
 * sent as a JSON body built with paramsToJson. Some updates are sent as POST with
 * http_method_override=PUT in the query. Several methods take the user id from UserInfo's
 * logged-in user instead of from an argument. The given handler and requestHost are passed through
 * unchanged, so parsing the response is left to the caller.
 */
package com.bramevo.international.ui.profile.util;

import android.content.Context;
import android.text.TextUtils;

import com.bramevo.android.core.net.BinaryHttpResponseHandler;
import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.user.UserInfo;

import java.util.Map;

public class ProfileHttpUtils {

    /**
     * 获取基础信息
     */
    public static void getBasicUserInfo(StringHttpResponseHandler handler,
                                        String uid, String lookUserId, String isShadow,
                                        IRequestHost requestHost) {
        // The query is assembled by hand. from is added only when lookUserId is set, v=newest is
        // always added, and is_shadow only when isShadow is non-empty. For example, uid 42,
        // lookUserId 7 and isShadow 1 give /users/42?from=7&v=newest&is_shadow=1, while uid 42
        // alone gives /users/42?v=newest.
        String url = BluedHttpUrl.getHttpHost() + "/users/" + uid;
        if (!TextUtils.isEmpty(lookUserId)) {
            if (StringUtils.isEmpty(isShadow)) {
                url += "?from=" + lookUserId + "&v=newest";
            } else {
                url += "?from=" + lookUserId + "&v=newest&" + "is_shadow=" + isShadow;
            }
        } else {
            if (StringUtils.isEmpty(isShadow)) {
                url = url + "?" + "v=newest";
            } else {
                url = url + "?" + "v=newest&" + "is_shadow=" + isShadow;
            }
        }
        HttpManager.get(url, handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** The basic information of the user with this name (a profile opened by name, without uid). */
    public static void getUserInfoFromName(Context context, StringHttpResponseHandler handler, String name,
                                           IRequestHost requestHost) {
        // name travels as a request parameter next to the base params, not in the path.
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("name", name);
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/name", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /**
     * 获取VIP信息
     */
    public static void getVipUserInfo(StringHttpResponseHandler handler,
                                      String lookUserId,
                                      IRequestHost requestHost) {
        // GET of the vip section for the viewed user, lookUserId, with no body or extra
        // parameters.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + lookUserId + "/additional/vip",
                handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 获取亲密关系信息
     */
    public static void getRelationShipUserInfo(StringHttpResponseHandler handler, String lookUserId, IRequestHost requestHost) {
        // Same shape as the other additional reads: a GET for the viewed user with no body.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + lookUserId + "/additional/relationship",
                handler, requestHost).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    /** Which of the logged-in user's linked accounts (rd_list: name, is_show) the profile shows. */
    public static void setRelationShipShow(StringHttpResponseHandler handler, java.util.List<Map<String, Object>> rdList,
                                           IRequestHost requestHost) {
        // rdList goes in under rd_list and each map in it is serialised as a JSON object. The path
        // always targets the logged-in user, so only that user's settings change.
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("rd_list", rdList);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId()
                        + "/additional/relationship?http_method_override=PUT", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * 获取用户附加信息
     */
    public static void getAdditionalUserInfo(StringHttpResponseHandler handler, String lookUserId, IRequestHost requestHost) {
        // GET of the information section for lookUserId.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + lookUserId + "/additional/information",
                handler, requestHost).addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }


    /**
     * 获取全部标签
     */
    public static void getUserTagsAll(StringHttpResponseHandler handler, IRequestHost requestHost) {
        // Not tied to any user id, and it is the only buildBaseHeader call here that passes false.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/tags", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(false))
                .execute();
    }

    /**
     * 获取相册信息
     */
    public static void getAlbumsUserInfo(StringHttpResponseHandler handler, String lookUserId, IRequestHost requestHost) {
        // GET of lookUserId's albums section.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + lookUserId + "/additional/albums",
                handler, requestHost).addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 头像上传
     */
    public static void postUserAvatar(StringHttpResponseHandler handler, String avatarV, String pid, IRequestHost requestHost) {
        // Needs a logged-in user, because the result of getLoginUserInfo is dereferenced directly
        // below.
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        String uid = UserInfo.getInstance().getUserId();
        String userPid = UserInfo.getInstance().getLoginUserInfo().getAvatar_pid();
        // The stored avatar pid is sent as pid, or "0" when it is empty or null. The pid argument
        // goes to avatar_vertical instead.
        if (TextUtils.isEmpty(userPid)) {
            params.put("pid", "0");
        } else {
            params.put("pid", userPid);
        }
        params.put("avatar", avatarV);
        params.put("avatar_vertical", pid);
        // POST with http_method_override=PUT on the logged-in user's avatar path.
        String url = BluedHttpUrl.getHttpHost() + "/users/" + uid + "/avatar?http_method_override=PUT";
        HttpManager.post(url, handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * 打招呼
     */
    public static void sayHee(StringHttpResponseHandler handler, String lookUserId, String heeType, IRequestHost requestHost) {
        // heeType becomes the last path segment; the body holds only the base params.
        Map params = BluedHttpTools.buildBaseParams();
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/" + lookUserId + "/hee/" + heeType,
                handler, requestHost).addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * 获取用户二维码
     */
    public static void getUserQr(Context context, String uid, BinaryHttpResponseHandler handler, IRequestHost requestHost) {
        // uid is hashids-encoded before it enters the path. The request uses the download header,
        // and the response goes to a BinaryHttpResponseHandler.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/passport/qrcode/" + EncryptTool.hashidsEncode(uid), handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeaderForDownload(true))
                .execute();
    }

    /** The signed-in user's own QR code image. */
    public static void getUserQr(Context context, BinaryHttpResponseHandler handler, IRequestHost requestHost) {
        // Delegates with the logged-in user's id.
        getUserQr(context, UserInfo.getInstance().getUserId(), handler, requestHost);
    }

    public static void postUserTap(BluedUIHttpResponse<?> handler, String lookUserId, IRequestHost requestHost) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        // The tapped user is named only in the body, as target_uid; the URL carries no user id.
        params.put("target_uid", lookUserId);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/tap", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * 设置主页装扮
     */
    public static void setHomepageDress(BluedUIHttpResponse<?> handler, IRequestHost requestHost, int dressId) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        // dress_id is put into the body as an int. The same path read with GET returns the list in
        // getDecorationList.
        params.put("dress_id", dressId);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/blued/homepage_dress", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * 主页装扮列表
     */
    public static void getDecorationList(BluedUIHttpResponse<?> handler, IRequestHost requestHost) {
        // GET with no user id in the path.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/blued/homepage_dress", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 用户语音聊天室
     */
    public static void getUserVoiceChatroom(BluedUIHttpResponse<?> handler, String uid, IRequestHost requestHost) {
        // Chatroom of the given uid, unlike getUserVoiceMine, which takes no id.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + uid + "/additional/chatroom", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 当前用户语音聊天室
     */
    public static void getUserVoiceMine(BluedUIHttpResponse<?> handler, IRequestHost requestHost) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/chatlive/mine", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 修改用户备注
     */
    public static void ModifyNotes(Context context, StringHttpResponseHandler handler, String uid, String
            note, String toFromUid,
                                   IRequestHost requestHost) {
        // The uid in the path and toFromUid, sent in the body under the key uid, are separate
        // values; note is sent as given.
        Map params = BluedHttpTools.buildBaseParams();
        params.put("uid", toFromUid);
        params.put("note", note);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/" + uid + "/notes", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    public static void giftCode(StringHttpResponseHandler handler, String code, String captchaType,
                                String vCode, String token, IRequestHost requestHost) {
        // gift_code, captcha_type and captcha are always added. type=captcha and token are added
        // only when token is non-empty.
        Map params = BluedHttpTools.buildBaseParams();
        params.put("gift_code", code);
        params.put("captcha_type", captchaType);
        params.put("captcha", vCode);
        if (!TextUtils.isEmpty(token)) {
            params.put("type", "captcha");
            params.put("token", token);
        }
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/gift_code", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * GET with no parameters on the logged-in user's face_push path.
     */
    public static void facePush(BluedUIHttpResponse<?> handler, IRequestHost host) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/face_push",
                handler, host).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    /**
     * 获取徽章列表
     */
    public static void getBadgeList(BluedUIHttpResponse<?> handler, int isGuest, IRequestHost requestHost) {
        // Base params go out as query parameters; the path uses the logged-in user's id.
        Map params = BluedHttpTools.buildBaseParams();
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/badge/list",
                handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /**
     * 徽章佩戴
     */
    public static void badgeWear(StringHttpResponseHandler handler, String badgeIds, String showAt,
                                 int action, IRequestHost requestHost) {
        Map params = BluedHttpTools.buildBaseParams();
        params.put("badge_ids", badgeIds);
        params.put("show_at", showAt);
        // action 1 maps to wear; any other value, 0 included, maps to unwear.
        params.put("action", (action == 1) ? "wear" : "unwear");
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/badge/wear",
                handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * 访客记录
     */
    public static void getUserVisitRecord(BluedUIHttpResponse<?> handler, String uid,
                                          IRequestHost requestHost) {
        // GET of uid's visit record.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + uid + "/visit_record",
                handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 关闭访客记录倒计时
     */
    public static void pushCountDownFinish(BluedUIHttpResponse<?> handler,
                                           IRequestHost requestHost, String toUserId) {
        // GET on the visit_record path, keyed by toUserId.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + toUserId + "/visit_record",
                handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 获取家族弹窗信息
     *
     * @param targetId 观看的id
     */
    public static void getFamilyCardInfo(String targetId, StringHttpResponseHandler handler) {
        // targetId is appended to the query as given, and no request host is passed.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/live/overseas/anchor-family/info-card?target_id=" + targetId, handler, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 获取迷你卡片列表
     */
    public static void getMiniCardList(BluedUIHttpResponse<?> handler, IRequestHost requestHost) {
        // Plain GET; the list is not tied to a user id.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/live/overseas/mini-card/list", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }
}
