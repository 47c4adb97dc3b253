/*
 * Holds typed references to the views of the family income layout so callers can reach them
 * without searching by ID themselves. Either inflate overload builds the layout and hands its root
 * to bind. bind looks up twelve required child views and throws if any is absent, so a returned
 * binding never holds a null field. The layout's root must be a ConstraintLayout, because bind
 * casts to it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class LayoutFamilyIncomeBinding implements ViewBinding {
    /**
     * The view bind received, cast to ConstraintLayout; getRoot returns it, and it is what a
     * caller adds to a screen or parent.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline bottomGuideLineIncome;

    @NonNull
    public final Guideline endGuideLine;

    @NonNull
    public final ImageView ivWeekIncomeBg;

    @NonNull
    public final ShapeFrameLayout layoutIncome;

    @NonNull
    public final Guideline startGuideLine;

    @NonNull
    public final Guideline topGuideLineIncome;

    @NonNull
    public final TextView tvIncomeRank;

    @NonNull
    public final TextView tvIncomeRankText;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvRecordText;

    @NonNull
    public final TextView tvWeekIncom;

    @NonNull
    public final TextView tvWeekIncomText;

    /**
     * Only stores the references and checks nothing, so building a binding directly skips the
     * missing-view check that bind performs.
     */
    public LayoutFamilyIncomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline bottomGuideLineIncome, @NonNull Guideline endGuideLine,
            @NonNull ImageView ivWeekIncomeBg, @NonNull ShapeFrameLayout layoutIncome,
            @NonNull Guideline startGuideLine, @NonNull Guideline topGuideLineIncome,
            @NonNull TextView tvIncomeRank, @NonNull TextView tvIncomeRankText,
            @NonNull TextView tvRecord, @NonNull TextView tvRecordText,
            @NonNull TextView tvWeekIncom, @NonNull TextView tvWeekIncomText) {
        this.rootView = rootView;
        this.bottomGuideLineIncome = bottomGuideLineIncome;
        this.endGuideLine = endGuideLine;
        this.ivWeekIncomeBg = ivWeekIncomeBg;
        this.layoutIncome = layoutIncome;
        this.startGuideLine = startGuideLine;
        this.topGuideLineIncome = topGuideLineIncome;
        this.tvIncomeRank = tvIncomeRank;
        this.tvIncomeRankText = tvIncomeRankText;
        this.tvRecord = tvRecord;
        this.tvRecordText = tvRecordText;
        this.tvWeekIncom = tvWeekIncom;
        this.tvWeekIncomText = tvWeekIncomText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFamilyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root view's layout_ attributes have no parent to resolve
        // against, so the caller must set layout params when adding the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFamilyIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false even when attaching, so inflate returns the layout's
        // own root rather than the parent; bind needs that root for its ConstraintLayout cast.
        View root = inflater.inflate(R.layout.layout_family_income, parent, false);
        // Attaching with a null parent fails here with a NullPointerException from addView, so a
        // true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFamilyIncomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the view that was not
        // found; when several are missing, the first in this order is the one reported.
        missingId: {
            id = R.id.bottom_guide_line_income;
            Guideline bottomGuideLineIncome = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideLineIncome == null) {
                break missingId;
            }

            id = R.id.end_guide_line;
            Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (endGuideLine == null) {
                break missingId;
            }

            id = R.id.iv_week_income_bg;
            ImageView ivWeekIncomeBg = ViewBindings.findChildViewById(rootView, id);
            if (ivWeekIncomeBg == null) {
                break missingId;
            }

            id = R.id.layout_income;
            ShapeFrameLayout layoutIncome = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncome == null) {
                break missingId;
            }

            id = R.id.start_guide_line;
            Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (startGuideLine == null) {
                break missingId;
            }

            id = R.id.top_guide_line_income;
            Guideline topGuideLineIncome = ViewBindings.findChildViewById(rootView, id);
            if (topGuideLineIncome == null) {
                break missingId;
            }

            id = R.id.tv_income_rank;
            TextView tvIncomeRank = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeRank == null) {
                break missingId;
            }

            id = R.id.tv_income_rank_text;
            TextView tvIncomeRankText = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeRankText == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tv_record_text;
            TextView tvRecordText = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordText == null) {
                break missingId;
            }

            id = R.id.tv_week_incom;
            TextView tvWeekIncom = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekIncom == null) {
                break missingId;
            }

            id = R.id.tv_week_incom_text;
            TextView tvWeekIncomText = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekIncomText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, even after all
            // twelve lookups succeed.
            return new LayoutFamilyIncomeBinding((ConstraintLayout) rootView, bottomGuideLineIncome,
                    endGuideLine, ivWeekIncomeBg, layoutIncome, startGuideLine, topGuideLineIncome,
                    tvIncomeRank, tvIncomeRankText, tvRecord, tvRecordText, tvWeekIncom,
                    tvWeekIncomText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message; for example, if tv_record is absent after the first eight lookups
        // succeed, the exception names tv_record.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
