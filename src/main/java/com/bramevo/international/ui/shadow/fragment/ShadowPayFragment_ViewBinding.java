/*
 * Connects the purchase screen's layout views to the fragment's fields and sends clicks on the
 * pay, alternate pay and close controls to one handler, onViewClick. The constructor looks up each
 * view by id, assigns the field where the fragment has one, and keeps the three clickable views.
 * unbind later uses these kept views to remove their listeners and then clears every field. All
 * lookups are required, so a layout missing any of the ids fails when binding starts.
 */
package com.bramevo.international.ui.shadow.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class ShadowPayFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call detects this and throws.
     */
    public ShadowPayFragment target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    public View viewPay;
    public View viewShareitPay;
    public View viewClose;

    @UiThread
    public ShadowPayFragment_ViewBinding(final ShadowPayFragment target, View source) {
        this.target = target;

        View view;
        // The price list is bound first so it is ready when onInitView sets its layout manager and
        // adapter.
        target.mPriceView = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'mPriceView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mPayView' and method 'onViewClick'");
        target.mPayView = Utils.castView(view, R.id.tv_pay, "field 'mPayView'", TextView.class);
        viewPay = view;
        // Each clickable view gets its own debouncing listener, and all of them call the same
        // onViewClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The agreement text view needs only a field; its links come from spans, not from a
        // listener here.
        target.mCheckboxTextView = Utils.findRequiredViewAsType(source, R.id.tv_checkbox, "field 'mCheckboxTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shareit_pay, "field 'mSHAREitPayView' and method 'onViewClick'");
        target.mSHAREitPayView = Utils.castView(view, R.id.tv_shareit_pay, "field 'mSHAREitPayView'", TextView.class);
        viewShareitPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mShadowMarkView = Utils.findRequiredViewAsType(source, R.id.img_shadow_mark, "field 'mShadowMarkView'", ImageView.class);
        // The two mark images are only toggled in onStop, so they need no click binding.
        target.mShadowMarkRightView = Utils.findRequiredViewAsType(source, R.id.img_shadow_mark_right, "field 'mShadowMarkRightView'", ImageView.class);
        // The close control has no field on the fragment; this kept reference is its only binding.
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ShadowPayFragment target = this.target;
        // A second unbind call fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared before the listeners are removed; a click that arrives before
        // onDestroyView ends would find nulls.
        target.mPriceView = null;
        target.mPayView = null;
        target.mCheckboxTextView = null;
        target.mSHAREitPayView = null;
        target.mShadowMarkView = null;
        target.mShadowMarkRightView = null;

        // Each listener is removed and its reference then cleared, so nothing from the old view
        // stays reachable.
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewShareitPay.setOnClickListener(null);
        viewShareitPay = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
