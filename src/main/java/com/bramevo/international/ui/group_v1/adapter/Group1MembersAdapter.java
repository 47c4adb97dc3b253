package com.bramevo.international.ui.group_v1.adapter;

import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_v1.model.Group1MembersModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * A strip of a group's members' avatars, the leader (the first member) marked when the page asks
 * for it, cut to as many as the strip holds, and, if asked, a cell to add members at its end.
 */
public class Group1MembersAdapter extends BaseQuickAdapter<Group1MembersModel, BaseViewHolder> {
    private final IRequestHost requestHost;
    private boolean visibleMemberMantleView;
    private int maxCount = Integer.MAX_VALUE;

    public Group1MembersAdapter(IRequestHost requestHost) {
        super(R.layout.item_group1_member);
        this.requestHost = requestHost;
    }

    /** Whether the strip ends with a cell to add members. */
    public void setVisibleAddView(boolean visible) {
        removeAllFooterView();
        if (visible && getRecyclerView() != null) {
            ImageView add = new ImageView(getRecyclerView().getContext());
            add.setImageResource(R.drawable.icon_msg_group_avatar_default);
            addFooterView(add);
        }
    }

    /** Whether the leader's avatar carries the leader's mark. */
    public void setVisibleMemberMantleView(boolean visible) {
        visibleMemberMantleView = visible;
        notifyDataSetChanged();
    }

    /** The most members the strip shows. */
    public void setMaxCount(int maxCount) {
        this.maxCount = Math.max(0, maxCount);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int members = getData().size();
        return super.getItemCount() - members + Math.min(members, maxCount);
    }

    @Override
    public int getItemViewType(int position) {
        int members = getData().size();
        int shown = Math.min(members, maxCount);
        int hidden = position < getHeaderLayoutCount() + shown ? 0 : members - shown;
        return super.getItemViewType(position + hidden);
    }

    @Override
    protected void convert(BaseViewHolder helper, Group1MembersModel item) {
        ImageView avatar = helper.getView(R.id.iv_avatar);
        ImageLoader.url(requestHost, item.avatar).circle().placeholder(R.drawable.user_bg_round).into(avatar);
        boolean leader = helper.getLayoutPosition() - getHeaderLayoutCount() == 0;
        helper.setGone(R.id.iv_group_leader, visibleMemberMantleView && leader);
        helper.setGone(R.id.iv_online, false);
        helper.addOnClickListener(R.id.iv_avatar);
    }
}
