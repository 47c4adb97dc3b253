/*
 * Binds the views of the dialog_voice_user_card layout to typed final fields, so callers reach
 * each child without searching the tree again. An instance comes from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or from bind called directly on a
 * root inflated elsewhere. bind casts the root to ConstraintLayout and looks up every required
 * child by ID in a fixed order. It then either builds the binding through the constructor or
 * throws, naming the first ID it could not find. The fields are assigned once in the constructor
 * and, being final, are never reassigned.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.rich.bizview.GradientShineTextView;
import com.bramevo.international.ui.voice.bizView.VoiceHeaderPendantView;

public final class DialogVoiceUserCardBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns. bind stores the same object here
     * and in alphaBg.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not found by an ID search: bind casts the root view itself into this field. So alphaBg and
     * rootView are one object, and a change made through either is seen through both.
     */
    @NonNull
    public final ConstraintLayout alphaBg;

    /**
     * Bound from ID bg_at. Like every field from here down, bind requires this view to exist, so a
     * layout without it fails binding instead of leaving the field null.
     */
    @NonNull
    public final ShapeLinearLayout bgAt;

    @NonNull
    public final ShapeLinearLayout bgFollow;

    @NonNull
    public final ShapeLinearLayout bgInvite;

    @NonNull
    public final ConstraintLayout bgRoot;

    @NonNull
    public final ShapeLinearLayout bgSentGift;

    /**
     * Typed as ShapeConstraintLayout. bind assigns the found view to this type, so a view of
     * another class under card_view makes bind throw ClassCastException.
     */
    @NonNull
    public final ShapeConstraintLayout cardView;

    /**
     * Typed ImageView, as bound from fl_family, so only ImageView members are available on it
     * without a cast.
     */
    @NonNull
    public final ImageView flFamily;

    @NonNull
    public final ShapeFrameLayout flGiftWallBg;

    /**
     * A ConstraintLayout Group. Visibility or elevation set on a Group is applied to the views it
     * references in the layout, not only to the Group itself.
     */
    @NonNull
    public final Group groupFamily;

    /**
     * Same class as headerView, but a separate instance bound from guard_header_view. Setting one
     * does not change the other.
     */
    @NonNull
    public final VoiceHeaderPendantView guardHeaderView;

    @NonNull
    public final VoiceHeaderPendantView headerView;

    /**
     * Bound from hero_header_svg as a LiveSvgImageView, so the layout must place that class, or a
     * subclass, under this ID.
     */
    @NonNull
    public final LiveSvgImageView heroHeaderSvg;

    @NonNull
    public final ImageView imAt;

    @NonNull
    public final ImageView imAtActionBarInvite;

    @NonNull
    public final ImageView imDecoration;

    @NonNull
    public final ImageView imDistance;

    @NonNull
    public final ImageView imFollowActionBarInvite;

    @NonNull
    public final ImageView imPrivilege;

    @NonNull
    public final ImageView imReport;

    @NonNull
    public final ImageView imRichBadge;

    @NonNull
    public final ImageView imgHostLevel;

    @NonNull
    public final ImageView imgWealthLevel;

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
     * Another Group, bound from iv_family_medal_root. Visibility set on it reaches the views it
     * references, just as with groupFamily.
     */
    @NonNull
    public final Group ivFamilyMedalRoot;

    @NonNull
    public final TextView ivFamilyMedalText;

    @NonNull
    public final ImageView ivFamilyRight;

    @NonNull
    public final ImageView ivGiftMedal;

    /**
     * Bound as a plain View, so any View subclass in the layout satisfies it, and only View
     * members are reachable here.
     */
    @NonNull
    public final View ivGiftMedalLine;

    @NonNull
    public final ImageView ivGiftWallBgCenter;

    @NonNull
    public final ImageView ivGiftWallBgStart;

    @NonNull
    public final ImageView ivGiftWallNew;

    @NonNull
    public final ImageView ivGiftWallOne;

    @NonNull
    public final ImageView ivGiftWallRight;

    @NonNull
    public final ImageView ivGiftWallThree;

    @NonNull
    public final ImageView ivGiftWallTwo;

    @NonNull
    public final ImageView ivHeroHeader;

    @NonNull
    public final ImageView ivMute;

    /**
     * A ConstraintLayout found by the ID layout during bind. It is a separate field from the root
     * view held in rootView and alphaBg.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ShapeLinearLayout llAddManager;

    @NonNull
    public final ShapeLinearLayout llDropMic;

    @NonNull
    public final ShapeLinearLayout llKickOut;

    /**
     * Plain LinearLayout, bound from ll_level_root.
     */
    @NonNull
    public final LinearLayout llLevelRoot;

    @NonNull
    public final ShapeLinearLayout llMute;

    @NonNull
    public final ShapeLinearLayout llOffMic;

    @NonNull
    public final ShapeLinearLayout llRemoveManager;

    /**
     * The three action bar containers, default, invite and room tools, are all bound at once. This
     * class sets no visibility on any of them, so choosing which one shows is left to the code
     * using the binding.
     */
    @NonNull
    public final LinearLayout llVoiceUserCardActionBarDefault;

    @NonNull
    public final LinearLayout llVoiceUserCardActionBarInvite;

    @NonNull
    public final LinearLayout llVoiceUserCardActionBarRoomTools;

    @NonNull
    public final ImageView miniBg;

    @NonNull
    public final LinearLayout nameLayout;

    /**
     * Bound as plain View, like pkBlankTop and viewLine, so no type check on this ID can fail in
     * bind.
     */
    @NonNull
    public final View pkBlank;

    @NonNull
    public final View pkBlankTop;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final ShapeTextView tvDropMic;

    @NonNull
    public final TextView tvFamilyCount;

    @NonNull
    public final TextView tvFamilyLocation;

    @NonNull
    public final TextView tvFamilyName;

    @NonNull
    public final TextView tvFamilyPower;

    @NonNull
    public final ShapeTextView tvFollow;

    @NonNull
    public final TextView tvGiftWall;

    @NonNull
    public final TextView tvGiftWallCount;

    @NonNull
    public final TextView tvGiftWallEmpty;

    @NonNull
    public final ShapeTextView tvGoHisRoom;

    @NonNull
    public final ShapeTextView tvInvite;

    @NonNull
    public final ShapeTextView tvKickOut;

    @NonNull
    public final ShapeTextView tvMute;

    /**
     * Bound as GradientShineTextView. A plain TextView under tv_name would fail the assignment
     * cast in bind.
     */
    @NonNull
    public final GradientShineTextView tvName;

    @NonNull
    public final ShapeTextView tvOffMic;

    @NonNull
    public final TextView tvProfile;

    /**
     * Typed LinearLayout, as bound from tv_profile_root, so TextView methods are not available on
     * it.
     */
    @NonNull
    public final LinearLayout tvProfileRoot;

    @NonNull
    public final ShapeTextView tvRemoveManager;

    @NonNull
    public final ShapeTextView tvSentGift;

    /**
     * Typed ImageView, as bound from tv_sent_gift_action_bar_invite.
     */
    @NonNull
    public final ImageView tvSentGiftActionBarInvite;

    @NonNull
    public final View viewLine;

    /**
     * The last ID bind checks, so it is reported missing only when every earlier ID was found.
     */
    @NonNull
    public final ImageView voiceNewTag;

    public DialogVoiceUserCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout alphaBg,
            @NonNull ShapeLinearLayout bgAt, @NonNull ShapeLinearLayout bgFollow,
            @NonNull ShapeLinearLayout bgInvite, @NonNull ConstraintLayout bgRoot,
            @NonNull ShapeLinearLayout bgSentGift, @NonNull ShapeConstraintLayout cardView,
            @NonNull ImageView flFamily, @NonNull ShapeFrameLayout flGiftWallBg,
            @NonNull Group groupFamily, @NonNull VoiceHeaderPendantView guardHeaderView,
            @NonNull VoiceHeaderPendantView headerView, @NonNull LiveSvgImageView heroHeaderSvg,
            @NonNull ImageView imAt, @NonNull ImageView imAtActionBarInvite,
            @NonNull ImageView imDecoration, @NonNull ImageView imDistance,
            @NonNull ImageView imFollowActionBarInvite, @NonNull ImageView imPrivilege,
            @NonNull ImageView imReport, @NonNull ImageView imRichBadge,
            @NonNull ImageView imgHostLevel, @NonNull ImageView imgWealthLevel,
            @NonNull ImageView ivFamilyAvatar, @NonNull ImageView ivFamilyLevel,
            @NonNull ImageView ivFamilyLine1, @NonNull ImageView ivFamilyLine2,
            @NonNull ImageView ivFamilyMedalImg, @NonNull Group ivFamilyMedalRoot,
            @NonNull TextView ivFamilyMedalText, @NonNull ImageView ivFamilyRight,
            @NonNull ImageView ivGiftMedal, @NonNull View ivGiftMedalLine,
            @NonNull ImageView ivGiftWallBgCenter, @NonNull ImageView ivGiftWallBgStart,
            @NonNull ImageView ivGiftWallNew, @NonNull ImageView ivGiftWallOne,
            @NonNull ImageView ivGiftWallRight, @NonNull ImageView ivGiftWallThree,
            @NonNull ImageView ivGiftWallTwo, @NonNull ImageView ivHeroHeader, @NonNull ImageView ivMute,
            @NonNull ConstraintLayout layout, @NonNull ShapeLinearLayout llAddManager,
            @NonNull ShapeLinearLayout llDropMic, @NonNull ShapeLinearLayout llKickOut,
            @NonNull LinearLayout llLevelRoot, @NonNull ShapeLinearLayout llMute,
            @NonNull ShapeLinearLayout llOffMic, @NonNull ShapeLinearLayout llRemoveManager,
            @NonNull LinearLayout llVoiceUserCardActionBarDefault,
            @NonNull LinearLayout llVoiceUserCardActionBarInvite,
            @NonNull LinearLayout llVoiceUserCardActionBarRoomTools, @NonNull ImageView miniBg,
            @NonNull LinearLayout nameLayout, @NonNull View pkBlank, @NonNull View pkBlankTop,
            @NonNull TextView tvDesc, @NonNull ShapeTextView tvDropMic, @NonNull TextView tvFamilyCount,
            @NonNull TextView tvFamilyLocation, @NonNull TextView tvFamilyName,
            @NonNull TextView tvFamilyPower, @NonNull ShapeTextView tvFollow,
            @NonNull TextView tvGiftWall, @NonNull TextView tvGiftWallCount,
            @NonNull TextView tvGiftWallEmpty, @NonNull ShapeTextView tvGoHisRoom,
            @NonNull ShapeTextView tvInvite, @NonNull ShapeTextView tvKickOut,
            @NonNull ShapeTextView tvMute, @NonNull GradientShineTextView tvName,
            @NonNull ShapeTextView tvOffMic, @NonNull TextView tvProfile,
            @NonNull LinearLayout tvProfileRoot, @NonNull ShapeTextView tvRemoveManager,
            @NonNull ShapeTextView tvSentGift, @NonNull ImageView tvSentGiftActionBarInvite,
            @NonNull View viewLine, @NonNull ImageView voiceNewTag) {
        // Kept as its own field even though bind passes the same object for it and for alphaBg.
        this.rootView = rootView;
        this.alphaBg = alphaBg;
        this.bgAt = bgAt;
        this.bgFollow = bgFollow;
        this.bgInvite = bgInvite;
        this.bgRoot = bgRoot;
        this.bgSentGift = bgSentGift;
        this.cardView = cardView;
        this.flFamily = flFamily;
        this.flGiftWallBg = flGiftWallBg;
        this.groupFamily = groupFamily;
        this.guardHeaderView = guardHeaderView;
        this.headerView = headerView;
        this.heroHeaderSvg = heroHeaderSvg;
        this.imAt = imAt;
        this.imAtActionBarInvite = imAtActionBarInvite;
        this.imDecoration = imDecoration;
        this.imDistance = imDistance;
        this.imFollowActionBarInvite = imFollowActionBarInvite;
        this.imPrivilege = imPrivilege;
        this.imReport = imReport;
        this.imRichBadge = imRichBadge;
        this.imgHostLevel = imgHostLevel;
        this.imgWealthLevel = imgWealthLevel;
        this.ivFamilyAvatar = ivFamilyAvatar;
        this.ivFamilyLevel = ivFamilyLevel;
        this.ivFamilyLine1 = ivFamilyLine1;
        this.ivFamilyLine2 = ivFamilyLine2;
        this.ivFamilyMedalImg = ivFamilyMedalImg;
        this.ivFamilyMedalRoot = ivFamilyMedalRoot;
        this.ivFamilyMedalText = ivFamilyMedalText;
        this.ivFamilyRight = ivFamilyRight;
        this.ivGiftMedal = ivGiftMedal;
        this.ivGiftMedalLine = ivGiftMedalLine;
        this.ivGiftWallBgCenter = ivGiftWallBgCenter;
        this.ivGiftWallBgStart = ivGiftWallBgStart;
        this.ivGiftWallNew = ivGiftWallNew;
        this.ivGiftWallOne = ivGiftWallOne;
        this.ivGiftWallRight = ivGiftWallRight;
        this.ivGiftWallThree = ivGiftWallThree;
        this.ivGiftWallTwo = ivGiftWallTwo;
        this.ivHeroHeader = ivHeroHeader;
        this.ivMute = ivMute;
        // This is the child found under the ID layout, not the root.
        this.layout = layout;
        this.llAddManager = llAddManager;
        this.llDropMic = llDropMic;
        this.llKickOut = llKickOut;
        this.llLevelRoot = llLevelRoot;
        this.llMute = llMute;
        this.llOffMic = llOffMic;
        this.llRemoveManager = llRemoveManager;
        this.llVoiceUserCardActionBarDefault = llVoiceUserCardActionBarDefault;
        this.llVoiceUserCardActionBarInvite = llVoiceUserCardActionBarInvite;
        this.llVoiceUserCardActionBarRoomTools = llVoiceUserCardActionBarRoomTools;
        this.miniBg = miniBg;
        this.nameLayout = nameLayout;
        this.pkBlank = pkBlank;
        this.pkBlankTop = pkBlankTop;
        this.tvDesc = tvDesc;
        this.tvDropMic = tvDropMic;
        this.tvFamilyCount = tvFamilyCount;
        this.tvFamilyLocation = tvFamilyLocation;
        this.tvFamilyName = tvFamilyName;
        this.tvFamilyPower = tvFamilyPower;
        this.tvFollow = tvFollow;
        this.tvGiftWall = tvGiftWall;
        this.tvGiftWallCount = tvGiftWallCount;
        this.tvGiftWallEmpty = tvGiftWallEmpty;
        this.tvGoHisRoom = tvGoHisRoom;
        this.tvInvite = tvInvite;
        this.tvKickOut = tvKickOut;
        this.tvMute = tvMute;
        this.tvName = tvName;
        this.tvOffMic = tvOffMic;
        this.tvProfile = tvProfile;
        this.tvProfileRoot = tvProfileRoot;
        this.tvRemoveManager = tvRemoveManager;
        this.tvSentGift = tvSentGift;
        this.tvSentGiftActionBarInvite = tvSentGiftActionBarInvite;
        this.viewLine = viewLine;
        this.voiceNewTag = voiceNewTag;
    }

    /**
     * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type, so callers
     * need no cast to use ConstraintLayout members on the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // When the binding came from bind, this is the same object as alphaBg.
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root's layout_ attributes therefore get no
     * parent to build layout params from, and the caller must add getRoot() to a view hierarchy
     * itself.
     */
    @NonNull
    public static DialogVoiceUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because with true the code calls
     * parent.addView on it.
     */
    @NonNull
    public static DialogVoiceUserCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root.
        // A non-null parent still lets LayoutInflater build the root's layout params from its
        // layout_ attributes.
        View root = inflater.inflate(R.layout.dialog_voice_user_card, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's root. Inflating
        // with attachToRoot true would return parent instead, which bind could not use as this
        // layout's root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if an ID is missing, the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any already-inflated root, not only one from inflate. The root must be a
     * ConstraintLayout and must have every required ID beneath it, or the call throws and returns
     * no partial binding.
     */
    @NonNull
    public static DialogVoiceUserCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // The labeled block lets any failed lookup skip the constructor call with break. Only a
        // full pass reaches the return, so leaving the block always means id holds the ID that
        // failed.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view error. The same root is passed again
            // as rootView at the end.
            ConstraintLayout alphaBg = (ConstraintLayout) rootView;

            // id is set before each search so that, on break, it still names the view just looked
            // for. Setting it after the search would report the previous ID instead.
            id = R.id.bg_at;
            // The view's type comes from the assignment target. A view of another class under
            // bg_at throws ClassCastException here, before the null check runs.
            ShapeLinearLayout bgAt = ViewBindings.findChildViewById(rootView, id);
            // null means no view with this ID was found beneath the root, which ends binding at
            // once.
            if (bgAt == null) {
                break missingId;
            }

            id = R.id.bg_follow;
            ShapeLinearLayout bgFollow = ViewBindings.findChildViewById(rootView, id);
            if (bgFollow == null) {
                break missingId;
            }

            // Example: if bg_at and bg_follow are found but bg_invite is not, the break below
            // leaves id equal to the bg_invite ID. The exception then names bg_invite, and bg_root
            // and every later ID are never searched.
            id = R.id.bg_invite;
            ShapeLinearLayout bgInvite = ViewBindings.findChildViewById(rootView, id);
            if (bgInvite == null) {
                break missingId;
            }

            id = R.id.bg_root;
            ConstraintLayout bgRoot = ViewBindings.findChildViewById(rootView, id);
            if (bgRoot == null) {
                break missingId;
            }

            id = R.id.bg_sent_gift;
            ShapeLinearLayout bgSentGift = ViewBindings.findChildViewById(rootView, id);
            if (bgSentGift == null) {
                break missingId;
            }

            id = R.id.card_view;
            ShapeConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.fl_family;
            ImageView flFamily = ViewBindings.findChildViewById(rootView, id);
            if (flFamily == null) {
                break missingId;
            }

            id = R.id.fl_gift_wall_bg;
            ShapeFrameLayout flGiftWallBg = ViewBindings.findChildViewById(rootView, id);
            if (flGiftWallBg == null) {
                break missingId;
            }

            // A Group is part of the view hierarchy, so it is found by ID the same way as ordinary
            // children.
            id = R.id.group_family;
            Group groupFamily = ViewBindings.findChildViewById(rootView, id);
            if (groupFamily == null) {
                break missingId;
            }

            id = R.id.guard_header_view;
            VoiceHeaderPendantView guardHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (guardHeaderView == null) {
                break missingId;
            }

            id = R.id.header_view;
            VoiceHeaderPendantView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.hero_header_svg;
            LiveSvgImageView heroHeaderSvg = ViewBindings.findChildViewById(rootView, id);
            if (heroHeaderSvg == null) {
                break missingId;
            }

            id = R.id.im_at;
            ImageView imAt = ViewBindings.findChildViewById(rootView, id);
            if (imAt == null) {
                break missingId;
            }

            id = R.id.im_at_action_bar_invite;
            ImageView imAtActionBarInvite = ViewBindings.findChildViewById(rootView, id);
            if (imAtActionBarInvite == null) {
                break missingId;
            }

            id = R.id.im_decoration;
            ImageView imDecoration = ViewBindings.findChildViewById(rootView, id);
            if (imDecoration == null) {
                break missingId;
            }

            id = R.id.im_distance;
            ImageView imDistance = ViewBindings.findChildViewById(rootView, id);
            if (imDistance == null) {
                break missingId;
            }

            id = R.id.im_follow_action_bar_invite;
            ImageView imFollowActionBarInvite = ViewBindings.findChildViewById(rootView, id);
            if (imFollowActionBarInvite == null) {
                break missingId;
            }

            id = R.id.im_privilege;
            ImageView imPrivilege = ViewBindings.findChildViewById(rootView, id);
            if (imPrivilege == null) {
                break missingId;
            }

            id = R.id.im_report;
            ImageView imReport = ViewBindings.findChildViewById(rootView, id);
            if (imReport == null) {
                break missingId;
            }

            id = R.id.im_rich_badge;
            ImageView imRichBadge = ViewBindings.findChildViewById(rootView, id);
            if (imRichBadge == null) {
                break missingId;
            }

            id = R.id.img_host_level;
            ImageView imgHostLevel = ViewBindings.findChildViewById(rootView, id);
            if (imgHostLevel == null) {
                break missingId;
            }

            id = R.id.img_wealth_level;
            ImageView imgWealthLevel = ViewBindings.findChildViewById(rootView, id);
            if (imgWealthLevel == null) {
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

            id = R.id.iv_gift_medal;
            ImageView ivGiftMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftMedal == null) {
                break missingId;
            }

            // Searched as plain View, so any class under iv_gift_medal_line is accepted and no
            // cast can fail on this lookup.
            id = R.id.iv_gift_medal_line;
            View ivGiftMedalLine = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftMedalLine == null) {
                break missingId;
            }

            id = R.id.iv_gift_wall_bg_center;
            ImageView ivGiftWallBgCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftWallBgCenter == null) {
                break missingId;
            }

            id = R.id.iv_gift_wall_bg_start;
            ImageView ivGiftWallBgStart = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftWallBgStart == null) {
                break missingId;
            }

            id = R.id.iv_gift_wall_new;
            ImageView ivGiftWallNew = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftWallNew == null) {
                break missingId;
            }

            id = R.id.iv_gift_wall_one;
            ImageView ivGiftWallOne = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftWallOne == null) {
                break missingId;
            }

            id = R.id.iv_gift_wall_right;
            ImageView ivGiftWallRight = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftWallRight == null) {
                break missingId;
            }

            id = R.id.iv_gift_wall_three;
            ImageView ivGiftWallThree = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftWallThree == null) {
                break missingId;
            }

            id = R.id.iv_gift_wall_two;
            ImageView ivGiftWallTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftWallTwo == null) {
                break missingId;
            }

            id = R.id.iv_hero_header;
            ImageView ivHeroHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeroHeader == null) {
                break missingId;
            }

            id = R.id.iv_mute;
            ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
            if (ivMute == null) {
                break missingId;
            }

            // Unlike alphaBg, this ConstraintLayout comes from an ID search, so a view under the
            // ID layout must exist for bind to succeed.
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.ll_add_manager;
            ShapeLinearLayout llAddManager = ViewBindings.findChildViewById(rootView, id);
            if (llAddManager == null) {
                break missingId;
            }

            id = R.id.ll_drop_mic;
            ShapeLinearLayout llDropMic = ViewBindings.findChildViewById(rootView, id);
            if (llDropMic == null) {
                break missingId;
            }

            id = R.id.ll_kick_out;
            ShapeLinearLayout llKickOut = ViewBindings.findChildViewById(rootView, id);
            if (llKickOut == null) {
                break missingId;
            }

            id = R.id.ll_level_root;
            LinearLayout llLevelRoot = ViewBindings.findChildViewById(rootView, id);
            if (llLevelRoot == null) {
                break missingId;
            }

            id = R.id.ll_mute;
            ShapeLinearLayout llMute = ViewBindings.findChildViewById(rootView, id);
            if (llMute == null) {
                break missingId;
            }

            id = R.id.ll_off_mic;
            ShapeLinearLayout llOffMic = ViewBindings.findChildViewById(rootView, id);
            if (llOffMic == null) {
                break missingId;
            }

            id = R.id.ll_remove_manager;
            ShapeLinearLayout llRemoveManager = ViewBindings.findChildViewById(rootView, id);
            if (llRemoveManager == null) {
                break missingId;
            }

            // Each of the three action bar containers is required. A layout lacking any one of
            // them fails here, even if that container would never be shown.
            id = R.id.ll_voice_user_card_action_bar_default;
            LinearLayout llVoiceUserCardActionBarDefault = ViewBindings.findChildViewById(rootView, id);
            if (llVoiceUserCardActionBarDefault == null) {
                break missingId;
            }

            id = R.id.ll_voice_user_card_action_bar_invite;
            LinearLayout llVoiceUserCardActionBarInvite = ViewBindings.findChildViewById(rootView, id);
            if (llVoiceUserCardActionBarInvite == null) {
                break missingId;
            }

            id = R.id.ll_voice_user_card_action_bar_room_tools;
            LinearLayout llVoiceUserCardActionBarRoomTools = ViewBindings.findChildViewById(rootView, id);
            if (llVoiceUserCardActionBarRoomTools == null) {
                break missingId;
            }

            id = R.id.mini_bg;
            ImageView miniBg = ViewBindings.findChildViewById(rootView, id);
            if (miniBg == null) {
                break missingId;
            }

            id = R.id.name_layout;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.pk_blank;
            View pkBlank = ViewBindings.findChildViewById(rootView, id);
            if (pkBlank == null) {
                break missingId;
            }

            id = R.id.pk_blank_top;
            View pkBlankTop = ViewBindings.findChildViewById(rootView, id);
            if (pkBlankTop == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_drop_mic;
            ShapeTextView tvDropMic = ViewBindings.findChildViewById(rootView, id);
            if (tvDropMic == null) {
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

            id = R.id.tv_follow;
            ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_gift_wall;
            TextView tvGiftWall = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftWall == null) {
                break missingId;
            }

            id = R.id.tv_gift_wall_count;
            TextView tvGiftWallCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftWallCount == null) {
                break missingId;
            }

            id = R.id.tv_gift_wall_empty;
            TextView tvGiftWallEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftWallEmpty == null) {
                break missingId;
            }

            id = R.id.tv_go_his_room;
            ShapeTextView tvGoHisRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvGoHisRoom == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            ShapeTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_kick_out;
            ShapeTextView tvKickOut = ViewBindings.findChildViewById(rootView, id);
            if (tvKickOut == null) {
                break missingId;
            }

            id = R.id.tv_mute;
            ShapeTextView tvMute = ViewBindings.findChildViewById(rootView, id);
            if (tvMute == null) {
                break missingId;
            }

            // tv_name must hold a GradientShineTextView or a subclass, or the assignment cast
            // throws before the null check.
            id = R.id.tv_name;
            GradientShineTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_off_mic;
            ShapeTextView tvOffMic = ViewBindings.findChildViewById(rootView, id);
            if (tvOffMic == null) {
                break missingId;
            }

            id = R.id.tv_profile;
            TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvProfile == null) {
                break missingId;
            }

            id = R.id.tv_profile_root;
            LinearLayout tvProfileRoot = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileRoot == null) {
                break missingId;
            }

            id = R.id.tv_remove_manager;
            ShapeTextView tvRemoveManager = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveManager == null) {
                break missingId;
            }

            id = R.id.tv_sent_gift;
            ShapeTextView tvSentGift = ViewBindings.findChildViewById(rootView, id);
            if (tvSentGift == null) {
                break missingId;
            }

            id = R.id.tv_sent_gift_action_bar_invite;
            ImageView tvSentGiftActionBarInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvSentGiftActionBarInvite == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Final lookup. Passing this check means every required ID was found with a compatible
            // type.
            id = R.id.voice_new_tag;
            ImageView voiceNewTag = ViewBindings.findChildViewById(rootView, id);
            if (voiceNewTag == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for the rootView
            // argument, which cannot fail because the same cast already passed at the top, and the
            // arguments follow the constructor's parameter order.
            return new DialogVoiceUserCardBinding((ConstraintLayout) rootView, alphaBg, bgAt,
                    bgFollow, bgInvite, bgRoot, bgSentGift, cardView, flFamily, flGiftWallBg,
                    groupFamily, guardHeaderView, headerView, heroHeaderSvg, imAt,
                    imAtActionBarInvite, imDecoration, imDistance, imFollowActionBarInvite,
                    imPrivilege, imReport, imRichBadge, imgHostLevel, imgWealthLevel,
                    ivFamilyAvatar, ivFamilyLevel, ivFamilyLine1, ivFamilyLine2, ivFamilyMedalImg,
                    ivFamilyMedalRoot, ivFamilyMedalText, ivFamilyRight, ivGiftMedal,
                    ivGiftMedalLine, ivGiftWallBgCenter, ivGiftWallBgStart, ivGiftWallNew,
                    ivGiftWallOne, ivGiftWallRight, ivGiftWallThree, ivGiftWallTwo, ivHeroHeader,
                    ivMute, layout, llAddManager, llDropMic, llKickOut, llLevelRoot, llMute,
                    llOffMic, llRemoveManager, llVoiceUserCardActionBarDefault,
                    llVoiceUserCardActionBarInvite, llVoiceUserCardActionBarRoomTools, miniBg,
                    nameLayout, pkBlank, pkBlankTop, tvDesc, tvDropMic, tvFamilyCount,
                    tvFamilyLocation, tvFamilyName, tvFamilyPower, tvFollow, tvGiftWall,
                    tvGiftWallCount, tvGiftWallEmpty, tvGoHisRoom, tvInvite, tvKickOut, tvMute,
                    tvName, tvOffMic, tvProfile, tvProfileRoot, tvRemoveManager, tvSentGift,
                    tvSentGiftActionBarInvite, viewLine, voiceNewTag);
        }
        // Reached only through a break. getResourceName turns the numeric ID left in id into its
        // full resource name, so the message names the layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException. Code that catches only
        // ClassCastException or resource exceptions will not catch it, and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
