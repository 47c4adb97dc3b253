/*
 * Lets the user choose a time window of a local MP4, trims it, passes the clip to a local editor
 * and relays the editor's result back to its caller. onCreate reads extras and sizes the handles,
 * binds views, builds the thumbnail strip, the range bar and the frame extraction thread, and then
 * starts the VideoView. Scrolling the strip and dragging the range bar both rewrite
 * selectedStartMs and selectedEndMs from startOffset and the pixel/ms ratios, then seek the player
 * and pause it. The seek-complete callback restarts playback and the looping position-icon sweep
 * unless isScrolling is set. Send trims the window, shows progress and opens the editor on
 * success.
 */
package com.bramevo.international.ui.video.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseActivity;
import com.bramevo.android.framework.utils.FileUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.video.adapter.VideoTrimAdapter;
import com.bramevo.international.ui.video.bizview.CircleTextProgressbar;
import com.bramevo.international.ui.video.bizview.EditSpacingItemDecoration;
import com.bramevo.international.ui.video.bizview.RangeSeekBar;
import com.bramevo.international.ui.video.bizview.TrimRulerView;
import com.bramevo.international.ui.video.model.VideoTrimInfo;
import com.bramevo.international.ui.video.utils.ExtractVideoInfoUtil;
import com.bramevo.international.ui.video.utils.VideoCompressUtilsV2;

import java.io.File;

public class VideoTrimActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnCompletionListener {
    /**
     * Milliseconds of video scrolled past the left edge of the trim area. It is added to the range
     * bar's values, which only cover the visible window.
     */
    public long startOffset = 0;
    public int selectPhotoIndex = 0;
    public long videoId;
    public int handleWidth;
    /**
     * 滚动条
     */
    public LinearLayout seekLayout;
    public long videoDuration;
    public ImageView positionIcon;
    public RangeSeekBar rangeSeekBar;
    public VideoView videoView;
    public CircleTextProgressbar progressBar;
    /**
     * pixelsPerMs maps the selected window onto trimAreaWidth, while msPerPixel maps pixels of the
     * whole thumbnail strip to video time. They divide different totals, so they are not
     * reciprocals.
     */
    public float pixelsPerMs;
    public float msPerPixel;
    public int leftPadding;
    public long selectedStartMs;
    public long selectedEndMs;
    public int trimAreaWidth;
    public RecyclerView recyclerView;
    public VideoTrimAdapter adapter;
    /**
     * While true, onSeekComplete leaves playback paused, so seeks made during a drag or scroll
     * only preview a frame.
     */
    public boolean isScrolling;
    public String tempDir;
    public ExtractFrameWorkThread frameThread;
    public String mp4Path;
    public ExtractVideoInfoUtil videoInfoUtil;
    /**
     * Appends each what == 0 message's VideoTrimInfo to the thumbnail adapter and ignores other
     * codes or a null adapter. It is built with the no-argument constructor while the activity is
     * constructed, so frames posted from the extraction thread are handled on that thread's
     * looper.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0 && adapter != null) {
                VideoTrimInfo videoTrimInfo = (VideoTrimInfo) msg.obj;
                adapter.addItemVideoInfo(videoTrimInfo);
            }
        }
    };

    public ValueAnimator progressAnimator;
    public TextView cancelButton, sendButton;
    public TrimRulerView rulerView;
    public boolean isMoreThan60s;
    public Dialog progressDialog;

    /**
     * The extra keys written here must match the keys read in readIntentExtras and bindViews.
     */
    public static void show(Activity activity, int requestCode, int selectIndex, long videoId, String mp4Path, boolean isMoreThan60s) {
        Intent intent = new Intent(activity, VideoTrimActivity.class);
        intent.putExtra("id", videoId);
        intent.putExtra("mp4_path", mp4Path);
        intent.putExtra("select_photo", selectIndex);
        intent.putExtra("isMoreThan60s", isMoreThan60s);
        activity.startActivityForResult(intent, requestCode);
    }

