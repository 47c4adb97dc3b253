package com.bramevo.international.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.bramevo.international.ui.profile.model.UserTag;

import java.util.List;

/**
 * The "looking for" and languages pick lists: one checkable row per tag, checked while the tag's
 * checked flag is 1. The pages flip the flags on a row click and call notifyDataSetChanged.
 */
public class UserLookingForOverseaAdapter extends BaseAdapter {
    public Context context;
    public List<UserTag> tags;

    public UserLookingForOverseaAdapter(Context context, List<UserTag> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public UserTag getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) convertView;
        if (row == null) {
            row = (CheckedTextView) LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        UserTag tag = getItem(position);
        row.setText(tag.name);
        row.setChecked(tag.checked == 1);
        return row;
    }
}
