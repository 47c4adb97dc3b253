/*
 * Shows each option as its name with a checked or unchecked icon, and keeps the single chosen
 * option in currentSelect. Tapping a row makes that row's item the choice and redraws the whole
 * list, so the row chosen before loses its check.
 */
package com.bramevo.international.ui.mine.modify_user_info.adapter;

import android.text.TextUtils;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.databinding.ItemModifyListSingleBinding;
import com.bramevo.international.ui.mine.modify_user_info.ModifyTagModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/** A pick list of the edit-profile dialogs where one option is chosen at a time. */
public class ModifySingleSelectListAdapter extends BaseQuickAdapter<ModifyTagModel, BaseViewHolder> {
    private final IRequestHost requestHost;
    private ModifyTagModel currentSelect;

    public ModifySingleSelectListAdapter(IRequestHost requestHost) {
        super(R.layout.item_modify_list_single);
        this.requestHost = requestHost;
    }

    public ModifyTagModel getCurrentSelect() {
        return currentSelect;
    }

    public void setCurrentSelect(ModifyTagModel currentSelect) {
        this.currentSelect = currentSelect;
        // Refreshes the whole list because both the old and the new chosen rows must change their
        // icon.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ModifyTagModel item) {
        ItemModifyListSingleBinding binding = ItemModifyListSingleBinding.bind(helper.itemView);
        binding.tvItemName.setText(item.name);
        // Rows are matched by id with TextUtils.equals, so a model rebuilt with the same id still
        // counts as chosen. A null currentSelect leaves every row unchecked.
        boolean selected = currentSelect != null && TextUtils.equals(currentSelect.id, item.id);
        binding.imgSelect.setImageResource(selected ? R.drawable.icon_modify_checked_ : R.drawable.icon_modify_unchecked_);
        binding.root.setOnClickListener(v -> setCurrentSelect(item));
    }
}
