/*
 * Previews a recorded verification video and uploads it. Callers open it for a result through
 * show, which puts the video path and a from value into its arguments. The presenter built from
 * those arguments is asked to upload or delete the file. Its view callbacks swap the button row
 * for the progress row in onProgressUpdate and back again in uploadError. Each finish path goes
 * through setResultAndFinish, which returns an auth_upload_state boolean to the caller. Back, the
 * back arrow and the cancel link all ask for confirmation before leaving.
 */
package com.bramevo.android.module.shortvideo.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.contract.IAuthPreviewView;
import com.bramevo.android.module.shortvideo.presenter.AuthPreviewPresenter;

/**
 * 视频播放预览界面
 */
public class AuthPreviewFragment extends ShortVideoBaseFragment<IAuthPreviewView, AuthPreviewPresenter> implements IAuthPreviewView, View.OnClickListener {

    /**
     * View references filled in findViews; the playback callbacks check videoPlayBtn for null so
     * they do nothing if it has not been set.
     */
    public ImageView videoPlayBtn;
    public LinearLayout uploadVideoLayout;
    public TextView uploadVideoText;
    public TextView uploadVideoCancel;
    public VideoView authVideoView;
    public TextView uploadBtn;
    public TextView reRecorderBtn;
    public TextView promptTop;
    public LinearLayout uploadBtnLayout;
    public ImageView ivBack;
    /**
     * Set in onCreate and used to build both alert dialogs, so neither dialog can be built before
     * onCreate has run.
     */
    public Context context;


    /**
     * The result comes back to f under requestCode, carrying the auth_upload_state extra set in
     * setResultAndFinish.
     */
    public static void show(BaseFragment f, String videoPath, int from, int requestCode) {

        Bundle args = new Bundle();
        args.putString("video_path", videoPath);
        args.putInt("from", from);
        TerminalActivity.addWithoutFituiArgs(args);
        TerminalActivity.addStatusBarLightIconArgs(args);
        TerminalActivity.showFragmentForResult(f, AuthPreviewFragment.class, args, requestCode);
    }

    @Override
    public AuthPreviewPresenter createPresenter(Bundle args) {
        return new AuthPreviewPresenter(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate: the window resizes for the keyboard and keeps it hidden when
        // the screen opens.
        getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        StatusBarHelper.setTranslucentStatus(getLifecycleActivity(), true);
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, R.layout.auth_upload_video_v, container, savedInstanceState);
        View view = rootView;
        return view;
    }

    @Override
    public void findViews(Bundle savedInstanceState) {
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        uploadBtn = (TextView) rootView.findViewById(R.id.upload_btn);
        reRecorderBtn = (TextView) rootView.findViewById(R.id.re_recorder_btn);
        uploadVideoLayout = (LinearLayout) rootView.findViewById(R.id.upload_video_layout);
        uploadBtnLayout = (LinearLayout) rootView.findViewById(R.id.upload_btn_layout);
        uploadVideoText = (TextView) rootView.findViewById(R.id.upload_video_text);
        uploadVideoCancel = (TextView) rootView.findViewById(R.id.upload_video_cancel);
        promptTop = (TextView) rootView.findViewById(R.id.prompt_top);
        videoPlayBtn = (ImageView) rootView.findViewById(R.id.video_play_btn);
        authVideoView = (VideoView) rootView.findViewById(R.id.stv_auth_videoview);
        setPromptText();
    }

