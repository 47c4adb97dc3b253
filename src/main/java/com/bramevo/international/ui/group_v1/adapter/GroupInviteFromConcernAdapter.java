/*
 * Fills a list view with the followed users handed in and lets the user pick some of them for a
 * group invitation. Each getView binds one reused row from its record and reads the box's state
 * from GroupMemberInviteFragment's static lists, which hold one invited user per index across
 * USERID, USERNAME, USERICON, the badge and VIP lists, and USERTYPE. A box click either appends
 * the user to every list or removes the user's index from every list, and then tells
 * GroupInviteObserver so that other views can follow. Subclasses change only how a hidden distance
 * is read, through hidesDistance.
 */
package com.bramevo.international.ui.group_v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_v1.fragment.GroupMemberInviteFragment;
import com.bramevo.international.ui.group_v1.model.BluedMyFollowList;
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver;
import com.bramevo.international.ui.vip.util.VipConfigManager;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.AvatarUtils;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.ResourceUtils;

import java.util.List;

/**
 * The users the user follows (GroupInviteFromVisitAdapter: who visited the user), to invite into
 * a group: each row the user (picture, name, distance,
 * last active, city, age / height / weight, marks) and a box; a checked user joins the invitation
 * lists of GroupMemberInviteFragment as a private-chat user (type 2), at most 8 in all.
 */
