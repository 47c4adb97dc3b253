/*
 * Checks that the voice room's entrance queue gets past an entry whose background animation cannot
 * be loaded. A bare fragment, shown in TerminalActivity, supplies an empty FrameLayout, and a
 * manager is built over it. Two entries are queued on the manager: one whose animation file does
 * not exist, then a welcome entry. The test then waits until the container holds one banner
 * showing the welcome entry's tip, and releases the manager.
 */
package com.bramevo.international.ui.voice.manager;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bramevo.android.chat.data.ProfileData;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.modle.AudioEntranceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voice room's entrance banners: one at a time, each after the one before. */
@RunWith(RobolectricTestRunner.class)
public class AudioEntranceEffectManagerTest {

    /**
     * The smallest page the manager can sit on; it is public and static so the fragment can be
     * created from its class, and its view is an empty FrameLayout, so any child it gains is the
     * manager's.
     */
    public static class RoomFragment extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void aBackgroundAnimationThatFailsToLoadStillShowsItsBannerAndTheNextOne() throws Exception {
        PageTests.logIn("1001");
        TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), RoomFragment.class, null);
        TerminalActivity page = PageTests.startedPage();
        BaseFragment fragment = (BaseFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        FrameLayout container = (FrameLayout) fragment.getView();
        // The manager gets both the fragment and the container; its banners are added to that
        // container.
        AudioEntranceEffectManager manager = new AudioEntranceEffectManager(fragment, container);

        AudioEntranceModel broken = new AudioEntranceModel();
        broken.setRelated_uid(2L);
        // The path is under the page's own files directory with a name no file has, so loading
        // this background fails.
        broken.setMsg_animation(page.getFilesDir() + "/no_such_entrance.png");
        broken.userData = new ProfileData();
        broken.userData.name = "Ada";
        // The second entry is a welcome join with its tip, the banner that must still appear after
        // the broken one.
        AudioEntranceModel next = new AudioEntranceModel();
        next.setWelcome_join(1);
        next.setWelcome_join_tips("Welcome, Bob");
        manager.addEntranceEffect(broken);
        manager.addEntranceEffect(next);

        // A single child is the one banner view; the tip is checked inside it next.
        PageTests.waitFor(() -> container.getChildCount() == 1);
        TextView tips = container.findViewById(R.id.tv_welcome_tips);
        // Bob's tip can only show once the manager has moved on from the broken entry.
        PageTests.waitFor(() -> "Welcome, Bob".contentEquals(tips.getText()));
        assertEquals(View.VISIBLE, container.findViewById(R.id.root_welcome).getVisibility());
        manager.onRelease();
    }
}
