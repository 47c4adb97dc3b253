/*
 * Opens VoiceRoomChangeLanAndTagDialogFragment with "en" and "Chat" preselected, against an
 * ApiServer stub that serves two languages and their tags. The test picks the second English tag,
 * switches to the second language, and taps done. The save request must then carry "hi" and an
 * empty tag. item lays out the view tree on each call so the RecyclerView has bound children to
 * find under Robolectric.
 */
package com.bramevo.international.ui.voice.dialogfragment;

import static org.junit.Assert.assertEquals;

import static com.bramevo.international.PageTests.waitFor;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The room's language and topic dialog: a topic picked under one language is not sent with another
 * language picked after it.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomChangeLanAndTagDialogFragmentTest {

    /**
     * This is the base path: /language serves the choices and /info/language receives the save.
     */
    private static final String ROOM = "/live/overseas/chatroom";

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        // Stores a stub login, uid 7 with token t, in the shared UserInfo before the dialog opens.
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
     * Returns null until the list has bound a row at that position, so waitFor can poll on it.
     */
    private static View item(View root, int list, int position) {
        PageTests.layOut(root);
        RecyclerView rows = root.findViewById(list);
        return rows.getChildCount() > position ? rows.getChildAt(position) : null;
    }

    @Test
    public void aTopicOfTheFormerLanguageIsNotSentWithTheNewOne() throws Exception {
        // The languages are en (English) and hi (Hindi); tags are keyed by language code, with two
        // per language.
        api.setData(ROOM + "/language", "{\"language\":[{\"lan\":\"en\",\"lan_sim\":\"English\"},{\"lan\":\"hi\",\"lan_sim\":\"Hindi\"}],"
                + "\"tags\":{\"en\":[{\"tag\":\"Chat\"},{\"tag\":\"Music\"}],\"hi\":[{\"tag\":\"Gupshup\"},{\"tag\":\"Geet\"}]}}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoiceRoomChangeLanAndTagDialogFragment dialog = VoiceRoomChangeLanAndTagDialogFragment.show(activity.getSupportFragmentManager(), "en", "Chat");
        ShadowLooper.idleMainLooper();
        View root = dialog.getView();
        // A second tag row means the server's tags are on screen.
        waitFor(() -> item(root, R.id.rv_tags, 1) != null);

        // each tap comes past the chips' double-tap guard
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Position 1 of the tag list is "Music", the second English tag.
        item(root, R.id.rv_tags, 1).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Position 1 of the language list is Hindi, picked after the English tag.
        item(root, R.id.rv_language, 1).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        root.findViewById(R.id.tv_done).performClick();

        waitFor(() -> !api.getRequests(ROOM + "/info/language").isEmpty());
        assertEquals("hi", api.getRequests(ROOM + "/info/language").get(0).form().get("language"));
        // The empty tag shows that "Music" was dropped when the language changed.
        assertEquals("", api.getRequests(ROOM + "/info/language").get(0).form().get("tag"));
    }
}
