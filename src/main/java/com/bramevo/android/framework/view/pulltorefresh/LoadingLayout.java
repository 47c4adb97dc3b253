package com.bramevo.android.framework.view.pulltorefresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bramevo.android.framework.databinding.PullToRefreshHeaderVerticalBinding;

/**
 * The header of a pull-to-refresh view: what it says while pulled, when far enough to refresh on
 * release, and while refreshing.
 */
public class LoadingLayout extends FrameLayout {

    protected final PullToRefreshHeaderVerticalBinding binding;

    public LoadingLayout(Context context) {
        super(context);
        binding = PullToRefreshHeaderVerticalBinding.inflate(LayoutInflater.from(context), this);
        reset();
    }

    /** The height the header needs while refreshing. */
    public int getContentSize() {
        int height = binding.flInner.getHeight();
        if (height == 0) {
            binding.flInner.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = binding.flInner.getMeasuredHeight();
        }
        return height;
    }

    /** Pulled, not yet far enough. */
    public void pullToRefresh() {
        binding.pullToRefreshText.setText(PullToRefreshHelper.getStringPullLable());
    }

    /** Pulled far enough: letting go refreshes. */
    public void releaseToRefresh() {
        binding.pullToRefreshText.setText(PullToRefreshHelper.getStringReleaseLable());
    }

    public void refreshing() {
        binding.pullToRefreshText.setText(PullToRefreshHelper.getStringRefreshingLable());
        binding.pullToRefreshImage.setVisibility(View.GONE);
        binding.pullToRefreshProgress.setVisibility(View.VISIBLE);
    }

    /** How far it is pulled, 1 being the header's full height. */
    public void onPull(float scale) {
        binding.pullToRefreshImage.setRotation(Math.min(scale, 1f) * 180f);
    }

    public void reset() {
        binding.pullToRefreshText.setText(PullToRefreshHelper.getStringPullLable());
        binding.pullToRefreshImage.setVisibility(View.VISIBLE);
        binding.pullToRefreshImage.setRotation(0f);
        binding.pullToRefreshProgress.setVisibility(View.GONE);
        binding.pullToRefreshSubText.setVisibility(View.GONE);
        binding.progressWheel.setVisibility(View.GONE);
    }
}
