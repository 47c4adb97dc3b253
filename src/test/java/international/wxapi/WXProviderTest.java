/*
 * Registers a callback that records each event name on a new WXProvider, then passes the cancel
 * code and then the error code to handleLoginResult, each with a null second argument, and checks
 * what was recorded and in what order.
 */
package international.wxapi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** A WeChat sign-in result reaches the callback that its code names. */
public class WXProviderTest {

    @Test
    public void cancelAndErrorReachTheirOwnCallbacks() {
        final List<String> calls = new ArrayList<>();
        WXProvider provider = new WXProvider();
        provider.registerCallback(new WXProvider.ILoginCallback() {
            @Override
            public void onLoginSuccess(WXLoginBean bean) {
                calls.add("success");
            }

            @Override
            public void onLoginFail() {
                calls.add("fail");
            }

            @Override
            public void onLoginCancel() {
                calls.add("cancel");
            }
        });

        provider.handleLoginResult(WXProvider.LOGIN_CANCEL, null);
        provider.handleLoginResult(WXProvider.LOGIN_ERROR, null);

        // Exact list equality also fails the test if onLoginSuccess fires or if either code
        // reaches the other's callback.
        assertEquals(java.util.Arrays.asList("cancel", "fail"), calls);
    }
}
