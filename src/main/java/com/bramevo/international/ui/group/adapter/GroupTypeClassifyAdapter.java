/*
 * Lists nearby groups of one type, each row with avatar, name, member count, description and a
 * join or chat button. The adapter makes no join request itself. A tap from a non-member goes to
 * the owner's CallBackListener. A tap from a member opens the chat through GroupUtils, then asks
 * the listener to log it. The list belongs to the caller and is read again on every bind, so the
 * owner changes rows by changing the list and notifying.
 */
package com.bramevo.international.ui.group.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.group.GroupUtils;
import com.bramevo.international.ui.group.model.GroupNearbyBean;

import java.util.List;

/**
 * 周边群，按类型_adapter
 */
public class GroupTypeClassifyAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<GroupNearbyBean> groups;
    private Context context;
    private IRequestHost requestHost;
    /**
     * Called directly on every button tap, so it must be non-null before any row can be tapped.
     */
    private CallBackListener callBackListener;

    /**
     * Contract for the owner: requestJoinGroup handles taps from non-members, and
     * uploadGroupChatLog runs after the chat has been opened for a member.
     */
    public interface CallBackListener {
        void requestJoinGroup(GroupNearbyBean groupBean);
        void uploadGroupChatLog(GroupNearbyBean groupBean);
    }

    public GroupTypeClassifyAdapter(Context context, IRequestHost requestHost, List<GroupNearbyBean> groups, CallBackListener callBackListener) {
        this.context = context;
        this.requestHost = requestHost;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
        this.callBackListener = callBackListener;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not the group id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GroupTypeClassifyAdapter.ViewHolder viewHolder;
        // A new row is inflated only when no reusable row is offered; the holder stored in the tag
        // caches its views.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_group_local, null);
            viewHolder = new GroupTypeClassifyAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupTypeClassifyAdapter.ViewHolder) convertView.getTag();
        }
        final GroupNearbyBean groupBean = groups.get(position);
        // A null entry leaves the row as it was, including any reused content.
        if (groupBean == null)
            return convertView;
        ImageLoader.url(requestHost, groupBean.groups_avatar).placeholder(R.drawable.group_bg_round_black).circle()
                .into(ViewHolder.getAvatar(viewHolder));
        ViewHolder.getName(viewHolder).setText(groupBean.groups_name);
        // Appending "" turns the numeric count into text instead of letting setText read it as a
        // resource id.
        ViewHolder.getNum(viewHolder).setText(groupBean.groups_members_count + "");
        // A null or empty description shows "--" so the line is never blank.
        if (TextUtils.isEmpty(groupBean.groups_description)) {
            ViewHolder.getDesc(viewHolder).setText("--");
        } else {
            ViewHolder.getDesc(viewHolder).setText(groupBean.groups_description);
        }
        // Only a flag of 1 gets the outlined chat style; every other value gets the solid join
        // style. All three properties are set in both branches so a reused row drops its old
        // style.
        if (groupBean.groups_in_members == 1) {
            ViewHolder.getJoinText(viewHolder).setBackgroundResource(R.drawable.shape_group_common_btn_stroke);
            ViewHolder.getJoinText(viewHolder).setText(R.string.group_chat);
            ViewHolder.getJoinText(viewHolder).setTextColor(ContextCompat.getColor(context, R.color.common_blue));
        } else {
            ViewHolder.getJoinText(viewHolder).setBackgroundResource(R.drawable.shape_group_common_btn_solid);
            ViewHolder.getJoinText(viewHolder).setText(R.string.group_nearby_join);
            ViewHolder.getJoinText(viewHolder).setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // A new listener is bound to this row's bean on each bind, and the membership flag is read
        // when the tap happens.
        ViewHolder.getJoinText(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupBean.groups_in_members == 1) {
                    // Opens the chat with the gid as a string and "0" as the last argument, before
                    // the owner is asked to log it.
                    GroupUtils.getInstance().startChat(context, groupBean.groups_gid + "", groupBean.groups_name, groupBean.groups_avatar, "0");
                    callBackListener.uploadGroupChatLog(groupBean);
                } else {
                    // Joining is left to the owner; the row only changes once the owner updates
                    // the bean and refreshes.
                    callBackListener.requestJoinGroup(groupBean);
                }
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        private View rootView;
        private ImageView avatar;
        private TextView name;
        private TextView num;
        private TextView desc;
        /**
         * Typed as ShapeTextView, so the layout's view with this id must be that class or the cast
         * fails.
         */
        private ShapeTextView joinText;

        private ViewHolder(View rootView) {
            this.rootView = rootView;
            this.avatar = (ImageView) rootView.findViewById(R.id.iv_group_avatar);
            this.name = (TextView) rootView.findViewById(R.id.tv_group_name);
            this.num = (TextView) rootView.findViewById(R.id.tv_group_num);
            this.desc = (TextView) rootView.findViewById(R.id.tv_group_desc);
            this.joinText = (ShapeTextView) rootView.findViewById(R.id.group_join_text);
        }

        private static ImageView getAvatar(ViewHolder viewHolder) {
            return viewHolder.avatar;
        }

        private static TextView getName(ViewHolder viewHolder) {
            return viewHolder.name;
        }

        private static TextView getNum(ViewHolder viewHolder) {
            return viewHolder.num;
        }

        private static TextView getDesc(ViewHolder viewHolder) {
            return viewHolder.desc;
        }

        private static ShapeTextView getJoinText(ViewHolder viewHolder) {
            return viewHolder.joinText;
        }
    }
}
