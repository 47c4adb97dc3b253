/*
 * Runs a login flow through one shared provider: login starts WXEntryActivity in login mode, and
 * handleLoginResult later maps a result code onto the registered callback. Only one callback is
 * stored on the shared instance, so registering replaces any earlier one, and after unregistering,
 * results go nowhere.
 */
package international.wxapi;

import android.content.Context;
import android.content.Intent;

public class WXProvider {

    public static WXProvider instance;

    public ILoginCallback loginCallback;

    public static final int LOGIN_OK = 0;

    public static final int LOGIN_CANCEL = 1;

    public static final int LOGIN_ERROR = -1;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static WXProvider getInstance() {
        if (instance == null) {
            instance = new WXProvider();
        }
        return instance;
    }

    public void registerCallback(ILoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    public void unregisterCallback() {
        loginCallback = null;
    }

    public void login(Context context) {
        Intent intent = new Intent(context, WXEntryActivity.class);
        intent.putExtra("intent_mode", WXEntryActivity.INTENT_MODE_LOGIN);
        context.startActivity(intent);
    }

    public void handleLoginResult(int resultCode, WXLoginBean bean) {
        // Any code other than LOGIN_OK or LOGIN_CANCEL, such as LOGIN_ERROR, reports failure; with
        // no callback registered the result is ignored.
        switch (resultCode) {
        case LOGIN_OK:
            if (loginCallback != null) {
                loginCallback.onLoginSuccess(bean);
            }
            break;
        case LOGIN_CANCEL:
            if (loginCallback != null) {
                loginCallback.onLoginCancel();
            }
            break;
        default:
            if (loginCallback != null) {
                loginCallback.onLoginFail();
            }
            break;
        }
    }

    public interface ILoginCallback {

        public void onLoginSuccess(WXLoginBean bean);

        public void onLoginFail();

        public void onLoginCancel();
    }
}
