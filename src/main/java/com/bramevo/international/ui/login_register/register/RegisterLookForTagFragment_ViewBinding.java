/*
 * Wires a RegisterLookForTagFragment to its views. The constructor looks up the required list
 * wrapper and next button in the source view, stores them on the fragment, and sends debounced
 * taps on the button to the fragment's onViewClicked. unbind then clears those fields and the
 * listener. It works only once: a second unbind call throws.
 */
package com.bramevo.international.ui.login_register.register;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;

public class RegisterLookForTagFragment_ViewBinding implements Unbinder {
    public RegisterLookForTagFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view that received it.
     */
    public View tvToNextView;

    @UiThread
    public RegisterLookForTagFragment_ViewBinding(final RegisterLookForTagFragment target, View source) {
        this.target = target;

        target.mRecyclerViewWrapper = Utils.findRequiredViewAsType(source, R.id.rv_wrapper, "field 'mRecyclerViewWrapper'", PullToRefreshRecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_to_next, "field 'tv_to_next' and method 'onViewClicked'");
        target.tv_to_next = Utils.castView(view, R.id.tv_to_next, "field 'tv_to_next'", TextView.class);
        this.tvToNextView = view;
        // The debouncing listener ignores a second tap that arrives while the first is still being
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RegisterLookForTagFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind call fail with the exception above instead
        // of clearing fields again.
        this.target = null;

        target.mRecyclerViewWrapper = null;
        target.tv_to_next = null;

        // Detaching the listener drops the anonymous listener's hold on the fragment through its
        // captured target.
        this.tvToNextView.setOnClickListener(null);
        this.tvToNextView = null;
    }
}
