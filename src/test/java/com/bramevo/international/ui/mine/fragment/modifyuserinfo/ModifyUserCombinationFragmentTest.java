/*
 * Checks the combined profile editor, which steps through the body type page and then the special
 * hobby page. open adds a caller fragment to a host activity, asks for the editor for a result
 * with that page order, and builds the TerminalActivity from the started intent. waitForList finds
 * the current page's list among the child fragments and waits until it has rows laid out. Each
 * test reads the result code and the pairs map from the finished activity.
 */
package com.bramevo.international.ui.mine.fragment.modifyuserinfo;

import static com.bramevo.international.ui.mine.fragment.modifyuserinfo.SpecialHobbyFragmentTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.mine.model.SpecialHobbyModle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Map;

/** The combined profile editor: body type, then special hobbies; Save hands back what changed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ModifyUserCombinationFragmentTest {

    @Test
    public void aBodyTypeAndTheHobbiesAreHandedBackTogether() throws Exception {
        ArrayList<SpecialHobbyModle> hobbies = new ArrayList<>();
        // Two hobbies passed in as the current selection, in the list under
        // SPECIAL_HOBBY_MODEL_LIST.
        hobbies.add(new SpecialHobbyModle(1, "3", 0, true));
        hobbies.add(new SpecialHobbyModle(2, "5", 0, true));
        Bundle args = new Bundle();
        args.putParcelableArrayList(SpecialHobbyFragment.SPECIAL_HOBBY_MODEL_LIST, hobbies);

        TerminalActivity activity = open(args);
        ViewGroup title = activity.findViewById(R.id.top_title);
        ProgressBar progress = activity.findViewById(R.id.modify_user_progress_bar);
        // The first page in the order is the body type page. Its list must show at least two rows
        // before the second one can be clicked.
        RecyclerView shapes = waitForList(activity, ModifyUserBodyTypeFragment.class, 2);
        assertTrue(hasText(title, activity.getString(R.string.shape)));
        // With two pages, progress is expected at 50 on the first page and 100 on the last.
        assertEquals(50, progress.getProgress());
        // The back-to-previous-page control is hidden on the first page.
        assertEquals(View.GONE, activity.findViewById(R.id.modify_user_back).getVisibility());
        PageTests.assertUsable(activity.getWindow().getDecorView());

        // The second shape row is expected to hand back shape "2".
        shapes.getChildAt(1).performClick();
        activity.findViewById(R.id.iv_modify_user_next).performClick();
        RecyclerView grid = waitForList(activity, SpecialHobbyFragment.class, 2);
        assertTrue(hasText(title, activity.getString(R.string.modify_user_special_interest)));
        assertEquals(100, progress.getProgress());
        View save = activity.findViewById(R.id.tv_modify_user_save);
        // Save becomes visible on the last page.
        assertEquals(View.VISIBLE, save.getVisibility());
        PageTests.assertUsable(activity.getWindow().getDecorView());

        // Clicking the first hobby cell, together with the passed-in hobbies, is expected to yield
        // "5_2".
        grid.getChildAt(0).performClick();
        layOut(activity);
        // Save finishes the activity with RESULT_OK and a map of field names to values.
        save.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Map<?, ?> pairs = (Map<?, ?>) shadowOf(activity).getResultIntent()
                .getSerializableExtra(ModifyUserCombinationFragment.MODIFY_USER_COMBINATION_PAIRS);
        assertEquals("2", pairs.get("shape"));
        assertEquals("5_2", pairs.get("special_like"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterAChangeAsksAndSaveHandsItBack() throws Exception {
        TerminalActivity activity = open(new Bundle());
        // Picks the fourth body type row, which is expected to hand back shape "8".
        waitForList(activity, ModifyUserBodyTypeFragment.class, 4).getChildAt(3).performClick();

        // The title bar's left button with a changed value must ask first, not finish right away.
        activity.findViewById(R.id.ctt_left).performClick();
        layOut(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        PageTests.assertUsable(dialog.getWindow().getDecorView());
        assertTrue(!activity.isFinishing());
        // The positive button saves the changes and finishes, as the result below shows.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        layOut(activity);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Map<?, ?> pairs = (Map<?, ?>) shadowOf(activity).getResultIntent()
                .getSerializableExtra(ModifyUserCombinationFragment.MODIFY_USER_COMBINATION_PAIRS);
        assertEquals("8", pairs.get("shape"));
        assertTrue(activity.isFinishing());
    }

    private static TerminalActivity open(Bundle args) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment caller = new BaseFragment();
        // commitNow attaches the caller at once, so showForResult can start an activity through
        // it.
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();
        ArrayList<Integer> order = new ArrayList<>();
        order.add(ModifyUserCombinationFragment.PAGE_SHAP);
        order.add(ModifyUserCombinationFragment.PAGE_SPECIAL_HOBBY);
        // Request code 9 with the body type page first and the hobby page second. The args carry
        // the current hobbies.
        ModifyUserCombinationFragment.Companion.showForResult(caller, 9, 0, order, args);
        // The editor is started for a result, so its intent is read from the host's
        // started-for-result record.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
    }

    /**
     * Runs up to 300 rounds. Each round calls layOut and searches every top-level fragment's child
     * fragments for the given page with a view, then takes its rl_type list. It stops once the
     * list has at least the given number of rows and a nonzero width.
     */
    private static RecyclerView waitForList(FragmentActivity activity, Class<?> page, int rows) throws Exception {
        RecyclerView list = null;
        for (int i = 0; i < 300 && (list == null || list.getChildCount() < rows || list.getWidth() == 0); i++) {
            layOut(activity);
            // Reset each round so a list from an earlier page is not kept once that page is gone.
            list = null;
            for (Fragment editor : activity.getSupportFragmentManager().getFragments()) {
                for (Fragment child : editor.getChildFragmentManager().getFragments()) {
                    if (page.isInstance(child) && child.getView() != null) {
                        list = child.getView().findViewById(R.id.rl_type);
                    }
                }
            }
        }
        // Fails if no matching page showed its list with enough rows within the rounds.
        assertTrue(list != null && list.getChildCount() >= rows);
        return list;
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string. Views
     * that are neither TextViews nor ViewGroups count as no match.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
