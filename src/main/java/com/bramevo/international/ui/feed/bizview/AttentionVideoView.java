/*
 * Builds an inline video player into the base layout's content container when the view is
 * constructed, and sizes it from a video's stored width and height. getVideoScreenSize reduces
 * those dimensions to a ratio pair by dividing both by ResourceUtils.getMaxGY.
 * setVideoLayoutParams then turns that pair into a screen-wide player height. AttentionHelper
 * calls these two methods in that order before loading a video into the player.
 */
package com.bramevo.international.ui.feed.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.player.media.model.VideoPlayConfig;
import com.bramevo.android.module.player.media.view.PLTextureVideoViewINT;
import com.bramevo.international.R;
import com.bramevo.international.utils.ResourceUtils;

public class AttentionVideoView extends AbsAttentionLayout {

    public PLTextureVideoViewINT videoView;

    public AttentionVideoView(Context context) {
        super(context);
        initViews3();
    }

    public AttentionVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews3();
    }

    public AttentionVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews3();
    }

    public int[] getVideoScreenSize(String[] imageWidthArray, String[] imageHeightArray) {
        // Missing size arrays fall back to a 480x480 square.
        if (imageWidthArray.length == 0 || imageHeightArray.length == 0) {
            imageWidthArray = new String[]{"480"};
            imageHeightArray = new String[]{"480"};
        }
        // 480 is the fallback passed to the parser for the first entry.
        int videoWidth = StringUtils.StringToInteger(imageWidthArray[0], 480);
        int videoHeight = StringUtils.StringToInteger(imageHeightArray[0], 480);

        // If either side is zero, both are reset to 480, so the divisions below never use a zero
        // dimension.
        if (videoWidth == 0 || videoHeight == 0) {
            videoWidth = 480;
            videoHeight = 480;
        }

        int maxGY = ResourceUtils.getMaxGY(videoWidth, videoHeight);

        String widthInfo = "mData.feed_videos_width[0] = " + imageWidthArray[0];
        String heightInfo = "mData.feed_videos_height[0] = " + imageHeightArray[0];
        String videoWidthInfo = "videoWidth = " + videoWidth;
        String videoHeightInfo = "videoHeight = " + videoHeight;
        String maxGYInfo = "maxGY = " + maxGY;


        // Returns {width / maxGY, height / maxGY, width, height}, where the first two form the
        // ratio pair that setVideoLayoutParams reads.
        return new int[]{(videoWidth / maxGY), (videoHeight / maxGY), videoWidth, videoHeight};
    }

    public PLTextureVideoViewINT getVideoView() {
        return this.videoView;
    }

    public final void initViews3() {
        //创建视频
        videoView = new PLTextureVideoViewINT(getContext());

        VideoPlayConfig configInfo = new VideoPlayConfig();
        configInfo.isOnlyWifiPlay = true;
        configInfo.isVisibleProgress = true;

        videoView.setConfigInfo(configInfo);
        videoView.setVoiceVisible(true);
        videoView.setScreenIconVisible(true);
        // Gives the player a fixed id from resources, which code searching the item by id can rely
        // on.
        videoView.setId(R.id.videoview);
        videoView.initMediaController(true);
        videoView.setManageAudioFocus(true);

        getContent_Attention().addView(videoView);
    }

    public void setVideoLayoutParams(int[] sizes) {
        // Height is the screen width divided by the ratio width, then multiplied by the ratio
        // height, with integer division first. For a 16:9 pair on a 1080px screen this is (1080 /
        // 16) * 9 = 603px, and a 1:1 pair gives a square. sizes[0] must not be zero.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AppInfo.screenWidthForPortrait, (AppInfo.screenWidthForPortrait / sizes[0]) * sizes[1]);
        videoView.setLayoutParams(lp);
    }
}
