/*
 * Binds the views of the group info layout so callers reach each one through a typed final field
 * instead of repeated lookups. The static inflate methods build the view tree from
 * R.layout.fragment_group_info and hand it to bind. Bind looks up every required child by resource
 * ID in a fixed order, then either builds the holder or throws naming the first ID it could not
 * find. The root RelativeLayout is kept in two fields, root and rootView, which bind fills with
 * the same object.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.customview.TextViewFixTouchForDynamic;

/**
 * Every field is final and set once in the constructor, so a holder reflects only the one tree it
 * was built from; binding a new or re-inflated tree needs a new holder.
 */
public final class FragmentGroupInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind sets it to the very view it was given, so it is the same object as
     * rootView.
     */
    public final RelativeLayout root;

    @NonNull
    public final Button btnGroupOptions;

    @NonNull
    public final TextView groupDescriptionTv;

    @NonNull
    public final ImageView groupEditIcon;

    @NonNull
    public final TextView groupID;

    @NonNull
    public final CommonTopTitleNoTrans groupInfoTitle;

    @NonNull
    public final LinearLayout groupMembersLayout;

    @NonNull
    public final RecyclerView groupMembersRv;

    @NonNull
    public final ImageView ivGroupAnnouncementEditIcon;

    @NonNull
    public final ImageView ivGroupAnnouncementRightIcon;

    @NonNull
    public final ImageView ivGroupHeadIcon;

    @NonNull
    public final ShapeTextView ivGroupNewApply;

    @NonNull
    public final ImageView ivGroupProfilePic;

    @NonNull
    public final LinearLayout linerGroupClearChat;

    @NonNull
    public final RelativeLayout llGroupAnnouncement;

    @NonNull
    public final LinearLayout llGroupApplyOpen;

    @NonNull
    public final LinearLayout llGroupInfo;

    @NonNull
    public final RelativeLayout llGroupMember;

    @NonNull
    public final LinearLayout llGroupMuteNotifications;

    @NonNull
    public final LinearLayout llGroupNameIcon;

    @NonNull
    public final LinearLayout llGroupStickyOnTop;

    @NonNull
    public final RelativeLayout noticeLayout;

    @NonNull
    public final RelativeLayout rlGroupProfilePic;

    /**
     * When the holder comes from bind, this refers to the same RelativeLayout as root, because
     * bind passes the cast root view for both parameters; it is not a separate child found by ID.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RtlToggleButton sbtMsgApplyOpenOnoff;

    @NonNull
    public final RtlToggleButton sbtMsgMuteNotificationsOnoff;

    @NonNull
    public final RtlToggleButton sbtMsgStickyOnTopOnoff;

    @NonNull
    public final TextView tvGroupAnnouncement;

    @NonNull
    public final TextViewFixTouchForDynamic tvGroupAnnouncementContent;

    @NonNull
    public final ShapeTextView tvGroupApplyOpen;

    @NonNull
    public final TextView tvGroupMembers;

    @NonNull
    public final TextView tvGroupMembersAmount;

    @NonNull
    public final TextView tvGroupMuteNotifications;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final LinearLayout tvGroupNameRoot;

    @NonNull
    public final TextView tvGroupNo;

    @NonNull
    public final LinearLayout tvGroupReport;

    @NonNull
    public final TextView tvGroupStickyOnTop;

    public FragmentGroupInfoBinding(@NonNull RelativeLayout root, @NonNull Button btnGroupOptions,
            @NonNull TextView groupDescriptionTv, @NonNull ImageView groupEditIcon,
            @NonNull TextView groupID, @NonNull CommonTopTitleNoTrans groupInfoTitle,
            @NonNull LinearLayout groupMembersLayout, @NonNull RecyclerView groupMembersRv,
            @NonNull ImageView ivGroupAnnouncementEditIcon,
            @NonNull ImageView ivGroupAnnouncementRightIcon, @NonNull ImageView ivGroupHeadIcon,
            @NonNull ShapeTextView ivGroupNewApply, @NonNull ImageView ivGroupProfilePic,
            @NonNull LinearLayout linerGroupClearChat,
            @NonNull RelativeLayout llGroupAnnouncement, @NonNull LinearLayout llGroupApplyOpen,
            @NonNull LinearLayout llGroupInfo, @NonNull RelativeLayout llGroupMember,
            @NonNull LinearLayout llGroupMuteNotifications, @NonNull LinearLayout llGroupNameIcon,
            @NonNull LinearLayout llGroupStickyOnTop, @NonNull RelativeLayout noticeLayout,
            @NonNull RelativeLayout rlGroupProfilePic, @NonNull RelativeLayout rootView,
            @NonNull RtlToggleButton sbtMsgApplyOpenOnoff,
            @NonNull RtlToggleButton sbtMsgMuteNotificationsOnoff,
            @NonNull RtlToggleButton sbtMsgStickyOnTopOnoff, @NonNull TextView tvGroupAnnouncement,
            @NonNull TextViewFixTouchForDynamic tvGroupAnnouncementContent,
            @NonNull ShapeTextView tvGroupApplyOpen, @NonNull TextView tvGroupMembers,
            @NonNull TextView tvGroupMembersAmount, @NonNull TextView tvGroupMuteNotifications,
            @NonNull TextView tvGroupName, @NonNull LinearLayout tvGroupNameRoot,
            @NonNull TextView tvGroupNo, @NonNull LinearLayout tvGroupReport,
            @NonNull TextView tvGroupStickyOnTop) {
        this.root = root;
        this.btnGroupOptions = btnGroupOptions;
        this.groupDescriptionTv = groupDescriptionTv;
        this.groupEditIcon = groupEditIcon;
        this.groupID = groupID;
        this.groupInfoTitle = groupInfoTitle;
        this.groupMembersLayout = groupMembersLayout;
        this.groupMembersRv = groupMembersRv;
        this.ivGroupAnnouncementEditIcon = ivGroupAnnouncementEditIcon;
        this.ivGroupAnnouncementRightIcon = ivGroupAnnouncementRightIcon;
        this.ivGroupHeadIcon = ivGroupHeadIcon;
        this.ivGroupNewApply = ivGroupNewApply;
        this.ivGroupProfilePic = ivGroupProfilePic;
        this.linerGroupClearChat = linerGroupClearChat;
        this.llGroupAnnouncement = llGroupAnnouncement;
        this.llGroupApplyOpen = llGroupApplyOpen;
        this.llGroupInfo = llGroupInfo;
        this.llGroupMember = llGroupMember;
        this.llGroupMuteNotifications = llGroupMuteNotifications;
        this.llGroupNameIcon = llGroupNameIcon;
        this.llGroupStickyOnTop = llGroupStickyOnTop;
        this.noticeLayout = noticeLayout;
        this.rlGroupProfilePic = rlGroupProfilePic;
        this.rootView = rootView;
        this.sbtMsgApplyOpenOnoff = sbtMsgApplyOpenOnoff;
        this.sbtMsgMuteNotificationsOnoff = sbtMsgMuteNotificationsOnoff;
        this.sbtMsgStickyOnTopOnoff = sbtMsgStickyOnTopOnoff;
        this.tvGroupAnnouncement = tvGroupAnnouncement;
        this.tvGroupAnnouncementContent = tvGroupAnnouncementContent;
        this.tvGroupApplyOpen = tvGroupApplyOpen;
        this.tvGroupMembers = tvGroupMembers;
        this.tvGroupMembersAmount = tvGroupMembersAmount;
        this.tvGroupMuteNotifications = tvGroupMuteNotifications;
        this.tvGroupName = tvGroupName;
        this.tvGroupNameRoot = tvGroupNameRoot;
        this.tvGroupNo = tvGroupNo;
        this.tvGroupReport = tvGroupReport;
        this.tvGroupStickyOnTop = tvGroupStickyOnTop;
    }

    /**
     * Satisfies ViewBinding by returning the top of the tree that was inflated or passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is left
     * unattached.
     */
    @NonNull
    public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
     * non-null, because addView is called on it directly.
     */
    @NonNull
    public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout parameters be built for that container. Attach is
        // always false so that inflate returns the layout's own root rather than the parent;
        // attaching, if wanted, is done by hand next.
        View root = inflater.inflate(R.layout.fragment_group_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before bind runs, so if bind throws for a missing view, the
        // root is already attached.
        return bind(root);
    }

    /**
     * Checks the given tree and returns a holder only when every required child exists. Each ID is
     * stored in id before its lookup, so when a lookup returns null the labeled block is left with
     * id still naming that view, and the code after the block turns it into the error. The root
     * must be a RelativeLayout; a different type fails with ClassCastException at the cast, but
     * only once all lookups before that cast have succeeded.
     */
    @NonNull
    public static FragmentGroupInfoBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives the break and can be reported.
        int id;
        // Leaving this block by break is the failure path; it never completes normally, because it
        // ends in a return.
        missingId: {
            // Lookups run in this order, so if several views are absent, only the first one in
            // this sequence is reported.
            id = R.id.btn_group_options;
            // findChildViewById searches the root's children and their descendants but never
            // matches the root itself. Its generic result is cast to the declared variable type,
            // so a view of another class under this ID raises ClassCastException instead of
            // returning null.
            Button btnGroupOptions = ViewBindings.findChildViewById(rootView, id);
            if (btnGroupOptions == null) {
                break missingId;
            }

            id = R.id.group_description_tv;
            TextView groupDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (groupDescriptionTv == null) {
                break missingId;
            }

            id = R.id.group_edit_icon;
            ImageView groupEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (groupEditIcon == null) {
                break missingId;
            }

            id = R.id.groupID;
            TextView groupID = ViewBindings.findChildViewById(rootView, id);
            if (groupID == null) {
                break missingId;
            }

            id = R.id.group_info_title;
            CommonTopTitleNoTrans groupInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (groupInfoTitle == null) {
                break missingId;
            }

            id = R.id.group_members_layout;
            LinearLayout groupMembersLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupMembersLayout == null) {
                break missingId;
            }

            id = R.id.group_members_rv;
            RecyclerView groupMembersRv = ViewBindings.findChildViewById(rootView, id);
            if (groupMembersRv == null) {
                break missingId;
            }

            id = R.id.iv_group_announcement_edit_icon;
            ImageView ivGroupAnnouncementEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupAnnouncementEditIcon == null) {
                break missingId;
            }

            id = R.id.iv_group_announcement_right_icon;
            ImageView ivGroupAnnouncementRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupAnnouncementRightIcon == null) {
                break missingId;
            }

            id = R.id.iv_group_head_icon;
            ImageView ivGroupHeadIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupHeadIcon == null) {
                break missingId;
            }

            id = R.id.iv_group_new_apply;
            ShapeTextView ivGroupNewApply = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupNewApply == null) {
                break missingId;
            }

            id = R.id.iv_group_profile_pic;
            ImageView ivGroupProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupProfilePic == null) {
                break missingId;
            }

            id = R.id.liner_group_clear_chat;
            LinearLayout linerGroupClearChat = ViewBindings.findChildViewById(rootView, id);
            if (linerGroupClearChat == null) {
                break missingId;
            }

            id = R.id.ll_group_announcement;
            RelativeLayout llGroupAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (llGroupAnnouncement == null) {
                break missingId;
            }

            id = R.id.ll_group_apply_open;
            LinearLayout llGroupApplyOpen = ViewBindings.findChildViewById(rootView, id);
            if (llGroupApplyOpen == null) {
                break missingId;
            }

            id = R.id.ll_group_info;
            LinearLayout llGroupInfo = ViewBindings.findChildViewById(rootView, id);
            if (llGroupInfo == null) {
                break missingId;
            }

            id = R.id.ll_group_member;
            RelativeLayout llGroupMember = ViewBindings.findChildViewById(rootView, id);
            if (llGroupMember == null) {
                break missingId;
            }

            id = R.id.ll_group_mute_notifications;
            LinearLayout llGroupMuteNotifications = ViewBindings.findChildViewById(rootView, id);
            if (llGroupMuteNotifications == null) {
                break missingId;
            }

            id = R.id.ll_group_name_icon;
            LinearLayout llGroupNameIcon = ViewBindings.findChildViewById(rootView, id);
            if (llGroupNameIcon == null) {
                break missingId;
            }

            id = R.id.ll_group_sticky_on_top;
            LinearLayout llGroupStickyOnTop = ViewBindings.findChildViewById(rootView, id);
            if (llGroupStickyOnTop == null) {
                break missingId;
            }

            id = R.id.notice_layout;
            RelativeLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeLayout == null) {
                break missingId;
            }

            id = R.id.rl_group_profile_pic;
            RelativeLayout rlGroupProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (rlGroupProfilePic == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since findChildViewById never returns the
            // root itself; this cast is what requires the root to be a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.sbt_msg_apply_open_onoff;
            RtlToggleButton sbtMsgApplyOpenOnoff = ViewBindings.findChildViewById(rootView, id);
            if (sbtMsgApplyOpenOnoff == null) {
                break missingId;
            }

            id = R.id.sbt_msg_mute_notifications_onoff;
            RtlToggleButton sbtMsgMuteNotificationsOnoff = ViewBindings.findChildViewById(rootView, id);
            if (sbtMsgMuteNotificationsOnoff == null) {
                break missingId;
            }

            id = R.id.sbt_msg_sticky_on_top_onoff;
            RtlToggleButton sbtMsgStickyOnTopOnoff = ViewBindings.findChildViewById(rootView, id);
            if (sbtMsgStickyOnTopOnoff == null) {
                break missingId;
            }

            id = R.id.tv_group_announcement;
            TextView tvGroupAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupAnnouncement == null) {
                break missingId;
            }

            id = R.id.tv_group_announcement_content;
            // This lookup, like the others, succeeds only if the view under
            // tv_group_announcement_content is an instance of the custom text view class declared
            // here.
            TextViewFixTouchForDynamic tvGroupAnnouncementContent = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupAnnouncementContent == null) {
                break missingId;
            }

            id = R.id.tv_group_apply_open;
            ShapeTextView tvGroupApplyOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupApplyOpen == null) {
                break missingId;
            }

            id = R.id.tv_group_members;
            TextView tvGroupMembers = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupMembers == null) {
                break missingId;
            }

            id = R.id.tv_group_members_amount;
            TextView tvGroupMembersAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupMembersAmount == null) {
                break missingId;
            }

            id = R.id.tv_group_mute_notifications;
            TextView tvGroupMuteNotifications = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupMuteNotifications == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_group_name_root;
            LinearLayout tvGroupNameRoot = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupNameRoot == null) {
                break missingId;
            }

            id = R.id.tv_group_no;
            TextView tvGroupNo = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupNo == null) {
                break missingId;
            }

            id = R.id.tv_group_report;
            LinearLayout tvGroupReport = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupReport == null) {
                break missingId;
            }

            // Last check: reaching the return below means every lookup returned non-null.
            id = R.id.tv_group_sticky_on_top;
            TextView tvGroupStickyOnTop = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupStickyOnTop == null) {
                break missingId;
            }

            // The cast root is passed twice, first as root and later as rootLayout for the
            // rootView parameter, so both fields refer to the same view. The remaining arguments
            // follow the constructor's parameter order exactly.
            return new FragmentGroupInfoBinding((RelativeLayout) rootView, btnGroupOptions,
                    groupDescriptionTv, groupEditIcon, groupID, groupInfoTitle, groupMembersLayout,
                    groupMembersRv, ivGroupAnnouncementEditIcon, ivGroupAnnouncementRightIcon,
                    ivGroupHeadIcon, ivGroupNewApply, ivGroupProfilePic, linerGroupClearChat,
                    llGroupAnnouncement, llGroupApplyOpen, llGroupInfo, llGroupMember,
                    llGroupMuteNotifications, llGroupNameIcon, llGroupStickyOnTop, noticeLayout,
                    rlGroupProfilePic, rootLayout, sbtMsgApplyOpenOnoff,
                    sbtMsgMuteNotificationsOnoff, sbtMsgStickyOnTopOnoff, tvGroupAnnouncement,
                    tvGroupAnnouncementContent, tvGroupApplyOpen, tvGroupMembers,
                    tvGroupMembersAmount, tvGroupMuteNotifications, tvGroupName, tvGroupNameRoot,
                    tvGroupNo, tvGroupReport, tvGroupStickyOnTop);
        }
        // getResourceName turns the failed ID into its full package:type/entry name, for example
        // one ending in id/tv_group_name when that view is absent. It throws
        // Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, never
        // as a null return, so callers get either a complete holder or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
