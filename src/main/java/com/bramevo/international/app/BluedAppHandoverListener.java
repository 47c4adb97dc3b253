/*
 * Tracks whether the app is in the foreground and reacts when it moves between background and
 * foreground. It keeps three pieces of state: a foreground flag, a weak reference to the
 * foreground activity, and the time of the latest switch to the foreground. When the app goes to
 * the background, onAppBack acts only if the app was in the foreground; it then either schedules
 * an IM pause three seconds later, keeps IM connected for live playback, or mutes the voice room.
 * When the app comes back, onAppFore cancels any pending pause and resumes IM, reports statistics,
 * and may show a splash ad. It also reapplies the theme and status bar. The two IM runnables are
 * shared fields, so the same disconnect instance that was posted can be removed.
 */
package com.bramevo.international.app;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.bramevo.android.chat.BluedChat;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.config.FlexConfigModelGetter;
import com.bramevo.android.core.AppHandoverListener;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseActivity;
import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.utils.UiUtils;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.provider.ProviderHolder;
import com.bramevo.android.framework.utils.Logger;
import com.bramevo.android.module.ads.manager.AdLocalManager;
import com.bramevo.android.module.ads.manager.AdSplashDataManager;
import com.bramevo.android.module.ads.manager.data.biz.AdInterstitialDataManger;
import com.bramevo.android.module.ads.manager.data.biz.AdMsgInterstitialDataManger;
import com.bramevo.android.module.ads.manager.data.biz.AdPersonalProfileInterstitialDataManger;
import com.bramevo.android.module.ads.manager.data.biz.AdSplashInterstitialDataManger;
import com.bramevo.android.module.ads.util.ScreenUtils;
import com.bramevo.android.module.i1v1.utils.DateUtils;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.android.module.ui.view.manager.ActivityManager;
import com.bramevo.android.provider.AppInfoProvider;
import com.bramevo.android.statistics.BluedStatistics;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.LiveUploadTimerManager;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.login_register.TrackEventTool;
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.nearby.bizview.AdsSplashInterstitialButtonManager;
import com.bramevo.international.ui.vip.util.VipConfigManager;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager;
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils;
import com.bramevo.international.ui.welcome.WelcomeFragment;
import com.bramevo.international.ui.welcome.util.WelcomePreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.FirebaseUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.LoginUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

public class BluedAppHandoverListener implements AppHandoverListener {
    //前后台切换
    private boolean appOnForeground = false;
    /**
     * Raw weak reference, so holding the foreground activity here never keeps it alive. It is
     * replaced on every onAppFore call and cleared on every onAppBack call.
     */
    private WeakReference foreActivityRef;
    //记录切前台时间
    private long appForeTime;

    /**
     * Zero until the first background-to-foreground switch. After that it is updated only on such
     * switches, not on repeated onAppFore calls. The splash ad interval check reads this value.
     */
    public long getAppForeTime() {
        return appForeTime;
    }

    /**
     * Returns null in three cases: nothing was recorded, the activity was collected, or
     * UiUtils.isActivityAviable rejects it. It is always null after onAppBack, so callers must
     * handle null.
     */
    public Activity getForeActivity() {
        if (!(foreActivityRef == null)) {
            Activity ac = (Activity) foreActivityRef.get();
            if (UiUtils.isActivityAviable(ac)) {
                return ac;
            }

        }
        return null;
    }

    //前后台切换
    public boolean isAppOnForeground() {
        return appOnForeground;
    }


