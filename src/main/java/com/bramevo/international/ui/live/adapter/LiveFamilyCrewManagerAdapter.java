package com.bramevo.international.ui.live.adapter;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.FamilyCrewManagerInfo;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * The rows of a family's manager page: managers (item_type 0, the action removes) and members who
 * may be appointed (item_type 1, the action appoints). The row's "right" view opens the action.
 */
public class LiveFamilyCrewManagerAdapter extends BaseQuickAdapter<FamilyCrewManagerInfo, BaseViewHolder> {
    private final IRequestHost requestHost;

    public LiveFamilyCrewManagerAdapter(IRequestHost requestHost) {
        super(R.layout.item_family_crew_manager_crew);
        this.requestHost = requestHost;
    }

    /** Redraws every row after rows were changed in place. */
    public void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyCrewManagerInfo info) {
        holder.setText(R.id.tv_rank, String.valueOf(holder.getAdapterPosition() - getHeaderLayoutCount() + 1));
        if (info.user != null) {
            ImageLoader.url(requestHost, info.user.avatar == null ? "" : info.user.avatar)
                    .circle()
                    .placeholder(R.drawable.user_bg_round_black)
                    .into(holder.getView(R.id.iv_avatar));
            holder.setText(R.id.tv_name, info.user.name == null ? "" : info.user.name);
            holder.setText(R.id.tv_level, "LV." + info.user.anchor_level);
        }
        holder.setGone(R.id.tv_crew, info.item_type == 0);
        holder.addOnClickListener(R.id.right);
    }
}