    @Override
    public void initListeners() {
        // Starting state: the progress row is hidden but still takes up space, and the button row
        // is shown.
        uploadVideoLayout.setVisibility(View.INVISIBLE);
        uploadBtnLayout.setVisibility(View.VISIBLE);// 显示按钮
        uploadBtn.setOnClickListener(this);
        reRecorderBtn.setOnClickListener(this);
        uploadVideoCancel.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    public final void setPromptText() {
        promptTop.setText(getString(R.string.auth_prompt_top));
    }

    /**
     * The play icon is shown while paused and removed from the layout while playing.
     */
    @Override
    public void pausePlayback() {
        if (videoPlayBtn != null) {
            videoPlayBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startPlayback() {
        if (videoPlayBtn != null) {
            videoPlayBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgressDialog(boolean isShow) {
    }

    @Override
    public VideoView getVideoView() {
        return authVideoView;
    }

    @Override
    public void runOnWorkThread(Runnable r, long delayMillis) {
        postDelaySafeRunOnUiThread(r, delayMillis);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Used by the re-record path: the caller gets RESULT_CANCELED with auth_upload_state false.
     */
    @Override
    public void finish() {
        setResultAndFinish(Activity.RESULT_CANCELED, false);
    }

    /**
     * RESULT_OK carries uploadState: true after a successful upload, false when the user confirms
     * abandoning in confirmStopUpload.
     */
    @Override
    public void finish(boolean uploadState) {
        setResultAndFinish(Activity.RESULT_OK, uploadState);
    }

    /**
     * Returning true consumes the back press, so the screen closes only through the confirmation
     * dialog.
     */
    @Override
    public boolean onBackPressed() {
        confirmStopUpload();
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons stay disabled until uploadError enables them again, which blocks a second
        // upload or a re-record during an upload. The first progress shown is a fixed 30,
        // displayed as "30.0%" because the float is appended as text.
        if (id == R.id.upload_btn) {
            if (presenter != null) {
                uploadBtn.setEnabled(false);
                reRecorderBtn.setEnabled(false);
                onProgressUpdate(30.0F);
                presenter.upload();
            }

        } else if (id == R.id.re_recorder_btn) {
            restartRecording();

        } else if (id == R.id.upload_video_cancel) {
            confirmStopUpload();

        } else if (id == R.id.iv_back) {
            confirmStopUpload();
        }
    }

    @Override
    public void uploadError(String message) {
        // A null or empty message falls back to the auth_error_top text.
        if (!TextUtils.isEmpty(message)) {
            promptTop.setText(message);
        } else {
            promptTop.setText(getString(R.string.auth_error_top));
        }
        uploadBtn.setEnabled(true);
        reRecorderBtn.setEnabled(true);
        // Posted after any pending progress update so the buttons are shown again last.
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                uploadVideoLayout.setVisibility(View.INVISIBLE);
                uploadBtnLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onProgressUpdate(final float progress) {
        // Posted to the UI handler, so callers on any thread can report progress. The float is
        // appended as is, so 100.0F shows as the uploading text followed by "100.0%".
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                uploadVideoLayout.setVisibility(View.VISIBLE);
                uploadBtnLayout.setVisibility(View.GONE);
                uploadVideoText.setText(getString(R.string.uploading) + progress + "%");
            }
        });
    }

    /**
     * Always adds the auth_upload_state extra, whatever the result code. Both calls go to the
     * hosting activity, so the whole activity closes, not just this fragment.
     */
    public final void setResultAndFinish(int resultCode, boolean uploadState) {
        Intent intent = new Intent();
        intent.putExtra("auth_upload_state", uploadState);
        getLifecycleActivity().setResult(resultCode, intent);
        getLifecycleActivity().finish();
    }

    /**
     * Confirming deletes the video through the presenter, then finishes with RESULT_OK and
     * auth_upload_state false; cancelling only closes the dialog.
     */
    public final void confirmStopUpload() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setMessage(getString(R.string.auth_stop_video_upload));
        dialogBuilder.setTitle(getString(R.string.hint));
        dialogBuilder.setPositiveButton(getString(R.string.auth_over), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (presenter != null) {
                    presenter.deletedVideoFile();
                }
                dialog.dismiss();
                /**
                 * 放弃上传，停止上传
                 */
                finish(false);
            }
        });
        dialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogBuilder.create().show();
    }

    /**
     * Calls jumpVideoPage first, then deletes the file, then finishes, so the caller sees
     * RESULT_CANCELED.
     */
    public final void restartRecording() {
        jumpVideoPage();
        if (presenter != null) {
            presenter.deletedVideoFile();
        }
        finish();
    }



    @Override
    public void uploadSuccess() {
        // The 100% update is only posted while finish runs at once, so the activity may close
        // before that text is drawn.
        onProgressUpdate(100.0F);
        finish(true);
    }

    /**
     * Try again passes control to presenter.notifyLiveApplyComplete and leaves the screen open.
     * Cancel runs restartRecording, which deletes the video and finishes with RESULT_CANCELED.
     * Neither handler dismisses the dialog itself, since AlertDialog buttons close it on their
     * own.
     */
    @Override
    public void notifyLiveApplyError() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(getString(R.string.hint));
        dialogBuilder.setMessage(getString(R.string.auth_notify_fail));
        dialogBuilder.setPositiveButton(getString(R.string.auth_notify_try_again), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (presenter != null) {
                    presenter.notifyLiveApplyComplete();
                }
            }
        });
        dialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                restartRecording();
            }
        });
        dialogBuilder.create().show();
    }


}
