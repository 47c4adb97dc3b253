/*
 * Binds the fragment_live_member_manager layout. The inflate overloads produce its root, and bind
 * looks up the tab strip, title bar and view pager under it, in that order, before casting the
 * root to ConstraintLayout. A missing view ends bind with a NullPointerException naming that
 * view's ID instead of returning a partial binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentLiveMemberManagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PageSlidingTabLayout tabView;

    @NonNull
    public final CommonTopTitleBar title;

    @NonNull
    public final RtlViewPager viewPager;

    /**
     * Keeps the references without checking them. Only bind verifies that none is null.
     */
    public FragmentLiveMemberManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull PageSlidingTabLayout tabView, @NonNull CommonTopTitleBar title,
            @NonNull RtlViewPager viewPager) {
        this.rootView = rootView;
        this.tabView = tabView;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root, not the parent. With
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_live_member_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveMemberManagerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error can name the first missing view.
        int id;
        // id is left on the view whose check failed. For example, with tab_view present but title
        // missing, the error names id/title and view_pager is never looked up.
        missingId: {
            id = R.id.tab_view;
            PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.title;
            CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_pager;
            RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException
            // after all three lookups have passed.
            return new FragmentLiveMemberManagerBinding((ConstraintLayout) rootView, tabView, title,
                    viewPager);
        }
        // getResourceName yields a package:type/entry string, and it throws
        // Resources.NotFoundException instead if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
