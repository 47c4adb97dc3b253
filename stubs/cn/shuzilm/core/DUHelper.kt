// Stand-in for the Shumeng (shuzilm) device-id SDK's DUHelper, which is not here: it gives no
// device id and keeps only the application's context, which the SDK holds once the app runs:
// the running app's, read at each use, so that an app made anew (each Robolectric test makes one)
// is the one given, not one that an earlier app left.
package cn.shuzilm.core

import com.bramevo.android.core.AppInfo

object DUHelper {
    val mContext get() = AppInfo.getAppContext()
}
