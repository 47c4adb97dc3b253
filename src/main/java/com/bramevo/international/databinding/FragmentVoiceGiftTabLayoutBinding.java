/*
 * Binds the voice gift tab layout to typed fields: the root LinearLayout, exposed twice as
 * rootView and frRoot, plus a no-data container, a recycler view and a tips label. The inflate
 * overloads hand the new tree to bind. bind casts the root first, then looks up the three children
 * in order, and throws with the first missing ID if any lookup fails.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class FragmentVoiceGiftTabLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, since bind fills both fields from the one root view.
     */
    @NonNull
    public final LinearLayout frRoot;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final AppCompatTextView tvTips;

    public FragmentVoiceGiftTabLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout frRoot, @NonNull LinearLayout llNoData,
            @NonNull RecyclerView recycleView, @NonNull AppCompatTextView tvTips) {
        this.rootView = rootView;
        this.frRoot = frRoot;
        this.llNoData = llNoData;
        this.recycleView = recycleView;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceGiftTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceGiftTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; addView below attaches the root and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_voice_gift_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceGiftTabLayoutBinding bind(@NonNull View rootView) {
        // The root view itself is the frRoot view.
        LinearLayout frRoot = (LinearLayout) rootView;

        // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any ID is checked. From here, id tracks the latest lookup for
        // the exception message.
        int id;
        missingId: {
            // Only views below the root are searched, so frRoot is taken from the root itself
            // rather than looked up.
            id = R.id.ll_no_data;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The same root goes in twice, once as rootView and once as frRoot.
            return new FragmentVoiceGiftTabLayoutBinding((LinearLayout) rootView, frRoot, llNoData,
                    recycleView, tvTips);
        }
        // getResourceName turns the failed ID, for example that of tv_tips, into its full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
