package com.bramevo.international.ui.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bramevo.international.R;
import com.bramevo.international.ui.chat.model.GeographicPosModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The places of the send-position screens: name and address of each. Type 0 (the places around
 * the map's centre) marks the picked place; type 1 (keyword search results) shows no mark.
 */
public class PositionAdapter extends BaseAdapter {
    private final Context context;
    private final int type;
    private final List<GeographicPosModel> positions = new ArrayList<>();

    public PositionAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /** Shows a copy of list; later changes to list show after the next call. */
    public void setDataAndNotify(List<GeographicPosModel> list) {
        positions.clear();
        if (list != null) {
            positions.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return positions.size();
    }

    @Override
    public GeographicPosModel getItem(int position) {
        return positions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_send_position, parent, false);
        }
        GeographicPosModel model = positions.get(position);
        TextView name = convertView.findViewById(R.id.tv_name);
        TextView address = convertView.findViewById(R.id.tv_address);
        name.setText(model.addrName);
        address.setText(model.addrDetail);
        address.setVisibility(TextUtils.isEmpty(model.addrDetail) ? View.GONE : View.VISIBLE);
        convertView.findViewById(R.id.iv_selected).setVisibility(type == 0 && model.isSelected ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
