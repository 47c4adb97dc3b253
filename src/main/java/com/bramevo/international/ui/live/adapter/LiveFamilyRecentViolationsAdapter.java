/*
 * Binds each FamilyRecentViolationModel to one two-text row: the formatted time of the violation,
 * then the member's name and the violation text.
 */
package com.bramevo.international.ui.live.adapter;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.FamilyRecentViolationModel;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * A family's recent violations, one line each: the time and the member's violation.
 */
public class LiveFamilyRecentViolationsAdapter extends BaseQuickAdapter<FamilyRecentViolationModel, BaseViewHolder> {
    public IRequestHost requestHost;

    public LiveFamilyRecentViolationsAdapter(IRequestHost requestHost) {
        super(R.layout.item_family_recent_violations);
        this.requestHost = requestHost;
    }

    @Override
    public void convert(BaseViewHolder holder, FamilyRecentViolationModel model) {
        // create_time is multiplied by 1000 before it is formatted, so a value of 60 becomes 60000
        // milliseconds.
        holder.setText(R.id.tv_time, DateUtils.format("yyyy-MM-dd HH:mm", model.create_time * 1000));
        // Gives "Moon: spam" for name "Moon" and content "spam". A null name drops the whole
        // "name: " prefix, and a null content adds nothing.
        holder.setText(R.id.tv_violations, (model.name == null ? "" : model.name + ": ") + (model.content == null ? "" : model.content));
    }
}
