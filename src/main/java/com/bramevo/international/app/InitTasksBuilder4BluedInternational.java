/*
 * Builds the app's startup work as a list of named InitTask objects, handed to InitTaskManager
 * through the builder that generateTaskListBuilder returns. Each task wraps one piece of setup in
 * onExecute: base data and install channel, language, chat, statistics, background service and
 * activation, modules, UI helpers, sharing SDKs, ad SDKs, attribution and caches. Tasks are
 * appended in a fixed order, and some share state through AppInfo, such as the channel the first
 * task stores and the statistics task reads. A few override runInThread to return true, and the
 * Zalo task is added only when that app is installed.
 */
package com.bramevo.international.app;

import android.app.Application;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.bramevo.android.chat.BluedChat;
import com.bramevo.android.chat.ChatDBImpl;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.config.FlexConfigModelGetter;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.utils.BluedSharedPreferences;
import com.bramevo.android.core.utils.PageTimeUtils;
import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.HappyDnsUtils;
import com.bramevo.android.framework.init.InitTask;
import com.bramevo.android.framework.init.InitTaskManager;
import com.bramevo.android.framework.utils.SharedPreferencesUtils;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshHelper;
import com.bramevo.android.module.ads.manager.AdLocalManager;
import com.bramevo.android.module.ads.util.AdLogUtils;
import com.bramevo.android.module.ads.util.AdPreferencesUtils;
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver;
import com.bramevo.android.modules.ModulesHelper;
import com.bramevo.android.pulltorefresh.InternationalPullLoadingLayout;
import com.bramevo.android.statistics.BluedStatistics;
import com.bramevo.international.R;
import com.bramevo.international.broadcastReceiver.NotificationClickReceiver;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.http.CommonHttpUtils;
import com.bramevo.international.log.AppsFlyerUtils;
import com.bramevo.international.ui.chat.bizview.Emotion;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.nearby.manager.FlashChatManager;
import com.bramevo.international.ui.welcome.util.WelcomePreferencesUtils;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.CommonPreferencesUtils;
import com.bramevo.international.utils.DeviceUtils;
import com.bramevo.international.utils.FirebaseUtils;
import com.bramevo.international.utils.LogUtils;
import com.facebook.FacebookSdk;
import com.mcxiaoke.packer.helper.PackerNg;

import international.init.ShareInitHelper;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.io.File;
import java.util.ArrayList;

@NotProguard
public class InitTasksBuilder4BluedInternational {

    private static String TAG = "InitTaskUtil";

