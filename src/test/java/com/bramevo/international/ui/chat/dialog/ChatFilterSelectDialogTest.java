/*
 * Shows ChatFilterSelectDialog with argument 1 on a plain FragmentActivity after logging in 1001
 * and storing "1_2" as the looking-for filter. The test taps the option tagged "1_3" and then
 * save, and checks that the looking-for value becomes "1_2,1_3" while the role filter keeps "1".
 */
package com.bramevo.international.ui.chat.dialog;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils;
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatFilterSelectDialogTest {

    /** The purpose filter opens with its own options and saves them apart from the role filter. */
    @Test
    public void thePurposeFilterIsReadAndSavedApartFromTheRoleFilter() {
        PageTests.logIn("1001");
        NearbyPreferencesUtils.setUserFilterLookingFor("1_2");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFilterSelectDialog dialog = ChatFilterSelectDialog.show(host, 1);
        ShadowLooper.idleMainLooper();
        // The role is set only after the dialog is shown and the looper idled, and the final
        // assert expects saving to leave it as "1".
        ChatPreferencesUtils.setFilterRole("1");

        dialog.getView().findViewWithTag("1_3").performClick();
        dialog.getView().findViewById(R.id.tv_save).performClick();

        assertEquals("1", ChatPreferencesUtils.getFilterRole());
        // The stored "1_2" and the tapped "1_3" are joined with a comma, in that order.
        assertEquals("1_2,1_3", NearbyPreferencesUtils.getUserFilterLookingFor());
    }
}
