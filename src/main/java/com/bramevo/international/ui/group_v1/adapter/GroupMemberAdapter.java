/*
 * Binds each member of a group to a row with avatar, name and role text, and in select mode to a
 * check box that builds the shared list of members to remove. The pick is kept in two places: in
 * each model's checked flag, so a rebound row shows it again, and in
 * GroupMemberManagerFragment.removeMembersId, which the manager reads. Every change is also posted
 * on the GROUP_DELETE_UPDATE event.
 */
package com.bramevo.international.ui.group_v1.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_v1.fragment.GroupMemberManagerFragment;
import com.bramevo.international.ui.group_v1.model.Group1MembersModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * A group's members, one row each with the member's place (leader, manager). In select mode the
 * rows that the user may remove carry a check box whose pick goes into
 * GroupMemberManagerFragment.removeMembersId: the leader (type 1) never, a manager (type 2) only
 * for the leader (myMemberType 1).
 */
public class GroupMemberAdapter extends BaseQuickAdapter<Group1MembersModel, BaseViewHolder> {
    private final IRequestHost requestHost;
    private final int myMemberType;
    private boolean showSelect;

    public GroupMemberAdapter(Context context, IRequestHost requestHost, int myMemberType) {
        super(R.layout.item_group1_member_row);
        this.mContext = context;
        this.requestHost = requestHost;
        this.myMemberType = myMemberType;
    }

    /**
     * Only stores the mode; rows change when the caller refreshes the adapter.
     */
    public void showSelect(boolean show) {
        showSelect = show;
    }

    private boolean selectable(Group1MembersModel item) {
        // For example, a manager (myMemberType 2) may pick a plain member but not another manager,
        // the leader (myMemberType 1) may pick both, and no one may pick the leader's own row
        // (type 1).
        return item.members_type != 1 && (myMemberType == 1 || item.members_type != 2);
    }

    @Override
    protected void convert(BaseViewHolder helper, Group1MembersModel item) {
        ImageLoader.url(requestHost, item.avatar).circle().placeholder(R.drawable.user_bg_round).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_role, item.members_type == 1 ? mContext.getString(R.string.owner)
                : item.members_type == 2 ? mContext.getString(R.string.Manager) : "");
        CheckBox check = helper.getView(R.id.cb_member_select);
        // The old listener is removed first, so setting the box below for this item cannot fire a
        // listener left by the item this reused row showed before.
        check.setOnCheckedChangeListener(null);
        // setGone shows the box only in select mode and hides it otherwise.
        helper.setGone(R.id.cb_member_select, showSelect);
        check.setEnabled(selectable(item));
        check.setChecked(item.checked);
        check.setOnCheckedChangeListener((button, isChecked) -> {
            item.checked = isChecked;
            if (isChecked) {
                // A uid is never added twice, however often its box is checked.
                if (!GroupMemberManagerFragment.removeMembersId.contains(item.uid)) {
                    GroupMemberManagerFragment.removeMembersId.add(item.uid);
                }
            } else {
                GroupMemberManagerFragment.removeMembersId.remove(item.uid);
            }
            // The uid is posted after both checking and unchecking.
            LiveEventBus.get(GroupMemberManagerFragment.GROUP_DELETE_UPDATE, String.class).post(item.uid);
        });
    }
}
