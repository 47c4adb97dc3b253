/*
 * Makes sure the AppLovin SDK is initialized once per process and passes the result to every
 * caller. A three-state AtomicInteger moves from UNINITIALIZED to INITIALIZING by compareAndSet,
 * so exactly one caller builds the configuration and starts the SDK. Callers that arrive while it
 * runs are queued under the class lock and called back when the SDK reports success; later callers
 * are answered at once. privacySetting must run before initSdk so that the ad placements it stores
 * reach the configuration builder.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxSegmentCollection;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ApplovinInitManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ApplovinInitManager mManagerInstance = new ApplovinInitManager();
    /**
     * Set by privacySetting from the mediation extras. It is passed to the builder only when
     * AppLovinUtils.openAdUnitIds has been called and the list is non-empty.
     */
    private ArrayList<String> panglemAdPlacement;

    public static final int UNINITIALIZED = 0;
    public static final int INITIALIZING = 1;
    private final AtomicInteger initializationStatus = new AtomicInteger(UNINITIALIZED);
    public static final int INITIALIZED = 2;
    /**
     * Guarded by the class lock. It is drained and then set to null inside the SDK success
     * callback.
     */
    private ArrayList<OnInitializeSuccessListener> initializerListeners = new ArrayList<>();

    public static ApplovinInitManager getInstance() {
        return mManagerInstance;
    }

    public void initSdk(String sdkKey, Context context, final OnInitializeSuccessListener callback) {
        if (initializationStatus.get() == INITIALIZED) {
            callback.onInitializeSuccess();
            PAGMLog.e("ApplovinInitManager","max initialize success in addInitCallback()");
        } else if (initializationStatus.get() == INITIALIZING) {
            // Checks the state again under the lock, so a late caller is either queued before the
            // drain or answered directly, never both.
            boolean ready;
            synchronized (ApplovinInitManager.class) {
                ready = initializationStatus.get() == INITIALIZED;
                if (!ready) {
                    initializerListeners.add(callback);
                }
            }
            if (ready) {
                callback.onInitializeSuccess();
            }
        }else {
            // Losing this race means another thread already moved the state on. The recursive call
            // sends this caller to one of the other two branches.
            if (!initializationStatus.compareAndSet(UNINITIALIZED, INITIALIZING)) {
                initSdk(sdkKey, context, callback);
                return;
            }
            PAGMLog.e("ApplovinInitManager","Start initialization");
            AppLovinSdkInitializationConfiguration.Builder builder = AppLovinSdkInitializationConfiguration.builder(sdkKey, context).setMediationProvider(AppLovinMediationProvider.MAX);
            if (AppLovinUtils.isOpenAdUnitIds() && panglemAdPlacement != null && !panglemAdPlacement.isEmpty()) {
                builder.setAdUnitIds(panglemAdPlacement);
            }
            MaxSegmentCollection mSegment = AppLovinUtils.getSegment();
            if (mSegment != null) {
                builder.setSegmentCollection(mSegment);
            }
            // The SDK instance is tied to the context given by this first caller. Later callers'
            // contexts are not used for initialization.
            final AppLovinSdk sdk = AppLovinSdk.getInstance(context);
            AppLovinSdkInitializationConfiguration appLovinSdkInitializationConfiguration = builder.build();
            sdk.initialize(appLovinSdkInitializationConfiguration, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
                    // The state is set before any callback runs, so callers arriving from now on
                    // take the immediate path instead of the queue.
                    initializationStatus.set(INITIALIZED);
                    // The caller that started initialization is notified directly; it was never
                    // added to the queue.
                    callback.onInitializeSuccess();
                    PAGMLog.e("ApplovinInitManager","applovin initialize success");
                    synchronized (ApplovinInitManager.class) {
                        if (!initializerListeners.isEmpty()) {
                            // Queued listeners are called while the class lock is held.
                            for (final OnInitializeSuccessListener listener : initializerListeners) {
                                listener.onInitializeSuccess();
                            }
                            initializerListeners = null;
                        }
                    }
                }
            });
        }
    }

    public void privacySetting(@NonNull PAGMInitConfiguration pagmInitConfiguration) {
        Bundle mediationExtras = pagmInitConfiguration.getMediationExtras();
        if (mediationExtras != null) {
            panglemAdPlacement = mediationExtras.getStringArrayList("panglem_ad_placement");
        }
        // 1 sets consent true and 0 sets it false; any other value leaves the setting unchanged.
        int gdpr_consent = pagmInitConfiguration.getGdprConsent();
        if (gdpr_consent == 1) {
            AppLovinPrivacySettings.setHasUserConsent(true, pagmInitConfiguration.getContext());
        } else if (gdpr_consent == 0) {
            AppLovinPrivacySettings.setHasUserConsent(false, pagmInitConfiguration.getContext());
        }
        int do_not_sell = pagmInitConfiguration.getDoNotSell();
        // 0 sets do-not-sell to true and 1 sets it false; other values leave it unchanged.
        if (do_not_sell == 0) {
            AppLovinPrivacySettings.setDoNotSell(true, pagmInitConfiguration.getContext());
        } else if (do_not_sell == 1) {
            AppLovinPrivacySettings.setDoNotSell(false, pagmInitConfiguration.getContext());
        }
        // The PA consent goes through the same 0/1 rule in AppLovinUtils and is skipped when the
        // context is null.
        AppLovinUtils.setPAConsent(pagmInitConfiguration.getPaConsent(), pagmInitConfiguration.getContext());
    }

    public interface OnInitializeSuccessListener {
        void onInitializeSuccess();
    }
}
