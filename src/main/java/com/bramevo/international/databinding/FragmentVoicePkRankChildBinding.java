/*
 * Binds the voice PK rank child layout to typed fields: a ConstraintLayout root, a recycler view
 * and a subtitle label. The inflate overloads create the tree and hand it to bind, which looks up
 * both children in order and throws with the first missing ID, so a binding it returns has both
 * views set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class FragmentVoicePkRankChildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSubTitle;

    public FragmentVoicePkRankChildBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvSubTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoicePkRankChildBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with a false flag returns a detached root and avoids addView on null in
        // the other overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoicePkRankChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches the root afterwards and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_voice_pk_rank_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoicePkRankChildBinding bind(@NonNull View rootView) {
        // id holds the latest lookup; recycler_view is checked before tv_sub_title, so when both
        // are missing, only recycler_view is named.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens after both lookups succeed.
            return new FragmentVoicePkRankChildBinding((ConstraintLayout) rootView, recyclerView,
                    tvSubTitle);
        }
        // getResourceName gives the full name of the failed ID, for example that of tv_sub_title
        // when only the subtitle is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
