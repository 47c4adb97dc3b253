/*
 * Gives typed access to the views of the fragment_play_onlive_control_portrait layout, so callers
 * hold direct references instead of searching by id each time. The two inflate overloads create
 * the view tree and pass its root to bind. bind looks up each required child by id in alphabetical
 * order of the ids, casts it to its expected class, and wraps the two included sub-layouts in
 * their own binding classes. It then hands everything to the constructor, which stores it in final
 * fields. A missing view stops bind with a NullPointerException that names the first id not found,
 * so any instance that bind returns has every looked-up view present.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.BubbleListLayout;
import com.bramevo.international.ui.live.bizview.LiveBirthdayAppointmentView;
import com.bramevo.international.ui.live.bizview.LiveFanClubUpLevelNoticeView;
import com.bramevo.international.ui.live.bizview.LiveGiftHornView;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.live.bizview.LiveWebViewActionView;
import com.bramevo.international.ui.live.bizview.RTCUserInfoLayout;
import com.bramevo.international.ui.live.bizview.TopMarkView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderEndView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderView;
import com.bramevo.international.ui.live.command_gift.CommandGiftsView;
import com.bramevo.international.ui.voice.rich_host_system.biz_view.MarqueTextView;

/**
 * Holds one final reference per bound view plus the root, all set once in the constructor and
 * never reassigned. The fields marked NonNull are guaranteed non-null only for instances made by
 * bind or inflate, because the constructor itself checks nothing.
 */
public final class FragmentPlayOnliveControlPortraitBinding implements ViewBinding {
    /**
     * Fields are declared in alphabetical order of their names, which matches the order in which
     * bind looks up their ids and the order of the constructor's parameters after rootLayout.
     */
    @NonNull
    public final LiveWebViewActionView actionWebView;
    @NonNull
    public final FrameLayout actionsLayout;
    @NonNull
    public final LiveBirthdayAppointmentView appointmentView;
    /**
     * Typed as plain View because bind stores whatever view carries this id without a cast, so any
     * view class is accepted in the layout here.
     */
    @NonNull
    public final View boxTargetView;
    /**
     * This field and bubbleGiftGuide share the SupperBubbleLayout type, so only their distinct ids
     * in bind keep them from being mixed up.
     */
    @NonNull
    public final SupperBubbleLayout bubbleEntrance;
    @NonNull
    public final SupperBubbleLayout bubbleGiftGuide;
    @NonNull
    public final CommandGiftsView commandGiftView;
    @NonNull
    public final ConstraintLayout familyAssembleView;
    @NonNull
    public final LiveFanClubUpLevelNoticeView fanClubUpLevel;
    @NonNull
    public final FrameLayout flGuidance;
    @NonNull
    public final FrameLayout flHappyTimeLayout;
    /**
     * bind never looks this up by id; it receives the root view itself, so this field and
     * rootLayout are the same RelativeLayout object, and any change made through one is seen
     * through the other.
     */
    @NonNull
    public final RelativeLayout flOperationLayout;
    @NonNull
    public final FrameLayout flSkip;
    @NonNull
    public final FrameLayout flSparking;
    @NonNull
    public final FrameLayout frGroupLiveSettingPl;
    @NonNull
    public final ImageView functionMoreView;
    @NonNull
    public final LiveHeaderEndView headerEndView;
    @NonNull
    public final LiveHeaderStartView headerStartView;
    @NonNull
    public final LiveGiftHornView hornView;
    /**
     * Nested binding, created by IncludeMsgLiveEditBinding.bind on the view found under
     * include_edit_layout. The views inside that included layout are reached through this object,
     * not through fields of this class.
     */
    @NonNull
    public final IncludeMsgLiveEditBinding includeEditLayout;
    @NonNull
    public final RelativeLayout inputChildLayout;
    @NonNull
    public final LinearLayout inputLayout;
    @NonNull
    public final ImageView ivFamilyIcon;
    @NonNull
    public final ImageView ivGameBg;
    @NonNull
    public final ImageView ivHappyTimeBg;
    @NonNull
    public final ImageView ivPaid;
    @NonNull
    public final ImageView ivPayGuide;
    /**
     * Plain View for the same reason as boxTargetView: bind takes the view found under
     * keyboard_view without casting it.
     */
    @NonNull
    public final View keyboardView;
    @NonNull
    public final FrameLayout liveGiftParent;
    @NonNull
    public final SVGAImageView liveGiftSvg;
    @NonNull
    public final ImageView liveGiftView;
    @NonNull
    public final ImageView liveGroupSettingView;
    @NonNull
    public final LiveHeaderView liveHeaderView;
    /**
     * Nested binding for the included live_msg_main_root layout, created by
     * LiveMsgMainBinding.bind during this class's bind. Its child views are reached through it.
     */
    @NonNull
    public final LiveMsgMainBinding liveMsgMainRoot;
    @NonNull
    public final LinearLayout llApply;
    @NonNull
    public final BubbleListLayout llBubble;
    @NonNull
    public final LinearLayout llEntranceEffect;
    @NonNull
    public final PAGAnimImageView moreViewPag;
    @NonNull
    public final ProgressBar progressSkip;
    @NonNull
    public final RTCUserInfoLayout rtcUserInfoLayout;
    @NonNull
    public final LiveSvgImageView svgFamilyAssembleAnim;
    @NonNull
    public final TopMarkView topMarkView;
    @NonNull
    public final MarqueTextView tvFamilyTips;
    @NonNull
    public final AppCompatTextView tvFamilyTitle;
    @NonNull
    public final TextView tvFunctionMoreDot;
    @NonNull
    public final TextView tvGiftGuide;
    @NonNull
    public final ShapeTextView tvGuidanceTime;
    @NonNull
    public final TextView tvHappyTime;
    @NonNull
    public final ShapeTextView tvLgStart;
    @NonNull
    public final ShapeTextView tvSparking;
    /**
     * Returned by getRoot. bind fills it by casting the rootView argument, so it is the top of the
     * inflated layout, or the view the caller passed to bind, and never a looked-up child.
     */
    public final RelativeLayout rootLayout;

