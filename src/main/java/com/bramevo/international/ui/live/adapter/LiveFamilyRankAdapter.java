/*
 * Binds each FamilyModel to an item_family_square row, showing the emblem, the name and the month
 * power shortened by UnitUtils. It uses the same row layout as LiveFamilyAdapter, but never adds a
 * place number to the name.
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
 * The family rank list below the top three: each family's emblem, name and month power.
 */
public class LiveFamilyRankAdapter extends BaseQuickAdapter<FamilyModel, BaseViewHolder> {
    private final IRequestHost requestHost;

    public LiveFamilyRankAdapter(IRequestHost requestHost) {
        super(R.layout.item_family_square);
        this.requestHost = requestHost;
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyModel family) {
        // A null avatar is passed to the loader as an empty string.
        ImageLoader.url(requestHost, family.avatar == null ? "" : family.avatar)
                .placeholder(R.drawable.user_bg_round_black)
                .into(holder.getView(R.id.img_header));
        // The name is shown without a place prefix, and a null name shows as empty text.
        holder.setText(R.id.tv_name, family.name == null ? "" : family.name);
        holder.setText(R.id.tv_content, UnitUtils.conversionShort(mContext, family.month_power));
        // The join button is always hidden in this list.
        holder.setGone(R.id.tv_join, false);
    }
}
