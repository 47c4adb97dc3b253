/*
 * Binds recommended groups to list rows that show avatar, name, city text, member count,
 * description and one action button. The adapter keeps the caller's list itself rather than a
 * copy, so both the caller and updateGroupData change what it shows once notifyDataSetChanged
 * runs. The button's listener holds the row's bean and reads its membership flag when tapped. For
 * a member it opens the group chat directly. Otherwise it hands the bean to the fragment's
 * requestJoinGroup. Chat and join taps, and the groups shown on screen, are reported through
 * CommonTracker.
 */
package com.bramevo.international.ui.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.international.R;
import com.bramevo.international.log.CommonTracker;
import com.bramevo.international.log.model.EventInfoBean;
import com.bramevo.international.ui.group.GroupUtils;
import com.bramevo.international.ui.group.fragment.GroupRecommendListFragment;
import com.bramevo.international.ui.group.model.GroupRecommendBean;
import com.bramevo.international.utils.AreaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多更多推荐群列表
 */
public class GroupRecommendListMoreAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Same list object the caller passed in; entries are read on every bind and changed in place
     * by updateGroupData.
     */
    private List<GroupRecommendBean> groupList;
    private Context context;
    /**
     * Supplies the lifecycle handle for image loads, where null is tolerated, and receives join
     * requests from the button.
     */
    private GroupRecommendListFragment fragment;

    public GroupRecommendListMoreAdapter(Context context, GroupRecommendListFragment fragment, List<GroupRecommendBean> groupList) {
        this.fragment = fragment;
        this.context = context;
        this.groupList = groupList;
        inflater = LayoutInflater.from(context);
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
        // The id is the row position, not the group id, so ids move whenever the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A new row is inflated only when none is offered for reuse; its holder rides in the view
        // tag so later binds skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.group_nearby_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final GroupRecommendBean groupBean = groupList.get(position);
        // A null entry returns the row untouched, so a reused row keeps whatever it last showed.
        if (groupBean == null) {
            return convertView;
        }
        // With no fragment the load gets a null host and is not tied to any fragment state.
        ImageLoader.url(fragment!=null?fragment.getFragmentActive():null, groupBean.groups_avatar).
                placeholder(R.drawable.group_bg_round).circle().into(ViewHolder.getAvatar(viewHolder));
        ViewHolder.getName(viewHolder).setText(groupBean.groups_name);
        ViewHolder.getLocation(viewHolder).setText(AreaUtils.getAreaTxt(groupBean.groups_city));
        // Appending "" turns the numeric count into text; passing an int straight to setText would
        // be read as a resource id.
        ViewHolder.getNum(viewHolder).setText(groupBean.groups_members_count + "");

        ViewHolder.getDesc(viewHolder).setText(groupBean.groups_description);
        // Only groups_in_members == 1 counts as a member; any other value gets the join style.
        // Background, text and color are set in both branches because a reused row still carries
        // the previous group's style.
        if (groupBean.groups_in_members == 1) {
            ViewHolder.getJoinText(viewHolder).setBackgroundResource(R.drawable.shape_group_common_btn_stroke);
            ViewHolder.getJoinText(viewHolder).setText(R.string.group_chat);
            ViewHolder.getJoinText(viewHolder).setTextColor(ContextCompat.getColor(context, R.color.common_blue));
        } else {
            ViewHolder.getJoinText(viewHolder).setBackgroundResource(R.drawable.shape_group_common_btn_solid);
            ViewHolder.getJoinText(viewHolder).setText(R.string.group_nearby_join);
            ViewHolder.getJoinText(viewHolder).setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // Each bind installs a fresh listener bound to this row's bean, so a reused row never acts
        // on its old group, and a flag raised later by updateGroupData is seen at tap time.
        ViewHolder.getJoinText(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupBean.groups_in_members == 1) {
                    // The numeric gid is passed as a string, with "0" as the last argument.
                    GroupUtils.getInstance().startChat(context, groupBean.groups_gid + "", groupBean.groups_name, groupBean.groups_avatar, "0");

                    //有群聊天的行为就会统计这个
                    if (groupBean.groups_gid != 0) {
                        EventInfoBean eventInfoBean = new EventInfoBean();
                        eventInfoBean.group_Id = "[" + groupBean.groups_gid + "]";
                        CommonTracker.postServiceLog("new_detail_list_chat", eventInfoBean);
                    }

                } else {
                    // The row stays in the join style until updateGroupData is called for this
                    // group.
                    fragment.requestJoinGroup(groupBean);

                    //统计点击了加群
                    if (groupBean.groups_gid != 0) {
                        EventInfoBean eventInfoBean = new EventInfoBean();
                        eventInfoBean.group_Id = "[" + groupBean.groups_gid + "]";
                        CommonTracker.postServiceLog("join_new_groups_detail", eventInfoBean);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * 加群成功，更新群数据
     */
    public void updateGroupData(GroupRecommendBean groupRecommendBean) {
        // Matches on gid and updates only the first match, then redraws and stops. For example, a
        // count of 10 becomes 11 and the button turns to chat. If nothing matches, nothing is
        // redrawn. Calling it twice for the same group raises the count twice.
        if (groupList != null && groupRecommendBean != null) {
            for (GroupRecommendBean recommendBean : groupList) {
                if (recommendBean.groups_gid == groupRecommendBean.groups_gid) {
                    recommendBean.groups_in_members = 1;
                    recommendBean.groups_members_count++;
                    GroupRecommendListMoreAdapter.this.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * 群显示日志
     */
    public void uploadShowLog(int pos) {
        // pos is the number of leading rows to report, not an index. An empty list or a pos of
        // zero or less sends nothing. A pos above the size is cut down, so with 5 groups and pos 8
        // the ids of all 5 are sent.
        if (groupList.size() > 0 && pos > 0) {
            if (pos > groupList.size()) {
                pos = groupList.size();
            }
            List<String> showUploadList = new ArrayList<>();
            for (int index = 0; index < pos; index++) {
                showUploadList.add("" + groupList.get(index).groups_gid);
            }
            if (showUploadList.size() > 0) {
                CommonTracker.postServiceLog("show_new_groups_detail",showUploadList);
            }
        }
    }

    /**
     * Caches the row's child views, found once when the row is inflated.
     */
    private static class ViewHolder {
        private View rootView;

        private ImageView avatar;
        private TextView name;
        private TextView location;
        private TextView num;
        private TextView desc;
        private TextView joinText;

        private ViewHolder(View rootView) {
            this.rootView = rootView;

            this.avatar = (ImageView) rootView.findViewById(R.id.iv_group_avatar);
            this.name = (TextView) rootView.findViewById(R.id.tv_group_name);
            this.location = (TextView) rootView.findViewById(R.id.tv_group_location);
            this.num = (TextView) rootView.findViewById(R.id.tv_group_num);
            this.desc = (TextView) rootView.findViewById(R.id.tv_group_desc);
            this.joinText = (TextView) rootView.findViewById(R.id.group_join_text);
        }

        private static ImageView getAvatar(ViewHolder viewHolder) {
            return viewHolder.avatar;
        }

        private static TextView getName(ViewHolder viewHolder) {
            return viewHolder.name;
        }

        private static TextView getLocation(ViewHolder viewHolder) {
            return viewHolder.location;
        }

        private static TextView getNum(ViewHolder viewHolder) {
            return viewHolder.num;
        }

        private static TextView getDesc(ViewHolder viewHolder) {
            return viewHolder.desc;
        }

        private static TextView getJoinText(ViewHolder viewHolder) {
            return viewHolder.joinText;
        }
    }
}
