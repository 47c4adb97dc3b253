/*
 * Checks that the recommended users page keeps its adapter when its fragment is detached and
 * attached again, and that this same adapter is set on the recycler view of the rebuilt view.
 * Before each test a stub ApiServer is started and made the app's hosts, and user 7 is logged in.
 * The server is stopped after each test.
 */
package com.bramevo.international.ui.feed.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The recommended users page. */
@RunWith(RobolectricTestRunner.class)
public class RecommendUsersFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        PageTests.logIn("7");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Its view taken down and shown again (a detach and attach), the page resumes with its list. */
    @Test
    public void resumesWithItsListAfterItsViewIsShownAgain() {
        RecommendUsersFragment.show(RuntimeEnvironment.getApplication(), 6, "f1");
        TerminalActivity page = PageTests.startedPage();
        RecommendUsersFragment shown = (RecommendUsersFragment) page.getSupportFragmentManager().getFragments().get(0);
        // Detaching with commitNow tears down the fragment's view at once, and attaching rebuilds
        // it, so the list looked up below comes from the new view.
        page.getSupportFragmentManager().beginTransaction().detach(shown).commitNow();
        page.getSupportFragmentManager().beginTransaction().attach(shown).commitNow();
        // Runs the work the rebuild posted to the main looper before the adapter is checked.
        ShadowLooper.idleMainLooper();
        RecyclerView list = shown.rootView.findViewById(R.id.recycler_view);
        assertNotNull(shown.recommendAdapter);
        assertSame(shown.recommendAdapter, list.getAdapter());
    }
}
