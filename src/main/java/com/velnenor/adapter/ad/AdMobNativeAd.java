/*
 * Adapts an AdMob native ad to the PAGM native ad type. It builds one AdMobNativeAdImpl in the
 * constructor and forwards extra info, the request id, loading and view registration to it. The
 * outer ad keeps no state beyond that implementation, which receives this instance, the
 * configuration and the load callback.
 */
package com.velnenor.adapter.ad;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;

import java.util.List;
import java.util.Map;

public class AdMobNativeAd extends PAGMNativeAd
{
    private final AdMobNativeAdImpl adImpl;

    public AdMobNativeAd(@NonNull PAGMNativeAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMNativeAd> callback) {
        adImpl = new AdMobNativeAdImpl(this, configuration, callback);
    }
    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return adImpl.getMediaExtraInfo();
    }
    @Override
    public String getReqId() {
        return adImpl.getReqId();
    }
    public void loadAd() {
        adImpl.loadAd();
    }
    /**
     * The binder and view list are passed through unchanged, and unregisterView is forwarded the
     * same way.
     */
    @Override
    public void registerViewForInteraction(@NonNull PAGMViewBinder pagmViewBinder, @NonNull List<View> list) {
        adImpl.registerViewForInteraction(pagmViewBinder, list);
    }
    @Override
    public void unregisterView() {
        adImpl.unregisterView();
    }
}
