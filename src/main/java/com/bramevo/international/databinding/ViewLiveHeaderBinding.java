/*
 * Gives typed access to the views of the view_live_header layout, so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by its R.id constant in a fixed order and casts it to the declared
 * widget type. Only when every lookup succeeds does it pass them all to the constructor, which
 * stores them in final fields. If any child is absent, bind throws a NullPointerException naming
 * the first id it could not find, so a partly filled binding is never returned.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.FocusTextView;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.live.bizview.TipView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderRankStartView;
import com.bramevo.international.ui.rally_call.bizview.FamilyRankAndJoinView;

/**
 * Holds one final reference per bound view plus the root. Nothing is reassigned after
 * construction, so inflating or binding again produces a new instance rather than updating an
 * existing one. Implementing ViewBinding lets generic code reach the root through getRoot without
 * knowing this concrete class.
 */
public final class ViewLiveHeaderBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Bound from R.id.appointment_layout. bind casts the found view to ShapeLinearLayout, so the
     * XML must declare that id on a ShapeLinearLayout or a subclass. A view of another type with
     * the same id fails with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final ShapeLinearLayout appointmentLayout;

    /**
     * Bound from R.id.close_btn as a plain ImageView. This class only exposes the view; no
     * listener or image is set here.
     */
    @NonNull
    public final ImageView closeBtn;

    /**
     * Bound from R.id.family_view and cast to the custom FamilyRankAndJoinView. The layout must
     * use that class or a subclass for this id, or the cast in bind throws.
     */
    @NonNull
    public final FamilyRankAndJoinView familyView;

    @NonNull
    public final FrameLayout flAnchorAvatar;

    /**
     * This field and flFanClubLevelHouse come from two separate ids, fl_fan_club_level and
     * fl_fan_club_level_house. bind requires both, so removing either id from the XML makes every
     * bind call throw.
     */
    @NonNull
    public final FrameLayout flFanClubLevel;

    @NonNull
    public final FrameLayout flFanClubLevelHouse;

    /**
     * flFollowBgHouse, flFollowFanClub and flLiveHouse are all cast to ShapeFrameLayout, not plain
     * FrameLayout. Changing one of them in the XML to a FrameLayout breaks the cast, even though
     * the field name still suggests a frame.
     */
    @NonNull
    public final ShapeFrameLayout flFollowBgHouse;

    @NonNull
    public final ShapeFrameLayout flFollowFanClub;

    @NonNull
    public final ShapeFrameLayout flLiveHouse;

    /**
     * Not looked up by id. bind fills it with the root view itself, so it refers to the same
     * object as rootView. Anything set on it, such as visibility or padding, applies to the whole
     * header tree.
     */
    @NonNull
    public final RelativeLayout flOperationLayout;

    @NonNull
    public final FrameLayout headerLayout;

    /**
     * Bound from R.id.header_layout_house as a ShapeLinearLayout. Its counterpart headerLayout is
     * a plain FrameLayout, so the two are not interchangeable in code that expects one type.
     */
    @NonNull
    public final ShapeLinearLayout headerLayoutHouse;

    /**
     * Bound from R.id.header_rank_root and cast to LiveHeaderRankStartView.
     */
    @NonNull
    public final LiveHeaderRankStartView headerRankRoot;

    /**
     * headerView and headerViewHouse share the type LiveHeaderPendantView but come from the
     * distinct ids header_view and header_view_house. They are separate instances in the tree.
     */
    @NonNull
    public final LiveHeaderPendantView headerView;

    @NonNull
    public final LiveHeaderPendantView headerViewHouse;

    @NonNull
    public final ShapeLinearLayout hornContainer;

    /**
     * Bound from R.id.horn_text and cast to TipView. hornContainer is bound by its own id rather
     * than reached through this field, so each is located independently under the root.
     */
    @NonNull
    public final TipView hornText;

    @NonNull
    public final ImageView imAnchorSeat;

    @NonNull
    public final ImageView imgVerify;

    @NonNull
    public final ImageView imgVerifyHouse;

    @NonNull
    public final ImageView ivFanClub;

    @NonNull
    public final ImageView ivFanClubApng;

    @NonNull
    public final ImageView ivFanClubHouse;

    /**
     * Bound from R.id.iv_house_bg as a PAGAnimImageView rather than a plain ImageView. The XML
     * must declare this exact class or a subclass for the cast in bind to hold.
     */
    @NonNull
    public final PAGAnimImageView ivHouseBg;

    @NonNull
    public final ImageView ivHouseProgramList;

    @NonNull
    public final ImageView ivMuteStatus;

    @NonNull
    public final ImageView ivMuteStatusHouse;

    @NonNull
    public final ImageView liveFanClubLevel;

    /**
     * liveFanClubLevelBg and liveFanClubLevelBgHouse sit alongside liveFanClubLevel and
     * liveFanClubLevelHouse. Each of the four is looked up under its own id, and all of them must
     * exist.
     */
    @NonNull
    public final ImageView liveFanClubLevelBg;

    @NonNull
    public final ImageView liveFanClubLevelBgHouse;

    @NonNull
    public final ImageView liveFanClubLevelHouse;

    @NonNull
    public final ImageView liveFollowAnchor;

    @NonNull
    public final ImageView liveFollowAnchorHouse;

    /**
     * Bound from R.id.live_msg_hListView, the one id here that mixes camel case into the resource
     * name. This class sets no adapter or layout manager on the RecyclerView.
     */
    @NonNull
    public final RecyclerView liveMsgHListView;

    @NonNull
    public final RelativeLayout liveTopLeftArea;

    @NonNull
    public final ShapeLinearLayout llLevelAndBeansLayout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView nameViewHouse;

    /**
     * Bound from R.id.onlive_all_count and cast to ShapeTextView. Code that needs TextView methods
     * can use it directly, because the declared type is kept.
     */
    @NonNull
    public final ShapeTextView onliveAllCount;

    /**
     * Declared as AppCompatTextView, not TextView. The view with id onlive_current_beans must
     * therefore be an AppCompatTextView or a subclass in the inflated tree.
     */
    @NonNull
    public final AppCompatTextView onliveCurrentBeans;

    @NonNull
    public final ShapeLinearLayout onliveCurrentBeansLayout;

    @NonNull
    public final RelativeLayout onliveCurrentLevelLayout;

    @NonNull
    public final ImageView playOnlineWatermark;

    @NonNull
    public final RelativeLayout rlList;

    @NonNull
    public final RelativeLayout rlLiveHouseAnchor;

    /**
     * tvHouseName and tvHouseNamePlaying are both FocusTextView, bound from tv_house_name and
     * tv_house_name_playing. They are two distinct views, not one view with two states.
     */
    @NonNull
    public final FocusTextView tvHouseName;

    @NonNull
    public final FocusTextView tvHouseNamePlaying;

    @NonNull
    public final TextView tvHouseTime;

    /**
     * Bound from R.id.water_fire_uid_root. waterFireUidTv is bound separately from its own id, not
     * found through this container.
     */
    @NonNull
    public final ShapeLinearLayout waterFireUidRoot;

    @NonNull
    public final TextView waterFireUidTv;

    /**
     * Stores each argument unchanged and performs no lookups or checks. A caller using it directly
     * must supply views that come from one inflated tree; bind is the path that guarantees this.
     * The first parameter is named relativeLayout but ends up in rootView.
     */
    public ViewLiveHeaderBinding(@NonNull RelativeLayout relativeLayout, @NonNull ShapeLinearLayout appointmentLayout, @NonNull ImageView closeBtn, @NonNull FamilyRankAndJoinView familyView, @NonNull FrameLayout flAnchorAvatar, @NonNull FrameLayout flFanClubLevel, @NonNull FrameLayout flFanClubLevelHouse, @NonNull ShapeFrameLayout flFollowBgHouse, @NonNull ShapeFrameLayout flFollowFanClub, @NonNull ShapeFrameLayout flLiveHouse, @NonNull RelativeLayout flOperationLayout, @NonNull FrameLayout headerLayout, @NonNull ShapeLinearLayout headerLayoutHouse, @NonNull LiveHeaderRankStartView headerRankRoot, @NonNull LiveHeaderPendantView headerView, @NonNull LiveHeaderPendantView headerViewHouse, @NonNull ShapeLinearLayout hornContainer, @NonNull TipView hornText, @NonNull ImageView imAnchorSeat, @NonNull ImageView imgVerify, @NonNull ImageView imgVerifyHouse, @NonNull ImageView ivFanClub, @NonNull ImageView ivFanClubApng, @NonNull ImageView ivFanClubHouse, @NonNull PAGAnimImageView ivHouseBg, @NonNull ImageView ivHouseProgramList, @NonNull ImageView ivMuteStatus, @NonNull ImageView ivMuteStatusHouse, @NonNull ImageView liveFanClubLevel, @NonNull ImageView liveFanClubLevelBg, @NonNull ImageView liveFanClubLevelBgHouse, @NonNull ImageView liveFanClubLevelHouse, @NonNull ImageView liveFollowAnchor, @NonNull ImageView liveFollowAnchorHouse, @NonNull RecyclerView liveMsgHListView, @NonNull RelativeLayout liveTopLeftArea, @NonNull ShapeLinearLayout llLevelAndBeansLayout, @NonNull TextView nameView, @NonNull TextView nameViewHouse, @NonNull ShapeTextView onliveAllCount, @NonNull AppCompatTextView onliveCurrentBeans, @NonNull ShapeLinearLayout onliveCurrentBeansLayout, @NonNull RelativeLayout onliveCurrentLevelLayout, @NonNull ImageView playOnlineWatermark, @NonNull RelativeLayout rlList, @NonNull RelativeLayout rlLiveHouseAnchor, @NonNull FocusTextView tvHouseName, @NonNull FocusTextView tvHouseNamePlaying, @NonNull TextView tvHouseTime, @NonNull ShapeLinearLayout waterFireUidRoot, @NonNull TextView waterFireUidTv) {
        // When called from bind, this same object is passed again as flOperationLayout below, so
        // the two fields alias one view.
        this.rootView = relativeLayout;
        this.appointmentLayout = appointmentLayout;
        this.closeBtn = closeBtn;
        this.familyView = familyView;
        this.flAnchorAvatar = flAnchorAvatar;
        this.flFanClubLevel = flFanClubLevel;
        this.flFanClubLevelHouse = flFanClubLevelHouse;
        this.flFollowBgHouse = flFollowBgHouse;
        this.flFollowFanClub = flFollowFanClub;
        this.flLiveHouse = flLiveHouse;
        // Receives the root view itself when constructed by bind, so this assignment and the
        // rootView assignment above point at one object.
        this.flOperationLayout = flOperationLayout;
        this.headerLayout = headerLayout;
        this.headerLayoutHouse = headerLayoutHouse;
        this.headerRankRoot = headerRankRoot;
        this.headerView = headerView;
        this.headerViewHouse = headerViewHouse;
        this.hornContainer = hornContainer;
        this.hornText = hornText;
        this.imAnchorSeat = imAnchorSeat;
        this.imgVerify = imgVerify;
        this.imgVerifyHouse = imgVerifyHouse;
        this.ivFanClub = ivFanClub;
        this.ivFanClubApng = ivFanClubApng;
        this.ivFanClubHouse = ivFanClubHouse;
        this.ivHouseBg = ivHouseBg;
        this.ivHouseProgramList = ivHouseProgramList;
        this.ivMuteStatus = ivMuteStatus;
        this.ivMuteStatusHouse = ivMuteStatusHouse;
        this.liveFanClubLevel = liveFanClubLevel;
        this.liveFanClubLevelBg = liveFanClubLevelBg;
        this.liveFanClubLevelBgHouse = liveFanClubLevelBgHouse;
        this.liveFanClubLevelHouse = liveFanClubLevelHouse;
        this.liveFollowAnchor = liveFollowAnchor;
        this.liveFollowAnchorHouse = liveFollowAnchorHouse;
        // Stores the RecyclerView exactly as found; its adapter and layout manager remain whatever
        // the caller or the XML provides.
        this.liveMsgHListView = liveMsgHListView;
        this.liveTopLeftArea = liveTopLeftArea;
        this.llLevelAndBeansLayout = llLevelAndBeansLayout;
        this.nameView = nameView;
        this.nameViewHouse = nameViewHouse;
        this.onliveAllCount = onliveAllCount;
        this.onliveCurrentBeans = onliveCurrentBeans;
        this.onliveCurrentBeansLayout = onliveCurrentBeansLayout;
        this.onliveCurrentLevelLayout = onliveCurrentLevelLayout;
        this.playOnlineWatermark = playOnlineWatermark;
        this.rlList = rlList;
        this.rlLiveHouseAnchor = rlLiveHouseAnchor;
        this.tvHouseName = tvHouseName;
        this.tvHouseNamePlaying = tvHouseNamePlaying;
        this.tvHouseTime = tvHouseTime;
        this.waterFireUidRoot = waterFireUidRoot;
        // Last field set. After this, all fields are final, so the binding's references to the
        // view tree can no longer change.
        this.waterFireUidTv = waterFireUidTv;
    }

    /**
     * Implements the ViewBinding contract by returning the root kept at construction. It is the
     * view a caller must attach itself when the layout was inflated without a parent.
     */
    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // The return type narrows ViewBinding's View to RelativeLayout, so callers get the
        // concrete layout type without casting.
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, the inflater has no
     * container to resolve the root's layout_* attributes against, so the caller must add
     * getRoot() to a hierarchy and supply layout params if needed.
     */
    @NonNull
    public static ViewLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload, so both inflate paths share the same
        // inflate-then-bind sequence.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as attachToRoot, even when attachToParent is true. With true, the
        // inflater would return parent instead of the layout's own root, and bind needs the layout
        // root. Passing parent still lets the inflater build layout params matching the parent's
        // type.
        View root = inflater.inflate(R.layout.view_live_header, parent, false);
        // A true flag with a null parent reaches parent.addView and throws NullPointerException.
        // Callers asking to attach must therefore pass a non-null parent.
        if (attachToParent) {
            // addView keeps the layout params the inflater generated for this parent, so the
            // root's XML width and height apply once it is attached.
            parent.addView(root);
        }
        // Binding runs after attaching. If a required view is missing, the exception is thrown
        // while the inflated root is already a child of parent.
        return bind(root);
    }

    /**
     * Works on any view tree inflated from view_live_header. Each lookup sits inside the previous
     * one's non-null check, so the method either returns a binding with every field set or falls
     * through to the throw at the end. Lookups stop at the first missing view.
     */
    @NonNull
    public static ViewLiveHeaderBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so after falling out of the nested ifs it
        // still holds the id of the first view not found. For example, if appointment_layout and
        // close_btn exist but family_view does not, id equals R.id.family_view when the throw
        // runs.
        int id = R.id.appointment_layout;
        // findChildViewById searches the views below rootView. A null result means the id is
        // absent. The cast only checks the type when a view is found, because casting null
        // succeeds.
        ShapeLinearLayout appointmentLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (appointmentLayout != null) {
            id = R.id.close_btn;
            // Reached only when appointment_layout was found, which is the pattern for every
            // nested lookup below: each runs only if all earlier ones succeeded.
            ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeBtn != null) {
                id = R.id.family_view;
                FamilyRankAndJoinView familyView = (FamilyRankAndJoinView) ViewBindings.findChildViewById(rootView, id);
                if (familyView != null) {
                    id = R.id.fl_anchor_avatar;
                    FrameLayout flAnchorAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (flAnchorAvatar != null) {
                        id = R.id.fl_fan_club_level;
                        FrameLayout flFanClubLevel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (flFanClubLevel != null) {
                            id = R.id.fl_fan_club_level_house;
                            FrameLayout flFanClubLevelHouse = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (flFanClubLevelHouse != null) {
                                id = R.id.fl_follow_bg_house;
                                ShapeFrameLayout flFollowBgHouse = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (flFollowBgHouse != null) {
                                    id = R.id.fl_follow_fan_club;
                                    ShapeFrameLayout flFollowFanClub = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (flFollowFanClub != null) {
                                        id = R.id.fl_live_house;
                                        // Last lookup before the root cast. If this view is
                                        // missing, id is R.id.fl_live_house and the cast below
                                        // never runs.
                                        ShapeFrameLayout flLiveHouse = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (flLiveHouse != null) {
                                            // flOperationLayout is taken from the root rather than
                                            // looked up. This cast runs only after the first nine
                                            // lookups succeed, so a root that is not a
                                            // RelativeLayout fails here with ClassCastException
                                            // rather than with the missing-view message.
                                            RelativeLayout flOperationLayout = (RelativeLayout) rootView;
                                            // id is never set for flOperationLayout, so no
                                            // missing-view message can name it. The next id
                                            // recorded is header_layout.
                                            id = R.id.header_layout;
                                            FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (headerLayout != null) {
                                                id = R.id.header_layout_house;
                                                ShapeLinearLayout headerLayoutHouse = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (headerLayoutHouse != null) {
                                                    id = R.id.header_rank_root;
                                                    LiveHeaderRankStartView headerRankRoot = (LiveHeaderRankStartView) ViewBindings.findChildViewById(rootView, id);
                                                    if (headerRankRoot != null) {
                                                        id = R.id.header_view;
                                                        // header_view and, below, header_view_house are cast
                                                        // to the same LiveHeaderPendantView class. Swapping
                                                        // the ids in the XML would still bind without error
                                                        // but would put each view in the other field.
                                                        LiveHeaderPendantView headerView = (LiveHeaderPendantView) ViewBindings.findChildViewById(rootView, id);
                                                        if (headerView != null) {
                                                            id = R.id.header_view_house;
                                                            LiveHeaderPendantView headerViewHouse = (LiveHeaderPendantView) ViewBindings.findChildViewById(rootView, id);
                                                            if (headerViewHouse != null) {
                                                                id = R.id.horn_container;
                                                                ShapeLinearLayout hornContainer = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (hornContainer != null) {
                                                                    id = R.id.horn_text;
                                                                    TipView hornText = (TipView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (hornText != null) {
                                                                        id = R.id.im_anchor_seat;
                                                                        ImageView imAnchorSeat = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (imAnchorSeat != null) {
                                                                            id = R.id.img_verify;
                                                                            ImageView imgVerify = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (imgVerify != null) {
                                                                                id = R.id.img_verify_house;
                                                                                ImageView imgVerifyHouse = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (imgVerifyHouse != null) {
                                                                                    id = R.id.iv_fan_club;
                                                                                    ImageView ivFanClub = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivFanClub != null) {
                                                                                        id = R.id.iv_fan_club_apng;
                                                                                        ImageView ivFanClubApng = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivFanClubApng != null) {
                                                                                            id = R.id.iv_fan_club_house;
                                                                                            ImageView ivFanClubHouse = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivFanClubHouse != null) {
                                                                                                id = R.id.iv_house_bg;
                                                                                                // The cast requires a PAGAnimImageView. A plain
                                                                                                // ImageView with this id would pass the null check
                                                                                                // and then fail the cast.
                                                                                                PAGAnimImageView ivHouseBg = (PAGAnimImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivHouseBg != null) {
                                                                                                    id = R.id.iv_house_program_list;
                                                                                                    ImageView ivHouseProgramList = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivHouseProgramList != null) {
                                                                                                        id = R.id.iv_mute_status;
                                                                                                        ImageView ivMuteStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ivMuteStatus != null) {
                                                                                                            id = R.id.iv_mute_status_house;
                                                                                                            ImageView ivMuteStatusHouse = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ivMuteStatusHouse != null) {
                                                                                                                id = R.id.live_fan_club_level;
                                                                                                                ImageView liveFanClubLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (liveFanClubLevel != null) {
                                                                                                                    id = R.id.live_fan_club_level_bg;
                                                                                                                    ImageView liveFanClubLevelBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (liveFanClubLevelBg != null) {
                                                                                                                        id = R.id.live_fan_club_level_bg_house;
                                                                                                                        ImageView liveFanClubLevelBgHouse = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (liveFanClubLevelBgHouse != null) {
                                                                                                                            id = R.id.live_fan_club_level_house;
                                                                                                                            ImageView liveFanClubLevelHouse = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (liveFanClubLevelHouse != null) {
                                                                                                                                id = R.id.live_follow_anchor;
                                                                                                                                ImageView liveFollowAnchor = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (liveFollowAnchor != null) {
                                                                                                                                    id = R.id.live_follow_anchor_house;
                                                                                                                                    ImageView liveFollowAnchorHouse = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (liveFollowAnchorHouse != null) {
                                                                                                                                        id = R.id.live_msg_hListView;
                                                                                                                                        // The resource name here is live_msg_hListView with
                                                                                                                                        // a capital L. A layout renaming it to an
                                                                                                                                        // all-lowercase id would leave this lookup returning
                                                                                                                                        // null, and bind would throw naming this id.
                                                                                                                                        RecyclerView liveMsgHListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (liveMsgHListView != null) {
                                                                                                                                            id = R.id.live_top_left_area;
                                                                                                                                            RelativeLayout liveTopLeftArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (liveTopLeftArea != null) {
                                                                                                                                                id = R.id.ll_level_and_beans_layout;
                                                                                                                                                ShapeLinearLayout llLevelAndBeansLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (llLevelAndBeansLayout != null) {
                                                                                                                                                    id = R.id.name_view;
                                                                                                                                                    TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (nameView != null) {
                                                                                                                                                        id = R.id.name_view_house;
                                                                                                                                                        TextView nameViewHouse = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (nameViewHouse != null) {
                                                                                                                                                            id = R.id.onlive_all_count;
                                                                                                                                                            ShapeTextView onliveAllCount = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (onliveAllCount != null) {
                                                                                                                                                                id = R.id.onlive_current_beans;
                                                                                                                                                                // This cast is to AppCompatTextView. A plain
                                                                                                                                                                // TextView with this id fails the cast, while the
                                                                                                                                                                // framework's automatic AppCompat substitution would
                                                                                                                                                                // satisfy it.
                                                                                                                                                                AppCompatTextView onliveCurrentBeans = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (onliveCurrentBeans != null) {
                                                                                                                                                                    id = R.id.onlive_current_beans_layout;
                                                                                                                                                                    ShapeLinearLayout onliveCurrentBeansLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (onliveCurrentBeansLayout != null) {
                                                                                                                                                                        id = R.id.onlive_current_level_layout;
                                                                                                                                                                        RelativeLayout onliveCurrentLevelLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (onliveCurrentLevelLayout != null) {
                                                                                                                                                                            id = R.id.play_online_watermark;
                                                                                                                                                                            ImageView playOnlineWatermark = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (playOnlineWatermark != null) {
                                                                                                                                                                                id = R.id.rl_list;
                                                                                                                                                                                RelativeLayout rlList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (rlList != null) {
                                                                                                                                                                                    id = R.id.rl_live_house_anchor;
                                                                                                                                                                                    RelativeLayout rlLiveHouseAnchor = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (rlLiveHouseAnchor != null) {
                                                                                                                                                                                        id = R.id.tv_house_name;
                                                                                                                                                                                        // tv_house_name and tv_house_name_playing are looked
                                                                                                                                                                                        // up one after the other. If only the first exists,
                                                                                                                                                                                        // the exception names tv_house_name_playing.
                                                                                                                                                                                        FocusTextView tvHouseName = (FocusTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvHouseName != null) {
                                                                                                                                                                                            id = R.id.tv_house_name_playing;
                                                                                                                                                                                            FocusTextView tvHouseNamePlaying = (FocusTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvHouseNamePlaying != null) {
                                                                                                                                                                                                id = R.id.tv_house_time;
                                                                                                                                                                                                TextView tvHouseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvHouseTime != null) {
                                                                                                                                                                                                    id = R.id.water_fire_uid_root;
                                                                                                                                                                                                    ShapeLinearLayout waterFireUidRoot = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (waterFireUidRoot != null) {
                                                                                                                                                                                                        id = R.id.water_fire_uid_tv;
                                                                                                                                                                                                        // Final lookup. When it fails, id is
                                                                                                                                                                                                        // R.id.water_fire_uid_tv, so the message points at
                                                                                                                                                                                                        // this view even if earlier ones were fine.
                                                                                                                                                                                                        TextView waterFireUidTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (waterFireUidTv != null) {
                                                                                                                                                                                                            // Reached only when every lookup above returned
                                                                                                                                                                                                            // non-null. rootView is cast to RelativeLayout for
                                                                                                                                                                                                            // the first argument and is also passed as
                                                                                                                                                                                                            // flOperationLayout, so the two fields hold the same
                                                                                                                                                                                                            // object.
                                                                                                                                                                                                            return new ViewLiveHeaderBinding((RelativeLayout) rootView, appointmentLayout, closeBtn, familyView, flAnchorAvatar, flFanClubLevel, flFanClubLevelHouse, flFollowBgHouse, flFollowFanClub, flLiveHouse, flOperationLayout, headerLayout, headerLayoutHouse, headerRankRoot, headerView, headerViewHouse, hornContainer, hornText, imAnchorSeat, imgVerify, imgVerifyHouse, ivFanClub, ivFanClubApng, ivFanClubHouse, ivHouseBg, ivHouseProgramList, ivMuteStatus, ivMuteStatusHouse, liveFanClubLevel, liveFanClubLevelBg, liveFanClubLevelBgHouse, liveFanClubLevelHouse, liveFollowAnchor, liveFollowAnchorHouse, liveMsgHListView, liveTopLeftArea, llLevelAndBeansLayout, nameView, nameViewHouse, onliveAllCount, onliveCurrentBeans, onliveCurrentBeansLayout, onliveCurrentLevelLayout, playOnlineWatermark, rlList, rlLiveHouseAnchor, tvHouseName, tvHouseNamePlaying, tvHouseTime, waterFireUidRoot, waterFireUidTv);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs whenever any lookup returned null. getResourceName turns the numeric id into its
        // full resource name, in the package:id/entry form, so the message names the absent view
        // as it appears in the layout XML rather than as a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
