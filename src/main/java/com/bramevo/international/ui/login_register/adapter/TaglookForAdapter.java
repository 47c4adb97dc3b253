package com.bramevo.international.ui.login_register.adapter;

import android.widget.TextView;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.model.UserTag;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * The register flow's "looking for" tags: each tag's name, shown selected while it is chosen
 * (UserTag.chooseable, which the page toggles on a tap).
 */
public class TaglookForAdapter extends BaseQuickAdapter<UserTag, BaseViewHolder> {
    public IRequestHost requestHost;

    public TaglookForAdapter(IRequestHost requestHost) {
        super(R.layout.item_register_look_for_tag, null);
        this.requestHost = requestHost;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTag item) {
        TextView name = (TextView) helper.itemView;
        name.setText(item.name);
        name.setSelected(item.chooseable);
    }
}
