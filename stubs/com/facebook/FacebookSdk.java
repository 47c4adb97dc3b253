// Stand-in for the Facebook SDK's FacebookSdk (com.facebook.android:facebook-core), the sign-in
// SDK: initialising records the application context; nothing is contacted.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() { }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
