/*
 * Keeps the list of LiveActionRankMsgModel items that sets the pager's page count. Synchronized
 * methods replace, append or remove items, and each one calls notifyDataSetChanged so the pager
 * counts its pages again.
 */
package com.bramevo.international.ui.live.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bramevo.international.ui.live.model.LiveActionRankMsgModel;

import java.util.ArrayList;
import java.util.List;

public class LiveActionAdapter extends PagerAdapter {

    public List<LiveActionRankMsgModel> items = new ArrayList<>();

    /**
     * If the public items field has been set to null, a new empty list replaces it, so callers
     * never get null.
     */
    public List<LiveActionRankMsgModel> getData() {
        if(items == null){
            items = new ArrayList<>();
        }
        return items;
    }

    @Override public int getCount() {
        return getData().size();
    }

    @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return false;
    }

    /**
     * A null argument simply clears the list. The clear goes through getData() so that items is
     * non-null before addAll runs on it.
     */
    public synchronized void setNewData(List<LiveActionRankMsgModel> datas) {
        if(datas == null){
            datas= new ArrayList<>();
        }
        getData().clear();
        items.addAll(datas);
        notifyDataSetChanged();
    }


    public synchronized void addData(List<LiveActionRankMsgModel> datas) {
        if(datas == null){
            datas= new ArrayList<>();
        }
        getData().addAll(datas);
        notifyDataSetChanged();
    }

    public synchronized void addData(LiveActionRankMsgModel data) {
        getData().add(data);
        notifyDataSetChanged();
    }

    public synchronized void removeData(LiveActionRankMsgModel data) {
        getData().remove(data);
        notifyDataSetChanged();
    }
}
