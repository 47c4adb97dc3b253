package com.bramevo.international.ui.welcome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.utils.LocaleUtils;
import com.bramevo.android.module.ads.AdConstant;
import com.bramevo.android.module.ads.listener.OnAdmobOpenAdListener;
import com.bramevo.android.module.ads.manager.AdLocalManager;
import com.bramevo.android.module.ads.manager.AdSplashDataManager;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.observer.ADDownloadObserver;
import com.bramevo.android.module.ads.platform.pangle.listener.OnPangleAppOpenListener;
import com.bramevo.android.module.ads.platform.pangle.manager.AdPangleMediationAppOpenManager;
import com.bramevo.android.module.ads.util.AdHttpUtils;
import com.bramevo.android.module.ads.util.RouterUtils;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentWelcomeBinding;
import com.bramevo.international.ui.home.HomeArgumentHelper;
import com.bramevo.international.ui.sign.SignInActivity;
import com.bramevo.international.ui.welcome.util.WelcomePreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The start page, laid over the activity that shows it: the app's logo, and the splash ad while one
 * shows (advertShowing). It waits for the splash data (ADDownloadObserver) while it is still being
 * fetched, then shows the ad that AdSplashDataManager picks by its status: the server's own picture
 * with a countdown that can skip it, or an ad network's open ad. When it is done it removes itself;
 * at a cold start it then opens the home page for a logged-in user, else the sign-in page (after the
 * Korean notice, once, on a KR device), and closes the launcher; when the app comes back to the
 * foreground the screen below stays.
 */
public class WelcomeFragment extends Fragment implements ADDownloadObserver.IADDownloadObserver {

    private static final String ARG_OPEN_HOME = "arg_open_home";

    /** True while the splash ad is on screen; in-app notices wait meanwhile. */
    public static boolean advertShowing;

