// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), an attribution service: no
// attribution server is reached, so start() reports the conversion data as failed; events go to
// the log; the install id is made once and kept in the app's preferences.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener conversionListener;
    private boolean debugLog;
    private String customerUserId;
    private String outOfStore;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * Ignored in this stub; AppsFlyer sets its log verbosity from the level.
     */
    public void setLogLevel(AFLogger.LogLevel level) {
    }

    public void setDebugLog(boolean debug) {
        debugLog = debug;
    }

    public void setOutOfStore(String store) {
        outOfStore = store;
    }

    public void setPreinstallAttribution(String mediaSource, String campaign, String siteId) {
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    public void start(Application application) {
        getAppsFlyerUID(application);
        if (conversionListener != null) {
            // Always fails in this stub; AppsFlyer fetches the conversion data from its servers.
            conversionListener.onConversionDataFail("no attribution service");
        }
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (debugLog) {
            // Events are only logged here, and only in debug mode; AppsFlyer sends them to its
            // servers.
            Log.d(TAG, eventName + " " + eventValues + " user=" + customerUserId + " store=" + outOfStore);
        }
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + UUID.randomUUID().getMostSignificantBits();
            preferences.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
