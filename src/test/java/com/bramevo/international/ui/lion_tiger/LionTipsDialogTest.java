/*
 * Shows LionTipsDialog twice on one activity with one listener that records its calls in order.
 * First, a two-button model must show its content and second button, and tapping that button
 * records "no" then "gone". Second, a model with only a 3-second countdown hides the second
 * button, and once three more seconds of looper time pass, only "gone" is recorded.
 */
package com.bramevo.international.ui.lion_tiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.lion_tiger.dialog.LionTipsDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The tips of the lion and tiger game: the text and buttons of the model, a one-button tip hides
 * the second, a button tells the listener and closes, a countdown closes it by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LionTipsDialogTest {

    @Test
    public void buttonTellsTheListenerAndCountdownCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The list records both which callbacks ran and their order, and the asserts compare its
        // toString.
        List<String> calls = new ArrayList<>();
        BaseTipsDialog.DialogClickListener listener = new BaseTipsDialog.DialogClickListener() {
            @Override
            public void onClickYes() {
                calls.add("yes");
            }

            @Override
            public void onClickNo() {
                calls.add("no");
            }

            @Override
            public void onDialogViewDestroy() {
                calls.add("gone");
            }
        };
        CommonTipsDialogModel model = new CommonTipsDialogModel();
        model.setButtonCount(2);
        model.setContentString("Not enough beans");
        model.setYesString("Recharge");
        model.setNoString("Later");
        LionTipsDialog dialog = LionTipsDialog.show(activity.getSupportFragmentManager(), model, listener);
        // Advancing the looper a second runs the show transaction, so the dialog's view exists by
        // the assert.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = dialog.getView();
        assertNotNull(root);
        assertEquals("Not enough beans", ((TextView) root.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_btn2).getVisibility());
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());
        root.findViewById(R.id.tv_btn2).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The tap calls onClickNo and then closes the dialog, which calls onDialogViewDestroy, so
        // the order is "no" before "gone".
        assertEquals("[no, gone]", calls.toString());

        // Clearing here leaves the second dialog's calls alone in the list.
        calls.clear();
        model = new CommonTipsDialogModel();
        model.setContentString("The round is over");
        // No button count is set on this model, and its second button must be gone.
        model.setCountDownClose(3);
        dialog = LionTipsDialog.show(activity.getSupportFragmentManager(), model, listener);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.tv_btn2).getVisibility());
        // Three seconds of looper time match setCountDownClose(3), after which the dialog must
        // have closed by itself with no tap.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("[gone]", calls.toString());
    }
}
