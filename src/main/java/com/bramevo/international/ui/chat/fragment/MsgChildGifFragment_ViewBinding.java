/*
 * Binds the GIF grid, search icon and progress bar into MsgChildGifFragment fields, and routes
 * clicks on the search view to onViewClick through a DebouncingOnClickListener. The search view is
 * kept in a field so that unbind can detach its listener after clearing the fragment fields.
 */
package com.bramevo.international.ui.chat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public class MsgChildGifFragment_ViewBinding implements Unbinder {
    private MsgChildGifFragment target;

    /**
     * Held only so unbind can remove the click listener; it is not one of the fragment's fields.
     */
    private View gifSearchView;

    @UiThread
    public MsgChildGifFragment_ViewBinding(final MsgChildGifFragment target, View source) {
        this.target = target;

        View view;
        target.mGifRecyclerView = Utils.findRequiredViewAsType(source, R.id.gif_recycler_view, "field 'mGifRecyclerView'", BluedRecyclerView.class);
        target.mGifSearchIdleView = Utils.findRequiredViewAsType(source, R.id.img_gif_search, "field 'mGifSearchIdleView'", ImageView.class);
        target.mGifSearchGoingView = Utils.findRequiredViewAsType(source, R.id.progress_gif_view, "field 'mGifSearchGoingView'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.gif_search_view, "method 'onViewClick'");
        gifSearchView = view;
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
        MsgChildGifFragment target = this.target;
        // A second unbind throws, since the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGifRecyclerView = null;
        target.mGifSearchIdleView = null;
        target.mGifSearchGoingView = null;

        // Detaching the listener drops its reference to target, which the anonymous listener
        // captured.
        gifSearchView.setOnClickListener(null);
        gifSearchView = null;
    }
}
