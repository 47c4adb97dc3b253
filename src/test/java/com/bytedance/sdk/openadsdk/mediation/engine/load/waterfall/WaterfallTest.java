/*
 * Drives WaterfallDispatcher over three candidates priced 3.0, 2.0 and 1.0, with a fake network
 * loader and Robolectric's main looper as the clock. The loader records each candidate asked in
 * loaded and answers fail or fill at once; otherwise it keeps the callback in waiting so a test
 * can answer later. completed counts calls to the WaterfallConfig callback. start builds the slot
 * with a 500 ms timeout, starts the dispatcher and idles the looper once, so anything that needs
 * no time has run before the asserts. Type 3 with one request at a time is the plain waterfall;
 * type 1 with two is the best-fill mode.
 */
package com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.engine.load.adn.AdnLoader;
import com.bytedance.sdk.openadsdk.mediation.engine.load.adn.LoadCallback;
import com.bytedance.sdk.openadsdk.mediation.engine.model.AdCandidate;
import com.bytedance.sdk.openadsdk.mediation.engine.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.engine.model.MediationSession;
import com.bytedance.sdk.openadsdk.mediation.engine.model.SlotConfig;
import com.bytedance.sdk.openadsdk.mediation.error.AdError2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The mediation waterfall: candidates load in price order, a silent network times out. */
@RunWith(RobolectricTestRunner.class)
public class WaterfallTest {

    private final List<String> loaded = new ArrayList<>();
    private final Map<String, LoadCallback> waiting = new HashMap<>();
    private int completed;

    /** A network per candidate name: "fail" answers no fill, "fill" an ad, others stay silent. */
    private AdnLoader<Object> loader(Map<String, String> answers) {
        return (request, callback) -> {
            String name = request.candidate.getName();
            loaded.add(name);
            String answer = answers.get(name);
            if ("fail".equals(answer)) {
                callback.onFailed(new AdError2(3, "no fill"));
            } else if ("fill".equals(answer)) {
                callback.onSuccess(new AdResult(request.candidate, null));
            } else {
                // A silent network: its callback is kept, so a test can fail it by hand or leave
                // it to time out.
                waiting.put(name, callback);
            }
        };
    }

    private WaterfallDispatcher start(int type, int maxRequests, Map<String, String> answers, AdQueue[] queue) {
        SlotConfig slot = new SlotConfig(type, Arrays.asList(new AdCandidate("a", "3.0"),
                new AdCandidate("b", "2.0"), new AdCandidate("c", "1.0")), maxRequests, 500);
        MediationSession session = new MediationSession("s", slot, false);
        queue[0] = new AdQueue(session);
        // queue[0] hands the AdQueue back to the caller, which reads the best ad from it.
        WaterfallDispatcher waterfall = new WaterfallDispatcher(session, loader(answers), queue[0], slot,
                new WaterfallConfig.ConfigSlot("slot"), new WaterfallConfig(() -> completed++));
        waterfall.start();
        shadowOf(Looper.getMainLooper()).idle();
        return waterfall;
    }

    @Test
    public void plainWaterfallMovesOnAfterFailureAndTimeoutAndEndsOnFirstFill() {
        Map<String, String> answers = new HashMap<>();
        answers.put("a", "fail");
        answers.put("c", "fill");
        AdQueue[] queue = new AdQueue[1];
        // a fails at once, so b is asked; b stays silent, so nothing completes before its timeout.
        WaterfallDispatcher waterfall = start(3, 1, answers, queue);

        assertEquals(Arrays.asList("a", "b"), loaded);
        assertEquals(0, completed);
        // Moving the looper clock forward by the slot's 500 ms times b out; c is then asked and
        // fills at once, ending with status 1 and c as the queue's best.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals("b timed out, so c was asked", Arrays.asList("a", "b", "c"), loaded);
        assertEquals(1, completed);
        assertEquals(1, ((WaterfallRequest) waterfall.delegate).status);
        assertEquals("c", queue[0].peekBest().getCandidate().getName());
    }

    @Test
    public void plainWaterfallFailsWhenTheOthersFailAfterATimeout() {
        Map<String, String> answers = new HashMap<>();
        answers.put("b", "fail");
        answers.put("c", "fail");
        // a stays silent and times out after 500 ms; b and c then fail at once, so the single
        // completion ends with status 2.
        WaterfallDispatcher waterfall = start(3, 1, answers, new AdQueue[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(Arrays.asList("a", "b", "c"), loaded);
        assertEquals(1, completed);
        assertEquals(2, ((WaterfallRequest) waterfall.delegate).status);
    }

    @Test
    public void bestFillWaitsForHigherPricedCandidateBeforeTakingLowerFill() {
        Map<String, String> answers = new HashMap<>();
        answers.put("b", "fill");
        AdQueue[] queue = new AdQueue[1];
        // Two requests at a time ask a and b together; b fills, but the dispatcher does not
        // complete while a, priced higher, is still loading.
        WaterfallDispatcher waterfall = start(1, 2, answers, queue);

        assertEquals(Arrays.asList("a", "b"), loaded);
        assertEquals("a is still loading", 0, completed);
        // Failing a by hand and idling lets the dispatcher settle on b's fill with status 1; c is
        // never asked because a fill is already in hand.
        waiting.get("a").onFailed(new AdError2(3, "no fill"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(completed > 0);
        assertEquals(1, ((WaterfallRequest) waterfall.delegate).status);
        assertEquals("no candidate after a fill", Arrays.asList("a", "b"), loaded);
    }
}
