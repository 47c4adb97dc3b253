/*
 * Previews a recorded verification video and uploads it in two server steps. show() starts the
 * screen with the video path as an extra, which onCreate reads before initViews wires the views
 * and starts a worker that sets the cover to a frame of the video. The upload button runs
 * requestUploadToken, which on success calls uploadToQiniu, whose onSuccess calls uploadVideo;
 * that step sets result 1012 and finishes. A failure at any step goes through flashPromptTop,
 * which shows the prompt for five seconds and then re-enables the buttons. The playing flag is
 * shared by the cover, touch and completion listeners and by the lifecycle methods.
 */
package com.bramevo.international.ui.video.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.android.core.utils.UiUtils;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.utils.upload.QiniuUploadTools;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.international.R;
import com.bramevo.international.model.BluedAlbum;
import com.bramevo.android.framework.utils.upload.QiniuUploadExtra;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;
import com.bramevo.international.utils.APMUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.QiniuUploadUtils;

public class AuthPreviewFragment extends BaseFragmentActivity {
    /**
     * Set once in onCreate from the "video_path" extra, and null if the caller left it out; the
     * playback and frame code skip setting a source when it is empty.
     */
    public String videoPath;
    /**
     * True from a cover tap until a touch or playback completion. onPause, onResume and onStop
     * read it to decide whether to act on the VideoView.
     */
    public boolean playing = false;
    public boolean uploading = false;
    public Dialog loadingDialog;

    public View promptTop;
    public ImageView coverView;
    public ImageView playIcon;
    public VideoView videoView;
    public View reRecorderBtn;
    public View uploadBtn;
    public TextView uploadVideoText;

    /**
     * First upload step: fetches the album entry and the optional upload endpoints for video
     * verification. Each failure path clears uploading and calls flashPromptTop, the only code
     * here that makes the buttons clickable again.
     */
    private void requestUploadToken(final String videoPath) {
        FeedHttpUtils.getTokenForVideoAuth(null, new BluedUIHttpResponse<BluedEntity<BluedAlbum, QiniuUploadExtra>>() {
            @Override
            public boolean onUIFailure(int code, String msg) {
                flashPromptTop();
                uploading = false;
                return true;
            }

            @Override
            public void onUIUpdate(BluedEntity<BluedAlbum, QiniuUploadExtra> bluedEntity) {
                // Without data, the prompt is shown and the buttons are re-enabled as on failure.
                // get(0) assumes that hasData means the list is not empty.
                if (bluedEntity.hasData()) {
                    // These stay null when the response has no extra, and are passed to the upload
                    // as null.
                    String host = null;
                    String backup = null;
                    String ip = null;
                    BluedAlbum album = bluedEntity.data.get(0);
                    QiniuUploadExtra extra = bluedEntity.extra;
                    if (extra != null) {
                        // Reads extra.upload without a null check, so a present extra must carry
                        // an upload object.
                        host = extra.upload.host;
                        backup = extra.upload.backup;
                        ip = extra.upload.ip;
                    }

                    uploadToQiniu(host, backup, ip, videoPath, album);
                } else {
                    flashPromptTop();
                    uploading = false;
                }
            }
        });
    }

    private void readVideoPath() {
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("video_path");
    }

