/*
 * Tests PlayingGroupLiveJoinRoomDialog shown over a plain FragmentActivity. The listener built in
 * open appends the name of each callback to a list as it fires. That lets a test compare the whole
 * sequence, and its order, as one string, then check that the dialog is no longer added.
 */
package com.bramevo.international.ui.live.group_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.group_live.fragment.PlayingGroupLiveJoinRoomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The anchor's invite onto a seat, as the watching fragment opens it. */
@RunWith(RobolectricTestRunner.class)
public class PlayingGroupLiveJoinRoomDialogTest {

    /**
     * Shows the dialog with a recording listener, then idles the main looper by one second so the
     * dialog is added and its view is made before the test touches it.
     */
    private PlayingGroupLiveJoinRoomDialog open(List<String> calls) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlayingGroupLiveJoinRoomDialog dialog = PlayingGroupLiveJoinRoomDialog.show(1, activity.getSupportFragmentManager(),
                new PlayingGroupLiveJoinRoomDialog.OnDialogStateChangeListener() {
                    @Override
                    public void onCloseClick() {
                        calls.add("close");
                    }

                    @Override
                    public void onJoinClick() {
                        calls.add("join");
                    }

                    @Override
                    public void onJoinNoVideoClick() {
                        calls.add("noVideo");
                    }

                    @Override
                    public void onTimeOut() {
                        calls.add("timeout");
                    }

                    @Override
                    public void onDismiss() {
                        calls.add("dismiss");
                    }
                }, "");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return dialog;
    }

    @Test
    public void joiningWithoutVideoAnswersOnceAndCloses() {
        List<String> calls = new ArrayList<>();
        PlayingGroupLiveJoinRoomDialog dialog = open(calls);
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());
        dialog.getView().findViewById(R.id.btn_join_no_video).performClick();
        // Idles past the whole invite time, so any countdown still running would fire onTimeOut.
        ShadowLooper.idleMainLooper(PlayingGroupLiveJoinRoomDialog.INVITE_SECONDS + 1, TimeUnit.SECONDS);
        // Only the no-video answer and the dismissal arrive, so the answer ended the invite before
        // it could time out.
        assertEquals("[noVideo, dismiss]", calls.toString());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void anUnansweredInviteTimesOut() {
        List<String> calls = new ArrayList<>();
        PlayingGroupLiveJoinRoomDialog dialog = open(calls);
        // Nothing is tapped, and after INVITE_SECONDS plus one second of looper time the invite
        // has expired, so timeout comes first and dismiss follows.
        ShadowLooper.idleMainLooper(PlayingGroupLiveJoinRoomDialog.INVITE_SECONDS + 1, TimeUnit.SECONDS);
        assertEquals("[timeout, dismiss]", calls.toString());
        assertFalse(dialog.isAdded());
    }
}
