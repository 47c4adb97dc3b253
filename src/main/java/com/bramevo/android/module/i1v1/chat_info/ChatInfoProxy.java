package com.bramevo.android.module.i1v1.chat_info;

import com.bramevo.android.module.i1v1.serviceLoader.IChat1v1IServiceLoader;
import com.bramevo.android.module.serviceloader.Router;

/**
 * The app's side of the 1v1 chat (sounds, dialogs, the float window, requests), found through the
 * router under "/app/service/Chat1v1IServiceLoader".
 */
public class ChatInfoProxy {

    public static final String CHAT_1V1_SERVICE = "/app/service/Chat1v1IServiceLoader";

    private static IChat1v1IServiceLoader instance;

    /** Null when the app registered none. */
    public static IChat1v1IServiceLoader getInstance() {
        if (instance == null) {
            instance = Router.getService(IChat1v1IServiceLoader.class, CHAT_1V1_SERVICE);
        }
        return instance;
    }
}
