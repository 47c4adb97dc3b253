/*
 * Previews a local video passed in by intent, picks which edit and send controls to show from its
 * duration, and returns the chosen video's path, first-frame thumbnail, duration, width and height
 * to the caller. onCreate reads the extras, then initViews binds the views and builds a progress
 * dialog. For paths that AppUtils.isFitAndroidQMedia accepts, initViews first copies the file into
 * app storage on a worker thread; checkAndShowVideo then validates the video and loads it into the
 * VideoView. Send either compresses through VideoCompressUtilsV2 and then extracts info, or
 * extracts info straight away, while edit hands off to VideoTrimActivity and forwards its OK
 * result. videoPath, seekPosition, isPlaying and canTrim are shared across these callbacks and the
 * lifecycle methods.
 */
package com.bramevo.international.ui.video.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.core.ui.BaseActivity;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.utils.UiUtils;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.utils.FileUtils;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.video.bizview.CircleTextProgressbar;
import com.bramevo.international.ui.video.model.VideoInfo;
import com.bramevo.international.ui.video.utils.VideoCompressUtilsV2;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.LogUtils;

import java.io.File;
import java.io.IOException;

/**
 * 本地视频编辑界面 Activity
 */
public class LocalVideoEditActivity extends BaseActivity implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Media-store id of the video: it builds the fallback content URI when copying, is passed to
     * the trim screen and is echoed back in the edit result.
     */
    public long videoId;
    /**
     * 源文件路径
     */
    public String videoPath;
    /**
     * toolbar, playerView and bottomBar form the overlay that is shown while paused or finished
     * and hidden while playing.
     */
    public RelativeLayout toolbar;
    public View playerView;
    public VideoView videoView;
    public View bottomBar;
    public ImageView coverImage;//视频预览图
    /**
     * editLessView, tipView, editMoreView and sendView get their visibility from the duration
     * branches in checkAndShowVideo, or from useOriginalVideo.
     */
    public View editLessView;
    public View tipView;
    public View editMoreView;
    public View sendView;

    /**
     * Non-cancelable dialog shown while the media file is copied and while compression runs;
     * progressBar inside it shows 0–100.
     */
    public Dialog progressDialog;
    public CircleTextProgressbar progressBar;

    /**
     * Request code for VideoTrimActivity; onActivityResult forwards only results carrying this
     * code.
     */
    public final int editRequestCode = 1;
    /**
     * Playback position in milliseconds, saved in onPause and applied once in onPrepared; 0 means
     * there is no pending seek.
     */
    public int seekPosition = 0;
    /**
     * Tracks whether playback was running, so onResume can restart it; it stays true across
     * onPause.
     */
    public boolean isPlaying = false;
    /**
     * Set only by useOriginalVideo; when true, both back paths delete the file at videoPath.
     */
    public boolean isTempVideo = false;
    /**
     * True only for videos longer than 60 seconds (see checkAndShowVideo); passed to the trim
     * screen.
     */
    public boolean canTrim = true;
    /**
     * Defaults to -1 when the extra is missing; the value 12 makes send skip compression.
     */
    public int selectPhoto = 0;
    /**
     * A non-zero value makes initViews call useOriginalVideo.
     */
    public int trimResultCode = 0;

    /**
     * Must run before initViews, which reads videoPath and trimResultCode.
     */
    private void readIntentExtras() {
        videoId = getIntent().getLongExtra("id", 0);
        videoPath = getIntent().getStringExtra("MP4_PATH");
        selectPhoto = getIntent().getIntExtra("select_photo", -1);
        trimResultCode = getIntent().getIntExtra("trim_result_code", 0);
    }

    /**
     * Fragment variant: it puts no trim_result_code, so the activity reads 0 and does not enter
     * the useOriginalVideo mode.
     */
    public static void show(Fragment fragment, int requestCode, long id, String videoPath, int selectPhoto) {
        Intent intent = new Intent(fragment.getContext(), LocalVideoEditActivity.class);
        intent.putExtra("MP4_PATH", videoPath);
        intent.putExtra("id", id);
        intent.putExtra("select_photo", selectPhoto);
        intent.putExtra("arg_without_fitui", true);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Activity variant: also passes trim_result_code, which turns on the useOriginalVideo mode
     * when it is non-zero.
     */
    public static void show(Activity activity, int requestCode, long id, String videoPath, int selectPhoto, int trimResultCode) {
        Intent intent = new Intent(activity, LocalVideoEditActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("MP4_PATH", videoPath);
        intent.putExtra("select_photo", selectPhoto);
        intent.putExtra("arg_without_fitui", true);
        intent.putExtra("trim_result_code", trimResultCode);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initViews() {
        videoView = (VideoView) findViewById(R.id.activity_local_editor_preview);

        progressDialog = new Dialog(this, R.style.MyDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.trim_progress_dialog, null);
        progressBar = (CircleTextProgressbar) dialogView.findViewById(R.id.progress_bar);
        progressBar.setOutLineWidth(6);
        progressBar.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        progressBar.setRoundUseCenter(true);
        progressBar.setStyle(Paint.Style.FILL);
        progressBar.setOutLineColor(Color.WHITE);
        progressBar.setProgressColor(Color.WHITE);
        progressBar.setIntervalWidth(16);
        TextView messageView = (TextView) dialogView.findViewById(R.id.message);
        messageView.setText(getString(R.string.progressing));
        progressDialog.setContentView(dialogView);
        // Not cancelable, so the copy or compression cannot be dismissed halfway while its
        // callback still expects the dialog.
        progressDialog.setCancelable(false);

        playerView = findViewById(R.id.activity_local_editor_player);
        toolbar = (RelativeLayout) findViewById(R.id.activity_local_editor_toolbar);
        bottomBar = findViewById(R.id.activity_local_editor_bottombar);
        coverImage = (ImageView) findViewById(R.id.activity_local_editor_cover);
        editLessView = findViewById(R.id.activity_local_editor_edit_less);
        tipView = findViewById(R.id.activity_local_editor_tip);
        editMoreView = findViewById(R.id.activity_local_editor_edit_more);
        sendView = findViewById(R.id.activity_local_editor_send);
        // This activity handles preparation (pending seek), completion (overlay reset) and errors
        // (dialog).
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);

        // 透传触摸事件，便于暂停播放
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Toggles playback on the first touch only; returning false leaves the event to
                // the VideoView's own handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    playOrPause(v);
                }
                return false;
            }
        });
        // Runs before the copy below, so it uses the original path; checkAndShowVideo still runs
        // afterwards and sets the controls again from the duration.
        if (trimResultCode != 0) {
            useOriginalVideo();
        }
        // The file is copied first so later reads go through an app-owned path.
        if (AppUtils.isFitAndroidQMedia(videoPath)) {
            if (progressDialog != null) {
                progressDialog.show();
            }
            // android 10及以上，如果检测到是多媒体媒体库文件，先拷贝到内置目录，防止不能访问
            CoroutineManager.get().start(new ThreadExecutor("LocalVideoEdit") {
                @Override
                public void execute() {
                    // Destination is the app's external "video" directory, named by the current
                    // millisecond time with no extension.
                    String targetPath = getExternalFilesDir("video").getAbsolutePath() + File.separator + System.currentTimeMillis();
                    LogUtils.i("save video to " + targetPath);
                    // A plain path copy is tried first; if it fails, the content URI built from
                    // videoId is tried as the source.
                    boolean copySuccess = FileUtils.copyFile(videoPath, targetPath);
                    if (!copySuccess) {
                        String uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(videoId)).toString();
                        copySuccess = FileUtils.copyFile(uri, targetPath);
                    }
                    // videoPath switches to the copy only if a copy succeeded and the file exists;
                    // otherwise checkAndShowVideo checks the original path.
                    if (copySuccess) {
                        File targetFile = new File(targetPath);
                        if (targetFile.exists()) {
                            videoPath = targetPath;
                            LogUtils.i("save video to " + targetPath + " success");

                        }
                    }

                    // Back on the UI thread, the dialog is dismissed and the video is shown,
                    // because views cannot be touched from the worker thread.
                    postSafeRunOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            checkAndShowVideo();
                        }
                    });
                }
            });
        } else {
            checkAndShowVideo();
        }
    }


    /**
     * 根据视频Uri获取视频截图Bitmap对象
     */
    public Bitmap getVideoThumbnail(String videoUri) {
        // Returns null if the source cannot be opened or no frame is found, because every
        // exception is swallowed; callers pass the result straight to setImageBitmap.
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoUri);
            bitmap = mediaMetadataRetriever.getFrameAtTime(0);
        } catch (Exception e) {
        } finally {
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e1) {
                }
            }
        }

        return bitmap;
    }

    /**
     * 检测视频是否可以读取
     */
    public final boolean isVideoReadable() {
        // Returns true as long as neither setDataSource nor getFrameAtTime throws; a null frame
        // still counts as readable.
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            retriever.getFrameAtTime(0);

            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e1) {
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results return early, before even the super call below.
        if (resultCode != RESULT_OK) {
            return;
        }

        // id and origin_video_path come from the launching intent, so the caller gets the original
        // path even when videoPath now points at a copy; the other extras come from the trim
        // result.
        if (requestCode == editRequestCode) {
            Intent intent = new Intent();
            intent.putExtra("id", getIntent().getLongExtra("id", 0));
            intent.putExtra("origin_video_path", getIntent().getStringExtra("MP4_PATH"));
            intent.putExtra("video_path", data.getStringExtra("video_path"));
            intent.putExtra("video_pic", data.getStringExtra("video_pic"));
            intent.putExtra("video_duration", data.getLongExtra("video_duration", 0));
            intent.putExtra("video_weight", data.getIntExtra("video_weight", 0));
            intent.putExtra("video_height", data.getIntExtra("video_height", 0));

            setResult(RESULT_OK, intent);
            finish();
        }

        // Reached only for OK results, after finish() was already requested for the edit request
        // code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Click handler for the on-screen back button: removes the temporary video, then closes.
     */
    public void onBackPressed(View v) {
        if (isTempVideo) {
            new File(videoPath).delete();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isTempVideo) {
            new File(videoPath).delete();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Rewinds and clears the saved position so the next tap plays from the start, and brings
        // the overlay back.
        mediaPlayer.seekTo(0);
        isPlaying = false;
        seekPosition = 0;
        playerView.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setTranslucentStatus(this, AppInfo.getIsStatusBarDarkIcon());
        setContentView(R.layout.activity_local_editor);
        // Extras are read after the layout is set and before the views are wired, because
        // initViews depends on them.
        readIntentExtras();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the VideoView's player when the activity goes away.
        videoView.stopPlayback();
    }

    public void onEditClicked(View v) {
        // canTrim is the value set by the duration check in checkAndShowVideo.
        VideoTrimActivity.show(this, editRequestCode, selectPhoto, videoId, videoPath, canTrim);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        DialogUtils du = new DialogUtils(this);
        du.setTitleAndMsg(getString(R.string.warn), getString(R.string.progress_error));
        du.setBtnColor(null, null, "#3894fa");
        du.showOneBtnDialog(getString(R.string.common_ok), new DialogUtils.OnListener() {
            @Override
            public void onMiddleClick() {
            }

            @Override
            public void onRightClick() {
                finish();
            }

            @Override
            public void onLeftClick() {

            }
        });
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the position for onPrepared to restore; isPlaying is left unchanged, so onResume
        // knows to restart.
        seekPosition = videoView.getCurrentPosition();
        if (videoView.isPlaying()) {
            videoView.suspend();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Seeks only once per saved position, then clears it, so later preparations start from the
        // beginning.
        if (seekPosition != 0) {
            videoView.seekTo(seekPosition);
            seekPosition = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only if the video was playing when the activity left the foreground.
        if (isPlaying) {
            videoView.resume();
            videoView.start();
        }
    }

    public void onSendClicked(View v) {
        // For selectPhoto 12 the source file is used as is; otherwise it is compressed first, with
        // progress set to 1 so the ring starts visibly.
        if (selectPhoto != 12) {
            progressDialog.show();
            progressBar.setProgress(1);
            compressVideo2(videoPath);
        } else {
            extractVideoInfo(videoPath);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses without touching isPlaying, leaving onResume to decide whether to restart.
        videoView.pause();
    }

    /**
     * Success hands the compressed file to extractVideoInfo, which dismisses the dialog; failure
     * dismisses it through showSaveFailedToast.
     */
    public final void compressVideo2(String videoPath) {
        VideoCompressUtilsV2.getInstance(this, getCacheDir())
                .compressVideo(videoPath, new VideoCompressUtilsV2.VideoSaveListener() {

                    @Override
                    public void onSaveVideoSuccess(String targetSrc) {
                        extractVideoInfo(targetSrc);
                    }

                    @Override
                    public void onSaveVideoFailed(int code) {
                        showSaveFailedToast();
                    }

                    @Override
                    public void onProgressUpdate(float progress) {
                        // The fraction is scaled to a percent and truncated; for example 0.375
                        // becomes 37.
                        updateProgressFrom((int) (100 * progress));
                    }

                    @Override
                    public void onSaveVideoCanceled() {
                    }
                });
    }

    public void playOrPause(View v) {

        // Pausing restores the overlay, and the tip only comes back in the long-video layout,
        // where editMoreView is visible.
        if (videoView.isPlaying()) {
            playerView.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);

            if (editMoreView.getVisibility() == View.VISIBLE) {
                tipView.setVisibility(View.VISIBLE);
            }

            videoView.pause();
            isPlaying = false;
        } else {
            // Starting playback reveals the VideoView, hides the cover and hides all overlay views
            // including the tip.
            videoView.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.GONE);

            playerView.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            tipView.setVisibility(View.GONE);
            videoView.start();
            isPlaying = true;
        }
    }

    public final void showSaveFailedToast() {
        // Posted to the UI thread so the compression failure callback can arrive from any thread;
        // the dialog is dismissed only while the activity is still active, but the toast always
        // shows.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivityActive().isActive()) {
                    progressDialog.dismiss();
                }
                ToastManager.showToast(R.string.lsq_save_saveToTemp_failed);
            }
        });
    }

    /**
     * Checks readability, reads the duration, shows the first frame as the cover, chooses the
     * controls and loads the video. Examples: 1500 ms shows send only, with canTrim false; 30000
     * ms (or exactly 60000) shows editLess plus send, canTrim false; 90000 ms shows editMore plus
     * tip with no send, canTrim true.
     */
    public final void checkAndShowVideo() {
        // Video path is corrupted.
        if (!isVideoReadable()) {
            DialogUtils du = new DialogUtils(this);
            du.setTitleAndMsg(getString(R.string.warn), getString(R.string.bad_video));
            du.setBtnColor("#ff0000", null, "#3894fa");
            du.showOneBtnDialog(getString(R.string.common_ok_ok), new DialogUtils.OnListener() {
                @Override
                public void onMiddleClick() {
                }

                @Override
                public void onRightClick() {
                    finish();
                }

                @Override
                public void onLeftClick() {

                }
            });

            return;
        } else {
            // A separate retriever reads the duration metadata; a missing or empty value ends the
            // screen with an error toast.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            try {
                retriever.release();
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(duration)) {
                ToastManager.showToast(R.string.progress_error);
                finish();
                return;
            } else {
                coverImage.setImageBitmap(getVideoThumbnail(videoPath));
                long durationMs = Long.parseLong(duration);
                // Videos under 2 seconds get neither edit option, only send.
                if (durationMs < 2000) {
                    canTrim = false;
                    editLessView.setVisibility(View.GONE);
                    tipView.setVisibility(View.INVISIBLE);
                    editMoreView.setVisibility(View.GONE);
                    sendView.setVisibility(View.VISIBLE);
                } else {
                    canTrim = durationMs > 60 * 1000;
                    if (!canTrim) {
                        editLessView.setVisibility(View.VISIBLE);
                        tipView.setVisibility(View.INVISIBLE);
                        editMoreView.setVisibility(View.GONE);
                        sendView.setVisibility(View.VISIBLE);
                    } else {
                        editLessView.setVisibility(View.GONE);
                        tipView.setVisibility(View.VISIBLE);
                        editMoreView.setVisibility(View.VISIBLE);
                        sendView.setVisibility(View.GONE);
                    }
                }

                // Only prepares the player; playback starts when the user taps.
                videoView.setVideoPath(videoPath);
            }
        }
    }

    /**
     * Runs on a worker thread: saves the first frame as a JPEG at quality 90 in the image cache,
     * named by millisecond time, and reads the duration. Width and height come from that frame's
     * bitmap size, not from metadata. Any exception in these steps marks the result as failed.
     */
    public final void extractVideoInfo(final String videoUrl) {
        CoroutineManager.get().start(new ThreadExecutor("compressVideo") {
            @Override
            public void execute() {
                final VideoInfo info = new VideoInfo();
                MediaMetadataRetriever retr = null;
                try {
                    info.videoPath = videoUrl;
                    retr = new MediaMetadataRetriever();
                    retr.setDataSource(info.videoPath);
                    Bitmap bmp = retr.getFrameAtTime(0); // 获得视频第一帧的Bitmap对象
                    // bmp to file, save to Thumbnail dir
                    String thumbPath = RecyclingUtils.getImageCachePath() + File.separator + System.currentTimeMillis() + ".jpg";
                    info.picPath = thumbPath;
                    int quality = 90;
                    ImageUtils.compressBmpToFile(bmp, info.picPath, quality);
                    // 获取video 时长
                    String durationText = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    info.duration = Long.parseLong(durationText);
                    info.videoWidth = bmp.getWidth();
                    info.videoHeight = bmp.getHeight();

                    info.ResultSuccess = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    info.ResultSuccess = false;
                } finally {
                    if (retr != null) {
                        try {
                            retr.release();
                        } catch (IOException e) {
                        }
                    }
                }


                // If the activity is no longer available, the UI update is skipped.
                if (UiUtils.isActivityAviable(LocalVideoEditActivity.this)) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // The dialog is dismissed on success and on failure; a failure
                            // also shows a toast.
                            progressDialog.dismiss();
                            if (info.ResultSuccess) {
                                // Sets the bar to 100 before returning the result intent and
                                // finishing.
                                progressBar.setProgress(100);

                                Intent intent = new Intent();
                                intent.putExtra("video_duration", info.duration);
                                intent.putExtra("video_pic", info.picPath);
                                intent.putExtra("video_path", info.videoPath);
                                intent.putExtra("video_weight", info.videoWidth);
                                intent.putExtra("video_height", info.videoHeight);

                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                // On failure the activity stays open, so the user can try again.
                                ToastManager.showToast(R.string.progress_error, true);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Posts to the UI thread so it can be called from whatever thread reports compression
     * progress.
     */
    public final void updateProgressFrom(final int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(progress);
            }
        });
    }

    //不裁剪视频模式
    public final void useOriginalVideo() {
        // Marks the file as temporary so either back path deletes it, shows the paused overlay
        // with only the send control, and loads the video with its first frame as the cover.
        isTempVideo = true;
        isPlaying = false;
        seekPosition = 0;
        playerView.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
        editLessView.setVisibility(View.GONE);
        tipView.setVisibility(View.INVISIBLE);
        editMoreView.setVisibility(View.GONE);
        sendView.setVisibility(View.VISIBLE);
        videoView.setVideoPath(videoPath);
        coverImage.setVisibility(View.VISIBLE);
        coverImage.setImageBitmap(getVideoThumbnail(videoPath));
    }
}
