/*
 * Static helpers used across the app for clipboard copying, opening a browser or the store
 * listing, permission and app-op checks, locale and theme queries, camera capture, notification
 * cleanup, storage-path checks and URL-encoding detection. Most helpers are independent and catch
 * their own exceptions, returning a fixed fallback (false, null, "" or a default) instead of
 * throwing. The only shared state is the static application reference: init stores it, and
 * getApplication fills it lazily by reflection when init was never called. getGoogleAAID and
 * clearAllNotificationAndDb hand their work to CoroutineManager and return at once, so callers
 * must not expect the results to be ready when the call returns.
 */
package com.bramevo.international.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.core.utils.Log;
import com.bramevo.android.framework.permission.PermissionCallbacks;
import com.bramevo.android.framework.permission.PermissionHelperUtils;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.android.framework.utils.LocaleUtils;
import com.bramevo.android.framework.utils.Logger;
import com.bramevo.android.framework.utils.RegExpUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UriUtils;
import com.bramevo.android.module.location.LocationService;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.db.OtherSettingDao;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils;
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AppUtils {

    /**
     * Written by init or by the reflective lookup in getApplication. Read through getApplication
     * rather than directly, because it may still be null before either has run.
     */
    public static Application application;

    /**
     * Call this early, with the process's Application, so that getApplication does not have to
     * fall back to reflection.
     */
    public static void init(Application app) {
        application = app;
    }

    /**
     * 是否有可处理该 Intent 的 Activity
     */
    public static boolean canHandleIntent(Intent intent) {
        // MATCH_DEFAULT_ONLY limits the match to activities that declare the default category,
        // which are the ones startActivity can resolve, so true means a launch would find a
        // target.
        List<ResolveInfo> resolveInfos = AppInfo.getAppContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfos != null && !resolveInfos.isEmpty();
    }

    public static void copyContent(Context context, String content) {
        copyContent(context, content, null);
    }

    /**
     * desc : 复制文本
     */
    public static void copyContent(Context context, String content, String label) {
        // Empty or null text is dropped before the clipboard is touched, so the existing clip is
        // kept.
        if (StringUtils.isEmpty(content)) {
            return;
        }
        try {
            // The text is passed through RegExpUtils.filteCopyText first, so the clipboard may
            // receive something other than the raw argument.
            content = RegExpUtils.filteCopyText(content);
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // A null or empty label falls back to the fixed label "simple text".
            ClipData clipData = ClipData.newPlainText(TextUtils.isEmpty(label) ? "simple text" : label, content);
            if (cmb != null) {
                cmb.setPrimaryClip(clipData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the url with ACTION_VIEW; a null context or an empty url does nothing.
     */
    public static void updateToWebBrowser(Context context, String url) {
        if (StringUtils.isEmpty(url) || context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        // resolveActivity is checked first because startActivity with no matching handler throws
        // ActivityNotFoundException; the toast is shown instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastManager.showToast("A browser error!");
        }
    }

    /**
     * Tries the store app's market scheme first, then the web store page, and shows a toast only
     * when neither can be resolved.
     */
    public static void updateToGooglePlay(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Built from AppInfo.packageName, so the listing opened is the one for the running
        // package.
        String url = "market://details?id=" + AppInfo.packageName;
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            // Reuses the same intent with only its data swapped, and checks resolution again
            // before launching.
            url = "https://play.google.com/store/apps/details?id=" + AppInfo.packageName;
            contentUrl = Uri.parse(url);
            intent.setData(contentUrl);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                ToastManager.showToast("A browser error!");
            }
        }
    }

    /**
     * Lookups are serialized by the class-level lock because the method is static synchronized.
     */
    public static synchronized boolean isAppInstalledWithPackageName(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName) || context == null) {
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException for an unknown package, and the catch
            // turns that into false; a non-null result means the package is installed.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            if (packageInfo != null) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Example: with a list of size 3, index 2 gives true, while index 3 or -1 gives false; a null
     * or empty list always gives false.
     */
    public static boolean checkListIndex(List list, int index) {
        return (index >= 0 && list != null && !list.isEmpty() && index < list.size());
    }

    /**
     * 通过反射检查指定 op 是否被允许
     */
    public static boolean checkOp(Context ctx, int op) {
        // The op is checked through reflection, so on a device whose AppOpsManager class lacks a
        // checkOp(int, int, String) method the catch below returns false.
        AppOpsManager aom = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
        int mode;
        try {
            Class appOpsClazz = Class.forName(aom.getClass().getName());
            Method mMethod = appOpsClazz.getDeclaredMethod("checkOp", new Class[]{int.class, int.class, String.class});
            // Binder.getCallingUid() outside an incoming binder call is this process's own uid, so
            // the op is checked for this app and its package name.
            mode = (Integer) mMethod.invoke(aom, op, Binder.getCallingUid(), ctx.getPackageName());
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
            return false;
        }
        // Only MODE_ALLOWED counts as permitted; ignored, errored or default modes all give false.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 小米机型开通悬浮窗权限
     */
    public static boolean isMiuiFloatWindowOpAllowed(Context ctx) {
        // A null context returns true, so callers treat the op as allowed rather than blocking.
        if (ctx == null) {
            return true;
        }
        return checkOp(ctx, 24); //24表示悬浮窗权限opcode = 24
    }

    /**
     * The app context is always updated; the passed context, such as an Activity's base context,
     * is updated too when given, so both resolve resources in the user's chosen locale.
     */
    public static void updateAppLanguage(Context baseContext) {
        Context appContext = AppInfo.getAppContext();
        LocaleUtils.updateLocaleUser(appContext);
        if (baseContext != null) {
            LocaleUtils.updateLocaleUser(baseContext);
        }
    }

    public static void toOfficialWeb(Context context) {
        if (isInAppQy()) {
            WebViewShowInfoFragment.show(context, "https://app-home.example", context.getString(R.string.official), false);
        } else {
            // An IP_COUNTRY value of 1 picks the localized page and any other value the
            // international one.
            int ipCountry = BluedConfigPreferencesUtils.getIP_COUNTRY();
            if (ipCountry == 1) {
                WebViewShowInfoFragment.show(context, "https://www.official-site.example/jp", context.getString(R.string.official), false);
            } else {
                WebViewShowInfoFragment.show(context, "https://www.official-site.example/intl/", context.getString(R.string.official), false);
            }
        }
    }

    /**
     * Same selection as toOfficialWeb: an IP_COUNTRY of 1 opens the localized help page, any other
     * value the international one.
     */
    public static void toHelpFAQ(Context context) {
        int ipCountry = BluedConfigPreferencesUtils.getIP_COUNTRY();
        if (ipCountry == 1) {
            WebViewShowInfoFragment.show(context, "https://www.official-site.example/jp/help.html", context.getResources().getString(R.string.me_set_help_faq), false);
        } else {
            WebViewShowInfoFragment.show(context, "https://www.official-site.example/intl/help.html", context.getResources().getString(R.string.me_set_help_faq), false);
        }
    }

    /**
     * Reads the channel from the application's manifest meta-data; if the lookup throws, the
     * hard-coded default is returned.
     */
    public static String getChannel() {
        String ret = "e66880";
        Context ctx = AppUtils.getApplication();
        try {
            // Uses getApplication rather than AppInfo, so this also works before init has stored
            // the application.
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null && info.metaData != null) {
                ret = info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("channel=" + ret);

        return ret;
    }


    /**
     * 当前channel
     */
    public static boolean isInChannel() {
        return "e0301a".equals(AppInfo.channel) || "e0302a".equals(AppInfo.channel) ||
                "e0303a".equals(AppInfo.channel) || "e0304a".equals(AppInfo.channel) ||
                "e0317a".equals(AppInfo.channel) || "e0318a".equals(AppInfo.channel);
    }

    /**
     * google channel
     */
    public static boolean isGoogleChannel() {
        return "e0300a".equals(AppInfo.channel);
    }

    public static boolean isInAppQy() {
        return true;
    }

    /**
     * Returns the cached Application, and on the first call with nothing cached resolves it
     * through ActivityThread reflection and caches the result.
     */
    public static Application getApplication() {
        if (application == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
                Field mInitialApplication = activityThread.getDeclaredField("mInitialApplication");
                mInitialApplication.setAccessible(true);
                // currentActivityThread is static, so it is invoked with a null receiver;
                // mInitialApplication on that thread object holds the process's Application.
                Object app = mInitialApplication.get(currentActivityThread.invoke(null));
                application = (Application) app;
            } catch (Exception e) {
                // If reflection fails, the field stays null and null is returned; the next call
                // will try again.
                e.printStackTrace();
            }
        }

        return application;
    }

    /**
     * Only the exact stored value "dark" counts as the dark theme; null or any other value means
     * light.
     */
    public static boolean isDark() {
        String theme = MinePreferencesUtils.getAppThemes();
        return "dark".equals(theme);
    }

    /**
     * desc : 拍照
     */
    public static String takePhoto(Fragment fragment) {
        // The temp file path is reserved before the permission check, so the caller gets it back
        // at once and can read the photo from it in onActivityResult.
        final String photoPath = RecyclingUtils.getTempFileCachePath("photo");
        // Devices without a camera get a toast and a null return, and no permission request is
        // made.
        if (fragment.getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // The permission check runs asynchronously, so this method returns the path before the
            // camera starts; if permission is denied, nothing is launched and no photo is written
            // to the returned path.
            PermissionHelperUtils.checkCamera(new PermissionCallbacks() {
                @Override
                public void onPermissionsGranted() {
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        Uri takeUri = UriUtils.getUriFromFile(photoPath);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, takeUri);
                        // The result arrives in the fragment's onActivityResult with request code
                        // 0, and the image is written to photoPath through EXTRA_OUTPUT rather
                        // than returned in the intent.
                        fragment.startActivityForResult(intent, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastManager.showToast(R.string.operate_fail);
                    }
                }

                @Override
                public void onPermissionsDenied(String[] permissions) {

                }
            });
        } else {
            ToastManager.showToast(AppInfo.getAppContext().getResources().getString(R.string.group_camera_error));
            return null;
        }

        return photoPath;
    }

    /**
     * desc : 拍照
     */
    public static String takePhoto(Fragment fragment, int requestCode) {
        // Same flow as the single-argument takePhoto, except that the caller chooses the request
        // code seen in onActivityResult.
        final String photoPath = RecyclingUtils.getTempFileCachePath("photo");
        if (fragment.getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            PermissionHelperUtils.checkCamera(new PermissionCallbacks() {
                @Override
                public void onPermissionsGranted() {
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        Uri takeUri = UriUtils.getUriFromFile(photoPath);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, takeUri);
                        // The read and write URI grant flags let the camera app write into the
                        // FileProvider-style URI built from photoPath.
                        fragment.startActivityForResult(intent, requestCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastManager.showToast(R.string.operate_fail);
                    }
                }

                @Override
                public void onPermissionsDenied(String[] permissions) {

                }
            });
        } else {
            ToastManager.showToast(AppInfo.getAppContext().getResources().getString(R.string.group_camera_error));
            return null;
        }

        return photoPath;
    }

    /**
     * 客服邮箱
     */
    public static void customerServiceEmail(Context context) {
        WebViewShowInfoFragment.show(context, H5Url.get(9), true);
    }

    /**
     * 客服智齿
     */
    public static void customerServiceZhichi(Context context) {
        WebViewShowInfoFragment.show(context, H5Url.get(8), true);
    }


    /**
     * 智齿增加来源
     *
     * @param noti 进入来源，作为 protoFrom 参数传递
     */
    public static void customerServiceZhichi(Context context, int noti) {
        // The source code is appended with "?", so the base URL from H5Url.get(8) must carry no
        // query string of its own.
        WebViewShowInfoFragment.show(context, H5Url.get(8) + "?protoFrom=" + noti, true);
    }

    /**
     * Email counterpart of the tagged customerServiceZhichi, appending protoFrom to H5Url.get(9)
     * in the same way.
     */
    public static void customerServiceEmail(Context context, int noti) {
        WebViewShowInfoFragment.show(context, H5Url.get(9) + "?protoFrom=" + noti, true);
    }


    /**
     * Packs lat, lon and the current time into a JSON object and encrypts it with
     * AesCrypto.encryptBlued; if encryption throws, an empty string is returned.
     */
    public static String getFindExtraToken(String lat, String lon) {
        Map<String, String> map = new HashMap<>();
        map.put("lat", lat);
        map.put("lon", lon);
        long cur = System.currentTimeMillis();
        // Time is epoch milliseconds as a decimal string, for example "1700000000000"; HashMap
        // gives no fixed order, so the JSON key order may vary between calls.
        map.put("time", cur + "");
        String enS = "";
        try {
            enS = AesCrypto.encryptBlued(AppInfo.getGson().toJson(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.d("AppUtils-getFindExtraToken: enS=", enS);
        return enS;
    }

    /**
     * 判断屏幕点亮且应用处于前台
     */
    public static boolean isAppOnForceground(Context context) {
        // True only when the screen is on and this app's process runs at foreground importance,
        // and either a permission dialog is up or the top task's activity belongs to this package.
        boolean isAppOnForeground;
        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // 屏幕是否点亮
            isAppOnForeground = pm.isScreenOn();
        } catch (Exception e) {
            e.printStackTrace();
            // A null PowerManager or any failure here means not foreground.
            return false;
        }
        if (!isAppOnForeground) {
            return false;
        }
        String packageName = context.getPackageName();
        // 获取Activity管理器
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取应用程序
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        // Matches processes by name equal to the package name, so only the main process (not
        // ":suffix" processes) is considered.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                try {
                    // A permission dialog can cover the app's own activity while the process is
                    // still foreground, so this counts as foreground.
                    if (PermissionHelperUtils.isPermissionDialogShowing()) // 有权限弹窗
                        return true;
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
                // Only the top task is requested; if the top activity belongs to another package,
                // the loop goes on and usually ends with false.
                List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);// 最多只获取一个栈顶的Activity对象
                if (!runningTasks.isEmpty()) {
                    ComponentName topActivity = runningTasks.get(0).topActivity; // 获取栈顶的Activity
                    if (topActivity != null && topActivity.getPackageName().equals(packageName)) { // 是否是本应用
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * Defaults to true, so a failed query is treated as notifications enabled.
     */
    public static boolean isNotificationEnable() {
        boolean isNof = true;
        try {
            // NotificationManagerCompat reports the app-level notification switch for the
            // application context.
            isNof = NotificationManagerCompat.from(AppInfo.getAppContext()).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNof;
    }


    public static void clearAllNotificationAndDb() {

        // Runs on a background worker and returns at once; both the notification cancel and the
        // database clear happen later.
        CoroutineManager.get().start(new ThreadExecutor("clearAllNotificationAndDb") {
            @Override
            public void execute() {
                try {
                    NotificationManager mNManager = (NotificationManager) AppInfo.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);

                    // Cancels every active notification this app posted except id 8888.
                    StatusBarNotification[] activeNotifications = mNManager.getActiveNotifications();
                    if (activeNotifications != null) {
                        for (StatusBarNotification statusBarNotification : activeNotifications) {
                            int id = statusBarNotification.getId();
                            if (8888 != id) {//保留该id的常驻通知
                                mNManager.cancel(id);
                            }
                        }
                    }
                    long lastPushTime = ChatPreferencesUtils.getFCM_PUSH_LAST_RECEIVE_TIME();
                    // A stored time of 0 means no push time has been recorded, and the settings
                    // table is then left alone.
                    if (lastPushTime != 0) {
                        //对比一下FCM时间
                        long currTime = System.currentTimeMillis();
                        // Example: a last push 90 minutes ago gives 5,400,000 ms, which is 90
                        // minutes and then 1 hour, so the table is cleared; at 59 minutes the hour
                        // value is 0 and nothing is deleted.
                        long distSecond = (currTime - lastPushTime) / 1000 / 60;//转成分钟
                        long distHour = distSecond / 60;//转成小时
                        if (distHour >= 1) {
                            OtherSettingDao.getInstance().deleteAllOtherSettingModels();//清空缓存
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks only the language part of the app's own locale, so both zh_CN and zh_TW give true; a
     * failure gives false.
     */
    public static boolean isZh() {
        boolean isZh = false;
        try {
            Locale currentLocale = LocaleUtils.getAppInnerLocale();
            String appInnerLang = currentLocale.getLanguage().toLowerCase();
            Logger.d("中文判断-app语言", "获取app语言：：" + appInnerLang);
            if ("zh".equals(appInnerLang)) {
                isZh = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isZh;

    }

    /**
     * Uses the in-app locale chosen in the app, not the system one; for example ar_EG gives "ar"
     * and true.
     */
    public static boolean isARLanguageApp() {
        boolean isAR = false;
        try {
            Locale appInnerLocale = LocaleUtils.getAppInnerLocale();
            String appInnerLang = appInnerLocale.getLanguage().toLowerCase();
            Logger.d("阿语判断-app语言", "获取app设置的语言：：" + appInnerLang);
            if ("ar".equals(appInnerLang)) {
                isAR = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAR;
    }

    public static boolean isARLanguageSys() {
        boolean isAR = false;
        try {
            // Reads the system language header and lowercases it before matching.
            String system = LocaleUtils.getLanguageHeaderSys().toLowerCase();
            Logger.d("阿语判断-系统语言", "获取系统语言：：" + system);
            // Matches a region-qualified tag such as "ar-EG"; a bare "ar" with no region does not
            // match.
            if (system.contains("ar-")) {
                isAR = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAR;
    }

    /**
     * 检查是否是当前账号
     */
    public static boolean isCurrentAccount(String uid) {
        // An empty or null uid is never the current account; otherwise it must equal the logged-in
        // user id exactly.
        if (!TextUtils.isEmpty(uid)) {
            return uid.equals(UserInfo.getInstance().getUserId());
        } else {
            return false;
        }
    }

    public static boolean isXiaomiPhone() {
        // Exact, case-sensitive comparison with Build.MANUFACTURER.
        if ("Xiaomi".equals(Build.MANUFACTURER)) {
            return true;
        } else {
            return false;
        }
    }


    public static String getExternalDirPath() {
        String cacheDir = null;
        try {
            // Parent of the external cache dir, so the app's whole external private folder; if
            // there is no external storage, getExternalCacheDir returns null, the NPE is caught
            // and "" is returned.
            cacheDir =AppInfo.getAppContext().getExternalCacheDir().getParentFile().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cacheDir == null) {
            return "";
        }
        return cacheDir;
    }

    public static String getInternalDirPath() {
        String cacheDir = null;
        try {
            // Parent of the internal cache dir, that is, the app's private data directory.
            cacheDir =AppInfo.getAppContext().getCacheDir().getParentFile().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cacheDir == null) {
            return "";
        }
        return cacheDir;
    }

    /**
     * True when the path lies under the app's internal data dir or its external private dir.
     */
    public static boolean isSandboxPath(String filePath) {
        if (filePath == null) {
            return false;
        }
        boolean _isSandboxPath = false;
        // Each root is checked for emptiness first because startsWith("") is true for every path,
        // which would classify every file as sandboxed.
        if (!TextUtils.isEmpty(getInternalDirPath())) {
            _isSandboxPath = filePath.startsWith(getInternalDirPath());

        }
        if (_isSandboxPath) {
            return true;
        }
        if (!TextUtils.isEmpty(getExternalDirPath())) {
            _isSandboxPath = filePath.startsWith(getExternalDirPath());

        }
        return _isSandboxPath;
    }

    /**
     * android q 需要适配
     */
    public static boolean isFitAndroidQMedia(String filePath) {
        // True only on API 29+ when the app runs without legacy external storage and the path is
        // outside its own folders, so such media must be reached through MediaStore or URIs rather
        // than file paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!Environment.isExternalStorageLegacy()) {
                return !isSandboxPath(filePath);
            }
        }
        return false;
    }

    public static void getGoogleAAID() {
        // Runs off the main thread because getAdvertisingIdInfo blocks and throws
        // IllegalStateException when called on the main thread.
        CoroutineManager.get().start(new Runnable() {
            @Override
            public void run() {
                try {
                    // Skipped when Play Services is missing, so nothing is stored.
                    if (LocationService.isGooglePlayServicesAvailable()) {
                        try {
                            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppInfo.getAppContext());
                            String aaid = adInfo.getId();
                            LogUtils.LogJia("google aaid:" + aaid);
                            // Only a non-empty id is saved, so an earlier stored value is kept if
                            // the query returns nothing.
                            if (!TextUtils.isEmpty(aaid)) {
                                CommonPreferencesUtils.setGOOGLE_AAID(aaid);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 动态应用屏幕录制功能，防止被录屏
     *
     * @param isOpen   true 表示允许截屏  false表示禁止截屏
     */
    public static void setScreenCapture(Activity activity, boolean isOpen) {
        if (activity == null) {
            return;
        }
        if (isOpen) {
            // Clearing FLAG_SECURE allows screenshots and screen recording of this window again.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            // FLAG_SECURE blocks screenshots and recording of this window and hides it on
            // non-secure displays.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }


    /**
     * 检查字符串是否被urlencode过
     */
    public static boolean isUrlEncoded(String text) {
        // Null or empty text is reported as not encoded.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // URLEncoder 会将空格编码为 +，所以如果字符串中包含 +，它很可能已经是 URL 编码过的
        boolean containsPlusSign = text.contains("+");
        // 检查是否包含百分号编码
        boolean containsPercentEncoding = text.matches(".*%[0-9A-Fa-f]{2}.*");
        // 尝试URL解码，如果解码后的结果不同，则表明原始字符串是编码过的
        try {
            // Examples: "a%20b" decodes to "a b", which contains a space, so the result is true;
            // "%41" decodes to "A", which fails that test but still counts through the percent
            // pattern below; "100%" makes decode throw, and with no "+" and no valid escape the
            // result is false.
            String decodedStr = URLDecoder.decode(text, "UTF-8");
            if (!decodedStr.equals(text)) {
                // 检测是否包含中文或其他常见表明字符串被编码的模式
                if (decodedStr.matches(".*[\\u4e00-\\u9fa5].*") || decodedStr.contains(" ")) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        // 如果字符串包含编码中的加号或百分号编码，我们也认为它是编码过的
        return containsPlusSign || containsPercentEncoding;
    }
}
