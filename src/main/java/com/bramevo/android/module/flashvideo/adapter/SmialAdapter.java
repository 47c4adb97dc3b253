/*
 * Feeds a RecyclerView with one image cell per EmjoyModle in a caller-supplied list, reporting
 * taps to an optional listener. onCreateViewHolder inflates adapter_smial_item into a
 * SmialAdapterHolder, and onBindViewHolder looks up the model by position and hands model and
 * position to bindData, which sets the image and installs the click handler. The list is kept by
 * reference, so the count and the bound items follow whatever the list holds when the RecyclerView
 * asks.
 */
package com.bramevo.android.module.flashvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.module.flashvideo.R;
import com.bramevo.android.module.flashvideo.model.EmjoyModle;

import java.util.List;

public class SmialAdapter extends RecyclerView.Adapter{
    public LayoutInflater inflater;
    public OnItemClickListener itemClickListener;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null, since
     * getItemCount calls size on it.
     */
    public List<EmjoyModle> items;
    public interface OnItemClickListener{
        void onItemClick(int Pos,EmjoyModle modle);
    }
    public SmialAdapter(final Context context,List<EmjoyModle> items,OnItemClickListener itemClickListener) {
        inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
        this.items = items;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates nothing but SmialAdapterHolder
        // instances.
        SmialAdapterHolder smialAdapter = (SmialAdapterHolder) holder;
        EmjoyModle modle = items.get(position);
        smialAdapter.bindData(modle,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_smial_item,parent,false);
        return new SmialAdapterHolder(view);
    }
    public class SmialAdapterHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public SmialAdapterHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_smial_item);
        }
        /**
         * A null model skips both the image and the listener, leaving the holder as it was last
         * bound. The position is captured at bind time, so a tap reports the index the row had at
         * its latest bind.
         */
        public void bindData(final EmjoyModle modle ,final int position){
            if(modle != null){
                imageView.setImageResource(modle.imageRes);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked at tap time, so a null listener passed to the constructor makes
                        // taps do nothing.
                        if(itemClickListener != null){
                            itemClickListener.onItemClick(position, modle);
                        }
                    }
                });
            }
        }
    }
}
