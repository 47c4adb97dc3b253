/*
 * Fills a grid of group categories. Each cell shows an icon and a label taken from the resource
 * ids held in its entry. The final entry is drawn as an empty black cell, with its icon and label
 * hidden and a black background. Every other cell shows both views and gets back the background
 * its layout first had.
 */
package com.bramevo.international.ui.group.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.international.R;
import com.bramevo.international.ui.group.model.GroupTypeCustomEntity;

import java.util.List;

/**
 * 群分类的grid显示
 */
public class GroupTypesAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list; its last element is always rendered as the blank black cell.
     */
    private List<GroupTypeCustomEntity> typeList;
    private LayoutInflater inflater;

    public GroupTypesAdapter(Context context, List<GroupTypeCustomEntity> list) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.typeList = list;
    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    @Override
    public GroupTypeCustomEntity getItem(int position) {
        // Returns the entry type directly, so callers can read imgID and textID without a cast.
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.grid_item_group_types, null);
            ViewHolder.setIcon(holder, (ImageView) convertView.findViewById(R.id.gt_img));
            ViewHolder.setText2(holder, (TextView) convertView.findViewById(R.id.gt_text));
            // The layout's own background is saved when the cell is inflated, before any black is
            // applied, so the cell can be restored later.
            holder.background = convertView.getBackground();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GroupTypeCustomEntity customEntity = typeList.get(position);
        // imgID and textID are resource ids; setText with an int resolves a string resource.
        ViewHolder.getIcon(holder).setImageResource(customEntity.imgID);
        ViewHolder.getText(holder).setText(customEntity.textID);

        // Cells are recycled, so the visible branch restores the original background in place of
        // the black background set on the last cell.
        if (position == typeList.size() - 1) {
            //最后一个不可见
            ViewHolder.getIcon(holder).setVisibility(View.INVISIBLE);
            ViewHolder.getText(holder).setVisibility(View.INVISIBLE);
            // Applied only to the final position; with 9 entries, position 8 is the black cell.
            convertView.setBackgroundResource(R.color.common_black);
        } else {
            ViewHolder.getIcon(holder).setVisibility(View.VISIBLE);
            ViewHolder.getText(holder).setVisibility(View.VISIBLE);
            // Puts back the background saved at inflation, covering a reused cell that was last
            // the black one.
            convertView.setBackgroundDrawable(holder.background);
        }
        return convertView;
    }

    private static class ViewHolder {
        private ImageView icon;
        private TextView text;
        /**
         * The background the cell's layout gave it, kept so it can be put back on reuse.
         */
        private Drawable background;

        public static ImageView getIcon(ViewHolder holder) {
            return holder.icon;
        }

        public static ImageView setIcon(ViewHolder holder, ImageView icon) {
            holder.icon = icon;
            return icon;
        }

        public static TextView getText(ViewHolder holder) {
            return holder.text;
        }

        /**
         * Stores the label view that getText later returns.
         */
        public static TextView setText2(ViewHolder holder, TextView text) {
            holder.text = text;
            return text;
        }
    }
}
