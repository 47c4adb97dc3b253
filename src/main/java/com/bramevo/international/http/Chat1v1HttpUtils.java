package com.bramevo.international.http;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;

import java.util.Map;

/** Requests of the one-to-one video call: charging, stickers, reports and the free-call card task. */
public class Chat1v1HttpUtils {

    /** Charges the running video call for its next period. */
    public static void chargingVideoCall(BluedUIHttpResponse<?> handler) {
        HttpManager.post(BluedHttpUrl.getHttpsHostPay() + "/pay/videocall/charging", handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(BluedHttpTools.buildBaseParams()))
                .execute();
    }

    /** Buys a sticker for the call; from names the page where it was bought. */
    public static void buyBlued1V1Sticker(BluedUIHttpResponse<?> handler, String stickerId, String from) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("sticker_id", stickerId);
        params.put("from", from);
        HttpManager.post(BluedHttpUrl.getHttpsHostPay() + "/pay/videocall/sticker/pay", handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** Reports a user of a call, with the reason's id and text and the user's own words. */
    public static void postReportReason(BluedUIHttpResponse<?> handler, String reportedUid, String reasonTypeId, String reasonTypeVal, String reasonContent) {
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("uid", reportedUid);
        params.put("reason_id", reasonTypeId);
        params.put("reason", reasonTypeVal);
        params.put("content", reasonContent);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/blued/videocall/report", handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /** Sets the state of the task that earns a free-call card. */
    public static void changeFreelyCardTaskStatus(BluedUIHttpResponse<?> handler, int status) {
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("status", status);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/blued/videocall/freely_card/task?http_method_override=PUT", handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }
}
