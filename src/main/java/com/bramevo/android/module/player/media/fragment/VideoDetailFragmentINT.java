/*
 * newInstance stores the config in the arguments, and onCreate reads it back through initData.
 * onCreateView then builds the page in code, links the seek bar and the video both ways, and loads
 * the video. Whether to play is decided in one place, playIfSeen, which onResume and
 * setUserVisibleHint both call; the pager uses setUserVisibleHint to mark the page in front.
 * Leaving the foreground or the front pauses the video, and onDestroyView releases the player.
 * videoView stays null until onCreateView, so the callbacks that can come earlier check for it.
 */
package com.bramevo.android.module.player.media.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.player.media.Constant;
import com.bramevo.android.module.player.media.R;
import com.bramevo.android.module.player.media.model.VideoPlayConfig;
import com.bramevo.android.module.player.media.observer.EventCallbackObserver;
import com.bramevo.android.module.player.media.view.PLTextureVideoViewINT;

/**
 * A page of a media viewer that plays one video (the {@link VideoPlayConfig} in its arguments) over
 * the whole page, with a bar at the bottom: the seek bar and, below it, a place for the page's own
 * content (seekBarContentLayout). It plays while it is the page the user sees and pauses when it is
 * not; a tap on the video is told to the viewer's {@link EventCallbackObserver}.
 */
public class VideoDetailFragmentINT extends BaseFragment {

    /**
     * Null when the arguments lack the config key; then onCreateView loads nothing and playIfSeen
     * never plays.
     */
    public VideoPlayConfig videoPlayConfig;
    /** The page's root. */
    public FrameLayout r;
    /**
     * Null until onCreateView runs, and the pager can call setUserVisibleHint before that.
     */
    public PLTextureVideoViewINT videoView;
    public SeekBar seekBar;
    /**
     * This class leaves it empty; it is public so that content can be added under the seek bar.
     */
    public LinearLayout seekBarContentLayout;

    /** A page that plays the video of config. */
    public static VideoDetailFragmentINT newInstance(VideoPlayConfig config) {
        VideoDetailFragmentINT fragment = new VideoDetailFragmentINT();
        Bundle bundle = new Bundle();
        // Kept in the arguments as Serializable, so the system can recreate the page from them
        // with the same config.
        bundle.putSerializable(Constant.INTENT_DATA_KEY.VIDEO_CONFIG_DATA_KEY, config);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Reads the page's arguments; runs when the page is created. */
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            videoPlayConfig = (VideoPlayConfig) arguments.getSerializable(Constant.INTENT_DATA_KEY.VIDEO_CONFIG_DATA_KEY);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads videoPlayConfig to show the seek row and load
        // the video.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        r = new FrameLayout(inflater.getContext());
        r.setBackgroundColor(Color.BLACK);

        videoView = new PLTextureVideoViewINT(inflater.getContext());
        r.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // A tap goes to every listener of the shared observer, not to this page, so the viewer
        // decides what a tap does.
        videoView.setOnClickListener(v -> EventCallbackObserver.getInstance().onSingleClick(v));

        FrameLayout controls = new FrameLayout(inflater.getContext());
        ShapeLinearLayout bar = new ShapeLinearLayout(inflater.getContext());
        bar.setOrientation(LinearLayout.VERTICAL);
        LinearLayout seekLay = new LinearLayout(inflater.getContext());
        // The id lets the seek row be found inside the page with findViewById.
        seekLay.setId(R.id.seek_lay);
        seekBar = new SeekBar(inflater.getContext());
        seekLay.addView(seekBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        bar.addView(seekLay, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        seekBarContentLayout = new LinearLayout(inflater.getContext());
        seekBarContentLayout.setOrientation(LinearLayout.VERTICAL);
        bar.addView(seekBarContentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        controls.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Added after the video view, so the controls are drawn on top of it; the bar sits at
        // their bottom edge.
        r.addView(controls, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek; setProgress below reports fromUser false, so playback
                // updates never feed back into a seek.
                if (fromUser) {
                    videoView.seekToPlay(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Max is set before progress so the progress is not clamped to a stale max: with an old
        // max of 100, a position of 5000 set first would show as 100.
        videoView.setOnVideoPlayingProgress((position, duration) -> {
            seekBar.setMax((int) duration);
            seekBar.setProgress((int) position);
        });
        if (videoPlayConfig != null) {
            // Hides only the seek row; seekBarContentLayout below it stays visible.
            seekLay.setVisibility(videoPlayConfig.isShowSeekBar ? View.VISIBLE : View.GONE);
            // Playback itself is left to playIfSeen, which calls loadVideoWithPlay once the page
            // is resumed and in front.
            videoView.loadVideo(videoPlayConfig);
        }
        return r;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the foreground plays again if this is still the page in front.
        playIfSeen();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whenever the page leaves the foreground, even if it is the page in front.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that comes before the views exist is dropped; onResume checks the hint again
        // later.
        if (videoView == null) {
            return;
        }
        if (isVisibleToUser) {
            playIfSeen();
        } else {
            videoView.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // The player is released while the page's views are still attached.
        if (videoView != null) {
            videoView.onDestroy();
        }
        super.onDestroyView();
    }

    /** Plays when the page is resumed, seen and not set to start paused. */
    private void playIfSeen() {
        // Every condition must hold; the isPlaying check keeps onResume followed by
        // setUserVisibleHint(true) from starting the same video twice.
        if (videoView != null && isResumed() && getUserVisibleHint() && videoPlayConfig != null
                && !videoPlayConfig.isPaused && !videoView.isPlaying()) {
            videoView.loadVideoWithPlay();
        }
    }
}
