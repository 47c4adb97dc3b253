/*
 * Connects a PlLiveWishResultHistoryListDialog to its layout. The constructor stores the list,
 * loading and error views on the dialog, and routes clicks on the error view and on the back and
 * close views to the dialog's one onViewClick handler. unbind reverses this and may run only once;
 * a second call throws.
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

public class PlLiveWishResultHistoryListDialog_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which uses null to detect a repeat call.
     */
    public PlLiveWishResultHistoryListDialog target;

    public View viewErrorView;
    public View viewTvBack;
    public View viewImBack;
    public View viewImClose;

    @UiThread
    public PlLiveWishResultHistoryListDialog_ViewBinding(PlLiveWishResultHistoryListDialog target, View source) {
        this.target = target;

        View view;
        // A missing id throws here at bind time, and the quoted text names the field or method in
        // the message. The AsType form also rejects a view that is not a RecyclerView.
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
        target.loading_view = Utils.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
        view = Utils.findRequiredView(source, R.id.error_view, "field 'error_view' and method 'onViewClick'");
        target.error_view = view;
        viewErrorView = view;
        // Every click view forwards to the same onViewClick, which must tell the views apart by v.
        // The debouncing listener drops rapid repeat clicks.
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
        view = Utils.findRequiredView(source, R.id.im_back, "method 'onViewClick'");
        viewImBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_close, "method 'onViewClick'");
        viewImClose = view;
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
        // Kept in a local because the field is nulled before the dialog's own fields are cleared.
        PlLiveWishResultHistoryListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle_view = null;
        target.loading_view = null;
        target.error_view = null;

        // Detaching the listeners drops their captured reference to the dialog, so these views
        // stop holding it.
        viewErrorView.setOnClickListener(null);
        viewErrorView = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewImBack.setOnClickListener(null);
        viewImBack = null;
        viewImClose.setOnClickListener(null);
        viewImClose = null;
    }
}
