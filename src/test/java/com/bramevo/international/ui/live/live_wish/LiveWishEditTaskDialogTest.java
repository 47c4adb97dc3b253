/*
 * Checks that the challenge dialog posts its typed text on "live_wish_task_edit_task" and refuses
 * blank input. It collects every posted String through an observer bound to the activity. OK is
 * tapped first with spaces only, then with padded text, and the test checks what was sent and
 * whether the dialog is still attached.
 */
package com.bramevo.international.ui.live.live_wish;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's own wish challenge reaches the wish setting through "live_wish_task_edit_task";
 * blank text is not sent and keeps the dialog open.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWishEditTaskDialogTest {

    @Test
    public void okSendsTheTypedChallengeButNotBlankText() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> sent = new ArrayList<>();
        LiveEventBus.get("live_wish_task_edit_task", String.class).observe(activity, sent::add);

        LiveWishEditTaskDialog dialog = LiveWishEditTaskDialog.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        EditText input = dialog.getView().findViewById(R.id.et_input);
        // Text is set before the usability check so the layout is measured with real content; it
        // is then replaced with the blank case.
        input.setText(" Sing a song ");
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());
        // Three spaces count as blank text, so OK must not send them.
        input.setText("   ");
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[]", sent.toString());
        // One fragment left means the dialog did not close on blank text.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        input.setText(" Sing a song ");
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
        // The list shows "[Sing a song]" and not "[ Sing a song ]", so the dialog trims the text
        // before posting it.
        assertEquals("[Sing a song]", sent.toString());
        // The accepted challenge dismisses the dialog, leaving no fragments.
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
    }
}
