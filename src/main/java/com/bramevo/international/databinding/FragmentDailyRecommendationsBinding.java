/*
 * Binds the daily recommendations layout: a LinearLayout holding a PullToRefreshRecyclerView and a
 * CommonTopTitleNoTrans. inflate creates the hierarchy and delegates to bind. bind finds the two
 * children by id and either returns the filled binding or throws NullPointerException naming the
 * missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public final class FragmentDailyRecommendationsBinding implements ViewBinding {

    /**
     * Root of the layout, set by bind from the view it was given.
     */
    public final LinearLayout rootLayout;

    @NonNull
    public final PullToRefreshRecyclerView rvWrapper;

    @NonNull
    public final CommonTopTitleNoTrans title;

    public FragmentDailyRecommendationsBinding(@NonNull LinearLayout rootLayout,
            @NonNull PullToRefreshRecyclerView rvWrapper, @NonNull CommonTopTitleNoTrans title) {
        this.rootLayout = rootLayout;
        this.rvWrapper = rvWrapper;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * No parent: the root gets no layout params from a parent and stays detached.
     */
    @NonNull
    public static FragmentDailyRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDailyRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_daily_recommendations, parent, false);
        // Attaching before bind means that a missing child still throws in bind, with the root
        // already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDailyRecommendationsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // rv_wrapper is checked before title, so when both are absent the message names
        // rv_wrapper.
        missingId: {
            id = R.id.rv_wrapper;
            PullToRefreshRecyclerView rvWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rvWrapper == null) {
                break missingId;
            }

            id = R.id.title;
            CommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentDailyRecommendationsBinding((LinearLayout) rootView, rvWrapper,
                    title);
        }
        // Converts the id that failed into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
