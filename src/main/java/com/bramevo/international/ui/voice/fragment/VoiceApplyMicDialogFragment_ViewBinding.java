/*
 * Sends clicks on tv_yes and tv_cancel in VoiceApplyMicDialogFragment's content view to its
 * onViewClicked, and keeps both views so unbind can detach their listeners. The fragment holds no
 * field for either view, and unbind may run only once after the constructor.
 */
package com.bramevo.international.ui.voice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class VoiceApplyMicDialogFragment_ViewBinding implements Unbinder {
    public VoiceApplyMicDialogFragment target;

    public View viewTvYes;
    public View viewTvCancel;

    @UiThread
    public VoiceApplyMicDialogFragment_ViewBinding(final VoiceApplyMicDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the inflated layout, and the
        // description, which names the method, goes into that error message.
        view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onViewClicked'");
        viewTvYes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target doubles as the bound flag: a second unbind throws instead of touching listeners
        // that were already removed.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        viewTvYes.setOnClickListener(null);
        viewTvYes = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
