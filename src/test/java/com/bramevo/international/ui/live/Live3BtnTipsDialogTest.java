/*
 * Opens Common3BtnTipsDialog through showThreeButton with a title, content, three button texts, a
 * listener that records its calls, and the flags true, true and 2. The test checks the second
 * button's text, that the title shows, and that the first and third buttons have different text
 * colours. It then checks that tapping the second button calls onClickTwo once and removes the
 * dialog.
 */
package com.bramevo.international.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.tips_dialog.Common3BtnTipsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The live room's three-button tips dialog as its callers open it. */
@RunWith(RobolectricTestRunner.class)
public class Live3BtnTipsDialogTest {

    @Test
    public void theSecondButtonTellsTheListenerAndClosesWhileTheVoiceStyleColoursTheFirst() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        // The three button texts are passed in order, one, two, three, so "Stay" lands on tv_two.
        Common3BtnTipsDialog dialog = Common3BtnTipsDialog.showThreeButton(activity.getSupportFragmentManager(),
                "Leave the seat?", "You are on a seat", "Leave", "Stay", "Report",
                new Common3BtnTipsDialog.Dialog3BtnClickListener() {
                    @Override
                    public void onClickOne() {
                        calls.add("one");
                    }

                    @Override
                    public void onClickTwo() {
                        calls.add("two");
                    }
                }, true, true, 2);
        // Advancing the looper runs the show transaction so the dialog's view exists.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = dialog.getView();
        assertEquals("Stay", ((TextView) root.findViewById(R.id.tv_two)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_title).getVisibility());
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());
        // The voice style gives the first button its own text colour; the third keeps the layout's.
        assertNotEquals(((TextView) root.findViewById(R.id.tv_three)).getCurrentTextColor(),
                ((TextView) root.findViewById(R.id.tv_one)).getCurrentTextColor());

        root.findViewById(R.id.tv_two).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Only onClickTwo ran, and exactly once.
        assertEquals("[two]", calls.toString());
        // isAdded turns false once the dialog's fragment has been removed, which is how the test
        // sees that the tap closed it.
        assertFalse(dialog.isAdded());
    }
}
