package com.bramevo.international.ui.face_erification.util;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.user.UserInfo;

/** Face verification requests. */
public class FaceVerificationHttpUtils {

    /** The logged-in user's face verification state (a FaceVerModle). */
    public static void getFaceData(BluedUIHttpResponse response, IRequestHost host) {
        String url = BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/face";
        HttpManager.get(url, response, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }
}
