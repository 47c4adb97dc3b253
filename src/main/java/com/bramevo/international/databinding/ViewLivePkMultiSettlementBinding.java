/*
 * Keeps typed references to the views of the view_live_pk_multi_settlement layout, so callers do
 * not have to look each one up again. Both inflate overloads load the layout and pass its root to
 * bind. Bind finds the ten child views by id and passes them, with the root cast to
 * ConstraintLayout, to the constructor. The instance only stores these references. getRoot returns
 * the same root that bind received, so callers add it to the screen themselves unless they asked
 * inflate to attach it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class ViewLivePkMultiSettlementBinding implements ViewBinding {
    /**
     * The layout's top view and the object getRoot returns; bind requires it to be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView imgUserWinCover;

    @NonNull
    public final AppCompatImageView imgUserWinView;

    @NonNull
    public final ProgressBar llLoading;

    @NonNull
    public final BluedRecyclerView pkRecyclerView;

    @NonNull
    public final ShapeTextView tvGetView;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvWinBeans;

    @NonNull
    public final View viewBackground;

    @NonNull
    public final View viewDividerLine;

    /**
     * Stores the views as given and checks none of them; bind is the path that confirms every view
     * was found before calling this.
     */
    public ViewLivePkMultiSettlementBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imgUserWinCover,
            @NonNull AppCompatImageView imgUserWinView, @NonNull ProgressBar llLoading,
            @NonNull BluedRecyclerView pkRecyclerView, @NonNull ShapeTextView tvGetView,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvWinBeans,
            @NonNull View viewBackground, @NonNull View viewDividerLine) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imgUserWinCover = imgUserWinCover;
        this.imgUserWinView = imgUserWinView;
        this.llLoading = llLoading;
        this.pkRecyclerView = pkRecyclerView;
        this.tvGetView = tvGetView;
        this.tvName = tvName;
        this.tvWinBeans = tvWinBeans;
        this.viewBackground = viewBackground;
        this.viewDividerLine = viewDividerLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLivePkMultiSettlementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so a given parent supplies only the root's
        // layout params; attaching is a separate step below.
        View root = inflater.inflate(R.layout.view_live_pk_multi_settlement, parent, false);
        // Attaching needs a non-null parent: with parent null and attachToParent true, addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLivePkMultiSettlementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLivePkMultiSettlementBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id into id before searching, so a break leaves id holding the first
        // view that was missing. The lookups run in a fixed order and stop at that first miss.
        missingId:
        {
            id = R.id.content_layout;
            // findChildViewById searches the views under rootView and returns null when no view
            // has this id.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.img_user_win_cover;
            AppCompatImageView imgUserWinCover = ViewBindings.findChildViewById(rootView, id);
            if (imgUserWinCover == null) {
                break missingId;
            }

            id = R.id.img_user_win_view;
            AppCompatImageView imgUserWinView = ViewBindings.findChildViewById(rootView, id);
            if (imgUserWinView == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            ProgressBar llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.pk_recycler_view;
            BluedRecyclerView pkRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pkRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_get_view;
            ShapeTextView tvGetView = ViewBindings.findChildViewById(rootView, id);
            if (tvGetView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_win_beans;
            AppCompatTextView tvWinBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvWinBeans == null) {
                break missingId;
            }

            id = R.id.view_background;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            id = R.id.view_divider_line;
            View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerLine == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
            // root passed in is not a ConstraintLayout.
            return new ViewLivePkMultiSettlementBinding((ConstraintLayout) rootView, contentLayout,
                    imgUserWinCover, imgUserWinView, llLoading, pkRecyclerView, tvGetView, tvName,
                    tvWinBeans, viewBackground, viewDividerLine);
        }
        // Example: if only tv_name is absent, the first seven lookups succeed and id ends as
        // R.id.tv_name, so the message carries the full resource name with entry tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
