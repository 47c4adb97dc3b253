package com.bramevo.international.ui.feed.utils;

import android.content.Context;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.HttpRequestWrapper;
import com.bramevo.android.core.net.HttpResponseHandler;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.feed.model.BluedFeedVideo;
import com.bramevo.international.user.UserInfo;

import java.util.Map;

/**
 * Requests of the feed (ticktocks): post lists (following, a user's, topics, recommended), comments, likes,
 * deleting a post, topics, and the upload of a verification video.
 */
public class FeedHttpUtils {

    private static String ticktocks() {
        return BluedHttpUrl.getHttpHost() + "/ticktocks";
    }

    private static HttpRequestWrapper get(String url, Map<String, String> params, HttpResponseHandler<?> handler,
                                          IRequestHost requestHost) {
        return HttpManager.get(url, handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    private static HttpRequestWrapper post(String url, Map<String, String> params, HttpResponseHandler<?> handler,
                                           IRequestHost requestHost) {
        return HttpManager.post(url, handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    private static Map<String, String> page(String page, String size) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("page", page);
        params.put("size", size);
        return params;
    }

    /** Posts of the feed lists: type "follows" (whom this user follows) near the given place. */
    public static HttpRequestWrapper getIngList(Context context, HttpResponseHandler<?> handler, String uid, String type,
                                                String page, String size, String lastId, String longitude,
                                                String latitude, String distance, IRequestHost requestHost) {
        Map<String, String> params = page(page, size);
        params.put("uid", uid);
        params.put("type", type);
        params.put("last_id", lastId);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("distance", distance);
        return get(ticktocks() + "/" + type, params, handler, requestHost);
    }

    /** A user's posts, as the profile shows them (from: "list" or "userpage"). */
    public static HttpRequestWrapper getFeedList(HttpResponseHandler<?> handler, String uid, String page, String size,
                                                 String from, IRequestHost requestHost) {
        Map<String, String> params = page(page, size);
        params.put("from", from);
        return get(ticktocks() + "/users/" + uid, params, handler, requestHost);
    }

    /** A user's own posts for the profile page. */
    public static HttpRequestWrapper getIngSelfList(Context context, HttpResponseHandler<?> handler, String uid,
                                                    String page, String size, String timezoneOffset,
                                                    IRequestHost requestHost) {
        Map<String, String> params = page(page, size);
        params.put("timezone_offset", timezoneOffset);
        return get(ticktocks() + "/users/" + uid + "/self", params, handler, requestHost);
    }

    /** Notices on this user's posts (likes, comments, reposts). */
    public static HttpRequestWrapper getMyIngList(Context context, HttpResponseHandler<?> handler, String uid,
                                                  String page, String size, IRequestHost requestHost) {
        return get(ticktocks() + "/users/" + uid + "/notices", page(page, size), handler, requestHost);
    }

    /** The users who liked (type 0) or reposted (type 1) a post, one page. */
    public static HttpRequestWrapper getFeedActionList(HttpResponseHandler<?> handler, String feedId, int type,
                                                       String page, String size, IRequestHost requestHost) {
        return get(ticktocks() + "/" + feedId + (type == 1 ? "/reposts" : "/likes"), page(page, size), handler,
                requestHost);
    }

    /** Recommended posts (or anchors) of the discovery page. */
    public static HttpRequestWrapper getFeedRecommend(HttpResponseHandler<?> handler, IRequestHost requestHost,
                                                      int page, boolean isFirst, boolean fromWhereTwo) {
        Map<String, String> params = page(String.valueOf(page), "20");
        params.put("is_first", isFirst ? "1" : "0");
        params.put("from", fromWhereTwo ? "2" : "1");
        return get(ticktocks() + "/recommend", params, handler, requestHost);
    }

    /** The comments of a post, one page. */
    public static HttpRequestWrapper getIngCommentList(Context context, HttpResponseHandler<?> handler, String feedId,
                                                       String page, String size, String timezoneOffset,
                                                       IRequestHost requestHost) {
        Map<String, String> params = page(page, size);
        params.put("timezone_offset", timezoneOffset);
        return get(ticktocks() + "/" + feedId + "/comments", params, handler, requestHost);
    }

    /**
     * Adds a comment to a post; commentId names the comment it answers ("" for none). isComment "1" sends
     * content as a comment, "0" sends a like of the post's comment area (no text).
     */
    public static HttpRequestWrapper IngCommentAdd(Context context, HttpResponseHandler<?> handler, String feedId,
                                                   String commentId, String timezoneOffset, String isComment,
                                                   String content, String atUids, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("comment_id", commentId);
        params.put("timezone_offset", timezoneOffset);
        params.put("is_comment", isComment);
        params.put("content", content);
        params.put("at_uids", atUids);
        return post(ticktocks() + "/" + feedId + "/comments", params, handler, requestHost);
    }

    /**
     * Publishes a post of the signed-in user: its text, the uploaded pictures with their sizes (comma
     * lists, in order), a shared link and a topic ("" for none of them), and its uploaded video with
     * the video's cover (null for none).
     */
    public static HttpRequestWrapper postFeed(HttpResponseHandler<?> handler, String content, String pics,
                                              String picsWidth, String picsHeight, String link, String topic,
                                              String location, String locationLat, String locationLot,
                                              int readingScope, BluedFeedVideo video, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("content", content);
        params.put("pics", pics);
        params.put("pics_width", picsWidth);
        params.put("pics_height", picsHeight);
        params.put("link", link);
        params.put("topic", topic);
        params.put("location", location);
        params.put("location_lat", locationLat);
        params.put("location_lot", locationLot);
        params.put("reading_scope", String.valueOf(readingScope));
        if (video != null) {
            params.put("is_videos", "1");
            params.put("videos", video.getUrl());
            params.put("videos_cover", video.getCover());
            params.put("videos_width", String.valueOf((int) video.getWidth()));
            params.put("videos_height", String.valueOf((int) video.getHeight()));
        }
        return post(ticktocks(), params, handler, requestHost);
    }

    /** Uploads one picture of a post (multipart field "file"); the answer carries its url. */
    public static HttpRequestWrapper uploadFeedPic(HttpResponseHandler<?> handler, String filePath) {
        return HttpManager.upload(ticktocks() + "/pics", filePath, "file", handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Uploads the video of a post (multipart field "file"); the answer carries its url. */
    public static HttpRequestWrapper uploadFeedVideo(HttpResponseHandler<?> handler, String filePath) {
        return HttpManager.upload(ticktocks() + "/videos", filePath, "file", handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Deletes a post of this user. */
    public static HttpRequestWrapper IngDel(HttpResponseHandler<?> handler, String feedId, IRequestHost requestHost) {
        return post(ticktocks() + "/" + feedId + "/delete", BluedHttpTools.buildBaseParams(), handler, requestHost);
    }

    /** Deletes a comment (a first-level one or a reply) of a post. */
    public static HttpRequestWrapper deleteComment(HttpResponseHandler<?> handler, String feedId, String commentId,
                                                   IRequestHost requestHost) {
        return post(ticktocks() + "/" + feedId + "/comments/" + commentId + "/delete", BluedHttpTools.buildBaseParams(),
                handler, requestHost);
    }

    /** One page of the replies to a comment. */
    public static HttpRequestWrapper getSecondComments(HttpResponseHandler<?> handler, String feedId, String commentId,
                                                       String page, String size, IRequestHost requestHost) {
        return get(ticktocks() + "/" + feedId + "/comments/" + commentId + "/replies", page(page, size), handler,
                requestHost);
    }

    /** Takes a post out of this user's feeds: type 1 hides the post, 2 marks it not interesting. */
    public static HttpRequestWrapper blackFeed(HttpResponseHandler<?> handler, String feedId, int type,
                                               IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("type", String.valueOf(type));
        return post(ticktocks() + "/" + feedId + "/black", params, handler, requestHost);
    }

    /** Who may read a post of this user: 0 everyone, 2 only the author, 3 friends. */
    public static HttpRequestWrapper setReadingScope(HttpResponseHandler<?> handler, String feedId, int scope,
                                                     IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("reading_scope", String.valueOf(scope));
        return post(ticktocks() + "/" + feedId + "/reading_scope", params, handler, requestHost);
    }

    /** Reposts a post, or with cancel takes the repost back. */
    public static HttpRequestWrapper repost(HttpResponseHandler<?> handler, String feedId, boolean cancel,
                                            IRequestHost requestHost) {
        return post(ticktocks() + "/" + feedId + (cancel ? "/repost/cancel" : "/repost"),
                BluedHttpTools.buildBaseParams(), handler, requestHost);
    }

    /** Likes a post. */
    public static HttpRequestWrapper addPraise(Context context, HttpResponseHandler<?> handler, String uid,
                                               String feedId, String from, IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("from", from);
        return post(ticktocks() + "/" + feedId + "/users/" + uid + "/liked", params, handler, requestHost);
    }

    /** Takes back the like of a post. */
    public static HttpRequestWrapper delPraise(Context context, HttpResponseHandler<?> handler, String uid,
                                               String feedId, IRequestHost requestHost) {
        return post(ticktocks() + "/" + feedId + "/users/" + uid + "/unliked", BluedHttpTools.buildBaseParams(),
                handler, requestHost);
    }

    /** Topics of the feed's explore row. */
    public static HttpRequestWrapper getExploreTopic(Context context, HttpResponseHandler<?> handler,
                                                     IRequestHost requestHost) {
        return get(ticktocks() + "/topics/explore", BluedHttpTools.buildBaseParams(), handler, requestHost);
    }

    /** Hot topics, one page. */
    public static HttpRequestWrapper getHotTopicList(Context context, HttpResponseHandler<?> handler, String page,
                                                     String size, IRequestHost requestHost) {
        return get(ticktocks() + "/topics/hot", page(page, size), handler, requestHost);
    }

    /** Topics whose name holds the keyword. */
    public static HttpRequestWrapper getTopicSearch(HttpResponseHandler<?> handler, int page, int size, String keyword,
                                                    IRequestHost requestHost) {
        Map<String, String> params = page(String.valueOf(page), String.valueOf(size));
        params.put("keyword", keyword);
        return get(ticktocks() + "/topics/search", params, handler, requestHost);
    }

    /** Posts of a topic by its name, sorted (e.g. "time"). */
    public static HttpRequestWrapper getTopicFeedsList(Context context, HttpResponseHandler<?> handler, String name,
                                                       String sort, String page, String size,
                                                       IRequestHost requestHost) {
        Map<String, String> params = page(page, size);
        params.put("name", name);
        params.put("sort", sort);
        return get(ticktocks() + "/topics/feeds", params, handler, requestHost);
    }

    /** Posts of a topic by its id, sorted (e.g. "time"). */
    public static HttpRequestWrapper getTopicFeedsListFromTopicID(Context context, HttpResponseHandler<?> handler,
                                                                  String topicId, String sort, String page,
                                                                  String size, IRequestHost requestHost) {
        Map<String, String> params = page(page, size);
        params.put("sort", sort);
        return get(ticktocks() + "/topics/" + topicId + "/feeds", params, handler, requestHost);
    }

    /** The upload token of a verification video. */
    public static HttpRequestWrapper getTokenForVideoAuth(Context context, HttpResponseHandler<?> handler) {
        return post(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId()
                + "/verify/video/token", BluedHttpTools.buildBaseParams(), handler, null);
    }

    /** Hands in the uploaded verification video by its storage key. */
    public static HttpRequestWrapper uploadVideo(Context context, HttpResponseHandler<?> handler, String key) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("key", key);
        return post(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId()
                + "/verify/video", params, handler, null);
    }
}
