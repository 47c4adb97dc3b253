package com.bramevo.international.ui.group_v1.util;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.international.http.BluedHttpUrl;

import java.util.Arrays;
import java.util.Map;

/**
 * Requests of the groups (the group chat's invitations).
 */
public class Group1HttpUtils {

    /**
     * Invites users into a group; the answer's extra holds the invitation that the invite message
     * carries.
     */
    public static void inGroupForInvite(BluedUIHttpResponse response, String gid, String[] uids, IRequestHost requestHost) {
        String url = BluedHttpUrl.getHttpHost() + "/groups/" + gid + "/invitation";
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("uids", Arrays.asList(uids));
        HttpManager.post(url, response, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }
}
