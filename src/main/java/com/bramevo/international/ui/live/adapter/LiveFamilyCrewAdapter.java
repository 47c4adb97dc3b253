package com.bramevo.international.ui.live.adapter;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.FamilyCrewModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * A family's members, ranked: avatar, name, level and a manager mark. A member row swipes open its
 * remove menu ("right") only while removing is allowed (the leader and managers may remove) and
 * never for the leader's own row.
 */
public class LiveFamilyCrewAdapter extends BaseQuickAdapter<FamilyCrewModel, BaseViewHolder> {
    private final IRequestHost requestHost;
    private String leaderUid = "";
    private boolean canRightSwipe;

    /** role: the viewer's role in the family (1 leader, 3 manager, 2 member). */
    public LiveFamilyCrewAdapter(IRequestHost requestHost, int role) {
        super(R.layout.item_family_crew);
        this.requestHost = requestHost;
        this.canRightSwipe = role == 1 || role == 3;
    }

    public LiveFamilyCrewAdapter(IRequestHost requestHost, String leaderUid) {
        super(R.layout.item_family_crew);
        this.requestHost = requestHost;
        this.leaderUid = leaderUid == null ? "" : leaderUid;
    }

    public void setCanRightSwipe(boolean canRightSwipe) {
        this.canRightSwipe = canRightSwipe;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyCrewModel model) {
        holder.setText(R.id.tv_rank, String.valueOf(holder.getAdapterPosition() - getHeaderLayoutCount() + 1));
        if (model.user_info != null) {
            ImageLoader.url(requestHost, model.user_info.avatar == null ? "" : model.user_info.avatar)
                    .circle()
                    .placeholder(R.drawable.user_bg_round_black)
                    .into(holder.getView(R.id.iv_avatar));
            holder.setText(R.id.tv_name, model.user_info.name == null ? "" : model.user_info.name);
            holder.setText(R.id.tv_level, "LV." + model.user_info.anchor_level);
        }
        boolean leader = model.role == 1 || (model.user_info != null && leaderUid.equals(model.user_info.uid));
        holder.setGone(R.id.iv_manager, model.role == 3);
        holder.setGone(R.id.right, canRightSwipe && !leader);
        holder.addOnClickListener(R.id.right, R.id.iv_avatar);
    }
}
