/*
 * Binds the voice level tab layout to typed fields: its root LinearLayout, exposed both as
 * rootView and as frRoot, and one recycler view below it. The inflate overloads pass the new tree
 * to bind, which casts the root and then requires recycle_view, throwing with that ID's name if it
 * is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class FragmentVoiceLevelTabLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, since bind sets both from the one root.
     */
    @NonNull
    public final LinearLayout frRoot;

    @NonNull
    public final RecyclerView recycleView;

    public FragmentVoiceLevelTabLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout frRoot, @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.frRoot = frRoot;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceLevelTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceLevelTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches the root and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_voice_level_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceLevelTabLayoutBinding bind(@NonNull View rootView) {
        // The root view itself is the frRoot view.
        LinearLayout frRoot = (LinearLayout) rootView;

        // With a single lookup, a failure can only name recycle_view. A root that is not a
        // LinearLayout fails earlier, at the cast above.
        int id;
        missingId: {
            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            // rootView and frRoot receive the same object.
            return new FragmentVoiceLevelTabLayoutBinding((LinearLayout) rootView, frRoot,
                    recycleView);
        }
        // This line is reached only when recycle_view is not found below the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
