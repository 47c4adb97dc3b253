/*
 * Binds the four annotated views of LiveFamilyCreateNoticeFragment and routes commit-button
 * clicks, through a debouncing listener, to onViewClick. unbind nulls the fields and removes the
 * listener, and a second call throws.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public class LiveFamilyCreateNoticeFragment_ViewBinding implements Unbinder {

    public LiveFamilyCreateNoticeFragment target;

    /**
     * Held so unbind can remove the click listener after the fragment field is cleared.
     */
    public View commitView;

    @UiThread
    public LiveFamilyCreateNoticeFragment_ViewBinding(final LiveFamilyCreateNoticeFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", CommonTopTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_live, "field 'recyclerView'", RecyclerView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
        // Fetched as a plain View first so the same reference serves both the field cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mCommitView' and method 'onViewClick'");
        target.mCommitView = Utils.castView(view, R.id.tv_commit, "field 'mCommitView'", ShapeTextView.class);
        commitView = view;
        // Debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LiveFamilyCreateNoticeFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleView = null;
        target.recyclerView = null;
        target.mCheckBox = null;
        target.mCommitView = null;

        commitView.setOnClickListener(null);
        commitView = null;
    }
}
