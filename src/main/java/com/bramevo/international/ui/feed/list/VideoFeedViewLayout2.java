package com.bramevo.international.ui.feed.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.player.media.model.VideoPlayConfig;
import com.bramevo.android.module.player.media.view.PLTextureVideoViewINT;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.model.BluedFeedVideo;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.photo_style.fragment.ShowFeedVideoFragment;

/**
 * A feed row with the feed's video under the text, played in place (on Wi-Fi); a tap opens the
 * video page.
 */
public class VideoFeedViewLayout2 extends CommonFeedViewLayout2 {

    public PLTextureVideoViewINT videoView;

    public VideoFeedViewLayout2(Context context) {
        super(context);
        initVideoView();
    }

    public VideoFeedViewLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public VideoFeedViewLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    public final void initVideoView() {
        videoView = new PLTextureVideoViewINT(getContext());
        VideoPlayConfig config = new VideoPlayConfig();
        config.isOnlyWifiPlay = true;
        config.isVisibleProgress = true;
        videoView.setConfigInfo(config);
        videoView.setVoiceVisible(true);
        videoView.setScreenIconVisible(true);
        videoView.setId(R.id.videoview);
        videoView.initMediaController(true);
        videoView.setManageAudioFocus(true);
        getContent_Attention().addView(videoView);
    }

    /**
     * Sizes the player at the video's shape within a square as wide as a quoted post's video (the screen
     * less 112dp), so that a tall video keeps the row within the page, and loads the first video; a
     * sensitive one shows only its blurred cover unless the viewer lets sensitive content show.
     */
    public void setVideo(final BluedIngSelfFeed feed) {
        if (feed == null || feed.feed_videos == null || feed.feed_videos.isEmpty() || feed.feed_videos.get(0) == null) {
            videoView.setVisibility(View.GONE);
            return;
        }
        videoView.setVisibility(View.VISIBLE);
        BluedFeedVideo video = feed.feed_videos.get(0);
        float ratio = video.getWidth() > 0 && video.getHeight() > 0 ? video.getWidth() / video.getHeight() : 1f;
        int side = AppInfo.screenWidthForPortrait - UiUtils.dip2px(getContext(), QuoteFeedView2.DEFAULT_SINGLE_WIDTH_PADDING);
        int width = ratio >= 1f ? side : (int) (side * ratio);
        int height = ratio >= 1f ? (int) (side / ratio) : side;
        videoView.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        VideoPlayConfig config = new VideoPlayConfig();
        config.videoUrl = video.getUrl();
        config.viewWidth = width;
        config.viewHeight = height;
        config.setVideoWidth((int) video.getWidth());
        config.setVideoHeight((int) video.getHeight());
        config.onClickListener = v -> {
            if (ClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            ShowFeedVideoFragment.show(getContext(), feed);
        };
        VideoPlayConfig.setVideoType(1);
        if (video.is_sensitive() == 1 && !MinePreferencesUtils.getSensitiveContent()) {
            config.coverImageUrl = video.getCover() + "!o.png?imageMogr2/blur/80x80";
            config.videoUrl = null;
        } else {
            config.coverImageUrl = video.getCover();
        }
        videoView.loadVideo(config);
    }
}