    @Override
    public void onAppBack() {
        LogUtils.d("devlog:onAppBack"+ Thread.currentThread());
        long action = System.currentTimeMillis();
        foreActivityRef = null;

        if (appOnForeground) {
            appOnForeground = false;
            BluedStatistics.getDau().appSwitchToBackground();
            ChatManager.getInstance().appActiveChanged(false);

            Logger.d("后台IM判断", "开始判断");
            if (LiveFloatManager.getInstance().isLiveStart()) {
                Logger.d("后台IM判断", "进入判断");
                // Example: with the screen on and only home play enabled, both flags are false and
                // IM is disconnected. With the screen off and home play enabled, liveHomePlay is
                // true and IM stays connected.
                boolean screenOn = ScreenUtils.isScreenOn();
                //直播间需要屏幕打开，切后台后播放
                boolean liveScreenOnPlay = LivePreferencesUtils.getLiveScreenOnPlay() && screenOn;

                //直播间允许桌面播放,且屏幕处于锁屏状态下
                boolean liveHomePlay = LivePreferencesUtils.getLiveHomePlay() && !screenOn;

                Logger.d("后台IM判断","screenOn="+screenOn+",liveScreenOnPlay="+liveScreenOnPlay+",liveHomePlay="+liveHomePlay);

                if (!liveScreenOnPlay && !liveHomePlay ) {
                    Logger.d("后台IM判断", "断开IM-客态直播中");
                    // The delay leaves a 3000 ms window. If onAppFore runs within it, the callback
                    // is removed and IM is never paused.
                    AppInfo.getUIHandler().postDelayed(disconnectImRunnable, 3000);
                }else {
                    Logger.d("后台IM判断","不断开IM-客态直播中");
                }
            } else if (VoiceChatRoomManager.getInstance().isAudioRoomOn()) {
                if (!AudioPreferencesUtils.getVoiceRoomSound()) {
                    VoiceChatRoomManager.getInstance().muteAllRemoteAudio(true);
                    VoiceChatRoomManager.getInstance().muteLocalAudio(true);
                    VoiceChatRoomManager.getInstance().dealBgmPauseIfNeed(true);
                }
            } else {
                Logger.d("后台IM判断", "断开IM-其他情况断开");
                // app退到后台的时候，延迟3秒断开IM
                AppInfo.getUIHandler().postDelayed(disconnectImRunnable, 3000);
            }
        }

        LiveFloatManager.getInstance().pauseAndHideFloatWindow(true);
        VoiceChatRoomManager.getInstance().pauseAndHideFloatWindow();

        LogUtils.d("devlog:onAppBack " + (System.currentTimeMillis() - action));
    }

    /**
     * A single shared instance, so that removeCallbacks in onAppFore matches the one that was
     * posted. The flex config is read when the runnable fires, not when it is scheduled, so it can
     * still keep IM running after the delay.
     */
    private final Runnable disconnectImRunnable = new Runnable() {
        @Override
        public void run() {
            if (!FlexConfigModelGetter.isNotDisconnectIMOnBackground()) {
                BluedChat.getInstance().pauseIMService();
            }

        }
    };

    /**
     * Posted to the UI handler rather than run inline, so the resume runs after the current
     * foreground handling returns.
     */
    private final Runnable resumeImRunnable=new Runnable() {
        @Override
        public void run() {
            BluedChat.getInstance().resumeIMService();
        }
    };

    /**
     * Passes false to setStatusBarConfig where applyLightTheme passes true. It switches to the
     * dark skin file, stores "dark" as both the last theme and the app theme, and then installs a
     * fresh AppInfoProvider after the skin change.
     */
    public static void applyDarkTheme() {
        AppInfo.setStatusBarConfig(false, R.color.skin_bg_common, R.color.skin_bg_common);
        BluedSkinUtils.updateBluedSkin("dark.skin", null);
        MinePreferencesUtils.setCOLOR_THEME_LAST("dark");
        MinePreferencesUtils.setAppThemes("dark");
        ProviderHolder.getInstance().setAppInfoProvider(new AppInfoProvider());
    }

    /**
     * Mirror of applyDarkTheme. It resets to the default skin and stores "light" in both theme
     * preferences.
     */
    public static void applyLightTheme() {
        AppInfo.setStatusBarConfig(true, R.color.skin_bg_common, R.color.skin_bg_common);
        BluedSkinUtils.resetBluedSkin();
        MinePreferencesUtils.setCOLOR_THEME_LAST("light");
        MinePreferencesUtils.setAppThemes("light");
        ProviderHolder.getInstance().setAppInfoProvider(new AppInfoProvider());
    }

