/*
 * Connects LiveRechargeDialogFragment to its layout. The constructor looks up each required view
 * by id in source, writes five of them into the fragment's fields, and routes clicks on
 * ll_other_pay, tv_back, im_back and im_pack to onViewClick. unbind undoes both steps and can run
 * only once.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class LiveRechargeDialogFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    public LiveRechargeDialogFragment target;

    /**
     * Kept so unbind can remove their click listeners; tv_back, im_back and im_pack have no field
     * on the fragment.
     */
    public View imBackView;
    public View llOtherPayView;
    public View imPackView;
    public View tvBackView;

    @UiThread
    public LiveRechargeDialogFragment_ViewBinding(final LiveRechargeDialogFragment target, View source) {
        this.target = target;

        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
        target.tv_beans = Utils.findRequiredViewAsType(source, R.id.tv_beans, "field 'tv_beans'", TextView.class);
        View view;
        // ll_other_pay is both a field and a click target, so this one lookup serves both.
        view = Utils.findRequiredView(source, R.id.ll_other_pay, "field 'll_other_pay' and method 'onViewClick'");
        target.ll_other_pay = view;
        llOtherPayView = view;
        // DebouncingOnClickListener drops repeated clicks before they reach onViewClick, which
        // also filters them with ClickUtils.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_back, "method 'onViewClick'");
        imBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_pack, "method 'onViewClick'");
        imPackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRechargeDialogFragment target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle_view = null;
        target.tv_beans = null;
        target.ll_other_pay = null;
        target.view_no_data = null;
        target.loading = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        llOtherPayView.setOnClickListener(null);
        llOtherPayView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        imBackView.setOnClickListener(null);
        imBackView = null;
        imPackView.setOnClickListener(null);
        imPackView = null;
    }
}
