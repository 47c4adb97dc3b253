package com.bramevo.international.ui.live.group_live;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.ui.live.group_live.fragment.RecordingInviteListFragment;
import com.bramevo.international.ui.live.group_live.fragment.RecordingInviteListParentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The host's guest lists of a group live, as the seat views open them. */
@RunWith(RobolectricTestRunner.class)
public class RecordingInviteListParentFragmentTest {

    @Test
    public void aListWhoseViewIsMadeAgainKeepsOneSpacing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordingInviteListParentFragment lists = RecordingInviteListParentFragment.show(activity.getSupportFragmentManager(),
                RecordingInviteListParentFragment.MODE_INVITE);
        ShadowLooper.idleMainLooper();
        RecordingInviteListFragment first = (RecordingInviteListFragment) lists.pages.get(0);
        // the third tab and back: the first list's view is destroyed and made again
        lists.vp_list.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        lists.vp_list.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, first.recyclerView.getItemDecorationCount());
    }
}
