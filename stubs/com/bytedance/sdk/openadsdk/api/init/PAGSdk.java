/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api, PAG), which no registry here serves. No ads are
 * served: every load answers "no fill" to its listener, on the main thread. */
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.model.PAGNoFill;

/** The SDK: init succeeds (on the main thread) for a config with an app id, and fails without one. */
public class PAGSdk {
    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    private static volatile boolean initSuccess;

    public static void init(Context context, final PAGConfig config, final PAGInitCallback callback) {
        PAGNoFill.post(new Runnable() {
            @Override
            public void run() {
                if (config == null || TextUtils.isEmpty(config.getAppId())) {
                    if (callback != null) {
                        callback.fail(4000, "app id is empty");
                    }
                    return;
                }
                initSuccess = true;
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }
}
