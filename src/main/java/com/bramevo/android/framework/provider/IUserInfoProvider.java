/*
 * Declares user-session operations a host app supplies; the fallback ignores session actions,
 * returns a null token and reports each user-id lookup.
 */
package com.bramevo.android.framework.provider;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.utils.Log;
import com.bramevo.android.framework.utils.APMFrameUtils;

public interface IUserInfoProvider {
    void updateUserConfig();

    // 退出登录
    void logout(String userVersion);

    void loginBackground();

    String getUserToken();

    String getUserId();

    EmptyImpl emptyImpl = new EmptyImpl();

    class EmptyImpl implements IUserInfoProvider {
        @Override
        public void updateUserConfig() {

        }

        @Override
        public void logout(String userVersion) {

        }

        @Override
        public void loginBackground() {

        }

        @Override
        public String getUserToken() {
            // Callers must handle null, since this is what they get whenever no user provider is
            // registered.
            return null;
        }

        @Override
        public String getUserId() {

            // Each call logs a warning and reports an APM error with code -205 to flag that the
            // fallback is in use, then answers with AppInfo.uid.
            Log.w("webTestApm", "ProviderHolder.getInstance().getUserInfoProvider()为空，调用默认对象，-205");
            APMFrameUtils.getInstance().apmThreeError("app://webview.uid.test", -205, "ProviderHolder.getInstance().getUserInfoProvider()为空");

            return AppInfo.uid;
        }
    }
}
