/*
 * Checks the signature editor without a server. A plain FragmentActivity hosts an empty
 * BaseFragment so showForResult has a caller fragment. The intent started for a result is then
 * used to build the TerminalActivity that hosts the editor. One test edits the text and saves,
 * checking that the result is trimmed, RESULT_OK, and that the page finishes. The other leaves
 * unsaved text, presses back, and discards through the dialog. The fixed screen qualifiers keep
 * the layout and usability checks the same from run to run.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The signature editor: an edit enables Save, which returns the trimmed text; backing out of an edit asks first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditSignFragmentTest {

    /**
     * Gives the editor a title and starting text. The numbers 7 and 1 are passed through as given.
     */
    private TerminalActivity open(String content) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment caller = new BaseFragment();
        // commitNow attaches the caller synchronously, so it is in the fragment manager before
        // showForResult uses it.
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();
        EditSignFragment.showForResult(caller, "Signature", content, 7, 1);
        // Takes the intent that the caller started for a result, so the result set by the editor
        // belongs to that request.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void anEditedSignatureIsSaved() {
        TerminalActivity activity = open("Hi there");
        TextView center = activity.findViewById(R.id.ctt_center);
        TextView counter = activity.findViewById(R.id.tv_write_num);
        TextView save = activity.findViewById(R.id.ctt_right);
        EditText edit = activity.findViewById(R.id.edit_view);
        assertEquals("Signature", center.getText().toString());
        assertEquals("Hi there", edit.getText().toString());
        // "Hi there" is 8 characters, so the counter reads 8 of the 512 limit.
        assertEquals("8/512", counter.getText().toString());
        // Save stays unclickable while the text still equals the starting content.
        assertFalse(save.isClickable());
        PageTests.assertUsable(activity.getWindow().getDecorView());

        edit.setText("  Out for a run  ");
        // The counter counts the untrimmed text: 13 letters plus two leading and two trailing
        // spaces make 17. The returned result is the trimmed 13-character string.
        assertEquals("17/512", counter.getText().toString());
        assertTrue(save.isClickable());
        assertTrue(save.isShown());
        save.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Out for a run", shadowOf(activity).getResultIntent().getStringExtra("content"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backingOutOfAnEditAsksAndCanDiscard() {
        // The editor starts empty, so any typed text is an unsaved edit.
        TerminalActivity activity = open("");
        EditText edit = activity.findViewById(R.id.edit_view);
        edit.setText("half written");

        activity.findViewById(R.id.ctt_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The page must not finish yet, because a dialog first asks about the unsaved text.
        assertFalse(activity.isFinishing());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        PageTests.assertUsable(dialog.getWindow().getDecorView());
        ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // RESULT_CANCELED is also an Activity's default result code, so this holds as long as the
        // page does not set RESULT_OK on discard.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
