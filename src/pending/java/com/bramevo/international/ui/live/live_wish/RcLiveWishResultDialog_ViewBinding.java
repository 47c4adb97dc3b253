/*
 * Binds RcLiveWishResultDialog's list, loading and error views, and sends clicks on the error
 * view, the back text and the rule icon to its onViewClick. unbind reverses this once; a second
 * call throws.
 */
package com.bramevo.international.ui.live.live_wish;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class RcLiveWishResultDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeat call.
     */
    public RcLiveWishResultDialog target;

    public View viewErrorView;
    public View viewTvBack;
    public View viewImRule;

    @UiThread
    public RcLiveWishResultDialog_ViewBinding(RcLiveWishResultDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view class throws here at bind time, and the quoted text names the
        // field or method involved.
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
        target.loading_view = Utils.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
        view = Utils.findRequiredView(source, R.id.error_view, "field 'error_view' and method 'onViewClick'");
        target.error_view = view;
        viewErrorView = view;
        // All three listeners call one onViewClick, which has to tell the views apart by v. Rapid
        // repeat clicks are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_rule, "method 'onViewClick'");
        viewImRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first, because the field is nulled before the dialog's view fields are
        // cleared.
        RcLiveWishResultDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle_view = null;
        target.loading_view = null;
        target.error_view = null;

        // Detaching the listeners releases their captured reference to the dialog.
        viewErrorView.setOnClickListener(null);
        viewErrorView = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewImRule.setOnClickListener(null);
        viewImRule = null;
    }
}
