/*
 * Opens LivePkDialogFragment twice through its static show with a recording listener. Type 1 shows
 * the check box, which is ticked before ok so the listener receives true. Type 0 hides it, and
 * cancel is clicked. The calls list collects across both dialogs, so the final "[ok:true, no]"
 * shows that each button fired its callback once.
 */
package com.bramevo.international.ui.live.dialogfragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The PK confirm dialog: type 0 has no check box; with one, "ok" tells whether it is ticked (the
 * room then stops asking); each button closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePkDialogFragmentTest {

    @Test
    public void okTellsTheCheckBoxAndButtonsClose() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        LivePkDialogFragment.LivePkDialogListener listener = new LivePkDialogFragment.LivePkDialogListener() {
            @Override
            public void onClickNegativeBtn() {
                calls.add("no");
            }

            @Override
            public void onClickOkBtn(boolean isShow) {
                calls.add("ok:" + isShow);
            }
        };

        // The int argument is the dialog type; 1 is the one that shows the check box.
        LivePkDialogFragment dialog = LivePkDialogFragment.show(activity.getSupportFragmentManager(), "PK", "Join?", 1,
                "Don't ask again", "Cancel", "Join", listener);
        // Idling the main looper commits the show so that getView can be used.
        ShadowLooper.idleMainLooper();
        CheckBox check = dialog.getView().findViewById(R.id.check_box);
        assertEquals(View.VISIBLE, check.getVisibility());
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());
        check.setChecked(true);
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[ok:true]", calls.toString());
        // The activity holds no other fragment, so zero fragments confirms that ok dismissed the
        // dialog.
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());

        dialog = LivePkDialogFragment.show(activity.getSupportFragmentManager(), "PK", "Close the link?", 0,
                "", "Cancel", "Close", listener);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.check_box).getVisibility());
        dialog.getView().findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        // Cancel adds "no" after the earlier entry, and this dialog makes no ok call.
        assertEquals("[ok:true, no]", calls.toString());
    }
}
