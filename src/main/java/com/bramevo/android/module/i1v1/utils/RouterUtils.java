/*
 * Holds the app services the 1v1 call uses. Each is looked up from the router on first use and
 * kept in a static field for later calls.
 */
package com.bramevo.android.module.i1v1.utils;

import com.bramevo.android.module.center.IBasicUserInfo;
import com.bramevo.android.module.i1v1.serviceLoader.IVideoCallServiceLoader;
import com.bramevo.android.module.serviceloader.Router;

/**
 * The app's services for the 1v1 call, looked up through the router.
 */
public class RouterUtils {
    /**
     * The same path as ChatInfoProxy.CHAT_1V1_SERVICE, looked up here under a different interface
     * type.
     */
    public static final String VIDEO_CALL_SERVICE = "/app/service/Chat1v1IServiceLoader";
    public static final String BASIC_USER_INFO_SERVICE = "/app/service/BasicUserInformationService";

    private static IVideoCallServiceLoader videoCallServiceLoader;
    private static IBasicUserInfo basicUserInfo;

    /**
     * A null lookup is not cached, so the next call asks the router again.
     */
    public static IVideoCallServiceLoader getVideoCallServiceLoader() {
        if (videoCallServiceLoader == null) {
            videoCallServiceLoader = Router.getService(IVideoCallServiceLoader.class, VIDEO_CALL_SERVICE);
        }
        return videoCallServiceLoader;
    }

    public static IBasicUserInfo getBasicUserInfo() {
        if (basicUserInfo == null) {
            basicUserInfo = Router.getService(IBasicUserInfo.class, BASIC_USER_INFO_SERVICE);
        }
        return basicUserInfo;
    }
}
