/*
 * Drives GiftCodePresenter against a stub API server, with a view whose only working callback
 * records each result type and data list it receives. The first call gets a 403 with code 4036002
 * and a captcha token, and must give a need-captcha result carrying that token. The second call
 * resends the code with a captcha answer and that token, and the same refusal must now give a
 * captcha-error result. waitFor polls until the expected number of results has arrived.
 */
package com.bramevo.international.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.module.ui.mvp.base.IntMvpView;
import com.bramevo.international.ui.mine.model.GiftCodeModel;
import com.bramevo.international.ui.mine.presenter.GiftCodePresenter;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The gift code: a refusal with a token asks for a captcha, one answered with a captcha says it was wrong. */
@RunWith(RobolectricTestRunner.class)
public class GiftCodePresenterTest {

    private static final String PATH = "/users/gift_code";

    private ApiServer api;
    private GiftCodePresenter presenter;
    /**
     * types and data grow together, one entry per showDataToUI call, so index i in each list
     * belongs to the same result.
     */
    private final List<String> types = new ArrayList<>();
    private final List<List<?>> data = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        presenter = new GiftCodePresenter();
        presenter.registerMvpView(activity, activity.getLifecycle(), new IntMvpView() {
            @Override public void showDataLoading(String type) { }
            @Override public void dismissDataLoading(String type, boolean success) { }
            @Override public void showDataToUI(String type, List<?> dataList) { types.add(type); data.add(dataList); }
            @Override public void refreshUIData() { }
            @Override public void enableLoadMore() { }
            @Override public void disableLoadMore() { }
            // The view reports itself active for the whole test.
            @Override public boolean isViewActive() { return true; }
            @Override public FragmentActivity getViewHostActivity() { return activity; }
        });
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Polls for up to about 60 seconds, idling the main looper. The final check is equality, not
     * at least, so an extra result also fails.
     */
    private void waitFor(int shown) throws InterruptedException {
        for (int i = 0; i < 3000 && types.size() < shown; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(shown, types.size());
    }

    @Test
    public void aRefusalWithATokenAsksForTheCaptchaThenSaysItWasWrong() throws Exception {
        api.setEntity(PATH, 403, "{\"code\":4036002,\"message\":\"check\",\"data\":[{\"captcha_type\":\"captcha\","
                + "\"captcha\":\"k1\",\"token\":\"t1\"}]}");
        // Empty captcha type, answer and token stand for a first attempt.
        presenter.giftCode("ABCDEFGHIJKLMNOP", "", "", "");
        waitFor(1);
        assertEquals("result_gift_code_need_captcha", types.get(0));
        assertEquals("t1", ((GiftCodeModel) data.get(0).get(0)).getToken());

        // Passes captcha type, answer 1234 and the token t1 from the first result. The server
        // still answers 403, and this time it must be read as a wrong captcha.
        presenter.giftCode("ABCDEFGHIJKLMNOP", "captcha", "1234", "t1");
        waitFor(2);
        assertEquals("result_gift_code_captcha_error", types.get(1));
        // Request index 1 is the second call, and its JSON body must carry the token.
        assertTrue(api.getRequests(PATH).get(1).body.contains("\"token\":\"t1\""));
    }
}
