/*
 * Holds direct references to the views of the view_live_private_club_buy layout, so callers can
 * reach them without repeated ID lookups. Both inflate overloads build the view tree from that
 * layout and may add it to a parent, then hand its root to bind. bind can also be called on a tree
 * that already exists. bind resolves each child by resource ID in a fixed sequence. It then either
 * passes every result to the constructor or throws a NullPointerException naming the first ID it
 * could not find. The constructor stores each reference in a final field once, and getRoot returns
 * the root ConstraintLayout that bind was given.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.RtlCheckBox;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Implements ViewBinding, whose only required method is getRoot; every other view is reached
 * through the public final fields, which are set in the constructor and never reassigned. Building
 * an instance through inflate or bind, rather than calling the constructor directly, ensures that
 * all references were found in the same view tree and that none of them is null.
 */
public final class ViewLivePrivateClubBuyBinding implements ViewBinding {
    /**
     * Found in bind under R.id.bottom_bg_guide and cast to ImageView. It is the first child looked
     * up, so if it is absent the exception names this ID even when other views are missing too.
     */
    @NonNull
    public final ImageView bottomBgGuide;
    /**
     * Resolved from R.id.btn_buy and cast to ShapeConstraintLayout exactly. A view with this ID
     * that is not of that class makes bind fail with a ClassCastException at the lookup, not with
     * the missing-view exception.
     */
    @NonNull
    public final ShapeConstraintLayout btnBuy;
    /**
     * Resolved from R.id.cb_invisible_user and cast to RtlCheckBox. A view of any other class
     * under this ID fails the cast in bind before the null check is reached.
     */
    @NonNull
    public final RtlCheckBox cbInvisibleUser;
    /**
     * A child found by R.id.content_layout, separate from rootLayout, which is the view passed to
     * bind itself rather than one looked up by ID.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Only the reference is kept here; this class sets no adapter or layout manager on it. The
     * code that owns this binding must attach both before the list can show any items.
     */
    @NonNull
    public final RecyclerView feedRecyclerView;
    /**
     * Cast to ShapeLinearLayout in bind. The same exact-class rule applies to llAvatarAnim and
     * llNoLiveLayout, so changing the tag in the layout for any of them means changing the
     * declared type here and the cast in bind together.
     */
    @NonNull
    public final ShapeLinearLayout followLayout;
    /**
     * Declared as a plain View, and bind does not cast it, so any view class carrying
     * R.id.guideline satisfies the lookup; only its presence is checked.
     */
    @NonNull
    public final View guideline;
    @NonNull
    public final ImageView ivArrowBottom;
    @NonNull
    public final ImageView ivArrowTop;
    @NonNull
    public final ImageView ivAvatar;
    /**
     * Cast to LiveSvgImageView in bind. Unlike the ImageView fields, this requires that exact
     * class or a subclass under R.id.iv_avatar_anim; a plain ImageView with that ID fails the
     * cast.
     */
    @NonNull
    public final LiveSvgImageView ivAvatarAnim;
    @NonNull
    public final ImageView ivAvatarVerify;
    @NonNull
    public final ImageView ivBottom;
    @NonNull
    public final ImageView ivBuyBeans;
    @NonNull
    public final ImageView ivCoverBottom;
    @NonNull
    public final ImageView ivCoverTop;
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    public final ImageView ivInvisibleUserHelper;
    @NonNull
    public final ImageView ivLight;
    @NonNull
    public final ImageView ivLine;
    @NonNull
    public final ImageView ivLiving;
    @NonNull
    public final ImageView ivStarEnd;
    @NonNull
    public final ImageView ivStarStart;
    @NonNull
    public final ImageView ivTimeLimit;
    /**
     * Cast to RtlImageView, which is required exactly; the neighbouring title views only need to
     * be ImageView instances.
     */
    @NonNull
    public final RtlImageView ivTitleBack;
    @NonNull
    public final ImageView ivTitleBg;
    @NonNull
    public final ImageView ivTitleMore;
    @NonNull
    public final ImageView ivTranslation;
    /**
     * A second RecyclerView, separate from feedRecyclerView and found by R.id.label_recycler_view.
     * It too is stored without an adapter or layout manager.
     */
    @NonNull
    public final RecyclerView labelRecyclerView;
    @NonNull
    public final ShapeLinearLayout llAvatarAnim;
    @NonNull
    public final ShapeLinearLayout llNoLiveLayout;
    /**
     * Resolved from R.id.loading_layout. It is a child ConstraintLayout looked up by ID, like
     * contentLayout, and is distinct from the root.
     */
    @NonNull
    public final ConstraintLayout loadingLayout;
    /**
     * Cast to the Material Components CircularProgressIndicator. The layout must use that class,
     * or a subclass of it, under R.id.progress_view.
     */
    @NonNull
    public final CircularProgressIndicator progressView;
    /**
     * Unlike the other fields, this is not found by ID. bind casts the view it received to
     * ConstraintLayout and stores it here, and getRoot returns it. The constructor assigns it
     * first, but bind performs that cast only after every child lookup has succeeded.
     */
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView topBgGuide;
    @NonNull
    public final TextView tvBottomTips;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvBuyBeans;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvInvisibleUser;
    @NonNull
    public final TextView tvLiveEndGoNext;
    @NonNull
    public final TextView tvLiveTitle;
    @NonNull
    public final TextView tvLiving;
    @NonNull
    public final TextView tvLoading;
    @NonNull
    public final TextView tvMorePrivateLive;
    @NonNull
    public final TextView tvNoLive;
    @NonNull
    public final TextView tvTimeEnd;
    @NonNull
    public final TextView tvTimeStart;