    /**
     * Copies each argument into its field unchanged and in parameter order, with no validation.
     * The first parameter is the root. bind passes that same root again as flOperationLayout, the
     * thirteenth parameter.
     */
    public FragmentPlayOnliveControlPortraitBinding(RelativeLayout rootLayout, LiveWebViewActionView actionWebView, FrameLayout actionsLayout, LiveBirthdayAppointmentView appointmentView, View boxTargetView, SupperBubbleLayout bubbleEntrance, SupperBubbleLayout bubbleGiftGuide, CommandGiftsView commandGiftView, ConstraintLayout familyAssembleView, LiveFanClubUpLevelNoticeView fanClubUpLevel, FrameLayout flGuidance, FrameLayout flHappyTimeLayout, RelativeLayout flOperationLayout, FrameLayout flSkip, FrameLayout flSparking, FrameLayout frGroupLiveSettingPl, ImageView functionMoreView, LiveHeaderEndView headerEndView, LiveHeaderStartView headerStartView, LiveGiftHornView hornView, IncludeMsgLiveEditBinding includeEditLayout, RelativeLayout inputChildLayout, LinearLayout inputLayout, ImageView ivFamilyIcon, ImageView ivGameBg, ImageView ivHappyTimeBg, ImageView ivPaid, ImageView ivPayGuide, View keyboardView, FrameLayout liveGiftParent, SVGAImageView liveGiftSvg, ImageView liveGiftView, ImageView liveGroupSettingView, LiveHeaderView liveHeaderView, LiveMsgMainBinding liveMsgMainRoot, LinearLayout llApply, BubbleListLayout llBubble, LinearLayout llEntranceEffect, PAGAnimImageView moreViewPag, ProgressBar progressSkip, RTCUserInfoLayout rtcUserInfoLayout, LiveSvgImageView svgFamilyAssembleAnim, TopMarkView topMarkView, MarqueTextView tvFamilyTips, AppCompatTextView tvFamilyTitle, TextView tvFunctionMoreDot, TextView tvGiftGuide, ShapeTextView tvGuidanceTime, TextView tvHappyTime, ShapeTextView tvLgStart, ShapeTextView tvSparking) {
        this.rootLayout = rootLayout;
        this.actionWebView = actionWebView;
        this.actionsLayout = actionsLayout;
        this.appointmentView = appointmentView;
        this.boxTargetView = boxTargetView;
        this.bubbleEntrance = bubbleEntrance;
        this.bubbleGiftGuide = bubbleGiftGuide;
        this.commandGiftView = commandGiftView;
        this.familyAssembleView = familyAssembleView;
        this.fanClubUpLevel = fanClubUpLevel;
        this.flGuidance = flGuidance;
        this.flHappyTimeLayout = flHappyTimeLayout;
        this.flOperationLayout = flOperationLayout;
        this.flSkip = flSkip;
        this.flSparking = flSparking;
        this.frGroupLiveSettingPl = frGroupLiveSettingPl;
        this.functionMoreView = functionMoreView;
        this.headerEndView = headerEndView;
        this.headerStartView = headerStartView;
        this.hornView = hornView;
        this.includeEditLayout = includeEditLayout;
        this.inputChildLayout = inputChildLayout;
        this.inputLayout = inputLayout;
        this.ivFamilyIcon = ivFamilyIcon;
        this.ivGameBg = ivGameBg;
        this.ivHappyTimeBg = ivHappyTimeBg;
        this.ivPaid = ivPaid;
        this.ivPayGuide = ivPayGuide;
        this.keyboardView = keyboardView;
        this.liveGiftParent = liveGiftParent;
        this.liveGiftSvg = liveGiftSvg;
        this.liveGiftView = liveGiftView;
        this.liveGroupSettingView = liveGroupSettingView;
        this.liveHeaderView = liveHeaderView;
        this.liveMsgMainRoot = liveMsgMainRoot;
        this.llApply = llApply;
        this.llBubble = llBubble;
        this.llEntranceEffect = llEntranceEffect;
        this.moreViewPag = moreViewPag;
        this.progressSkip = progressSkip;
        this.rtcUserInfoLayout = rtcUserInfoLayout;
        this.svgFamilyAssembleAnim = svgFamilyAssembleAnim;
        this.topMarkView = topMarkView;
        this.tvFamilyTips = tvFamilyTips;
        this.tvFamilyTitle = tvFamilyTitle;
        this.tvFunctionMoreDot = tvFunctionMoreDot;
        this.tvGiftGuide = tvGiftGuide;
        this.tvGuidanceTime = tvGuidanceTime;
        this.tvHappyTime = tvHappyTime;
        this.tvLgStart = tvLgStart;
        this.tvSparking = tvSparking;
    }

