package com.bramevo.international.ui.group_v1.util;

import android.app.Dialog;
import android.content.Context;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.das.message.MessageProtos;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;

/**
 * Opening a group's chat (from a page, which the chat records as where it came from) and showing
 * a QR card, for the group pages of the chat.
 */
public class GroupUtils {
    private static GroupUtils instance;

    public static synchronized GroupUtils getInstance() {
        if (instance == null) {
            instance = new GroupUtils();
        }
        return instance;
    }

    public void startChat(Context context, String groupId, String name, String avatar) {
        startChat(context, groupId, name, avatar, 0);
    }

    /** Opens the group's chat; source: the page it is opened from. */
    public void startChat(Context context, String groupId, String name, String avatar, int source) {
        ChatHelperV4.getInstance().toChattingPage(context, StringUtils.StringToLong(groupId, 0), name, avatar,
                "", 1, source, groupId);
    }

    /** Opens the chat of a family's group from a page. */
    public void startChat(Context context, String groupId, String familyId, String name, String avatar, MessageProtos.Page page) {
        startChat(context, groupId, name, avatar, page.getNumber());
    }

    /** The QR card of a group (type 0) or a user (type 1). */
    public void showQrDialog(Context context, int type, String id, String avatar, String name, String desc,
                             Dialog loadDialog, IRequestHost requestHost) {
        com.bramevo.international.ui.group.GroupUtils.getInstance().showQrDialog(context, type, id, avatar, name, desc,
                loadDialog, requestHost);
    }
}
