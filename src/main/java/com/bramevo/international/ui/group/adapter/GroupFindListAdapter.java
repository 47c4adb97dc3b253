/*
 * Turns local and recommended group data into one flat row list for a ListView, with three row
 * kinds: section headers, one row per local group, and one row holding all recommended groups in a
 * horizontal RecyclerView. setGroupsData builds the rows: first a local header with up to three
 * local groups, then the recommended header and row, then the rest of the local groups, and later
 * pages are appended to the end. getView dispatches on each row's ItemType to a view-holder based
 * binder. Scroll tracking in the recommended row and the row list feed the two exposure logs that
 * uploadShowLogs sends.
 */
package com.bramevo.international.ui.group.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.DisallowRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.customview.RecycleViewSpaceItemDecorationRight;
import com.bramevo.international.log.CommonTracker;
import com.bramevo.international.log.model.EventInfoBean;
import com.bramevo.international.ui.group.GroupUtils;
import com.bramevo.international.ui.group.fragment.GroupNearbyRecommendFragment;
import com.bramevo.international.ui.group.fragment.GroupRecommendListFragment;
import com.bramevo.international.ui.group.model.GroupNearbyBean;
import com.bramevo.international.ui.group_v1.fragment.GroupInfoFragment;
import com.bramevo.international.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Row order in items is the display order; getView, the divider rule and the exposure logs all
 * index into it by list position.
 */
public class GroupFindListAdapter extends BaseAdapter {


    /**
     * How many local groups appear above the recommended section on a first load; the divider rule
     * in getLocalGroupView relies on the same value.
     */
    public final int localPreviewCount = 3;

    /**
     * Highest last-visible index seen in the horizontal recommended list. Reset to 0 on each first
     * load that has recommendations, and read by reportNewGroupsShown.
     */
    public int newGroupsShown = 0;

    /**
     * code is returned by getItemViewType, so the codes must stay within 0..getViewTypeCount()-1
     * and be unique per kind for ListView recycling.
     */
    public enum ItemType{
        HEADER(0),
        DATA(1),
        RECOMMEND(2);
        public int code;
        ItemType(int code){
            this.code = code;
        }
    }

    public enum DataType{
        HEADER_LOCAL,
        HEADER_NEW,
        RECOMMEND_NEW_DATA,
        DATA_LOCAL_GROUP;
    }

    /**
     * DATA rows use group and RECOMMEND rows use groups; both start non-null, so header rows also
     * carry an empty bean.
     */
    public class GroupFindItem{
        public ItemType itemType = ItemType.DATA;
        public DataType dataType = DataType.DATA_LOCAL_GROUP;
        public GroupNearbyBean group = new GroupNearbyBean();
        public List<GroupNearbyBean> groups = new ArrayList<>();

        private GroupFindItem() {}
    }

    public Context context;
    /**
     * Flattened rows in display order, rebuilt on first load and appended to on load-more.
     */
    public List<GroupFindItem> items;
    /**
     * True when a non-empty recommended row is present; it decides whether the last preview local
     * row hides its divider.
     */
    public boolean hasNewGroups = false;
    /**
     * Set from the recommended row's list when that row is first inflated; reportNewGroupsShown
     * reads group ids from it.
     */
    public List<GroupNearbyBean> recommendGroups;
    public GroupNearbyRecommendFragment fragment;

    public GroupFindListAdapter(Context context, GroupNearbyRecommendFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.items = new ArrayList<>();
    }

    /**
     * Adds a single row for the whole list rather than one row per group.
     */
    public final void addRecommendItem(DataType type, List<GroupNearbyBean> list) {
        GroupFindItem item = new GroupFindItem();
        item.itemType = ItemType.RECOMMEND;
        item.dataType = type;
        item.groups = list;
        items.add(item);
        // setGroupsData overwrites this flag right after calling here.
        hasNewGroups = list != null && list.size() > 0;
    }

    /**
     * list must be non-null because it is iterated directly. Each bean gets its own row, so
     * subList views passed in are consumed at once and only their beans are kept.
     */
    public final void addLocalGroupItems( ItemType type,  DataType dataType,  List<GroupNearbyBean> list){
        for (GroupNearbyBean group : list){
            GroupFindItem item = new GroupFindItem();
            item.itemType = type;
            item.dataType = dataType;
            item.group = group;
            items.add(item);
        }
    }

