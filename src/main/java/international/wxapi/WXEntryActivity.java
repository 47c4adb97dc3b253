package international.wxapi;

import android.app.Activity;
import android.os.Bundle;

/**
 * The page that WeChat sign-in goes through (intent_mode INTENT_MODE_LOGIN). No WeChat client or
 * SDK is part of this build, so a sign-in never succeeds here: the page reports LOGIN_ERROR to
 * WXProvider and closes.
 */
public class WXEntryActivity extends Activity {

    public static final int INTENT_MODE_LOGIN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra("intent_mode", 0) == INTENT_MODE_LOGIN) {
            WXProvider.getInstance().handleLoginResult(WXProvider.LOGIN_ERROR, null);
        }
        finish();
    }
}
