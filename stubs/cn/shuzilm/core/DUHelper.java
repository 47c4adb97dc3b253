// Stand-in for the Shumeng (shuzilm) device-id SDK's DUHelper, which is not here: it gives no
// device id and keeps only the application's context, which the SDK holds once the app runs.
package cn.shuzilm.core;

import android.content.Context;

import com.bramevo.android.core.AppInfo;

public class DUHelper {
    public static Context mContext = AppInfo.getAppContext();
}
