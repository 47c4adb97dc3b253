/*
 * Holds typed references to the views of the fragment_vip_group_chat_profile layout, so callers
 * reach each view as a field instead of repeating id lookups. Callers usually enter through one of
 * the inflate methods, which inflate the layout and pass its root to bind; bind can also be called
 * on a view tree that is already inflated. bind looks up every child view by id in a fixed order,
 * and only when all of them are found does it call the constructor, which stores them in final
 * fields. A missing view ends the binding with a NullPointerException naming the first missing id,
 * so a returned binding never holds a null child reference. The object keeps no other state and
 * does not change after construction.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.customview.ShowMoreTextView;

/**
 * Every field is final and set once in the constructor. getRoot meets the ViewBinding contract by
 * returning the layout's top-level FrameLayout.
 */
public final class FragmentVipGroupChatProfileBinding implements ViewBinding {
    /**
     * The top-level view itself, not a child found by id: bind casts the view it receives to
     * FrameLayout and passes that same object here.
     */
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flBtn;

    @NonNull
    public final ImageView gDetailAvatar;

    @NonNull
    public final LinearLayout gDetailClear;

    /**
     * Declared as ShowMoreTextView, so the view with R.id.g_detail_desc must be that class or a
     * subclass, or bind fails with a ClassCastException at the lookup.
     */
    @NonNull
    public final ShowMoreTextView gDetailDesc;

    @NonNull
    public final RtlImageView gDetailEditTo;

    @NonNull
    public final TextView gDetailId;

    @NonNull
    public final TextView gDetailName;

    @NonNull
    public final RtlTextView gDetailNotice;

    @NonNull
    public final RtlImageView gDetailNoticeArrow;

    @NonNull
    public final TextView gDetailNum;

    @NonNull
    public final ShapeTextView gDetailQuite;

    @NonNull
    public final LinearLayout gDetailReport;

    /**
     * Like the other RtlToggleButton fields, this one is type-checked when bind assigns the lookup
     * result. A view of another class under R.id.g_detail_toggle_apply throws rather than binding.
     */
    @NonNull
    public final RtlToggleButton gDetailToggleApply;

    @NonNull
    public final RelativeLayout gDetailToggleApplyRoot;

    @NonNull
    public final RtlToggleButton gDetailToggleLieTop;

    @NonNull
    public final RtlToggleButton gDetailToggleNearby;

    @NonNull
    public final RelativeLayout gDetailToggleNearbyRoot;

    @NonNull
    public final RtlToggleButton gDetailToggleProfile;

    @NonNull
    public final View headerBottom;

    @NonNull
    public final ShapeLinearLayout headerLayout;

    @NonNull
    public final ImageView imgVip;

    @NonNull
    public final RtlImageView ivMembersRight;

    @NonNull
    public final RtlImageView ivMsgTipsRight;

    /**
     * Declared as plain View, like the other line and bottom fields, so any view class with this
     * id binds and only the id has to match.
     */
    @NonNull
    public final View lineApply;

    @NonNull
    public final View lineClear;

    @NonNull
    public final View lineNearby;

    @NonNull
    public final View lineProfile;

    @NonNull
    public final LinearLayout llMsgGroupSetting;

    @NonNull
    public final LinearLayout llToggleProfile;

    @NonNull
    public final View membersBottom;

    @NonNull
    public final ShapeLinearLayout membersLayout;

    @NonNull
    public final View noticeBottom;

    @NonNull
    public final ShapeLinearLayout noticeLayout;

    @NonNull
    public final ShapeLinearLayout privateLayout;

    /**
     * The binding only holds this RecyclerView. Nothing here sets an adapter or layout manager, so
     * the code that uses the binding has to attach them.
     */
    @NonNull
    public final RecyclerView recyclerViewMembers;

    /**
     * Found under R.id.title. Its CommonTopTitleBar type is enforced only when bind assigns the
     * lookup result.
     */
    @NonNull
    public final CommonTopTitleBar title;

