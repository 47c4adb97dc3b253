/*
 * Gives typed access to the item_flash_startup_view layout: its ConstraintLayout root plus
 * seventeen required descendants. Either inflate overload inflates the layout and passes the root
 * to bind, and bind also accepts a root inflated elsewhere. bind searches for each id in field
 * order, stops at the first one absent and throws a NullPointerException carrying its resource
 * name, so an object returned by bind has every view. Each lookup result is assigned straight to
 * the field's declared type, whether a platform widget or a module type such as ShapeTextView,
 * RtlImageView or PerspectiveView.
 */
package com.bramevo.android.module.flashvideo.databinding;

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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.flashvideo.R;
import com.bramevo.android.module.flashvideo.bizview.PerspectiveView;
import com.bramevo.android.module.ui.view.RtlImageView;

public final class ItemFlashStartupViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAbout;

    @NonNull
    public final ImageView imgBeautyMark;

    /**
     * Declared as RtlImageView rather than ImageView, so callers get that subtype's methods
     * without a cast.
     */
    @NonNull
    public final RtlImageView imgClose;

    @NonNull
    public final ImageView imgCoverMark;

    @NonNull
    public final ImageView imgFilter;

    @NonNull
    public final ImageView imgSwitchMark;

    @NonNull
    public final PerspectiveView perspectiveView;

    /**
     * A ShapeConstraintLayout container found by id start_flash_view; the ShapeTextView
     * tvStartFlash is a separate view.
     */
    @NonNull
    public final ShapeConstraintLayout startFlashView;

    /**
     * A ConstraintLayout container found by id title, distinct from the TextView tvTitle found by
     * id tv_title.
     */
    @NonNull
    public final ConstraintLayout title;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceTitle;

    @NonNull
    public final ShapeTextView tvChatOnlineView;

    @NonNull
    public final TextView tvPerTimes;

    @NonNull
    public final ShapeTextView tvRechargeView;

    @NonNull
    public final ShapeTextView tvStartFlash;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWaitingView;

    /**
     * Takes the views in the same order as the fields. Many parameters share a type, so swapping
     * two of them still compiles and stores the wrong view. Only bind checks that each one was
     * found.
     */
    public ItemFlashStartupViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgAbout, @NonNull ImageView imgBeautyMark,
            @NonNull RtlImageView imgClose, @NonNull ImageView imgCoverMark,
            @NonNull ImageView imgFilter, @NonNull ImageView imgSwitchMark,
            @NonNull PerspectiveView perspectiveView,
            @NonNull ShapeConstraintLayout startFlashView, @NonNull ConstraintLayout title,
            @NonNull TextView tvBalance, @NonNull TextView tvBalanceTitle,
            @NonNull ShapeTextView tvChatOnlineView, @NonNull TextView tvPerTimes,
            @NonNull ShapeTextView tvRechargeView, @NonNull ShapeTextView tvStartFlash,
            @NonNull TextView tvTitle, @NonNull TextView tvWaitingView) {
        this.rootView = rootView;
        this.imgAbout = imgAbout;
        this.imgBeautyMark = imgBeautyMark;
        this.imgClose = imgClose;
        this.imgCoverMark = imgCoverMark;
        this.imgFilter = imgFilter;
        this.imgSwitchMark = imgSwitchMark;
        this.perspectiveView = perspectiveView;
        this.startFlashView = startFlashView;
        this.title = title;
        this.tvBalance = tvBalance;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvChatOnlineView = tvChatOnlineView;
        this.tvPerTimes = tvPerTimes;
        this.tvRechargeView = tvRechargeView;
        this.tvStartFlash = tvStartFlash;
        this.tvTitle = tvTitle;
        this.tvWaitingView = tvWaitingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlashStartupViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until a container
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashStartupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item root, while the parent, if
        // any, still provides layout params. A true attachToParent needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_flash_startup_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlashStartupViewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id, so a break leaves id on the first missing view. For
        // example, if tv_balance is absent, tv_balance_title through tv_waiting_view are never
        // searched and the message names tv_balance.
        missingId: {
            id = R.id.img_about;
            ImageView imgAbout = ViewBindings.findChildViewById(rootView, id);
            if (imgAbout == null) {
                break missingId;
            }

            id = R.id.img_beauty_mark;
            ImageView imgBeautyMark = ViewBindings.findChildViewById(rootView, id);
            if (imgBeautyMark == null) {
                break missingId;
            }

            id = R.id.img_close;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view with this id of an unrelated class throws ClassCastException
            // rather than failing the null check.
            RtlImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_cover_mark;
            ImageView imgCoverMark = ViewBindings.findChildViewById(rootView, id);
            if (imgCoverMark == null) {
                break missingId;
            }

            id = R.id.img_filter;
            ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
            if (imgFilter == null) {
                break missingId;
            }

            id = R.id.img_switch_mark;
            ImageView imgSwitchMark = ViewBindings.findChildViewById(rootView, id);
            if (imgSwitchMark == null) {
                break missingId;
            }

            id = R.id.perspective_view;
            // Only the id match matters here, not the view's depth, because findChildViewById runs
            // findViewById on each direct child and so reaches nested descendants too.
            PerspectiveView perspectiveView = ViewBindings.findChildViewById(rootView, id);
            if (perspectiveView == null) {
                break missingId;
            }

            id = R.id.start_flash_view;
            ShapeConstraintLayout startFlashView = ViewBindings.findChildViewById(rootView, id);
            if (startFlashView == null) {
                break missingId;
            }

            id = R.id.title;
            ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance_title;
            TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTitle == null) {
                break missingId;
            }

            id = R.id.tv_chat_online_view;
            ShapeTextView tvChatOnlineView = ViewBindings.findChildViewById(rootView, id);
            if (tvChatOnlineView == null) {
                break missingId;
            }

            id = R.id.tv_per_times;
            TextView tvPerTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvPerTimes == null) {
                break missingId;
            }

            id = R.id.tv_recharge_view;
            ShapeTextView tvRechargeView = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeView == null) {
                break missingId;
            }

            id = R.id.tv_start_flash;
            ShapeTextView tvStartFlash = ViewBindings.findChildViewById(rootView, id);
            if (tvStartFlash == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_waiting_view;
            TextView tvWaitingView = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitingView == null) {
                break missingId;
            }

            // All seventeen lookups have passed when this runs; a root other than a
            // ConstraintLayout still throws ClassCastException here.
            return new ItemFlashStartupViewBinding((ConstraintLayout) rootView, imgAbout,
                    imgBeautyMark, imgClose, imgCoverMark, imgFilter, imgSwitchMark, perspectiveView,
                    startFlashView, title, tvBalance, tvBalanceTitle, tvChatOnlineView, tvPerTimes,
                    tvRechargeView, tvStartFlash, tvTitle, tvWaitingView);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message reads,
        // for example, as ending in id/tv_waiting_view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
