package com.bramevo.international.ui.chat.controller.tools;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * When an in-app notice of a new message (and the message's sound and vibration) may show: not
 * for the user whose chat is open, and not while the page in front plays a live stream, a voice
 * room, a call or a flash chat.
 */
public class MsgPushInterUtil {

    /** The pages (by class name) that no message notice, sound or vibration disturbs. */
    private static final Set<String> RESTRICTED_PAGES = new HashSet<>(Arrays.asList(
            "com.bramevo.international.ui.live.fragment.PlayingOnliveFragment",
            "com.bramevo.international.ui.live.fragment.RecordingOnliveFragment",
            "com.bramevo.international.ui.voice.chat_room.VoiceChatRoomFragment",
            "com.bramevo.android.module.i1v1.fragment.ChannelFragment",
            "com.bramevo.android.module.flashvideo.fragment.FlashChatFragment"));

    /** True unless the chat with this user is the one open. */
    public static boolean isShowPushIn(long uid) {
        return MsgChattingFragment.currentChatOid != uid;
    }

    /** True while the page in front is one that message notices must not disturb. */
    public static boolean isShowPushPageRestrict() {
        Activity activity = BluedApplication.getCurrentActivity();
        if (!(activity instanceof FragmentActivity)) {
            return false;
        }
        Fragment page = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
        return page != null && RESTRICTED_PAGES.contains(page.getClass().getName());
    }
}
