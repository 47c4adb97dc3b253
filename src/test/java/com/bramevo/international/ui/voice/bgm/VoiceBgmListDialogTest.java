package com.bramevo.international.ui.voice.bgm;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.databinding.DialogVoiceBgmListBinding;
import com.bramevo.international.databinding.ItemVoiceBgmListBinding;
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The voice room's background music list: a song deleted from it stays deleted when the list is read anew. */
@RunWith(RobolectricTestRunner.class)
public class VoiceBgmListDialogTest {

    @After
    public void tearDown() {
        // the list is kept in a static field: a later test reads its own from the preferences
        VoiceBgmUtils.setSongList(null);
    }

    @Test
    public void aDeletedSongIsGoneFromTheStoredList() {
        PageTests.logIn("7");
        AudioPreferencesUtils.setVoiceBgmSongList("[{\"playId\":1,\"title\":\"Song A\",\"path\":\"/a.mp3\"},"
                + "{\"playId\":2,\"title\":\"Song B\",\"path\":\"/b.mp3\"}]");
        VoiceBgmUtils.setSongList(null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoiceBgmListDialog dialog = VoiceBgmListDialog.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        PageTests.layOut(dialog.getDialog().getWindow().getDecorView());

        DialogVoiceBgmListBinding b = DialogVoiceBgmListBinding.bind(dialog.getView());
        assertEquals(2, b.recycleView.getChildCount());
        for (int i = 0; i < b.recycleView.getChildCount(); i++) {
            ItemVoiceBgmListBinding row = ItemVoiceBgmListBinding.bind(b.recycleView.getChildAt(i));
            if ("Song A".contentEquals(row.tvName.getText())) {
                row.imDelete.performClick();
            }
        }
        ShadowLooper.idleMainLooper();

        // as on the app's next start: the list read from the preferences again
        VoiceBgmUtils.setSongList(null);
        List<String> titles = new ArrayList<>();
        for (BgmSongModel song : VoiceBgmUtils.getSongList()) {
            titles.add(song.getTitle());
        }
        assertEquals(Collections.singletonList("Song B"), titles);
    }
}
