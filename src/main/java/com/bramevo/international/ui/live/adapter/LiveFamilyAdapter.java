/*
 * Binds each FamilyModel to an item_family_square row with its emblem, name and shortened month
 * power. When enablePosition is on, the name is prefixed with the family's 1-based place, counted
 * after any header views.
 */
package com.bramevo.international.ui.live.adapter;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.family.model.FamilyModel;
import com.bramevo.international.ui.live.util.UnitUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * The old family lists (local, new stars, search): each family's emblem, name and month power;
 * with the position enabled (the default) the name starts with the family's place in the list.
 */
public class LiveFamilyAdapter extends BaseQuickAdapter<FamilyModel, BaseViewHolder> {
    private final IRequestHost requestHost;
    /**
     * On by default, so the place number shows unless it is turned off.
     */
    private boolean enablePosition = true;

    public LiveFamilyAdapter(IRequestHost requestHost) {
        super(R.layout.item_family_square);
        this.requestHost = requestHost;
    }

    /**
     * Nothing is redrawn here: the change applies only to rows bound afterward, so set it before
     * the data arrives.
     */
    public void setEnablePosition(boolean enablePosition) {
        this.enablePosition = enablePosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyModel family) {
        // A null avatar is passed to the loader as an empty string.
        ImageLoader.url(requestHost, family.avatar == null ? "" : family.avatar)
                .placeholder(R.drawable.user_bg_round_black)
                .into(holder.getView(R.id.img_header));
        String name = family.name == null ? "" : family.name;
        if (enablePosition) {
            // Header views are subtracted so the first family is 1. With one header, adapter
            // position 1 gives 1 - 1 + 1 = 1, which shows "1. Name".
            name = (holder.getAdapterPosition() - getHeaderLayoutCount() + 1) + ". " + name;
        }
        holder.setText(R.id.tv_name, name);
        // month_power is shortened by UnitUtils.conversionShort, using the adapter's context.
        holder.setText(R.id.tv_content, UnitUtils.conversionShort(mContext, family.month_power));
        // The join button is always hidden in these lists.
        holder.setGone(R.id.tv_join, false);
    }
}
