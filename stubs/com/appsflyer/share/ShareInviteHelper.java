// Stand-in for the AppsFlyer SDK's invite helper (com.appsflyer:af-android-sdk): it hands out the
// generator of a OneLink invite address.
package com.appsflyer.share;

import android.content.Context;

public final class ShareInviteHelper {

    private ShareInviteHelper() {
    }

    public static LinkGenerator generateInviteUrl(Context context) {
        return new LinkGenerator();
    }
}
