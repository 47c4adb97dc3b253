package com.bramevo.international.ui.live.util;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.international.http.BluedHttpUrl;

import java.util.Map;

/**
 * The live room's interaction requests: what a viewer did in a host's room (a follow, a gift
 * returned, a fan club joined), which the host's interaction list shows, and the private club
 * lives going on now.
 */
public class LiveInteractionHttpUtils {

    /** Reports an interaction of the room lid: its kind, the thing it was about and what was done. */
    public static void postInteraction(BluedUIHttpResponse<?> response, long lid, long infoType, String id,
                                       String operation, IRequestHost host) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/interaction";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("lid", lid);
        map.put("info_type", infoType);
        map.put("id", id);
        map.put("operation", operation);
        HttpManager.post(url, response, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /** Reports that the user followed targetUid from the room lid (from: where the follow was made). */
    public static void postInteractionFollow(BluedUIHttpResponse<?> response, long lid, long targetUid, String from,
                                             IRequestHost host) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/interaction/follow";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("lid", lid);
        map.put("target_uid", targetUid);
        map.put("from", from);
        HttpManager.post(url, response, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /** A page of the private club lives going on now (hostUid: the host to put first, if any). */
    public static void getPrivateClubLiveNow(BluedUIHttpResponse<?> response, String hostUid, int page) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club/live-now?page=" + page
                + "&host_uid=" + (hostUid == null ? "" : hostUid);
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }
}