    /**
     * Must run after setContentView, because every findViewById here resolves against that layout.
     */
    private void initViews() {
        ((TextView) findViewById(R.id.ctt_center)).setText(getString(R.string.video_verification));
        findViewById(R.id.ctt_right).setVisibility(View.GONE);

        promptTop = findViewById(R.id.prompt_top);

        coverView = (ImageView) findViewById(R.id.coverView);
        playIcon = (ImageView) findViewById(R.id.playIcon);
        videoView = (VideoView) findViewById(R.id.videoView);

        uploadVideoText = (TextView) findViewById(R.id.upload_video_text);

        uploadBtn = findViewById(R.id.upload_btn);
        reRecorderBtn = findViewById(R.id.re_recorder_btn);
        // Kept hidden until the first progress update, so the percentage text only appears once an
        // upload starts.
        uploadVideoText.setVisibility(View.GONE);
        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestUploadToken(videoPath);
                // Shows 1% at once. onProgress ignores values up to 30, so the text stays at 1%
                // until the transfer passes that point.
                showUploadProgress(1);
                // The buttons stay disabled for the whole upload, which prevents a second request.
                // They are re-enabled only by flashPromptTop's delayed task; on success the screen
                // finishes instead.
                uploadBtn.setClickable(false);
                reRecorderBtn.setClickable(false);
                uploading = true;
            }
        });
        reRecorderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tell the caller to record again
                setResult(1011);
                finish();
            }
        });

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before start so that a touch, completion or lifecycle change sees the video
                // as playing.
                playing = true;
                if (!TextUtils.isEmpty(videoPath)) {
                    videoView.setVideoPath(videoPath);
                }
                coverView.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
                videoView.start();
            }
        });
        // Returns false so the touch is not consumed. The first touch event of any kind stops
        // playback and restores the cover and icon.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (playing) {
                    playing = false;
                    coverView.setVisibility(View.VISIBLE);
                    playIcon.setVisibility(View.VISIBLE);
                    videoView.stopPlayback();
                }
                return false;
            }
        });
        // Restores the same state as the touch listener, so the video can be replayed by tapping
        // the cover again.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (playing) {
                    playing = false;
                    coverView.setVisibility(View.VISIBLE);
                    playIcon.setVisibility(View.VISIBLE);
                    videoView.stopPlayback();
                }
            }
        });
        // Runs on a worker thread because MediaMetadataRetriever decodes the file, which would
        // block the main thread.
        CoroutineManager.get().start(new ThreadExecutor("AuthPreviewFrgInit") {
            @Override
            public void execute() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                if(!TextUtils.isEmpty(videoPath)) retriever.setDataSource(videoPath);
                // With no arguments this picks a frame at any position, and it can return null;
                // the posted task checks for null.
                final Bitmap b = retriever.getFrameAtTime();
                try {
                    // Errors from release are swallowed so that the frame is still posted.
                    retriever.release();
                } catch (Exception e) {
                }
                // This runs on a worker thread, so the bitmap is posted to the main thread and set
                // only while the activity is still alive.
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if(UiUtils.isActivityAviable(AuthPreviewFragment.this) && b!=null)
                            coverView.setImageBitmap(b);
                    }
                });
            }
        });

    }

    private void uploadToQiniu(String host, String backup, String ip, String videoPath, BluedAlbum album) {
        // Reads the whole video into a byte array in memory before the upload starts.
        byte [] data = ImageUtils.getBytes(videoPath);
        QiniuUploadUtils.upLoadByQiNiu(host, backup, ip, data, album, new QiniuUploadTools.QiNiuListener() {
            @Override
            public void onProgress(String key, double percent) {
                // Worked values: 0.2 gives p 20, which is not shown (the text stays at 1%); 0.456
                // gives 45, shown as 45%; 0.995 and 1.0 give 99 and 100, both shown as 99%. The
                // text reaches 100% only after the server confirms in uploadVideo.
                if(percent>1.0) return;
                int p = (int) (percent * 100);
                if (p == 100 || p>99) {
                    showUploadProgress(99);
                } else {
                    if(p>30) showUploadProgress(p);
                }
            }

            @Override
            public void onFailure(String key) {
                // The failure is reported with code -1 before the prompt is shown.
                APMUtils.getInstance().apmThreeError("app://qiniu.upload.video", -1, null);
                flashPromptTop();
                uploading = false;
            }

            @Override
            public void onSuccess(final String key, final String url) {
                APMUtils.getInstance().apmThreeSuccess("app://qiniu.upload.video");
                // The storage key from the upload is handed to the final server step.
                uploadVideo(key);
            }

            @Override
            public boolean isCanceled() {
                // Always returns false, so the upload runs to the end even if the screen finishes
                // first.
                return false;
            }
        });
    }

    @Override
    public boolean needFitNavigationBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set on the window before super.onCreate, so the keyboard stays hidden and the layout
        // resizes for it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_auth_upload_video);
        loadingDialog = DialogUtils.getLoadingDialog(this);
        // Must come before initViews, because the frame worker started there reads videoPath right
        // away.
        readVideoPath();
        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playing) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback stopped in onStop leaves playing true, so coming back both resumes and restarts
        // the VideoView.
        if (playing) {
            videoView.resume();
            videoView.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only stops playback and does not clear playing or restore the cover; onResume relies on
        // this to restart the video.
        if (playing) {
            videoView.stopPlayback();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Entry point for callers. onActivityResult receives this requestCode with 1011 (record
     * again), 1012 (uploaded) or 0 (back confirmed).
     */
    public static void show(Activity activity, int requestCode, String videoPath){
        Intent intent = new Intent(activity, AuthPreviewFragment.class);
        intent.putExtra("video_path", videoPath);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Posts to the UI handler, so the upload callbacks can call it from any thread. The prompt
     * shows at once; 5000 ms later it hides, the progress text is cleared and both buttons become
     * clickable.
     */
    public final void flashPromptTop(){
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                promptTop.setVisibility(View.VISIBLE);
            }
        });
        AppInfo.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                promptTop.setVisibility(View.GONE);
                uploadBtn.setClickable(true);
                reRecorderBtn.setClickable(true);
                uploadVideoText.setVisibility(View.GONE);
            }
        },5000);
    }

    /**
     * Posting lets progress callbacks from any thread update the text. For example, 45 shows the
     * uploading string followed by "45%".
     */
    public final void showUploadProgress(final int percent){
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                uploadVideoText.setVisibility(View.VISIBLE);
                uploadVideoText.setText(getString(R.string.uploading) + percent + "%");
            }
        });
    }

    /**
     * Final step: registers the storage key with the server. Only its success sets result 1012 and
     * closes the screen.
     */
    public final void uploadVideo(String key) {
        FeedHttpUtils.uploadVideo(null, new BluedUIHttpResponse() {
            @Override
            public boolean onUIFailure(int code, String msg) {
                uploading = false;
                flashPromptTop();
                return true;
            }

            @Override
            public void onUIUpdate(BluedEntity bluedEntity) {
                // Sets the text directly inside the UI callback, then finishes at once, so 100% is
                // seen only briefly if at all.
                uploadVideoText.setText(getString(R.string.uploading) + "100%");
                // Left true on success; only the failure paths clear it.
                uploading = true;
                // tell the caller the upload is done
                setResult(1012);
                finish();
            }
        }, key);
    }

    @Override
    public void onBackPressed() {
        // Reached by both the system back key and btnBack. It always asks for confirmation, even
        // while an upload is running.
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setMessage(getString(R.string.auth_stop_video_upload));
        b.setTitle(getString(R.string.hint));
        b.setPositiveButton(getString(R.string.auth_over), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // 0 equals RESULT_CANCELED, telling the caller that nothing was uploaded.
                setResult(0);
                finish();
            }
        });
        // Cancel only dismisses the dialog; any running upload and the disabled buttons are left
        // as they were.
        b.setNegativeButton(getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = b.create();
        dialog.show();
    }
}
