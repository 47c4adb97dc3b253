/*
 * The adapter keeps the caller's list by reference. Each row is a vertical LinearLayout holding a
 * section header and a group item, built once and then reused through convertView. isSectionStart
 * compares each row's getType with the row above to decide whether the header shows. Rows of one
 * kind must therefore sit next to each other to get one header per section. Empty texts hide their
 * views but keep their space.
 */
package com.bramevo.international.ui.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.group.model.BluedMyAllGroupLists;
import com.bramevo.international.utils.AreaUtils;

import java.util.List;

/**
 * The user's groups, in the order the page gives them (created, managed, joined): each row the
 * group's picture, name, member count, city and distance; the first row of each kind carries its
 * section's name above it.
 */
public class MyGroupListsAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final IRequestHost requestHost;
    private final List<BluedMyAllGroupLists> groups;

    public MyGroupListsAdapter(Context context, IRequestHost requestHost, List<BluedMyAllGroupLists> groups) {
        this.inflater = LayoutInflater.from(context);
        this.requestHost = requestHost;
        this.groups = groups;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public BluedMyAllGroupLists getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id changes when rows are added or removed above it.
        return position;
    }

    /** Whether the row opens a section: the first row, or one of another kind than the row above. */
    public boolean isSectionStart(int position) {
        // For example, with types A, A, B, rows 0 and 2 show a header and row 1 does not. Row 0
        // never reads position - 1.
        return position == 0 || groups.get(position - 1).getType() != groups.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The header is added before the item, which is why getChildAt(0) below is always the
        // header.
        if (convertView == null) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.addView(inflater.inflate(R.layout.item_group_title, row, false));
            row.addView(inflater.inflate(R.layout.item_group_my_group, row, false));
            convertView = row;
        }
        BluedMyAllGroupLists group = groups.get(position);
        View header = ((LinearLayout) convertView).getChildAt(0);
        // Visibility is set on every row because a reused view may still carry the previous row's
        // state. The header text is set even when the header is hidden.
        header.setVisibility(isSectionStart(position) ? View.VISIBLE : View.GONE);
        ((TextView) header.findViewById(R.id.tv_title)).setText(group.getHeader_name());

        ImageView avatar = convertView.findViewById(R.id.iv_group_avatar);
        // An empty avatar URL shows the placeholder drawable directly instead of starting a load.
        if (StringUtils.isEmpty(group.getGroups_avatar())) {
            avatar.setImageResource(R.drawable.group_bg_round_black);
        } else {
            ImageLoader.url(requestHost, group.getGroups_avatar()).placeholder(R.drawable.group_bg_round_black).circle().into(avatar);
        }
        setText(convertView.findViewById(R.id.tv_group_name), group.getGroups_name());
        setText(convertView.findViewById(R.id.tv_group_num), group.getGroups_members_count());
        // Only a non-empty city goes through AreaUtils.getAreaTxt. Otherwise null is passed, which
        // hides the view.
        setText(convertView.findViewById(R.id.tv_group_location),
                StringUtils.isEmpty(group.getGroups_city()) ? null : AreaUtils.getAreaTxt(group.getGroups_city()));
        setText(convertView.findViewById(R.id.tv_group_distance), group.getGroups_distance());
        return convertView;
    }

    private static void setText(TextView view, String text) {
        // INVISIBLE rather than GONE keeps the row's layout in place when a field is missing.
        view.setVisibility(StringUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        view.setText(text);
    }
}
