/*
 * Shows a list of strings as an endless loop: the adapter reports Integer.MAX_VALUE items and maps
 * each position back onto the real data by modulo.
 */
package com.bramevo.international.ui.live.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bramevo.international.R;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveTopMarkScrollHornAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public LiveTopMarkScrollHornAdapter(@Nullable List<String> data) {
        super(R.layout.item_top_mark_horn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        if (item == null) return;
        TextView tvTopMarkTitle = helper.getView(R.id.tv_top_mark_title);
        tvTopMarkTitle.setText(item);

    }

    @Override
    public int getItemViewType(int position) {
        // With no header and 3 strings, position 7 maps to type index 1. An empty count is raised
        // to 1 so that the modulo never divides by zero.
        int itemCount = getHeaderLayoutCount() + getData().size();
        if (itemCount <= 0) itemCount = 1;
        return super.getItemViewType(position % itemCount);
    }

    @Nullable
    @Override
    public String getItem(int position) {
        // With 3 strings, position 10 returns the string at index 1.
        return super.getItem(position % getData().size());
    }

    @Override
    public int getItemCount() {

        return Integer.MAX_VALUE;

    }

}