    @Override
    public void onAppFore(Activity activity) {
        LogUtils.d("devlog:onAppFore "+ Thread.currentThread());
        long action = System.currentTimeMillis();
        //记录前台的activity
        foreActivityRef = new WeakReference(activity);
        // The Crashlytics keys are set inside try/catch, so a failure there cannot stop the
        // foreground handling below. TopActivity is updated only when an activity is given.
        try {
            if (activity!=null) {
                BluedApplication.topActivityNameApp = activity.getClass().getName();
                FirebaseCrashlytics.getInstance().setCustomKey("TopActivity", BluedApplication.topActivityNameApp);
            }
            FirebaseCrashlytics.getInstance().setCustomKey("TopFragment", BaseFragmentActivity.topFragmentName);
            FirebaseCrashlytics.getInstance().setCustomKey("PageRoute", BaseActivity.totalPageRouterName);
            FirebaseCrashlytics.getInstance().setCustomKey("VipType", VipConfigManager.getUserType().name());
            FirebaseCrashlytics.getInstance().setCustomKey("foreground", true);
        } catch (Exception e) {
           e.printStackTrace();
        }

        //app切前后台进行标记
        if (!appOnForeground) {
            TrackEventTool.getInstance().trackOther("active", "active_time");
            // The re-open event fires at most once, because the enable flag is set right after it
            // is sent. On the first check the stored time is 0 and is set to now, so the gap is 0
            // and nothing is sent.
            if (!LoginRegisterPreferencesUtils.getAPP_OPEN_AGAIN_TIME_ENABLE()) {
                long app_open_again_time = LoginRegisterPreferencesUtils.getAPP_OPEN_AGAIN_TIME();
                if (app_open_again_time == 0) {
                    LoginRegisterPreferencesUtils.setAPP_OPEN_AGAIN_TIME(System.currentTimeMillis());
                }
                long days = DateUtils.daysBetween(LoginRegisterPreferencesUtils.getAPP_OPEN_AGAIN_TIME(), System
                        .currentTimeMillis());
                Logger.d("appsflyer_tag_open", "相差days=" + days);
                // Example: if daysBetween returns 3, the event goes to AppsFlyer and Firebase with
                // day=3, and the check never runs again.
                if (days > 0) {
                    //发送主动激活事件
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("day", days);
                    AppsFlyerLib.getInstance().logEvent(activity, "af_heero_active_again", eventValue);
                    FirebaseUtils.getInstance().sendEventActiveAgain("af_heero_active_again", days);
                    LoginRegisterPreferencesUtils.setAPP_OPEN_AGAIN_TIME_ENABLE();
                }
            }
            // The flag is set before IM and ads start, so a nested or repeated onAppFore call
            // skips this whole block.
            appOnForeground = true;

            BluedStatistics.getDau().appSwitchToForeground();

            BluedChat.getInstance().startIMService(AppInfo.getAppContext());
            LoginUtils.loginInBackground();
            ChatManager.getInstance().appActiveChanged(true);

            //切前台恢复IM
            Logger.d("后台IM判断", "恢复IM");
            // Cancels a disconnect still waiting from onAppBack before posting the resume. Without
            // this, a quick return could pause IM just after it was resumed.
            AppInfo.getUIHandler().removeCallbacks(disconnectImRunnable);

            AppInfo.getUIHandler().post(resumeImRunnable);

            // Captured before the ad task starts, so the worker compares against this switch's
            // time through getAppForeTime.
            appForeTime = System.currentTimeMillis();

            LiveFloatManager.getInstance().startAndShowFloatWindow();

            if (LiveRoomInfoManager.isRecordingRoom()) {
                LiveUploadTimerManager.homeToApp();
            }

            VoiceChatRoomManager.getInstance().startAndShowFloatWindow();

            // 切前台时判断是否展示开屏广告
            if(BluedApplication.homePageShowed && UserInfo.getInstance().isLogin()) {
                CoroutineManager.get().start(new ThreadExecutor("onAppFore") {
                    @Override
                    public void execute() {
                        // The config value is multiplied by 60 * 1000 and cast to int. Example: 30
                        // gives 1,800,000 ms. Zero or negative results fall back to 3,600,000 ms.
                        int showInterval = (int)(AdSplashDataManager.get().getShowInterval() * 60 * 1000);
                        if(showInterval<=0){
                            showInterval = 60*60*1000;
                        }
                        // Requests fresh interstitial data when none is available, before the
                        // checks below read hasAdAvailable.
                        if (UserInfo.getInstance().isLogin() && !AdSplashInterstitialDataManger.get().hasAdAvailable()) {
                            AdSplashInterstitialDataManger.get().updateData();
                        }
                        boolean msgInterstitialAdsShowing = AdMsgInterstitialDataManger.get().adsShowing();
                        boolean adPersonalInterstitialAdsShowing = AdPersonalProfileInterstitialDataManger.get().adsShowing();
                        boolean adHomeInterstitialAdsShowing = AdInterstitialDataManger.get().adsShowing();
                        // A splash is allowed only when no message, profile or home interstitial
                        // is showing and enough time has passed since the last splash. Example:
                        // with a 3,600,000 ms interval and the last splash 2,000,000 ms before
                        // appForeTime, the check fails and AdLocalManager gets false.
                        if (!msgInterstitialAdsShowing && !adPersonalInterstitialAdsShowing && !adHomeInterstitialAdsShowing && (getAppForeTime() - WelcomePreferencesUtils.getAdSplashShowTime()) >= showInterval) {
                            // A splash ad takes priority. If there is none, an available
                            // interstitial is shown and the button flag is set first.
                            if (AdSplashDataManager.get().needShowAd()) {
                                WelcomeFragment.show(activity, true, false);
                            }else if(AdSplashInterstitialDataManger.get().hasAdAvailable()){
                                AdsSplashInterstitialButtonManager.sShowButton = true;
                                AdSplashInterstitialDataManger.get().showAd(activity, 0);
                            }
                            // Reports true whenever the gate passed, even if neither a splash nor
                            // an interstitial was shown.
                            AdLocalManager.get().onAppFore(activity, true);
                        }else {
                            AdLocalManager.get().onAppFore(activity,  false);
                        }
                    }
                });
            }
            //每次进入前台确保状态栏都没有遮挡
            AppInfo.hasStatusBarConfig = true;
            // Follows the system theme on Android Q and above when the preference is set. With no
            // stored theme, the system's mode is applied after 1000 ms. A stored theme that
            // matches the system only refreshes the status bar and provider right away. A mismatch
            // triggers a full switch after 1000 ms. A null activity counts as not dark.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MinePreferencesUtils.isCOLOR_THEME_SYS()) {
                String lastTheme = MinePreferencesUtils.getCOLOR_THEME_LAST();
                if(TextUtils.isEmpty(lastTheme)) {
                    if(activity != null && BluedSkinUtils.getDarkModeStatus(activity)) {
                        AppInfo.getUIHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                applyDarkTheme();
                            }
                        }, 1000);
                    } else {
                        AppInfo.getUIHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                applyLightTheme();
                            }
                        }, 1000);
                    }
                } else if("dark".equals(lastTheme)) {
                    if(activity != null && BluedSkinUtils.getDarkModeStatus(activity)) {
                        AppInfo.setStatusBarConfig(false, R.color.skin_bg_common, R.color.skin_bg_common);
                        ProviderHolder.getInstance().setAppInfoProvider(new AppInfoProvider());
                    } else {
                        AppInfo.getUIHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                applyLightTheme();
                            }
                        }, 1000);
                    }
                } else if("light".equals(lastTheme)) {
                    if(activity != null && BluedSkinUtils.getDarkModeStatus(activity)) {
                        AppInfo.getUIHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                applyDarkTheme();
                            }
                        }, 1000);
                    } else {
                        AppInfo.setStatusBarConfig(true, R.color.skin_bg_common, R.color.skin_bg_common);
                        ProviderHolder.getInstance().setAppInfoProvider(new AppInfoProvider());
                    }
                }
            } else {
                // Without system following, only the status bar and provider are refreshed; the
                // skin itself is left unchanged.
                if(AppUtils.isDark()) {
                    AppInfo.setStatusBarConfig(false, R.color.skin_bg_common, R.color.skin_bg_common);
                } else {
                    AppInfo.setStatusBarConfig(true, R.color.skin_bg_common, R.color.skin_bg_common);
                }
                ProviderHolder.getInstance().setAppInfoProvider(new AppInfoProvider());
            }
            // Prefers the activity that was passed in and falls back to the current activity. If
            // both are null, the navigation bar is left as is. A light navigation bar is requested
            // only while the default skin is active.
            Activity currentActivity = ActivityManager.get().getCurrentActivity();
            if (activity != null) {
                StatusBarHelper.setLightNavigationBar(activity, SkinCompatResources.getInstance().isDefaultSkin());
            } else if (currentActivity != null) {
                StatusBarHelper.setLightNavigationBar(currentActivity, SkinCompatResources.getInstance().isDefaultSkin());
            }
        }
        // Logs how many milliseconds this call took. The splash ad work is excluded because it
        // runs as a separate task.
        LogUtils.d("devlog:onAppFore "+ (System.currentTimeMillis()-action));
    }
}
