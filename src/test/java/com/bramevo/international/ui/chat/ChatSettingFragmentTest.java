package com.bramevo.international.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bramevo.android.chat.ChatDBImpl;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.constant.ChatConstant;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment;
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
import org.robolectric.shadows.ShadowLooper;

/** The chat's settings, opened from the conversation's title, show the other side's private photos state. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "3301";
        login.access_token = "token-3301";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        ChatManager.getInstance().init(AppInfo.getAppContext(), ChatManager.ClientType.INTERNATIONAL, new ChatDBImpl(), false);
    }

    @After
    public void tearDown() {
        ChatManager.getInstance().logout();
        api.stop();
    }

    @Test
    public void settingsOfferToAskForThePeersPrivatePhotos() throws Exception {
        api.setData("/users/3301/privacy/3302", "[{\"me\":{\"has_photo\":0,\"is_sharing\":0},\"target\":{\"has_photo\":1,\"is_sharing\":0}}]");
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putLong(ChatConstant.PASSBY_SESSION_ID, 3302);
        args.putShort(ChatConstant.PASSBY_SESSION_TYPE, (short) 2);
        args.putString(ChatConstant.PASSBY_NICK_NAME, "Cy");
        TerminalActivity.showFragment(app, MsgChattingFragment.class, args);
        TerminalActivity chat = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Cy", ((TextView) chat.findViewById(R.id.ctt_center)).getText().toString());

        chat.findViewById(R.id.ctt_right).performClick();
        TerminalActivity settings = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView status = settings.findViewById(R.id.tv_req_pri_photo_status);
        String see = app.getString(R.string.bd_msg_chat_set_album_see);
        for (int i = 0; i < 250 && !see.contentEquals(status.getText()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(see, status.getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.chat_setting_request_photo).getVisibility());
    }
}
