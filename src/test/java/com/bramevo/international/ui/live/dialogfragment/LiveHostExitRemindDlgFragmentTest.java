/*
 * Adds a HostFragment to a Robolectric activity and uses open to show the exit reminder against it
 * twice. The first is the task variant (exit type 4), where the hint text is checked and "stay" is
 * clicked. The second is the time variant (type 6), where "exit" is clicked. HostFragment records
 * each onActivityResult as requestCode:resultCode, so an empty list shows stay reported nothing
 * and a single 30001:RESULT_OK entry shows exit reported success. Each click must also remove the
 * "ExitRemind" tag from the fragment manager.
 */
package com.bramevo.international.ui.live.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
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
 * The host's exit reminder: "stay" only closes it, "exit" reports RESULT_OK under the request
 * code to the fragment that opened it (which then ends the live).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveHostExitRemindDlgFragmentTest {

    public static class HostFragment extends Fragment {
        final List<String> results = new ArrayList<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            results.add(requestCode + ":" + resultCode);
        }
    }

    private LiveHostExitRemindBaseDlgFragment open(FragmentActivity activity, HostFragment host, int exitType) {
        // Exit type 6 picks the time reminder and every other type picks the task reminder; the
        // type also goes into the arguments under "exit_type".
        LiveHostExitRemindBaseDlgFragment dialog = exitType == 6 ? new LiveHostExitRemindTimeDlgFragment() : new LiveHostExitRemindTaskDlgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("exit_type", exitType);
        dialog.setArguments(bundle);
        // 30001 is the request code that the exit assertion expects to come back to the host.
        dialog.setTargetFragment(host, 30001);
        dialog.show(activity.getSupportFragmentManager(), "ExitRemind");
        // Idling runs the show transaction, so getView and getDialog are available to the caller.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void exitReportsOkToTheHostAndStayOnlyCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HostFragment host = new HostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();

        LiveHostExitRemindBaseDlgFragment dialog = open(activity, host, 4);
        assertEquals(activity.getString(R.string.live_exit_remind_task_receive),
                ((android.widget.TextView) dialog.getView().findViewById(R.id.tv_hint)).getText().toString());
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());
        dialog.noExitView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[]", host.results.toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ExitRemind"));

        dialog = open(activity, host, 6);
        View exit = dialog.exitView;
        exit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[30001:" + Activity.RESULT_OK + "]", host.results.toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ExitRemind"));
    }
}
