/*
 * Connects the language dialog's close button, Done button and chip container to its fields, and
 * undoes this on unbind. The constructor finds each required view by id, casts it into the
 * fragment's field, and sets click listeners that forward to the fragment's onClick. unbind nulls
 * those fields and listeners and may run only once.
 */
package com.bramevo.international.ui.meet.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;

public class AudioLanguageDialogFragment_ViewBinding implements Unbinder {
    public AudioLanguageDialogFragment target;

    /**
     * Kept so unbind can remove the click listeners it set.
     */
    public View closeView;
    public View doneView;

    @UiThread
    public AudioLanguageDialogFragment_ViewBinding(final AudioLanguageDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent from the tree.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession before they
        // reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
        target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rootLanguage = Utils.findRequiredViewAsType(source, R.id.root_language, "field 'rootLanguage'", FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioLanguageDialogFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvDone = null;
        target.rootLanguage = null;

        closeView.setOnClickListener(null);
        closeView = null;
        doneView.setOnClickListener(null);
        doneView = null;
    }
}
