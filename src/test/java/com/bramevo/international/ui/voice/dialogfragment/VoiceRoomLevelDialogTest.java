/*
 * Shows VoiceRoomLevelDialog for a hand-built AudioRoomChatExtraData and checks the level card and
 * the tab pager. The room is at level 3 heading to 4, with percent "0.37". Three privilege entries
 * give three tabs, and the entry with is_active 1 sits at index 1, so the test expects the pager
 * to open on that tab.
 */
package com.bramevo.international.ui.voice.dialogfragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.international.PageTests;
import com.bramevo.international.databinding.DialogVoiceRoomLevelBinding;
import com.bramevo.international.ui.voice.rich_host_system.VoiceLevelChildrenModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/**
 * The room level dialog: the room's level card and one tab per level, the room's own level selected.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomLevelDialogTest {

    @Test
    public void showsTheLevelCardAndSelectsTheActiveLevelTab() {
        AudioRoomChatExtraData room = new AudioRoomChatExtraData();
        room.room_level_info = new AudioRoomChatExtraData.RoomLevelInfo();
        room.room_level_info.level = 3;
        room.room_level_info.next_level = 4;
        // The percent is a fraction in a string: 0.37 is expected to show as progress 37.
        room.room_level_info.percent = "0.37";
        room.room_level_info.text_color = "#FFCC00";
        room.room_level_info.exp = "370/1000";
        AudioRoomChatExtraData.RoomLevelPrivilegeInfo lv3 = new AudioRoomChatExtraData.RoomLevelPrivilegeInfo();
        lv3.tab_name = "Lv.3";
        lv3.is_active = 1;
        lv3.privileges = Arrays.asList(new VoiceLevelChildrenModel(1, "Badge"), new VoiceLevelChildrenModel(2, "Entrance"));
        AudioRoomChatExtraData.RoomLevelPrivilegeInfo lv4 = new AudioRoomChatExtraData.RoomLevelPrivilegeInfo();
        lv4.tab_name = "Lv.4";
        // The entries are an empty one first, then lv3, then lv4, so the expected selection (index
        // 1) is the entry marked active, not the first one.
        room.room_level_privilege_info = Arrays.asList(new AudioRoomChatExtraData.RoomLevelPrivilegeInfo(), lv3, lv4);

        // The controller is kept so the activity can be taken through its lifecycle to destroy at
        // the end.
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = page.get();
        VoiceRoomLevelDialog dialog = VoiceRoomLevelDialog.show(activity.getSupportFragmentManager(), room);
        ShadowLooper.idleMainLooper();

        DialogVoiceRoomLevelBinding b = DialogVoiceRoomLevelBinding.bind(dialog.getView());
        // The labels are built from level and next_level with an "LV." prefix, giving "LV.3" and
        // "LV.4".
        assertEquals("LV.3", b.tvLevelStart.getText().toString());
        assertEquals("LV.4", b.tvLevelEnd.getText().toString());
        // 0.37 × 100 = 37 on the progress view.
        assertEquals(37, b.progressView.getProgress());
        // There is one page for each privilege entry, the empty one included.
        assertEquals(3, b.viewPager.getAdapter().getItemCount());
        assertEquals(1, b.viewPager.getCurrentItem());
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());
        // the dialog listens on the app's event bus: a later test's posts must not reach it
        page.pause().stop().destroy();
    }
}
