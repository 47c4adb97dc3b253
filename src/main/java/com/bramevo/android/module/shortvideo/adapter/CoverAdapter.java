/*
 * Shows cover thumbnails with the chosen one at full opacity and a selected icon, and the rest
 * dimmed to 0.6. Selection is held in selectPosition and in the drawable of the last tapped image.
 * Each change notifies the old position and then the new one, so both items rebind with the right
 * look.
 */
package com.bramevo.android.module.shortvideo.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.model.TrimDataModel;

/**
 * select cover
 *
 */

public class CoverAdapter extends RecyclerView.Adapter<CoverAdapter.CoverItemViewHolder> {

    private  TrimDataModel trimData;
    private Drawable selectedDrawable;
    /**
     * Starts at 0, so the first item is selected before any tap; selectedDrawable stays null until
     * a thumbnail is tapped.
     */
    private int selectPosition = 0;

    public CoverAdapter(TrimDataModel trimData) {
        this.trimData = trimData;
    }

    @NonNull
    @Override
    public CoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cover_item, parent, false);
        return new CoverItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public Drawable getSelectedCoverDrawable() {
        return selectedDrawable;
    }

    /**
     * Notifies the old position before overwriting it so that item redraws as unselected; unlike a
     * tap, this leaves selectedDrawable unchanged.
     */
    public void setSelectedPosion(int position) {
        notifyItemChanged(selectPosition);
        selectPosition = position;
        notifyItemChanged(selectPosition);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull final CoverItemViewHolder holder, final int position) {

        //Default set selected
        holder.selectedIcon.setVisibility(View.GONE);
        // The icon is hidden first and shown only for the selected item, so a recycled holder
        // never keeps a stale selected icon.
        if (selectPosition == position) {
            holder.coverImage.setAlpha(1.0f);
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.coverImage.setAlpha(0.6f);
        }
        holder.coverImage.setTag(position);
        holder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the position from this bind, so the listener is replaced on each bind;
                // the drawable is read from the tapped ImageView.
                CoverAdapter.this.notifyItemChanged(selectPosition);
                selectPosition = position;
                selectedDrawable = ((ImageView) v).getDrawable();
                CoverAdapter.this.notifyItemChanged(selectPosition);

            }
        });

    }

    public class CoverItemViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        ImageView selectedIcon;

        public CoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.stv_cover_img);
            selectedIcon = itemView.findViewById(R.id.stv_cover_selected_icon);
        }
    }

}
