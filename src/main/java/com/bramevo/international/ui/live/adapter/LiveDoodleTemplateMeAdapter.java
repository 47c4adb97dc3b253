/*
 * Adds one edit switch to the template cards, shared by every row. With edit off, a card shows its
 * share and add-to-commonly buttons; with edit on, it shows only the remove button.
 */
package com.bramevo.international.ui.live.adapter;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * The user's own and collected templates: share and add-to-commonly buttons; in edit mode each
 * card shows its remove button instead.
 */
public class LiveDoodleTemplateMeAdapter extends LiveDoodleTemplateHotAdapter {
    public boolean enableEdit;

    public LiveDoodleTemplateMeAdapter(IRequestHost requestHost, boolean showAuthor) {
        super(requestHost, showAuthor);
    }

    /**
     * notifyDataSetChanged rebinds every visible card, so all of them switch mode together.
     */
    public void setEnableEdit(boolean enableEdit) {
        this.enableEdit = enableEdit;
        notifyDataSetChanged();
    }

    public boolean getEnableEdit() {
        return enableEdit;
    }

    @Override
    public void convert(BaseViewHolder holder, DoodleTemplateModel item) {
        super.convert(holder, item);
        // enableEdit true shows the remove button and hides share and add-to-commonly; false does
        // the reverse.
        holder.setGone(R.id.iv_remove, enableEdit);
        holder.setGone(R.id.tv_share_doodle, !enableEdit);
        holder.setGone(R.id.tv_add_commonly, !enableEdit);
        holder.addOnClickListener(R.id.iv_remove, R.id.tv_share_doodle, R.id.tv_add_commonly);
    }
}
