/*
 * Builds and sends the voice rooms' HTTP requests to paths under the chatroom base of the app's
 * host, returning the wrapper from execute() so the caller holds the request that was just sent.
 * Most methods go through the private get or post helpers, which add the base header and a
 * parameter map that params() builds from key-value pairs. A few older methods build their map and
 * call HttpManager themselves, in the same steps. Overloads taking a BaseHttpCallback only unwrap
 * its handler and delegate or send with no request host. No state is kept between calls, and the
 * host is read from BluedHttpUrl on every request.
 */
package com.bramevo.international.ui.voice.utils;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.HttpRequestWrapper;
import com.bramevo.android.core.net.HttpResponseHandler;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.voice.chat_room.BaseHttpCallback;

import java.util.Map;

/**
 * Requests of the voice (audio) rooms: the room list, a room's members, the room languages, joining
 * and leaving, the seats (apply, invite, lock, change, kick), the room's settings and managers,
 * gifts, tasks and the guard list. The paths are under /live/overseas/chatroom.
 */
public class AudioHttpUtils {

    /**
     * The host is read on every call rather than stored, and every path in this class is appended
     * to this base.
     */
    private static String chatroom() {
        return BluedHttpUrl.getHttpHost() + "/live/overseas/chatroom";
    }

    /**
     * 语音房列表: one page of rooms in a language, by sort (0 recommended, 1 global ...).
     */
    public static HttpRequestWrapper getAudioRoomList(HttpResponseHandler<?> handler, IRequestHost requestHost,
                                                      int page, int size, String language, int sort) {
        // Built by hand rather than through params(), but in the same order: the base parameters
        // first, then this request's keys, so a base key of the same name is replaced.
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        // A null language is sent as an empty string, so the parameter is never null.
        params.put("language", language == null ? "" : language);
        params.put("sort", String.valueOf(sort));
        // The GET is sent by execute() before the wrapper is returned, like every method here.
        return HttpManager.get(chatroom() + "/list", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /**
     * 关注的语音房: one page of the rooms of followed users (sort 0) or of the followed rooms (sort 1).
     */
    public static HttpRequestWrapper getFollowRoomList(HttpResponseHandler<?> handler, IRequestHost requestHost,
                                                       int page, int size, int sort) {
        // Example: page 2, size 20 and sort 1 give page=2, size=20 and sort=1 beside the base
        // parameters, sent as a GET to /follow.
        return get("/follow", handler, requestHost, params("page", String.valueOf(page),
                "size", String.valueOf(size), "sort", String.valueOf(sort)));
    }

    /**
     * 我的语音房: the user's own room and whether they may open one.
     */
    public static HttpRequestWrapper getMineRoomInfo(HttpResponseHandler<?> handler, IRequestHost requestHost) {
        // params() with no arguments yields only the base parameters.
        return get("/mine", handler, requestHost, params());
    }

    /**
     * 推荐语音房: the room recommended to the user; immediately asks the server to say whether to show it at once.
     */
    public static HttpRequestWrapper getRecommendRoom(HttpResponseHandler<?> handler, IRequestHost requestHost,
                                                      boolean immediately) {
        // The boolean goes out as "1" or "0", the same encoding used for is_looker and lock.
        return get("/recommend", handler, requestHost, params("immediately", immediately ? "1" : "0"));
    }

    /**
     * 房间成员: one page of a room's members; isLooker asks for the audience only.
     */
    public static HttpRequestWrapper getRoomMembers(HttpResponseHandler<?> handler, long roomId, boolean isLooker,
                                                    IRequestHost requestHost, int page, int size) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("is_looker", isLooker ? "1" : "0");
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        // The room id is a long, so it enters the path as plain digits: room 42 gives /42/members.
        return HttpManager.get(chatroom() + "/" + roomId + "/members", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /**
     * 房间语言和标签
     */
    public static HttpRequestWrapper getAudioLanguageList(HttpResponseHandler<?> handler, IRequestHost requestHost) {
        // Sends an empty language code with the caller's host, ending in the three-argument form.
        return getAudioLanguageList("", handler, requestHost);
    }

    /**
     * 房间语言和标签, with the room's current language chosen.
     */
    public static HttpRequestWrapper getAudioLanguageList(String languageCode, HttpResponseHandler<?> handler) {
        // Unlike the overload above, this one passes a null request host.
        return getAudioLanguageList(languageCode, handler, null);
    }

    /**
     * Both overloads above end here, and only this form builds the request.
     */
    public static HttpRequestWrapper getAudioLanguageList(String languageCode, HttpResponseHandler<?> handler,
                                                           IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        // A null code becomes an empty string, the same value the no-code overload sends.
        params.put("language_code", languageCode == null ? "" : languageCode);
        return HttpManager.get(chatroom() + "/language", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /**
     * Shared GET helper: base URL plus path, the base header built with true, the given map, then
     * execute(), which sends before the wrapper is returned.
     */
    private static HttpRequestWrapper get(String path, HttpResponseHandler<?> handler, IRequestHost requestHost,
                                          Map<String, String> params) {
        return HttpManager.get(chatroom() + path, handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /**
     * The same steps as get(), with HttpManager.post.
     */
    private static HttpRequestWrapper post(String path, HttpResponseHandler<?> handler, IRequestHost requestHost,
                                           Map<String, String> params) {
        return HttpManager.post(chatroom() + path, handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /**
     * Turns alternating keys and values into a map on top of BluedHttpTools.buildBaseParams(), so
     * callers must pass them in pairs.
     */
    private static Map<String, String> params(String... keyValues) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        // The bound i + 1 < length drops a trailing key that has no value: params("uid", "7",
        // "page") yields only uid=7 beside the base parameters.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // A null value is sent as an empty string, so a null uid or tag reaches the server as
            // an empty value instead of failing here.
            params.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return params;
    }

    /** 进房 */
    public static HttpRequestWrapper joinRoom(HttpResponseHandler<?> handler, long roomId) {
        // A POST with only the base parameters and no request host.
        return post("/" + roomId + "/join", handler, null, params());
    }

    /** 离开房间, with the member's role. */
    public static HttpRequestWrapper leaveRoom(HttpResponseHandler<?> handler, long roomId, int roleType) {
        // This overload sends only the role, and the one below adds three activity flags on the
        // same path.
        return post("/" + roomId + "/leave", handler, null, params("role", String.valueOf(roleType)));
    }

    /** 离开房间, telling whether the user sent a gift, applied for a seat and commented (1 or 0). */
    public static HttpRequestWrapper leaveRoom(BaseHttpCallback<?> callback, long roomId, int roleType, int giftSent,
                                               int seatApplied, int commented) {
        // getHandler() is called at once, so the callback must not be null. Example: role 1 with a
        // gift sent and nothing else gives role=1, is_gift=1, is_apply=0, is_comment=0.
        return post("/" + roomId + "/leave", callback.getHandler(), null, params("role", String.valueOf(roleType),
                "is_gift", String.valueOf(giftSent), "is_apply", String.valueOf(seatApplied),
                "is_comment", String.valueOf(commented)));
    }

    /** 房间心跳: whether the room still runs. */
    public static HttpRequestWrapper checkChatRoomLive(BaseHttpCallback<?> callback, long roomId) {
        // A GET with only the base parameters, sent with no request host.
        return get("/" + roomId + "/live", callback.getHandler(), null, params());
    }

    /**
     * Reports a user in a room by POST to /report, and a null uid is sent as an empty value.
     */
    public static HttpRequestWrapper reportRoom(HttpResponseHandler<?> handler, long roomId, String uid) {
        return post("/" + roomId + "/report", handler, null, params("uid", uid));
    }

    /**
     * Unwraps the callback's handler and delegates, so both forms send the same request.
     */
    public static HttpRequestWrapper reportRoom(BaseHttpCallback<?> callback, long roomId, String uid) {
        return reportRoom(callback.getHandler(), roomId, uid);
    }

    /** 申请上麦: seatNum (or the Java room's source). */
    public static HttpRequestWrapper applyAnchor(HttpResponseHandler<?> handler, long roomId, int seatNum) {
        // The seat number goes out as a decimal under seat_num.
        return post("/" + roomId + "/anchor/apply", handler, null, params("seat_num", String.valueOf(seatNum)));
    }

    /**
     * Unwraps the callback's handler and delegates to the form above.
     */
    public static HttpRequestWrapper applyAnchor(BaseHttpCallback<?> callback, long roomId, int seatNum) {
        return applyAnchor(callback.getHandler(), roomId, seatNum);
    }

    /** 申请上麦列表 */
    public static HttpRequestWrapper getApplyList(HttpResponseHandler<?> handler, long roomId, IRequestHost requestHost,
                                                  int page, int size) {
        // Paged like the other lists: page and size go out as decimal strings on a GET to the same
        // path the apply POST uses.
        return get("/" + roomId + "/anchor/apply", handler, requestHost,
                params("page", String.valueOf(page), "size", String.valueOf(size)));
    }

    /** 同意上麦申请 */
    public static HttpRequestWrapper allowOnAnchor(HttpResponseHandler<?> handler, long roomId, String uid) {
        return post("/" + roomId + "/anchor/allow", handler, null, params("uid", uid));
    }

    /** 拒绝上麦申请 */
    public static HttpRequestWrapper refuseOnAnchor(HttpResponseHandler<?> handler, long roomId, String uid) {
        return post("/" + roomId + "/anchor/refuse", handler, null, params("uid", uid));
    }

    /** 邀请上麦 */
    public static HttpRequestWrapper inviteAnchor(HttpResponseHandler<?> handler, long roomId, String uid) {
        // Default values: no related user (an empty string) and invite_extend 0.
        return inviteAnchor(handler, roomId, uid, "", 0);
    }

    /** 邀请上麦, with the user the invitation comes through and its extension flag. */
    public static HttpRequestWrapper inviteAnchor(HttpResponseHandler<?> handler, long roomId, String uid,
                                                  String relatedUid, int inviteExtend) {
        // All three values are always sent, even when relatedUid is empty.
        return post("/" + roomId + "/anchor/invite", handler, null, params("uid", uid, "related_uid", relatedUid,
                "invite_extend", String.valueOf(inviteExtend)));
    }

    /**
     * Unwraps the callback's handler and delegates to the five-argument form.
     */
    public static HttpRequestWrapper inviteAnchor(BaseHttpCallback<?> callback, long roomId, String uid,
                                                  String relatedUid, int inviteExtend) {
        return inviteAnchor(callback.getHandler(), roomId, uid, relatedUid, inviteExtend);
    }

    /** 接受上麦邀请 */
    public static HttpRequestWrapper acceptInviteAnchor(HttpResponseHandler<?> handler, long roomId) {
        // Only the room is named, with no uid sent beside the base parameters.
        return post("/" + roomId + "/anchor/invite/accept", handler, null, params());
    }

    public static HttpRequestWrapper acceptInviteAnchor(BaseHttpCallback<?> callback, long roomId) {
        return acceptInviteAnchor(callback.getHandler(), roomId);
    }

    /** 拒绝上麦邀请 */
    public static HttpRequestWrapper refuseInviteAnchor(HttpResponseHandler<?> handler, long roomId) {
        // Default type 0.
        return refuseInviteAnchor(handler, roomId, 0);
    }

    public static HttpRequestWrapper refuseInviteAnchor(HttpResponseHandler<?> handler, long roomId, int type) {
        // The type is passed through as given, and the overload above uses 0.
        return post("/" + roomId + "/anchor/invite/refuse", handler, null, params("type", String.valueOf(type)));
    }

    /**
     * Unwraps the callback's handler and keeps the caller's type.
     */
    public static HttpRequestWrapper refuseInviteAnchor(BaseHttpCallback<?> callback, long roomId, int type) {
        return refuseInviteAnchor(callback.getHandler(), roomId, type);
    }

    /** 下麦 (a seated user taken off the mic) */
    public static HttpRequestWrapper tickOutAnchor(HttpResponseHandler<?> handler, long roomId, String uid) {
        // Uses the drop path, which is separate from the room kick that kickOut sends.
        return post("/" + roomId + "/anchor/drop", handler, null, params("uid", uid));
    }

    /** 踢出房间 */
    public static HttpRequestWrapper kickOut(HttpResponseHandler<?> handler, long roomId, String uid) {
        // Default kick_type 0, the same value the callback overload sends.
        return kickOut(handler, roomId, uid, 0);
    }

    public static HttpRequestWrapper kickOut(HttpResponseHandler<?> handler, long roomId, String uid, int kickType) {
        // The kick type passes through unchanged beside the uid.
        return post("/" + roomId + "/kick", handler, null, params("uid", uid, "kick_type", String.valueOf(kickType)));
    }

    public static HttpRequestWrapper kickOut(BaseHttpCallback<?> callback, long roomId, String uid) {
        // Unlike the other callback overloads, it goes straight to the four-argument form with
        // kick_type 0.
        return kickOut(callback.getHandler(), roomId, uid, 0);
    }

    /** 换座位 */
    public static HttpRequestWrapper audioAnchorChangeSeat(HttpResponseHandler<?> handler, long roomId, int seatTo) {
        // Only the target seat is sent, with no uid.
        return post("/" + roomId + "/seat/change", handler, null, params("seat_to", String.valueOf(seatTo)));
    }

    /** 锁麦位 */
    public static HttpRequestWrapper lockSeat(HttpResponseHandler<?> handler, long roomId, int seat) {
        // Lock and unlock both send the seat under the same key, seat_num, and differ only in
        // path.
        return post("/" + roomId + "/seat/lock", handler, null, params("seat_num", String.valueOf(seat)));
    }

    /** 解锁麦位 */
    public static HttpRequestWrapper unLockSeat(HttpResponseHandler<?> handler, long roomId, int seat) {
        return post("/" + roomId + "/seat/unlock", handler, null, params("seat_num", String.valueOf(seat)));
    }

    /** 麦上无声用户上报 */
    public static HttpRequestWrapper uploadErrorMicUid(HttpResponseHandler<?> handler, long roomId, String uid) {
        return post("/" + roomId + "/seat/error", handler, null, params("uid", uid));
    }

    /** 锁房 (hero card): lock true locks the room, false opens it. */
    public static HttpRequestWrapper enableLockRoom(BaseHttpCallback<?> callback, long roomId, boolean lock) {
        // The boolean becomes "1" to lock or "0" to open, and the callback must not be null.
        return post("/" + roomId + "/lock", callback.getHandler(), null, params("lock", lock ? "1" : "0"));
    }

    /** 创建语音房: the user's own room, with its name, language, topic tag and cover; the answer is the room. */
    public static HttpRequestWrapper createRoom(HttpResponseHandler<?> handler, IRequestHost requestHost, String title,
                                                String language, String tag, String avatar) {
        // The path carries no room id, and each of the four values becomes an empty string when
        // null.
        return post("/create", handler, requestHost,
                params("room_name", title, "language", language, "tag", tag, "room_avatar", avatar));
    }

    /** 修改房间标题或公告 (an empty value keeps the current one) */
    public static HttpRequestWrapper updateRoomInfo(HttpResponseHandler<?> handler, String roomId, String title,
                                                    String notice) {
        // Here the room id is a String placed in the path as it is, and both fields are always
        // sent.
        return post("/" + roomId + "/info", handler, null, params("room_name", title, "room_notice", notice));
    }

    /** 修改房间头像 (the user's own room) */
    public static HttpRequestWrapper updateRoomAvatar(HttpResponseHandler<?> handler, String avatar) {
        // The path has no room id, so only the avatar value is sent.
        return post("/info/avatar", handler, null, params("room_avatar", avatar));
    }

    /** 修改房间语言和标签 (the user's own room) */
    public static HttpRequestWrapper updateRoomLangAndTag(HttpResponseHandler<?> handler, String tag, String language) {
        // The path has no room id, and both tag and language are always sent, null becoming empty.
        return post("/info/language", handler, null, params("tag", tag, "language", language));
    }

    /** 自由上麦开关 */
    public static HttpRequestWrapper updateRoomFreeMike(HttpResponseHandler<?> handler, String roomId, int state) {
        // The state is sent as a decimal exactly as the caller gives it.
        return post("/" + roomId + "/free_mic", handler, null, params("state", String.valueOf(state)));
    }

    /** 设置管理员: type 1 manager, 0 super manager. */
    public static HttpRequestWrapper addRoomManager(HttpResponseHandler<?> handler, String roomId, String uid, int type) {
        // The type is sent as a decimal beside the uid.
        return post("/" + roomId + "/admin/add", handler, null, params("uid", uid, "type", String.valueOf(type)));
    }

    /**
     * Removes a manager by POST with the uid only; no type is sent, unlike addRoomManager.
     */
    public static HttpRequestWrapper removeManager(HttpResponseHandler<?> handler, long roomId, String uid) {
        return post("/" + roomId + "/admin/remove", handler, null, params("uid", uid));
    }

    /** 房间内用户资料卡 */
    public static HttpRequestWrapper chatroomUserInfo(HttpResponseHandler<?> handler, long targetUid, long roomId,
                                                      IRequestHost requestHost) {
        // Room id and target uid both go into the path: room 42 and user 7 give /42/user/7.
        return get("/" + roomId + "/user/" + targetUid, handler, requestHost, params());
    }

    /**
     * Overload without a room, whose path is /user/{targetUid} straight under the chatroom base.
     */
    public static HttpRequestWrapper chatroomUserInfo(HttpResponseHandler<?> handler, long targetUid,
                                                      IRequestHost requestHost) {
        return get("/user/" + targetUid, handler, requestHost, params());
    }

    /** 守护榜 of a user, one page. */
    public static HttpRequestWrapper getGuardUser(HttpResponseHandler<?> handler, String targetUid, int page) {
        // The target uid is a String placed in the path, and no request host is passed.
        return get("/guard/" + targetUid, handler, null, params("page", String.valueOf(page)));
    }

    /** 礼物列表 of the voice rooms' gift panel (common, rich, hero card, bag and region gifts, the banner). */
    /** The users whom the current user guards, page by page. */
    public static HttpRequestWrapper getMyGuarding(HttpResponseHandler<?> handler, int page) {
        // No uid is sent, only the page.
        return get("/guard/guarding", handler, null, params("page", String.valueOf(page)));
    }

    /**
     * A GET to /goods with only the base parameters and the caller's host.
     */
    public static HttpRequestWrapper getGiftList(HttpResponseHandler<?> handler, IRequestHost requestHost) {
        return get("/goods", handler, requestHost, params());
    }

    /** 送礼 (from the bag when isBag is 1) to one receiver; hitId groups the combo. */
    public static HttpRequestWrapper bugGoods(String uid, String roomId, String goodsId, int count, String hitId,
                                              int isBag, HttpResponseHandler<?> handler) {
        // The argument order differs here, with uid first and handler last. Example: 3 of goods 9
        // to uid 7 from the bag sends uid=7, goods_id=9, count=3, hit_id as given and is_bag=1.
        return post("/" + roomId + "/goods/buy", handler, null, params("uid", uid, "goods_id", goodsId,
                "count", String.valueOf(count), "hit_id", hitId, "is_bag", String.valueOf(isBag)));
    }

    /** 使用置顶卡 */
    public static HttpRequestWrapper useHeroTopCard(HttpResponseHandler<?> handler, long roomId) {
        // A POST with the room in the path and no other parameters.
        return post("/" + roomId + "/hero/top", handler, null, params());
    }

    /** 财富等级 of a user */
    public static HttpRequestWrapper getWealthLevelInfo(HttpResponseHandler<?> handler, String uid) {
        // The uid enters the path as it is, and no request host is passed.
        return get("/wealth/" + uid, handler, null, params());
    }

    /** 任务上报 (time on the mic, invitations) */
    public static HttpRequestWrapper taskReport(BaseHttpCallback<?> callback, long roomId, long inviteUid, int type) {
        // Both numbers go out as decimals, and the callback's handler is taken at once, so it must
        // not be null.
        return post("/" + roomId + "/task/report", callback.getHandler(), null, params("invite_uid",
                String.valueOf(inviteUid), "type", String.valueOf(type)));
    }

    /** 每日任务状态 */
    public static HttpRequestWrapper getDailyData(BaseHttpCallback<?> callback) {
        // A GET with only the base parameters and no request host.
        return get("/task/daily", callback.getHandler(), null, params());
    }

    /** 首充 offers */
    public static HttpRequestWrapper getFirstRechargeData(HttpResponseHandler<?> handler) {
        // A GET with only the base parameters and no request host.
        return get("/first_recharge", handler, null, params());
    }

    /** 语音房地区筛选 */
    public static HttpRequestWrapper getVoiceFilterRegionList(HttpResponseHandler<?> handler) {
        return get("/region", handler, null, params());
    }

    /** 新手问答 */
    public static HttpRequestWrapper getAudioQuestion(HttpResponseHandler<?> handler, IRequestHost requestHost) {
        return get("/questions", handler, requestHost, params());
    }

    /** 快捷发言 */
    public static HttpRequestWrapper getAudioRoomIssuesMsg(HttpResponseHandler<?> handler, IRequestHost requestHost) {
        return get("/issues", handler, requestHost, params());
    }

    /** 申请上麦状态 of the user in a room */
    public static HttpRequestWrapper getApplyStatus(HttpResponseHandler<?> handler, long roomId, IRequestHost requestHost) {
        // A GET on the apply path's status child, with only the base parameters.
        return get("/" + roomId + "/anchor/apply/status", handler, requestHost, params());
    }

    /** 取消上麦申请 */
    public static HttpRequestWrapper cancelApply(HttpResponseHandler<?> handler, long roomId, IRequestHost requestHost) {
        // A POST with the room in the path and the caller's host.
        return post("/" + roomId + "/anchor/apply/cancel", handler, requestHost, params());
    }

    /** 全员闭麦 (1) or open (0) */
    public static HttpRequestWrapper setMuteAll(HttpResponseHandler<?> handler, long roomId, int muteAll,
                                                IRequestHost requestHost) {
        // The value is sent under is_mic_mute_all exactly as given.
        return post("/" + roomId + "/mute_all", handler, requestHost, params("is_mic_mute_all", String.valueOf(muteAll)));
    }

    /** 闭麦 (1) or open (0) one seated user's mic; the user's own mic when uid is the user. */
    public static HttpRequestWrapper setMicMute(HttpResponseHandler<?> handler, long roomId, int mute, String uid,
                                                IRequestHost requestHost) {
        // Both the uid and is_mic_mute are always sent, a null uid becoming empty.
        return post("/" + roomId + "/mute", handler, requestHost, params("uid", uid, "is_mic_mute", String.valueOf(mute)));
    }

    /** 互动游戏 (finger guessing, dice): the server draws the result for the play's id. */
    public static HttpRequestWrapper interactionGame(HttpResponseHandler<?> handler, long roomId, int gameType,
                                                     String uniId, IRequestHost requestHost) {
        // The game type goes out as a decimal, and the id as uni_id, empty when null.
        return post("/" + roomId + "/game/play", handler, requestHost, params("game_type", String.valueOf(gameType),
                "uni_id", uniId));
    }

    /** 使用AR表情 */
    public static HttpRequestWrapper useAREmoji(HttpResponseHandler<?> handler, long roomId, long emojiId,
                                                IRequestHost requestHost) {
        // The emoji id goes into the path: room 42 and emoji 5 give /42/emoji/5.
        return post("/" + roomId + "/emoji/" + emojiId, handler, requestHost, params());
    }

    /** 关注房间 */
    public static HttpRequestWrapper followRoom(HttpResponseHandler<?> handler, long roomId, IRequestHost requestHost) {
        return post("/" + roomId + "/follow", handler, requestHost, params());
    }

    /** 房间日榜: the day's top givers */
    public static HttpRequestWrapper getRoomDailyRanking(HttpResponseHandler<?> handler, long roomId,
                                                         IRequestHost requestHost) {
        // A GET with the room in the path and only the base parameters.
        return get("/" + roomId + "/ranking/daily", handler, requestHost, params());
    }

    /** 房间头部的榜单入口 */
    public static HttpRequestWrapper getRankInfo(HttpResponseHandler<?> handler, long roomId, IRequestHost requestHost) {
        return get("/" + roomId + "/ranking", handler, requestHost, params());
    }

    /** 宝箱 progress of the room */
    public static HttpRequestWrapper getBoxInfo(HttpResponseHandler<?> handler, long roomId, IRequestHost requestHost) {
        return get("/" + roomId + "/box", handler, requestHost, params());
    }

    /** 房间活动入口 (the game and action icons) */
    public static HttpRequestWrapper getActionInfo(HttpResponseHandler<?> handler, long roomId, IRequestHost requestHost) {
        return get("/" + roomId + "/actions", handler, requestHost, params());
    }

    /** 守护动画 of the seated users */
    public static HttpRequestWrapper getGuardAnimList(HttpResponseHandler<?> handler, long roomId,
                                                      IRequestHost requestHost) {
        return get("/" + roomId + "/guard/effects", handler, requestHost, params());
    }

    /** 评论任务: the user commented in the room */
    public static HttpRequestWrapper reportComment(HttpResponseHandler<?> handler, long roomId, IRequestHost requestHost) {
        return post("/" + roomId + "/comment", handler, requestHost, params());
    }

    /** 房主转让: accept (1) or refuse (0) becoming the room's owner */
    public static HttpRequestWrapper answerNewOwner(HttpResponseHandler<?> handler, long roomId, int accept,
                                                    IRequestHost requestHost) {
        // The answer is sent as a decimal under accept.
        return post("/" + roomId + "/owner/transfer", handler, requestHost, params("accept", String.valueOf(accept)));
    }

    /** 开始 (1) or 结束 (0) a room game (ludo and the like) */
    public static HttpRequestWrapper startOrEndGame(HttpResponseHandler<?> handler, long roomId, int state,
                                                    String gameName, IRequestHost requestHost) {
        // The state goes out as a decimal beside game_name, which is empty when null.
        return post("/" + roomId + "/game", handler, requestHost, params("state", String.valueOf(state),
                "game_name", gameName));
    }

    /** 游戏配置: where the room game's package is downloaded from */
    public static HttpRequestWrapper getGameConfig(HttpResponseHandler<?> handler, long roomId, String gameName,
                                                   IRequestHost requestHost) {
        // The game name is the only parameter beyond the base ones.
        return get("/" + roomId + "/game/config", handler, requestHost, params("game_name", gameName));
    }

    /** 派对节目列表 of a party, as the room entered from */
    public static HttpRequestWrapper getVoicePartyList(HttpResponseHandler<?> handler, long roomId, long partyId,
                                                       String from, IRequestHost requestHost) {
        // The party id goes into the path while the room id is sent as the room_id parameter, with
        // from beside it.
        return get("/party/" + partyId + "/programs", handler, requestHost, params("room_id", String.valueOf(roomId),
                "from", from));
    }

    /** 派对心跳 */
    public static HttpRequestWrapper voicePartyHeartBeat(HttpResponseHandler<?> handler, long roomId, long partyId,
                                                         IRequestHost requestHost) {
        // As with the program list, the party is in the path and the room is a parameter.
        return post("/party/" + partyId + "/heartbeat", handler, requestHost, params("room_id", String.valueOf(roomId)));
    }

    /** 背景音乐状态 of the room: 0 stopped, 1 started, 2 paused, 3 resumed */
    public static HttpRequestWrapper updateBgmState(HttpResponseHandler<?> handler, long roomId, String state) {
        // The state is a String sent unchanged, so the caller passes the digit as text, for
        // example "2".
        return post("/" + roomId + "/bgm", handler, null, params("state", state));
    }
}
