package com.bramevo.international.ui.group_v1.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_v1.contact.Group1Contacts;
import com.bramevo.international.ui.mine.model.BluedBlackList;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * Users to invite into a group (friends, or those the group might invite): avatar, name and a
 * check that follows the shared pick Group1Contacts.sInviteMemberIds. A row's tag false tells the
 * page's click handler that the row may be picked.
 */
public class GroupInviteFriendsMemberAdapter extends BaseQuickAdapter<BluedBlackList, BaseViewHolder> {
    private final IRequestHost requestHost;

    public GroupInviteFriendsMemberAdapter(Context context, IRequestHost requestHost) {
        super(R.layout.item_group_invite_friend);
        this.mContext = context;
        this.requestHost = requestHost;
    }

    @Override
    protected void convert(BaseViewHolder helper, BluedBlackList item) {
        ImageLoader.url(requestHost, item.avatar).circle().placeholder(R.drawable.user_bg_round).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.name);
        helper.setChecked(R.id.cb_member_invite, Group1Contacts.sInviteMemberIds.contains(item.uid));
        helper.itemView.setTag(false);
    }
}