    /**
     * Example first load with 5 local and 4 recommended groups: [HEADER_LOCAL, L0, L1, L2,
     * HEADER_NEW, RECOMMEND(4 groups), L3, L4], eight rows. With isFirst false, the given groups
     * are appended after the last row and the list is refreshed.
     */
    public void setGroupsData(List<GroupNearbyBean> localGroups, List<GroupNearbyBean> recommendGroups, boolean isFirst){
        // 首次进来显示推荐组 和 部分本地组
        if(isFirst){
            // A first load replaces all rows, so a repeated first load does not duplicate
            // sections.
            items.clear();
            if(localGroups != null && localGroups.size() > 0){
                GroupFindItem item1 = new GroupFindItem();
                item1.itemType = ItemType.HEADER;
                item1.dataType = DataType.HEADER_LOCAL;
                items.add(item1);
                // 显示3个本地组
                if(localGroups.size() > localPreviewCount) {
                    addLocalGroupItems(ItemType.DATA, DataType.DATA_LOCAL_GROUP, localGroups.subList(0, localPreviewCount));
                } else {
                    addLocalGroupItems(ItemType.DATA, DataType.DATA_LOCAL_GROUP, localGroups);
                }

            }

            // 显示推荐组
            if(recommendGroups != null && recommendGroups.size() > 0){
                GroupFindItem item1 = new GroupFindItem();
                item1.itemType = ItemType.HEADER;
                item1.dataType = DataType.HEADER_NEW;
                items.add(item1);

                // A new recommended set starts exposure tracking from zero.
                newGroupsShown = 0;

                addRecommendItem(DataType.RECOMMEND_NEW_DATA, recommendGroups);
                hasNewGroups = true;
            } else {
                hasNewGroups = false;
            }

            // 显示剩余的本地组
            if(localGroups != null && localGroups.size() > localPreviewCount) {
                addLocalGroupItems(ItemType.DATA, DataType.DATA_LOCAL_GROUP, localGroups.subList(localPreviewCount, localGroups.size()));
            }

        } else {

            // 加载更多的本地组
            if(localGroups != null){
                addLocalGroupItems(ItemType.DATA, DataType.DATA_LOCAL_GROUP, localGroups);
            }

            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the GroupFindItem.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).itemType.code;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the three ItemType codes. ListView keeps a recycle pool per type, which is why
        // each binder can cast the convertView tag to its own holder type.
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupFindItem item = items.get(position);

        View view = convertView;
        switch (item.itemType){

            case HEADER:
                view = getHeaderView(convertView, item);
                break;
            case DATA:
                view = getLocalGroupView(convertView, item, position);
                break;

            case RECOMMEND:
                view = getRecommendView(convertView, item);
                break;

        }
        return view;
    }

    public class HeaderViewHolder{
        public View rootView;
        public TextView nameView;
        public LinearLayout showAllView;

        public HeaderViewHolder(View view){
            this.rootView = view;
            nameView = (TextView) view.findViewById(R.id.group_header_name);
            showAllView = (LinearLayout) view.findViewById(R.id.group_header_show);
        }
    }

