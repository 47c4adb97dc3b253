/*
 * Binds a list of nearby users into invite rows, each showing an avatar, a note or name, distance,
 * last-active time, city, age, height and weight, VIP and other marks, and a checkbox for choosing
 * invitees. The selection lives in parallel static lists on GroupMemberInviteFragment, which are
 * kept index-aligned, and entries written by this adapter carry type 2. Each bind resets the row
 * item's checked and enabled flags, then checks it again if its uid appears in those lists.
 * Checking a box copies the row's profile into the adapter's fields, and a click handler then
 * appends those fields to every shared list. Unchecking removes every matching type-2 entry, and
 * both paths notify GroupInviteObserver.
 */
package com.bramevo.international.ui.group_v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_v1.fragment.GroupMemberInviteFragment;
import com.bramevo.international.ui.group_v1.model.BluedMyNearbyLists;
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver;
import com.bramevo.international.ui.vip.util.VipConfigManager;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.AvatarUtils;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.UserRelationshipUtils;

import java.util.List;

/**
 * Row selection state is written back into each BluedMyNearbyLists item through its checked and
 * enabled flags; apart from that, the adapter holds only the staged profile fields below.
 */
public class GroupInviteFromNearbyAdapter extends BaseAdapter {


    public Context context;
    public LayoutInflater inflater;
    public IRequestHost host;
    /**
     * Raw list whose elements getView and the checkbox handlers cast to BluedMyNearbyLists, so an
     * element of any other type fails there with a ClassCastException.
     */
    public List list;
    /**
     * These fields hold the profile of the row most recently checked. The checked-change callback
     * copies it here, and the click handler reads it back through the static getters; a later
     * check on another row overwrites it.
     */
    public String uid;
    public String name;
    public String avatar;
    public String vbadge;
    public int vipGrade;
    public int payYearBadge;
    public int vipExpLvl;
    public int vipHide;
    /**
     * Uid of the row being unchecked, set at the start of the uncheck click handler and compared
     * against each USERID entry.
     */
    public String selectedUid;


