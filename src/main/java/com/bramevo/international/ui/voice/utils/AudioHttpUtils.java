package com.bramevo.international.ui.voice.utils;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.HttpRequestWrapper;
import com.bramevo.android.core.net.HttpResponseHandler;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.international.http.BluedHttpUrl;

import java.util.Map;

/**
 * Requests of the voice (audio) rooms: the room list, a room's members, the room languages.
 */
public class AudioHttpUtils {

    private static String chatroom() {
        return BluedHttpUrl.getHttpHost() + "/live/overseas/chatroom";
    }

    /**
     * 语音房列表: one page of rooms in a language, by sort (0 recommended, 1 global ...).
     */
    public static HttpRequestWrapper getAudioRoomList(HttpResponseHandler<?> handler, IRequestHost requestHost,
                                                      int page, int size, String language, int sort) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        params.put("language", language == null ? "" : language);
        params.put("sort", String.valueOf(sort));
        return HttpManager.get(chatroom() + "/list", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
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
        return HttpManager.get(chatroom() + "/" + roomId + "/members", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /**
     * 房间语言和标签
     */
    public static HttpRequestWrapper getAudioLanguageList(HttpResponseHandler<?> handler, IRequestHost requestHost) {
        return getAudioLanguageList("", handler, requestHost);
    }

    /**
     * 房间语言和标签, with the room's current language chosen.
     */
    public static HttpRequestWrapper getAudioLanguageList(String languageCode, HttpResponseHandler<?> handler) {
        return getAudioLanguageList(languageCode, handler, null);
    }

    private static HttpRequestWrapper getAudioLanguageList(String languageCode, HttpResponseHandler<?> handler,
                                                           IRequestHost requestHost) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("language_code", languageCode == null ? "" : languageCode);
        return HttpManager.get(chatroom() + "/language", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }
}
