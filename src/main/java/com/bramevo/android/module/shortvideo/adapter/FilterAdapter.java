/*
 * Lists one row per VideoConfigData.FILTER_ID entry, with the check icon on the row at the
 * position CommonModel holds. Tapping a row writes the global current filter id, stores the
 * position in CommonModel, redraws the list, and broadcasts UPDATE_FILTER through ObserverMgr.
 */
package com.bramevo.android.module.shortvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.module.shortvideo.databinding.StvFilterItemBinding;
import com.bramevo.android.module.shortvideo.manager.ObserverMgr;
import com.bramevo.android.module.shortvideo.model.CommonModel;
import com.bramevo.android.module.shortvideo.model.EventType;
import com.bramevo.android.module.shortvideo.utils.VideoConfigData;

/**
 * The filter row (FilterView): one item per VideoConfigData.FILTER_ID, the chosen one marked; a
 * tap makes it the current filter and sends UPDATE_FILTER.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {

    private final Context context;
    private final CommonModel commonModel;

    public FilterAdapter(Context context, CommonModel commonModel) {
        this.context = context;
        this.commonModel = commonModel;
    }

    /**
     * The page, source and tool bar arguments are ignored; it only redraws the rows against the
     * current selection.
     */
    public void switchPage(int type, int from, int toolBarType) {
        notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        // The selection lives in the shared CommonModel rather than in the adapter, so it survives
        // a new adapter.
        commonModel.setSelectFilterPosition(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterHolder(StvFilterItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, final int position) {
        // The row's text is FILTER_ID at the same position, so row n always stands for the nth
        // filter id.
        holder.binding.stvFilterName.setText(VideoConfigData.FILTER_ID[position]);
        holder.binding.stvFilterSelectedIcon.setVisibility(
                position == commonModel.getSelectFilterPosition() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The global id is written before the event goes out, so observers of
                // UPDATE_FILTER read the new filter.
                VideoConfigData.currentFilterId = VideoConfigData.FILTER_ID[position];
                setSelectPosition(position);
                ObserverMgr.getInstance().notifyEvent(EventType.VALUE.UPDATE_FILTER);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the FILTER_ID array; an empty array gives an empty row.
        return VideoConfigData.FILTER_ID.length;
    }

    static class FilterHolder extends RecyclerView.ViewHolder {
        final StvFilterItemBinding binding;

        FilterHolder(StvFilterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
