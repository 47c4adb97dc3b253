/*
 * Binds TopicDialogFragment's views from an inflated layout into its fields and routes taps on the
 * close image to the fragment's onViewClicked. The constructor does every lookup at once; unbind
 * later nulls those fields and the stored listener view, and it may be called only once.
 */
package com.bramevo.international.ui.feed.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.SearchView;

public class TopicDialogFragment_ViewBinding implements Unbinder {
    public TopicDialogFragment target;
    /**
     * Kept so unbind can detach the click listener after the fragment's own imgClose field has
     * been nulled.
     */
    public View viewImgClose;

    @UiThread
    public TopicDialogFragment_ViewBinding(final TopicDialogFragment target, View source) {
        this.target = target;
        // findRequiredView throws if the layout lacks this id, so a renamed or removed view fails
        // here rather than later; the quoted text only names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
        target.imgClose = (ImageView) Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        this.viewImgClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvWrapper = (PullToRefreshRecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_wrapper, "field 'rvWrapper'", PullToRefreshRecyclerView.class);
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.searchBar = (SearchView) Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchView.class);
        target.keyboardLinearLayout = (KeyboardListenLinearLayout) Utils.findRequiredViewAsType(source, R.id.keyboardLinearLayout, "field 'keyboardLinearLayout'", KeyboardListenLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicDialogFragment target = this.target;
        if (target == null) {
            // The first unbind sets target to null, so a second call fails here before touching
            // any field.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imgClose = null;
        target.rvWrapper = null;
        target.viewTop = null;
        target.searchBar = null;
        target.keyboardLinearLayout = null;
        // Removing the listener also drops the reference it holds to the fragment through the
        // captured target.
        this.viewImgClose.setOnClickListener(null);
        this.viewImgClose = null;
    }
}
