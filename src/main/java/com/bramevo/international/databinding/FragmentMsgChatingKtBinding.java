/*
 * Holds typed references to the views of the fragment_msg_chating_kt layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each required id once, builds a nested binding for the included
 * notice layout, and hands everything to the constructor. If any looked-up id is absent, bind
 * throws a NullPointerException naming it, so a missing view fails when the screen is built rather
 * than when a field is first used. All fields are final and set once, so an instance stays tied to
 * one inflated view tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.activity.keyboardpage.SwitchPanelRelativeLayout;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The instance holds no
 * state other than the view references.
 */
public final class FragmentMsgChatingKtBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind obtains it by casting the view it is
     * given, so it is the same object as keyboardRelativeLayout.
     */
    @NonNull
    public final KeyboardListenLinearLayout rootView;

    @NonNull
    public final SwitchPanelRelativeLayout bottomLayout;

    @NonNull
    public final View chattingRecentPhotosLayoutId;

    @NonNull
    public final View flGroupFloatingMsg;

    @NonNull
    public final FrameLayout flStartVideoCallTips;

    @NonNull
    public final ImageView ivBluedCodeLeftIcon;

    @NonNull
    public final ImageView ivBluedCodeRightIcon;

    /**
     * Not looked up by id. bind assigns the cast root here, so this field and rootView always
     * refer to the same view.
     */
    @NonNull
    public final KeyboardListenLinearLayout keyboardRelativeLayout;

    @NonNull
    public final View keyboardView;

    @NonNull
    public final View llAniSayHi;

    @NonNull
    public final View llChatBottom;

    @NonNull
    public final View llOp;

    @NonNull
    public final View llPopTipLocationMsg;

    @NonNull
    public final PullToRefreshRecyclerView msgChattingPullrefresh;

    @NonNull
    public final View msgChattingTitle;

    /**
     * Binding of an included layout rather than a plain view. Its own fields reach the views
     * inside the root found under msg_group_no_type_root.
     */
    @NonNull
    public final MsgChattingNoGrouptypeNoticeBinding msgGroupNoTypeRoot;

    @NonNull
    public final View msgLlTopTip;

    @NonNull
    public final View msgUploadAvatarNotice;

    @NonNull
    public final LinearLayout rlChatBottom;

    @NonNull
    public final FrameLayout sflBluedCode;

    @NonNull
    public final SVGAImageView svgaChatEmoji;

    @NonNull
    public final View viewMsgChattingEmotionGifRoot;

    @NonNull
    public final View viewMsgChattingVoiceRoot;

    @NonNull
    public final View viewMsgMainCover;

    @NonNull
    public final View viewMsgTabCover;

    @NonNull
    public final View viewMsgTitleCover;

    /**
     * Only stores its arguments and checks none of them. bind is the path that ensures every
     * argument was found, so a direct caller must pass views that already exist in the tree.
     */
    public FragmentMsgChatingKtBinding(@NonNull KeyboardListenLinearLayout rootView,
            @NonNull SwitchPanelRelativeLayout bottomLayout,
            @NonNull View chattingRecentPhotosLayoutId, @NonNull View flGroupFloatingMsg,
            @NonNull FrameLayout flStartVideoCallTips, @NonNull ImageView ivBluedCodeLeftIcon,
            @NonNull ImageView ivBluedCodeRightIcon,
            @NonNull KeyboardListenLinearLayout keyboardRelativeLayout,
            @NonNull View keyboardView, @NonNull View llAniSayHi, @NonNull View llChatBottom,
            @NonNull View llOp, @NonNull View llPopTipLocationMsg,
            @NonNull PullToRefreshRecyclerView msgChattingPullrefresh,
            @NonNull View msgChattingTitle,
            @NonNull MsgChattingNoGrouptypeNoticeBinding msgGroupNoTypeRoot,
            @NonNull View msgLlTopTip, @NonNull View msgUploadAvatarNotice,
            @NonNull LinearLayout rlChatBottom, @NonNull FrameLayout sflBluedCode,
            @NonNull SVGAImageView svgaChatEmoji, @NonNull View viewMsgChattingEmotionGifRoot,
            @NonNull View viewMsgChattingVoiceRoot, @NonNull View viewMsgMainCover,
            @NonNull View viewMsgTabCover, @NonNull View viewMsgTitleCover) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.chattingRecentPhotosLayoutId = chattingRecentPhotosLayoutId;
        this.flGroupFloatingMsg = flGroupFloatingMsg;
        this.flStartVideoCallTips = flStartVideoCallTips;
        this.ivBluedCodeLeftIcon = ivBluedCodeLeftIcon;
        this.ivBluedCodeRightIcon = ivBluedCodeRightIcon;
        this.keyboardRelativeLayout = keyboardRelativeLayout;
        this.keyboardView = keyboardView;
        this.llAniSayHi = llAniSayHi;
        this.llChatBottom = llChatBottom;
        this.llOp = llOp;
        this.llPopTipLocationMsg = llPopTipLocationMsg;
        this.msgChattingPullrefresh = msgChattingPullrefresh;
        this.msgChattingTitle = msgChattingTitle;
        this.msgGroupNoTypeRoot = msgGroupNoTypeRoot;
        this.msgLlTopTip = msgLlTopTip;
        this.msgUploadAvatarNotice = msgUploadAvatarNotice;
        this.rlChatBottom = rlChatBottom;
        this.sflBluedCode = sflBluedCode;
        this.svgaChatEmoji = svgaChatEmoji;
        this.viewMsgChattingEmotionGifRoot = viewMsgChattingEmotionGifRoot;
        this.viewMsgChattingVoiceRoot = viewMsgChattingVoiceRoot;
        this.viewMsgMainCover = viewMsgMainCover;
        this.viewMsgTabCover = viewMsgTabCover;
        this.viewMsgTitleCover = viewMsgTitleCover;
    }

    /**
     * Returns the root narrowed to KeyboardListenLinearLayout; the covariant return type still
     * satisfies the ViewBinding getRoot contract.
     */
    @Override
    @NonNull
    public KeyboardListenLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached. The caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentMsgChatingKtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is then used to add the
     * root.
     */
    @NonNull
    public static FragmentMsgChatingKtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and attaches separately, because inflating with true would
        // return the parent rather than the layout root, which bind needs. parent is still passed
        // so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_msg_chating_kt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up views in a fixed order and stops at the first missing one, so when several ids are
     * absent only the earliest in this order is reported. For example, if keyboard_view and ll_op
     * were both absent, the message would name keyboard_view.
     */
    @NonNull
    public static FragmentMsgChatingKtBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is set before each lookup, so on any break it still holds the id that failed.
        missingId: {
            id = R.id.bottom_layout;
            SwitchPanelRelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.chatting_recent_photos_layout_id;
            View chattingRecentPhotosLayoutId = rootView.findViewById(id);
            if (chattingRecentPhotosLayoutId == null) {
                break missingId;
            }

            id = R.id.fl_group_floating_msg;
            View flGroupFloatingMsg = rootView.findViewById(id);
            if (flGroupFloatingMsg == null) {
                break missingId;
            }

            id = R.id.fl_start_video_call_tips;
            FrameLayout flStartVideoCallTips = rootView.findViewById(id);
            if (flStartVideoCallTips == null) {
                break missingId;
            }

            id = R.id.iv_blued_code_left_icon;
            ImageView ivBluedCodeLeftIcon = rootView.findViewById(id);
            if (ivBluedCodeLeftIcon == null) {
                break missingId;
            }

            id = R.id.iv_blued_code_right_icon;
            ImageView ivBluedCodeRightIcon = rootView.findViewById(id);
            if (ivBluedCodeRightIcon == null) {
                break missingId;
            }

            // The root is cast rather than searched for. A root of another type fails here with
            // ClassCastException instead of the missing-view exception.
            KeyboardListenLinearLayout keyboardRelativeLayout =
                    (KeyboardListenLinearLayout) rootView;

            id = R.id.keyboard_view;
            View keyboardView = rootView.findViewById(id);
            if (keyboardView == null) {
                break missingId;
            }

            id = R.id.ll_ani_say_hi;
            View llAniSayHi = rootView.findViewById(id);
            if (llAniSayHi == null) {
                break missingId;
            }

            id = R.id.ll_chat_bottom;
            View llChatBottom = rootView.findViewById(id);
            if (llChatBottom == null) {
                break missingId;
            }

            id = R.id.ll_op;
            View llOp = rootView.findViewById(id);
            if (llOp == null) {
                break missingId;
            }

            id = R.id.ll_pop_tip_location_msg;
            View llPopTipLocationMsg = rootView.findViewById(id);
            if (llPopTipLocationMsg == null) {
                break missingId;
            }

            id = R.id.msg_chatting_pullrefresh;
            PullToRefreshRecyclerView msgChattingPullrefresh = rootView.findViewById(id);
            if (msgChattingPullrefresh == null) {
                break missingId;
            }

            id = R.id.msg_chatting_title;
            View msgChattingTitle = rootView.findViewById(id);
            if (msgChattingTitle == null) {
                break missingId;
            }

            id = R.id.msg_group_no_type_root;
            View msgGroupNoTypeRoot = rootView.findViewById(id);
            if (msgGroupNoTypeRoot == null) {
                break missingId;
            }
            // Binding the included layout runs that layout's own bind. A view missing inside it
            // therefore surfaces from there, after msg_group_no_type_root itself was found.
            MsgChattingNoGrouptypeNoticeBinding binding_msgGroupNoTypeRoot = MsgChattingNoGrouptypeNoticeBinding.bind(msgGroupNoTypeRoot);

            id = R.id.msg_ll_top_tip;
            View msgLlTopTip = rootView.findViewById(id);
            if (msgLlTopTip == null) {
                break missingId;
            }

            id = R.id.msg_upload_avatar_notice;
            View msgUploadAvatarNotice = rootView.findViewById(id);
            if (msgUploadAvatarNotice == null) {
                break missingId;
            }

            id = R.id.rl_chat_bottom;
            LinearLayout rlChatBottom = rootView.findViewById(id);
            if (rlChatBottom == null) {
                break missingId;
            }

            id = R.id.sfl_blued_code;
            FrameLayout sflBluedCode = rootView.findViewById(id);
            if (sflBluedCode == null) {
                break missingId;
            }

            id = R.id.svga_chat_emoji;
            SVGAImageView svgaChatEmoji = rootView.findViewById(id);
            if (svgaChatEmoji == null) {
                break missingId;
            }

            id = R.id.view_msg_chatting_emotion_gif_root;
            View viewMsgChattingEmotionGifRoot = rootView.findViewById(id);
            if (viewMsgChattingEmotionGifRoot == null) {
                break missingId;
            }

            id = R.id.view_msg_chatting_voice_root;
            View viewMsgChattingVoiceRoot = rootView.findViewById(id);
            if (viewMsgChattingVoiceRoot == null) {
                break missingId;
            }

            id = R.id.view_msg_main_cover;
            View viewMsgMainCover = rootView.findViewById(id);
            if (viewMsgMainCover == null) {
                break missingId;
            }

            id = R.id.view_msg_tab_cover;
            View viewMsgTabCover = rootView.findViewById(id);
            if (viewMsgTabCover == null) {
                break missingId;
            }

            id = R.id.view_msg_title_cover;
            View viewMsgTitleCover = rootView.findViewById(id);
            if (viewMsgTitleCover == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast root is passed twice: once as
            // rootView and once, through keyboardRelativeLayout, as the keyboard layout.
            return new FragmentMsgChatingKtBinding((KeyboardListenLinearLayout) rootView,
                    bottomLayout, chattingRecentPhotosLayoutId, flGroupFloatingMsg,
                    flStartVideoCallTips, ivBluedCodeLeftIcon, ivBluedCodeRightIcon,
                    keyboardRelativeLayout, keyboardView, llAniSayHi, llChatBottom, llOp,
                    llPopTipLocationMsg, msgChattingPullrefresh, msgChattingTitle,
                    binding_msgGroupNoTypeRoot, msgLlTopTip, msgUploadAvatarNotice, rlChatBottom,
                    sflBluedCode, svgaChatEmoji, viewMsgChattingEmotionGifRoot,
                    viewMsgChattingVoiceRoot, viewMsgMainCover, viewMsgTabCover,
                    viewMsgTitleCover);
        }
        // Converts the numeric id to its resource name so the message names the view.
        // getResourceName throws its own Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException, so callers that catch that type also see
        // layouts lacking a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
