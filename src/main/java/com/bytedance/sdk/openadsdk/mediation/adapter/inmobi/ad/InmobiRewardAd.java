/*
 * Loads and shows an InMobi interstitial as a Pangle mediation rewarded ad. loadAd checks the
 * context and placement id, applies the privacy flags, creates the interstitial with the listener
 * from getRewardAdEventListener, and loads it plainly or from a bid response. The listener sends
 * the load result to mCallback, and display, click, dismiss and reward events to
 * pagmRewardAdCallback. showAd then displays the interstitial that loadAd created.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Map;

public class InmobiRewardAd extends PAGMRewardAd {

  private final PAGMRewardAdConfiguration mConfiguration;
  private final PAGMAdLoadCallback<PAGMRewardAd> mCallback;
  /**
   * Assigned only by loadAd after both checks pass, and read by showAd.
   */
  private InMobiInterstitial mInMobiInterstitial;

  public InmobiRewardAd(PAGMRewardAdConfiguration configuration, PAGMAdLoadCallback<PAGMRewardAd> callback) {
    mConfiguration = configuration;
    mCallback = callback;
  }

  /**
   * Load outcomes always go to mCallback; every other event goes to pagmRewardAdCallback and is
   * dropped while that field is null.
   */
  private InterstitialAdEventListener getRewardAdEventListener() {
    return new InterstitialAdEventListener() {

      @Override
      public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
        PAGMLog.d("inmobi_in_pangle", "trigger inmobi reward onAdDismissed()");
        if (pagmRewardAdCallback != null) {
          pagmRewardAdCallback.onAdDismissed();
        }
      }

      @Override
      public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
        PAGMLog.d("inmobi_in_pangle", "trigger inmobi reward onAdDisplayFailed()");
        if (pagmRewardAdCallback != null) {
          // A display failure carries no InMobi status, so the error is built from the fixed code
          // 300.
          pagmRewardAdCallback.onAdShowFailed(InmobiAdapterUtils.getInmobiAdnError(300));
        }
      }

      @Override
      public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial,
                                @NonNull AdMetaInfo adMetaInfo) {
        PAGMLog.d("inmobi_in_pangle", "trigger inmobi reward onAdDisplayed()");
        if (pagmRewardAdCallback != null) {
          pagmRewardAdCallback.onAdShowed();
          // Revenue is reported with a null value right after the showed event.
          pagmRewardAdCallback.onAdReturnRevenue(null);
        }
      }

      @Override
      public void onRewardsUnlocked(@NonNull InMobiInterstitial ad,
                                    Map<Object, Object> reward) {
        // A null or empty reward map fails the reward with error 301 instead of granting a
        // default.
        if (reward == null || reward.size() == 0) {
          if (pagmRewardAdCallback != null) {
            PAGMErrorModel errorModel = InmobiAdapterUtils.getInmobiAdnError(301);
            pagmRewardAdCallback.onUserEarnedRewardFail(errorModel);
          }
          return;
        }
        // get reward and reward name
        String rewardAmount="";
        String rewardName="";
        // The loop stops at the first entry whose name and value text are both non-empty. If no
        // entry qualifies, the name comes from the last key seen and the amount from the last
        // non-null value; for example {"coins"=5} gives the name "coins" and the amount text "5".
        for (Object key : reward.keySet()) {
          rewardName = key.toString();
          Object value = reward.get(key);
          if (value != null) {
            rewardAmount = value.toString();
          }
          if (!TextUtils.isEmpty(rewardName) && !TextUtils.isEmpty(rewardAmount)) {
            break;
          }
        }
        // The amount defaults to 1: {"coins"="5"} yields 5, while {"coins"="five"} or a missing
        // value yields 1.
        int reward_amount = 1;
        // parse the reward amount, keeping 1 if it is not a number
        if (!TextUtils.isEmpty(rewardAmount)) {
          try {
            reward_amount = Integer.parseInt(rewardAmount);
          } catch (NumberFormatException e) {
            PAGMLog.e("inmobi_in_pangle", "NumberFormatException occurred when" +
                    " getting reward, reward amount = 1 by default");
          }
        }
        // check null of callback
        if (pagmRewardAdCallback != null) {
          PAGMRewardItem rewardData = new PAGMRewardItem(reward_amount, rewardName);
          pagmRewardAdCallback.onUserEarnedReward(rewardData);
        }
      }

      @Override
      public void onAdClicked(@NonNull InMobiInterstitial inMobiInterstitial,
                              Map<Object, Object> map) {
        PAGMLog.d("inmobi_in_pangle", "trigger inmobi reward onAdClicked()");
        if (pagmRewardAdCallback != null) {
          pagmRewardAdCallback.onAdClicked();
        }
      }

      @Override
      public void onAdImpression(@NonNull InMobiInterstitial inMobiInterstitial) {
        PAGMLog.d("inmobi_in_pangle", "trigger inmobi reward onAdImpression()");
        super.onAdImpression(inMobiInterstitial);
      }

      @Override
      public void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial,
                                 @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
        // The error is built from InMobi's status and reported before the log line reads its
        // message.
        PAGMErrorModel errorModel = InmobiAdapterUtils.getInmobiAdnError(inMobiAdRequestStatus);
        mCallback.onFailure(errorModel);
        PAGMLog.e("inmobi_in_pangle", "load inmobi reward ad fail, reason is:" + errorModel.getErrorMessage());
      }

      @Override
      public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial,
                                    @NonNull AdMetaInfo adMetaInfo) {
        PAGMLog.d("inmobi_in_pangle", "trigger inmobi reward onAdLoadSucceeded()");
        // The CPM is stored on this ad from the metadata before onSuccess hands the ad to the
        // caller.
        InmobiAdapterUtils.setCpmAfterAdLoaded(InmobiRewardAd.this, mConfiguration, adMetaInfo);
        mCallback.onSuccess(InmobiRewardAd.this);
      }
    };
  }

  /**
   * Each failed check reports once and returns without creating an interstitial: a null context
   * gives 101 and a placement id of 0 gives 104; unlike the banner, no size is checked here.
   */
  public void loadAd() {
    Context context = mConfiguration.getContext();
    Bundle serverParas = mConfiguration.getServerParameters();
    // must set placement id
    long placementId = InmobiAdapterUtils.getPlacementId(serverParas);
    // check context
    if (context == null) {
      PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(101);
      mCallback.onFailure(errorModel);
      return;
    }
    // check placement id
    if (placementId == 0) {
      PAGMErrorModel errorModel = InmobiAdapterUtils.getAdapterError(104);
      mCallback.onFailure(errorModel);
      return;
    }


    InterstitialAdEventListener adEventListener = getRewardAdEventListener();
    // The privacy flags are set before the interstitial is created.
    InmobiAdapterUtils.updatePrivacyStatus(mConfiguration.getGdprConsent(), mConfiguration.getDoNotSell(),
            mConfiguration.getChildDirected());
    mInMobiInterstitial = new InMobiInterstitial(context, placementId, adEventListener);
    String bidResponse = mConfiguration.getBidResponse();
    // A null or empty bid response uses a plain load; otherwise the string's default-charset bytes
    // are loaded.
    if (TextUtils.isEmpty(bidResponse)) {
      mInMobiInterstitial.load();
    } else {
      mInMobiInterstitial.load(bidResponse.getBytes());
    }
  }

  /**
   * Shows the ad through InMobi and ignores the activity and the extras; loadAd must already have
   * created the interstitial.
   */
  @Override
  public void showAd(Activity activity, Map<String, Object> localExtras) {
    mInMobiInterstitial.show();
  }
}
