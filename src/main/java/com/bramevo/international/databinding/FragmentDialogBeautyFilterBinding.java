/*
 * Binds the beauty filter dialog layout. Its LinearLayout root holds a RangeSeekBar inside its own
 * container, an RtlViewPager, a PageSlidingTabLayout and an ImageView. Either inflate path creates
 * the views and calls bind. bind resolves the five children by id in order and returns a binding
 * whose fields all point into that one hierarchy. It throws NullPointerException naming the first
 * id it cannot find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.flashvideo.bizview.RangeSeekBar;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;

public final class FragmentDialogBeautyFilterBinding implements ViewBinding {

    /**
     * Root of the layout, filled by bind from the view passed in; getRoot returns it.
     */
    public final LinearLayout rootLayout;

    @NonNull
    public final RangeSeekBar filterSeekbar;

    @NonNull
    public final ShapeConstraintLayout filterSeekbarRoot;

    @NonNull
    public final RtlViewPager flashChatBeautyViewpager;

    @NonNull
    public final ImageView imgResetView;

    @NonNull
    public final PageSlidingTabLayout tabView;

    /**
     * Takes the views as given; only bind checks that each one is present.
     */
    public FragmentDialogBeautyFilterBinding(@NonNull LinearLayout rootLayout,
            @NonNull RangeSeekBar filterSeekbar,
            @NonNull ShapeConstraintLayout filterSeekbarRoot,
            @NonNull RtlViewPager flashChatBeautyViewpager, @NonNull ImageView imgResetView,
            @NonNull PageSlidingTabLayout tabView) {
        this.rootLayout = rootLayout;
        this.filterSeekbar = filterSeekbar;
        this.filterSeekbarRoot = filterSeekbarRoot;
        this.flashChatBeautyViewpager = flashChatBeautyViewpager;
        this.imgResetView = imgResetView;
        this.tabView = tabView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDialogBeautyFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is always called without attaching, so it returns the inflated root. addView then
     * attaches it when requested, which needs a non-null parent.
     */
    @NonNull
    public static FragmentDialogBeautyFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_beauty_filter, parent, false);
        // The root is attached before bind checks its children, so a failing bind leaves it in
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogBeautyFilterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // break exits with id still holding the lookup that failed; the return below is skipped
        // and the exception is built from that id.
        missingId: {
            // filter_seekbar is looked up before its container, so if both are absent the message
            // names filter_seekbar.
            id = R.id.filter_seekbar;
            RangeSeekBar filterSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (filterSeekbar == null) {
                break missingId;
            }

            id = R.id.filter_seekbar_root;
            ShapeConstraintLayout filterSeekbarRoot = ViewBindings.findChildViewById(rootView, id);
            if (filterSeekbarRoot == null) {
                break missingId;
            }

            id = R.id.flash_chat_beauty_viewpager;
            RtlViewPager flashChatBeautyViewpager = ViewBindings.findChildViewById(rootView, id);
            if (flashChatBeautyViewpager == null) {
                break missingId;
            }

            id = R.id.img_reset_view;
            ImageView imgResetView = ViewBindings.findChildViewById(rootView, id);
            if (imgResetView == null) {
                break missingId;
            }

            id = R.id.tab_view;
            PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }

            // All five lookups succeeded here; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new FragmentDialogBeautyFilterBinding((LinearLayout) rootView, filterSeekbar,
                    filterSeekbarRoot, flashChatBeautyViewpager, imgResetView, tabView);
        }
        // getResourceName yields package:type/entry, so the message shows a readable name instead
        // of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
