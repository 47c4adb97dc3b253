/*
 * Tests ProfileEquippedBadgeListAdapter.touchPosition directly, with no RecyclerView. Each test
 * builds the adapter on a fresh FragmentActivity, loads ProfileBadgeAvatarInfo items with
 * setNewData, and touches one position. It idles the main looper so any dialog transaction runs,
 * then reads the ProfileBadgeDialogFragment by its tag through the view binding, or checks that
 * none was added. In these tests a badge with id 0 and an empty icon and name stands for an empty
 * slot.
 */
package com.bramevo.international.ui.profile.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.international.R;
import com.bramevo.international.databinding.ProfileBadgeDialogFragmentBinding;
import com.bramevo.international.ui.profile.fragment.ProfileBadgeDialogFragment;
import com.bramevo.international.ui.profile.model.ProfileBadgeAvatarInfo;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Equipped badges: a tap on a worn badge opens its detail sheet, a tap on an empty slot selects it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEquippedBadgeListAdapterTest {

    /**
     * Sets only id, icon and name. Every other field keeps its default, so each test adds just the
     * fields it is about.
     */
    private static ProfileBadgeAvatarInfo badge(int id, String icon, String name) {
        ProfileBadgeAvatarInfo info = new ProfileBadgeAvatarInfo();
        info.id = id;
        info.icon = icon;
        info.name = name;
        return info;
    }

    @Test
    public void aWornBadgeOpensItsDetailsWithTheTimeLeft() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileEquippedBadgeListAdapter adapter = new ProfileEquippedBadgeListAdapter(new ActivityFragmentActive(activity));
        ProfileBadgeAvatarInfo worn = badge(12, "http://127.0.0.1/badge.png", "Star");
        worn.description = "Top of the week";
        // 2 * 86400 + 5 * 3600 = 187200 seconds. The expected text is "2" plus the day unit, so
        // the extra 5 hours do not show.
        worn.expire_seconds = 2 * 24 * 3600 + 5 * 3600;
        List<MultiItemEntity> data = new ArrayList<>();
        data.add(worn);
        // An empty slot after the worn badge, so the list is not made of worn badges alone.
        data.add(badge(0, "", ""));
        adapter.setNewData(data);

        // Touching a worn badge returns 1. The empty-slot test below also expects 1.
        assertEquals(1, adapter.touchPosition(0, activity));
        // The detail dialog is added by a fragment transaction and can be found by tag only after
        // the looper idles.
        shadowOf(Looper.getMainLooper()).idle();

        ProfileBadgeDialogFragment dialog = (ProfileBadgeDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ProfileBadgeDialogFragment");
        ProfileBadgeDialogFragmentBinding binding = ProfileBadgeDialogFragmentBinding.bind(dialog.getView());
        assertEquals("Star", binding.tvBadgeName.getText().toString());
        assertEquals("Top of the week", binding.tvBadgeManifesto.getText().toString());
        assertEquals("2" + activity.getString(R.string.bd_badge_duration_day), binding.tvBadgeExpiry.getText().toString());
        assertEquals(View.VISIBLE, binding.tvBadgeExpiry.getVisibility());
    }

    @Test
    public void aBadgeThatNeverExpiresShowsNoExpiry() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileEquippedBadgeListAdapter adapter = new ProfileEquippedBadgeListAdapter(new ActivityFragmentActive(activity));
        ProfileBadgeAvatarInfo worn = badge(7, "http://127.0.0.1/forever.png", "Founder");
        // With never_expire set to 1 and expire_seconds left at its default, the expiry line is
        // GONE instead of showing a duration.
        worn.never_expire = 1;
        List<MultiItemEntity> data = new ArrayList<>();
        data.add(worn);
        adapter.setNewData(data);

        adapter.touchPosition(0, activity);
        shadowOf(Looper.getMainLooper()).idle();

        ProfileBadgeDialogFragment dialog = (ProfileBadgeDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ProfileBadgeDialogFragment");
        ProfileBadgeDialogFragmentBinding binding = ProfileBadgeDialogFragmentBinding.bind(dialog.getView());
        assertEquals(View.GONE, binding.tvBadgeExpiry.getVisibility());
    }

    @Test
    public void anEmptySlotBecomesTheOnlySelectedOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileEquippedBadgeListAdapter adapter = new ProfileEquippedBadgeListAdapter(new ActivityFragmentActive(activity));
        ProfileBadgeAvatarInfo first = badge(0, "", "");
        ProfileBadgeAvatarInfo second = badge(0, "", "");
        List<MultiItemEntity> data = new ArrayList<>();
        data.add(first);
        data.add(second);
        adapter.setNewData(data);

        // Two empty slots. Touching the second selects only it.
        assertEquals(1, adapter.touchPosition(1, activity));
        assertFalse(first.select);
        assertTrue(second.select);
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first, so a dialog posted by the touch would already be in the fragment manager.
        // Null shows that an empty slot opens no details.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("ProfileBadgeDialogFragment"));
    }
}
