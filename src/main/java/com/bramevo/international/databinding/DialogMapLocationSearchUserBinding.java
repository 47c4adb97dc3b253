/*
 * Binds the views of the dialog_map_location_search_user layout to typed fields. Both inflate
 * overloads create the view tree and pass its root to bind. bind finds the tab strip, the title
 * view and the pager by id, and builds the binding only when all three exist. The root card view
 * fills both rootView and onDailyDialogLayout.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;

public final class DialogMapLocationSearchUserBinding implements ViewBinding {
    @NonNull
    public final RadiusCardView rootView;

    @NonNull
    public final RadiusCardView onDailyDialogLayout;

    @NonNull
    public final PageSlidingTabLayout tabView;

    @NonNull
    public final CommonDialogTitleView titleView;

    @NonNull
    public final ViewPager viewPager;

    public DialogMapLocationSearchUserBinding(@NonNull RadiusCardView rootView,
                                              @NonNull RadiusCardView onDailyDialogLayout, @NonNull PageSlidingTabLayout tabView,
                                              @NonNull CommonDialogTitleView titleView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.onDailyDialogLayout = onDailyDialogLayout;
        this.tabView = tabView;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMapLocationSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not resolved against any
        // container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMapLocationSearchUserBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching so the inflater can create layout params
        // for the root. Attaching is done by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_map_location_search_user, parent, false);
        if (attachToParent) {
            // The view joins the parent before bind runs, so if bind throws, the view stays
            // attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMapLocationSearchUserBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // The root must itself be a RadiusCardView; any other type fails here with a
            // ClassCastException before any child is looked up.
            RadiusCardView onDailyDialogLayout = (RadiusCardView) rootView;

            // The order matters only for reporting: when several ids are missing, the first one
            // reached is named, checking tab_view, then title_view, then view_pager.
            id = R.id.tab_view;
            PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.title_view;
            CommonDialogTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new DialogMapLocationSearchUserBinding((RadiusCardView) rootView,
                    onDailyDialogLayout, tabView, titleView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
