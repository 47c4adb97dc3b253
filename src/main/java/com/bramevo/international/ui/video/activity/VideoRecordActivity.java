/*
 * Runs a segmented video recording screen that is opened for a result after camera and microphone
 * permission is granted, and later chains to the edit screen. A recorder outside this class
 * reports events through the public on* callbacks; most of them post work to the UI thread, where
 * the section progress bar, the buttons and a stack of cumulative section end times are updated.
 * When the joined clip is saved, the mode read from "from_where" decides which request code and
 * mode the edit screen gets. The edit screen's result is then copied, with fixed width and height
 * values added, and returned to this screen's own caller before it finishes. Static accessors at
 * the end let other code read and change the same fields.
 */
package com.bramevo.international.ui.video.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.android.framework.permission.PermissionCallbacks;
import com.bramevo.android.framework.permission.PermissionHelperUtils;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.FocusIndicator;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.video.bizview.SectionProgressBar;
import com.bramevo.international.ui.video.utils.RecordSettings;
import com.bramevo.international.utils.ActivityChangeAnimationUtils;

import java.util.Stack;

public class VideoRecordActivity extends BaseFragmentActivity {

    public SectionProgressBar progressBar;
    public FocusIndicator focusIndicator;
    public View recordButton;
    public View deleteButton;
    public View concatButton;
    public View nextButton;

    public int fromWhere;
    public ProgressDialog progressDialog;
    /**
     * Each entry is a Long holding the total recorded time in ms at the end of a section, so the
     * top is always the running total.
     */
    public Stack sectionDurations = new Stack<>();

    public long recordStartTime;
    public double recordSpeed;
    /**
     * Margins used to place the focus indicator when manual focus starts; they must be set before
     * that callback for it to land in the right spot.
     */
    public int focusMarginLeft;
    public int focusMarginTop;

    /**
     * Extra key under which the topic overload of show passes its topic.
     */
    public static String topicKey = "topic";

    public static String getTopicKey() {
        return topicKey;
    }

    /**
     * Does nothing but show a warning while ChannelManager reports a floating channel; otherwise
     * the screen opens only after the permission check grants access, and a denial silently does
     * nothing.
     */
    public static void show(Activity activity, int fromWhere, int requestCode) {
        if(ChannelManager.getIsFloat()) {
            ToastManager.showToast(R.string.channeling_warn);
            return;
        }
        PermissionHelperUtils.checkCameraAndMIC(new PermissionCallbacks() {
            @Override
            public void onPermissionsGranted() {
                Intent intent = new Intent(activity, VideoRecordActivity.class);
                intent.putExtra("from_where", fromWhere);
                activity.startActivityForResult(intent, requestCode);
                ActivityChangeAnimationUtils.startAcitivityScaleIn(activity);
            }

            @Override
            public void onPermissionsDenied(String[] permissions) {

            }
        });
    }

    /**
     * Same flow as the overload above, also passing the topic under topicKey.
     */
    public static void show(Activity activity, int fromWhere, int requestCode,String topic) {
        if(ChannelManager.getIsFloat()) {
            ToastManager.showToast(R.string.channeling_warn);
            return;
        }
        PermissionHelperUtils.checkCameraAndMIC(new PermissionCallbacks() {
            @Override
            public void onPermissionsGranted() {
                Intent intent = new Intent(activity, VideoRecordActivity.class);
                intent.putExtra("from_where", fromWhere);
                intent.putExtra(topicKey, topic);
                activity.startActivityForResult(intent, requestCode);
                ActivityChangeAnimationUtils.startAcitivityScaleIn(activity);
            }

            @Override
            public void onPermissionsDenied(String[] permissions) {

            }
        });
    }

    /**
     * Starts through the fragment, so the result goes to the fragment's onActivityResult, while
     * the scale-in animation is applied to its host activity.
     */
    public static void show(BaseFragment activity, int fromWhere, int requestCode) {
        if(ChannelManager.getIsFloat()) {
            ToastManager.showToast(R.string.channeling_warn);
            return;
        }
        PermissionHelperUtils.checkCameraAndMIC(new PermissionCallbacks() {
            @Override
            public void onPermissionsGranted() {
                Intent intent = new Intent(activity.getContext(), VideoRecordActivity.class);
                intent.putExtra("from_where", fromWhere);
                activity.startActivityForResult(intent, requestCode);
                ActivityChangeAnimationUtils.startAcitivityScaleIn(activity.getActivity());
            }

            @Override
            public void onPermissionsDenied(String[] permissions) {

            }
        });
    }

    /**
     * Sets fromWhere (defaulting to 1) as well as tracking, so it must run before anything that
     * reads the mode; the event is sent only in mode 1.
     */
    private void trackFirstBlink(){
        Intent intent = getIntent();
        fromWhere = intent.getIntExtra("from_where", 1);
        if (fromWhere == 1) {
            LoginRegisterHttpUtils.eventCurrentTrackForReg(null,"tt","first_blink");
        }
    }

