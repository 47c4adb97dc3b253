/*
 * Inflates or wraps the view_spinach_gift layout and collects its root ConstraintLayout and
 * fourteen child views into one object with final fields. The inflate overloads create the view
 * tree from R.layout.view_spinach_gift and hand the root to bind. bind looks up every child by id,
 * in a fixed order, and passes the results to the constructor. A missing child stops binding with
 * a NullPointerException that names the first absent id. After construction the object has no
 * state beyond the stored references, so it can be kept for as long as the view tree is in use.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;

/**
 * Instances come from the public constructor or from bind; bind guarantees that every field refers
 * to a view found under the matching R.id name.
 */
public final class ViewSpinachGiftBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind fills it with the rootView it was given, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeFrameLayout flGiftTime;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final Guideline guideLineEnd;

    @NonNull
    public final Guideline guideLineH;

    @NonNull
    public final Guideline guideLineStart;

    @NonNull
    public final Guideline guideLineTop;

    @NonNull
    public final ImageView headerPendantView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivGift;

    /**
     * This field is typed as LiveHeaderPendantView, while headerPendantView is a plain ImageView;
     * the two are separate views found under different ids.
     */
    @NonNull
    public final LiveHeaderPendantView ivNewPendant;

    /**
     * A nested ConstraintLayout inside the tree, distinct from rootLayout.
     */
    @NonNull
    public final ConstraintLayout layoutPendant;

    @NonNull
    public final ShapeTextView tvGiftCount;

    @NonNull
    public final AppCompatTextView tvGiftName;

    @NonNull
    public final ShapeTextView tvGiftTime;

    public ViewSpinachGiftBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ShapeFrameLayout flGiftTime, @NonNull Guideline guideLine,
        @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineH,
        @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
        @NonNull ImageView headerPendantView, @NonNull ImageView ivAvatar,
        @NonNull ImageView ivGift, @NonNull LiveHeaderPendantView ivNewPendant,
        @NonNull ConstraintLayout layoutPendant, @NonNull ShapeTextView tvGiftCount,
        @NonNull AppCompatTextView tvGiftName, @NonNull ShapeTextView tvGiftTime) {
        this.rootLayout = rootLayout;
        this.flGiftTime = flGiftTime;
        this.guideLine = guideLine;
        this.guideLineEnd = guideLineEnd;
        this.guideLineH = guideLineH;
        this.guideLineStart = guideLineStart;
        this.guideLineTop = guideLineTop;
        this.headerPendantView = headerPendantView;
        this.ivAvatar = ivAvatar;
        this.ivGift = ivGift;
        this.ivNewPendant = ivNewPendant;
        this.layoutPendant = layoutPendant;
        this.tvGiftCount = tvGiftCount;
        this.tvGiftName = tvGiftName;
        this.tvGiftTime = tvGiftTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewSpinachGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root element's layout_ attributes have no parent to build
        // LayoutParams from, and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSpinachGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutParams are generated for it; attaching is done by
        // hand below so that the attach step always happens before bind.
        View root = inflater.inflate(R.layout.view_spinach_gift, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null. The view is added before bind
            // runs, so it stays attached even if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSpinachGiftBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its id into id before the lookup, so a break leaves id holding exactly
        // the id that was not found. With two absent views, the earlier one in this order is
        // reported; for example, if guide_line and iv_gift are both missing, the error names
        // guide_line.
        missingId: {
            id = R.id.fl_gift_time;
            ShapeFrameLayout flGiftTime = ViewBindings.findChildViewById(rootView, id);
            if (flGiftTime == null) {
                break missingId;
            }

            id = R.id.guide_line;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.guide_line_end;
            Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideLineEnd == null) {
                break missingId;
            }

            id = R.id.guide_line_h;
            Guideline guideLineH = ViewBindings.findChildViewById(rootView, id);
            if (guideLineH == null) {
                break missingId;
            }

            id = R.id.guide_line_start;
            Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
            if (guideLineStart == null) {
                break missingId;
            }

            id = R.id.guide_line_top;
            Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
            if (guideLineTop == null) {
                break missingId;
            }

            id = R.id.header_pendant_view;
            ImageView headerPendantView = ViewBindings.findChildViewById(rootView, id);
            if (headerPendantView == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_new_pendant;
            LiveHeaderPendantView ivNewPendant = ViewBindings.findChildViewById(rootView, id);
            if (ivNewPendant == null) {
                break missingId;
            }

            id = R.id.layout_pendant;
            ConstraintLayout layoutPendant = ViewBindings.findChildViewById(rootView, id);
            if (layoutPendant == null) {
                break missingId;
            }

            id = R.id.tv_gift_count;
            ShapeTextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCount == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_gift_time;
            ShapeTextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftTime == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException
            // after all lookups have succeeded.
            return new ViewSpinachGiftBinding((ConstraintLayout) rootView, flGiftTime, guideLine,
                guideLineEnd, guideLineH, guideLineStart, guideLineTop, headerPendantView, ivAvatar,
                ivGift, ivNewPendant, layoutPendant, tvGiftCount, tvGiftName, tvGiftTime);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // tv_gift_time yields a message ending in id/tv_gift_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