    private FragmentWelcomeBinding binding;
    private boolean finished;
    private boolean waiting;
    private int countdown;
    private final Runnable countdownTick = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown <= 0) {
                finishWelcome();
            } else {
                showCountdown();
            }
        }
    };

    /**
     * Shows the start page over activity (a FragmentActivity). fromAppFore: the app came back to
     * the foreground (a splash ad is due), else it is the cold start; openHome: open the home page
     * when done. May be called off the main thread.
     */
    public static void show(final Context activity, boolean fromAppFore, boolean openHome) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        final WelcomeFragment fragment = new WelcomeFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_OPEN_HOME, openHome);
        fragment.setArguments(args);
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                FragmentActivity host = (FragmentActivity) activity;
                if (host.isFinishing() || host.isDestroyed()) {
                    return;
                }
                host.getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, fragment, WelcomeFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false);
        // the page covers the screen below it and takes its touches
        binding.getRoot().setClickable(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.adPictureView.setVisibility(View.GONE);
        binding.adsCountdownView.setVisibility(View.GONE);
        binding.thirdAdContainer.setVisibility(View.GONE);
        AdSplashDataManager splash = AdSplashDataManager.get();
        if (UserInfo.getInstance().isLogin() && splash.getAdStatus() == -2) {
            // the start-up task is still fetching the splash data: wait for its end, at most the
            // time an ad may take to load
            waiting = true;
            ADDownloadObserver.getInstance().registorObserver(this);
            splash.refreshTimer(true, AdConstant.WAIT_AD_LOAD_TSEC * 1000L);
        } else {
            view.post(new Runnable() {
                @Override
                public void run() {
                    showAdOrFinish();
                }
            });
        }
    }

    @Override
    public void notifyHTTPFinish() {
        stopWaiting();
        showAdOrFinish();
    }

    @Override
    public void notifyHTTPTimeOut() {
        stopWaiting();
        finishWelcome();
    }

    private void stopWaiting() {
        if (waiting) {
            waiting = false;
            ADDownloadObserver.getInstance().unRegistorObserver(this);
            AdSplashDataManager.get().cancelTimer();
        }
    }

    private void showAdOrFinish() {
        if (finished || !isAdded()) {
            return;
        }
        AdSplashDataManager splash = AdSplashDataManager.get();
        if (!UserInfo.getInstance().isLogin() || !splash.needShowAd()) {
            finishWelcome();
            return;
        }
        BluedAdsData ad = splash.getCurrentAdData();
        Activity activity = getActivity();
        switch (splash.getAdStatus()) {
            case 0:
                showPictureAd(ad, splash.getCurrentAdPicUrl());
                break;
            case 2:
                adShowing();
                AdLocalManager.get().showAdmobOpenAd(activity, ad, splash.getSplashExtra(), new OnAdmobOpenAdListener() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        finishWelcome();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        finishWelcome();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                        finishWelcome();
                    }
                });
                break;
            case 8:
            case 15:
                adShowing();
                OnPangleAppOpenListener closed = new OnPangleAppOpenListener() {
                    @Override
                    public void onAdLoaded(PAGAppOpenAd ad) {
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        finishWelcome();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        finishWelcome();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                        finishWelcome();
                    }
                };
                if (splash.getAdStatus() == 8 && AdLocalManager.get().appOpenAdIsReadyForPangle()) {
                    AdLocalManager.get().showPangleOpenAd(activity, closed);
                } else if (splash.getAdStatus() == 15 && AdLocalManager.get().appOpenAdIsReadyForMedicationPangle()) {
                    AdPangleMediationAppOpenManager.get().show(activity, closed);
                } else {
                    finishWelcome();
                }
                break;
            default:
                // a native splash needs its network's view, which the start page does not hold
                finishWelcome();
                break;
        }
    }

    /** The server's own picture over the page, with the countdown that skips it on a click. */
    private void showPictureAd(final BluedAdsData ad, String pictureUrl) {
        adShowing();
        binding.adPictureView.setVisibility(View.VISIBLE);
        ImageLoader.url(null, pictureUrl).into(binding.adPictureView);
        binding.adPictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHttpUtils.postSplashUrl(ad.click_url);
                if (!TextUtils.isEmpty(ad.url)) {
                    RouterUtils.getIAdsServiceLoader().showWebViewFragment(getContext(), ad.url);
                }
                finishWelcome();
            }
        });
        countdown = ad.splash_time > 0 ? ad.splash_time : AdConstant.AD_SHOW_TSEC;
        binding.adsCountdownView.setVisibility(View.VISIBLE);
        binding.adsCountdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHttpUtils.postSplashUrl(ad.hidden_url);
                finishWelcome();
            }
        });
        showCountdown();
        AdHttpUtils.postSplashUrl(ad.show_url, null, true);
    }

    private void showCountdown() {
        binding.adsCountdownView.setText(getString(R.string.welcome_ad_skip, countdown));
        binding.getRoot().postDelayed(countdownTick, 1000);
    }

    private void adShowing() {
        advertShowing = true;
        WelcomePreferencesUtils.setAdSplashShowTime(System.currentTimeMillis());
    }

    @Override
    public void onDestroyView() {
        stopWaiting();
        binding.getRoot().removeCallbacks(countdownTick);
        super.onDestroyView();
    }

    private void finishWelcome() {
        if (finished || !isAdded()) {
            return;
        }
        finished = true;
        advertShowing = false;
        Activity activity = getActivity();
        Bundle args = getArguments();
        binding.getRoot().removeCallbacks(countdownTick);
        if (args != null && args.getBoolean(ARG_OPEN_HOME)) {
            if (UserInfo.getInstance().isLogin()) {
                HomeArgumentHelper.openHomeActivityWithTab(activity, HomeArgumentHelper.TAB_FIND, null);
            } else if (isKrDevice() && !WelcomePreferencesUtils.getKR_START_PREFERENCE()) {
                PermissionKrFragment.show(activity);
            } else {
                SignInActivity.openSignInActivity(activity, true);
            }
            activity.finish();
        } else {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    private static boolean isKrDevice() {
        java.util.Locale locale = LocaleUtils.getSystemLocale();
        return locale != null && LocaleUtils.COUNTRY_KR.equals(locale.getCountry());
    }
}
