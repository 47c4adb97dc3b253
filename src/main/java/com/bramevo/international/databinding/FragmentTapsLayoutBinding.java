/*
 * Binds the fragment_taps_layout layout under a LinearLayout root. Its views are a title, a
 * pull-to-refresh container, a RecyclerView, an empty-state LinearLayout and a tips TextView.
 * inflate passes the inflated root to bind, which resolves each id once in field order. bind
 * throws a NullPointerException naming the first missing id; otherwise it builds the binding
 * through the constructor.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTapsLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * llNoDataEmpty and recyclerviewLtaps are separate fields. The binding does not switch between
     * them, so showing one or the other is up to the caller.
     */
    @NonNull
    public final LinearLayout llNoDataEmpty;

    @NonNull
    public final SmartRefreshLayout pullToRefreshTaps;

    @NonNull
    public final RecyclerView recyclerviewLtaps;

    @NonNull
    public final CommonTopTitleNoTrans titleTaps;

    @NonNull
    public final TextView tvTapsTips;

    /**
     * Stores the references unchecked; bind is what ensures each one was found.
     */
    public FragmentTapsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNoDataEmpty, @NonNull SmartRefreshLayout pullToRefreshTaps,
            @NonNull RecyclerView recyclerviewLtaps, @NonNull CommonTopTitleNoTrans titleTaps,
            @NonNull TextView tvTapsTips) {
        this.rootView = rootView;
        this.llNoDataEmpty = llNoDataEmpty;
        this.pullToRefreshTaps = pullToRefreshTaps;
        this.recyclerviewLtaps = recyclerviewLtaps;
        this.titleTaps = titleTaps;
        this.tvTapsTips = tvTapsTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTapsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must place getRoot into a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTapsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root. A true
        // attachToParent then adds it to parent, which must be non-null.
        View root = inflater.inflate(R.layout.fragment_taps_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTapsLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The empty-state view is looked up first, so a layout missing several ids reports
        // ll_no_data_empty before the others.
        missingId: {
            id = R.id.ll_no_data_empty;
            LinearLayout llNoDataEmpty = rootView.findViewById(id);
            if (llNoDataEmpty == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_taps;
            SmartRefreshLayout pullToRefreshTaps = rootView.findViewById(id);
            if (pullToRefreshTaps == null) {
                break missingId;
            }

            id = R.id.recyclerview_ltaps;
            RecyclerView recyclerviewLtaps = rootView.findViewById(id);
            if (recyclerviewLtaps == null) {
                break missingId;
            }

            id = R.id.title_taps;
            CommonTopTitleNoTrans titleTaps = rootView.findViewById(id);
            if (titleTaps == null) {
                break missingId;
            }

            id = R.id.tv_taps_tips;
            TextView tvTapsTips = rootView.findViewById(id);
            if (tvTapsTips == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The root is cast rather than found by
            // id, so a non-LinearLayout root fails with ClassCastException.
            return new FragmentTapsLayoutBinding((LinearLayout) rootView, llNoDataEmpty,
                    pullToRefreshTaps, recyclerviewLtaps, titleTaps, tvTapsTips);
        }
        // The name comes from the root's resources, so the message shows the id's resource name
        // instead of its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
