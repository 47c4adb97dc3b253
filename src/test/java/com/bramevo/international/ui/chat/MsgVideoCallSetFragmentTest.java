/*
 * Opens the video call setting page from the intent that MsgVideoCallSetFragment.showFragment
 * starts, hosted in a TerminalActivity. It checks that tapping the vibrate option stores 2 as the
 * video call warning and moves the check mark from the both option to vibrate.
 */
package com.bramevo.international.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.fragment.MsgVideoCallSetFragment;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MsgVideoCallSetFragmentTest {

    @Test
    public void choosingVibrationIsWhatTheNextCallUses() {
        Application app = RuntimeEnvironment.getApplication();
        MsgVideoCallSetFragment.showFragment(app);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();

        TextView both = activity.findViewById(R.id.msg_video_call_set_both);
        TextView vibrate = activity.findViewById(R.id.msg_video_call_set_vibrate);
        // Index 2 of getCompoundDrawablesRelative is the end drawable, which marks the selected
        // option; "both" is selected when the page opens.
        assertNotNull(both.getCompoundDrawablesRelative()[2]);

        vibrate.performClick();
        // Vibrate is stored as the value 2.
        assertEquals(2, MinePreferencesUtils.getVideoCallWarning());
        assertNotNull(vibrate.getCompoundDrawablesRelative()[2]);
        assertNull(both.getCompoundDrawablesRelative()[2]);
        PageTests.assertUsable(activity.getWindow().getDecorView());
    }
}