    /**
     * Keeps the caller's list by reference, so later changes to it show here; the inflater is
     * built from the given context.
     */
    public GroupInviteFromNearbyAdapter(Context context, IRequestHost fragment, List<BluedMyNearbyLists> list) {
        this.context = context;
        this.host = fragment;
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
        // Ids follow the position, not the user, so a row's id changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The position indexes straight into the list; a view is inflated only when none is
        // recycled, and its child views are cached in the tag.
        final BluedMyNearbyLists data = (BluedMyNearbyLists) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_group_member_invite_show, null);
            holder.iv_user_head = convertView.findViewById(R.id.iv_user_head);
            holder.tv_user_name = convertView.findViewById(R.id.tv_user_name);
            holder.ll_user_distance_online_time = convertView.findViewById(R.id.ll_user_distance_online_time);
            holder.tv_user_distance = convertView.findViewById(R.id.tv_user_distance);
            holder.tv_online_time = convertView.findViewById(R.id.tv_online_time);
            holder.tv_user_location = convertView.findViewById(R.id.tv_user_location);
            holder.ll_group_user_details = convertView.findViewById(R.id.ll_group_user_details);
            holder.tv_group_user_details_age = convertView.findViewById(R.id.tv_group_user_details_age);
            holder.tv_group_user_details_weight = convertView.findViewById(R.id.tv_group_user_details_weight);
            holder.tv_group_user_details_height = convertView.findViewById(R.id.tv_group_user_details_height);
            holder.cb_invite=convertView.findViewById(R.id.cb_member_invite);
            holder.iv_online_icon = convertView.findViewById(R.id.iv_online_icon);
            holder.img_verify_mark = convertView.findViewById(R.id.img_verify_mark);
            holder.img_vip_mark = convertView.findViewById(R.id.img_vip_mark);
            holder.img_star_mark = convertView.findViewById(R.id.img_star_mark);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled view may have had these views hidden by an earlier bind, so they are made
        // visible again before the per-field checks hide any with no data.
        holder.tv_user_name.setVisibility(View.VISIBLE);
        holder.tv_user_distance.setVisibility(View.VISIBLE);
        holder.ll_user_distance_online_time.setVisibility(View.VISIBLE);
        holder.tv_user_location.setVisibility(View.VISIBLE);
        ImageLoader.url(host, data.getAvatar())
                .placeholder(AvatarUtils.getUserDefaultAvatar(data.getUid(), true))
                .circle().into(holder.iv_user_head);
        // 姓名
        if (!StringUtils.isEmpty(data.getNote())) {
            // A note takes priority over the name; with neither, the name view becomes INVISIBLE
            // and still keeps its space.
            holder.tv_user_name.setText(data.getNote());
        }else if(!StringUtils.isEmpty(data.getName())){
            holder.tv_user_name.setText(data.getName());
        }else {
            holder.tv_user_name.setVisibility(View.INVISIBLE);
        }
        // 距离
        if (!StringUtils.isEmpty(data.getDistance())) {
            // When is_hide_distance_heesay is 1, the undisclosed text replaces the distance;
            // otherwise the distance is formatted with is_hide_vip_look passed along.
            holder.tv_user_distance.setText(data.is_hide_distance_heesay == 1 ? context.getResources().getString(R.string.vip_undisclosed) : ResourceUtils.getDistanceString(data.getDistance(), data.is_hide_vip_look));
        } else {
            holder.tv_user_distance.setVisibility(View.INVISIBLE);
        }
        // 在线状态
        if (!StringUtils.isEmpty(data.getLast_operate())) {
            // The last-operate value is converted to a long and then to time text for the user,
            // with the same undisclosed rule; an empty value clears the text rather than hiding
            // the view.
            holder.tv_online_time.setText(data.is_hide_last_operate == 1 ? context.getResources().getString(R.string.vip_undisclosed) : DateUtils.getTimeForUser(context, DateUtils.toDateLong(data.getLast_operate())));
        } else {
            holder.tv_online_time.setText("");
        }
        // 判断是否是star用户
        boolean isAnchor = UserRelationshipUtils.isStarAccount(data.getVbadge());
        // Only a star account with is_invisible equal to 1 hides the distance and time row; every
        // other case shows it.
        if (isAnchor) {
            // 如果是star用户，就看是否隐身状态
            if (data.getIs_invisible() == 1) {
                holder.ll_user_distance_online_time.setVisibility(View.INVISIBLE);
            } else {
                holder.ll_user_distance_online_time.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ll_user_distance_online_time.setVisibility(View.VISIBLE);
        }

        // 位置信息
        if (!StringUtils.isEmpty(data.getCity_settled())) {
            // The city code is turned into area text; with no city, the location view becomes
            // INVISIBLE.
            holder.tv_user_location.setText(AreaUtils.getAreaTxt(data.getCity_settled()));
        } else {
            holder.tv_user_location.setVisibility(View.INVISIBLE);
        }
        holder.tv_group_user_details_age.setText(ResourceUtils.getAgeString(context, data.getAge()));
        // The height text carries a separator on both sides, so the three views read as age /
        // height / weight.
        holder.tv_group_user_details_height.setText(" / " + ResourceUtils.getHeightString(data.getHeight()) + " / ");
        holder.tv_group_user_details_weight.setText(ResourceUtils.getWeightString(data.getWeight()));
        // The item is reset to unchecked and enabled on every bind, so its checked state comes
        // only from the shared lists checked next.
        if (list.size() > 0){
            for (int i = 0; i < list.size(); i++) {
                    data.setCheckedFlag(false);
                    data.setEnabledFlag(true);
            }
        }

        // Marks the row checked when its uid sits in USERID at an index whose USERTYPE is 2; the
        // same uid with any other type leaves the row unchecked.
        if (GroupMemberInviteFragment.USERID.size() > 0) {
            for (int i = 0; i < GroupMemberInviteFragment.USERID.size(); i++) {
                if (GroupMemberInviteFragment.USERID.get(i).equals(data.getUid()) && 2 == GroupMemberInviteFragment.USERTYPE.get(i)) {
                    data.setCheckedFlag(true);
                    data.setEnabledFlag(true);
                }
            }
        }
        final ViewHolder finalHolder = holder;
        // This listener is attached before the setChecked call further down, so a state change
        // from that call already runs it for the current row. A user click toggles the CheckBox
        // before its click listener runs, so the click listener installed here handles that same
        // click.
        holder.cb_invite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checking only stages the row's profile in the adapter fields; nothing
                    // reaches the shared lists until the click handler runs.
                    uid = ((BluedMyNearbyLists) getList(GroupInviteFromNearbyAdapter.this).get(position)).getUid();
                    name = ((BluedMyNearbyLists) getList(GroupInviteFromNearbyAdapter.this).get(position)).getName();
                    avatar = ((BluedMyNearbyLists) getList(GroupInviteFromNearbyAdapter.this).get(position)).getAvatar();
                    vbadge = ((BluedMyNearbyLists) getList(GroupInviteFromNearbyAdapter.this).get(position)).getVbadge();
                    vipGrade = ((BluedMyNearbyLists) getList(GroupInviteFromNearbyAdapter.this).get(position)).vip_grade;
                    payYearBadge = ((BluedMyNearbyLists) getList(GroupInviteFromNearbyAdapter.this).get(position)).pay_year_badge;
                    vipExpLvl = ((BluedMyNearbyLists) getList(GroupInviteFromNearbyAdapter.this).get(position)).vip_exp_lvl;
                    vipHide = ((BluedMyNearbyLists) getList(GroupInviteFromNearbyAdapter.this).get(position)).is_hide_vip_look;

                    finalHolder.cb_invite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Adds only while USERID holds fewer than 8 entries. For example, with
                            // 7 entries the add runs and the size becomes 8, and the next check on
                            // any row is refused.
                            if (GroupMemberInviteFragment.USERID.size() < 8) {
                                // The staged uid must be non-empty. Each list gets exactly one
                                // element so indexes stay aligned, and type 2 marks this adapter
                                // as the source.
                                if (!StringUtils.isEmpty(getUid(GroupInviteFromNearbyAdapter.this))) {
                                    GroupMemberInviteFragment.USERID.add(getUid(GroupInviteFromNearbyAdapter.this));
                                    GroupMemberInviteFragment.USERNAME.add(getName(GroupInviteFromNearbyAdapter.this));
                                    GroupMemberInviteFragment.USERICON.add(getAvatar(GroupInviteFromNearbyAdapter.this));
                                    GroupMemberInviteFragment.USERVBADGE.add(getVbadge(GroupInviteFromNearbyAdapter.this));
                                    GroupMemberInviteFragment.USER_VIP_GRADE.add(getVipGrade(GroupInviteFromNearbyAdapter.this));
                                    GroupMemberInviteFragment.USER_PAY_YEAR_BADGE.add(getPayYearBadge(GroupInviteFromNearbyAdapter.this));
                                    GroupMemberInviteFragment.USER_VIP_EXP_LVL.add(getVipExpLvl(GroupInviteFromNearbyAdapter.this));
                                    GroupMemberInviteFragment.USER_VIP_HIDE.add(getVipHide(GroupInviteFromNearbyAdapter.this));
                                    GroupMemberInviteFragment.USERTYPE.add((short) 2);
                                }
                                // The item is flagged checked and GroupInviteObserver is notified
                                // even when the empty-uid case skipped the add.
                                data.setCheckedFlag(true);
                                GroupInviteObserver.getInstance().notifyObserver();
                            } else {
                                // At the limit, the box is unchecked again and a toast is shown;
                                // that setChecked(false) runs the checked-change callback, which
                                // installs the uncheck handler.
                                finalHolder.cb_invite.setChecked(false);
                                ToastManager.showToast(R.string.only_9_invite);
                            }

                        }
                    });
                } else {
                    finalHolder.cb_invite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads the uid from the list at the position captured when this row
                            // was bound.
                            selectedUid = ((BluedMyNearbyLists) getList(GroupInviteFromNearbyAdapter.this).get(position)).getUid();
                            if (GroupMemberInviteFragment.USERID != null && GroupMemberInviteFragment.USERID.size() > 0) {
                                for (int i = 0; i < GroupMemberInviteFragment.USERID.size(); i++) {
                                    // Removes every entry with this uid and type 2, taking the
                                    // same index out of each parallel list.
                                    if (GroupMemberInviteFragment.USERID.get(i).equals(getSelectedUid(GroupInviteFromNearbyAdapter.this)) && 2 == GroupMemberInviteFragment.USERTYPE.get(i)) {
                                        // 按下标删除，保持各列表一一对应
                                        GroupMemberInviteFragment.USERNAME.remove(i);
                                        GroupMemberInviteFragment.USERICON.remove(i);
                                        GroupMemberInviteFragment.USERID.remove(i);
                                        GroupMemberInviteFragment.USERVBADGE.remove(i);
                                        GroupMemberInviteFragment.USER_VIP_GRADE.remove(i);
                                        GroupMemberInviteFragment.USER_PAY_YEAR_BADGE.remove(i);
                                        GroupMemberInviteFragment.USER_VIP_EXP_LVL.remove(i);
                                        GroupMemberInviteFragment.USER_VIP_HIDE.remove(i);
                                        GroupMemberInviteFragment.USERTYPE.remove(i);
                                        // After index i is removed, the next entry shifts into i,
                                        // so i steps back to test it. For example, with matches at
                                        // 1 and 2, both are removed in one pass.
                                        i--;
                                    }
                                }
                            }
                            // The item is unchecked and observers are notified whether or not any
                            // entry matched.
                            data.setCheckedFlag(false);
                            GroupInviteObserver.getInstance().notifyObserver();
                        }
                    });
                }
            }
        });
        // Applies the flags computed above. If the state differs from the recycled box's state,
        // the listener runs and installs the matching click handler.
        holder.cb_invite.setChecked(data.isCheckedFlag());
        holder.cb_invite.setEnabled(data.isEnabledFlag());
        //设置vip等级显示
        Integer marks = VipConfigManager.get().getVipRankMark(context, data.vip_grade, data.vip_exp_lvl, false);
        if (data.is_hide_vip_look != 1 && marks != null) {//未隐藏vip时显示
            holder.img_vip_mark.setImageResource(marks);
            holder.img_vip_mark.setVisibility(View.VISIBLE);
        } else {
            holder.img_vip_mark.setVisibility(View.GONE);
        }

        // online_state must parse as a decimal integer; otherwise parseInt throws
        // NumberFormatException and this bind fails.
        ResourceUtils.setUserMarks(holder.img_verify_mark, holder.iv_online_icon, holder.img_star_mark, data.getLive(),
                0, Integer.parseInt(data.getOnline_state()), data.getVbadge(), false, data.is_hide_last_operate, data.getFace_status());

        return convertView;
    }

    /**
     * Caches the child views of one inflated row so a recycled view skips the findViewById calls.
     */
    public static class ViewHolder {
        public ImageView iv_user_head;
        public TextView tv_user_name;
        public View ll_user_distance_online_time;
        public TextView tv_user_distance;
        public TextView tv_online_time;
        public TextView tv_user_location;
        public LinearLayout ll_group_user_details;
        public TextView tv_group_user_details_age;
        public TextView tv_group_user_details_weight;
        public TextView tv_group_user_details_height;
        public CheckBox cb_invite;
        public ImageView iv_online_icon;
        public ImageView img_verify_mark;
        public ImageView img_vip_mark;
        public ImageView img_star_mark;
    }

    /**
     * Static getters over the staged fields; the click handlers read the profile and the selected
     * uid through these rather than directly.
     */
    public static String getUid(GroupInviteFromNearbyAdapter adapter) {
        return adapter.uid;
    }

    public static String getAvatar(GroupInviteFromNearbyAdapter adapter) {
        return adapter.avatar;
    }

    public static String getName(GroupInviteFromNearbyAdapter adapter) {
        return adapter.name;
    }

    public static String getVbadge(GroupInviteFromNearbyAdapter adapter) {
        return adapter.vbadge;
    }

    public static int getVipGrade(GroupInviteFromNearbyAdapter adapter) {
        return adapter.vipGrade;
    }

    public static int getPayYearBadge(GroupInviteFromNearbyAdapter adapter) {
        return adapter.payYearBadge;
    }

    public static int getVipExpLvl(GroupInviteFromNearbyAdapter adapter) {
        return adapter.vipExpLvl;
    }

    public static int getVipHide(GroupInviteFromNearbyAdapter adapter) {
        return adapter.vipHide;
    }


    public static String getSelectedUid(GroupInviteFromNearbyAdapter adapter) {
        return adapter.selectedUid;
    }

    public static List getList(GroupInviteFromNearbyAdapter adapter) {
        return adapter.list;
    }

    /**
     * Static setters write the same staged fields from outside the adapter; none is given for
     * vipExpLvl, which only the checked-change callback sets.
     */
    public static void setUid(GroupInviteFromNearbyAdapter adapter, String uid) {
        adapter.uid = uid;
    }

    public static void setName(GroupInviteFromNearbyAdapter adapter, String name) {
        adapter.name = name;
    }

    public static void setAvatar(GroupInviteFromNearbyAdapter adapter, String avatar) {
        adapter.avatar = avatar;
    }

    public static void setVbadge(GroupInviteFromNearbyAdapter adapter, String vbadge) {
        adapter.vbadge = vbadge;
    }

    public static void setVipGrade(GroupInviteFromNearbyAdapter adapter, int vipGrade) {
        adapter.vipGrade = vipGrade;
    }

    public static void setPayYearBadge(GroupInviteFromNearbyAdapter adapter, int payYearBadge) {
        adapter.payYearBadge = payYearBadge;
    }

    public static void setVipHide(GroupInviteFromNearbyAdapter adapter, int vipHide) {
        adapter.vipHide = vipHide;
    }

    public static void setSelectedUid(GroupInviteFromNearbyAdapter adapter, String selectedUid) {
        adapter.selectedUid = selectedUid;
    }

}
