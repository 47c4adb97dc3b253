/*
 * Holds final references to the views of the view_live_header_end layout, so callers reach each
 * child without repeated lookups. An instance comes either from one of the inflate overloads,
 * which inflate the layout and then delegate, or from bind on a root that is already inflated.
 * bind looks up each required child by ID and builds the binding only when all six are found;
 * otherwise it throws. Every field is set once in the constructor, so an instance stays tied to a
 * single view tree, whose top ConstraintLayout getRoot returns.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.FocusTextView;
import com.bramevo.international.ui.live.bizview.GradientFiveView;

public final class ViewLiveHeaderEndBinding implements ViewBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final GradientFiveView gfvHouseStartTimeBg;

    @NonNull
    public final ImageView ivLiveHouse;

    @NonNull
    public final CardView liveHouseRoot;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final FocusTextView tvTips;

    public ViewLiveHeaderEndBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull GradientFiveView gfvHouseStartTimeBg, @NonNull ImageView ivLiveHouse,
            @NonNull CardView liveHouseRoot, @NonNull TextView tvCountDown,
            @NonNull FocusTextView tvTips) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.gfvHouseStartTimeBg = gfvHouseStartTimeBg;
        this.ivLiveHouse = ivLiveHouse;
        this.liveHouseRoot = liveHouseRoot;
        this.tvCountDown = tvCountDown;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ViewLiveHeaderEndBinding bind(@NonNull View rootView) {
        // i holds the ID of the lookup in progress and is reassigned before each one, so the
        // exception after the nested checks names exactly the view that was missing.
        int i = R.id.barrier;
        // findChildViewById searches the views below rootView, not rootView itself, and returns
        // null on a miss; lookups run in field order, and the first miss skips all the rest.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, i);
        if (barrier != null) {
            i = R.id.gfv_house_start_time_bg;
            GradientFiveView gradientFiveView = (GradientFiveView) ViewBindings.findChildViewById(rootView, i);
            if (gradientFiveView != null) {
                i = R.id.iv_live_house;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    i = R.id.live_house_root;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, i);
                    if (cardView != null) {
                        i = R.id.tv_count_down;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView != null) {
                            i = R.id.tv_tips;
                            FocusTextView focusTextView = (FocusTextView) ViewBindings.findChildViewById(rootView, i);
                            if (focusTextView != null) {
                                // bind assumes the root it was given is a ConstraintLayout;
                                // another root type throws ClassCastException here even when every
                                // child was found.
                                return new ViewLiveHeaderEndBinding((ConstraintLayout) rootView, barrier,
                                        gradientFiveView, imageView, cardView, textView, focusTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the int ID into its
        // package:type/entry name, so the message names the absent view rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewLiveHeaderEndBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root with no layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveHeaderEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout root, which bind
        // needs, rather than the parent; attaching is then done by hand, and a true attachToParent
        // with a null parent fails in addView.
        View root = inflater.inflate(R.layout.view_live_header_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
