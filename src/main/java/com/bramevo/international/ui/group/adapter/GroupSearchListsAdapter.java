/*
 * Shows group search results as rows with avatar, name, member count, city and distance. Each text
 * field is optional. A non-empty value makes its view visible and fills it. An empty value hides
 * the view with INVISIBLE, so the row keeps its layout. Both branches set visibility on every bind
 * because a reused row may have hidden or shown that view for another group. An empty avatar URL
 * shows the placeholder drawable instead of starting a load. Image loads go through the request
 * host the caller supplies.
 */
package com.bramevo.international.ui.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.BlueAppLocal;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.group.model.BluedGroupLists;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.ResourceUtils;

import java.util.List;

public class GroupSearchListsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<BluedGroupLists> groupList;
    /**
     * Passed to every avatar load so the loads follow the caller's request lifecycle.
     */
    private IRequestHost requestHost;

    public GroupSearchListsAdapter(Context context, IRequestHost requestHost, List<BluedGroupLists> groupList) {
        this.groupList = groupList;
        this.inflater = LayoutInflater.from(context);
        this.requestHost = requestHost;
    }

    @Override
    public int getCount() {
        return groupList.size();
    }

    @Override
    public Object getItem(int position) {
        return groupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The entry is read before the row is prepared and used for every field below.
        BluedGroupLists group = groupList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against the parent without attaching gives the row the parent's layout
            // params, while the list view still adds the row itself.
            convertView = inflater.inflate(R.layout.item_group_my_group, parent, false);
            // Child views are looked up once per new row and stored in the holder through its
            // static setters.
            ViewHolder.setAvatar(holder, (ImageView) convertView.findViewById(R.id.iv_group_avatar));
            ViewHolder.setName(holder, (TextView) convertView.findViewById(R.id.tv_group_name));
            ViewHolder.setNum(holder, (TextView) convertView.findViewById(R.id.tv_group_num));
            ViewHolder.setLocation(holder, (TextView) convertView.findViewById(R.id.tv_group_location));
            ViewHolder.setDistance(holder, (TextView) convertView.findViewById(R.id.tv_group_distance));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Setting the placeholder directly when there is no URL also replaces any avatar a reused
        // row was still showing.
        if(!StringUtils.isEmpty(group.getGroups_avatar())) {
            ImageLoader.url(requestHost,group.getGroups_avatar()).placeholder(R.drawable.group_bg_round_black).circle()
                    .into(ViewHolder.getAvatar(holder));
        }else{
            ViewHolder.getAvatar(holder).setImageResource(R.drawable.group_bg_round_black);
        }

        if(!StringUtils.isEmpty(group.getGroups_name())) {
            ViewHolder.getName(holder).setVisibility(View.VISIBLE);
            ViewHolder.getName(holder).setText(group.getGroups_name());
        }else{
            // INVISIBLE rather than GONE keeps the space, so the other fields stay where they are
            // when the name is missing.
            ViewHolder.getName(holder).setVisibility(View.INVISIBLE);
        }

        if(!StringUtils.isEmpty(group.getGroups_members_count())) {
            ViewHolder.getNum(holder).setVisibility(View.VISIBLE);
            ViewHolder.getNum(holder).setText(group.getGroups_members_count());
        }else{
            ViewHolder.getNum(holder).setVisibility(View.INVISIBLE);
        }

        if(!StringUtils.isEmpty(group.getGroups_city())) {
            ViewHolder.getLocation(holder).setVisibility(View.VISIBLE);
            // The raw city value is turned into display text by AreaUtils before it is shown.
            ViewHolder.getLocation(holder).setText(AreaUtils.getAreaTxt(group.getGroups_city()));
        }else{
            ViewHolder.getLocation(holder).setVisibility(View.INVISIBLE);
        }

        if(!StringUtils.isEmpty(group.getGroups_distance())){
            ViewHolder.getDistance(holder).setVisibility(View.VISIBLE);
            // The distance is formatted with the app's default locale from BlueAppLocal, a fixed
            // false flag and the group's is_vague_distance flag.
            ViewHolder.getDistance(holder).setText(ResourceUtils.getDistanceString(group.getGroups_distance(), BlueAppLocal.getDefault(), false, group.is_vague_distance));
        }else{
            ViewHolder.getDistance(holder).setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Holds the five child views of one row; each setter stores a view and returns that same view.
     */
    private static class ViewHolder {
        private ImageView avatar;
        private TextView name;
        private TextView num;
        private TextView location;
        private TextView distance;

        public static ImageView getAvatar(ViewHolder holder) {
            return holder.avatar;
        }

        public static ImageView setAvatar(ViewHolder holder, ImageView avatar) {
            holder.avatar = avatar;
            return avatar;
        }

        public static TextView getName(ViewHolder holder) {
            return holder.name;
        }

        public static TextView setName(ViewHolder holder, TextView name) {
            holder.name = name;
            return name;
        }

        public static TextView getNum(ViewHolder holder) {
            return holder.num;
        }

        public static TextView setNum(ViewHolder holder, TextView num) {
            holder.num = num;
            return num;
        }

        public static TextView getLocation(ViewHolder holder) {
            return holder.location;
        }

        public static TextView setLocation(ViewHolder holder, TextView location) {
            holder.location = location;
            return location;
        }

        public static TextView getDistance(ViewHolder holder) {
            return holder.distance;
        }

        public static TextView setDistance(ViewHolder holder, TextView distance) {
            holder.distance = distance;
            return distance;
        }
    }
}
