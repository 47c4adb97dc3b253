/*
 * Builds and sends the HTTP requests for the lion-or-tiger game screens, plus the daily-task,
 * coin-balance and game-entry endpoints they use. Each method prefixes the path with the host from
 * HttpHostProxy, adds the base header from BluedHttpTools and passes the caller's handler to
 * HttpManager, so parsing and threading stay with that handler. The class keeps no state of its
 * own: the mode, room id, live id, option and chips values are read from singleton managers when
 * the method runs, so those managers must be filled in before the call. GET methods carry their
 * parameters in the query string, and POST methods send a JSON body built on top of the base
 * params.
 */
package com.bramevo.international.ui.lion_tiger.utils;

import android.text.TextUtils;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.module.base.http.HttpHostProxy;
import com.bramevo.international.ui.lion_tiger.data.LionTigerDataManager;
import com.bramevo.international.ui.lion_tiger.data.VoiceLionTigerDataManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager;
import com.bramevo.international.user.UserInfo;

import java.util.Map;

public class LionTigerHttpUtils {
    public static void getBaseMsg(StringHttpResponseHandler responseHandler) {
        String url = HttpHostProxy.getInstance().getHttpHost() + "/live/overseas/amusement/lionortiger/config";

        HttpManager.get(url, responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getGameStateMsg(StringHttpResponseHandler responseHandler) {
        // The user id is read from UserInfo when the method runs, so a request sent before login
        // state is set carries whatever id that singleton holds.
        String url = HttpHostProxy.getInstance().getHttpHost() + "/live/overseas/amusement/lionortiger/info?uid=" + UserInfo.getInstance().getUserId();

        HttpManager.get(url, responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getVoiceGameStateMsg(StringHttpResponseHandler responseHandler) {
        long roomId = VoiceChatRoomInfoManager.getInstance().getRoomId();
        String url = HttpHostProxy.getInstance().getHttpHost() + "/live/overseas/amusement/lionortiger/info?room_id=" + roomId;

        HttpManager.get(url, responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getGameResult(StringHttpResponseHandler responseHandler) {
        // Current model 2 is sent as is_free_mode=1 and any other model as 0; getMoreData uses the
        // same mapping.
        int isFreeMode = LionTigerDataManager.get().getCurrentModel() == 2 ? 1 : 0;
        String url = HttpHostProxy.getInstance().getHttpHost() + "/live/overseas/amusement/lionortiger/win?is_free_mode=" + isFreeMode;

        HttpManager.get(url, responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getVoiceGameResult(StringHttpResponseHandler responseHandler) {
        long roomId = VoiceChatRoomInfoManager.getInstance().getRoomId();
        // The voice result request always asks for is_free_mode=0 and scopes the result by the
        // chat room id instead of the current model.
        String url = HttpHostProxy.getInstance().getHttpHost() + "/live/overseas/amusement/lionortiger/win?is_free_mode=0&&room_id=" + roomId;

        HttpManager.get(url, responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getMoreData(StringHttpResponseHandler responseHandler) {
        int isFreeMode = LionTigerDataManager.get().getCurrentModel() == 2 ? 1 : 0;
        String url = HttpHostProxy.getInstance().getHttpHost() + "/live/overseas/amusement/lionortiger/more?is_free_mode=" + isFreeMode;

        HttpManager.get(url, responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getVoiceMoreData(StringHttpResponseHandler responseHandler) {
        long roomId = VoiceChatRoomInfoManager.getInstance().getRoomId();
        String url = HttpHostProxy.getInstance().getHttpHost() + "/live/overseas/amusement/lionortiger/more?room_id=" + roomId;

        HttpManager.get(url, responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getDailyData(StringHttpResponseHandler responseHandler) {
        String url = HttpHostProxy.getInstance().getHttpHost() + "/live/overseas/amusement/daily/info";

        HttpManager.get(url, responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getMoreGameData(StringHttpResponseHandler responseHandler) {
        String url = HttpHostProxy.getInstance().getHttpHost() + "/live/overseas/amusement/entry/info?type=" + 3;

        HttpManager.get(url, responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * taskId is added unchanged as task_id alongside the base params, so a null or empty id is
     * still sent as given.
     */
    public static void receiveDailyData(StringHttpResponseHandler responseHandler, String taskId) {
        String url = HttpHostProxy.getInstance().getHttpHost() + "/live/overseas/amusement/daily/weathy/receive";

        Map<String, Object> paramsMap = BluedHttpTools.buildBaseParamsObject();
        paramsMap.put("task_id", taskId);

        HttpManager.post(url, responseHandler, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(paramsMap))
                .execute();
    }

    /**
     * Each call sends a fixed done_value of 1 to the game-page-stay progress endpoint, so progress
     * rises by one report per call.
     */
    public static void postDailyTask(StringHttpResponseHandler responseHandler) {
        String url = HttpHostProxy.getInstance().getHttpHost() + "/live/overseas/amusement/free/task/progress/game_page_stay";

        Map<String, Object> paramsMap = BluedHttpTools.buildBaseParamsObject();
        paramsMap.put("done_value", 1);

        HttpManager.post(url, responseHandler, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(paramsMap))
                .execute();
    }

    public static void getCoinCount(StringHttpResponseHandler responseHandler) {
        String url = HttpHostProxy.getInstance().getHttpHost() + "/live/overseas/amusement/base/freebalance";

        HttpManager.get(url, responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * The page number goes into the query string as given, with no range check on this side.
     */
    public static void getRecordData(StringHttpResponseHandler responseHandler, int page) {
        String url = HttpHostProxy.getInstance().getHttpHost() + "/live/overseas/amusement/lionortiger/history?page=" + page;

        HttpManager.get(url, responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * The endpoint and the identifying fields both depend on free mode, full screen and the from
     * value of LionTigerDataManager, so all three must be set before calling. For example, with
     * model 1, not full screen, from "voice" and room id 42, the request goes to the paid consume
     * path with room_id 42 and entry_type 2.
     */
    public static void doConsume(StringHttpResponseHandler responseHandler) {
        boolean isFreeMode = LionTigerDataManager.get().getCurrentModel() == 2 ? true : false;
        boolean currentIsFullScreen = LionTigerDataManager.get().getCurrentIsFullScreen();

        // Both ids are read up front, but at most one of them goes into the body, chosen by the
        // branch below.
        long roomId = VoiceChatRoomInfoManager.getInstance().getRoomId();
        long lid = LiveRoomInfoManager.getInstance().getLid();

        String url = HttpHostProxy.getInstance().getHttpHost() + (isFreeMode ? "/live/overseas/amusement/lionortiger/consume/free" : "/live/overseas/amusement/lionortiger/consume");

        Map<String, Object> paramsMap = BluedHttpTools.buildBaseParamsObject();
        paramsMap.put("uid", UserInfo.getInstance().getUserId());
        paramsMap.put("option_id", LionTigerDataManager.get().getCurrentOptionId());
        paramsMap.put("chips_id", LionTigerDataManager.get().getCurrentChipsId());

        // In free mode or full screen the body gets entry_type 3 and neither room_id nor live_id.
        // Otherwise "voice" adds room_id with entry_type 2 and "live" adds live_id with entry_type
        // 3. Any other from value, including null, sends no entry_type at all.
        if (isFreeMode || currentIsFullScreen) {
            paramsMap.put("entry_type", 3);
        } else {
            if (TextUtils.equals(LionTigerDataManager.get().getFrom(), "voice")) {
                paramsMap.put("room_id", roomId);
                paramsMap.put("entry_type", 2);
            }
            if (TextUtils.equals(LionTigerDataManager.get().getFrom(), "live")) {
                paramsMap.put("live_id", lid);
                paramsMap.put("entry_type", 3);
            }
        }

        HttpManager.post(url, responseHandler, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(paramsMap))
                .execute();
    }

    /**
     * Unlike doConsume, this always posts to the paid consume path with entry_type 1 and the room
     * id, and takes option and chips from VoiceLionTigerDataManager rather than
     * LionTigerDataManager.
     */
    public static void voiceConsume(StringHttpResponseHandler responseHandler) {
        long roomId = VoiceChatRoomInfoManager.getInstance().getRoomId();

        String url = HttpHostProxy.getInstance().getHttpHost() + "/live/overseas/amusement/lionortiger/consume";

        Map<String, Object> paramsMap = BluedHttpTools.buildBaseParamsObject();
        paramsMap.put("uid", UserInfo.getInstance().getUserId());
        paramsMap.put("option_id", VoiceLionTigerDataManager.get().getCurrentOptionId());
        paramsMap.put("chips_id", VoiceLionTigerDataManager.get().getCurrentChipsId());
        paramsMap.put("room_id", roomId);
        paramsMap.put("entry_type", 1);

        HttpManager.post(url, responseHandler, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(paramsMap))
                .execute();
    }
}
