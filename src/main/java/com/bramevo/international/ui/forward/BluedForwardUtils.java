package com.bramevo.international.ui.forward;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.feed.fragment.UsersSelectFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards a thing (a web page, a voice room, a picture) to chats in the app: it opens the picker
 * of users and groups with the thing as message content and extra, under the source the picker
 * knows it by; the picker then sends it to each chat picked through sendMsgMethodOrResendForward.
 */
public class BluedForwardUtils {

    private static volatile BluedForwardUtils instance;

    public static BluedForwardUtils getInstance() {
        if (instance == null) {
            synchronized (BluedForwardUtils.class) {
                if (instance == null) {
                    instance = new BluedForwardUtils();
                }
            }
        }
        return instance;
    }

    /** A web page: the link as content, its site, picture, title and text as extra. */
    public void forwardForWeb(Activity activity, String url, String domain, String thumb, String title, String description) {
        Map<String, String> extra = new HashMap<>();
        extra.put("url", url);
        extra.put("domain", domain);
        extra.put("thumb", thumb);
        extra.put("title", title);
        extra.put("description", description);
        openPicker(activity, "forward_from_web", url, AppInfo.getGson().toJson(extra));
    }

    /** A voice room: its name as content, the room as extra. */
    public void forwardForAudioRoom(Context context, AudioRoomChatExtraData room) {
        if (room == null) {
            return;
        }
        openPicker(context, "forward_from_audio_room", room.room_name, AppInfo.getGson().toJson(room));
    }

    /** The voice room the user is in, from its dialogs. */
    public void forwardForAudioRoomDialog(Activity activity, AudioRoomChatExtraData room) {
        forwardForAudioRoom(activity, room);
    }

    /** A picture file: its path as content, its size as extra. */
    public void forwardForPic(Context context, String path, int width, int height) {
        Map<String, Integer> extra = new HashMap<>();
        extra.put("width", width);
        extra.put("height", height);
        openPicker(context, "forward_from_img", path, AppInfo.getGson().toJson(extra));
    }

    /** A user's profile card: the user's name as content, the card (uid, avatar, name, ...) as extra. */
    public void forwardForProfile(Context context, Map<String, Object> profile) {
        if (profile == null) {
            return;
        }
        openPicker(context, "forward_from_profile", String.valueOf(profile.get("name")), AppInfo.getGson().toJson(profile));
    }

    /** Sends the forwarded content as a message of msgType to one chat picked. */
    public void sendMsgMethodOrResendForward(long sessionId, short sessionType, short msgType, String sessionName, String sessionHead,
                                             String vBadge, String msgContent, String msgExtra, int vipGrade, int vipPayYearBadge,
                                             int vipExpLvl, int hideVipLook) {
        ChatHelperV4.getInstance().sendMsgMethod(sessionId, sessionType, msgType, msgContent, sessionName, sessionHead,
                StringUtils.StringToInteger(vBadge, 0), vipGrade, hideVipLook, 0, msgExtra);
    }

    private void openPicker(Context context, String from, String content, String extra) {
        if (!(context instanceof Activity)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("group_invite_from", from);
        bundle.putString("proward_msgcontent", content);
        bundle.putString("proward_msgextra", extra);
        UsersSelectFragment.show((Activity) context, bundle);
    }
}
