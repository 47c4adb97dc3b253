package com.bramevo.international.ui.voice.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.databinding.VoiceHeroCardTipsDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The hero card tips: a dialog the system makes again from its arguments shows the same buttons and
 * still closes on a tap outside the card.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceHeroCardTipsDialogTest {

    @Test
    public void aRecreatedDialogShowsItsButtonsAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoiceHeroCardTipsDialog.VoiceHeroCardTipsModel model = new VoiceHeroCardTipsDialog.VoiceHeroCardTipsModel();
        model.setContentString("Pin the room?");
        model.setYesString("Use");
        model.setNoString("Back");
        VoiceHeroCardTipsDialog shown = VoiceHeroCardTipsDialog.showTipsDialog(activity.getSupportFragmentManager(), model, null);
        ShadowLooper.idleMainLooper();
        shown.dismissAllowingStateLoss();
        ShadowLooper.idleMainLooper();

        // as the system makes it again: the empty constructor and the kept arguments
        VoiceHeroCardTipsDialog again = new VoiceHeroCardTipsDialog();
        again.setArguments(shown.getArguments());
        again.show(activity.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        VoiceHeroCardTipsDialogBinding b = VoiceHeroCardTipsDialogBinding.bind(again.getView());
        assertEquals("Pin the room?", b.tvTips.getText().toString());
        assertEquals("Use", b.tvOne.getText().toString());
        assertEquals("Back", b.tvThree.getText().toString());
        b.getRoot().performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(again.isAdded());
    }
}
