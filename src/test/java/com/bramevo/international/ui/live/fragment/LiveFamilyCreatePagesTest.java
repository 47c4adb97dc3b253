/*
 * Walks the family-creation pages end to end against a stub ApiServer, with user 41 in country US
 * saved as logged in during setUp. Each page is launched as a TerminalActivity. nextPage takes the
 * intent the previous page started, builds that activity, lays it out at 720x1280 and returns its
 * content fragment. child finds dialogs among a page's child fragments, and waitFor polls while
 * idling the main looper. The four tests cover the new-stars route to the notice and create pages,
 * the square's create entry, a paid notice that must pay before the region dialog, and the type
 * carried into the create request.
 */
package com.bramevo.international.ui.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.family.dialog.FamilyCreateLocationDialogFragment;
import com.bramevo.international.ui.family.fragment.FamilyCreateNoticeFragment;
import com.bramevo.international.ui.family.fragment.FamilySquareFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyCreateLocationDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyCreatePayDialogFragment;
import com.bramevo.international.ui.live.model.FamilyCreateConfigModel;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Creating a family: the new stars page lists the region's families and asks whether the user may
 * create one, the notice page then asks for the region and opens the create page, which checks the
 * name; a paid creation pays before the region is asked.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFamilyCreatePagesTest {

    /**
     * Path of the operate endpoint, used both for the name check and for the bean payment (type 3
     * in the paid test).
     */
    private static final String OPERATE = "/live/overseas/family-v2/0/operate";

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "41";
        login.access_token = "token-41";
        login.country_code = "US";
        // The US country code is what the family-list query is later checked to start with.
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Polls up to 3000 times, sleeping 20 ms and advancing the main looper 20 ms each round, about
     * a minute in all; the final assert fails the test if done never becomes true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The page of the next started activity, laid out on a 720x1280 screen. */
    private static Fragment nextPage() {
        // getNextStartedActivity removes the intent from the queue, so each call consumes one
        // started page, while peekNextStartedActivity is used to wait without consuming it.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        // An exact 720x1280 measure gives the views real sizes for the usability checks and
        // view-holder lookups.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return page.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Returns the first child fragment of the given type, or null when none is attached yet, which
     * is what waitFor callers poll on.
     */
    private static <T> T child(Fragment page, Class<T> type) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The region dialog's commit, with the user's own region. */
    private static void commitRegion(Fragment page) throws InterruptedException {
        // The dialog is added asynchronously, so the test first waits for it and then for its
        // commit view to become visible before clicking.
        waitFor(() -> child(page, LiveFamilyCreateLocationDialogFragment.class) != null);
        LiveFamilyCreateLocationDialogFragment region = child(page, LiveFamilyCreateLocationDialogFragment.class);
        waitFor(() -> region.commitView != null && region.commitView.getVisibility() == View.VISIBLE);
        // After this commit, callers expect a create page to have been started.
        region.commitView.performClick();
    }

    @Test
    public void newStarsOpenTheNoticeThenTheCreatePageWhichChecksTheName() throws Exception {
        // The stub returns two families and a create-conf status of 1, which the test expects to
        // lead on to the notice page.
        api.setData("/live/overseas/family-v2/family-list", "[{\"family_id\":3,\"name\":\"Stars\"},{\"family_id\":4,\"name\":\"Moons\"}]");
        api.setData("/live/overseas/family-v2/create-conf", "[{\"status\":1}]");
        LiveFamilyNewStarsFragment.show(RuntimeEnvironment.getApplication());
        LiveFamilyNewStarsFragment stars = (LiveFamilyNewStarsFragment) nextPage();

        // Two rows in the adapter mean the family list has arrived; the request query must begin
        // with type=1, page=1 and the user's US geocode.
        waitFor(() -> stars.familyAdapter != null && stars.familyAdapter.getData().size() == 2);
        assertTrue(api.getRequests("/live/overseas/family-v2/family-list").stream()
                .anyMatch(r -> r.query.startsWith("type=1&page=1&geocode=US")));
        stars.mViewBinding.recyclerviewLive.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        stars.mViewBinding.recyclerviewLive.layout(0, 0, 720, 1000);
        // The first family row comes after the adapter's header rows, so its position is the
        // header count.
        View row = stars.mViewBinding.recyclerviewLive.findViewHolderForAdapterPosition(
                stars.familyAdapter.getHeaderLayoutCount()).itemView;
        assertEquals("Stars", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        PageTests.assertUsable(stars.requireActivity().getWindow().getDecorView());

        // Clicking create first asks create-conf once; a started activity is then awaited before
        // nextPage consumes it.
        stars.mViewBinding.llCreateFamily.performClick();
        waitFor(() -> api.getRequests("/live/overseas/family-v2/create-conf").size() == 1);
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        FamilyCreateNoticeFragment notice = (FamilyCreateNoticeFragment) nextPage();

        waitFor(() -> notice.mViewBinding != null);
        // Commit is clicked with the box ticked, and the region dialog is then awaited as a child
        // of the notice.
        notice.mViewBinding.checkBox.setChecked(true);
        notice.mViewBinding.tvCommit.performClick();
        waitFor(() -> child(notice, FamilyCreateLocationDialogFragment.class) != null);
        commitRegion(notice);

        LiveFamilyCreateFragment create = (LiveFamilyCreateFragment) nextPage();
        // The chosen region reaches the create page as a geocode ending in _000000.
        assertTrue(create.getArguments().getString("geocode").endsWith("_000000"));
        // Moving focus from the name field to the id field is expected to trigger the name check,
        // so exactly one operate request must follow, with the name as its content.
        create.mNameEditText.requestFocus();
        create.mNameEditText.setText("Moon");
        create.mIdEditText.requestFocus();
        waitFor(() -> api.getRequests(OPERATE).size() == 1);
        JsonObject check = api.getRequests(OPERATE).get(0).json().getAsJsonObject();
        assertEquals("Moon", check.get("content").getAsString());
        View window = create.requireActivity().getWindow().getDecorView();
        PageTests.assertUsable(window);

        create.mIdEditText.setText("moon_01");
        // Commit becomes clickable once both fields are accepted, so the test waits for that
        // before clicking.
        waitFor(() -> create.mCommitView.isClickable());
        create.mCommitView.performClick();
        waitFor(() -> create.mCreatedCompleteView.isShown());
        // The create request must carry the typed id under id_name.
        assertEquals("moon_01", api.getRequests("/live/overseas/family-v2/create").get(0).json().getAsJsonObject().get("id_name").getAsString());
        PageTests.assertUsable(window);
    }

    @Test
    public void theSquaresCreateEntryOpensTheNotice() throws Exception {
        api.setData("/live/overseas/family-v2/create-conf", "[{\"status\":1}]");
        api.setData("/live/overseas/family-square/list", "[{\"family_id\":3,\"name\":\"Stars\",\"manifesto\":\"Sing\"},"
                + "{\"family_id\":4,\"name\":\"Moons\",\"manifesto\":\"Dance\"}]");
        FamilySquareFragment.show(RuntimeEnvironment.getApplication(), null);
        Fragment square = nextPage();
        RecyclerView families = square.getView().findViewById(R.id.recycler_view);
        View window = square.requireActivity().getWindow().getDecorView();
        // The window is laid out on every poll, so the recycler view adds child rows as the data
        // arrives.
        waitFor(() -> {
            PageTests.layOut(window);
            return families.getChildCount() == 2;
        });
        assertEquals("Moons", ((TextView) families.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        View create = square.getView().findViewById(R.id.tv_create);
        // A nonzero width shows that the create entry was really laid out and not only marked
        // visible.
        assertTrue(create.isShown() && create.getWidth() > 0);
        PageTests.assertUsable(window);

        create.performClick();
        waitFor(() -> api.getRequests("/live/overseas/family-v2/create-conf").size() == 1);
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(nextPage() instanceof FamilyCreateNoticeFragment);
    }

    @Test
    public void aPaidCreationPaysWithBeansBeforeTheRegionIsAsked() throws Exception {
        FamilyCreateConfigModel config = new FamilyCreateConfigModel();
        // Status 2 is the paid case here, where commit opens a pay dialog instead of the region
        // dialog.
        config.status = 2;
        Bundle args = new Bundle();
        args.putSerializable("config", config);
        TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), LiveFamilyCreateNoticeFragment.class, args);
        LiveFamilyCreateNoticeFragment notice = (LiveFamilyCreateNoticeFragment) nextPage();

        notice.mCheckBox.setChecked(true);
        notice.mCommitView.performClick();
        waitFor(() -> child(notice, LiveFamilyCreatePayDialogFragment.class) != null);
        // the server answers unpaid: no credential, no region
        notice.payDialog.getDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> api.getRequests(OPERATE).size() == 1);
        JsonObject pay = api.getRequests(OPERATE).get(0).json().getAsJsonObject();
        // The payment goes to the operate path with type 3.
        assertEquals(3, pay.get("type").getAsInt());
        // 200 ms of looper time gives a region dialog the chance to appear; it must stay null
        // because no credential came back.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(null, child(notice, LiveFamilyCreateLocationDialogFragment.class));

        // paid: the credential goes on to the create page
        api.setData(OPERATE, "[{\"credent_id\":55}]");
        notice.mCommitView.performClick();
        waitFor(() -> notice.payDialog.getDialog() != null && notice.payDialog.getDialog().isShowing());
        notice.payDialog.getDialog().findViewById(R.id.tv_ok).performClick();
        commitRegion(notice);
        LiveFamilyCreateFragment create = (LiveFamilyCreateFragment) nextPage();
        // credent_id 55 from the stub arrives as create_id, and status 1 is passed along with it.
        assertEquals(55, create.getArguments().getLong("create_id"));
        assertEquals(1, create.getArguments().getInt("status"));
    }

    @Test
    public void theTypeChosenBeforeTheCreatePageIsTheTypeCreated() throws Exception {
        Bundle args = new Bundle();
        args.putString("geocode", "US_000000");
        args.putInt("type", 1);
        TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), LiveFamilyCreateFragment.class, args);
        LiveFamilyCreateFragment create = (LiveFamilyCreateFragment) nextPage();

        create.mNameEditText.requestFocus();
        create.mNameEditText.setText("Moon");
        create.mIdEditText.requestFocus();
        create.mIdEditText.setText("moon_01");
        waitFor(() -> create.mCommitView.isClickable());
        create.mCommitView.performClick();
        waitFor(() -> api.getRequests("/live/overseas/family-v2/create").size() == 1);
        // The type field of the create request must equal the 1 given in the arguments.
        assertEquals(1, api.getRequests("/live/overseas/family-v2/create").get(0).json().getAsJsonObject().get("type").getAsInt());
    }
}
