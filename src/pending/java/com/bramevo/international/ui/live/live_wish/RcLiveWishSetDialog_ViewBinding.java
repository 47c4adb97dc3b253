/*
 * Binds RcLiveWishSetDialog's text and image fields plus its loading and error views, and routes
 * clicks on six views to its single onViewClick. The constructor must find every id or it throws.
 * unbind then nulls each dialog field and detaches every listener, and it may run only once.
 */
package com.bramevo.international.ui.live.live_wish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class RcLiveWishSetDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the binding was already released.
     */
    public RcLiveWishSetDialog target;

    /**
     * Kept so unbind can remove the listeners. Of these six, only error_view is also a field of
     * the dialog.
     */
    public View viewErrorView;
    public View viewTvBack;
    public View viewImRule;
    public View viewLlSetGift;
    public View viewLlRefresh;
    public View viewTvEnter;

    @UiThread
    public RcLiveWishSetDialog_ViewBinding(RcLiveWishSetDialog target, View source) {
        this.target = target;

        View view;
        // The AsType lookups also check the class, so an id bound to a view of another class fails
        // here, just as a missing id does.
        target.tv_all_beans = Utils.findRequiredViewAsType(source, R.id.tv_all_beans, "field 'tv_all_beans'", TextView.class);
        target.tv_wish_count = Utils.findRequiredViewAsType(source, R.id.tv_wish_count, "field 'tv_wish_count'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_beans = Utils.findRequiredViewAsType(source, R.id.tv_beans, "field 'tv_beans'", TextView.class);
        target.im_gift = Utils.findRequiredViewAsType(source, R.id.im_gift, "field 'im_gift'", ImageView.class);
        target.loading_view = Utils.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
        // error_view is both a field and a click target, so its description names both uses.
        view = Utils.findRequiredView(source, R.id.error_view, "field 'error_view' and method 'onViewClick'");
        target.error_view = view;
        viewErrorView = view;
        // All six listeners call the same onViewClick, which must branch on v. The debouncing base
        // class drops rapid repeat clicks, such as a quick double tap on tv_enter.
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
        view = Utils.findRequiredView(source, R.id.ll_set_gift, "method 'onViewClick'");
        viewLlSetGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_refresh, "method 'onViewClick'");
        viewLlRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enter, "method 'onViewClick'");
        viewTvEnter = view;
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
        // A local copy lets the field be nulled first, so a second unbind fails fast while the
        // dialog's fields are still reset below.
        RcLiveWishSetDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_all_beans = null;
        target.tv_wish_count = null;
        target.tv_name = null;
        target.tv_beans = null;
        target.im_gift = null;
        target.loading_view = null;
        target.error_view = null;

        // Detaching the listeners removes their captured reference to the dialog, so these views
        // stop holding it.
        viewErrorView.setOnClickListener(null);
        viewErrorView = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewImRule.setOnClickListener(null);
        viewImRule = null;
        viewLlSetGift.setOnClickListener(null);
        viewLlSetGift = null;
        viewLlRefresh.setOnClickListener(null);
        viewLlRefresh = null;
        viewTvEnter.setOnClickListener(null);
        viewTvEnter = null;
    }
}
