// Stand-in for the share module's app checks: whether the app of a share channel is installed.
package international.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ShareAppUtils {

    private ShareAppUtils() {
    }

    public static boolean isAppInstalledWithPackageName(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