    /**
     * Inflates with no parent. The root therefore gets no LayoutParams built from a parent, and
     * its layout_ attributes from the XML are not applied until the caller adds it to a container.
     */
    @NonNull
    public static FragmentPlayOnliveControlPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent together with attachToParent false, so this path never reaches the
        // addView call that needs a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, even when attaching. The parent only serves to
     * build the root's LayoutParams, and the inflater returns the layout root rather than the
     * parent, so bind always receives the layout's own top view.
     */
    @NonNull
    public static FragmentPlayOnliveControlPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Each call inflates a new view tree, so every call returns a separate binding whose views
        // are unrelated to any earlier instance.
        View root = inflater.inflate(R.layout.fragment_play_onlive_control_portrait, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly with no null check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment. If a required view is missing, the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    /**
     * Performs 49 id lookups, each nested inside the success of the one before, so the constructor
     * is reached only when every lookup returned non-null. Before each lookup, i is set to the id
     * being searched. When a lookup returns null, control drops out of every enclosing if to the
     * throw at the end, with i still holding that failing id.
     */
    @NonNull
    public static FragmentPlayOnliveControlPortraitBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the views below rootView by id. Each result is
        // then cast to the class this binding expects, so a view with the right id but another
        // class fails here with ClassCastException, not with the NullPointerException at the end.
        int i = R.id.action_web_view;
        LiveWebViewActionView liveWebViewActionView = (LiveWebViewActionView) ViewBindings.findChildViewById(rootView, i);
        if (liveWebViewActionView != null) {
            i = R.id.actions_layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (frameLayout != null) {
                i = R.id.appointment_view;
                LiveBirthdayAppointmentView liveBirthdayAppointmentView = (LiveBirthdayAppointmentView) ViewBindings.findChildViewById(rootView, i);
                if (liveBirthdayAppointmentView != null) {
                    i = R.id.box_target_view;
                    // No cast is applied, matching the plain View type of the boxTargetView field.
                    View boxTargetView = ViewBindings.findChildViewById(rootView, i);
                    if (boxTargetView != null) {
                        i = R.id.bubble_entrance;
                        SupperBubbleLayout supperBubbleLayout = (SupperBubbleLayout) ViewBindings.findChildViewById(rootView, i);
                        if (supperBubbleLayout != null) {
                            i = R.id.bubble_gift_guide;
                            // Same type as the previous lookup, but a different id, so the two
                            // bubble layouts go into separate locals and must stay in this order
                            // when passed to the constructor.
                            SupperBubbleLayout supperBubbleLayout2 = (SupperBubbleLayout) ViewBindings.findChildViewById(rootView, i);
                            if (supperBubbleLayout2 != null) {
                                i = R.id.command_gift_view;
                                CommandGiftsView commandGiftsView = (CommandGiftsView) ViewBindings.findChildViewById(rootView, i);
                                if (commandGiftsView != null) {
                                    i = R.id.family_assemble_view;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (constraintLayout != null) {
                                        i = R.id.fan_club_up_level;
                                        LiveFanClubUpLevelNoticeView liveFanClubUpLevelNoticeView = (LiveFanClubUpLevelNoticeView) ViewBindings.findChildViewById(rootView, i);
                                        if (liveFanClubUpLevelNoticeView != null) {
                                            i = R.id.fl_guidance;
                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (frameLayout2 != null) {
                                                i = R.id.fl_happy_time_layout;
                                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (frameLayout3 != null) {
                                                    // Casts rootView itself, and only after the first
                                                    // eleven lookups have succeeded. A root that is not
                                                    // a RelativeLayout therefore throws
                                                    // ClassCastException only once those ids have been
                                                    // found. No id lookup takes place for
                                                    // flOperationLayout; this same root reference fills
                                                    // both rootLayout and that field.
                                                    RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                                    // The lookups resume in alphabetical order of ids
                                                    // with fl_skip, after the root stands in for the
                                                    // operation layout.
                                                    i = R.id.fl_skip;
                                                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (frameLayout4 != null) {
                                                        i = R.id.fl_sparking;
                                                        FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (frameLayout5 != null) {
                                                            i = R.id.fr_group_live_setting_pl;
                                                            FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                            if (frameLayout6 != null) {
                                                                i = R.id.function_more_view;
                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                if (imageView != null) {
                                                                    i = R.id.header_end_view;
                                                                    LiveHeaderEndView liveHeaderEndView = (LiveHeaderEndView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (liveHeaderEndView != null) {
                                                                        i = R.id.header_start_view;
                                                                        LiveHeaderStartView liveHeaderStartView = (LiveHeaderStartView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (liveHeaderStartView != null) {
                                                                            i = R.id.horn_view;
                                                                            LiveGiftHornView liveGiftHornView = (LiveGiftHornView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (liveGiftHornView != null) {
                                                                                i = R.id.include_edit_layout;
                                                                                // Fetched as a plain View because it is the root of
                                                                                // an included layout, which is then handed to that
                                                                                // layout's own binding class instead of being cast
                                                                                // here.
                                                                                View includeEditView = ViewBindings.findChildViewById(rootView, i);
                                                                                if (includeEditView != null) {
                                                                                    // Binds the included layout as soon as its root is
                                                                                    // found. Its own checks therefore run before the
                                                                                    // remaining ids here are looked up, and any
                                                                                    // exception it raises leaves this method from inside
                                                                                    // that call rather than from the throw below.
                                                                                    IncludeMsgLiveEditBinding includeEditBinding = IncludeMsgLiveEditBinding.bind(includeEditView);
                                                                                    i = R.id.input_child_layout;
                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (relativeLayout2 != null) {
                                                                                        i = R.id.input_layout;
                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (linearLayout != null) {
                                                                                            i = R.id.iv_family_icon;
                                                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (imageView2 != null) {
                                                                                                i = R.id.iv_game_bg;
                                                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                                if (imageView3 != null) {
                                                                                                    i = R.id.iv_happy_time_bg;
                                                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (imageView4 != null) {
                                                                                                        i = R.id.iv_paid;
                                                                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                                        if (imageView5 != null) {
                                                                                                            i = R.id.iv_pay_guide;
                                                                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (imageView6 != null) {
                                                                                                                i = R.id.keyboard_view;
                                                                                                                // Stored without a cast, like boxTargetView, so any
                                                                                                                // view class carrying keyboard_view is accepted.
                                                                                                                View keyboardView = ViewBindings.findChildViewById(rootView, i);
                                                                                                                if (keyboardView != null) {
                                                                                                                    i = R.id.live_gift_parent;
                                                                                                                    FrameLayout frameLayout7 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                    if (frameLayout7 != null) {
                                                                                                                        i = R.id.live_gift_svg;
                                                                                                                        SVGAImageView svgaImageView = (SVGAImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                        if (svgaImageView != null) {
                                                                                                                            i = R.id.live_gift_view;
                                                                                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                            if (imageView7 != null) {
                                                                                                                                i = R.id.live_group_setting_view;
                                                                                                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                if (imageView8 != null) {
                                                                                                                                    i = R.id.live_header_view;
                                                                                                                                    // The local is named liveHeaderView2 only to keep it
                                                                                                                                    // apart from the field of the same name; it is
                                                                                                                                    // passed into the liveHeaderView position of the
                                                                                                                                    // constructor.
                                                                                                                                    LiveHeaderView liveHeaderView2 = (LiveHeaderView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                    if (liveHeaderView2 != null) {
                                                                                                                                        i = R.id.live_msg_main_root;
                                                                                                                                        // Plain View lookup for the second included layout,
                                                                                                                                        // treated the same way as include_edit_layout.
                                                                                                                                        View liveMsgMainView = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                        if (liveMsgMainView != null) {
                                                                                                                                            // Delegates to LiveMsgMainBinding.bind right away. A
                                                                                                                                            // failure inside it propagates from this line,
                                                                                                                                            // before ll_apply and the later ids are checked.
                                                                                                                                            LiveMsgMainBinding liveMsgMainBinding = LiveMsgMainBinding.bind(liveMsgMainView);
                                                                                                                                            i = R.id.ll_apply;
                                                                                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                            if (linearLayout2 != null) {
                                                                                                                                                i = R.id.ll_bubble;
                                                                                                                                                BubbleListLayout bubbleListLayout = (BubbleListLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                if (bubbleListLayout != null) {
                                                                                                                                                    i = R.id.ll_entrance_effect;
                                                                                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                    if (linearLayout3 != null) {
                                                                                                                                                        i = R.id.more_view_pag;
                                                                                                                                                        PAGAnimImageView pagAnimImageView = (PAGAnimImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                        if (pagAnimImageView != null) {
                                                                                                                                                            i = R.id.progress_skip;
                                                                                                                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                            if (progressBar != null) {
                                                                                                                                                                i = R.id.rtc_user_info_layout;
                                                                                                                                                                RTCUserInfoLayout rtcUserInfoLayout = (RTCUserInfoLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                if (rtcUserInfoLayout != null) {
                                                                                                                                                                    i = R.id.svg_family_assemble_anim;
                                                                                                                                                                    // The ids svg_family_assemble_anim and top_mark_view
                                                                                                                                                                    // are checked consecutively, so a layout missing
                                                                                                                                                                    // both reports only svg_family_assemble_anim.
                                                                                                                                                                    LiveSvgImageView liveSvgImageView = (LiveSvgImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                    if (liveSvgImageView != null) {
                                                                                                                                                                        i = R.id.top_mark_view;
                                                                                                                                                                        TopMarkView topMarkView2 = (TopMarkView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                        if (topMarkView2 != null) {
                                                                                                                                                                            i = R.id.tv_family_tips;
                                                                                                                                                                            MarqueTextView marqueTextView = (MarqueTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                            if (marqueTextView != null) {
                                                                                                                                                                                i = R.id.tv_family_title;
                                                                                                                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                if (appCompatTextView != null) {
                                                                                                                                                                                    i = R.id.tv_function_more_dot;
                                                                                                                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                    if (textView != null) {
                                                                                                                                                                                        i = R.id.tv_gift_guide;
                                                                                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                        if (textView2 != null) {
                                                                                                                                                                                            i = R.id.tv_guidance_time;
                                                                                                                                                                                            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                            if (shapeTextView != null) {
                                                                                                                                                                                                i = R.id.tv_happy_time;
                                                                                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                                if (textView3 != null) {
                                                                                                                                                                                                    i = R.id.tv_lg_start;
                                                                                                                                                                                                    ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                                    if (shapeTextView2 != null) {
                                                                                                                                                                                                        i = R.id.tv_sparking;
                                                                                                                                                                                                        // This is the last lookup. Once it succeeds, every
                                                                                                                                                                                                        // field has a non-null value and the constructor can
                                                                                                                                                                                                        // be called.
                                                                                                                                                                                                        ShapeTextView shapeTextView3 = (ShapeTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                                        if (shapeTextView3 != null) {
                                                                                                                                                                                                            // Arguments are positional and must follow the
                                                                                                                                                                                                            // constructor's parameter order exactly. Several
                                                                                                                                                                                                            // neighbouring arguments share a type, such as
                                                                                                                                                                                                            // imageView2 to imageView6 or the three
                                                                                                                                                                                                            // ShapeTextViews, so swapping two of them would
                                                                                                                                                                                                            // still compile and bind the wrong view to a field.
                                                                                                                                                                                                            // relativeLayout appears twice, first as the root
                                                                                                                                                                                                            // and thirteenth as flOperationLayout.
                                                                                                                                                                                                            return new FragmentPlayOnliveControlPortraitBinding(relativeLayout, liveWebViewActionView, frameLayout, liveBirthdayAppointmentView, boxTargetView, supperBubbleLayout, supperBubbleLayout2, commandGiftsView, constraintLayout, liveFanClubUpLevelNoticeView, frameLayout2, frameLayout3, relativeLayout, frameLayout4, frameLayout5, frameLayout6, imageView, liveHeaderEndView, liveHeaderStartView, liveGiftHornView, includeEditBinding, relativeLayout2, linearLayout, imageView2, imageView3, imageView4, imageView5, imageView6, keyboardView, frameLayout7, svgaImageView, imageView7, imageView8, liveHeaderView2, liveMsgMainBinding, linearLayout2, bubbleListLayout, linearLayout3, pagAnimImageView, progressBar, rtcUserInfoLayout, liveSvgImageView, topMarkView2, marqueTextView, appCompatTextView, textView, textView2, shapeTextView, textView3, shapeTextView2, shapeTextView3);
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
        // Reached only when a lookup returned null, with i still holding that id. getResourceName
        // turns the id into its full package:type/entry name; for example, a missing tv_sparking
        // gives a message ending in id/tv_sparking. Only the first missing view is reported,
        // because the ids after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Returns the root captured by bind, which is the same object as flOperationLayout. It is
     * declared as RelativeLayout instead of the View type that the ViewBinding interface declares,
     * so callers get the narrower type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
