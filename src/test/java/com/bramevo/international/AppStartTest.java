/*
 * Checks that the Robolectric application is a BluedApplication and is what getInstance returns.
 * It also checks that FirstActivity, taken through setup, becomes BluedApplication's current
 * activity and passes PageTests.assertUsable.
 */
package com.bramevo.international;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.ui.welcome.FirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationAndLauncherStart() {
        Application app = RuntimeEnvironment.getApplication();
        // The class name is the failure message, so a failure names the application class that
        // started instead.
        assertTrue(app.getClass().getName(), app instanceof BluedApplication);
        assertSame(app, BluedApplication.getInstance());
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertSame(activity, BluedApplication.getCurrentActivity());
        PageTests.assertUsable(activity.getWindow().getDecorView());
    }
}
