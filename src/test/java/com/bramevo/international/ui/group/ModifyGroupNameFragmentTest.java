/*
 * Opens the group rename page with a starting name and checks what its save button does. A valid
 * new name is handed back as the activity result with RESULT_OK and the page closes. A one-letter
 * name leaves the page open. No stub server is started for these tests.
 */
package com.bramevo.international.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.bramevo.international.PageTests;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ModifyGroupNameFragmentTest {

    /**
     * Puts the name into the page's args, then builds TerminalActivity from the intent that
     * showFragment started, because Robolectric only records that intent.
     */
    private TerminalActivity open(String name) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putString("name", name);
        TerminalActivity.showFragment(app, ModifyGroupNameFragment.class, args);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
    }

    @Test
    public void savingGivesTheNewNameBack() {
        TerminalActivity activity = open("Old group");
        EditText input = activity.findViewById(R.id.et_group_name);
        assertEquals("Old group", input.getText().toString());
        PageTests.assertUsable(activity.getWindow().getDecorView());
        input.setText("Night owls");
        activity.findViewById(R.id.ctt_right).performClick();
        // Idles the main looper once so that work posted by the click runs before the result is
        // checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Night owls", shadow.getResultIntent().getStringExtra("name"));
    }

    @Test
    public void aNameShorterThanTwoIsRefused() {
        TerminalActivity activity = open("Old group");
        ((EditText) activity.findViewById(R.id.et_group_name)).setText("N");
        activity.findViewById(R.id.ctt_right).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // "N" has one character, fewer than the two the test name requires, so saving must not
        // close the page.
        assertFalse(activity.isFinishing());
    }
}
