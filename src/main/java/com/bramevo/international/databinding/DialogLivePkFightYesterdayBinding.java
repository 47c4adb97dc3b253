/*
 * Connects the dialog_live_pk_fight_yesterday layout to typed fields. inflate creates the view
 * tree and passes it to bind. bind checks six required descendants, including a RecyclerView and
 * loading and error containers, and stores them with the root in final fields. The root is also
 * exposed as alphaBg. The first child that cannot be found stops the lookups, and bind throws a
 * NullPointerException naming its resource ID, so a caller receives either a complete binding or
 * none.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class DialogLivePkFightYesterdayBinding implements ViewBinding {
    /**
     * The root RelativeLayout that getRoot returns. It is the same object that bind stores in
     * alphaBg.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout alphaBg;

    @NonNull
    public final ShapeLinearLayout commonLoading;

    @NonNull
    public final LinearLayout errorView;

    @NonNull
    public final ShapeFrameLayout llBgView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final ShapeTextView tvRule;

    @NonNull
    public final RadiusCardView viewDialogBg;

    public DialogLivePkFightYesterdayBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout alphaBg, @NonNull ShapeLinearLayout commonLoading,
            @NonNull LinearLayout errorView, @NonNull ShapeFrameLayout llBgView,
            @NonNull RecyclerView recycleView, @NonNull ShapeTextView tvRule,
            @NonNull RadiusCardView viewDialogBg) {
        this.rootView = rootView;
        this.alphaBg = alphaBg;
        this.commonLoading = commonLoading;
        this.errorView = errorView;
        this.llBgView = llBgView;
        this.recycleView = recycleView;
        this.tvRule = tvRule;
        this.viewDialogBg = viewDialogBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLivePkFightYesterdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLivePkFightYesterdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflation does not attach the view itself. parent, if given, only shapes the layout
        // parameters, and attaching happens through the explicit addView. When attachToParent is
        // true with a null parent, addView fails.
        View root = inflater.inflate(R.layout.dialog_live_pk_fight_yesterday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLivePkFightYesterdayBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block works as an early exit. Every lookup writes its ID into id first, so
        // id identifies the missing view when control leaves through break.
        missingId: {
            // The root doubles as alphaBg, so it must be a RelativeLayout or this cast throws
            // before any child is searched.
            RelativeLayout alphaBg = (RelativeLayout) rootView;
            // Lookups run in this fixed order and stop at the first absent view. For example, if
            // error_view is missing, ll_bg_view and the views after it are never searched.
            id = R.id.common_loading;
            ShapeLinearLayout commonLoading = ViewBindings.findChildViewById(rootView, id);
            if (commonLoading == null) {
                break missingId;
            }

            id = R.id.error_view;
            LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.ll_bg_view;
            ShapeFrameLayout llBgView = ViewBindings.findChildViewById(rootView, id);
            if (llBgView == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            ShapeTextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.view_dialog_bg;
            RadiusCardView viewDialogBg = ViewBindings.findChildViewById(rootView, id);
            if (viewDialogBg == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root is cast again here and passed
            // as rootView alongside alphaBg.
            return new DialogLivePkFightYesterdayBinding((RelativeLayout) rootView, alphaBg,
                    commonLoading, errorView, llBgView, recycleView, tvRule, viewDialogBg);
        }
        // Builds the message from the resource name of the ID left by the failed lookup, in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
