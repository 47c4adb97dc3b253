package com.bramevo.international.ui.home;

import android.os.Handler;
import android.os.Looper;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.http.CommonHttpUtils;
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils;
import com.bramevo.international.ui.nearby.model.BluedConfigModel;
import com.bramevo.international.ui.pay.model.OtherPayConfig;
import com.bramevo.international.ui.pay.util.PayHttpUtils;
import com.bramevo.international.utils.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The app config fetched from the server (/blued/config) and the other-payment config
 * (/pay/oversea/config). bluedConfig is the latest config (a default one until the first answer);
 * startConfig is the first config of this run, so the layout of the home pages stays as it was
 * when they were made. Each answer is also stored through BluedConfigPreferencesUtils.
 */
public class BluedConfigHelper {

    /** Gets the other-payment config, or null when it cannot be had. */
    public interface OnPayConfigListener {
        void onPayConfig(OtherPayConfig config);
    }

    private static final BluedConfigHelper INSTANCE = new BluedConfigHelper();

    private volatile BluedConfigModel bluedConfig = new BluedConfigModel();
    private volatile BluedConfigModel startConfig;
    private volatile OtherPayConfig payConfig;
    private volatile boolean fromRegister;

    private BluedConfigHelper() {
        // A finished registration marks this run as the new user's first.
        new Handler(Looper.getMainLooper()).post(() ->
                LiveEventBus.get("key_event_register_finish", Boolean.class).observeForever(finished -> {
                    if (finished != null && finished) {
                        fromRegister = true;
                    }
                }));
    }

    public static BluedConfigHelper getInstance() {
        return INSTANCE;
    }

    public BluedConfigModel getBluedConfig() {
        return bluedConfig;
    }

    public BluedConfigModel getStartConfig() {
        BluedConfigModel config = startConfig;
        return config != null ? config : bluedConfig;
    }

    /** Whether the user came to the home page from registering in this run. */
    public boolean isFromRegister() {
        return fromRegister;
    }

    /** Fetches the app config anew; reason says who asks, for the log. */
    public void requestBConfig(String reason) {
        LogUtils.d("BluedConfigHelper", "requestBConfig: " + reason);
        CommonHttpUtils.getBluedConfig(new BluedUIHttpResponse<BluedEntityA<BluedConfigModel>>(null) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedConfigModel> entity) {
                if (entity != null && entity.hasData()) {
                    setConfig(entity.getSingleData());
                }
            }
        }, null);
    }

    private void setConfig(BluedConfigModel config) {
        if (config == null) {
            return;
        }
        bluedConfig = config;
        if (startConfig == null) {
            startConfig = config;
        }
        BluedConfigPreferencesUtils.setBluedConfig(config);
        BluedConfigPreferencesUtils.setConfigRequestStatus();
    }

    /**
     * Gives the other-payment config: the one already fetched, unless refresh asks for it anew
     * or none was fetched yet.
     */
    public void requestBluedPayConfig(final OnPayConfigListener listener, boolean refresh) {
        OtherPayConfig cached = payConfig;
        if (cached != null && !refresh) {
            if (listener != null) {
                listener.onPayConfig(cached);
            }
            return;
        }
        PayHttpUtils.getPayOverseaConfig(new BluedUIHttpResponse<BluedEntityA<OtherPayConfig>>(null) {
            private OtherPayConfig result;

            @Override
            public void onUIUpdate(BluedEntityA<OtherPayConfig> entity) {
                if (entity != null && entity.hasData()) {
                    result = entity.getSingleData();
                    payConfig = result;
                }
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                if (listener != null) {
                    listener.onPayConfig(result);
                }
            }
        });
    }
}
