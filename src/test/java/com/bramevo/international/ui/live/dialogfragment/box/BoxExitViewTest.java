/*
 * Opens BoxOpenDialogFragment twice with different argument bundles and an exit listener that
 * appends "exit" or "stay" to clicks. The host bundle (openstatus 5, ismax true) must label
 * btn_no_exit with the mission-accomplished text, and clicking stay then exit must give "[stay,
 * exit]" in that order. The viewer bundle (openstatus 7, isgameing true) must show the
 * game-running cancel and ok texts. The host dialog is dismissed and the looper idled before the
 * second dialog opens, so the two dialogs never hold the "box" tag at the same time.
 */
package com.bramevo.international.ui.live.dialogfragment.box;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.dialogfragment.BoxOpenDialogFragment;
import com.bramevo.international.ui.live.listener.OnClickExitListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The box dialog's exit pages: the host's (open status 5) words its stay button by whether the box
 * is full, the viewer's (7) tells a running game; stay and exit go to the exit listener.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxExitViewTest {

    /**
     * Both dialogs' listeners share this list; it is a field so that the anonymous listener made
     * in open can reach it.
     */
    private final List<String> clicks = new ArrayList<>();

    private BoxOpenDialogFragment open(FragmentActivity activity, Bundle args) {
        BoxOpenDialogFragment dialog = new BoxOpenDialogFragment(new OnClickExitListener() {
            @Override
            public void onClickExitListener(BoxOpenDialogFragment d) {
                clicks.add("exit");
            }

            @Override
            public void onClickNoExitListener(BoxOpenDialogFragment d) {
                clicks.add("stay");
            }
        });
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "box");
        // Idling commits the show so that callers can read getView.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * Reads a TextView's text from the dialog's view; the cast fails if the id names another kind
     * of view.
     */
    private static String text(BoxOpenDialogFragment dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void exitPagesShowTheirWordsAndReportTheChoice() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        Bundle host = new Bundle();
        host.putInt("openstatus", 5);
        host.putBoolean("ismax", true);
        BoxOpenDialogFragment hostDialog = open(activity, host);
        assertEquals(activity.getString(R.string.recoding_exit_mission_accomplished_not_exit),
                text(hostDialog, R.id.btn_no_exit));
        hostDialog.getView().findViewById(R.id.btn_no_exit).performClick();
        hostDialog.getView().findViewById(R.id.btn_exit).performClick();
        assertEquals("[stay, exit]", clicks.toString());
        hostDialog.dismiss();
        ShadowLooper.idleMainLooper();

        Bundle viewer = new Bundle();
        viewer.putInt("openstatus", 7);
        viewer.putBoolean("isgameing", true);
        BoxOpenDialogFragment viewerDialog = open(activity, viewer);
        assertEquals(activity.getString(R.string.live_close_gameing_cancel), text(viewerDialog, R.id.tv_no_exit_copy));
        assertEquals(activity.getString(R.string.live_close_gameing_ok), text(viewerDialog, R.id.btn_exit));
    }
}
