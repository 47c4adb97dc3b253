/*
 * Tests TerminalActivity, which hosts a fragment named by class. showFragment is called with the
 * application context, and Robolectric records the started Intent instead of launching it. The
 * tests take that Intent and build the activity from it. The first test checks that the named
 * fragment fills android.R.id.content with its arguments and a view attached to the window. The
 * second checks that a back-press listener registered on the activity is asked before the page
 * fragment.
 */
package com.bramevo.android.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TerminalActivityTest {

    /**
     * Shows its "name" argument in a TextView, so the test can see the arguments reached the
     * created view.
     */
    public static class NameFragment extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText(getArguments().getString("name"));
            return text;
        }
    }

    /** Takes the back key and counts how often it was asked. */
    public static class BackFragment extends BaseFragment {
        int backs;

        @Override
        public boolean onBackPressed() {
            backs++;
            // Answers true for every press; the test expects the page never to be asked once the
            // panel has answered.
            return true;
        }
    }

    @Test
    public void showFragmentShowsTheNamedFragmentWithItsArguments() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putString("name", "Ada");

        TerminalActivity.showFragment(app, NameFragment.class, args);

        // The Intent was only recorded, not launched, so the test fetches it from the
        // application's shadow.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(TerminalActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives create, start and resume, so the fragment's view exists and is attached
        // by the time of the checks.
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof NameFragment);
        assertEquals("Ada", shown.getArguments().getString("name"));
        assertNotNull(shown.getView());
        assertEquals("Ada", ((TextView) shown.getView()).getText().toString());
        assertTrue(shown.getView().isAttachedToWindow());
    }

    @Test
    public void theBackKeyGoesToTheFragmentShownOverThePageFirst() {
        TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), BackFragment.class, null);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        BackFragment page = (BackFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        BackFragment panel = new BackFragment();
        // The panel is added by tag with no container, so it has no view; commitNow attaches it
        // before the listener is set.
        activity.getSupportFragmentManager().beginTransaction().add(panel, "panel").commitNow();
        activity.setOnBackPressedListener(panel);

        // Both fragments return true from onBackPressed, so the counts show which one was asked
        // first.
        activity.onBackPressed();

        assertEquals(1, panel.backs);
        assertEquals(0, page.backs);
    }
}
