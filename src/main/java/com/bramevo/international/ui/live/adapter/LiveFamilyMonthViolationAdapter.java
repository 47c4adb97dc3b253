/*
 * Binds each FamilyMonthViolationModel to one two-text row: the month on the left and the member
 * name with the count on the right.
 */
package com.bramevo.international.ui.live.adapter;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.FamilyMonthViolationModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * The members' violation counts of a month, one line each: the month and the member with the count.
 */
public class LiveFamilyMonthViolationAdapter extends BaseQuickAdapter<FamilyMonthViolationModel, BaseViewHolder> {
    public IRequestHost requestHost;

    public LiveFamilyMonthViolationAdapter(IRequestHost requestHost) {
        super(R.layout.item_family_recent_violations);
        this.requestHost = requestHost;
    }

    @Override
    public void convert(BaseViewHolder holder, FamilyMonthViolationModel model) {
        // A null month shows as empty text.
        holder.setText(R.id.tv_time, model.month == null ? "" : model.month);
        // The count follows an "x": name "Moon" with count 3 shows "Moon x3", and a null name
        // leaves " x3".
        holder.setText(R.id.tv_violations, (model.name == null ? "" : model.name) + " x" + model.count);
    }
}
