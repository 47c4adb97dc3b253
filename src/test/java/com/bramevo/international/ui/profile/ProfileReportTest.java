/*
 * Tests reporting a user against a local ApiServer, with user 7 logged in. The first test starts
 * on the profile page, opens the more menu, picks its report item, chooses a reason, and writes a
 * description on a child page whose result is handed back by hand. It then submits and checks the
 * JSON body and that the page finishes. The second test opens the report page directly, gets a 400
 * answer, and checks that the server's message is shown as a toast while the page stays open.
 */
package com.bramevo.international.ui.profile;

import static com.bramevo.international.PageTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.ui.profile.fragment.ReportV1Fragment;
import com.bramevo.international.ui.share_custom.PersonalShareControllerDialog;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Reporting a user from the profile's more menu: a reason and a description reach the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileReportTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        PageTests.logIn("7");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void aReportWithItsReasonAndDescriptionIsSent() throws Exception {
        api.setData("/users/22", "{\"uid\":\"22\",\"name\":\"Ann\"}");
        ProfileFragment.showFromUid(RuntimeEnvironment.getApplication(), "22", 0);
        TerminalActivity profile = PageTests.startedPage();
        // The relationship request is the point this test treats as the profile having loaded. The
        // menu button is tapped only after it.
        waitFor(() -> !api.getRequests("/users/22/additional/relationship").isEmpty());
        profile.findViewById(R.id.img_title_right).performClick();
        // The menu dialog is added by a fragment transaction. It can be found by tag only after
        // the main looper has run it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PersonalShareControllerDialog menu = (PersonalShareControllerDialog) profile.getFragmentManager()
                .findFragmentByTag("PersonalShareControllerDialog");
        // Nothing lays out the dialog's views here. Laying out its root makes the RecyclerView
        // create child views for its items, so getChildAt below has something to click.
        PageTests.layOut(menu.rootView);
        RecyclerView controls = menu.rootView.findViewById(R.id.rv_control);
        // Finds the report item's index in the menu data and assumes its child view has the same
        // index, with every row present and none recycled. If no report item exists, get throws
        // and the test fails.
        int report = 0;
        while (menu.groupShareItems.get(report).getSharedItemType() != PersonalShareControllerDialog.SharedItemType.Item_Report) {
            report++;
        }
        controls.getChildAt(report).performClick();

        TerminalActivity page = PageTests.startedPage();
        // Tapping layout_ad picks the reason that the request later carries as "1".
        page.findViewById(R.id.layout_ad).performClick();
        PageTests.assertUsable(page.getWindow().getDecorView());
        page.findViewById(R.id.layout_add_description).findViewById(R.id.ll).performClick();
        // The description page is started for a result, which Robolectric only records. The test
        // builds that page from the recorded intent and later delivers its result intent through
        // receiveResult.
        ShadowActivity.IntentForResult toWrite = Shadows.shadowOf(page).getNextStartedActivityForResult();
        TerminalActivity write = Robolectric.buildActivity(TerminalActivity.class, toWrite.intent).setup().get();
        View form = write.getSupportFragmentManager().getFragments().get(0).getView();
        ((EditText) ((ViewGroup) form).getChildAt(1)).setText("Sends spam links");
        write.findViewById(R.id.ctt_right).performClick();
        // Passes the write page's result intent back as RESULT_OK. The report page's tv_right
        // should then show the typed text.
        Shadows.shadowOf(page).receiveResult(toWrite.intent, Activity.RESULT_OK,
                Shadows.shadowOf(write).getResultIntent());
        TextView description = page.findViewById(R.id.layout_add_description).findViewById(R.id.tv_right);
        assertEquals("Sends spam links", description.getText().toString());
        page.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> api.getRequests("/blued/report/users/22").size() == 1);
        ApiServer.Request sent = api.getRequests("/blued/report/users/22").get(0);
        // The body is JSON, and the description arrives under "contents", not "description".
        assertEquals("1", sent.json().getAsJsonObject().get("reason").getAsString());
        assertEquals("Sends spam links", sent.json().getAsJsonObject().get("contents").getAsString());
        // A successful send closes the report page.
        waitFor(page::isFinishing);
    }

    @Test
    public void aReportTheServerRefusesLeavesThePageOpen() throws Exception {
        // Any report sent now gets HTTP 400 with code 4031 and the message "Try later". The test
        // expects exactly that message as the toast.
        api.setEntity("/blued/report/users/22", 400, "{\"code\":4031,\"message\":\"Try later\",\"data\":[]}");
        ReportV1Fragment.show(RuntimeEnvironment.getApplication(), ReportV1Fragment.USER, "22");
        TerminalActivity page = PageTests.startedPage();
        // The same reason tap as in the first test comes before submit.
        page.findViewById(R.id.layout_ad).performClick();
        page.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "Try later".equals(ShadowToast.getTextOfLatestToast()));
        // Idles once more after the toast so that anything posted with it has run before
        // isFinishing is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
    }
}
