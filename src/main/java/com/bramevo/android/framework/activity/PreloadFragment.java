package com.bramevo.android.framework.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.R;

/**
 * A page that shows a spinner at once and builds its content just after: loadRootView gets the
 * container (rootLayout), adds the content to it and hides the spinner (R.id.progressBar).
 */
public abstract class PreloadFragment extends BaseFragment {

    public View rootLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootLayout == null) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            ProgressBar progressBar = new ProgressBar(inflater.getContext());
            progressBar.setId(R.id.progressBar);
            layout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            rootLayout = layout;
            postSafeRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadRootView(rootLayout);
                }
            });
        } else if (rootLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootLayout.getParent()).removeView(rootLayout);
        }
        return rootLayout;
    }

    /** Builds the page's content into rootLayout. */
    public abstract void loadRootView(View rootLayout);
}
