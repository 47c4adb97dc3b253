/*
 * Wraps the fragment_msg_taps layout, whose only bound child is the RecyclerView rv_msg_taps under
 * a RelativeLayout root. inflate passes the inflated root to bind, which finds that list by id. If
 * the list is absent, bind throws a NullPointerException naming rv_msg_taps.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class FragmentMsgTapsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvMsgTaps;

    public FragmentMsgTapsBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvMsgTaps) {
        this.rootView = rootView;
        this.rvMsgTaps = rvMsgTaps;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMsgTapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsgTapsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches after inflating, and only when asked, so the returned binding always wraps the
        // layout root rather than parent.
        View root = inflater.inflate(R.layout.fragment_msg_taps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, the id reported on failure can only be rv_msg_taps. The root cast
     * happens only after that lookup succeeds.
     */
    @NonNull
    public static FragmentMsgTapsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.rv_msg_taps;
            RecyclerView rvMsgTaps = rootView.findViewById(id);
            if (rvMsgTaps == null) {
                break missingId;
            }

            return new FragmentMsgTapsBinding((RelativeLayout) rootView, rvMsgTaps);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
