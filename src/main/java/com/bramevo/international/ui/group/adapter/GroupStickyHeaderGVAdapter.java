/*
 * Feeds a grid that has sticky section headers. Each cell shows an entry's tags. The header id for
 * a position is that entry's type, so the grid can tell where sections begin. The header view
 * shows the name of the entry at the position it is asked about. Cells and headers each reuse
 * views through their own holder kept in the view tag.
 */
package com.bramevo.international.ui.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bramevo.android.framework.view.stickygridheaders.StickyGridHeadersSimpleAdapter;
import com.bramevo.international.R;
import com.bramevo.international.ui.group.model.BluedGroupTypeGridItem;

import java.util.List;

public class GroupStickyHeaderGVAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {
    private LayoutInflater inflater;
    private List<BluedGroupTypeGridItem> groupTypes;

    public GroupStickyHeaderGVAdapter(Context context, List<BluedGroupTypeGridItem> groupTypes) {
        inflater = LayoutInflater.from(context);
        this.groupTypes = groupTypes;
    }

    @Override
    public int getCount() {
        return groupTypes.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Positions whose entries share a type return the same header id, which is how the
        // sticky-header grid decides they belong to one section.
        return groupTypes.get(position).getType();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.group_type_grid_header, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tvHeader);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // The title comes from the entry at the given position, so all entries of one type should
        // carry the same name to keep a section's header consistent.
        holder.titleView.setText(groupTypes.get(position).getName());
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return groupTypes.get(position);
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
            convertView = inflater.inflate(R.layout.group_type_grid_item, null);
            // The tag view is found once per new cell and kept in the holder for reuse.
            holder.tagView = (TextView) convertView.findViewById(R.id.tv_group_type_tag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each cell shows only the entry's tags text.
        holder.tagView.setText(groupTypes.get(position).getTags());
        return convertView;
    }

    private class ViewHolder {
        private TextView tagView;
    }

    private class HeaderViewHolder {
        private TextView titleView;
    }
}
