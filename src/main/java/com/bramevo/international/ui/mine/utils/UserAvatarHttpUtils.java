package com.bramevo.international.ui.mine.utils;

import android.text.TextUtils;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.user.UserInfo;

import java.util.Map;

/**
 * The own user's vice avatars (the pictures beside the main avatar): add or replace one, put one
 * in the main place, move one to another's place, delete one; and the photos and videos of the
 * own private album. pid names the picture; "0" adds.
 */
public class UserAvatarHttpUtils {

    private static String avatars() {
        return BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/vice_avatar";
    }

    /** Adds a vice avatar (pid "0") or replaces the one with that pid by the uploaded url. */
    public static void postUserViceAvatar(StringHttpResponseHandler handler, String pid, String url,
                                          IRequestHost requestHost) {
        postUserViceAvatar(handler, pid, url, null, requestHost);
    }

    public static void postUserViceAvatar(StringHttpResponseHandler handler, String pid, String url,
                                          String urlVertical, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("pid", TextUtils.isEmpty(pid) ? "0" : pid);
        params.put("url", url);
        if (!TextUtils.isEmpty(urlVertical)) {
            params.put("url_vertical", urlVertical);
        }
        HttpManager.post(avatars(), handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** Puts the vice avatar pid (url) in the main avatar's place; the old main one takes its place. */
    public static void replaceUserAvatar(StringHttpResponseHandler handler, String pid, String url,
                                         IRequestHost requestHost) {
        replaceUserAvatar(handler, pid, url, null, requestHost);
    }

    public static void replaceUserAvatar(StringHttpResponseHandler handler, String pid, String url,
                                         String urlVertical, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("pid", pid);
        params.put("url", url);
        if (!TextUtils.isEmpty(urlVertical)) {
            params.put("url_vertical", urlVertical);
        }
        HttpManager.post(avatars() + "/main?http_method_override=PUT", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** Moves the vice avatar fromPid to the place of toPid (the two swap places). */
    public static void moveUserViceAvatar(StringHttpResponseHandler handler, String fromPid, String toPid,
                                          IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("from_pid", fromPid);
        params.put("to_pid", toPid);
        HttpManager.post(avatars() + "/order?http_method_override=PUT", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * Adds a photo or video (type 0 photo, 1 video with its cover and duration in seconds) to the
     * own private album (pid "0"), or replaces the one with that pid.
     */
    public static void postUserPrivatePhoto(StringHttpResponseHandler handler, String pid, int type, String url,
                                            String thumb, long duration, int width, int height,
                                            IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("pid", TextUtils.isEmpty(pid) ? "0" : pid);
        params.put("type", String.valueOf(type));
        params.put("avatar", url);
        params.put("avatar_thumb", TextUtils.isEmpty(thumb) ? url : thumb);
        params.put("duration", String.valueOf(duration));
        params.put("width", String.valueOf(width));
        params.put("height", String.valueOf(height));
        HttpManager.post(privacyPhotos(), handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    public static void deleteUserPrivatePhoto(StringHttpResponseHandler handler, String pid, IRequestHost requestHost) {
        HttpManager.post(privacyPhotos() + "/" + pid + "?http_method_override=DELETE", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    private static String privacyPhotos() {
        return BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/privacy_photos";
    }

    public static void deleteUserViceAvatar(StringHttpResponseHandler handler, String pid, IRequestHost requestHost) {
        HttpManager.post(avatars() + "/" + pid + "?http_method_override=DELETE", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }
}
