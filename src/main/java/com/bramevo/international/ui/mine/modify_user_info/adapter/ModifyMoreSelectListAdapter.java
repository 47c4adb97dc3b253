/*
 * Draws each tag option with a check mark when it is in currentSelect, matching options to rows by
 * id rather than by object. A row tap goes through toggle, which changes currentSelect, redraws
 * every row and then tells the click listener. A dialog reads its result back through
 * getCurrentSelect.
 */
package com.bramevo.international.ui.mine.modify_user_info.adapter;

import android.text.TextUtils;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.databinding.ItemModifyListSingleBinding;
import com.bramevo.international.ui.mine.modify_user_info.ModifyTagModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A pick list of the edit-profile dialogs where several options are chosen, up to a limit: a tap
 * toggles an option, a tap on an unchosen one once the limit is reached does nothing.
 */
public class ModifyMoreSelectListAdapter extends BaseQuickAdapter<ModifyTagModel, BaseViewHolder> {

    public interface OnClickListener {
        void onClick();
    }

    private final IRequestHost requestHost;
    /**
     * Never null. setCurrentSelect keeps the caller's list itself, so toggles change that list in
     * place.
     */
    private List<ModifyTagModel> currentSelect = new ArrayList<>();
    /**
     * MAX_VALUE means no limit until setMaxSelectCount is called; a limit of 0 or less refuses
     * every addition, though removals still work.
     */
    private int maxSelectCount = Integer.MAX_VALUE;
    private OnClickListener clickListener;

    public ModifyMoreSelectListAdapter(IRequestHost requestHost) {
        super(R.layout.item_modify_list_single);
        this.requestHost = requestHost;
    }

    public List<ModifyTagModel> getCurrentSelect() {
        return currentSelect;
    }

    /**
     * Passing null starts a fresh empty list; rows are redrawn but the click listener is not told.
     */
    public void setCurrentSelect(List<ModifyTagModel> currentSelect) {
        this.currentSelect = currentSelect == null ? new ArrayList<>() : currentSelect;
        notifyDataSetChanged();
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Linear scan by id with TextUtils.equals, so an equal-id copy from another list counts as
     * chosen, and two null ids match.
     */
    private int indexOfSelected(ModifyTagModel item) {
        for (int i = 0; i < currentSelect.size(); i++) {
            if (TextUtils.equals(currentSelect.get(i).id, item.id)) {
                return i;
            }
        }
        return -1;
    }

    /** Toggles item; false when it could not be chosen because the limit is reached. */
    public boolean toggle(ModifyTagModel item) {
        // With limit 3 and 3 chosen, tapping a chosen option removes it (2 left) and returns true.
        // Tapping an unchosen one returns false, with no redraw and no listener call.
        int index = indexOfSelected(item);
        if (index >= 0) {
            currentSelect.remove(index);
        } else if (currentSelect.size() < maxSelectCount) {
            currentSelect.add(item);
        } else {
            return false;
        }
        notifyDataSetChanged();
        // Runs after the list change and the redraw, so the listener sees the updated
        // currentSelect.
        if (clickListener != null) {
            clickListener.onClick();
        }
        return true;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModifyTagModel item) {
        ItemModifyListSingleBinding binding = ItemModifyListSingleBinding.bind(helper.itemView);
        binding.tvItemName.setText(item.name);
        // Recomputed on each bind, so a recycled row never keeps a stale check mark.
        boolean selected = indexOfSelected(item) >= 0;
        binding.imgSelect.setImageResource(selected ? R.drawable.icon_modify_checked_ : R.drawable.icon_modify_unchecked_);
        binding.root.setOnClickListener(v -> toggle(item));
    }
}
