/*
 * Holds typed references to the views of the dialog_live_user_card layout, so callers reach them
 * as final fields instead of calling findViewById themselves. There are two ways in: inflate
 * builds the layout from R.layout.dialog_live_user_card and hands the new root to bind, or a
 * caller passes an already inflated root straight to bind. bind looks up each id under that root
 * in a fixed order, stops at the first one it cannot find, and throws an error naming that id by
 * resource name. When every lookup succeeds, it passes the found views plus the root itself to the
 * constructor. After that the binding only stores references: it keeps no other state and never
 * changes the views it holds.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.GiftWallView;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.rich.bizview.GradientShineTextView;

/**
 * All fields are final and set only in the constructor, and bind is the only shown caller of that
 * constructor. Each field's type is the static type its lookup in bind assigns to. So a view in
 * the layout under that id must be that class or a subclass, or bind fails with a
 * ClassCastException.
 */
public final class DialogLiveUserCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout badgeRoot;
    @NonNull
    public final ShapeTextView btnSelfInvisible;
    @NonNull
    public final ShapeTextView btnSelfPrivateInvisible;
    @NonNull
    public final ShapeFrameLayout cardLayout;
    @NonNull
    public final ShapeFrameLayout flEmpty;
    @NonNull
    public final ImageView flFamily;
    @NonNull
    public final ImageView flGroup;
    @NonNull
    public final FrameLayout frCardRoot;
    @NonNull
    public final ShapeFrameLayout frInvisible;
    @NonNull
    public final GiftWallView giftWallView;
    /**
     * Group is a ConstraintLayout helper and a View subclass, which is why it can be found and
     * stored like any other child view.
     */
    @NonNull
    public final Group groupFamily;
    @NonNull
    public final Group groupGroup;
    @NonNull
    public final FrameLayout headRoot;
    @NonNull
    public final LiveHeaderPendantView headerView;
    @NonNull
    public final LiveSvgImageView heroHeaderSvg;
    @NonNull
    public final ImageView imInvisible;
    @NonNull
    public final ImageView imMerchantBadge;
    @NonNull
    public final ImageView imRichBadge;
    @NonNull
    public final ImageView imgAttention;
    @NonNull
    public final ImageView imgVerify;
    @NonNull
    public final ImageView ivBlock;
    @NonNull
    public final ImageView ivConnect;
    @NonNull
    public final ImageView ivDecoration;
    @NonNull
    public final ImageView ivFamilyAvatar;
    @NonNull
    public final ImageView ivFamilyLevel;
    @NonNull
    public final ImageView ivFamilyLine1;
    @NonNull
    public final ImageView ivFamilyLine2;
    @NonNull
    public final ImageView ivFamilyMedalImg;
    /**
     * Typed as a Group, not an ImageView. The view under iv_family_medal_root must be a Group or
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Group ivFamilyMedalRoot;
    /**
     * Typed as a TextView, so the view under iv_family_medal_text must be a TextView or subclass
     * for bind to succeed.
     */
    @NonNull
    public final TextView ivFamilyMedalText;
    @NonNull
    public final ImageView ivFamilyRight;
    @NonNull
    public final ImageView ivGroupAvatar;
    @NonNull
    public final ImageView ivHeroHeader;
    @NonNull
    public final ImageView ivInvisibleBg;
    @NonNull
    public final ImageView ivPlayingInvisibleBg;
    @NonNull
    public final ImageView ivPrivilege;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final ImageView ivSelfInvisible;
    @NonNull
    public final ImageView ivSelfPrivateInvisible;
    @NonNull
    public final ShapeLinearLayout jumpLiveLayout;
    @NonNull
    public final ShapeLinearLayout llAttention;
    @NonNull
    public final LinearLayout llBottomButton;
    @NonNull
    public final LinearLayout llConnect;
    @NonNull
    public final ConstraintLayout llContent;
    @NonNull
    public final ShapeFrameLayout llContentInvisible;
    @NonNull
    public final LinearLayout llDescription;
    @NonNull
    public final LinearLayout llDistanceOnlineTime;
    @NonNull
    public final LinearLayout llGift;
    @NonNull
    public final ShapeFrameLayout llLoading;
    @NonNull
    public final LinearLayout llReply;
    /**
     * Not found by id. bind sets this to the root view itself, so it is the same object as root
     * and as the value returned by getRoot.
     */
    @NonNull
    public final FrameLayout llRoot;
    @NonNull
    public final ImageView llSilence;
    @NonNull
    public final LinearLayout llTopLeftRoot;
    @NonNull
    public final LinearLayout llTopRightRoot;
    @NonNull
    public final LinearLayout llUserinfo;
    @NonNull
    public final ImageView miniBg;
    @NonNull
    public final ShapeTextView stvInvisibleTitle;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvBlock;
    @NonNull
    public final TextView tvCitySettled;
    @NonNull
    public final TextView tvConnect;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvFamilyCount;
    @NonNull
    public final TextView tvFamilyLocation;
    @NonNull
    public final TextView tvFamilyName;
    @NonNull
    public final TextView tvFamilyPower;
    @NonNull
    public final TextView tvGroupDesc;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvInvisibleRecording;
    @NonNull
    public final ShapeTextView tvInvisibleTips;
    /**
     * Held as an ImageView, so the layout must place an ImageView or subclass under tv_kick_out.
     */
    @NonNull
    public final ImageView tvKickOut;
    /**
     * GradientShineTextView is a custom class, so the view under tv_name must be that class or a
     * subclass for bind's cast to pass.
     */
    @NonNull
    public final GradientShineTextView tvName;
    @NonNull
    public final TextView tvNameInvisible;
    /**
     * Kept as a plain View, the widest type, so any view type under tv_report_invisible is
     * accepted. Code that needs a narrower type must cast it.
     */
    @NonNull
    public final View tvReportInvisible;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvUserinfoLineAge;
    @NonNull
    public final TextView tvUserinfoLineHeight;
    @NonNull
    public final TextView tvUserinfoLineWeight;
    @NonNull
    public final TextView tvWealthTips;
    @NonNull
    public final ImageView userCardGuildBadge;
    @NonNull
    public final ImageView userCardLiveLevelIcon;
    @NonNull
    public final ImageView userCardSuperWealthIcon;
    @NonNull
    public final ImageView userCardWealthIcon;
    @NonNull
    public final FrameLayout userCardWealthIconRoot;
    @NonNull
    public final ImageView userCardWealthSpecial;
    @NonNull
    public final LinearLayout wealthTips;
    public final FrameLayout root;

    /**
     * Takes the root first, then every other view in the same order as the field declarations. The
     * parameters are positional and many share a type, so swapping two arguments of the same type
     * still compiles but binds the wrong views. It only stores references and performs no checks.
     */
    public DialogLiveUserCardBinding(FrameLayout root, LinearLayout badgeRoot,
                                      ShapeTextView btnSelfInvisible, ShapeTextView btnSelfPrivateInvisible,
                                      ShapeFrameLayout cardLayout, ShapeFrameLayout flEmpty, ImageView flFamily, ImageView flGroup,
                                      FrameLayout frCardRoot, ShapeFrameLayout frInvisible, GiftWallView giftWallView,
                                      Group groupFamily, Group groupGroup, FrameLayout headRoot, LiveHeaderPendantView headerView,
                                      LiveSvgImageView heroHeaderSvg, ImageView imInvisible, ImageView imMerchantBadge,
                                      ImageView imRichBadge, ImageView imgAttention, ImageView imgVerify, ImageView ivBlock,
                                      ImageView ivConnect, ImageView ivDecoration, ImageView ivFamilyAvatar, ImageView ivFamilyLevel,
                                      ImageView ivFamilyLine1, ImageView ivFamilyLine2, ImageView ivFamilyMedalImg,
                                      Group ivFamilyMedalRoot, TextView ivFamilyMedalText, ImageView ivFamilyRight,
                                      ImageView ivGroupAvatar, ImageView ivHeroHeader, ImageView ivInvisibleBg,
                                      ImageView ivPlayingInvisibleBg, ImageView ivPrivilege, ImageView ivReport,
                                      ImageView ivSelfInvisible, ImageView ivSelfPrivateInvisible, ShapeLinearLayout jumpLiveLayout,
                                      ShapeLinearLayout llAttention, LinearLayout llBottomButton, LinearLayout llConnect,
                                      ConstraintLayout llContent, ShapeFrameLayout llContentInvisible, LinearLayout llDescription,
                                      LinearLayout llDistanceOnlineTime, LinearLayout llGift, ShapeFrameLayout llLoading,
                                      LinearLayout llReply, FrameLayout llRoot, ImageView llSilence,
                                      LinearLayout llTopLeftRoot, LinearLayout llTopRightRoot, LinearLayout llUserinfo,
                                      ImageView miniBg, ShapeTextView stvInvisibleTitle, TextView tvAttention,
                                      TextView tvBlock, TextView tvCitySettled, TextView tvConnect, TextView tvDescription,
                                      TextView tvDistance, TextView tvFamilyCount, TextView tvFamilyLocation,
                                      TextView tvFamilyName, TextView tvFamilyPower, TextView tvGroupDesc,
                                      TextView tvGroupName, TextView tvInvisibleRecording, ShapeTextView tvInvisibleTips,
                                      ImageView tvKickOut, GradientShineTextView tvName, TextView tvNameInvisible,
                                      View tvReportInvisible, TextView tvRole, TextView tvUserinfoLineAge,
                                      TextView tvUserinfoLineHeight, TextView tvUserinfoLineWeight, TextView tvWealthTips,
                                      ImageView userCardGuildBadge, ImageView userCardLiveLevelIcon,
                                      ImageView userCardSuperWealthIcon, ImageView userCardWealthIcon,
                                      FrameLayout userCardWealthIconRoot, ImageView userCardWealthSpecial,
                                      LinearLayout wealthTips) {
        // When called from bind, this and llRoot below receive the same object, because bind
        // passes the cast rootView for both.
        this.root = root;
        this.badgeRoot = badgeRoot;
        this.btnSelfInvisible = btnSelfInvisible;
        this.btnSelfPrivateInvisible = btnSelfPrivateInvisible;
        this.cardLayout = cardLayout;
        this.flEmpty = flEmpty;
        this.flFamily = flFamily;
        this.flGroup = flGroup;
        this.frCardRoot = frCardRoot;
        this.frInvisible = frInvisible;
        this.giftWallView = giftWallView;
        this.groupFamily = groupFamily;
        this.groupGroup = groupGroup;
        this.headRoot = headRoot;
        this.headerView = headerView;
        this.heroHeaderSvg = heroHeaderSvg;
        this.imInvisible = imInvisible;
        this.imMerchantBadge = imMerchantBadge;
        this.imRichBadge = imRichBadge;
        this.imgAttention = imgAttention;
        this.imgVerify = imgVerify;
        this.ivBlock = ivBlock;
        this.ivConnect = ivConnect;
        this.ivDecoration = ivDecoration;
        this.ivFamilyAvatar = ivFamilyAvatar;
        this.ivFamilyLevel = ivFamilyLevel;
        this.ivFamilyLine1 = ivFamilyLine1;
        this.ivFamilyLine2 = ivFamilyLine2;
        this.ivFamilyMedalImg = ivFamilyMedalImg;
        this.ivFamilyMedalRoot = ivFamilyMedalRoot;
        this.ivFamilyMedalText = ivFamilyMedalText;
        this.ivFamilyRight = ivFamilyRight;
        this.ivGroupAvatar = ivGroupAvatar;
        this.ivHeroHeader = ivHeroHeader;
        this.ivInvisibleBg = ivInvisibleBg;
        this.ivPlayingInvisibleBg = ivPlayingInvisibleBg;
        this.ivPrivilege = ivPrivilege;
        this.ivReport = ivReport;
        this.ivSelfInvisible = ivSelfInvisible;
        this.ivSelfPrivateInvisible = ivSelfPrivateInvisible;
        this.jumpLiveLayout = jumpLiveLayout;
        this.llAttention = llAttention;
        this.llBottomButton = llBottomButton;
        this.llConnect = llConnect;
        this.llContent = llContent;
        this.llContentInvisible = llContentInvisible;
        this.llDescription = llDescription;
        this.llDistanceOnlineTime = llDistanceOnlineTime;
        this.llGift = llGift;
        this.llLoading = llLoading;
        this.llReply = llReply;
        this.llRoot = llRoot;
        this.llSilence = llSilence;
        this.llTopLeftRoot = llTopLeftRoot;
        this.llTopRightRoot = llTopRightRoot;
        this.llUserinfo = llUserinfo;
        this.miniBg = miniBg;
        this.stvInvisibleTitle = stvInvisibleTitle;
        this.tvAttention = tvAttention;
        this.tvBlock = tvBlock;
        this.tvCitySettled = tvCitySettled;
        this.tvConnect = tvConnect;
        this.tvDescription = tvDescription;
        this.tvDistance = tvDistance;
        this.tvFamilyCount = tvFamilyCount;
        this.tvFamilyLocation = tvFamilyLocation;
        this.tvFamilyName = tvFamilyName;
        this.tvFamilyPower = tvFamilyPower;
        this.tvGroupDesc = tvGroupDesc;
        this.tvGroupName = tvGroupName;
        this.tvInvisibleRecording = tvInvisibleRecording;
        this.tvInvisibleTips = tvInvisibleTips;
        this.tvKickOut = tvKickOut;
        this.tvName = tvName;
        this.tvNameInvisible = tvNameInvisible;
        this.tvReportInvisible = tvReportInvisible;
        this.tvRole = tvRole;
        this.tvUserinfoLineAge = tvUserinfoLineAge;
        this.tvUserinfoLineHeight = tvUserinfoLineHeight;
        this.tvUserinfoLineWeight = tvUserinfoLineWeight;
        this.tvWealthTips = tvWealthTips;
        this.userCardGuildBadge = userCardGuildBadge;
        this.userCardLiveLevelIcon = userCardLiveLevelIcon;
        this.userCardSuperWealthIcon = userCardSuperWealthIcon;
        this.userCardWealthIcon = userCardWealthIcon;
        this.userCardWealthIconRoot = userCardWealthIconRoot;
        this.userCardWealthSpecial = userCardWealthSpecial;
        this.wealthTips = wealthTips;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers need no
     * cast. It returns the same view held in llRoot.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent. The root's layout width and height attributes therefore have no
     * parent to build LayoutParams from, and the returned root is not attached to anything; the
     * caller must add it to a container itself.
     */
    @NonNull
    public static DialogLiveUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
     * then called on it. Passing a parent with attachToParent false still lets the inflater build
     * LayoutParams for the root from its layout attributes, without attaching it.
     */
    @NonNull
    public static DialogLiveUserCardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested. That way
        // inflate returns the layout root itself rather than parent, and bind receives the root
        // view directly.
        View root = inflater.inflate(R.layout.dialog_live_user_card, parent, false);
        // attachToParent only decides whether the addView below runs; the inflate call above never
        // sees it.
        if (attachToParent) {
            // Adds the root as the last child of parent, using the LayoutParams the inflater
            // generated from parent during inflation.
            parent.addView(root);
        }
        // bind runs after any addView, so if an id is absent the exception is thrown after the
        // root has already been attached to parent.
        return bind(root);
    }

    /**
     * Works on any root whose subtree holds the ids below, whether it was inflated by this class
     * or elsewhere. Each lookup uses ViewBindings.findChildViewById, which searches the children
     * of rootView and their descendants, but never matches rootView itself. The root's own entry,
     * llRoot, therefore comes from a cast, not a lookup. If rootView is not a ViewGroup, every
     * lookup returns null, so the very first check fails and badge_root is reported.
     */
    @NonNull
    public static DialogLiveUserCardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is reassigned before each search, so after a
        // break it names exactly the view that was not found, and the error path after the block
        // reads it.
        int id;
        // A labeled block that gives all failures one exit. Each null check breaks out to the
        // error path below, and only the success path returns from inside the block. The checks
        // run in a fixed order, so when several ids are absent only the first in this order is
        // reported, and later ones are never searched.
        missingId: {
            // Example: if badge_root is found but btn_self_invisible is not, id is left at
            // R.id.btn_self_invisible when the second check breaks. The thrown message then ends
            // with that id's resource name.
            id = R.id.badge_root;
            LinearLayout badgeRoot = ViewBindings.findChildViewById(rootView, id);
            if (badgeRoot == null) {
                break missingId;
            }

            // ShapeTextView comes from the framework's shape package. The generic return of
            // findChildViewById is cast to it at this assignment, so a view of another class under
            // this id throws ClassCastException rather than breaking to the missing-id path.
            id = R.id.btn_self_invisible;
            ShapeTextView btnSelfInvisible = ViewBindings.findChildViewById(rootView, id);
            if (btnSelfInvisible == null) {
                break missingId;
            }

            id = R.id.btn_self_private_invisible;
            ShapeTextView btnSelfPrivateInvisible = ViewBindings.findChildViewById(rootView, id);
            if (btnSelfPrivateInvisible == null) {
                break missingId;
            }

            id = R.id.card_layout;
            ShapeFrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.fl_empty;
            ShapeFrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
            if (flEmpty == null) {
                break missingId;
            }

            id = R.id.fl_family;
            ImageView flFamily = ViewBindings.findChildViewById(rootView, id);
            if (flFamily == null) {
                break missingId;
            }

            id = R.id.fl_group;
            ImageView flGroup = ViewBindings.findChildViewById(rootView, id);
            if (flGroup == null) {
                break missingId;
            }

            id = R.id.fr_card_root;
            FrameLayout frCardRoot = ViewBindings.findChildViewById(rootView, id);
            if (frCardRoot == null) {
                break missingId;
            }

            id = R.id.fr_invisible;
            ShapeFrameLayout frInvisible = ViewBindings.findChildViewById(rootView, id);
            if (frInvisible == null) {
                break missingId;
            }

            // Custom view classes like this one are already constructed by the time bind runs,
            // because inflation creates them. The lookup only finds the existing instance and
            // casts it to GiftWallView.
            id = R.id.gift_wall_view;
            GiftWallView giftWallView = ViewBindings.findChildViewById(rootView, id);
            if (giftWallView == null) {
                break missingId;
            }

            // findChildViewById walks rootView's children in index order and returns the first
            // match. If two subtrees hold the same id, the one under the lower child index wins,
            // and the other is never bound.
            id = R.id.group_family;
            Group groupFamily = ViewBindings.findChildViewById(rootView, id);
            if (groupFamily == null) {
                break missingId;
            }

            id = R.id.group_group;
            Group groupGroup = ViewBindings.findChildViewById(rootView, id);
            if (groupGroup == null) {
                break missingId;
            }

            id = R.id.head_root;
            FrameLayout headRoot = ViewBindings.findChildViewById(rootView, id);
            if (headRoot == null) {
                break missingId;
            }

            // LiveHeaderPendantView, like the other custom types, must match the class used in the
            // layout for this cast to pass. A mismatch surfaces as ClassCastException, not as the
            // missing-id error.
            id = R.id.header_view;
            LiveHeaderPendantView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.hero_header_svg;
            LiveSvgImageView heroHeaderSvg = ViewBindings.findChildViewById(rootView, id);
            if (heroHeaderSvg == null) {
                break missingId;
            }

            id = R.id.im_invisible;
            ImageView imInvisible = ViewBindings.findChildViewById(rootView, id);
            if (imInvisible == null) {
                break missingId;
            }

            id = R.id.im_merchant_badge;
            ImageView imMerchantBadge = ViewBindings.findChildViewById(rootView, id);
            if (imMerchantBadge == null) {
                break missingId;
            }

            id = R.id.im_rich_badge;
            ImageView imRichBadge = ViewBindings.findChildViewById(rootView, id);
            if (imRichBadge == null) {
                break missingId;
            }

            id = R.id.img_attention;
            ImageView imgAttention = ViewBindings.findChildViewById(rootView, id);
            if (imgAttention == null) {
                break missingId;
            }

            id = R.id.img_verify;
            ImageView imgVerify = ViewBindings.findChildViewById(rootView, id);
            if (imgVerify == null) {
                break missingId;
            }

            id = R.id.iv_block;
            ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
            if (ivBlock == null) {
                break missingId;
            }

            id = R.id.iv_connect;
            ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
            if (ivConnect == null) {
                break missingId;
            }

            id = R.id.iv_decoration;
            ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
            if (ivDecoration == null) {
                break missingId;
            }

            id = R.id.iv_family_avatar;
            ImageView ivFamilyAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyAvatar == null) {
                break missingId;
            }

            id = R.id.iv_family_level;
            ImageView ivFamilyLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyLevel == null) {
                break missingId;
            }

            id = R.id.iv_family_line_1;
            ImageView ivFamilyLine1 = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyLine1 == null) {
                break missingId;
            }

            id = R.id.iv_family_line_2;
            ImageView ivFamilyLine2 = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyLine2 == null) {
                break missingId;
            }

            id = R.id.iv_family_medal_img;
            ImageView ivFamilyMedalImg = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyMedalImg == null) {
                break missingId;
            }

            // The static type here is Group. If the layout puts any other view type under
            // iv_family_medal_root, the implicit cast throws ClassCastException. That exception is
            // not caught, so it never reaches the missing-id message.
            id = R.id.iv_family_medal_root;
            Group ivFamilyMedalRoot = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyMedalRoot == null) {
                break missingId;
            }

            id = R.id.iv_family_medal_text;
            TextView ivFamilyMedalText = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyMedalText == null) {
                break missingId;
            }

            id = R.id.iv_family_right;
            ImageView ivFamilyRight = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyRight == null) {
                break missingId;
            }

            id = R.id.iv_group_avatar;
            ImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupAvatar == null) {
                break missingId;
            }

            id = R.id.iv_hero_header;
            ImageView ivHeroHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeroHeader == null) {
                break missingId;
            }

            id = R.id.iv_invisible_bg;
            ImageView ivInvisibleBg = ViewBindings.findChildViewById(rootView, id);
            if (ivInvisibleBg == null) {
                break missingId;
            }

            id = R.id.iv_playing_invisible_bg;
            ImageView ivPlayingInvisibleBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayingInvisibleBg == null) {
                break missingId;
            }

            id = R.id.iv_privilege;
            ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivilege == null) {
                break missingId;
            }

            id = R.id.iv_report;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.iv_self_invisible;
            ImageView ivSelfInvisible = ViewBindings.findChildViewById(rootView, id);
            if (ivSelfInvisible == null) {
                break missingId;
            }

            id = R.id.iv_self_private_invisible;
            ImageView ivSelfPrivateInvisible = ViewBindings.findChildViewById(rootView, id);
            if (ivSelfPrivateInvisible == null) {
                break missingId;
            }

            id = R.id.jump_live_layout;
            ShapeLinearLayout jumpLiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (jumpLiveLayout == null) {
                break missingId;
            }

            id = R.id.ll_attention;
            ShapeLinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
            if (llAttention == null) {
                break missingId;
            }

            id = R.id.ll_bottom_button;
            LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (llBottomButton == null) {
                break missingId;
            }

            id = R.id.ll_connect;
            LinearLayout llConnect = ViewBindings.findChildViewById(rootView, id);
            if (llConnect == null) {
                break missingId;
            }

            // llContent is bound as a ConstraintLayout, so a plain FrameLayout or LinearLayout
            // under ll_content would fail this cast.
            id = R.id.ll_content;
            ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_content_invisible;
            ShapeFrameLayout llContentInvisible = ViewBindings.findChildViewById(rootView, id);
            if (llContentInvisible == null) {
                break missingId;
            }

            id = R.id.ll_description;
            LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
            if (llDescription == null) {
                break missingId;
            }

            id = R.id.ll_distance_online_time;
            LinearLayout llDistanceOnlineTime = ViewBindings.findChildViewById(rootView, id);
            if (llDistanceOnlineTime == null) {
                break missingId;
            }

            id = R.id.ll_gift;
            LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            ShapeFrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.ll_reply;
            LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
            if (llReply == null) {
                break missingId;
            }

            // No lookup and no null check: the root itself serves as llRoot. If rootView is a
            // ViewGroup but not a FrameLayout, bind gets this far only when every earlier lookup
            // succeeded. It then fails here with ClassCastException instead of the missing-id
            // error.
            FrameLayout llRoot = (FrameLayout) rootView;

            // Lookups resume after the root cast. A failure from here on still reports the id of
            // the view that was not found, because the cast did not touch id.
            id = R.id.ll_silence;
            ImageView llSilence = ViewBindings.findChildViewById(rootView, id);
            if (llSilence == null) {
                break missingId;
            }

            id = R.id.ll_top_left_root;
            LinearLayout llTopLeftRoot = ViewBindings.findChildViewById(rootView, id);
            if (llTopLeftRoot == null) {
                break missingId;
            }

            id = R.id.ll_top_right_root;
            LinearLayout llTopRightRoot = ViewBindings.findChildViewById(rootView, id);
            if (llTopRightRoot == null) {
                break missingId;
            }

            id = R.id.ll_userinfo;
            LinearLayout llUserinfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserinfo == null) {
                break missingId;
            }

            id = R.id.mini_bg;
            ImageView miniBg = ViewBindings.findChildViewById(rootView, id);
            if (miniBg == null) {
                break missingId;
            }

            id = R.id.stv_invisible_title;
            ShapeTextView stvInvisibleTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvInvisibleTitle == null) {
                break missingId;
            }

            id = R.id.tv_attention;
            TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
            if (tvAttention == null) {
                break missingId;
            }

            id = R.id.tv_block;
            TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
            if (tvBlock == null) {
                break missingId;
            }

            id = R.id.tv_city_settled;
            TextView tvCitySettled = ViewBindings.findChildViewById(rootView, id);
            if (tvCitySettled == null) {
                break missingId;
            }

            id = R.id.tv_connect;
            TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvConnect == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_family_count;
            TextView tvFamilyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyCount == null) {
                break missingId;
            }

            id = R.id.tv_family_location;
            TextView tvFamilyLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyLocation == null) {
                break missingId;
            }

            id = R.id.tv_family_name;
            TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyName == null) {
                break missingId;
            }

            id = R.id.tv_family_power;
            TextView tvFamilyPower = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyPower == null) {
                break missingId;
            }

            id = R.id.tv_group_desc;
            TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupDesc == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_invisible_recording;
            TextView tvInvisibleRecording = ViewBindings.findChildViewById(rootView, id);
            if (tvInvisibleRecording == null) {
                break missingId;
            }

            id = R.id.tv_invisible_tips;
            ShapeTextView tvInvisibleTips = ViewBindings.findChildViewById(rootView, id);
            if (tvInvisibleTips == null) {
                break missingId;
            }

            // tv_kick_out is bound as an ImageView, so a TextView placed under that id would fail
            // the cast at this assignment.
            id = R.id.tv_kick_out;
            ImageView tvKickOut = ViewBindings.findChildViewById(rootView, id);
            if (tvKickOut == null) {
                break missingId;
            }

            id = R.id.tv_name;
            GradientShineTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_invisible;
            TextView tvNameInvisible = ViewBindings.findChildViewById(rootView, id);
            if (tvNameInvisible == null) {
                break missingId;
            }

            // Declared as View, so this assignment cannot fail a cast; only the absence of the id
            // stops it.
            id = R.id.tv_report_invisible;
            View tvReportInvisible = ViewBindings.findChildViewById(rootView, id);
            if (tvReportInvisible == null) {
                break missingId;
            }

            id = R.id.tv_role;
            TextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_line_age;
            TextView tvUserinfoLineAge = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoLineAge == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_line_height;
            TextView tvUserinfoLineHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoLineHeight == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_line_weight;
            TextView tvUserinfoLineWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoLineWeight == null) {
                break missingId;
            }

            id = R.id.tv_wealth_tips;
            TextView tvWealthTips = ViewBindings.findChildViewById(rootView, id);
            if (tvWealthTips == null) {
                break missingId;
            }

            id = R.id.user_card_guild_badge;
            ImageView userCardGuildBadge = ViewBindings.findChildViewById(rootView, id);
            if (userCardGuildBadge == null) {
                break missingId;
            }

            id = R.id.user_card_live_level_icon;
            ImageView userCardLiveLevelIcon = ViewBindings.findChildViewById(rootView, id);
            if (userCardLiveLevelIcon == null) {
                break missingId;
            }

            id = R.id.user_card_super_wealth_icon;
            ImageView userCardSuperWealthIcon = ViewBindings.findChildViewById(rootView, id);
            if (userCardSuperWealthIcon == null) {
                break missingId;
            }

            id = R.id.user_card_wealth_icon;
            ImageView userCardWealthIcon = ViewBindings.findChildViewById(rootView, id);
            if (userCardWealthIcon == null) {
                break missingId;
            }

            id = R.id.user_card_wealth_icon_root;
            FrameLayout userCardWealthIconRoot = ViewBindings.findChildViewById(rootView, id);
            if (userCardWealthIconRoot == null) {
                break missingId;
            }

            id = R.id.user_card_wealth_special;
            ImageView userCardWealthSpecial = ViewBindings.findChildViewById(rootView, id);
            if (userCardWealthSpecial == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every id in this block was found, so
            // none of the constructor arguments is null.
            id = R.id.wealth_tips;
            LinearLayout wealthTips = ViewBindings.findChildViewById(rootView, id);
            if (wealthTips == null) {
                break missingId;
            }

            // Builds the binding from the found views. rootView is cast to FrameLayout again here
            // for the root parameter, and it is the same object already passed as llRoot. The
            // argument order must match the constructor's parameter list exactly, since many
            // neighbouring parameters share a type.
            return new DialogLiveUserCardBinding((FrameLayout) rootView, badgeRoot, btnSelfInvisible,
                    btnSelfPrivateInvisible, cardLayout, flEmpty, flFamily, flGroup, frCardRoot,
                    frInvisible, giftWallView, groupFamily, groupGroup, headRoot, headerView,
                    heroHeaderSvg, imInvisible, imMerchantBadge, imRichBadge, imgAttention, imgVerify,
                    ivBlock, ivConnect, ivDecoration, ivFamilyAvatar, ivFamilyLevel, ivFamilyLine1,
                    ivFamilyLine2, ivFamilyMedalImg, ivFamilyMedalRoot, ivFamilyMedalText,
                    ivFamilyRight, ivGroupAvatar, ivHeroHeader, ivInvisibleBg, ivPlayingInvisibleBg,
                    ivPrivilege, ivReport, ivSelfInvisible, ivSelfPrivateInvisible, jumpLiveLayout,
                    llAttention, llBottomButton, llConnect, llContent, llContentInvisible,
                    llDescription, llDistanceOnlineTime, llGift, llLoading, llReply, llRoot,
                    llSilence, llTopLeftRoot, llTopRightRoot, llUserinfo, miniBg, stvInvisibleTitle,
                    tvAttention, tvBlock, tvCitySettled, tvConnect, tvDescription, tvDistance,
                    tvFamilyCount, tvFamilyLocation, tvFamilyName, tvFamilyPower, tvGroupDesc,
                    tvGroupName, tvInvisibleRecording, tvInvisibleTips, tvKickOut, tvName,
                    tvNameInvisible, tvReportInvisible, tvRole, tvUserinfoLineAge,
                    tvUserinfoLineHeight, tvUserinfoLineWeight, tvWealthTips, userCardGuildBadge,
                    userCardLiveLevelIcon, userCardSuperWealthIcon, userCardWealthIcon,
                    userCardWealthIconRoot, userCardWealthSpecial, wealthTips);
        }
        // Reached only through a break, with id naming the first view that was not found.
        // getResourceName turns it into the package:type/entry form, for example a name ending in
        // id/tv_role if that lookup was the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying the resource name, so bind never returns a
        // partially filled binding. Callers that want to recover must catch this exception,
        // because bind has no null-returning path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
