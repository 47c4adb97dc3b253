package com.bramevo.international.log;

import android.text.TextUtils;

import com.bramevo.android.statistics.BluedStatistics;
import com.bramevo.international.user.UserInfo;
import com.google.protobuf.Message;

/**
 * Sends the app's protobuf tracking messages to the statistics server, tagged with the logged-in
 * user's id (0 while nobody is logged in).
 */
public class ProtoTrackUtils {
    public static void sendTrack(Message message, String tag) {
        if (message == null || TextUtils.isEmpty(tag)) {
            return;
        }
        long myUid = 0;
        try {
            String strUid = UserInfo.getInstance().getUserId();
            if (!TextUtils.isEmpty(strUid) && TextUtils.isDigitsOnly(strUid)) {
                myUid = Long.parseLong(strUid);
            }
        } catch (Exception e) {
        }
        BluedStatistics.getClient().send(message, myUid);
    }
}
