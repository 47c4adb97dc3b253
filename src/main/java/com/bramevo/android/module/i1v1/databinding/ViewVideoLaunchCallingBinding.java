/*
 * Binds the view_video_launch_calling layout to a holder with a ConstraintLayout root and thirteen
 * further view fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up twelve of those fields by ID in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. launchLay needs no lookup, because it is taken from the root
 * itself. Fields are final and set once, so a holder keeps these references for its whole life.
 */
package com.bramevo.android.module.i1v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.i1v1.R;
import com.bramevo.android.module.i1v1.bizview.VideoChatFreelyCardTaskView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;

/**
 * 呼出中
 */

public final class ViewVideoLaunchCallingBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; after bind it is the same object as
     * launchLay.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView channelBeansCount;

    @NonNull
    public final ShapeTextView channelMatchesCountTv;

    @NonNull
    public final ImageView fragmentChannelRoomDail;

    @NonNull
    public final VideoChatFreelyCardTaskView freelyCardTaskView;

    @NonNull
    public final ImageView imgVipArrow;

    @NonNull
    public final ImageView imgVipBg;

    @NonNull
    public final ImageView imgVipMark;

    /**
     * Assigned in bind from the root rather than from a lookup, so it has no missing-ID check and
     * equals rootView.
     */
    @NonNull
    public final ConstraintLayout launchLay;

    /**
     * Typed as RadiusCardView, so the view at root_buy_vip must be that class or a subclass, or
     * the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final RadiusCardView rootBuyVip;

    @NonNull
    public final ShapeLinearLayout timesCallerRoot;

    @NonNull
    public final TextView tvTimesCallerBuy;

    @NonNull
    public final TextView tvTimesCallerFree;

    @NonNull
    public final TextView tvTimesCallerTips;

    /**
     * Stores the references with no checks; bind supplies rootView and launchLay as the same
     * object and checks every other argument for null.
     */
    public ViewVideoLaunchCallingBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView channelBeansCount, @NonNull ShapeTextView channelMatchesCountTv,
        @NonNull ImageView fragmentChannelRoomDail,
        @NonNull VideoChatFreelyCardTaskView freelyCardTaskView, @NonNull ImageView imgVipArrow,
        @NonNull ImageView imgVipBg, @NonNull ImageView imgVipMark,
        @NonNull ConstraintLayout launchLay, @NonNull RadiusCardView rootBuyVip,
        @NonNull ShapeLinearLayout timesCallerRoot, @NonNull TextView tvTimesCallerBuy,
        @NonNull TextView tvTimesCallerFree, @NonNull TextView tvTimesCallerTips) {
        this.rootView = rootView;
        this.channelBeansCount = channelBeansCount;
        this.channelMatchesCountTv = channelMatchesCountTv;
        this.fragmentChannelRoomDail = fragmentChannelRoomDail;
        this.freelyCardTaskView = freelyCardTaskView;
        this.imgVipArrow = imgVipArrow;
        this.imgVipBg = imgVipBg;
        this.imgVipMark = imgVipMark;
        this.launchLay = launchLay;
        this.rootBuyVip = rootBuyVip;
        this.timesCallerRoot = timesCallerRoot;
        this.tvTimesCallerBuy = tvTimesCallerBuy;
        this.tvTimesCallerFree = tvTimesCallerFree;
        this.tvTimesCallerTips = tvTimesCallerTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoLaunchCallingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoLaunchCallingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the parent only sets layout params and root stays the
        // layout root; attaching is done below.
        View root = inflater.inflate(R.layout.view_video_launch_calling, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoLaunchCallingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it naming the missing view; lookups
            // search below rootView but never match rootView itself.
            id = R.id.channel_beans_count;
            TextView channelBeansCount = ViewBindings.findChildViewById(rootView, id);
            if (channelBeansCount == null) {
                break missingId;
            }

            id = R.id.channel_matches_count_tv;
            ShapeTextView channelMatchesCountTv = ViewBindings.findChildViewById(rootView, id);
            if (channelMatchesCountTv == null) {
                break missingId;
            }

            id = R.id.fragment_channel_room_dail;
            ImageView fragmentChannelRoomDail = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChannelRoomDail == null) {
                break missingId;
            }

            id = R.id.freely_card_task_view;
            // Typed as the bizview task view; a view of another class at this ID makes this
            // assignment throw a ClassCastException.
            VideoChatFreelyCardTaskView freelyCardTaskView = ViewBindings.findChildViewById(rootView, id);
            if (freelyCardTaskView == null) {
                break missingId;
            }

            id = R.id.img_vip_arrow;
            ImageView imgVipArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgVipArrow == null) {
                break missingId;
            }

            id = R.id.img_vip_bg;
            ImageView imgVipBg = ViewBindings.findChildViewById(rootView, id);
            if (imgVipBg == null) {
                break missingId;
            }

            id = R.id.img_vip_mark;
            ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
            if (imgVipMark == null) {
                break missingId;
            }

            // The root layout itself is the launch_lay view
            ConstraintLayout launchLay = (ConstraintLayout) rootView;

            // id still holds img_vip_mark's ID here, because the launchLay step did no lookup;
            // this assignment moves it on before the next check.
            id = R.id.root_buy_vip;
            RadiusCardView rootBuyVip = ViewBindings.findChildViewById(rootView, id);
            if (rootBuyVip == null) {
                break missingId;
            }

            id = R.id.times_caller_root;
            ShapeLinearLayout timesCallerRoot = ViewBindings.findChildViewById(rootView, id);
            if (timesCallerRoot == null) {
                break missingId;
            }

            id = R.id.tv_times_caller_buy;
            TextView tvTimesCallerBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvTimesCallerBuy == null) {
                break missingId;
            }

            id = R.id.tv_times_caller_free;
            TextView tvTimesCallerFree = ViewBindings.findChildViewById(rootView, id);
            if (tvTimesCallerFree == null) {
                break missingId;
            }

            id = R.id.tv_times_caller_tips;
            TextView tvTimesCallerTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTimesCallerTips == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; rootView is cast again here, so
            // rootView and launchLay arrive in the constructor as the same object.
            return new ViewVideoLaunchCallingBinding((ConstraintLayout) rootView, channelBeansCount,
                channelMatchesCountTv, fragmentChannelRoomDail, freelyCardTaskView, imgVipArrow,
                imgVipBg, imgVipMark, launchLay, rootBuyVip, timesCallerRoot, tvTimesCallerBuy,
                tvTimesCallerFree, tvTimesCallerTips);
        }
        // Names the failed lookup by resource name, for example a string ending in
        // id/tv_times_caller_tips; launch_lay never appears here, since it is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
