package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.international.databinding.LiveOnlyFansLayoutBinding;
import com.bramevo.international.ui.live.model.LiveLevel;

/**
 * The cover over an only-fans live for a viewer who is not yet a fan (live_only_fans_layout): the
 * room's level and its progress, and a close button that leaves the room. isShowing follows the
 * cover's visibility, so level updates are only drawn while it shows.
 */
public class LiveOnlyFansCoverView extends FrameLayout {
    public final LiveOnlyFansLayoutBinding binding;
    public BaseFragment fragment;
    public boolean isShowing;

    public LiveOnlyFansCoverView(Context context) {
        this(context, null);
    }

    public LiveOnlyFansCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LiveOnlyFansLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.closeBtnOf.setOnClickListener(v -> {
            if (fragment != null && fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        });
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        isShowing = visibility == VISIBLE;
    }

    /** Shows the room level: the bar's level and progress, the level name and its badge. */
    public void onLevelProgressUpdate(LiveLevel level) {
        if (level == null) {
            return;
        }
        binding.liveLevelProgressbar.setLevel(level.level, level.progress, true);
        if (!TextUtils.isEmpty(level.level_name)) {
            binding.ofName.setText(level.level_name);
        }
        if (!TextUtils.isEmpty(level.badge_icon) && fragment != null) {
            ImageLoader.url(fragment.getFragmentActive(), level.badge_icon).into(binding.liveLevelIcon);
        }
    }

    public void onRelease() {
        fragment = null;
        binding.closeBtnOf.setOnClickListener(null);
    }
}
