// Stand-in for the share module's set-up of the Zalo and Twitter sign-in and share SDKs: no such
// SDK is here, so there is nothing to set up.
package international.init;

import android.app.Application;

public final class ShareInitHelper {

    private ShareInitHelper() {
    }

    public static void initZalo(Application application) {
    }

    public static void initTwitter(boolean debug, Application application) {
    }
}
