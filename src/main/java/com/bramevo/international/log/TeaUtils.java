/*
 * onEventDAU passes its event name and value straight to sendEvent; the other methods take the
 * same kinds of arguments and have empty bodies.
 */
package com.bramevo.international.log;

import android.app.Application;

public class TeaUtils {
    public static void initTea(Application application) {
    }

    public static void sendEvent(String s, String eventvalue) {
    }

    public static void onEvent(String s, String eventvalue) {
    }

    public static void setUserUniqueID(String uid) {
    }

    public static void onEventDAU(String s, String eventvalue) {
        sendEvent(s, eventvalue);
    }

}