    private void initViews() {
        progressBar = (SectionProgressBar) this.findViewById(R.id.record_progressbar);
        focusIndicator = (FocusIndicator) this.findViewById(R.id.focus_indicator);
        GLSurfaceView preview = (GLSurfaceView) this.findViewById(R.id.preview);

        this.recordButton = this.findViewById(R.id.record);
        this.deleteButton = this.findViewById(R.id.delete);
        this.concatButton = this.findViewById(R.id.concat);
        this.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        this.nextButton = this.findViewById(R.id.ctt_right);
        // This listener is empty; the button is only enabled or disabled by applyRecordingState.
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.progressing));
        progressDialog.setCancelable(false);

        // The third speed entry is the default recording speed, and it scales the minimum length
        // in updateViewVisibility.
        recordSpeed = RecordSettings.RECORD_SPEED_ARRAY[2];
    }

    /**
     * Posted to the UI thread because the section callbacks that call it may come from another
     * thread.
     */
    private void updateViewVisibility(final int sectionCount, final long duration) {
        runOnUiThread(new Runnable() {
            public void run() {
                deleteButton.setVisibility(sectionCount > 0 ? View.VISIBLE : View.GONE);
                // Concatenation needs at least recordSpeed * 3000 ms of footage; for example, a
                // speed of 1.0 needs 3000 ms, and 2999 ms keeps the button hidden.
                concatButton.setVisibility(duration >= recordSpeed * 3000.0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Next is disabled while recording so the user cannot move on mid-section, and the record
     * button's activated state shows that recording is in progress.
     */
    public final void applyRecordingState(boolean isRecording) {
        nextButton.setEnabled(!isRecording);
        recordButton.setActivated(isRecording);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // A cancelled edit screen also closes this one, with no result set.
        if (resultCode == 0) {
            finish();
            return;
        }
        switch (requestCode) {
            // Request 24 is the mode-1 edit launch and 23 the mode-0 one; both copy the edit
            // result unchanged and add 480 for both the width and height extras.
            case 24:
                // With a null intent, nothing is forwarded and this screen stays open.
                if (intent != null) {
                    String picPath = intent.getStringExtra("video_pic");
                    String path = intent.getStringExtra("video_path");
                    // The defaults of 0 apply when the edit screen did not supply these extras.
                    int destroySwitch = intent.getIntExtra("destroy_switch",0);
                    long duration = intent.getLongExtra("video_duration", 0);
                    Intent mintent = new Intent();
                    mintent.putExtra("video_duration", duration);
                    mintent.putExtra("video_pic", picPath);
                    mintent.putExtra("video_path", path);
                    mintent.putExtra("video_weight", 480.0F);
                    mintent.putExtra("video_height", 480.0F);
                    mintent.putExtra("destroy_switch",destroySwitch);
                    setResult(RESULT_OK, mintent);
                    finish();
                }
                break;
            case 23:
                if (intent != null) {
                    String picPath = intent.getStringExtra("video_pic");
                    String path = intent.getStringExtra("video_path");
                    int destroySwitch = intent.getIntExtra("destroy_switch",0);
                    long duration = intent.getLongExtra("video_duration", 0);
                    Intent mintent = new Intent();
                    mintent.putExtra("video_duration", duration);
                    mintent.putExtra("video_pic", picPath);
                    mintent.putExtra("video_path", path);
                    mintent.putExtra("video_weight", 480.0F);
                    mintent.putExtra("video_height", 480.0F);
                    mintent.putExtra("destroy_switch",destroySwitch);
                    setResult(RESULT_OK, mintent);
                    finish();
                }
                break;
            default:
                finish();
                break;
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public boolean needFitNavigationBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#000000"));
        setContentView(R.layout.activity_record);
        // fromWhere has to be read here before initViews and before any save callback uses it.
        trackFirstBlink();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Undoes the break point that onRecordStopped added for the rejected section.
     */
    public void onDurationTooShort() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.removeLastBreakPoint();
                ToastManager.showToast(R.string.group_camera_too_short);
            }
        });
    }

    public void onError(int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastManager.showToast(R.string.unknown_error);
            }
        });
    }

    public void onAutoFocusStart() {
    }

    public void onAutoFocusStop() {
    }

    public void onManualFocusCancel() {
        focusIndicator.focusCancel();
    }

    /**
     * A false result means focus could not start, so the indicator is cleared instead of being
     * moved.
     */
    public void onManualFocusStart(boolean result) {
        if (result) {
            FrameLayout.LayoutParams tempLayout = (FrameLayout.LayoutParams) focusIndicator.getLayoutParams();
            tempLayout.leftMargin = focusMarginLeft;
            tempLayout.topMargin = focusMarginTop;
            focusIndicator.setLayoutParams(tempLayout);
            focusIndicator.focus();
        } else {
            focusIndicator.focusCancel();
        }
    }

    public void onManualFocusStop(boolean result) {
        if (result) {
            focusIndicator.focusSuccess();
        } else {
            focusIndicator.focusFail();
        }
    }

    public void onClickConcat(View view) {
    }

    public void onClickDelete(View view) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the buttons to the idle state, since recording does not carry on across a pause.
        applyRecordingState(false);
    }

    public void onProgressUpdate(float progress) {
    }

    /**
     * Enables recording once the recorder reports it is ready; onResume disables it again on every
     * return.
     */
    public void onReady() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recordButton.setEnabled(true);
            }
        });
    }

    public void onRecordCompleted() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                  ToastManager.showToast(R.string.common_done);
            }
        });
    }

    public void onRecordStarted() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Start time taken on the UI thread; onRecordStopped measures the section length
                // from it.
                recordStartTime = System.currentTimeMillis();
                progressBar.setCurrentState(SectionProgressBar.State.START);
                applyRecordingState(true);
            }
        });
    }

    public void onRecordStopped() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Adds this section's length to the previous total on top of the stack; for
                // example, a first 2000 ms section pushes 2000, then a 1500 ms section pushes
                // 3500.
                long duration = System.currentTimeMillis() - recordStartTime + ((sectionDurations.isEmpty()) ? 0 : (Long) sectionDurations.peek());
                sectionDurations.push(duration);
                progressBar.addBreakPointTime(duration);
                progressBar.setCurrentState(SectionProgressBar.State.PAUSE);
                applyRecordingState(false);
            }
        });
    }

    /**
     * The visibility update and the pop are posted separately, so each decrease must match one
     * earlier push or pop will throw on an empty stack.
     */
    public void onSectionDecreased(long decreasedDuration, long totalDuration, int sectionCount) {
        updateViewVisibility(sectionCount, totalDuration);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.removeLastBreakPoint();
                sectionDurations.pop();
            }
        });
    }

    /**
     * Increases only refresh the buttons; the stack is filled by onRecordStopped.
     */
    public void onSectionIncreased(long increasedDuration, long totalDuration, int sectionCount) {
        updateViewVisibility(sectionCount, totalDuration);
    }

    public void onSectionRecording(long increasedDuration, long totalDuration, int sectionCount) {
    }

    @Override
    public void onResume() {
        super.onResume();
        this.recordButton.setEnabled(false);
    }

    public void onSaveVideoCanceled() {
        progressDialog.dismiss();
    }

    public void onSaveVideoFailed(final int errorCode) {
        runOnUiThread(new Runnable() {
            public void run() {
                progressDialog.dismiss();
                ToastManager.showToast("concat sections failed: " + errorCode);
            }
        });
    }

    /**
     * Mode 0 opens the edit screen with request 23 and mode 0, mode 1 with request 24 and mode 1;
     * any other mode only closes the dialog.
     */
    public void onSaveVideoSuccess(final String path) {
        runOnUiThread(new Runnable() {
            public void run() {
                progressDialog.dismiss();
                switch (fromWhere) {
                    case 0: {
                        VideoEditActivity.show(VideoRecordActivity.this, path,
                                23,
                                0
                        );
                    }
                    break;
                    case 1: {
                        VideoEditActivity.show(VideoRecordActivity.this, path,
                                24,
                                1);
                    }
                }
            }
        });
    }

    /**
     * These static helpers read or write the instance fields directly and do not switch threads,
     * so UI views should only be touched from the main thread.
     */
    public static View getDeleteButton(VideoRecordActivity videoRecordActivity) {
        return videoRecordActivity.deleteButton;
    }

    public static ProgressDialog getProgressDialog(VideoRecordActivity videoRecordActivity) {
        return videoRecordActivity.progressDialog;
    }

    public static int getFromWhere(VideoRecordActivity videoRecordActivity) {
        return videoRecordActivity.fromWhere;
    }

    public static View getRecordButton(VideoRecordActivity videoRecordActivity) {
        return videoRecordActivity.recordButton;
    }

    public static SectionProgressBar getProgressBar(VideoRecordActivity videoRecordActivity) {
        return videoRecordActivity.progressBar;
    }

    public static long getRecordStartTime(VideoRecordActivity videoRecordActivity) {
        return videoRecordActivity.recordStartTime;
    }

    public static Stack getSectionDurations(VideoRecordActivity videoRecordActivity) {
        return videoRecordActivity.sectionDurations;
    }

    public static void setRecordStartTime(VideoRecordActivity videoRecordActivity, long startTime) {
        videoRecordActivity.recordStartTime = startTime;
    }

    public static double getRecordSpeed(VideoRecordActivity videoRecordActivity) {
        return videoRecordActivity.recordSpeed;
    }

    /**
     * Delegates to applyRecordingState, which changes views, so it must be called on the main
     * thread.
     */
    public static void setRecordingState(VideoRecordActivity videoRecordActivity, boolean isRecording) {
        videoRecordActivity.applyRecordingState(isRecording);
    }

    public static View getConcatButton(VideoRecordActivity videoRecordActivity) {
        return videoRecordActivity.concatButton;
    }
}
