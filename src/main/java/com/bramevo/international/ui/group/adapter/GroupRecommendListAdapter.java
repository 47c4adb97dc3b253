/*
 * Shows recommended nearby groups as a RecyclerView list of cards, each with an avatar, name, area
 * text, member count, an action button and a dismiss icon. onCreateViewHolder inflates the row
 * layout, ViewHolder finds the child views once, and onBindViewHolder fills them from the bean at
 * that position and attaches three click listeners. The bean list is held by reference, so the
 * caller and the adapter share the same removals. The join and dismiss clicks call the fragment
 * directly, so they expect it to be set.
 */
package com.bramevo.international.ui.group.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.log.CommonTracker;
import com.bramevo.international.log.model.EventInfoBean;
import com.bramevo.international.ui.group.GroupUtils;
import com.bramevo.international.ui.group.fragment.GroupNearbyRecommendFragment;
import com.bramevo.international.ui.group.model.GroupNearbyBean;
import com.bramevo.international.ui.group.util.GroupHttpUtils;
import com.bramevo.international.ui.group_v1.fragment.GroupInfoFragment;
import com.bramevo.international.utils.AreaUtils;

import java.util.List;

public class GroupRecommendListAdapter extends RecyclerView.Adapter<GroupRecommendListAdapter.ViewHolder> {
    public Context            context;
    public LayoutInflater     inflater;
    /**
     * Assigned as given, not copied, so removeBean also changes the caller's list.
     */
    public List<GroupNearbyBean> beans;
    public GroupNearbyRecommendFragment fragment;

    public GroupRecommendListAdapter(Context context, GroupNearbyRecommendFragment groupNearbyRecommendFragment, List<GroupNearbyBean> beans) {
        this.fragment = groupNearbyRecommendFragment;
        this.context = context;
        this.beans = beans;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Finds the bean by reference (==), not by equals, and removes only the first match. The break
     * is needed because removing inside a for-each loop would throw
     * ConcurrentModificationException on the next step. For example, a bean at index 2 gives pos
     * 2, then notifyItemRemoved(2). A bean not in the list changes nothing.
     */
    public final void removeBean(GroupNearbyBean bean){
        int pos = 0;
        for (GroupNearbyBean item : beans) {
            if (item == bean){
                beans.remove(pos);
                notifyItemRemoved(pos);
                break;
            }
            pos++;
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GroupNearbyBean item = beans.get(position);

        // A null entry leaves the row without new content or new listeners.
        if (item == null){
            return;
        }

        // With no fragment, ImageLoader is given a null owner. The placeholder shows until the
        // avatar loads and is cropped to a circle.
        ImageLoader.url(fragment == null ? null : fragment.getFragmentActive(), item.groups_avatar).placeholder(R.drawable.group_bg_round_black).circle().into(holder.avatarView);
        holder.nameView.setText(item.groups_name);
        holder.locationView.setText(AreaUtils.getAreaTxt(item.groups_city));

        // Joining with an empty string passes text, so the count is not read as a string resource
        // id.
        holder.numView.setText(""+item.groups_members_count);

        // The first row gets a 12dp left margin, converted to pixels. Other rows are set to zero
        // on purpose, because a recycled holder would otherwise keep the margin from an earlier
        // first row.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
        if (position == 0){
            layoutParams.setMargins(AppMethods.computePixelsWithDensity(12),0, 0,0);
        }else {
            layoutParams.setMargins(0,0, 0,0);
        }
        holder.rootView.setLayoutParams(layoutParams);


        // Only the value 1 counts as already a member: the button reads as chat, outlined, with
        // blue text. Any other value shows the solid join button with white text.
        if (item.groups_in_members == 1){
            holder.joinView.setBackgroundResource(R.drawable.shape_group_common_btn_stroke);
            holder.joinView.setText(R.string.group_chat);
            holder.joinView.setTextColor(ContextCompat.getColor(context, R.color.common_blue));
        }else {
            holder.joinView.setBackgroundResource(R.drawable.shape_group_common_btn_solid);
            holder.joinView.setText(R.string.group_nearby_join);
            holder.joinView.setTextColor(ContextCompat.getColor(context, R.color.white));
        }


        holder.joinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.groups_in_members == 1) {
                    GroupUtils.getInstance().startChat(context,item.groups_gid+"",item.groups_name, item.groups_avatar,"0");

                    // A gid of 0 skips logging. The id is sent wrapped in brackets, so 42 becomes
                    // "[42]".
                    if (item.groups_gid != 0){
                        EventInfoBean eventInfoBean = new EventInfoBean();
                        eventInfoBean.group_Id = "[" + item.groups_gid + "]";
                        CommonTracker.postServiceLog("new_groups_list_chat", eventInfoBean);
                    }
                }else {

                    // 加入
                    fragment.requestJoinGroup(item);
                    // The button look is not changed here. It changes only when the row is bound
                    // again.
                    if (item.groups_gid != 0){
                        EventInfoBean eventInfoBean = new EventInfoBean();
                        eventInfoBean.group_Id = "[" + item.groups_gid + "]";
                        CommonTracker.postServiceLog("join_new_groups", eventInfoBean);
                    }
                }
            }
        });

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item == null){
                    return;
                }

                // GroupInfoFragment receives the gid as a string, together with the fixed
                // from_code 18.
                Bundle b = new Bundle();
                b.putString("gid", item.groups_gid+"");
                b.putInt("from_code", 18);
                TerminalActivity.showFragment(context,GroupInfoFragment.class,b);

                if (item.groups_gid != 0){
                    EventInfoBean eventInfoBean = new EventInfoBean();
                    eventInfoBean.group_Id = "[" + item.groups_gid + "]";
                    CommonTracker.postServiceLog("click_new_groups", eventInfoBean);
                }
            }
        });

        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.groups_gid != 0){
                    EventInfoBean eventInfoBean = new EventInfoBean();
                    eventInfoBean.group_Id = "[" + item.groups_gid + "]";
                    CommonTracker.postServiceLog("unlike_new_groups", eventInfoBean);
                }

                // 关闭推荐
                GroupHttpUtils.closeNearbyRecommendation("2",item.groups_gid+"",null,fragment.getFragmentActive());
                // The row is removed locally right after the request is issued, without waiting
                // for any response.
                removeBean(item);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.group_recommend_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The id is the slot position, not the group, so after a removal every later row takes a new
     * id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each view is looked up once per inflated row. The casts require the layout ids to match
     * these view types.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public View rootView;
        public ImageView avatarView;
        public TextView nameView;
        public TextView locationView;
        public TextView numView;
        public TextView joinView;
        public ImageView deleteView;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            avatarView = (ImageView) view.findViewById(R.id.iv_group_avatar);
            nameView = (TextView) view.findViewById(R.id.tv_group_name);
            locationView = (TextView) view.findViewById(R.id.tv_group_location);
            numView = (TextView) view.findViewById(R.id.tv_group_num);
            joinView = (TextView) view.findViewById(R.id.group_join_text);
            deleteView = (ImageView) view.findViewById(R.id.iv_delete);
        }
    }
}
