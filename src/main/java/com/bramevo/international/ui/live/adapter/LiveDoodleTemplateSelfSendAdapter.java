package com.bramevo.international.ui.live.adapter;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * The templates the user made and sent: rename, share and add-to-commonly buttons, which edit
 * mode hides; they are the user's own, so none is removed from here.
 */
public class LiveDoodleTemplateSelfSendAdapter extends LiveDoodleTemplateMeAdapter {

    public LiveDoodleTemplateSelfSendAdapter(IRequestHost requestHost, boolean showAuthor) {
        super(requestHost, showAuthor);
    }

    @Override
    public void convert(BaseViewHolder holder, DoodleTemplateModel item) {
        super.convert(holder, item);
        holder.setGone(R.id.iv_remove, false);
        holder.setGone(R.id.tv_edit_name, !enableEdit);
        holder.addOnClickListener(R.id.tv_edit_name);
    }
}
