/*
 * Runs the gif search page under Robolectric against a local stub API server that serves two
 * canned hot gifs. The test opens the page through its static show helper and builds the activity
 * from the intent it starts. It then waits for the list to fill, taps the second row, and checks
 * that the event bus delivered that gif with the caller's tag and that the page is finishing. The
 * stub server is started before each test and stopped after it.
 */
package com.bramevo.international.ui.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.model.Gif;
import com.bramevo.stubs.server.ApiServer;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The gif search lists the hot gifs; a tapped gif goes to the chat screen that opened it and the page closes. */
@RunWith(RobolectricTestRunner.class)
public class MsgGifSearchFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void tappedHotGifGoesToTheChatScreenThatOpenedTheSearch() throws Exception {
        api.setData("/users/gif/recommend", "[{\"id\":\"g1\",\"media\":[{\"gif\":{\"url\":\"http://127.0.0.1/1.gif\"}}]},"
                + "{\"id\":\"g2\",\"media\":[{\"gif\":{\"url\":\"http://127.0.0.1/2.gif\"}}]}]");
        Application app = RuntimeEnvironment.getApplication();
        // show only starts an activity, so the next two lines pick up that intent from the shadow
        // application and build the activity from it.
        MsgGifSearchFragment.show(app, 5L, 0, "chat-42");
        Intent intent = shadowOf(app).getNextStartedActivity();
        TransparentActivity activity = Robolectric.buildActivity(TransparentActivity.class, intent).setup().get();
        List<Gif> picked = new ArrayList<>();
        // The observer is registered before the click so the posted gif is captured;
        // observeForever needs no lifecycle owner.
        LiveEventBus.get("key_event_chat_gif_onclick", Gif.class).observeForever(picked::add);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        RecyclerView list = activity.findViewById(R.id.gif_recycler_view);
        // Polls up to 3000 times at 20 ms each (about 60 s), sleeping in real time and idling the
        // main looper on each pass so loaded results get applied.
        for (int i = 0; i < 3000 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        PageTests.assertUsable(activity.getWindow().getDecorView());
        // Child index 1 is the second row, which holds "g2" in the canned response.
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(1, picked.size());
        assertEquals("g2", picked.get(0).id);
        // The tag must match the string passed to show.
        assertEquals("chat-42", picked.get(0).tag);
        assertTrue(activity.isFinishing());
    }
}
