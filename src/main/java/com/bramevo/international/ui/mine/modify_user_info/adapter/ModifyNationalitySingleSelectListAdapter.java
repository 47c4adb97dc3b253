/*
 * Draws each country with its flag and checks the one whose id matches currentSelect. A row tap
 * passes that row's item to setCurrentSelect, which redraws all rows and then tells the listener.
 * This also happens when the chosen country is tapped again and when code sets the choice,
 * including null, which clears it.
 */
package com.bramevo.international.ui.mine.modify_user_info.adapter;

import android.text.TextUtils;

import com.bramevo.international.R;
import com.bramevo.international.databinding.ItemModifyListNationalityBinding;
import com.bramevo.international.ui.mine.modify_user_info.ModifyTagModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/** The nationality pick list: each country with its flag, one chosen at a time. */
public class ModifyNationalitySingleSelectListAdapter extends BaseQuickAdapter<ModifyTagModel, BaseViewHolder> {
    /** Told after each change of the chosen country. */
    public interface OnSelectChangedListener {
        void onSelectChanged();
    }

    private final OnSelectChangedListener selectChangedListener;
    /**
     * Null while nothing is chosen; no row is checked then.
     */
    private ModifyTagModel currentSelect;

    public ModifyNationalitySingleSelectListAdapter(OnSelectChangedListener selectChangedListener) {
        super(R.layout.item_modify_list_nationality);
        this.selectChangedListener = selectChangedListener;
    }

    public ModifyTagModel getCurrentSelect() {
        return currentSelect;
    }

    /**
     * With Spain chosen, tapping France unchecks Spain, checks France, then calls onSelectChanged.
     */
    public void setCurrentSelect(ModifyTagModel currentSelect) {
        this.currentSelect = currentSelect;
        notifyDataSetChanged();
        if (selectChangedListener != null) {
            selectChangedListener.onSelectChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ModifyTagModel item) {
        ItemModifyListNationalityBinding binding = ItemModifyListNationalityBinding.bind(helper.itemView);
        binding.tvItemName.setText(item.name);
        if (item.resId != 0) {
            binding.imgItemMark.setImageResource(item.resId);
        } else {
            // Rows are recycled, so a country with resId 0 would otherwise show the previous row's
            // flag.
            binding.imgItemMark.setImageDrawable(null);
        }
        // Matched by id, so an equal-id copy from elsewhere still shows as chosen.
        boolean selected = currentSelect != null && TextUtils.equals(currentSelect.id, item.id);
        binding.imgSelect.setImageResource(selected ? R.drawable.icon_modify_checked_ : R.drawable.icon_modify_unchecked_);
        binding.getRoot().setOnClickListener(v -> setCurrentSelect(item));
    }
}
