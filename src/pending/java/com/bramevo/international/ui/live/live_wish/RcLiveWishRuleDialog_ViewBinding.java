/*
 * Routes clicks on the back icon, the back text and the root layout of an RcLiveWishRuleDialog to
 * its onViewClick, and detaches them in unbind. No view is stored on the dialog itself, so binding
 * only needs these three ids to exist.
 */
package com.bramevo.international.ui.live.live_wish;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class RcLiveWishRuleDialog_ViewBinding implements Unbinder {
    public RcLiveWishRuleDialog target;

    public View viewImBack;
    public View viewTvBack;
    public View viewFrRoot;

    @UiThread
    public RcLiveWishRuleDialog_ViewBinding(RcLiveWishRuleDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.im_back, "method 'onViewClick'");
        viewImBack = view;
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
        // Taps on the root that no clickable child handles also reach onViewClick, so that handler
        // must tell fr_root apart from the back views.
        view = Utils.findRequiredView(source, R.id.fr_root, "method 'onViewClick'");
        viewFrRoot = view;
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
        // A second unbind throws. The field is cleared directly here because there are no dialog
        // fields to reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops their captured reference to the dialog.
        viewImBack.setOnClickListener(null);
        viewImBack = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewFrRoot.setOnClickListener(null);
        viewFrRoot = null;
    }
}
