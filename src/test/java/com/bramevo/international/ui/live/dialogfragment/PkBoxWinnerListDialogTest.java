/*
 * Starts a stub ApiServer for each test and opens PkBoxWinnerListDialog through its static show.
 * It checks that the static instance field is set while the list is shown and cleared once the
 * dialog is closed with the back key.
 */
package com.bramevo.international.ui.live.dialogfragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The PK box's winner list that a host's live room opens. */
@RunWith(RobolectricTestRunner.class)
public class PkBoxWinnerListDialogTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        PageTests.forgetTaps();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Closed with the back key, the list is no longer held, nor its page with it. */
    @Test
    public void aListClosedWithTheBackKeyIsLetGo() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PkBoxWinnerListDialog.show(activity, activity.getSupportFragmentManager(), "12");
        activity.getSupportFragmentManager().executePendingTransactions();
        // The static field is expected to be set once the show transaction has run.
        assertNotNull(PkBoxWinnerListDialog.instance);

        // Back is sent to the Dialog itself rather than the activity, so the dialog's own back
        // handling runs; idling then lets the dismissal finish.
        PkBoxWinnerListDialog.instance.getDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(PkBoxWinnerListDialog.instance);
    }
}
