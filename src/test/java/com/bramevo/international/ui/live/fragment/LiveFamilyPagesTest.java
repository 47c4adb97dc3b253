/*
 * Robolectric tests for the family pages, each run against the ApiServer that setUp starts before
 * and tearDown stops after every test. A test first primes canned JSON for the paths the page
 * calls. It then opens the page through open, which runs the page's show call and builds
 * TerminalActivity from the intent that call started. Loading happens off the main thread, so each
 * test polls with waitFor until the expected rows or text appear, then checks the views and the
 * requests the server recorded, such as their query strings or JSON bodies.
 */
package com.bramevo.international.ui.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.family.fragment.FamilyInfoFragment;
import com.bramevo.international.ui.live.model.MyFamilyModel;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The old live family pages: the member manager lists the applications and agrees to one; the
 * violation record shows the recent violations; the family home shows the user's own family.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFamilyPagesTest {

    /**
     * Both paths carry family id 7, the id that family() puts into the page's model, so the page's
     * requests reach these registered entries.
     */
    private static final String LIST = "/live/overseas/family-v2/7/list-collection";
    private static final String OPERATE = "/live/overseas/family-v2/7/operate";

    /**
     * Created afresh for each test in setUp, so canned responses and recorded requests do not
     * carry over from one test to the next.
     */
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Polls done up to 3000 times. Each pass sleeps 20 ms of real time so background loading can
     * progress, then idles the main looper by 20 ms so posted UI work runs. That bounds the wait
     * near 60 s, and if done is still false after the loop, the final assertion fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Fragment open(Bundle args, Runnable show) {
        show.run();
        // The page is built from the intent the show call recorded, so show must have started an
        // activity before this line.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() drives the activity through create, start and resume, so the fragment has its
        // view by the time it is looked up.
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        // The page fragment sits in the activity's content container.
        return page.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * The member manager and violation record tests open with this bundle: a MyFamilyModel under
     * the key "model" whose family_id 7 matches the id in LIST and OPERATE.
     */
    private static Bundle family() {
        MyFamilyModel family = new MyFamilyModel();
        family.family_id = 7;
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", family);
        return bundle;
    }

    /**
     * Measures and lays out the list at a fixed 480 by 2000 px so its holders are bound, then
     * returns the row view at position. A position that gets no holder in that space makes the
     * lookup return null, and the call throws a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void memberManagerListsApplicationsAndAgreesToOne() throws Exception {
        // One application, record id 31 with status 0, from user Max.
        api.setEntity(LIST, 200, "{\"code\":200,\"message\":\"\",\"extra\":{\"hasmore\":0},\"data\":["
                + "{\"id\":31,\"family_id\":7,\"status\":0,\"user_info\":{\"uid\":\"5\",\"name\":\"Max\"}}]}");
        api.setEntity(OPERATE, 200, "{\"code\":200,\"message\":\"\",\"data\":[]}");
        Bundle args = family();
        Fragment page = open(args, () -> LiveFamilyMemberManagerlFragment.show(RuntimeEnvironment.getApplication(), args));

        RecyclerView list = ((LiveFamilyMemberManagerlFragment) page).applyFragment.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Some list request must carry type=1 and page=1 as its query.
        assertTrue(api.getRequests(LIST).stream().anyMatch(r -> "type=1&page=1".equals(r.query)));
        View max = row(list, 0);
        assertEquals("Max", ((TextView) max.findViewById(R.id.tv_name)).getText().toString());

        // Agreeing must send exactly one operate request whose JSON body names type 12 and the
        // record id 31 taken from the listed application.
        max.findViewById(R.id.iv_ok).performClick();
        waitFor(() -> api.getRequests(OPERATE).size() == 1);
        JsonObject body = api.getRequests(OPERATE).get(0).json().getAsJsonObject();
        assertEquals(12, body.get("type").getAsInt());
        assertEquals(31, body.get("record_id").getAsLong());
        // row re-measures the list on every poll, so the status view is read from the freshly
        // bound row after the agree request has gone out.
        waitFor(() -> row(list, 0).findViewById(R.id.tv_status).getVisibility() == View.VISIBLE);
    }

    @Test
    public void violationRecordShowsTheRecentViolations() throws Exception {
        // Two violation entries, the second with only a uid and no user_info, so the adapter has
        // to keep an entry even without user details.
        api.setEntity(LIST, 200, "{\"code\":200,\"message\":\"\",\"extra\":{\"hasmore\":0},\"data\":["
                + "{\"uid\":\"5\",\"user_info\":{\"uid\":\"5\",\"name\":\"Max\"}},{\"uid\":\"6\"}]}");
        Bundle args = family();
        Fragment page = open(args, () -> LiveFamilyViolationRecordFragment.show(RuntimeEnvironment.getApplication(), args));

        LiveFamilyRecentViolationsFragment recent = ((LiveFamilyViolationRecordFragment) page).recentFragment;
        // the pager asks its shown tab to load at its next layout, once the tab listens
        ((LiveFamilyViolationRecordFragment) page).mViewPager.requestLayout();
        // Passes only once both entries, including the one without user_info, are in the recent
        // tab's adapter.
        waitFor(() -> recent.adapter.getData().size() == 2);
        // The recent violations tab lists with type=3, unlike the member manager's type=1.
        assertTrue(api.getRequests(LIST).stream().anyMatch(r -> "type=3&page=1".equals(r.query)));
        // With rows present, the list is shown and the empty view is hidden.
        assertEquals(View.VISIBLE, recent.recyclerView.getVisibility());
        assertEquals(View.GONE, recent.emptyView.getVisibility());
    }

    @Test
    public void violationRecordPagesToTheNextTabWithTheArrowKeyRightToLeft() throws Exception {
        // The default locale is saved and restored in finally, since Locale.setDefault changes it
        // for the whole JVM and would otherwise leak into later tests.
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            // An empty list is enough here, because the test checks paging, not content.
            api.setEntity(LIST, 200, "{\"code\":200,\"message\":\"\",\"extra\":{\"hasmore\":0},\"data\":[]}");
            Bundle args = family();
            Fragment page = open(args, () -> LiveFamilyViolationRecordFragment.show(RuntimeEnvironment.getApplication(), args));
            RtlViewPager pager = ((LiveFamilyViolationRecordFragment) page).mViewPager;
            assertEquals(0, pager.getCurrentItem());
            // page 0 is on the right, so the left arrow goes to page 1
            pager.executeKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
            assertEquals(1, pager.getCurrentItem());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void familyHomeShowsTheUsersFamily() throws Exception {
        // One family named Stars, with role 3 in extra and no tasks. The bundle below is empty, so
        // the page gets no model and must fetch the user's own family.
        api.setEntity("/live/overseas/family-v2/my-family", 200, "{\"code\":200,\"message\":\"\","
                + "\"extra\":{\"role\":3},\"data\":[{\"family_id\":7,\"name\":\"Stars\",\"id_name\":\"s7\",\"family_task_list\":[]}]}");
        Bundle args = new Bundle();
        Fragment page = open(args, () -> LiveFamilyDetailFragment.show(RuntimeEnvironment.getApplication(), args));

        LiveFamilyDetailChildFragment mine = ((LiveFamilyDetailFragment) page).detailChildFragment;
        ((LiveFamilyDetailFragment) page).mViewBinding.getRoot().requestLayout();
        // Checks the binding for null first, since the child may not have built its view yet, then
        // waits for the family name from the response.
        waitFor(() -> mine.mViewBinding != null && "Stars".contentEquals(mine.mViewBinding.layoutDetail.tvFamilyName.getText()));
        // Exactly one request to my-family, so the page must not fetch it twice while opening.
        assertEquals(1, api.getRequests("/live/overseas/family-v2/my-family").size());
        PageTests.assertUsable(page.requireActivity().getWindow().getDecorView());
    }

    @Test
    public void familyPageShowsItsMembers() throws Exception {
        // A family with two members: Max with role 1, and Ann with no role.
        api.setData("/live/overseas/family-square/family-info", "{\"family_id\":7,\"name\":\"Stars\",\"id_name\":\"s7\","
                + "\"manifesto\":\"Sing every night\",\"power\":900,\"member_count\":2,\"person_limit\":50,\"member_list\":["
                + "{\"uid\":\"5\",\"name\":\"Max\",\"role\":1},{\"uid\":\"6\",\"name\":\"Ann\"}]}");
        // FamilyInfoFragment takes the family id 7 directly as an argument to show rather than
        // through a bundle.
        Fragment page = open(new Bundle(), () -> FamilyInfoFragment.show(RuntimeEnvironment.getApplication(), 7L));

        RecyclerView members = page.getView().findViewById(R.id.recycler_view_members);
        waitFor(() -> members.getAdapter().getItemCount() == 2);
        PageTests.assertUsable(page.requireActivity().getWindow().getDecorView());
        assertEquals("Sing every night", ((TextView) page.getView().findViewById(R.id.tv_desc)).getText().toString());
        // Each member row must be bound, shown and laid out with a nonzero size, in the server's
        // order: Max first, then Ann.
        for (int i = 0; i < 2; i++) {
            TextView name = members.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name);
            assertTrue(name.isShown() && name.getWidth() > 0 && name.getHeight() > 0);
            assertEquals(i == 0 ? "Max" : "Ann", name.getText().toString());
        }
    }
}
