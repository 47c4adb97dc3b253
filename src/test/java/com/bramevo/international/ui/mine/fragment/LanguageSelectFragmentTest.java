/*
 * Checks the language page. The test finds the row whose text is Spanish written in Spanish and
 * clicks it. It then checks that the app no longer follows the system language, that the user
 * locale is "es", that HomeActivity was started and that the page is finishing. The @After step
 * removes both saved preference keys and clears the static locale, so a later test in the same
 * process starts without this choice.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.LocaleUtils;
import com.bramevo.android.framework.utils.SharedPreferencesUtils;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The language page: a chosen language is saved as the user's and the home page opens again. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectFragmentTest {

    /** The choice stays in the language preferences and in the app's locale, which a later test's pages apply. */
    @After
    public void forgetTheChoice() {
        // commit() writes synchronously, so the keys are gone before the next test reads them.
        SharedPreferencesUtils.getLanConfig().edit().remove("local_language_key").remove("local_follow_system").commit();
        LocaleUtils.appLocale = null;
    }

    @Test
    public void choosingALanguageSavesItAndReopensHome() {
        Application app = RuntimeEnvironment.getApplication();
        LanguageSelectFragment.show(app);
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        LinearLayout rows = activity.findViewById(R.id.ll_all_services);
        PageTests.assertUsable(activity.getWindow().getDecorView());
        // Spanish's name in Spanish comes from the runtime's locale data. Rows are matched by
        // exact text, so if no row matches, nothing is clicked and the assertions below fail.
        String spanish = new Locale("es").getDisplayLanguage(new Locale("es"));
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every child of the row container is cast to TextView, so any other kind of child
            // would throw here.
            TextView row = (TextView) rows.getChildAt(i);
            if (spanish.equals(row.getText().toString())) {
                row.performClick();
            }
        }

        assertFalse(LocaleUtils.isFollowSystem());
        assertEquals("es", LocaleUtils.getUserLocale(app).getLanguage());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
