/*
 * Wraps the main activity's layout in typed, final view references so callers don't need their own
 * findViewById calls. Callers either use inflate, which creates the layout and hands its root to
 * bind, or call bind directly on a root they already hold. bind resolves every required child by
 * id in a fixed order. It stops at the first one that is absent and throws with that view's
 * resource name, so a binding object exists only when all lookups succeeded. Once built, the
 * binding holds no state beyond its final fields.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.BadgeView;
import com.bramevo.international.customview.MyFragmentTabHost;
import com.bramevo.international.ui.home.bizview.HomeGroupRecommendView;

/**
 * Every field is final and set once by the constructor. The five name groups Find, Live, Msg,
 * Personal and TabMeet each contribute an ImageView, a RelativeLayout, a BadgeView count and a
 * TextView dot.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root of the inflated layout. getRoot returns it, and llMain refers to the same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HomeGroupRecommendView groupRecommendView;

    @NonNull
    public final ImageView ivMainFind;

    @NonNull
    public final ImageView ivMainLive;

    @NonNull
    public final ImageView ivMainMsg;

    @NonNull
    public final ImageView ivMainPersonal;

    @NonNull
    public final ImageView ivMainTabMeet;

    /**
     * Not a separate child: bind assigns the root itself, cast to ConstraintLayout, so llMain and
     * rootView are always the same object.
     */
    @NonNull
    public final ConstraintLayout llMain;

    @NonNull
    public final RelativeLayout llMainFind;

    @NonNull
    public final RelativeLayout llMainLive;

    @NonNull
    public final RelativeLayout llMainMsg;

    @NonNull
    public final RelativeLayout llMainPersonal;

    @NonNull
    public final RelativeLayout llMainTabMeet;

    @NonNull
    public final LinearLayout rootBottomTab;

    @NonNull
    public final FrameLayout tabcontent;

    @NonNull
    public final MyFragmentTabHost tabhost;

    @NonNull
    public final TabWidget tabs;

    @NonNull
    public final BadgeView tvFindCount;

    @NonNull
    public final TextView tvFindDot;

    @NonNull
    public final BadgeView tvLiveCount;

    @NonNull
    public final TextView tvLiveDot;

    @NonNull
    public final BadgeView tvMsgCount;

    @NonNull
    public final TextView tvMsgDot;

    @NonNull
    public final BadgeView tvPersonalCount;

    @NonNull
    public final TextView tvPersonalDot;

    @NonNull
    public final BadgeView tvTabMeetCount;

    @NonNull
    public final TextView tvTabMeetDot;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeGroupRecommendView groupRecommendView, @NonNull ImageView ivMainFind,
            @NonNull ImageView ivMainLive, @NonNull ImageView ivMainMsg,
            @NonNull ImageView ivMainPersonal, @NonNull ImageView ivMainTabMeet,
            @NonNull ConstraintLayout llMain, @NonNull RelativeLayout llMainFind,
            @NonNull RelativeLayout llMainLive, @NonNull RelativeLayout llMainMsg,
            @NonNull RelativeLayout llMainPersonal, @NonNull RelativeLayout llMainTabMeet,
            @NonNull LinearLayout rootBottomTab, @NonNull FrameLayout tabcontent,
            @NonNull MyFragmentTabHost tabhost, @NonNull TabWidget tabs,
            @NonNull BadgeView tvFindCount, @NonNull TextView tvFindDot,
            @NonNull BadgeView tvLiveCount, @NonNull TextView tvLiveDot,
            @NonNull BadgeView tvMsgCount, @NonNull TextView tvMsgDot,
            @NonNull BadgeView tvPersonalCount, @NonNull TextView tvPersonalDot,
            @NonNull BadgeView tvTabMeetCount, @NonNull TextView tvTabMeetDot) {
        this.rootView = rootView;
        this.groupRecommendView = groupRecommendView;
        this.ivMainFind = ivMainFind;
        this.ivMainLive = ivMainLive;
        this.ivMainMsg = ivMainMsg;
        this.ivMainPersonal = ivMainPersonal;
        this.ivMainTabMeet = ivMainTabMeet;
        this.llMain = llMain;
        this.llMainFind = llMainFind;
        this.llMainLive = llMainLive;
        this.llMainMsg = llMainMsg;
        this.llMainPersonal = llMainPersonal;
        this.llMainTabMeet = llMainTabMeet;
        this.rootBottomTab = rootBottomTab;
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
        this.tabs = tabs;
        this.tvFindCount = tvFindCount;
        this.tvFindDot = tvFindDot;
        this.tvLiveCount = tvLiveCount;
        this.tvLiveDot = tvLiveDot;
        this.tvMsgCount = tvMsgCount;
        this.tvMsgDot = tvMsgDot;
        this.tvPersonalCount = tvPersonalCount;
        this.tvPersonalDot = tvPersonalDot;
        this.tvTabMeetCount = tvTabMeetCount;
        this.tvTabMeetDot = tvTabMeetDot;
    }

    /**
     * Returns the same root that inflate or bind received, typed as ConstraintLayout instead of
     * plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent
     * and the caller must add it to a container.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; a given parent only supplies layout
        // params for the root, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // The root is added before bind runs, so if bind then throws for a missing view, the root
        // stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing id surfaces here as the NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the casts below fail with ClassCastException instead
     * of the missing-view exception.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The labeled block turns every failed lookup into a jump to the error path after it; only
        // a full set of 25 found views reaches the return inside.
        missingId: {
            // Lookups run in this order, so when several views are missing, the error names only
            // the first one in this sequence.
            id = R.id.group_recommend_view;
            HomeGroupRecommendView groupRecommendView = ViewBindings.findChildViewById(rootView, id);
            if (groupRecommendView == null) {
                break missingId;
            }

            id = R.id.iv_main_find;
            ImageView ivMainFind = ViewBindings.findChildViewById(rootView, id);
            if (ivMainFind == null) {
                break missingId;
            }

            id = R.id.iv_main_live;
            ImageView ivMainLive = ViewBindings.findChildViewById(rootView, id);
            if (ivMainLive == null) {
                break missingId;
            }

            id = R.id.iv_main_msg;
            ImageView ivMainMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivMainMsg == null) {
                break missingId;
            }

            id = R.id.iv_main_personal;
            ImageView ivMainPersonal = ViewBindings.findChildViewById(rootView, id);
            if (ivMainPersonal == null) {
                break missingId;
            }

            id = R.id.iv_main_tab_meet;
            ImageView ivMainTabMeet = ViewBindings.findChildViewById(rootView, id);
            if (ivMainTabMeet == null) {
                break missingId;
            }

            // The cast sits between lookups. A root of the wrong type throws ClassCastException
            // here, after the six lookups above have succeeded, rather than the missing-view
            // exception.
            ConstraintLayout llMain = (ConstraintLayout) rootView;

            id = R.id.ll_main_find;
            RelativeLayout llMainFind = ViewBindings.findChildViewById(rootView, id);
            if (llMainFind == null) {
                break missingId;
            }

            id = R.id.ll_main_live;
            RelativeLayout llMainLive = ViewBindings.findChildViewById(rootView, id);
            if (llMainLive == null) {
                break missingId;
            }

            id = R.id.ll_main_msg;
            RelativeLayout llMainMsg = ViewBindings.findChildViewById(rootView, id);
            if (llMainMsg == null) {
                break missingId;
            }

            id = R.id.ll_main_personal;
            RelativeLayout llMainPersonal = ViewBindings.findChildViewById(rootView, id);
            if (llMainPersonal == null) {
                break missingId;
            }

            id = R.id.ll_main_tab_meet;
            RelativeLayout llMainTabMeet = ViewBindings.findChildViewById(rootView, id);
            if (llMainTabMeet == null) {
                break missingId;
            }

            id = R.id.root_bottom_tab;
            LinearLayout rootBottomTab = ViewBindings.findChildViewById(rootView, id);
            if (rootBottomTab == null) {
                break missingId;
            }

            // A layout that gives its content frame an app-defined id instead of
            // @android:id/tabcontent fails at this lookup and reports tabcontent as missing.
            id = android.R.id.tabcontent;
            FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
            if (tabcontent == null) {
                break missingId;
            }

            id = android.R.id.tabhost;
            MyFragmentTabHost tabhost = ViewBindings.findChildViewById(rootView, id);
            if (tabhost == null) {
                break missingId;
            }

            id = android.R.id.tabs;
            TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tv_find_count;
            BadgeView tvFindCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFindCount == null) {
                break missingId;
            }

            id = R.id.tv_find_dot;
            TextView tvFindDot = ViewBindings.findChildViewById(rootView, id);
            if (tvFindDot == null) {
                break missingId;
            }

            id = R.id.tv_live_count;
            BadgeView tvLiveCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveCount == null) {
                break missingId;
            }

            id = R.id.tv_live_dot;
            TextView tvLiveDot = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveDot == null) {
                break missingId;
            }

            id = R.id.tv_msg_count;
            BadgeView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgCount == null) {
                break missingId;
            }

            id = R.id.tv_msg_dot;
            TextView tvMsgDot = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgDot == null) {
                break missingId;
            }

            id = R.id.tv_personal_count;
            BadgeView tvPersonalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalCount == null) {
                break missingId;
            }

            id = R.id.tv_personal_dot;
            TextView tvPersonalDot = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalDot == null) {
                break missingId;
            }

            id = R.id.tv_tab_meet_count;
            BadgeView tvTabMeetCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTabMeetCount == null) {
                break missingId;
            }

            id = R.id.tv_tab_meet_dot;
            TextView tvTabMeetDot = ViewBindings.findChildViewById(rootView, id);
            if (tvTabMeetDot == null) {
                break missingId;
            }

            // Reached only after all 25 lookups returned non-null. The argument order must match
            // the constructor exactly: several neighbours share a type, so a swap would still
            // compile but bind the wrong views.
            return new ActivityMainBinding((ConstraintLayout) rootView, groupRecommendView,
                    ivMainFind, ivMainLive, ivMainMsg, ivMainPersonal, ivMainTabMeet, llMain,
                    llMainFind, llMainLive, llMainMsg, llMainPersonal, llMainTabMeet,
                    rootBottomTab, tabcontent, tabhost, tabs, tvFindCount, tvFindDot, tvLiveCount,
                    tvLiveDot, tvMsgCount, tvMsgDot, tvPersonalCount, tvPersonalDot, tvTabMeetCount,
                    tvTabMeetDot);
        }
        // Example: if tv_msg_dot is absent, every earlier lookup succeeded and id equals
        // R.id.tv_msg_dot. getResourceName then yields that entry's full "package:id/tv_msg_dot"
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure type is NullPointerException, so callers handling a layout without a
        // required view must catch that, not a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
