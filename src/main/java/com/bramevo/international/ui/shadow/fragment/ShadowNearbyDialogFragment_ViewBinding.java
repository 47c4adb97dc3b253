/*
 * Connects the dialog's layout views to the fragment's fields and sends clicks on the close and
 * confirm buttons to onViewClicked. The constructor finds each view by id and assigns it, and
 * unbind later reverses every assignment and removes the listeners. Each lookup is required, so a
 * layout without one of these ids fails as soon as binding starts.
 */
package com.bramevo.international.ui.shadow.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public class ShadowNearbyDialogFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as released.
     */
    public ShadowNearbyDialogFragment target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    public View viewClose;
    public View viewShadowGoIt;

    @UiThread
    public ShadowNearbyDialogFragment_ViewBinding(final ShadowNearbyDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        viewClose = view;
        // The debouncing listener drops a click that arrives right after another, before it
        // reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shadow_go_it, "field 'shadowGoIt' and method 'onViewClicked'");
        target.shadowGoIt = Utils.castView(view, R.id.shadow_go_it, "field 'shadowGoIt'", ShapeTextView.class);
        viewShadowGoIt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two text views are plain fields with no click handling.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvDistanceLimit = Utils.findRequiredViewAsType(source, R.id.tv_distance_limit, "field 'tvDistanceLimit'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShadowNearbyDialogFragment target = this.target;
        // A second call throws, because the target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.shadowGoIt = null;
        target.tvTip = null;
        target.tvDistanceLimit = null;

        // Removing the listeners stops late clicks from reaching a fragment whose fields are
        // already null.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewShadowGoIt.setOnClickListener(null);
        viewShadowGoIt = null;
    }
}
