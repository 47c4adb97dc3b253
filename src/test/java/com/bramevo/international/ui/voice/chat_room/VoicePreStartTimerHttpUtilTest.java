/*
 * Calls the static checks of VoicePreStartTimerHttpUtil against a local ApiServer stub and records
 * what their callbacks hand back in answers. With no data set for BAN, the ban check must call
 * bannedEnd. With is_banned 1, the message shows as a toast and no callback runs. The name check
 * passes ban_type and ban_message on to its callback. waitFor pumps the main looper because
 * answers arrive asynchronously.
 */
package com.bramevo.international.ui.voice.chat_room;

import static org.junit.Assert.assertEquals;

import com.bramevo.international.PageTests;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Before a voice room opens: a banned user goes no further; the name check hands on the server's verdict. */
@RunWith(RobolectricTestRunner.class)
public class VoicePreStartTimerHttpUtilTest {

    private static final String BAN = "/live/overseas/chatroom/user/ban";
    private static final String NAME = "/live/overseas/chatroom/user/name/check";

    private ApiServer api;
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private void waitFor(String path) throws InterruptedException {
        // Loops until a request was recorded and an answer arrived, for up to 3000 × 20 ms = 60 s.
        // The ten extra rounds let late work, such as a second callback, land before the asserts.
        for (int i = 0; i < 3000 && (api.getRequests(path).isEmpty() || answers.isEmpty()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Both ban tests share this callback, and it only records a pass.
     */
    private final VoicePreStartTimerCallback banCallback = new VoicePreStartTimerCallback() {
        @Override
        public void bannedEnd() {
            answers.add("pass");
        }
    };

    @Test
    public void aUserWithoutBanPassesTheBanCheck() throws Exception {
        VoicePreStartTimerHttpUtil.checkIsBanned(banCallback);
        waitFor(BAN);
        assertEquals(1, api.getRequests(BAN).size());
        assertEquals("pass", answers.get(0));
    }

    @Test
    public void aBannedUserStopsAtTheBanCheck() throws Exception {
        api.setData(BAN, "[{\"is_banned\":1,\"message\":\"banned for a day\"}]");
        VoicePreStartTimerHttpUtil.checkIsBanned(banCallback);
        // A banned user gets no callback, so waiting on answers would run the full minute; the
        // test waits on the toast instead.
        PageTests.waitFor(() -> "banned for a day".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, api.getRequests(BAN).size());
        // Zero answers shows that bannedEnd was not called.
        assertEquals(0, answers.size());
    }

    @Test
    public void theNameCheckHandsOnTheBanTypeAndMessage() throws Exception {
        api.setData(NAME, "[{\"ban_type\":2,\"ban_message\":\"party only\"}]");
        VoicePreStartTimerHttpUtil.checkNameIsForbidden(new VoiceNameForbiddenCallback() {
            @Override
            public void bannedEnd(int banType, String banMessage) {
                answers.add(banType + ":" + banMessage);
            }
        });
        waitFor(NAME);
        // The type and the message are joined as type:message, here 2 and "party only".
        assertEquals("2:party only", answers.get(0));
    }
}
