package com.bramevo.international.ui.feed.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.international.databinding.PopFeedTopMenuBinding;
import com.bramevo.international.ui.feed.utils.FeedPreferencesUtils;

/**
 * The feed's settings menu (the discovery page's feed_menu_view, opened by its settings button):
 * switches for playing videos by themselves, also off Wi-Fi, and for the like animation. A tap
 * beside the menu closes it.
 */
public class FeedSettingMenuView extends FrameLayout {
    private PopFeedTopMenuBinding binding;

    public FeedSettingMenuView(Context context) {
        super(context);
    }

    public FeedSettingMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView(BaseFragment fragment) {
        removeAllViews();
        binding = PopFeedTopMenuBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setVisibility(View.GONE);
        binding.animBg.setOnClickListener(v -> setVisibility(View.GONE));
        binding.togglePlayAuto.setOnCheckedChangeListener((button, checked) -> FeedPreferencesUtils.setFeedAutoPlay(checked));
        binding.togglePlayAutoNowifi.setOnCheckedChangeListener((button, checked) -> FeedPreferencesUtils.setFeedAutoPlayNoWifi(checked));
        binding.togglePlayAutoLike.setOnCheckedChangeListener((button, checked) -> FeedPreferencesUtils.setFeedAutoPlayLike(checked));
    }

    public void showMenu() {
        if (binding == null) {
            return;
        }
        binding.togglePlayAuto.setChecked(FeedPreferencesUtils.getFeedAutoPlay());
        binding.togglePlayAutoNowifi.setChecked(FeedPreferencesUtils.getFeedAutoPlayNoWifi());
        binding.togglePlayAutoLike.setChecked(FeedPreferencesUtils.INSTANCE.getGetFEED_AUTO_PLAY_LIKE());
        setVisibility(View.VISIBLE);
    }

    public void onReleaseView() {
        setVisibility(View.GONE);
        removeAllViews();
        binding = null;
    }
}
