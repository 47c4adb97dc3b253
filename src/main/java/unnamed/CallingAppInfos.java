/*
 * Static factory passing a package name, signing info and origin straight to the CallingAppInfo
 * constructor.
 */
package unnamed;

import android.content.pm.SigningInfo;
import android.service.credentials.CallingAppInfo;

public abstract class CallingAppInfos {

    public static CallingAppInfo create(String packageName, SigningInfo signingInfo, String origin) {
        return new CallingAppInfo(packageName, signingInfo, origin);
    }
}