    /**
     * Returns a new anonymous builder; no task is created or run until the manager calls onBuild
     * with the Application and the list to fill.
     */
    public static InitTaskManager.OnTaskListBuilder generateTaskListBuilder() {
        return new InitTaskManager.OnTaskListBuilder() {
            @NotProguard
            @Override
            public void onBuild(final Application application, ArrayList<InitTask> taskList) {
                // A null list is replaced so that the adds below do not throw.
                if (null == taskList) {
                    taskList = new ArrayList<>();
                }

                //1. 第一步，基础数据
                taskList.add(new InitTask("第一步基础数据") {
                    @Override
                    public void onExecute() {

                        SharedPreferencesUtils.tryHackActivityThreadH();
                        //推送fcm生成token初始化
                        FirebaseUtils.getInstance().getFCMphoneTokenPing("InitTasksBuilder4BluedInternational");

                        AppInfo.setStatusBarConfig(false, R.color.common_blue, R.color.white);


                        // The channel embedded in the APK by PackerNg comes first; only if it is
                        // null or empty is the UMENG_CHANNEL value from the manifest meta-data
                        // used instead.
                        String channelVal = PackerNg.getChannel(application);
                        if (TextUtils.isEmpty(channelVal)) {
                            // Any lookup failure is printed and ignored, leaving channelVal as it
                            // was, possibly null or empty, and that value is still stored below.
                            try {
                                ApplicationInfo appInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(),
                                        PackageManager.GET_META_DATA);
                                if (appInfo != null && appInfo.metaData != null) {
                                    channelVal = appInfo.metaData.getString("UMENG_CHANNEL");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The APM task later reads AppInfo.channel, so this task has to run before
                        // it for the statistics to carry the channel.
                        AppInfo.setChannel(channelVal);

                    }
                });


                //2. 语言的初始化
                taskList.add(new InitTask("语言") {
                    @Override
                    public void onExecute() {
                        initAppLanguage();
                    }
                });


                //4. IM的初始化
                taskList.add(new InitTask("IM") {
                    @Override
                    public void onExecute() {
                        // Chat is initialised before its server info is set; the host, main port,
                        // backup port and TLS flag all come from BluedHttpUrl, with the
                        // HappyDnsUtils manager and its priority flag.
                        ChatManager.getInstance().init(AppInfo.getAppContext(), ChatManager.ClientType.INTERNATIONAL, new ChatDBImpl(), false);
                        ChatManager.getInstance().setServerInfo(BluedHttpUrl.getChatHostAddr(), BluedHttpUrl.getChatHostPort(),
                                BluedHttpUrl.getChatBackupPort(), HappyDnsUtils.getMyDnsManager(), HappyDnsUtils.isDnsManagerPrior(), BluedHttpUrl.isUsingTLS());
                    }
                });

                //6. APM的初始化
                taskList.add(new InitTask("APM") {
                    @Override
                    public void onExecute() {

                        // Statistics use the data host and port with the same DNS manager as chat.
                        BluedStatistics.init(BluedHttpUrl.getDataHostAddr(), BluedHttpUrl.getDataHostPort(), HappyDnsUtils.getMyDnsManager());
                        // Screen size goes into the common statistics payload in raw pixels from
                        // the display metrics, width first, then height.
                        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
                        BluedStatistics.getCommon()
                                .setPlatform("android_international")
                                .setChannel(AppInfo.channel)
                                .setNet(DeviceUtils.getNetworkType())
                                .setNetOp(DeviceUtils.getOperators())
                                .setAppVersion(DeviceUtils.getVersionName())
                                .setAppVersionCode(DeviceUtils.getVersionCode())
                                .setScreenSize(new android.graphics.Point(displayMetrics.widthPixels, displayMetrics.heightPixels));

                        // Reports whether MMKV-backed preferences are enabled as the value of an
                        // MMKV event: 200 when enabled, 100 when not.
                        int multiPro = BluedSharedPreferences.isMMKVEnable() ? 200 : 100;
                        BluedStatistics.getEvent().eventNormal("MMKV", 0, multiPro, null);
                    }
                });


                // 9. 自启动Service
                taskList.add(new InitTask("autoStartService") {
                    @Override
                    public void onExecute() {
                        // 1. IM service的启动
                        if (!FlexConfigModelGetter.isNotStartIMOnBackground() || BluedApplication.isAppOnForeground()) {
                            // The IM service starts unless the flex config says not to start it in
                            // the background and the app is not in the foreground; for example,
                            // with that flag set and the app in the background, it is skipped.
                            BluedChat.getInstance().startIMService(application);
                        }


                        // The press-to-exit value is reset to 0 each time this task runs.
                        CommonPreferencesUtils.setPRESSTOEXIT(0);
                        //激活
                        if (!CommonPreferencesUtils.getAppActive()) {
                            // Activation is requested only while the stored flag is unset, posted
                            // on the UI handler to run 2000 ms after this task.
                            AppInfo.getUIHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CommonHttpUtils.appActive(new StringHttpResponseHandler() {
                                        @Override
                                        public void onSuccess(String s) {
                                            // The flag is set only on success, so a failed
                                            // activation request is sent again the next time this
                                            // task runs.
                                            CommonPreferencesUtils.setAppActive();
                                        }
                                    });

                                }

                            }, 2000);

                        }
                    }
                });


                // 10. 下面是其他模块初始化
                taskList.add(new InitTask("其他模块") {
                    @Override
                    public void onExecute() {
                        ModulesHelper.initModules();
                    }
                });

                // 13. 初始化直播小窗
                taskList.add(new InitTask("直播小窗") {
                    @Override
                    public void onExecute() {
                        LiveFloatManager.getInstance().initLiveWindow();
                    }
                });

                taskList.add(new InitTask("下拉刷新") {
                    @Override
                    public void onExecute() {
                        // Supplies the pull-to-refresh label resources, then names the loading
                        // layout by its class name string rather than passing the class.
                        PullToRefreshHelper.initString(R.string.pull_to_refresh_pull_label, R.string.pull_to_refresh_release_label,
                                R.string.pull_to_refresh_refreshing_label, R.string.click_to_load_more, R.string.load_more_no_more);
                        PullToRefreshHelper.setLoadingLayoutClassPath(InternationalPullLoadingLayout.class.getName());

                        // A ViewPump with a Calligraphy interceptor gives inflated views
                        // Rubik-Regular as the default font, with per-view fonts taken from the
                        // fontPath attribute.
                        ViewPump.init(
                                ViewPump.builder()
                                        .addInterceptor(new CalligraphyInterceptor(
                                                new CalligraphyConfig.Builder()
                                                        .setDefaultFontPath("fonts/Rubik-Regular.ttf")
                                                        .setFontAttrId(R.attr.fontPath)
                                                        .build()))
                                        .build());
                    }
                });


                //zalo
                if (AppUtils.isAppInstalledWithPackageName(application, "com.zing.zalo")) {
                    // Added only when the package com.zing.zalo is installed; init errors are
                    // printed and swallowed so the remaining tasks still run.
                    taskList.add(new InitTask("zalo") {
                        @Override
                        public void onExecute() {
                            try {
                                ShareInitHelper.initZalo(application);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }

                //页面时长
                taskList.add(new InitTask("页面时长") {
                    @Override
                    public void onExecute() {
                        PageTimeUtils.init("pagebiz_table.json");
                    }
                });


                //闪聊
                taskList.add(new InitTask("闪聊") {
                    @Override
                    public void onExecute() {
                        NetworkChangeReceiver.init(application);
                    }
                });

                //全局监听广播注册
                taskList.add(new InitTask("全局监听广播注册") {
                    @Override
                    public void onExecute() {
                        // Registered on the application context, so the receiver is tied to the
                        // process rather than to any activity; it listens only for the home and
                        // push-click actions.
                        NotificationClickReceiver screenshotClickReceiver = new NotificationClickReceiver();
                        final IntentFilter filter = new IntentFilter();
                        filter.addAction(NotificationClickReceiver.BR_ACTION_HOME);
                        filter.addAction(NotificationClickReceiver.BR_ACTION_PUSH_CLICK);
                        AppInfo.getAppContext().registerReceiver(screenshotClickReceiver, filter);
                    }
                });


                taskList.add(new InitTask("initAppLovinSdk") {
                    @Override
                    public void onExecute() {
                        // Ad logging is switched off before the first ad SDK is initialised.
                        AdLogUtils.setLogEnable(false);
                        AdLocalManager.getInstance().initAppLovinAdSdk(application);
                    }
                });
                taskList.add(new InitTask("initPangleSdk") {
                    @Override
                    public void onExecute() {
                        // Pangle is given the app context from AppInfo, while the other ad SDK
                        // tasks receive the Application directly.
                        AdLocalManager.getInstance().initPangleInMainExecutAdSdk(AppInfo.getAppContext());
                    }
                });
                taskList.add(new InitTask("initSmaatoSdk") {
                    @Override
                    public void onExecute() {
                        AdLocalManager.getInstance().initSmaatoInMainExecutAdSdk(application);
                    }
                });
                taskList.add(new InitTask("initHybidSdk") {
                    @Override
                    public void onExecute() {
                        AdLocalManager.getInstance().initHybidInMainExecutAdSdk(application);
                    }
                });
                taskList.add(new InitTask("initMopubSdk") {
                    @Override
                    public void onExecute() {
                        AdLocalManager.getInstance().initMopubSdkExecutAdSdk(application);
                    }
                });
                taskList.add(new InitTask("initAdmobSdk") {
                    @Override
                    public boolean runInThread() {
                        // Admob init is the only ad SDK task that asks to run in a thread.
                        return true;
                    }

                    @Override
                    public void onExecute() {
                        AdLocalManager.getInstance().initAdmobNeedInMainExecutAdSdk(application);
                    }
                });
                //下载WelcomeAD
                taskList.add(new InitTask("下载WelcomeAD") {
                    @Override
                    public void onExecute() {
                        LogUtils.d("InitTaskManager", "runInThread: 下载WelcomeAD");
                        // Both stored splash ad entries are cleared to empty strings before a
                        // refresh is requested with all three flags set to true.
                        AdPreferencesUtils.setSplashAdData("");
                        AdPreferencesUtils.setSplashAdDataExtra("");
                        AdLocalManager.getInstance().updateSplashAdData(true, true, true);
                    }
                });
                taskList.add(new InitTask("Appsflyer") {
                    @Override
                    public void onExecute() {
                        // AppsFlyer is initialised first; the first-open check is deferred 1000 ms
                        // on the UI handler so it runs after this task returns.
                        AppsFlyerUtils.initAppsFlyer();

                        // The try only covers posting the runnable; exceptions thrown later inside
                        // run are not caught here.
                        try {
                            AppInfo.getUIHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // First open is tracked once: the stored flag must be unset
                                    // and the device must report a first install, and the flag is
                                    // then set so later launches skip it.
                                    if (!WelcomePreferencesUtils.getAPP_FIRST_OPEN() && DeviceUtils.isFirstInstall()) {
                                        LogUtils.LogJia("安装时间: 是首次安装，并打开");
                                        WelcomePreferencesUtils.setAPP_FIRST_OPEN(true);
                                        AppsFlyerUtils.trackEventFirstOpen();
                                    }
                                }
                            }, 1000);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                taskList.add(new InitTask("google aaid") {
                    @Override
                    public void onExecute() {
                        AppUtils.getGoogleAAID();
                    }
                });
                taskList.add(new InitTask("闪聊callback") {
                    @Override
                    public boolean runInThread() {
                        // The flash chat callback setup asks to run in a thread, as do the Twitter
                        // and emotion tasks below.
                        return true;
                    }

                    @Override
                    public void onExecute() {
                        FlashChatManager.init();
                    }
                });

                taskList.add(new InitTask("Twitter") {
                    @Override
                    public boolean runInThread() {
                        return true;
                    }

                    @Override
                    public void onExecute() {
                        try {
                            // Twitter init failures are printed and swallowed so the remaining
                            // tasks still run.
                            ShareInitHelper.initTwitter(false, application);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                taskList.add(new InitTask("initEmotion") {
                    @Override
                    public boolean runInThread() {
                        return true;
                    }

                    @Override
                    public void onExecute() {
                        Emotion.initEmotion(AppInfo.getAppContext());
                    }
                });

                taskList.add(new InitTask("Facebook") {
                    @Override
                    public boolean runInThread() {
                        // Facebook returns false here explicitly, unlike the thread tasks above.
                        return false;
                    }

                    @Override
                    public void onExecute() {
                        FacebookSdk.sdkInitialize(application);

                    }
                });

                taskList.add(new InitTask("svg") {
                    @Override
                    public void onExecute() {
                        try {
                            // Installs an HTTP response cache in an svga folder under the external
                            // files directory, capped at 128 * 1024 * 1024 = 134217728 bytes; any
                            // failure is caught and ignored, so startup continues without the
                            // cache.
                            File cacheFolder = new File(application.getExternalFilesDir(null), "svga");
                            long maxSize = 128 * 1024 * 1024; // 128M
                            HttpResponseCache.install(cacheFolder, maxSize);
                        } catch (Exception e) {
                        }
                    }
                });


            }


        };
    }


    /**
     * 初始化应用语言
     */
    private static void initAppLanguage() {
        // Called from the language task, which is added second, right after the base-data task.
        AppUtils.updateAppLanguage(null);
    }

}
