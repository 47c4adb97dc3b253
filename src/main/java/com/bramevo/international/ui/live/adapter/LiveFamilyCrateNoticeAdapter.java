/*
 * Shows a list of strings one row each, putting each paragraph in the row's title view in list
 * order.
 */
package com.bramevo.international.ui.live.adapter;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * The paragraphs of the family agreement, one text row each, in the order given.
 */
public class LiveFamilyCrateNoticeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final IRequestHost requestHost;

    public LiveFamilyCrateNoticeAdapter(IRequestHost requestHost) {
        super(R.layout.item_family_protocol_content);
        this.requestHost = requestHost;
    }

    @Override
    protected void convert(BaseViewHolder holder, String paragraph) {
        // The paragraph is set as it is, with no formatting.
        holder.setText(R.id.tv_title, paragraph);
    }
}
