/*
 * Checks the page for the fan club that user 7 created, with every request served by the stub
 * server. club() stubs the club endpoint, including whether a club exists and whether renaming
 * costs anything. open() starts the page the way TerminalActivity does and returns the fragment,
 * so tests can read its fields. waitFor polls the main looper, findText looks for a visible
 * TextView with exact text, and renameTo drives the rename dialog. The tests cover several flows:
 * listing members and a free rename, a paid rename that is confirmed and then lacks beans, a
 * rename dialog recreated without its listener, and the creation form's five-character limit.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** The fan club the user created: its members from the server, and naming the club. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveFansCreatedFragmentTest {

    /**
     * CLUB serves the club info. Its request count also shows how often the page reloads it, for
     * example 2 after creation.
     */
    private static final String CLUB = "/live/overseas/anchor-fans";
    private static final String NAME = "/live/overseas/anchor-fans/name";

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Serves a 200 envelope with empty data, plus the given status, name and rename cost in extra.
     * The tests use status 2 for an existing club and 1 for none, and cost 0 for a free rename and
     * 1 for one that asks first. The name is put into the JSON raw, so it must not contain quotes
     * or backslashes.
     */
    private void club(int status, String name, int updateConsume) {
        api.setEntity(CLUB, 200, "{\"code\":200,\"message\":\"\",\"data\":[],\"extra\":{\"status\":" + status
                + ",\"name\":\"" + name + "\",\"beans\":120,\"line_count\":2,\"count\":\"50\",\"update_consume\":" + updateConsume + "}}");
    }

    private LiveFansCreatedFragment open() {
        // nothing in the app opens the page: it is opened as TerminalActivity opens pages
        TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), LiveFansCreatedFragment.class, null);
        // setup() runs create, start and resume. The page fragment is then looked up in the
        // content container.
        FragmentActivity host = Robolectric.buildActivity(TerminalActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        return (LiveFansCreatedFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Polls up to 6000 rounds of 10 ms and never fails by itself, so callers must assert
     * afterwards. The extra idle runs work that was posted during the last round.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 6000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order and returns the first match, or null. isShown() also
     * needs every ancestor to be visible and attached, so text in a hidden layout is skipped.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens the rename dialog by tapping the badge name and waits until the latest dialog is an
     * AlertDialog. It then types the name and presses the positive button. It does not wait for
     * anything that follows, so callers wait themselves.
     */
    private static void renameTo(LiveFansCreatedFragment page, String name) throws InterruptedException {
        page.selfBadgeText.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_name_update);
        input.setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsTheMembersAndRenamesTheClub() throws Exception {
        club(2, "Owls", 0);
        // The members path carries the owner's uid 7. With hasmore 0 there is only this one page.
        api.setEntity("/live/overseas/anchor-fans/7/fans-list", 200, "{\"code\":200,\"message\":\"\",\"data\":["
                + "{\"uid\":\"11\",\"name\":\"Ann\",\"relation\":\"30\",\"beans\":5},"
                + "{\"uid\":\"12\",\"name\":\"Bo\",\"relation\":\"10\",\"beans\":1}],\"extra\":{\"hasmore\":0}}");
        LiveFansCreatedFragment page = open();
        // Waiting for Bo to be found in the list, not just for the adapter data, makes sure the
        // rows are bound and visible.
        waitFor(() -> page.adapter != null && page.adapter.getData().size() == 2
                && findText(page.recyclerView, "Bo") != null);

        PageTests.assertUsable(page.requireActivity().getWindow().getDecorView());
        assertEquals("Owls", page.selfBadgeText.getText().toString());
        assertTrue(page.selfBadgeText.isShown());
        // The creation form stays hidden because status 2 means the club exists.
        assertFalse(page.createLayout.isShown());
        for (String name : new String[]{"Ann", "Bo"}) {
            assertTrue(name, findText(page.recyclerView, name).isShown());
        }
        // The first member request asks for page 1 with is_new=0.
        assertEquals("is_new=0&page=1", api.getRequests("/live/overseas/anchor-fans/7/fans-list").get(0).query);

        // The club is re-stubbed with the new name, so any reload after the rename also reports
        // Larks.
        club(2, "Larks", 0);
        renameTo(page, "Larks");
        waitFor(() -> "Larks".equals(page.selfBadgeText.getText().toString()));

        // Exactly one rename request is expected, so a duplicate submit would fail here.
        assertEquals(1, api.getRequests(NAME).size());
        assertEquals("Larks", api.getRequests(NAME).get(0).json().getAsJsonObject().get("name").getAsString());
        assertEquals("Larks", page.selfBadgeText.getText().toString());
    }

    @Test
    public void aPaidRenameIsConfirmedFirstAndTooFewBeansOfferARecharge() throws Exception {
        // A cost of 1 makes the rename ask for confirmation. The rename endpoint answers 400 with
        // the not-enough-beans code.
        club(2, "Owls", 1);
        api.setEntity(NAME, 400, "{\"code\":4221008,\"message\":\"not enough beans\",\"data\":[]}");
        LiveFansCreatedFragment page = open();
        waitFor(() -> "Owls".equals(page.selfBadgeText.getText().toString()));

        renameTo(page, "Larks");
        // The wait ends once the latest dialog is no longer the rename AlertDialog, which means
        // the confirmation has replaced it.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.live_fan_update_name_consume),
                ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        // Nothing may be sent before the user confirms the cost.
        assertEquals(0, api.getRequests(NAME).size());
        PageTests.assertUsable(confirm.getWindow().getDecorView());

        confirm.findViewById(R.id.tv_ok).performClick();
        String notEnough = page.getString(R.string.bd_live_quick_purchase_not_enough_text);
        // The confirmed request fails for lack of beans, and the page should then show a dialog
        // with the not-enough text.
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), notEnough) != null);

        assertEquals(1, api.getRequests(NAME).size());
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), notEnough));
    }

    /** A rename dialog that the system makes again, with no listener for its OK, closes instead of staying with an OK that drops the name. */
    @Test
    public void aRenameDialogRecreatedWithoutItsListenerCloses() {
        // The dialog fragment is shown with only its arguments and no listener, as it would be
        // after recreation. It is expected to remove itself and leave no visible dialog.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveFansUpdateNameDialogFragment rename = new LiveFansUpdateNameDialogFragment();
        Bundle args = new Bundle();
        args.putString("name", "Owls");
        rename.setArguments(args);
        rename.show(host.getSupportFragmentManager(), LiveFansUpdateNameDialogFragment.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rename.isAdded());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutAClubTheFormCreatesItWithANameOfAtMostFive() throws Exception {
        // Status 1 with an empty name makes the page show the creation form instead of a club.
        club(1, "", 0);
        LiveFansCreatedFragment page = open();
        waitFor(() -> page.createLayout != null && page.createLayout.isShown());
        // the guide that the club can now be created, once
        Dialog guide = ShadowDialog.getLatestDialog();
        assertNotNull(findText(guide.getWindow().getDecorView(), page.getString(R.string.live_fan_can_create)));
        PageTests.assertUsable(guide.getWindow().getDecorView());
        guide.dismiss();

        // The refresh view stays hidden while the creation form is shown. The commit button stays
        // disabled until a name is typed.
        assertFalse(page.refreshView.isShown());
        assertFalse(page.commitButton.isEnabled());
        // "NightOwls" is 9 characters. The field keeps only the first 5, "Night", so the counter
        // reads 5/5.
        page.badgeEdit.setText("NightOwls");
        assertEquals("Night", page.badgeEdit.getText().toString());
        assertEquals("5/5", page.countText.getText().toString());
        assertTrue(page.commitButton.isEnabled());
        page.commitButton.performClick();
        // One name request plus a second club request: the club is loaded once on open and once
        // more after creating.
        waitFor(() -> api.getRequests(NAME).size() == 1 && api.getRequests(CLUB).size() == 2);

        assertEquals("Night", api.getRequests(NAME).get(0).json().getAsJsonObject().get("name").getAsString());
    }
}