    /**
     * Takes the root first and then each child in the same alphabetical order in which bind
     * resolves them. Arguments are stored as given, with no null or type checks beyond the
     * parameter types, so the non-null guarantee rests on bind having checked each lookup before
     * calling this.
     */
    public ViewLivePrivateClubBuyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView bottomBgGuide, @NonNull ShapeConstraintLayout btnBuy, @NonNull RtlCheckBox cbInvisibleUser, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView feedRecyclerView, @NonNull ShapeLinearLayout followLayout, @NonNull View guideline, @NonNull ImageView ivArrowBottom, @NonNull ImageView ivArrowTop, @NonNull ImageView ivAvatar, @NonNull LiveSvgImageView ivAvatarAnim, @NonNull ImageView ivAvatarVerify, @NonNull ImageView ivBottom, @NonNull ImageView ivBuyBeans, @NonNull ImageView ivCoverBottom, @NonNull ImageView ivCoverTop, @NonNull ImageView ivFollow, @NonNull ImageView ivInvisibleUserHelper, @NonNull ImageView ivLight, @NonNull ImageView ivLine, @NonNull ImageView ivLiving, @NonNull ImageView ivStarEnd, @NonNull ImageView ivStarStart, @NonNull ImageView ivTimeLimit, @NonNull RtlImageView ivTitleBack, @NonNull ImageView ivTitleBg, @NonNull ImageView ivTitleMore, @NonNull ImageView ivTranslation, @NonNull RecyclerView labelRecyclerView, @NonNull ShapeLinearLayout llAvatarAnim, @NonNull ShapeLinearLayout llNoLiveLayout, @NonNull ConstraintLayout loadingLayout, @NonNull CircularProgressIndicator progressView, @NonNull ImageView topBgGuide, @NonNull TextView tvBottomTips, @NonNull TextView tvBuy, @NonNull TextView tvBuyBeans, @NonNull TextView tvCancel, @NonNull TextView tvFollow, @NonNull TextView tvInvisibleUser, @NonNull TextView tvLiveEndGoNext, @NonNull TextView tvLiveTitle, @NonNull TextView tvLiving, @NonNull TextView tvLoading, @NonNull TextView tvMorePrivateLive, @NonNull TextView tvNoLive, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
        // The assignments copy the references only. The views stay owned by the tree under
        // rootLayout, and this binding keeps that tree reachable for as long as the binding itself
        // is held.
        this.rootLayout = rootLayout;
        this.bottomBgGuide = bottomBgGuide;
        this.btnBuy = btnBuy;
        this.cbInvisibleUser = cbInvisibleUser;
        this.contentLayout = contentLayout;
        this.feedRecyclerView = feedRecyclerView;
        this.followLayout = followLayout;
        this.guideline = guideline;
        this.ivArrowBottom = ivArrowBottom;
        this.ivArrowTop = ivArrowTop;
        this.ivAvatar = ivAvatar;
        this.ivAvatarAnim = ivAvatarAnim;
        this.ivAvatarVerify = ivAvatarVerify;
        this.ivBottom = ivBottom;
        this.ivBuyBeans = ivBuyBeans;
        this.ivCoverBottom = ivCoverBottom;
        this.ivCoverTop = ivCoverTop;
        this.ivFollow = ivFollow;
        this.ivInvisibleUserHelper = ivInvisibleUserHelper;
        this.ivLight = ivLight;
        this.ivLine = ivLine;
        this.ivLiving = ivLiving;
        this.ivStarEnd = ivStarEnd;
        this.ivStarStart = ivStarStart;
        this.ivTimeLimit = ivTimeLimit;
        this.ivTitleBack = ivTitleBack;
        this.ivTitleBg = ivTitleBg;
        this.ivTitleMore = ivTitleMore;
        this.ivTranslation = ivTranslation;
        this.labelRecyclerView = labelRecyclerView;
        this.llAvatarAnim = llAvatarAnim;
        this.llNoLiveLayout = llNoLiveLayout;
        this.loadingLayout = loadingLayout;
        this.progressView = progressView;
        this.topBgGuide = topBgGuide;
        this.tvBottomTips = tvBottomTips;
        this.tvBuy = tvBuy;
        this.tvBuyBeans = tvBuyBeans;
        this.tvCancel = tvCancel;
        this.tvFollow = tvFollow;
        this.tvInvisibleUser = tvInvisibleUser;
        this.tvLiveEndGoNext = tvLiveEndGoNext;
        this.tvLiveTitle = tvLiveTitle;
        this.tvLiving = tvLiving;
        this.tvLoading = tvLoading;
        this.tvMorePrivateLive = tvMorePrivateLive;
        this.tvNoLive = tvNoLive;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
    }

    /**
     * Returns the same root instance on every call. After inflate without attaching, this is the
     * view the caller must add to a hierarchy or set as content itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Convenience overload with no parent and no attaching. Without a parent, LayoutInflater does
     * not build LayoutParams from the layout root's layout_ attributes, so the root gets params
     * only when the caller later adds it to a container.
     */
    @NonNull
    public static ViewLivePrivateClubBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false. That combination never reaches
        // parent.addView, so the null parent is never dereferenced.
        return inflate(inflater,null,false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is then called on it directly. When attachToParent is false, parent may be null and is used
     * only during inflation.
     */
    @NonNull
    public static ViewLivePrivateClubBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested. Passing parent still
        // lets the inflater create LayoutParams of the parent's type from the layout XML. Passing
        // false makes inflate return the layout's own root instead of parent, and bind needs that
        // root, since it casts it to ConstraintLayout and searches below it.
        View root = inflater.inflate(R.layout.view_live_private_club_buy, parent, false);
        // Attaching is done here, separately from inflation, so that the view returned above stays
        // the layout root while it still joins the parent when asked. The root is added as the
        // parent's last child, using the params built during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching. If a required child is missing, bind throws while the
        // root has already been added to parent, and the root remains there, because nothing here
        // removes it.
        return bind(root);
    }

    /**
     * Works on any view tree, whether just inflated or obtained elsewhere. rootView must be a
     * ConstraintLayout and must contain every required child ID, or this throws. Each lookup goes
     * through ViewBindings.findChildViewById, which returns null when no view with that ID is
     * found below rootView.
     */
    @NonNull
    public static ViewLivePrivateClubBuyBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so when any null check fails, control falls
        // out of all the nested ifs to the throw with id still holding the ID that came back null.
        // For example, if bottom_bg_guide and btn_buy are found but cb_invisible_user is not, id
        // equals R.id.cb_invisible_user when the exception message is built.
        int id = R.id.bottom_bg_guide;
        // The cast is applied to the returned view before the null check. A null result passes the
        // cast and is handled by the if below, while a view of the wrong class throws
        // ClassCastException here, and later lookups are not attempted.
        ImageView bottomBgGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // Each if guards the next lookup, so the search stops at the first missing view. When
        // several IDs are missing, only the earliest in this alphabetical sequence is reported,
        // and fixing it may reveal the next one on the following run.
        if (bottomBgGuide != null) {
            id = R.id.btn_buy;
            // Requires the exact ShapeConstraintLayout class (or a subclass) under this ID. A
            // layout that changes the tag to a plain ConstraintLayout fails here with
            // ClassCastException.
            ShapeConstraintLayout btnBuy = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBuy != null) {
                id = R.id.cb_invisible_user;
                // RtlCheckBox is required, so a standard CheckBox with this ID fails the cast even
                // though it would also be a view of the same purpose in the layout.
                RtlCheckBox cbInvisibleUser = (RtlCheckBox) ViewBindings.findChildViewById(rootView, id);
                if (cbInvisibleUser != null) {
                    id = R.id.content_layout;
                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = R.id.feed_recycler_view;
                        // Only presence and class are checked; the RecyclerView is returned as
                        // inflated, without an adapter.
                        RecyclerView feedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (feedRecyclerView != null) {
                            id = R.id.follow_layout;
                            // ShapeLinearLayout cast; the same rule is repeated for ll_avatar_anim
                            // and ll_no_live_layout further down.
                            ShapeLinearLayout followLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (followLayout != null) {
                                id = R.id.guideline;
                                // No cast is applied, because the field is declared as View; any
                                // class of view with R.id.guideline passes, and only a missing ID
                                // fails.
                                View guideline = ViewBindings.findChildViewById(rootView, id);
                                if (guideline != null) {
                                    id = R.id.iv_arrow_bottom;
                                    ImageView ivArrowBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivArrowBottom != null) {
                                        id = R.id.iv_arrow_top;
                                        ImageView ivArrowTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivArrowTop != null) {
                                            id = R.id.iv_avatar;
                                            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivAvatar != null) {
                                                id = R.id.iv_avatar_anim;
                                                // The cast to LiveSvgImageView is the strictest
                                                // among the image lookups. Every other iv_ ID only
                                                // needs an ImageView, except iv_title_back, which
                                                // needs RtlImageView.
                                                LiveSvgImageView ivAvatarAnim = (LiveSvgImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivAvatarAnim != null) {
                                                    id = R.id.iv_avatar_verify;
                                                    ImageView ivAvatarVerify = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivAvatarVerify != null) {
                                                        id = R.id.iv_bottom;
                                                        ImageView ivBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivBottom != null) {
                                                            id = R.id.iv_buy_beans;
                                                            ImageView ivBuyBeans = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ivBuyBeans != null) {
                                                                id = R.id.iv_cover_bottom;
                                                                ImageView ivCoverBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (ivCoverBottom != null) {
                                                                    id = R.id.iv_cover_top;
                                                                    ImageView ivCoverTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivCoverTop != null) {
                                                                        id = R.id.iv_follow;
                                                                        ImageView ivFollow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivFollow != null) {
                                                                            id = R.id.iv_invisible_user_helper;
                                                                            ImageView ivInvisibleUserHelper = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivInvisibleUserHelper != null) {
                                                                                id = R.id.iv_light;
                                                                                ImageView ivLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivLight != null) {
                                                                                    id = R.id.iv_line;
                                                                                    ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivLine != null) {
                                                                                        id = R.id.iv_living;
                                                                                        ImageView ivLiving = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivLiving != null) {
                                                                                            id = R.id.iv_star_end;
                                                                                            ImageView ivStarEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivStarEnd != null) {
                                                                                                id = R.id.iv_star_start;
                                                                                                ImageView ivStarStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivStarStart != null) {
                                                                                                    id = R.id.iv_time_limit;
                                                                                                    ImageView ivTimeLimit = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivTimeLimit != null) {
                                                                                                        id = R.id.iv_title_back;
                                                                                                        // RtlImageView is required under R.id.iv_title_back.
                                                                                                        // Because the cast happens before the null check, a
                                                                                                        // mismatch surfaces as ClassCastException, not as
                                                                                                        // the missing-view message.
                                                                                                        RtlImageView ivTitleBack = (RtlImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ivTitleBack != null) {
                                                                                                            id = R.id.iv_title_bg;
                                                                                                            ImageView ivTitleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ivTitleBg != null) {
                                                                                                                id = R.id.iv_title_more;
                                                                                                                ImageView ivTitleMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (ivTitleMore != null) {
                                                                                                                    id = R.id.iv_translation;
                                                                                                                    ImageView ivTranslation = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (ivTranslation != null) {
                                                                                                                        id = R.id.label_recycler_view;
                                                                                                                        // The second RecyclerView lookup. It is checked
                                                                                                                        // independently of feed_recycler_view, so both IDs
                                                                                                                        // must exist even if one list is never shown.
                                                                                                                        RecyclerView labelRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (labelRecyclerView != null) {
                                                                                                                            id = R.id.ll_avatar_anim;
                                                                                                                            ShapeLinearLayout llAvatarAnim = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (llAvatarAnim != null) {
                                                                                                                                id = R.id.ll_no_live_layout;
                                                                                                                                ShapeLinearLayout llNoLiveLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (llNoLiveLayout != null) {
                                                                                                                                    id = R.id.loading_layout;
                                                                                                                                    // A child ConstraintLayout found by ID. It is cast
                                                                                                                                    // like contentLayout and is never confused with
                                                                                                                                    // rootView, which is not searched for by ID at all.
                                                                                                                                    ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (loadingLayout != null) {
                                                                                                                                        id = R.id.progress_view;
                                                                                                                                        // The Material Components progress class must be the
                                                                                                                                        // view under R.id.progress_view; a different
                                                                                                                                        // progress widget fails the cast here.
                                                                                                                                        CircularProgressIndicator progressView = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (progressView != null) {
                                                                                                                                            id = R.id.top_bg_guide;
                                                                                                                                            // Lookups resume alphabetically after the ll_ and
                                                                                                                                            // loading/progress IDs, so top_bg_guide is checked
                                                                                                                                            // here rather than next to bottom_bg_guide.
                                                                                                                                            ImageView topBgGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (topBgGuide != null) {
                                                                                                                                                id = R.id.tv_bottom_tips;
                                                                                                                                                TextView tvBottomTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvBottomTips != null) {
                                                                                                                                                    id = R.id.tv_buy;
                                                                                                                                                    TextView tvBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvBuy != null) {
                                                                                                                                                        id = R.id.tv_buy_beans;
                                                                                                                                                        TextView tvBuyBeans = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvBuyBeans != null) {
                                                                                                                                                            id = R.id.tv_cancel;
                                                                                                                                                            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvCancel != null) {
                                                                                                                                                                id = R.id.tv_follow;
                                                                                                                                                                TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvFollow != null) {
                                                                                                                                                                    id = R.id.tv_invisible_user;
                                                                                                                                                                    TextView tvInvisibleUser = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvInvisibleUser != null) {
                                                                                                                                                                        id = R.id.tv_live_end_go_next;
                                                                                                                                                                        TextView tvLiveEndGoNext = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvLiveEndGoNext != null) {
                                                                                                                                                                            id = R.id.tv_live_title;
                                                                                                                                                                            TextView tvLiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvLiveTitle != null) {
                                                                                                                                                                                id = R.id.tv_living;
                                                                                                                                                                                TextView tvLiving = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvLiving != null) {
                                                                                                                                                                                    id = R.id.tv_loading;
                                                                                                                                                                                    TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvLoading != null) {
                                                                                                                                                                                        id = R.id.tv_more_private_live;
                                                                                                                                                                                        TextView tvMorePrivateLive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvMorePrivateLive != null) {
                                                                                                                                                                                            id = R.id.tv_no_live;
                                                                                                                                                                                            TextView tvNoLive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvNoLive != null) {
                                                                                                                                                                                                id = R.id.tv_time_end;
                                                                                                                                                                                                TextView tvTimeEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvTimeEnd != null) {
                                                                                                                                                                                                    id = R.id.tv_time_start;
                                                                                                                                                                                                    // The last lookup. Reaching its body means that
                                                                                                                                                                                                    // every earlier lookup returned a non-null view of
                                                                                                                                                                                                    // the declared class.
                                                                                                                                                                                                    TextView tvTimeStart = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvTimeStart != null) {
                                                                                                                                                                                                        // rootView is cast to ConstraintLayout only here, so
                                                                                                                                                                                                        // a root of another class is reported as
                                                                                                                                                                                                        // ClassCastException only after all children were
                                                                                                                                                                                                        // found. The arguments must follow the constructor's
                                                                                                                                                                                                        // parameter order exactly; swapping two of the same
                                                                                                                                                                                                        // type would still compile but would store each view
                                                                                                                                                                                                        // in the other's field.
                                                                                                                                                                                                        return new ViewLivePrivateClubBuyBinding((ConstraintLayout) rootView, bottomBgGuide, btnBuy, cbInvisibleUser, contentLayout, feedRecyclerView, followLayout, guideline, ivArrowBottom, ivArrowTop, ivAvatar, ivAvatarAnim, ivAvatarVerify, ivBottom, ivBuyBeans, ivCoverBottom, ivCoverTop, ivFollow, ivInvisibleUserHelper, ivLight, ivLine, ivLiving, ivStarEnd, ivStarStart, ivTimeLimit, ivTitleBack, ivTitleBg, ivTitleMore, ivTranslation, labelRecyclerView, llAvatarAnim, llNoLiveLayout, loadingLayout, progressView, topBgGuide, tvBottomTips, tvBuy, tvBuyBeans, tvCancel, tvFollow, tvInvisibleUser, tvLiveEndGoNext, tvLiveTitle, tvLiving, tvLoading, tvMorePrivateLive, tvNoLive, tvTimeEnd, tvTimeStart);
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
        // Reached from any failed null check, with id set as described at the start of this
        // method. getResourceName turns the numeric ID into its package:type/entry name, so a
        // missing tv_cancel yields a message ending in id/tv_cancel. An ID with no resource name
        // makes getResourceName throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
