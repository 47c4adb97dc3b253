package com.bramevo.international.ui.profile.adapter;

import com.bramevo.international.R;
import com.bramevo.international.ui.profile.model.SharedEntity;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A row of the share and more menu: each entry's icon and title, with a red dot when it has news. */
public class ShareQuickAdapter extends BaseQuickAdapter<SharedEntity, BaseViewHolder> {

    public ShareQuickAdapter(List<SharedEntity> data) {
        super(R.layout.item_share_quick, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharedEntity item) {
        helper.setImageResource(R.id.iv_share_quick_icon, item.getResId());
        helper.setText(R.id.tv_share_quick_title, item.getTitle());
        helper.setGone(R.id.view_share_quick_dot, item.isShowRedDot());
    }
}
