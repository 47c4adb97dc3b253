/*
 * Robolectric tests open the live room's tips dialogs through their own show methods on a bare
 * FragmentActivity. Each test runs the main looper for a virtual second, then checks texts,
 * visibility and usability, and how the dialog closes: by button, by countdown, or not on back.
 * The first-recharge test changes the default time zone and a LiveEventTimer key, and the
 * skip-card test uses a LiveEventTimer key too. Both restore this process-wide state in finally
 * blocks so it does not reach other tests.
 */
package com.bramevo.international.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel;
import com.bramevo.international.ui.live.dialogfragment.LiveFirstRechargeGuidanceDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePaidGuidanceSkipLevel2DialogFragment;
import com.bramevo.international.ui.live.dialogfragment.private_club.LivePrivateClubBuySuccessAndInvisibleDialog;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.SkipProgressModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The live room's tips dialogs as the room code opens them. */
@RunWith(RobolectricTestRunner.class)
public class LiveTipsDialogsTest {

    /**
     * A fresh, resumed activity for each test, so no dialog is left over from another test.
     */
    private static FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Advances the main looper clock one second and runs what falls due; there is no real sleep,
     * so only main-thread work moves on.
     */
    private static void settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void twoButtonTipsShowTheTextsAndYesTellsTheListenerThenCloses() {
        FragmentActivity activity = activity();
        // Records the listener calls in the order they arrive.
        final List<String> calls = new ArrayList<>();
        CommonTipsDialog dialog = CommonTipsDialog.showTwoButton(activity.getSupportFragmentManager(), "",
                "Change the room to fans only?", "OK", "Cancel", new BaseTipsDialog.DialogClickListener() {
                    @Override
                    public void onClickYes() {
                        calls.add("yes");
                    }

                    @Override
                    public void onClickNo() {
                        calls.add("no");
                    }

                    @Override
                    public void onDialogViewDestroy() {
                        calls.add("gone");
                    }
                }, true, true);
        settle();
        View root = dialog.getView();
        assertNotNull(root);
        assertEquals("Change the room to fans only?", ((TextView) root.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_cancel).getVisibility());
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());

        root.findViewById(R.id.tv_ok).performClick();
        settle();
        // Yes is reported before the view-destroyed callback, and no is never called.
        assertEquals("[yes, gone]", calls.toString());
        // The dialog fragment has been removed from the manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void oneButtonTipsThatCannotBeCancelledStayOnBackAndCloseOnTheirCountdown() {
        FragmentActivity activity = activity();
        CommonTipsDialogModel model = new CommonTipsDialogModel(1, "Card battle", "The game failed to start", "OK");
        model.setCancelable(false);
        // A countdown of 3 closes the dialog by itself after that many seconds.
        model.setCountDownClose(3);
        CommonTipsDialog dialog = CommonTipsDialog.showTipsDialog(activity.getSupportFragmentManager(), null, model);
        settle();
        View root = dialog.getView();
        assertEquals(View.GONE, root.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals("Card battle", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());

        // Both the down and the up of the back key are sent, as a real key press does.
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        assertTrue(dialog.isAdded());

        // With the two one-second settles before, looper time is now 5 s past the show, beyond the
        // 3-second countdown.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void privateClubBuySuccessShowsTheInvisibleNameAndItsButtonEndsTheCountdown() {
        FragmentActivity activity = activity();
        // showDialog adds the fragment under the "buy_success" tag that is looked up next.
        LivePrivateClubBuySuccessAndInvisibleDialog.showDialog(activity, "Mystery Guest");
        settle();
        LivePrivateClubBuySuccessAndInvisibleDialog dialog = (LivePrivateClubBuySuccessAndInvisibleDialog)
                activity.getSupportFragmentManager().findFragmentByTag("buy_success");
        assertNotNull(dialog);
        View root = dialog.getView();
        assertEquals("Mystery Guest", ((TextView) root.findViewById(R.id.tv_invisible_name)).getText().toString());
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());

        root.findViewById(R.id.tv_switch_to_normal_live).performClick();
        settle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theFirstRechargeGuideCountsDownMinutesAndSecondsInAHalfHourTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        // Kolkata is UTC+5:30, so if the zone offset leaked into the countdown text, the minutes
        // would shift and the 01:30 check would fail.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            FragmentActivity activity = activity();
            // Registers the guide timer at 90000 ms, 90 s, which reads as 01:30; endsWith allows
            // text before the time.
            LiveEventTimer.get("live_pay_guide", 90000);
            LiveFirstRechargeGuidanceDialogFragment dialog = LiveFirstRechargeGuidanceDialogFragment.Companion
                    .show(activity.getSupportFragmentManager(), "11", 11L, "5");
            ShadowLooper.idleMainLooper();
            String time = ((TextView) dialog.getView().findViewById(R.id.tv_time)).getText().toString();
            assertTrue(time, time.endsWith("01:30"));
        } finally {
            // The timer key and the default zone are global, so both are restored even when the
            // assertion fails.
            LiveEventTimer.removeKey("live_pay_guide");
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aSkipCardValidForAMonthStaysOpenAndShowsItsDays() {
        FragmentActivity activity = activity();
        SkipProgressModel card = new SkipProgressModel();
        card.beans = 500;
        card.complete = 120;
        // 30 days in seconds (30 x 86400 = 2592000); the expiry text must contain "30".
        card.expire = 30 * 86400;
        try {
            LivePaidGuidanceSkipLevel2DialogFragment dialog = new LivePaidGuidanceSkipLevel2DialogFragment(card, 11L, "5");
            dialog.show(activity.getSupportFragmentManager(), "skip");
            settle();
            assertTrue(dialog.isAdded());
            assertTrue(dialog.expireText.getText().toString().contains("30"));
        } finally {
            // Clears the skip-level timer key so it does not carry into later tests.
            LiveEventTimer.removeKey("live_pay_guide_skip_level");
        }
    }
}