    /**
     * Inflates and attaches a HeaderViewHolder only when convertView is null; a recycled header
     * view is reused through its tag.
     */
    public final View getHeaderView(View convertView, GroupFindItem item ){

        View view = convertView;
        HeaderViewHolder viewHolder = null;
        if (view == null){
            view = View.inflate(context, R.layout.item_group_find_header_new_groups, null);
            viewHolder = new HeaderViewHolder(view);
            viewHolder.nameView = (TextView) view.findViewById(R.id.group_header_name);
            viewHolder.showAllView=(LinearLayout) view.findViewById(R.id.group_header_show) ;

            view.setTag(viewHolder);
        } else {
            viewHolder = (HeaderViewHolder) view.getTag();
        }

        Typeface typeface = TypefaceUtils.getRegular(context);
        viewHolder.nameView.setTypeface(typeface);

        // Every bind sets both the title and the "show all" visibility, because a recycled header
        // may previously have shown the other section.
        switch (item.dataType){
            case HEADER_LOCAL:
                viewHolder.nameView.setText(R.string.group_local_groups);
                viewHolder.showAllView.setVisibility(View.GONE);
                break;
            case HEADER_NEW:

                viewHolder.nameView.setText(R.string.group_new_groups);
                viewHolder.showAllView.setVisibility(View.VISIBLE);
                // Opens the full recommended list and logs "new_groups_all".
                viewHolder.showAllView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //show all recommend
                        CommonTracker.postServiceLog("new_groups_all");
                        GroupRecommendListFragment.show(context,null);
                    }
                });
                break;

        }

        return view;
    }

    /**
     * Copies membership and member count onto the first bean with a matching groups_gid, whether
     * it sits in a local row or in the recommended row's list, then refreshes. Nothing happens for
     * a null bean.
     */
    public void updateGroupData(GroupNearbyBean newBean) {
        if (newBean == null || items == null) {
            return;
        }
        for (GroupFindItem item : items) {
            if (item.group != null && item.group.groups_gid == newBean.groups_gid) {
                item.group.groups_in_members = newBean.groups_in_members;
                item.group.groups_members_count = newBean.groups_members_count;
                notifyDataSetChanged();
                break;
            }
            // Only rows with a non-empty groups list, which are recommended rows, are searched
            // here.
            if (item.groups != null && item.groups.size() > 0) {
                for (GroupNearbyBean bean : item.groups) {
                    if (bean.groups_gid == newBean.groups_gid) {
                        bean.groups_in_members = newBean.groups_in_members;
                        bean.groups_members_count = newBean.groups_members_count;
                        notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    public class RecommendViewHolder{
        public View rootView;
        public DisallowRecyclerView recyclerView;

        public RecommendViewHolder(View view){
            this.rootView = view;
            recyclerView = (DisallowRecyclerView) view.findViewById(R.id.item_recommend_new_groups);
        }
    }

    /**
     * The recommended list is set up only when the row is inflated. A recycled row keeps the
     * adapter it was built with and is only told to refresh.
     */
    public final View getRecommendView(View convertView, GroupFindItem item){
        View view = convertView;
        RecommendViewHolder viewHolder = null;
        // Layout manager, item spacing, disabled change animations and the scroll listener are
        // installed once per inflated row, so repeated binds do not stack listeners or
        // decorations.
        if (view == null){
            view = View.inflate(context, R.layout.item_group_find_recommend_new, null);
            viewHolder = new RecommendViewHolder(view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false);
            viewHolder.recyclerView.setLayoutManager(layoutManager);
            // Spacing between horizontal cards comes from AppMethods.computePixelsWithDensity(1).
            int spaceWidth = AppMethods.computePixelsWithDensity(1);
            viewHolder.recyclerView.addItemDecoration(new RecycleViewSpaceItemDecorationRight(spaceWidth));
            ((SimpleItemAnimator)viewHolder.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            viewHolder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Keeps the maximum, so scrolling back left never lowers the exposure count.
                    // Example: if the last visible index goes 2, 5, then 3, the stored value stays
                    // 5.
                    if(newGroupsShown < layoutManager.findLastVisibleItemPosition()) {
                        newGroupsShown = layoutManager.findLastVisibleItemPosition();
                    }
                }
            });

            List<GroupNearbyBean> list = item.groups;
            if(list != null) {
                // Records which list the exposure log should read ids from.
                recommendGroups = list;
                GroupRecommendListAdapter adapter = new GroupRecommendListAdapter(
                        context, fragment, list);
                viewHolder.recyclerView.setAdapter(adapter);
            }

            view.setTag(viewHolder);
        } else {
            viewHolder = (RecommendViewHolder) view.getTag();

        }

        // Runs on every bind, so an outer notifyDataSetChanged, such as the one in
        // updateGroupData, also redraws the horizontal cards.
        viewHolder.recyclerView.getAdapter().notifyDataSetChanged();
        return view;
    }

    public class LocalViewHolder {
        public View rootView;
        public ImageView avatarView;
        public TextView nameView;
        public TextView membersView;
        public ShapeTextView joinButton;
        public TextView descView;
        public View dividerView;

        public LocalViewHolder(View view){
            this.rootView = view;
            this.avatarView = (ImageView) view.findViewById(R.id.iv_group_avatar);
            this.nameView = (TextView) view.findViewById(R.id.tv_group_name);
            this.membersView = (TextView) view.findViewById(R.id.tv_group_num);
            this.joinButton = (ShapeTextView) view.findViewById(R.id.group_join_text);
            this.descView = (TextView) view.findViewById(R.id.tv_group_desc);
            dividerView = view.findViewById(R.id.item_group_line);
        }
    }
    /**
     * Binds one local group: avatar, name, member count, description, divider, join/chat button
     * and row click.
     */
    public final View getLocalGroupView(View convertView, GroupFindItem item, int position){

        View view = convertView;
        LocalViewHolder viewHolder = null;
        if (view == null){
            view = View.inflate(context, R.layout.item_group_local, null);
            viewHolder = new LocalViewHolder(view);
            view.setTag(viewHolder);

        } else {
            viewHolder = (LocalViewHolder) view.getTag();
        }

        final GroupNearbyBean groupBean = item.group;
        // A recycled view with no bean is returned with whatever the previous row left in it.
        if(groupBean == null){
            return view;
        }

        // Passes the fragment's active state to the loader when there is a fragment, otherwise
        // null.
        ImageLoader.url(fragment != null ? fragment.getFragmentActive() : null, groupBean.groups_avatar)
                .placeholder(R.drawable.group_bg_round_black)
                .circle()
                .into(viewHolder.avatarView);
        viewHolder.nameView.setText(groupBean.groups_name);
        // Concatenation turns the count into text for setText; a bare int there would be treated
        // as a resource id.
        viewHolder.membersView.setText(groupBean.groups_members_count + "");

        // An empty or null description shows "--".
        if(TextUtils.isEmpty(groupBean.groups_description)) {
            viewHolder.descView.setText("--");
        } else {
            viewHolder.descView.setText(groupBean.groups_description);
        }

        // 有新组时，新组标题前的最后一个预览本地组不显示divider
        if(position == localPreviewCount && hasNewGroups) {
            viewHolder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }

        // is_in_members
        if(groupBean.groups_in_members == 1){
            viewHolder.joinButton.setBackgroundResource(R.drawable.shape_group_common_btn_stroke);
            viewHolder.joinButton.setText(R.string.group_chat);
            viewHolder.joinButton.setTextColor(ContextCompat.getColor(context, R.color.common_blue));

        }else {
            viewHolder.joinButton.setBackgroundResource(R.drawable.shape_group_common_btn_solid);
            viewHolder.joinButton.setText(R.string.group_nearby_join);
            viewHolder.joinButton.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // Listeners are replaced on every bind, so they capture the bean of the row currently
        // shown in this recycled view.
        viewHolder.joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the bean at click time, so a membership change written by
                // updateGroupData is picked up without rebinding.
                if(groupBean.groups_in_members == 1){

                    // The group id and vbadge are passed to startChat as strings.
                    GroupUtils.getInstance().startChat(context, groupBean.groups_gid + "", groupBean.groups_name, groupBean.groups_avatar, "" + groupBean.vbadge);

                    EventInfoBean eventInfoBean = new EventInfoBean();
                    // The log id is wrapped in square brackets, as in the other two local-group
                    // events.
                    eventInfoBean.group_Id = "[" + groupBean.groups_gid + "]";
                    CommonTracker.postServiceLog("local_groups_list_chat", eventInfoBean);

                }else {
                    // Joining goes through the fragment, and the event is logged right after the
                    // request is made.
                    fragment.requestJoinGroup(groupBean);

                    EventInfoBean eventInfoBean = new EventInfoBean();
                    eventInfoBean.group_Id = "[" + groupBean.groups_gid + "]";
                    CommonTracker.postServiceLog("join_local_groups", eventInfoBean);
                }
            }
        });

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupBean == null) {
                    return ;
                }
                // Opens GroupInfoFragment with the group id as a string and from_code 19.
                Bundle bundle = new Bundle();
                bundle.putString("gid", groupBean.groups_gid + "");
                bundle.putInt("from_code", 19);
                TerminalActivity.showFragment(context, GroupInfoFragment.class, bundle);

                EventInfoBean eventInfoBean = new EventInfoBean();
                eventInfoBean.group_Id = "[" + groupBean.groups_gid + "]";
                CommonTracker.postServiceLog("click_local_groups", eventInfoBean);
            }
        });

        return view;
    }

    /**
     * newGroupsShown is a last-visible index, so it is capped at the last list index and ids from
     * index 0 through it are logged. Example: index 4 in a list of 10 logs the first 5 ids (0..4).
     * Nothing is logged when it is 0.
     */
    public final void reportNewGroupsShown() {
        if(recommendGroups != null && recommendGroups.size() > 0 && newGroupsShown > 0) {
            List<String> groups = new ArrayList<>();
            // The capped index is written back to the field, so later calls and scroll updates
            // compare against the capped value.
            newGroupsShown = newGroupsShown < recommendGroups.size() ? newGroupsShown : recommendGroups.size() - 1;
            for(int i = 0; i <= newGroupsShown; i++) {
                groups.add(recommendGroups.get(i).groups_gid + "");
            }
            CommonTracker.postServiceLog("show_new_groups", groups);
        }
    }

    /**
     * Sends the recommended exposure first, then the local one. lastVisiblePosition works as an
     * exclusive count over items, capped at its size. Example: 20 with 8 rows checks rows 0..7.
     */
    public void uploadShowLogs(int lastVisiblePosition) {
        reportNewGroupsShown();
        // A value of 0 or less, or an empty list, skips the local log but not the recommended one.
        if(lastVisiblePosition > 0 && items != null && items.size() > 0) {
            if(lastVisiblePosition > items.size()) {
                lastVisiblePosition = items.size();
            }
            // 显示组
            List<String> groups = new ArrayList<>();
            for(int i = 0; i < lastVisiblePosition; i++) {
                // Rows whose group has a gid of 0 are left out of the log.
                if(items.get(i).group != null && items.get(i).group.groups_gid != 0) {
                    groups.add(items.get(i).group.groups_gid + "");
                }
            }
            // The event is only posted when at least one id was collected.
            if(groups.size() > 0) {
                CommonTracker.postServiceLog("show_local_groups", groups);
            }
        }
    }
}
