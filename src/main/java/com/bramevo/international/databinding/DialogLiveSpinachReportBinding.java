/*
 * Binds the dialog_live_spinach_report layout, whose root is a ConstraintLayout with fifteen
 * required children. Callers get a binding from one of the inflate methods, which create the view
 * tree and pass it to bind, or by calling bind on an existing tree. bind looks up the children one
 * by one and builds the binding only after all fifteen are found. If one is absent, it throws a
 * NullPointerException naming the first missing id. After that, every field is a non-null view
 * ready for the caller to fill or wire up.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.core.imagecache.view.RoundedImageView;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSpinachUsageReportButton;

public final class DialogLiveSpinachReportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnClose;

    @NonNull
    public final LiveSpinachUsageReportButton btnPay;

    @NonNull
    public final ShapeConstraintLayout clInfo;

    @NonNull
    public final AppCompatImageView ivTopBg;

    @NonNull
    public final RoundedImageView ivUserAvatar;

    @NonNull
    public final ShapeLinearLayout layout;

    @NonNull
    public final LinearLayoutCompat llButton;

    @NonNull
    public final NestedScrollView svContent;

    @NonNull
    public final AppCompatTextView tvCardInfo;

    @NonNull
    public final AppCompatTextView tvCoins;

    @NonNull
    public final AppCompatTextView tvHiddenTip;

    @NonNull
    public final AppCompatTextView tvTimeDown;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUnlockTip;

    @NonNull
    public final AppCompatTextView tvUsageTip;

    /**
     * Takes the root plus fifteen children in the same order as the fields and stores them
     * unchecked; passing views directly bypasses the missing-view check in bind.
     */
    public DialogLiveSpinachReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnClose, @NonNull LiveSpinachUsageReportButton btnPay,
            @NonNull ShapeConstraintLayout clInfo, @NonNull AppCompatImageView ivTopBg,
            @NonNull RoundedImageView ivUserAvatar, @NonNull ShapeLinearLayout layout,
            @NonNull LinearLayoutCompat llButton, @NonNull NestedScrollView svContent,
            @NonNull AppCompatTextView tvCardInfo, @NonNull AppCompatTextView tvCoins,
            @NonNull AppCompatTextView tvHiddenTip, @NonNull AppCompatTextView tvTimeDown,
            @NonNull TextView tvTitle, @NonNull AppCompatTextView tvUnlockTip,
            @NonNull AppCompatTextView tvUsageTip) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnPay = btnPay;
        this.clInfo = clInfo;
        this.ivTopBg = ivTopBg;
        this.ivUserAvatar = ivUserAvatar;
        this.layout = layout;
        this.llButton = llButton;
        this.svContent = svContent;
        this.tvCardInfo = tvCardInfo;
        this.tvCoins = tvCoins;
        this.tvHiddenTip = tvHiddenTip;
        this.tvTimeDown = tvTimeDown;
        this.tvTitle = tvTitle;
        this.tvUnlockTip = tvUnlockTip;
        this.tvUsageTip = tvUsageTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveSpinachReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; the root has no parent-derived layout params until someone
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveSpinachReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it; attachToRoot
        // false makes inflate return this layout's root instead of the parent.
        View root = inflater.inflate(R.layout.dialog_live_spinach_report, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, because it is used here
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveSpinachReportBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id for the error message.
        int id;
        // The ids are checked in alphabetical order of their names, from btn_close to
        // tv_usage_tip. The search stops at the first null, so with several views absent only the
        // earliest one is reported, and fixing it can reveal the next.
        missingId: {
            id = R.id.btn_close;
            AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            // A view found under btn_pay is cast to the declared button class; if it has another
            // class, this throws ClassCastException rather than reaching the missing-id path.
            LiveSpinachUsageReportButton btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.cl_info;
            ShapeConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            RoundedImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.layout;
            // The id named layout is an ordinary child id like the others; the lookup searches
            // below rootView, so the root itself cannot satisfy it.
            ShapeLinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayoutCompat llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.sv_content;
            NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.tv_card_info;
            AppCompatTextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCardInfo == null) {
                break missingId;
            }

            id = R.id.tv_coins;
            AppCompatTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }

            id = R.id.tv_hidden_tip;
            AppCompatTextView tvHiddenTip = ViewBindings.findChildViewById(rootView, id);
            if (tvHiddenTip == null) {
                break missingId;
            }

            id = R.id.tv_time_down;
            AppCompatTextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDown == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // tvTitle is declared as a plain TextView while the other text fields are
            // AppCompatTextView, so any TextView subclass with this id is accepted here.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unlock_tip;
            AppCompatTextView tvUnlockTip = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockTip == null) {
                break missingId;
            }

            id = R.id.tv_usage_tip;
            AppCompatTextView tvUsageTip = ViewBindings.findChildViewById(rootView, id);
            if (tvUsageTip == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a layout with a different top element fails
            // here even when all fifteen children exist.
            return new DialogLiveSpinachReportBinding((ConstraintLayout) rootView, btnClose, btnPay,
                    clInfo, ivTopBg, ivUserAvatar, layout, llButton, svContent, tvCardInfo, tvCoins, tvHiddenTip,
                    tvTimeDown, tvTitle, tvUnlockTip, tvUsageTip);
        }
        // id still holds the id that was being checked when the block was left; for example, if
        // the lookups through tv_coins succeed and tv_hidden_tip fails, the resource name has the
        // form package:id/tv_hidden_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
