/*
 * Wires a LiveScrawlDrawPreViewTipsDialog to its inflated layout: the constructor looks up each
 * required view by id and stores it in the dialog's fields. Clicks on the cancel, ok and ll_pay
 * views are routed to the dialog's onViewClick through debounced listeners. unbind reverses this
 * by nulling the dialog's fields and detaching those listeners, and it may run only once per
 * instance.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class LiveScrawlDrawPreViewTipsDialog_ViewBinding implements Unbinder {
    public LiveScrawlDrawPreViewTipsDialog target;
    /**
     * Kept apart from the dialog's fields so that unbind can still reach the clicked views and
     * remove their listeners after those fields are nulled.
     */
    public View tvCancelView;
    public View tvOkView;
    public View viewSpecialOkView;

    @UiThread
    public LiveScrawlDrawPreViewTipsDialog_ViewBinding(final LiveScrawlDrawPreViewTipsDialog liveScrawlDrawPreViewTipsDialog, View view) {
        this.target = liveScrawlDrawPreViewTipsDialog;
        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is absent or the view is not a TextView; a throw partway leaves the fields
        // already set in place.
        liveScrawlDrawPreViewTipsDialog.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tvContent'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClick'");
        liveScrawlDrawPreViewTipsDialog.tvCancel = Utils.castView(findRequiredView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.tvCancelView = findRequiredView;
        // DebouncingOnClickListener ignores a click while an earlier click from any debounced
        // listener is still waiting for its re-enable post on the main thread, so rapid taps reach
        // onViewClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewTipsDialog.onViewClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_ok, "field 'tvOk' and method 'onViewClick'");
        liveScrawlDrawPreViewTipsDialog.tvOk = Utils.castView(findRequiredView2, R.id.tv_ok, "field 'tvOk'", TextView.class);
        this.tvOkView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewTipsDialog.onViewClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ll_pay, "field 'viewSpecialOk' and method 'onViewClick'");
        liveScrawlDrawPreViewTipsDialog.viewSpecialOk = findRequiredView3;
        this.viewSpecialOkView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewTipsDialog.onViewClick(view2);
            }
        });
        // fr_root gets a field but no listener, so unbind has no stored view to clear for it.
        liveScrawlDrawPreViewTipsDialog.rootView = Utils.findRequiredView(view, R.id.fr_root, "field 'rootView'");
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LiveScrawlDrawPreViewTipsDialog liveScrawlDrawPreViewTipsDialog = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (liveScrawlDrawPreViewTipsDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        liveScrawlDrawPreViewTipsDialog.tvContent = null;
        liveScrawlDrawPreViewTipsDialog.tvCancel = null;
        liveScrawlDrawPreViewTipsDialog.tvOk = null;
        liveScrawlDrawPreViewTipsDialog.viewSpecialOk = null;
        liveScrawlDrawPreViewTipsDialog.rootView = null;
        // Each anonymous listener holds the dialog, so removing it stops the views from keeping
        // the dialog reachable.
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
        this.tvOkView.setOnClickListener(null);
        this.tvOkView = null;
        this.viewSpecialOkView.setOnClickListener(null);
        this.viewSpecialOkView = null;
    }
}