public class GroupInviteFromConcernAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public IRequestHost host;
    /**
     * The list is kept by reference, so changes the caller makes to it show once the caller calls
     * notifyDataSetChanged.
     */
    public List<? extends BluedMyFollowList> list;

    public GroupInviteFromConcernAdapter(Context context, IRequestHost host, List<? extends BluedMyFollowList> list) {
        this.context = context;
        this.host = host;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so a row's id changes whenever rows move in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BluedMyFollowList data = list.get(position);
        // Rows are reused, so every view below is set again on each call and nothing is left over
        // from the user this row showed before.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_group_member_invite_show, parent, false);
        }
        ImageView head = convertView.findViewById(R.id.iv_user_head);
        ImageLoader.url(host, data.getAvatar()).placeholder(AvatarUtils.getUserDefaultAvatar(data.getUid(), true)).circle().into(head);
        TextView name = convertView.findViewById(R.id.tv_user_name);
        // The user's note is shown when it has one, and the name otherwise.
        name.setText(!StringUtils.isEmpty(data.getNote()) ? data.getNote() : data.getName());
        String undisclosed = context.getResources().getString(R.string.vip_undisclosed);
        TextView distance = convertView.findViewById(R.id.tv_user_distance);
        // INVISIBLE rather than GONE keeps the field's space in the layout when there is no
        // distance.
        distance.setVisibility(StringUtils.isEmpty(data.getDistance()) ? View.INVISIBLE : View.VISIBLE);
        // A user who hides the distance gets the undisclosed text instead of the value. The last
        // active time follows: it is empty with no record, shows the undisclosed text when
        // is_hide_last_operate is 1, and is otherwise the time formatted for the user.
        distance.setText(hidesDistance(data) ? undisclosed : ResourceUtils.getDistanceString(data.getDistance(), data.is_hide_vip_look));
        ((TextView) convertView.findViewById(R.id.tv_online_time)).setText(StringUtils.isEmpty(data.getLast_operate()) ? ""
                : data.is_hide_last_operate == 1 ? undisclosed : DateUtils.getTimeForUser(context, DateUtils.toDateLong(data.getLast_operate())));
        TextView location = convertView.findViewById(R.id.tv_user_location);
        // The city works the same way: when it is not set, the field is hidden but keeps its space
        // and is blank; otherwise AreaUtils turns the stored value into the shown text.
        location.setVisibility(StringUtils.isEmpty(data.getCity_settled()) ? View.INVISIBLE : View.VISIBLE);
        location.setText(StringUtils.isEmpty(data.getCity_settled()) ? "" : AreaUtils.getAreaTxt(data.getCity_settled()));
        ((TextView) convertView.findViewById(R.id.tv_group_user_details_age)).setText(ResourceUtils.getAgeString(context, data.getAge()));
        ((TextView) convertView.findViewById(R.id.tv_group_user_details_height)).setText(" / " + ResourceUtils.getHeightString(data.getHeight()) + " / ");
        ((TextView) convertView.findViewById(R.id.tv_group_user_details_weight)).setText(ResourceUtils.getWeightString(data.getWeight()));

        // the box shows whether the user is among the invited private-chat users
        data.setCheckedFlag(GroupMemberInviteFragment.USERID.contains(data.getUid())
                && GroupMemberInviteFragment.USERTYPE.get(GroupMemberInviteFragment.USERID.indexOf(data.getUid())) == 2);
        // The box was set just above. It is checked only when the uid is in USERID and the entry
        // at the uid's first index has type 2, so a user already invited as another type shows
        // unchecked here.
        CheckBox box = convertView.findViewById(R.id.cb_member_invite);
        box.setChecked(data.isCheckedFlag());
        // A new listener is set on every bind, so on a reused row it acts on this row's user and
        // not on the one shown before.
        box.setOnClickListener(v -> {
            if (box.isChecked()) {
                // The count covers every invited entry of any type. With 8 already in the list, a
                // ninth tap unchecks the box again and shows a toast, and nothing is added or
                // announced.
                if (GroupMemberInviteFragment.USERID.size() >= 8) {
                    box.setChecked(false);
                    ToastManager.showToast(R.string.only_9_invite);
                    return;
                }
                // All nine lists get one value each, in the same order, so index i names the same
                // user in each list; a user without a uid is not added.
                if (!StringUtils.isEmpty(data.getUid())) {
                    GroupMemberInviteFragment.USERID.add(data.getUid());
                    GroupMemberInviteFragment.USERNAME.add(data.getName());
                    GroupMemberInviteFragment.USERICON.add(data.getAvatar());
                    GroupMemberInviteFragment.USERVBADGE.add(data.getVbadge());
                    GroupMemberInviteFragment.USER_VIP_GRADE.add(data.vip_grade);
                    GroupMemberInviteFragment.USER_PAY_YEAR_BADGE.add(data.pay_year_badge);
                    GroupMemberInviteFragment.USER_VIP_EXP_LVL.add(data.vip_exp_lvl);
                    GroupMemberInviteFragment.USER_VIP_HIDE.add(data.is_hide_vip_look);
                    GroupMemberInviteFragment.USERTYPE.add((short) 2);
                }
            } else {
                // Unchecking finds the uid's first index and removes that index from every list.
                // If the uid is not found, the lists stay as they were.
                int index = GroupMemberInviteFragment.USERID.indexOf(data.getUid());
                if (index >= 0) {
                    // the lists stay index for index
                    GroupMemberInviteFragment.USERID.remove(index);
                    GroupMemberInviteFragment.USERNAME.remove(index);
                    GroupMemberInviteFragment.USERICON.remove(index);
                    GroupMemberInviteFragment.USERVBADGE.remove(index);
                    GroupMemberInviteFragment.USER_VIP_GRADE.remove(index);
                    GroupMemberInviteFragment.USER_PAY_YEAR_BADGE.remove(index);
                    GroupMemberInviteFragment.USER_VIP_EXP_LVL.remove(index);
                    GroupMemberInviteFragment.USER_VIP_HIDE.remove(index);
                    GroupMemberInviteFragment.USERTYPE.remove(index);
                }
            }
            // The record's flag follows the box as it now stands, and the observer is told after
            // both adding and removing.
            data.setCheckedFlag(box.isChecked());
            GroupInviteObserver.getInstance().notifyObserver();
        });

        ImageView vipMark = convertView.findViewById(R.id.img_vip_mark);
        // The VIP mark shows only when the manager returns an icon for this grade and level and
        // the user does not hide the VIP look (is_hide_vip_look is not 1).
        Integer marks = VipConfigManager.get().getVipRankMark(context, data.vip_grade, data.vip_exp_lvl, false);
        if (data.is_hide_vip_look != 1 && marks != null) {
            vipMark.setImageResource(marks);
            vipMark.setVisibility(View.VISIBLE);
        } else {
            vipMark.setVisibility(View.GONE);
        }
        ResourceUtils.setUserMarks(convertView.findViewById(R.id.img_verify_mark), convertView.findViewById(R.id.iv_online_icon),
                convertView.findViewById(R.id.img_star_mark), data.getLive(), 0, StringUtils.StringToInteger(data.getOnline_state(), 0),
                data.getVbadge(), false, data.is_hide_last_operate, data.getFace_status());
        return convertView;
    }

    /** Whether the user hides the distance: the follow list tells it in is_hide_distance_heesay. */
    protected boolean hidesDistance(BluedMyFollowList data) {
        return data.is_hide_distance_heesay == 1;
    }
}
