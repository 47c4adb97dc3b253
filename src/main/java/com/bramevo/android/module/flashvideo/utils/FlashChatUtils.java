/*
 * Reports whether the device has an available active network, using the app context's
 * ConnectivityManager.
 */
package com.bramevo.android.module.flashvideo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bramevo.android.core.AppInfo;

public class FlashChatUtils {

    public static boolean isNet(){
        ConnectivityManager conn = (ConnectivityManager) AppInfo.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        // With no active network the info is null, so the result is false.
        if (info != null && info.isAvailable()) {
            return true;
        } else {
            return false;
        }
    }
}
