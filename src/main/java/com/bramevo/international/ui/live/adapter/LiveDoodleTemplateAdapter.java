package com.bramevo.international.ui.live.adapter;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * The strip of the user's commonly used templates: cover and title only; a tap on the item opens
 * its preview.
 */
public class LiveDoodleTemplateAdapter extends LiveDoodleTemplateHotAdapter {

    public LiveDoodleTemplateAdapter(IRequestHost requestHost) {
        super(requestHost, false);
    }

    @Override
    public void convert(BaseViewHolder holder, DoodleTemplateModel item) {
        super.convert(holder, item);
        holder.setGone(R.id.iv_like, false);
        holder.setGone(R.id.tv_count, false);
        holder.setGone(R.id.tv_hot, false);
    }
}
