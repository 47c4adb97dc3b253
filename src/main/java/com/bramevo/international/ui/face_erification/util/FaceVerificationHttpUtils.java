/*
 * Sends a GET for the logged-in user's face state, with the base headers, and hands the response
 * to the caller's handler bound to requestHost.
 */
package com.bramevo.international.ui.face_erification.util;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.user.UserInfo;

/** The own user's face verification state (FaceVerModle: face_status, is_allowed_submit). */
public class FaceVerificationHttpUtils {

    public static void getFaceData(StringHttpResponseHandler handler, IRequestHost requestHost) {
        // The user id is read from UserInfo when the call is made. For user 42 the path is host +
        // "/users/42/face", with no query parameters.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/face", handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }
}