    private void readIntentExtras() {
        videoId = getIntent().getLongExtra("id", 0);
        mp4Path = getIntent().getStringExtra("mp4_path");
        selectPhotoIndex = getIntent().getIntExtra("select_photo", -1);
        // Scales the left handle image to 11 x 55 dp only to learn the handle's pixel width; the
        // scaled bitmap itself is not stored.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.handle_left);
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int w = UiUtils.dip2px(this, 11);
        int h = UiUtils.dip2px(this, 55);
        float scaleW = w * 1f / bw;
        float scaleH = h * 1f / bh;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleW, scaleH);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bw, bh, matrix, true);
        bitmap.recycle();
        handleWidth = result.getWidth();
        // Example: if dip2px yields 2 px per dp on a 1080 px wide portrait screen, handleWidth is
        // 22, leftPadding is 78 + 22 = 100 and trimAreaWidth is 1080 - 200 = 880.
        leftPadding = UiUtils.dip2px(this, 50 - 11) + handleWidth;
        trimAreaWidth = AppInfo.screenWidthForPortrait - 2 * leftPadding;
        // With no path, videoDuration stays 0 and no extractor is made; onDestroy checks for that
        // before releasing it.
        if (!TextUtils.isEmpty(mp4Path)) {
            videoInfoUtil = new ExtractVideoInfoUtil(mp4Path);
            videoDuration = StringUtils.StringToLong(videoInfoUtil.getVideoLength(), 0);
        }
    }

    private void bindViews() {
        seekLayout = (LinearLayout) findViewById(R.id.activity_video_trim_seek_layout);
        videoView = (VideoView) findViewById(R.id.activity_video_trim_video);
        positionIcon = (ImageView) findViewById(R.id.activity_video_trim_position_icon);
        recyclerView = (RecyclerView) findViewById(R.id.activity_video_trim_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each thumbnail is one tenth of the trim area wide, matching thumbWidth in
        // setupTrimRange.
        adapter = new VideoTrimAdapter(this, getActivityActive(), trimAreaWidth / 10);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

        rulerView = (TrimRulerView) findViewById(R.id.activity_video_trim_ruler);
        // A missing extra counts as longer than 60 s, so the ruler stays visible.
        isMoreThan60s = getIntent().getBooleanExtra("isMoreThan60s", true);
        //小于60秒不展示
        View tipView = findViewById(R.id.activity_video_trim_tip);
        if (!isMoreThan60s) {
            rulerView.setVisibility(View.GONE);
            tipView.setVisibility(View.VISIBLE);
        }

        cancelButton = findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel(v);
            }
        });

        sendButton = findViewById(R.id.tv_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClipClicked(v);
            }
        });
    }

    /**
     * Posts to the UI thread so save callbacks can update the bar from any thread.
     */
    void postProgress(final int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(progress);
            }
        });
    }

    /**
     * Restarts the position icon's sweep across the selected window, and calls itself again each
     * time a sweep ends.
     */
    public final void startProgressAnimation() {
        positionIcon.clearAnimation();
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (positionIcon.getVisibility() == View.GONE) {
            positionIcon.setVisibility(View.VISIBLE);
        }
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) positionIcon.getLayoutParams();
        // Converts times into left margins. For a 0..60000 ms window with startOffset 0,
        // pixelsPerMs 880/60000 and leftPadding 100, the icon runs from 100 to 980 px.
        final int startPos = (int) (leftPadding + ((selectedStartMs - startOffset) * pixelsPerMs));
        final int endPos = (int) (leftPadding + ((selectedEndMs - startOffset) * pixelsPerMs));
        // Equals selectedEndMs - selectedStartMs, so the icon moves at playback speed.
        long duration = (selectedEndMs - startOffset) - (selectedStartMs - startOffset);
        progressAnimator = ValueAnimator.ofInt(startPos, endPos).setDuration(duration);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                params.leftMargin = value;
                positionIcon.setLayoutParams(params);
                // On reaching the end, the sweep restarts and the player returns to the window
                // start, which loops the preview.
                if (value >= endPos) {
                    startProgressAnimation();
                    videoView.seekTo((int) selectedStartMs);
                }
            }
        });
        progressAnimator.start();
    }

    /**
     * Each call builds a new non-cancelable dialog and replaces progressDialog and progressBar.
     * The dialog is dismissed only in launchLocalEditor or showSaveError.
     */
    public final void createProgressDialog() {
        progressDialog = new Dialog(this, R.style.MyDialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.trim_progress_dialog, null);
        progressBar = (CircleTextProgressbar) contentView.findViewById(R.id.progress_bar);
        progressBar.setOutLineWidth(6); //设置圆环宽度
        progressBar.setProgressType(CircleTextProgressbar.ProgressType.COUNT);//设置进度条类型
        progressBar.setRoundUseCenter(true);
        progressBar.setStyle(Paint.Style.FILL);
        progressBar.setOutLineColor(Color.WHITE);
        progressBar.setProgressColor(Color.WHITE);
        progressBar.setIntervalWidth(16);
        TextView msgTv = (TextView) contentView.findViewById(R.id.message);
        msgTv.setText(getString(R.string.progressing));
        progressDialog.setContentView(contentView);
        progressDialog.setCancelable(false);
    }

    /**
     * 产生一个缩略图合集的默认是10个
     */
    public final void setupTrimRange() {
        final int thumbnailsCount;
        final int totalWidth;
        // Up to one minute, exactly 10 thumbnails fill trimAreaWidth. Longer videos get ten
        // thumbnails per minute, rounded up, so the strip overflows and scrolls. Example: 150000
        // ms gives ceil(25.0) = 25 thumbnails and, with 88 px thumbnails, a 2200 px strip.
        if (videoDuration <= 60 * 1000) {
            thumbnailsCount = 10;
            totalWidth = trimAreaWidth;
        } else {
            thumbnailsCount = (int) Math.ceil((videoDuration * 1.0f / 60000 * 10));
            totalWidth = (trimAreaWidth / 10) * thumbnailsCount;
        }
        recyclerView.addItemDecoration(new EditSpacingItemDecoration(leftPadding, thumbnailsCount));
        rulerView.setOffset(handleWidth);
        // The bar always spans the visible window: 60 s when the video is longer than that,
        // otherwise the whole video.
        if (isMoreThan60s) {
            rangeSeekBar = new RangeSeekBar(this, 0L, 60 * 1000L);
            rangeSeekBar.setSelectedMinValue((long) 0);
            rangeSeekBar.setSelectedMaxValue((long) 60 * 1000L);
        } else {
            rangeSeekBar = new RangeSeekBar(this, 0L, videoDuration);
            rangeSeekBar.setSelectedMinValue((long) 0);
            rangeSeekBar.setSelectedMaxValue(videoDuration);
        }
        rangeSeekBar.setMin_cut_time(1000);
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setOnRangeSeekBarChangeListener(rangeChangeListener);
        seekLayout.addView(rangeSeekBar);
        // Example: 150000 ms over 2200 px is about 68.2 ms per strip pixel. onScrolled uses this
        // to compute startOffset.
        msPerPixel = videoDuration * 1f / totalWidth * 1f;
        tempDir = getTempDir(this);
        final int thumbWidth = trimAreaWidth / 10;
        final int thumbHeight = UiUtils.dip2px(this, 50 + 4);
        // Requests thumbnailsCount frames of the range 0..videoDuration, written under tempDir and
        // delivered through handler.
        frameThread = new ExtractFrameWorkThread(thumbWidth, thumbHeight, handler, mp4Path, tempDir,
                0, videoDuration, thumbnailsCount);
        frameThread.start();
        selectedStartMs = 0;
        if (isMoreThan60s) {
            selectedEndMs = 60 * 1000L;
        } else {
            selectedEndMs = videoDuration;
        }
        // Example: 880 px over a 60000 ms window is about 0.0147 px per ms.
        pixelsPerMs = trimAreaWidth * 1f / selectedEndMs;
    }

    public final void setupVideoPlayer() {
        if (!TextUtils.isEmpty(mp4Path)) {
            videoView.setVideoPath(mp4Path);
        }
        // onPrepared seeks to the window start, and onCompletion loops back to it.
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        resumePlayback();
    }

    public final void launchLocalEditor(final String videoPath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed only if the screen is still active, but the editor opens
                // either way. Its result comes back through onActivityResult.
                if (getActivityActive().isActive()) {
                    progressDialog.dismiss();
                }
                LocalVideoEditActivity.show(VideoTrimActivity.this, 25,
                        videoId, videoPath, 12, 1);
            }
        });
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Remembers the last state so onScrolled can ignore movement reported while idle.
        int scrollState = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            scrollState = newState;
            switch (newState) {
                // When the strip settles, playback and the icon sweep restart from wherever the
                // last seek left the player.
                case RecyclerView.SCROLL_STATE_IDLE: {
                    isScrolling = false;
                    resumePlayback();
                    break;
                }
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING: {
                    isScrolling = true;
                    if (videoView.isPlaying()) {
                        pausePlayback();
                    }
                    break;
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            final int offset = computeScrollOffset();
            if (videoView.isPlaying()) {
                pausePlayback();
            }
            // Set after pausePlayback, which clears it, so the seek below does not resume playback
            // in onSeekComplete.
            isScrolling = true;
            // computeScrollOffset returns -leftPadding when item 0 has its left edge at
            // leftPadding, which this branch treats as the unscrolled strip.
            if (offset == -leftPadding) {
                startOffset = 0;
                selectedStartMs = rangeSeekBar.getSelectedMinValue();
            } else {
                // Example: offset 300, leftPadding 100 and 68.2 ms/px give a startOffset of about
                // 27280 ms.
                startOffset = (long) (msPerPixel * (leftPadding + offset));
                selectedStartMs = rangeSeekBar.getSelectedMinValue() + startOffset;
            }
            // Subtracts handleWidth * pixelsPerMs, rounded to the nearest whole number. With 22 px
            // and 0.0147 the product is 0.32, which becomes 0 after adding 0.5 and truncating.
            selectedEndMs = rangeSeekBar.getSelectedMaxValue() + startOffset - (long) (handleWidth * pixelsPerMs + 0.5f);
            videoView.seekTo((int) selectedStartMs);
        }
    };

    /**
     * Estimates the scroll distance by assuming every item is as wide as the first visible one.
     * Example: position 3, width 88 and left -20 give 264 + 20 = 284; position 0 with left 100
     * gives -100.
     */
    public final int computeScrollOffset() {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        final int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        final View child = layoutManager.findViewByPosition(firstVisiblePosition);
        final int visibleFirstChildWidth = child.getWidth();
        final int firstVisibleChildPosition = child.getLeft();
        return (visibleFirstChildWidth * firstVisiblePosition) - firstVisibleChildPosition;
    }

    /**
     * Creates EditVideo under the app cache directory when it is absent; onDestroy deletes it.
     */
    public final String getTempDir(Context context) {
        String cache = context.getCacheDir() + "/EditVideo/";
        File temp = new File(cache);
        if (!temp.exists()) {
            temp.mkdirs();
        }
        return temp.getAbsolutePath();
    }

    public final RangeSeekBar.OnRangeSeekBarChangeListener rangeChangeListener = new RangeSeekBar.OnRangeSeekBarChangeListener() {
        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue,
                                                int action, boolean isMin, RangeSeekBar.Thumb pressedThumb) {
            // Uses the same mapping as onScrolled: bar values are window-relative, so startOffset
            // shifts them into video time.
            selectedStartMs = minValue + startOffset;
            selectedEndMs = maxValue + startOffset - (long) (handleWidth * pixelsPerMs + 0.5f);
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    isScrolling = false;
                    // Touching a thumb pauses playback and hides the icon.
                    pausePlayback();
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    isScrolling = true;

                    // Previews the frame under the dragged thumb; isScrolling stops onSeekComplete
                    // from resuming playback.
                    videoView.seekTo((int) (pressedThumb == RangeSeekBar.Thumb.MIN ? selectedStartMs : selectedEndMs));
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    isScrolling = false;
                    // With isScrolling cleared, this seek's completion restarts playback from the
                    // new start.
                    videoView.seekTo((int) selectedStartMs);
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Also clears isScrolling, so a caller that needs the flag set must set it afterwards.
     */
    public final void pausePlayback() {
        isScrolling = false;
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        if (positionIcon.getVisibility() == View.VISIBLE) {
            positionIcon.setVisibility(View.GONE);
        }
        positionIcon.clearAnimation();
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
    }

    /**
     * Cancels any running sweep before starting a new one, so the icon is never driven by two
     * animators.
     */
    public final void resumePlayback() {
        videoView.start();
        positionIcon.clearAnimation();
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        startProgressAnimation();
    }

    public final void showSaveError(final int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivityActive().isActive()) {
                    progressDialog.dismiss();
                }
                ToastManager.showToast(getResources().getString(R.string.lsq_save_saveToTemp_failed)
                        + "(" + errorCode + ")");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from any request code is forwarded only when it is OK and carries data. A
        // missing path or cover shows a toast and keeps this screen open.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        Intent intent = new Intent();
        //视频数据
        String videoPath = data.getStringExtra("video_path");
        String videoCover = data.getStringExtra("video_pic");
        if (TextUtils.isEmpty(videoPath) || TextUtils.isEmpty(videoCover)) {
            ToastManager.showToast(R.string.e40300910);
            return;
        }
        intent.putExtra("video_path", videoPath);
        intent.putExtra("video_pic", videoCover);
        // Values the editor omitted are forwarded as 0, under the same keys the editor used.
        intent.putExtra("video_duration", data.getLongExtra("video_duration", 0L));
        intent.putExtra("video_weight", data.getIntExtra("video_weight", 0));
        intent.putExtra("video_height", data.getIntExtra("video_height", 0));
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onCancel(View v) {
        finish();
    }


    /**
     * Shows the progress dialog starting at 1, then writes the chosen range and opens the editor
     * with it.
     */
    public void onClipClicked(View v) {
        createProgressDialog();
        progressDialog.show();
        progressBar.setProgress(1);
        VideoCompressUtilsV2.getInstance(this, getExternalFilesDir("video")).trimVideo(mp4Path, selectedStartMs, selectedEndMs,
                new VideoCompressUtilsV2.VideoSaveListener() {
                    public void onProgressUpdate(float percentage) {
                        // Maps the reported percentage into the upper half of the bar: 0 shows 50,
                        // 0.4 shows 0.4 * 50 + 50 = 70, and 1 shows 100.
                        postProgress((int) (percentage * 100.0f / 2.0f + 50.0f));
                    }

                    public void onSaveVideoSuccess(String outputPath) {
                        postProgress(100);
                        launchLocalEditor(outputPath);
                    }

                    public void onSaveVideoFailed(int errCode) {
                        showSaveError(errCode);
                    }

                    public void onSaveVideoCanceled() {
                    }
                });
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // At the end of the file, goes back to the window start and restarts the sweep.
        videoView.seekTo((int) selectedStartMs);
        positionIcon.clearAnimation();
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        startProgressAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        setContentView(R.layout.activity_video_trim);
        readIntentExtras();
        bindViews();
        setupTrimRange();
        setupVideoPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the animation and the player first, then releases the extractor, stops extraction
        // and drops queued frames from handler, and finally deletes the thumbnail directory.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (videoInfoUtil != null) {
            videoInfoUtil.release();
        }
        recyclerView.removeOnScrollListener(scrollListener);
        if (frameThread != null) {
            frameThread.stopExtract();
        }
        handler.removeCallbacksAndMessages(null);
        if (!TextUtils.isEmpty(tempDir)) {
            FileUtils.deleteFile(tempDir);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a playing video is suspended, but onResume always resumes and starts it.
        if (videoView.isPlaying()) {
            videoView.suspend();
            pausePlayback();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Every prepare starts at the window start. Seek completion then resumes playback unless a
        // drag is in progress.
        mediaPlayer.seekTo((int) selectedStartMs);
        mediaPlayer.setOnSeekCompleteListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
        videoView.start();
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        if (!isScrolling) {
            resumePlayback();
        }
    }
}
