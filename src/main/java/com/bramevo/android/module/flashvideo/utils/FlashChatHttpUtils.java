/*
 * Wraps the flash chat server calls. Each method builds a URL from the host held by FlashChatInfo
 * (the pay host for the sticker calls) and adds the base headers from BluedHttpTools. It then
 * sends a GET, a POST with a JSON body, or in one case a POST with request params, and returns
 * after execute, with the response going to the given handler. The methods share no state, so they
 * can be called in any order; those taking an IRequestHost pass it to HttpManager along with the
 * handler.
 */
package com.bramevo.android.module.flashvideo.utils;

import androidx.annotation.NonNull;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.module.flashvideo.model.FlashReportReasonEntity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class FlashChatHttpUtils {


    /**
     * GET of the punish endpoint with no parameters.
     */
    public static void getReportedStatus(BluedUIHttpResponse handler) {
        HttpManager.get(FlashChatInfo.getInstance().getHttpHost() + "/blued/sparkchat_oversea/punish", handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }


    /**
     * The sticker list comes from the pay host, not the main host.
     */
    public static void getBluedStickerList(BluedUIHttpResponse handler) {
        HttpManager.get(FlashChatInfo.getInstance().getHttpHostPay() + "/pay/flashchat/mask", handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * The purchase body sends the sticker id as goods_id and the buyer as uid, as JSON to the pay
     * host.
     */
    public static void buyBluedSticker(BluedUIHttpResponse handler, String stickerID, String uid) {
        Map parames = new HashMap();
        parames.put("goods_id", stickerID);
        parames.put("uid", uid);
        HttpManager.post(FlashChatInfo.getInstance().getHttpHostPay() + "/pay/flashchat/mask/pay", handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(parames))
                .execute();
    }

    /**
     * 同行成功通知服务器
     */
    public static void postMatchSuccess(BluedUIHttpResponse handler, String targetUid) {
        // Sends only target_uid to the consume endpoint.
        String url = FlashChatInfo.getInstance().getHttpHost() + "/blued/sparkchat_oversea/consume";
        Map params = new HashMap();
        params.put("target_uid", targetUid);
        HttpManager.post(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * 上报原因
     */
    public static void postReportReason(BluedUIHttpResponse handler, @NonNull FlashReportReasonEntity reportReason) {
        // Builds the body by reflection: each field declared on the entity's runtime class goes in
        // under its own name as a toString value. Inherited fields are not included, and
        // serialVersionUID and null fields are skipped. A field whose read throws is logged and
        // left out. Renaming a field in the entity renames the key that is sent.
        String url = FlashChatInfo.getInstance().getHttpHost() + "/blued/sparkchat_oversea/report";
        Map params = new HashMap();
        Class c = reportReason.getClass();
        //得到类中的所有属性集合
        Field[] fields = c.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            try {
                Field f = fields[i];
                if (!f.getName().equals("serialVersionUID") && f.get(reportReason) != null) {
                    params.put(f.getName(), f.get(reportReason).toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HttpManager.post(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }


    /**
     * follow
     */
    public static void addUserFollow(StringHttpResponseHandler handler, String uid, String followedUid, IRequestHost fragment) {
        // Unlike the other calls, this sends the base params as request params rather than a JSON
        // body, with both user ids in the path.
        Map params = BluedHttpTools.buildBaseParams();
        HttpManager.post(FlashChatInfo.getInstance().getHttpHost() + "/users/" + uid + "/followed/" + followedUid, handler, fragment)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /** The user's matching terms: free matches left, the price of a match, the bean balance. */
    public static void getFlashMatchedStatus(BluedUIHttpResponse handler, IRequestHost requestHost) {
        HttpManager.get(FlashChatInfo.getInstance().getHttpHost() + "/blued/sparkchat_oversea/vas_goods", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** How many users are in flash chat now. */
    public static void getOnlineCount(BluedUIHttpResponse handler, IRequestHost requestHost) {
        HttpManager.get(FlashChatInfo.getInstance().getHttpHost() + "/blued/sparkchat_oversea/online", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Asks for a partner: the answer is a match (room, stream, partner) or, while none is found, tips to show. */
    public static void match(BluedUIHttpResponse handler, IRequestHost requestHost) {
        // POST with no parameters in its JSON body.
        HttpManager.post(FlashChatInfo.getInstance().getHttpHost() + "/blued/sparkchat_oversea/match", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(new HashMap()))
                .execute();
    }

    /** This user agrees to chat with the match of the room. */
    public static void matchAgree(BluedUIHttpResponse handler, String roomId, IRequestHost requestHost) {
        Map params = new HashMap();
        params.put("room_id", roomId);
        HttpManager.post(FlashChatInfo.getInstance().getHttpHost() + "/blued/sparkchat_oversea/agree", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** Ends the match of the room, with the reason and whether the user leaves matching too. */
    public static void closeMatch(BluedUIHttpResponse handler, String roomId, int reason, boolean exitMatching) {
        Map params = new HashMap();
        params.put("room_id", roomId);
        params.put("reason", String.valueOf(reason));
        // exit goes as the string 1 or 0, and reason as its decimal string.
        params.put("exit", exitMatching ? "1" : "0");
        HttpManager.post(FlashChatInfo.getInstance().getHttpHost() + "/blued/sparkchat_oversea/close", handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }
}
