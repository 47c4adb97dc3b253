/*
 * Connects LiveRoomHelperV2DialogFragment to its layout. The constructor finds each required view
 * by id in source, fills five fragment fields, and sends clicks on btn_box, btn_pk and close to
 * the fragment's onViewClick. unbind clears the fields and listeners once and throws if it is
 * called again.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public class LiveRoomHelperV2DialogFragment_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind; that null is what the repeat-call check tests.
     */
    public LiveRoomHelperV2DialogFragment target;

    /**
     * close has no fragment field and is stored here only so its listener can be removed.
     */
    public View closeView;
    public View btnBoxView;
    public View btnPkView;

    @UiThread
    public LiveRoomHelperV2DialogFragment_ViewBinding(final LiveRoomHelperV2DialogFragment target, View source) {
        this.target = target;

        target.mBoxTipsView = Utils.findRequiredViewAsType(source, R.id.tv_box_tips, "field 'mBoxTipsView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_box, "field 'mBoxButton' and method 'onViewClick'");
        // castView checks the btn_box view against ShapeLinearLayout, so the layout must use that
        // type there; the same view also receives the click listener.
        target.mBoxButton = Utils.castView(view, R.id.btn_box, "field 'mBoxButton'", ShapeLinearLayout.class);
        btnBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mBoxLoadingView = Utils.findRequiredViewAsType(source, R.id.rb_box_loading, "field 'mBoxLoadingView'", ProgressBar.class);
        target.mBoxBtnContentView = Utils.findRequiredViewAsType(source, R.id.btn_box_content, "field 'mBoxBtnContentView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_pk, "field 'mPKButton' and method 'onViewClick'");
        // btn_pk is cast to TextView for the field and is also routed to onViewClick.
        target.mPKButton = Utils.castView(view, R.id.btn_pk, "field 'mPKButton'", TextView.class);
        btnPkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
        closeView = view;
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
        LiveRoomHelperV2DialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBoxTipsView = null;
        target.mBoxButton = null;
        target.mBoxLoadingView = null;
        target.mBoxBtnContentView = null;
        target.mPKButton = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the fragment.
        btnBoxView.setOnClickListener(null);
        btnBoxView = null;
        btnPkView.setOnClickListener(null);
        btnPkView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
