/*
 * Sends a protobuf tracking message through BluedStatistics' client, together with the current
 * user id taken from the ads service loader. A null message or an empty tag sends nothing. A
 * missing or non-numeric id, or an exception during the lookup, sends the message with uid 0.
 */
package com.bramevo.android.module.ads.util.protoTrack;

import android.text.TextUtils;

import com.bramevo.android.module.ads.util.RouterUtils;
import com.bramevo.android.statistics.BluedStatistics;
import com.google.protobuf.Message;

public class ProtoTrackUtils {
    public static void sendTrack(Message message, String tag) {
        if (message == null || TextUtils.isEmpty(tag)) {
            return;
        }
        long myUid = 0;
        try {
            String strUid = RouterUtils.getIAdsServiceLoader().getUserId();
            if (!TextUtils.isEmpty(strUid) && TextUtils.isDigitsOnly(strUid)) {
                myUid = Long.parseLong(strUid);
            }
        } catch (Exception s) {

        }

        BluedStatistics.getClient().send(message, myUid);
    }
}
