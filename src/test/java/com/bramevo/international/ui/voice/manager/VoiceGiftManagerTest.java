/*
 * Checks that VoiceGiftManager loads the gift list from the goods endpoint of a local stub server.
 * It keeps the whole answer, both items and banner extras, in the static giftData field. Because
 * that field is static and outlives each test, it is cleared both before and after.
 */
package com.bramevo.international.ui.voice.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The voice gift panel's list is loaded from the server and held for the panel, banner included. */
@RunWith(RobolectricTestRunner.class)
public class VoiceGiftManagerTest {

    private static final String GOODS = "/live/overseas/chatroom/goods";

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        // Starting from null lets the wait below tell this load from one left by an earlier test.
        VoiceGiftManager.giftData = null;
    }

    @After
    public void tearDown() {
        VoiceGiftManager.giftData = null;
        api.stop();
    }

    @Test
    public void theGiftListIsHeldWithItsBanner() throws Exception {
        api.setEntity(GOODS, 200, "{\"code\":200,\"message\":\"\",\"data\":[{\"goods_id\":\"g1\",\"name\":\"Rose\"}],"
                + "\"extra\":{\"banner_image\":\"http://127.0.0.1/banner.png\",\"banner_type\":2}}");
        VoiceGiftManager.getInstance().getLiveRes(null);
        // Up to 3000 rounds of 20 ms, idling the main looper each time so a result posted back to
        // it is delivered.
        for (int i = 0; i < 3000 && VoiceGiftManager.giftData == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(VoiceGiftManager.giftData);
        assertEquals("g1", VoiceGiftManager.giftData.data.get(0).goods_id);
        assertEquals("http://127.0.0.1/banner.png", VoiceGiftManager.giftData.extra.getBanner_image());
        assertEquals(2, VoiceGiftManager.giftData.extra.getBanner_type());
    }
}
