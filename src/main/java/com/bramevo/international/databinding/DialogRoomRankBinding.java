/*
 * Connects the room rank dialog layout to typed fields. These cover a header with a back icon, a
 * background image and a title, a helper icon with its own ShapeConstraintLayout, and a
 * PageSlidingTabLayout next to a ViewPager2. inflate builds the layout and calls bind. bind finds
 * the seven child views, stops at the first one missing, and the constructor stores them together
 * with the root. Because every field comes from one bind call, the tab layout and the pager held
 * by a binding always belong to the same view tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;

public final class DialogRoomRankBinding implements ViewBinding {

    @NonNull
    public final ShapeConstraintLayout rootView;
    @NonNull
    public final ShapeConstraintLayout helperLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHeaderBg;
    @NonNull
    public final ImageView ivHelper;
    @NonNull
    public final PageSlidingTabLayout tabView;
    @NonNull
    public final RtlTextView tvTitle;
    @NonNull
    public final ViewPager2 viewPager;

    public DialogRoomRankBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeConstraintLayout helperLayout, @NonNull ImageView ivBack,
            @NonNull ImageView ivHeaderBg, @NonNull ImageView ivHelper,
            @NonNull PageSlidingTabLayout tabView, @NonNull RtlTextView tvTitle,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.helperLayout = helperLayout;
        this.ivBack = ivBack;
        this.ivHeaderBg = ivHeaderBg;
        this.ivHelper = ivHelper;
        this.tabView = tabView;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload; the returned root has no parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens only through the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_room_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomRankBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // If helper_layout is present but iv_back is absent, the break leaves id equal to
        // R.id.iv_back and the message names that view. Views after it are not checked.
        missingId: {
            id = R.id.helper_layout;
            // helperLayout is a child ShapeConstraintLayout found by id. It is a different view
            // from the root, even though both have the same type.
            ShapeConstraintLayout helperLayout = ViewBindings.findChildViewById(rootView, id);
            if (helperLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_header_bg;
            ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderBg == null) {
                break missingId;
            }

            id = R.id.iv_helper;
            ImageView ivHelper = ViewBindings.findChildViewById(rootView, id);
            if (ivHelper == null) {
                break missingId;
            }

            id = R.id.tab_view;
            PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            RtlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs a ShapeConstraintLayout root; none of the lookups above checks the
            // root's own type, so a wrong root fails here with ClassCastException.
            return new DialogRoomRankBinding((ShapeConstraintLayout) rootView, helperLayout, ivBack,
                    ivHeaderBg, ivHelper, tabView, tvTitle, viewPager);
        }
        // Converts the id left by the failing lookup into a resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
