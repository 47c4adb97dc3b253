/*
 * Tests a group's notices pages, its info edit page and its report page against a local stub
 * server while logged in as uid 5. Pages are opened through their static show methods. next builds
 * the TerminalActivity from whichever shadow recorded the start, and hostFragment supplies the
 * caller fragment that some show methods need. After an action, a test waits for the page to
 * finish, then reads the request the server recorded and checks its JSON body.
 */
package com.bramevo.international.ui.group_v1.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.bramevo.international.ui.group_v1.model.GroupInfoResponseModel;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

/** A group's notices, its info edit and its report pages. */
@RunWith(RobolectricTestRunner.class)
public class GroupPagesTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "5";
        login.access_token = "token-5";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Polls up to 3000 times, 20 ms apart (about a minute), and idles the main looper each round
     * so callbacks from server answers run. It fails if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * An intent started by an activity is recorded on that activity's shadow, and one started from
     * the application on the application's shadow. The caller's context therefore decides where to
     * look. setup then creates, starts and resumes the page.
     */
    private static TerminalActivity next(android.content.Context from) {
        Intent intent = from instanceof Activity ? Shadows.shadowOf((Activity) from).getNextStartedActivity()
                : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
    }

    /**
     * commitNow attaches the fragment at once, so a show method can reach its activity. That
     * activity's shadow then holds the started intent.
     */
    private static Fragment hostFragment() {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment from = new Fragment();
        chat.getSupportFragmentManager().beginTransaction().add(from, "chat").commitNow();
        return from;
    }

    @Test
    public void theNoticesListAndTheLeaderPostsANewOne() throws Exception {
        // Two notices, the newer first by created_time. Row 0 must show "Hike on Sunday" and a
        // visible delete button.
        api.setData("/groups/9/notices", "[{\"notice_id\":\"1\",\"name\":\"Max\",\"content\":\"Hike on Sunday\",\"created_time\":1700000000},"
                + "{\"notice_id\":\"2\",\"name\":\"Ann\",\"content\":\"Rain gear\",\"created_time\":1690000000}]");
        GroupNoticeManagerFragment.show(RuntimeEnvironment.getApplication(), "9", 0);
        TerminalActivity manager = next(RuntimeEnvironment.getApplication());
        GroupNoticeListFragment notices = (GroupNoticeListFragment) ((GroupNoticeManagerFragment)
                manager.getSupportFragmentManager().getFragments().get(0)).fragments.get(0);
        waitFor(() -> notices.adapter != null && notices.adapter.getData().size() == 2);
        PageTests.assertUsable(manager.getWindow().getDecorView());
        View row = notices.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Hike on Sunday", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_delete).getVisibility());

        // The title's image button closes the manager and starts the publish page from it, so the
        // next intent is read from the manager's shadow.
        manager.findViewById(R.id.ctt_right_img).performClick();
        assertTrue(manager.isFinishing());
        TerminalActivity publish = next(manager);
        ((EditText) publish.findViewById(R.id.et_notice)).setText("Bring water");
        PageTests.assertUsable(publish.getWindow().getDecorView());
        publish.findViewById(R.id.ctt_right).performClick();

        // Once the publish page is finishing, the recorded POST on the notices path must carry the
        // typed text as content.
        waitFor(publish::isFinishing);
        ApiServer.Request post = api.getRequests("/groups/9/notices").stream()
                .filter(r -> "POST".equals(r.method)).findFirst().get();
        assertEquals("Bring water", post.json().getAsJsonObject().get("content").getAsString());
    }

    /** The info edit of group 9, "Hikers", with the given introduction, as its owner opens it. */
    private TerminalActivity openInfoEdit(String about) throws Exception {
        // An owner's view of group 9: my_member_type 1, the name Hikers and the given
        // introduction, which may be null.
        GroupInfoModel group = new GroupInfoModel();
        group.group_id = "9";
        group.group_name = "Hikers";
        group.group_about = about;
        group.my_member_type = 1;
        Fragment from = hostFragment();
        GroupInfoEditFragment.show(from, group, 7);
        TerminalActivity activity = next(from.getActivity());
        // The name field already shows Hikers, which proves the model reached the page.
        assertEquals("Hikers", ((EditText) activity.findViewById(R.id.tv_group_name)).getText().toString());
        return activity;
    }

    @Test
    public void theGroupInfoIsEditedAndSaved() throws Exception {
        // The stubbed answer to the save carries the new name. The page hands that answer back in
        // its result.
        api.setData("/groups/9", "{\"group_info\":{\"group_id\":\"9\",\"group_name\":\"Trail runners\"}}");
        TerminalActivity activity = openInfoEdit("We walk");
        EditText name = activity.findViewById(R.id.tv_group_name);
        name.setText("Trail runners");
        // The counter reads typed length over the limit: "Trail runners" is 13 characters with the
        // space counted, out of 20.
        assertEquals("13/20", ((TextView) activity.findViewById(R.id.tv_group_name_count)).getText().toString());
        PageTests.assertUsable(activity.getWindow().getDecorView());
        activity.findViewById(R.id.ctt_right).performClick();

        waitFor(activity::isFinishing);
        JsonObject body = api.getRequests("/groups/9").get(0).json().getAsJsonObject();
        assertEquals("Trail runners", body.get("group_name").getAsString());
        // The introduction was never edited, yet the save still sends it alongside the new name.
        assertEquals("We walk", body.get("group_about").getAsString());
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // group_info_data in the result intent is the model the server answered with, so its name
        // is Trail runners.
        GroupInfoResponseModel saved = (GroupInfoResponseModel) shadow.getResultIntent().getSerializableExtra("group_info_data");
        assertEquals("Trail runners", saved.group_info.group_name);
    }

    @Test
    public void theInfoEditOpensForAGroupWithoutAnIntroduction() throws Exception {
        TerminalActivity activity = openInfoEdit(null);
        // A null introduction opens as empty text with a counter of 0 out of 100.
        assertEquals("", ((EditText) activity.findViewById(R.id.tv_group_introduce)).getText().toString());
        assertEquals("0/100", ((TextView) activity.findViewById(R.id.tv_group_introduce_count)).getText().toString());
        PageTests.assertUsable(activity.getWindow().getDecorView());
    }

    @Test
    public void aReportIsSent() throws Exception {
        // Group 9 ends up in the report path, and 3 and 100 are sent as family_id and msg_id.
        LiveReportV1Fragment.show(RuntimeEnvironment.getApplication(), "9", "3", "100");
        TerminalActivity activity = next(RuntimeEnvironment.getApplication());
        // Picking this option sets the reason that the body sends as "1".
        activity.findViewById(R.id.layout_ad).performClick();
        PageTests.assertUsable(activity.getWindow().getDecorView());
        activity.findViewById(R.id.tv_submit).performClick();

        waitFor(activity::isFinishing);
        JsonObject body = api.getRequests("/blued/report/groups/9").get(0).json().getAsJsonObject();
        assertEquals("1", body.get("reason").getAsString());
        assertEquals("3", body.get("family_id").getAsString());
        assertEquals("100", body.get("msg_id").getAsString());
    }
}
