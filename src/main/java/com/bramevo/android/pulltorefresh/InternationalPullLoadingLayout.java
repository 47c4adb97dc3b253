/*
 * Fills in the LoadingLayout hooks using the binding it inherits. The pull and release states
 * change nothing, onPull turns the wheel with the pull, refreshing spins it, and reset hides the
 * foreground and progress views and stops the wheel.
 */
package com.bramevo.android.pulltorefresh;

import android.content.Context;
import android.view.View;

import com.bramevo.android.framework.view.pulltorefresh.LoadingLayout;

/**
 * The app's pull-to-refresh header: no texts, a wheel that follows the pull and spins while
 * refreshing.
 */
public class InternationalPullLoadingLayout extends LoadingLayout {

    public InternationalPullLoadingLayout(Context context) {
        super(context);
    }

    @Override
    public void pullToRefresh() {
    }

    @Override
    public void releaseToRefresh() {
    }

    @Override
    public void onPull(float scale) {
        // The scale maps to one full turn: a scale of 0.25 gives 90 degrees, and 1 gives 360.
        binding.progressWheel.setRotation(scale * 360f);
    }

    @Override
    public void refreshing() {
        binding.progressWheel.spin();
    }

    @Override
    public void reset() {
        // While the binding is not yet set, reset does nothing.
        if (binding == null) {
            return;
        }
        binding.llRefreshForeground.setVisibility(View.GONE);
        binding.pullToRefreshProgress.setVisibility(View.GONE);
        binding.progressWheel.setVisibility(View.VISIBLE);
        binding.progressWheel.stopSpinning();
    }
}
