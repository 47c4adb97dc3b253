/*
 * Parses links with BluedURIRouter.parseUrl and hands them to distribute with the application.
 * distribute returns true when the action is handled. The result is then read from the next Intent
 * the application started, using TerminalActivity's fragment class name and argument bundle, or
 * from the dialog fragment a visible activity shows.
 */
package com.bramevo.android.framework.urlroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.module.i1v1.fragment.ChannelFragment;
import com.bramevo.android.module.i1v1.model.ChannelModel;
import com.bramevo.international.ui.mine.fragment.FeedbackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** An app link opens the page its action names through the app's link handlers; others open nothing. */
@RunWith(RobolectricTestRunner.class)
public class BluedURIRouterTest {

    /**
     * Links are given the application, not an activity, so pages show up as started Intents on the
     * application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void actionLinkOpensItsPage() {
        Uri uri = BluedURIRouter.getInstance().parseUrl("iblued://common.app.example/?action=feedback");

        assertTrue(BluedURIRouter.getInstance().distribute(app, uri));

        assertEquals(FeedbackFragment.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
    }

    @Test
    public void callLinkStartsACallWithItsParameters() {
        // The anchor uid is passed encoded with EncryptTool.hashidsEncode, and the assertions
        // below expect the router to decode it back to 2202.
        Uri uri = BluedURIRouter.getInstance().parseUrl("iblued://common.app.example/?action=1v1_call&mode=2&hastAnchorUid="
                + EncryptTool.hashidsEncode("2202") + "&item_name=Bo");

        assertTrue(BluedURIRouter.getInstance().distribute(app, uri));

        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(ChannelFragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        // The call's ChannelModel travels as a Serializable under "channel_model" inside the
        // fragment's argument bundle.
        ChannelModel call = (ChannelModel) next.getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS).getSerializable("channel_model");
        assertEquals(2202, call.remoteUid);
        assertEquals("Bo", call.remoteUserName);
        // The link carries no channel id, so a non-empty one must come from the router itself.
        assertFalse(call.channelId == null || call.channelId.isEmpty());
    }

    @Test
    public void gameLinkWithoutWhereItCameFromOpensTheGame() {
        // An activity is built and set up before routing; the game dialog is looked for in this
        // activity's fragment manager, even though distribute is only given the application.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This link has no host and no source parameter, unlike the other links.
        Uri uri = BluedURIRouter.getInstance().parseUrl("iblued://?action=lion_or_tiger&roomType=0");

        assertTrue(BluedURIRouter.getInstance().distribute(app, uri));

        // Runs pending main-thread work so the dialog's fragment transaction is committed before
        // the lookup.
        ShadowLooper.idleMainLooper();
        DialogFragment game = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("lion_tiger_dialog");
        assertTrue(game.getDialog().isShowing());
    }

    @Test
    public void unknownActionOpensNothing() {
        Uri uri = BluedURIRouter.getInstance().parseUrl("iblued://common.app.example/?action=no_such_page");

        assertFalse(BluedURIRouter.getInstance().distribute(app, uri));
        // An unhandled action must also leave no Intent queued on the application.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
