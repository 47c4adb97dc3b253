package com.bramevo.international.ui.chat.adapter;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.ui.group_vip.fragment.GroupUserCard;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.user.UserInfo;

/**
 * Clickable span on the user name in a gift-wall message. It opens a profile in one-to-one chat or
 * a group member card in group chat.
 */
class MessageChatAdapter$42$1 extends ClickableSpan {
    public final MessageChatAdapter$42 outer;

    MessageChatAdapter$42$1(MessageChatAdapter$42 outer) {
        this.outer = outer;
    }

    public void onClick(@NonNull View view) {
        // Fast repeated taps are ignored so the same page is not opened twice.
        if (ClickUtils.isFastDoubleClick(view.getId()))
            return;
        // In group chat nothing happens while the group info is still null.
        if (!MessageChatAdapter.isGroupChat(this.outer.adapter)) {
            BuriedPointTool.getInstance().userTrack("profile_chat");
            ProfileFragment.showFromUid(MessageChatAdapter.getContext(this.outer.adapter), this.outer.uid, 278);
        } else if (MessageChatAdapter.getFragment(this.outer.adapter).getGroupInfoModel() != null) {
            BuriedPointTool.getInstance().userTrack("profile_group");
            // A family_id or uid that cannot be parsed as a long falls back to 0. The delete
            // permission is checked against the message sender, not against uid.
            GroupUserCard.show(MessageChatAdapter.getFragment(this.outer.adapter).getParentFragmentManager(), MessageChatAdapter.getFragment(this.outer.adapter).sessionId, StringUtils.StringToLong(MessageChatAdapter.getFragment(this.outer.adapter).getGroupInfoModel().family_id, 0L), StringUtils.StringToLong(this.outer.uid, 0L), MessageChatAdapter.getFragment(this.outer.adapter).canDelete(UserInfo.getInstance().getUserId(), this.outer.model.fromId + ""), MessageChatAdapter.getFragment(this.outer.adapter).isFamilyGroup, 278);
        }
    }
}
