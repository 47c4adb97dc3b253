/*
 * Implements the ad module's service interface by forwarding each call to app-wide singletons: the
 * HTTP host, the logged-in user, the home-page flag, the current activity and app resources. Two
 * methods also drive UI. One opens a reward dialog on a fragment activity. The other opens the VIP
 * pay screen and logs an ad close-click event. The router registers it as a singleton under a
 * fixed key, and it keeps no state of its own, so its methods can be called in any order.
 */
package com.bramevo.international.router.serviceLoader;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.serviceLoader.IAdsServiceLoader;
import com.bramevo.android.module.interfaces.annotation.RouterService;
import com.bramevo.android.module.ui.view.manager.ActivityManager;
import com.bramevo.das.client.ad.AdProtos;
import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.log.protoTrack.ProtoAdUtils;
import com.bramevo.international.ui.home.BluedConfigHelper;
import com.bramevo.international.ui.vip.dialog.VipRewardFragment;
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;

@RouterService(interfaces = IAdsServiceLoader.class, key = "/app/service/IAdsServiceLoader", singleton = true)
public class AdsServiceLoader implements IAdsServiceLoader {
    /**
     * 获取http域名
     *
     * @return
     */
    @Override
    public String getHttpHost() {
        return BluedHttpUrl.getHttpHost();
    }

    /**
     * 获取登录用户id
     *
     * @return
     */
    @Override
    public String getUserId() {
        return UserInfo.getInstance().getUserId();
    }

    /**
     * 获取登录状态
     *
     * @return
     */
    @Override
    public boolean isLogin() {
        return UserInfo.getInstance().isLogin();
    }

    /**
     * 首页是否已显示
     *
     * @return
     */
    @Override
    public boolean isHoldLaunch() {
        // Returns the static home-page-shown flag held on the application class; nothing is cached
        // here, so each call sees the flag's current value.
        return BluedApplication.homePageShowed;
    }

    /**
     * VIPReward广告
     *
     * @param mAdsData
     */
    @Override
    public boolean showRewardAd(Activity activity, int fromType, BluedAdsData mAdsData) {
        // A null activity falls back to the foreground activity. The dialog is shown only if the
        // result is a FragmentActivity, and false tells the caller nothing was shown, including
        // when no activity is current.
        if (activity == null) {
            activity = ActivityManager.get().getCurrentActivity();
        }

        if (activity instanceof FragmentActivity) {
            VipRewardFragment.show((FragmentActivity) activity, fromType, mAdsData);
            return true;
        }
        return false;
    }

    /**
     * Open the web page
     *
     * @param mContext
     * @param url
     */
    @Override
    public void showWebViewFragment(Context mContext, String url) {
        WebViewShowInfoFragment.show(mContext, url);
    }

    /**
     * 购买VIP
     */
    @Override
    public void toBuyBluedX(BluedAdsData mAdsData) {
        Activity activity = ActivityManager.get().getCurrentActivity();
        if (activity != null) {
            // Config value 1 opens the pay screen with mode 1; any other value, 0 included, opens
            // it with mode 2, both tagged "mrec". With no current activity nothing opens, but the
            // event below is still logged.
            if (BluedConfigHelper.getInstance().getBluedConfig().vip_lower_price_area == 1) {
                VipPayMainFragment.show(activity, 1, "mrec", true, "", 0);
            } else {
                VipPayMainFragment.show(activity, 2, "mrec", true, "", 0);
            }
        }
        if (mAdsData != null) {
            // The label picks the page tag: "recommend" and "nearby" get their own tags, and any
            // other label, null included, is logged as online; ads_id becomes text through string
            // concatenation.
            if ("recommend".equals(mAdsData.label)) {
                ProtoAdUtils.pushMessage(AdProtos.Event.AD_VIP_CLOSE_CLICK, AdProtos.PageFrom.AI_SORTED, null, mAdsData.ads_id + "", mAdsData.ath_id, null, mAdsData.insert_row);
            } else if ("nearby".equals(mAdsData.label)) {
                ProtoAdUtils.pushMessage(AdProtos.Event.AD_VIP_CLOSE_CLICK, AdProtos.PageFrom.NEARBY, null, mAdsData.ads_id + "", mAdsData.ath_id, null, mAdsData.insert_row);
            } else {
                ProtoAdUtils.pushMessage(AdProtos.Event.AD_VIP_CLOSE_CLICK, AdProtos.PageFrom.ONLINE, null, mAdsData.ads_id + "", mAdsData.ath_id, null, mAdsData.insert_row);
            }
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return ActivityManager.get().getCurrentActivity();
    }

    @Override
    public String getAppName() {
        // Resolves the app name from resources through the global app context, so it works without
        // any activity.
        return com.bramevo.android.core.AppInfo.getAppContext().getString(com.bramevo.international.R.string.app_name);
    }
}
