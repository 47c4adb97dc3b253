/*
 * Robolectric tests check the live room's task header and the task status dialog on a
 * w360dp-h640dp xhdpi screen, which is 720x1280 px at xhdpi's 2x density; views are measured and
 * laid out by hand at that size. The first test opens a room through PlayingOnliveFragment.show
 * with stubbed card, danmu-count and daily-task replies. It polls until a shown LiveHeaderTaskView
 * exists, clicks it, and then searches the whole fragment tree for the TaskStatusDialogFragment
 * and checks its texts. The second test shows the dialog directly with status 3 and a finished
 * task, then checks that its claim button sends a POST to the reward path.
 */
package com.bramevo.international.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderTaskView;
import com.bramevo.international.ui.live.dialogfragment.TaskStatusDialogFragment;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.model.LiveMsgTaskModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The room's task in the live header opens the task dialog, which shows the task laid out on 720x1280; the
 * host's done task (status 3) shows the button that claims its reward.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveTaskDialogTest {

    private ApiServer api;
    /**
     * Kept so tearDown can take the room through pause, stop and destroy.
     */
    private ActivityController<TerminalActivity> roomPage;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        // the room page is left as a viewer leaves it: its dialogs close and a later test is in no live room
        if (roomPage != null) {
            roomPage.pause().stop().destroy();
        }
        api.stop();
    }

    /**
     * Width is exactly 720 px and height at most 1280 px, and the view is then placed at its
     * measured height; for example, content that measures 900 px tall is laid out as 720x900.
     */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
    }

    /**
     * Depth-first search for the first view of the given type that isShown, meaning it and all its
     * ancestors are visible; a match that is not shown is skipped, but its children are still
     * searched.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                View found = find(((ViewGroup) view).getChildAt(c), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Also searches each added fragment's child manager, so the dialog is found even when it was
     * shown from a nested fragment; the child managers of fragments that are not added are
     * skipped.
     */
    private static DialogFragment taskDialog(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof TaskStatusDialogFragment) {
                return (DialogFragment) f;
            }
            DialogFragment inner = f.isAdded() ? taskDialog(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void theHeadersTaskOpensTheTaskDialog() throws Exception {
        api.setData("/users/5/card", "[{\"uid\":\"5\",\"name\":\"Ann\"}]");
        api.setEntity("/goods/danmu-count", 200, "{\"code\":200,\"message\":\"\",\"data\":[],\"extra\":{}}");
        // require_num 3 and complete_num 1 give the "1/3" count checked below; the dialog shows
        // description_gest, "Send 3 gifts", not description.
        api.setData("/live/overseas/daily-task", "[{\"description\":\"Get 3 gifts\",\"description_gest\":\"Send 3 gifts\","
                + "\"require_num\":3,\"complete_num\":1,\"exp\":\"10\",\"rest_time\":90}]");
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlayingOnliveFragment.show(list, new LiveRoomData(11L, "live_list", "5", "Ann", null), null, "", 1, 9999);
        // show starts the room page from the list activity; the intent it started is taken here
        // and used to build that page.
        Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
        roomPage = Robolectric.buildActivity(TerminalActivity.class, intent).setup();
        FragmentActivity room = roomPage.get();

        View task = null;
        // Up to 3000 rounds of 20 ms real time (about a minute), each running 50 ms of looper time
        // and laying out again so that views added since the last round are measured.
        for (int i = 0; i < 3000 && task == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            layOut(room.getWindow().getDecorView());
            task = find(room.getWindow().getDecorView(), LiveHeaderTaskView.class);
        }
        assertNotNull(task);
        // The daily-task request carries the room id 11 that was passed in LiveRoomData.
        assertTrue(api.getRequests("/live/overseas/daily-task").get(0).query.contains("lid=11"));
        task.performClick();

        DialogFragment dialog = null;
        // Waits both for the fragment and for its Dialog, which exists only after the fragment has
        // been created.
        for (int i = 0; i < 3000 && (dialog == null || dialog.getDialog() == null); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            dialog = taskDialog(room.getSupportFragmentManager());
        }
        assertNotNull(dialog);
        View root = dialog.getDialog().getWindow().getDecorView();
        layOut(root);
        TextView desc = root.findViewById(R.id.tv_task_des);
        TextView count = root.findViewById(R.id.tv_task_count);
        assertEquals("Send 3 gifts", desc.getText().toString());
        assertEquals("1/3", count.getText().toString());
        // A width above zero shows the texts got space in the 720 px layout, not just text.
        assertTrue(desc.isShown() && desc.getWidth() > 0 && count.isShown() && count.getWidth() > 0);
        PageTests.assertUsable(root);
    }

    @Test
    public void theHostsDoneTaskOpensAsCompleteAndItsButtonClaimsTheReward() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveMsgTaskModel task = new LiveMsgTaskModel();
        task.description = "Get 3 gifts";
        task.require_num = 3;
        task.complete_num = 3;
        task.exp = "10";
        DialogFragment dialog = TaskStatusDialogFragment.show(host.getSupportFragmentManager(), 3, task, false, 0);
        // Runs the pending show transaction so getDialog is no longer null.
        ShadowLooper.idleMainLooper();
        View root = dialog.getDialog().getWindow().getDecorView();
        layOut(root);
        TextView receive = root.findViewById(R.id.tv_receive_commit);
        assertEquals(host.getString(R.string.live_task_status_dialog_collect_reward), receive.getText().toString());
        assertTrue(receive.isShown() && receive.getWidth() > 0);
        PageTests.assertUsable(root);

        receive.performClick();
        // No reply is stubbed for the reward path; the test only waits until the request is
        // received.
        for (int i = 0; i < 3000 && api.getRequests("/live/overseas/daily-task/reward").isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertEquals("POST", api.getRequests("/live/overseas/daily-task/reward").get(0).method);
    }
}