    @NonNull
    public final RtlTextView tvApplyTitle;

    @NonNull
    public final TextView tvMembersTitle;

    @NonNull
    public final RtlTextView tvMsgTips;

    @NonNull
    public final RtlTextView tvNearbyTitle;

    @NonNull
    public final TextView tvNoticeTitle;

    @NonNull
    public final ShapeTextView tvShare;

    public FragmentVipGroupChatProfileBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flBtn, @NonNull ImageView gDetailAvatar,
            @NonNull LinearLayout gDetailClear, @NonNull ShowMoreTextView gDetailDesc,
            @NonNull RtlImageView gDetailEditTo, @NonNull TextView gDetailId,
            @NonNull TextView gDetailName, @NonNull RtlTextView gDetailNotice,
            @NonNull RtlImageView gDetailNoticeArrow, @NonNull TextView gDetailNum,
            @NonNull ShapeTextView gDetailQuite, @NonNull LinearLayout gDetailReport,
            @NonNull RtlToggleButton gDetailToggleApply,
            @NonNull RelativeLayout gDetailToggleApplyRoot,
            @NonNull RtlToggleButton gDetailToggleLieTop,
            @NonNull RtlToggleButton gDetailToggleNearby,
            @NonNull RelativeLayout gDetailToggleNearbyRoot,
            @NonNull RtlToggleButton gDetailToggleProfile, @NonNull View headerBottom,
            @NonNull ShapeLinearLayout headerLayout, @NonNull ImageView imgVip,
            @NonNull RtlImageView ivMembersRight, @NonNull RtlImageView ivMsgTipsRight,
            @NonNull View lineApply, @NonNull View lineClear, @NonNull View lineNearby,
            @NonNull View lineProfile, @NonNull LinearLayout llMsgGroupSetting,
            @NonNull LinearLayout llToggleProfile, @NonNull View membersBottom,
            @NonNull ShapeLinearLayout membersLayout, @NonNull View noticeBottom,
            @NonNull ShapeLinearLayout noticeLayout, @NonNull ShapeLinearLayout privateLayout,
            @NonNull RecyclerView recyclerViewMembers, @NonNull CommonTopTitleBar title,
            @NonNull RtlTextView tvApplyTitle, @NonNull TextView tvMembersTitle,
            @NonNull RtlTextView tvMsgTips, @NonNull RtlTextView tvNearbyTitle,
            @NonNull TextView tvNoticeTitle, @NonNull ShapeTextView tvShare) {
        // Each parameter goes to the field of the same name. The order of these assignments has no
        // effect, because none reads another.
        this.rootView = rootView;
        this.flBtn = flBtn;
        this.gDetailAvatar = gDetailAvatar;
        this.gDetailClear = gDetailClear;
        this.gDetailDesc = gDetailDesc;
        this.gDetailEditTo = gDetailEditTo;
        this.gDetailId = gDetailId;
        this.gDetailName = gDetailName;
        this.gDetailNotice = gDetailNotice;
        this.gDetailNoticeArrow = gDetailNoticeArrow;
        this.gDetailNum = gDetailNum;
        this.gDetailQuite = gDetailQuite;
        this.gDetailReport = gDetailReport;
        this.gDetailToggleApply = gDetailToggleApply;
        this.gDetailToggleApplyRoot = gDetailToggleApplyRoot;
        this.gDetailToggleLieTop = gDetailToggleLieTop;
        this.gDetailToggleNearby = gDetailToggleNearby;
        this.gDetailToggleNearbyRoot = gDetailToggleNearbyRoot;
        this.gDetailToggleProfile = gDetailToggleProfile;
        this.headerBottom = headerBottom;
        this.headerLayout = headerLayout;
        this.imgVip = imgVip;
        this.ivMembersRight = ivMembersRight;
        this.ivMsgTipsRight = ivMsgTipsRight;
        this.lineApply = lineApply;
        this.lineClear = lineClear;
        this.lineNearby = lineNearby;
        this.lineProfile = lineProfile;
        this.llMsgGroupSetting = llMsgGroupSetting;
        this.llToggleProfile = llToggleProfile;
        this.membersBottom = membersBottom;
        this.membersLayout = membersLayout;
        this.noticeBottom = noticeBottom;
        this.noticeLayout = noticeLayout;
        this.privateLayout = privateLayout;
        this.recyclerViewMembers = recyclerViewMembers;
        this.title = title;
        this.tvApplyTitle = tvApplyTitle;
        this.tvMembersTitle = tvMembersTitle;
        this.tvMsgTips = tvMsgTips;
        this.tvNearbyTitle = tvNearbyTitle;
        this.tvNoticeTitle = tvNoticeTitle;
        this.tvShare = tvShare;
    }

    /**
     * Returns the stored root rather than inflating again, so every call gives the same
     * FrameLayout instance passed to the constructor.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument inflate with no parent and no attaching. With a null parent,
     * the inflater builds no layout params for the root from a container, so callers that add the
     * root to a container later supply those themselves.
     */
    @NonNull
    public static FragmentVipGroupChatProfileBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and hands its root to bind. Precondition: parent must be non-null
     * whenever attachToParent is true, because the addView call dereferences it.
     */
    @NonNull
    public static FragmentVipGroupChatProfileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the inflater uses parent only to build layout params for
        // the root and does not attach it. Had true been passed, the inflater would return the
        // parent, and bind would then search the wrong tree and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_vip_group_chat_profile, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child. This happens before bind, so if bind then
            // throws over a missing view, the inflated root stays attached to parent.
            parent.addView(root);
        }
        // A missing child id surfaces here as the NullPointerException thrown by bind, and an
        // inflated root of the wrong class surfaces as a ClassCastException.
        return bind(root);
    }

    /**
     * Binds an existing view tree. rootView must be a FrameLayout, because the constructor call
     * casts it, and must contain every id looked up below; otherwise an exception is thrown and no
     * binding is returned.
     */
    @NonNull
    public static FragmentVipGroupChatProfileBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first view that is missing.
        int id;
        // The labeled block acts as an early exit: any break missingId jumps straight to the error
        // path after the block. The normal path never falls off the end, because the block
        // finishes with a return.
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that
            // failed. For example, if fl_btn is found but g_detail_avatar is not, id equals
            // R.id.g_detail_avatar when control reaches the throw.
            id = R.id.fl_btn;
            // findChildViewById has a generic return type, so the cast to FrameLayout happens at
            // this assignment. A view with this id but a different class throws ClassCastException
            // here instead of breaking out.
            FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
            if (flBtn == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of the id names, not screen order. The order only
            // decides which id is reported when several are absent, since the first miss ends the
            // search.
            id = R.id.g_detail_avatar;
            ImageView gDetailAvatar = ViewBindings.findChildViewById(rootView, id);
            if (gDetailAvatar == null) {
                break missingId;
            }

            id = R.id.g_detail_clear;
            LinearLayout gDetailClear = ViewBindings.findChildViewById(rootView, id);
            if (gDetailClear == null) {
                break missingId;
            }

            id = R.id.g_detail_desc;
            ShowMoreTextView gDetailDesc = ViewBindings.findChildViewById(rootView, id);
            if (gDetailDesc == null) {
                break missingId;
            }

            id = R.id.g_detail_edit_to;
            RtlImageView gDetailEditTo = ViewBindings.findChildViewById(rootView, id);
            if (gDetailEditTo == null) {
                break missingId;
            }

            id = R.id.g_detail_id;
            TextView gDetailId = ViewBindings.findChildViewById(rootView, id);
            if (gDetailId == null) {
                break missingId;
            }

            id = R.id.g_detail_name;
            TextView gDetailName = ViewBindings.findChildViewById(rootView, id);
            if (gDetailName == null) {
                break missingId;
            }

            id = R.id.g_detail_notice;
            RtlTextView gDetailNotice = ViewBindings.findChildViewById(rootView, id);
            if (gDetailNotice == null) {
                break missingId;
            }

            id = R.id.g_detail_notice_arrow;
            RtlImageView gDetailNoticeArrow = ViewBindings.findChildViewById(rootView, id);
            if (gDetailNoticeArrow == null) {
                break missingId;
            }

            id = R.id.g_detail_num;
            TextView gDetailNum = ViewBindings.findChildViewById(rootView, id);
            if (gDetailNum == null) {
                break missingId;
            }

            id = R.id.g_detail_quite;
            ShapeTextView gDetailQuite = ViewBindings.findChildViewById(rootView, id);
            if (gDetailQuite == null) {
                break missingId;
            }

            id = R.id.g_detail_report;
            LinearLayout gDetailReport = ViewBindings.findChildViewById(rootView, id);
            if (gDetailReport == null) {
                break missingId;
            }

            id = R.id.g_detail_toggle_apply;
            RtlToggleButton gDetailToggleApply = ViewBindings.findChildViewById(rootView, id);
            if (gDetailToggleApply == null) {
                break missingId;
            }

            // The toggle and this RelativeLayout are separate lookups under separate ids, and
            // either one being absent stops the whole binding.
            id = R.id.g_detail_toggle_apply_root;
            RelativeLayout gDetailToggleApplyRoot = ViewBindings.findChildViewById(rootView, id);
            if (gDetailToggleApplyRoot == null) {
                break missingId;
            }

            id = R.id.g_detail_toggle_lie_top;
            RtlToggleButton gDetailToggleLieTop = ViewBindings.findChildViewById(rootView, id);
            if (gDetailToggleLieTop == null) {
                break missingId;
            }

            id = R.id.g_detail_toggle_nearby;
            RtlToggleButton gDetailToggleNearby = ViewBindings.findChildViewById(rootView, id);
            if (gDetailToggleNearby == null) {
                break missingId;
            }

            id = R.id.g_detail_toggle_nearby_root;
            RelativeLayout gDetailToggleNearbyRoot = ViewBindings.findChildViewById(rootView, id);
            if (gDetailToggleNearbyRoot == null) {
                break missingId;
            }

            id = R.id.g_detail_toggle_profile;
            RtlToggleButton gDetailToggleProfile = ViewBindings.findChildViewById(rootView, id);
            if (gDetailToggleProfile == null) {
                break missingId;
            }

            // Plain View lookups such as this one accept any view class, so they can fail only on
            // a missing id, never on a type mismatch.
            id = R.id.header_bottom;
            View headerBottom = ViewBindings.findChildViewById(rootView, id);
            if (headerBottom == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ShapeLinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.img_vip;
            ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
            if (imgVip == null) {
                break missingId;
            }

            id = R.id.iv_members_right;
            RtlImageView ivMembersRight = ViewBindings.findChildViewById(rootView, id);
            if (ivMembersRight == null) {
                break missingId;
            }

            id = R.id.iv_msg_tips_right;
            RtlImageView ivMsgTipsRight = ViewBindings.findChildViewById(rootView, id);
            if (ivMsgTipsRight == null) {
                break missingId;
            }

            id = R.id.line_apply;
            View lineApply = ViewBindings.findChildViewById(rootView, id);
            if (lineApply == null) {
                break missingId;
            }

            id = R.id.line_clear;
            View lineClear = ViewBindings.findChildViewById(rootView, id);
            if (lineClear == null) {
                break missingId;
            }

            id = R.id.line_nearby;
            View lineNearby = ViewBindings.findChildViewById(rootView, id);
            if (lineNearby == null) {
                break missingId;
            }

            id = R.id.line_profile;
            View lineProfile = ViewBindings.findChildViewById(rootView, id);
            if (lineProfile == null) {
                break missingId;
            }

            id = R.id.ll_msg_group_setting;
            LinearLayout llMsgGroupSetting = ViewBindings.findChildViewById(rootView, id);
            if (llMsgGroupSetting == null) {
                break missingId;
            }

            id = R.id.ll_toggle_profile;
            LinearLayout llToggleProfile = ViewBindings.findChildViewById(rootView, id);
            if (llToggleProfile == null) {
                break missingId;
            }

            id = R.id.members_bottom;
            View membersBottom = ViewBindings.findChildViewById(rootView, id);
            if (membersBottom == null) {
                break missingId;
            }

            id = R.id.members_layout;
            ShapeLinearLayout membersLayout = ViewBindings.findChildViewById(rootView, id);
            if (membersLayout == null) {
                break missingId;
            }

            id = R.id.notice_bottom;
            View noticeBottom = ViewBindings.findChildViewById(rootView, id);
            if (noticeBottom == null) {
                break missingId;
            }

            id = R.id.notice_layout;
            ShapeLinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeLayout == null) {
                break missingId;
            }

            id = R.id.private_layout;
            ShapeLinearLayout privateLayout = ViewBindings.findChildViewById(rootView, id);
            if (privateLayout == null) {
                break missingId;
            }

            // The RecyclerView is found like any other view. A lookup finds it only when its id is
            // inside rootView's tree, so a layout variant that drops it fails the whole bind.
            id = R.id.recycler_view_members;
            RecyclerView recyclerViewMembers = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMembers == null) {
                break missingId;
            }

            // The view with R.id.title must be a CommonTopTitleBar or a subclass for this
            // assignment to succeed.
            id = R.id.title;
            CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_apply_title;
            RtlTextView tvApplyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyTitle == null) {
                break missingId;
            }

            id = R.id.tv_members_title;
            TextView tvMembersTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMembersTitle == null) {
                break missingId;
            }

            id = R.id.tv_msg_tips;
            RtlTextView tvMsgTips = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTips == null) {
                break missingId;
            }

            id = R.id.tv_nearby_title;
            RtlTextView tvNearbyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNearbyTitle == null) {
                break missingId;
            }

            id = R.id.tv_notice_title;
            TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeTitle == null) {
                break missingId;
            }

            // This is the last lookup; getting past this check means every child id was found
            // under rootView.
            id = R.id.tv_share;
            ShapeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, which is why the fields can carry
            // @NonNull. The cast here is the one point where a root that is not a FrameLayout
            // fails, after all child lookups have already succeeded.
            return new FragmentVipGroupChatProfileBinding((FrameLayout) rootView, flBtn,
                    gDetailAvatar, gDetailClear, gDetailDesc, gDetailEditTo, gDetailId, gDetailName,
                    gDetailNotice, gDetailNoticeArrow, gDetailNum, gDetailQuite, gDetailReport,
                    gDetailToggleApply, gDetailToggleApplyRoot, gDetailToggleLieTop,
                    gDetailToggleNearby, gDetailToggleNearbyRoot, gDetailToggleProfile, headerBottom,
                    headerLayout, imgVip, ivMembersRight, ivMsgTipsRight, lineApply, lineClear,
                    lineNearby, lineProfile, llMsgGroupSetting, llToggleProfile, membersBottom,
                    membersLayout, noticeBottom, noticeLayout, privateLayout, recyclerViewMembers,
                    title, tvApplyTitle, tvMembersTitle, tvMsgTips, tvNearbyTitle, tvNoticeTitle,
                    tvShare);
        }
        // Reached only through a break, so id is always the first id that failed. getResourceName
        // turns it into the full package:type/entry name, so the message names the view rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of inflate and bind never receive a partly
        // filled binding; the message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
