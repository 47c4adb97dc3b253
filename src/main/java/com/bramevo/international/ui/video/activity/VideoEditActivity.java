/*
 * Hosts a video editing screen that is opened for a result with an MP4 path and a "from_where"
 * mode, then hands a finished clip back to its caller. onCreate reads the mode before building the
 * views, because initViews uses it to pick the right-button label and the checkbox visibility. Two
 * manager objects share one GL preview and get every pause, resume and destroy call, but only the
 * primary one processes frames and starts or stops with the surface. When a save succeeds, the
 * first frame is written out as a JPEG, and its path, the clip path, the duration and the checkbox
 * state go back with RESULT_OK.
 */
package com.bramevo.international.ui.video.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.bytedance_library.bytedance.manager.ByteDanceQiNiuManager;
import com.bramevo.international.R;
import com.bramevo.international.utils.ImageUtils;

import java.io.File;

@Deprecated
public class VideoEditActivity extends BaseFragmentActivity {

    public ByteDanceQiNiuManager primaryManager;
    public ByteDanceQiNiuManager secondaryManager;

    public GLSurfaceView previewView;
    public RecyclerView recyclerView;

    public ProgressDialog progressDialog;
    public CheckBox destroyCheckBox;
    public int fromWhere;

    public TextView backButton;
    public TextView rightButton;
    public TextView titleView;
    public View titleBar;

    /**
     * Falls back to mode 1 when the launching intent has no "from_where" extra, so a missing extra
     * behaves like the "next" flow.
     */
    private void readFromWhere(){
        Intent intent = getIntent();
        this.fromWhere = intent.getIntExtra("from_where",1);
    }

    /**
     * The path goes under "MP4_PATH" and the mode under "from_where"; the result arrives in the
     * caller's onActivityResult with the given request code.
     */
    public static void show(Activity activity, String path, int requestCode, int fromWhere) {
        Intent intent = new Intent(activity, VideoEditActivity.class);
        intent.putExtra("MP4_PATH", path);
        intent.putExtra("from_where", fromWhere);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initViews() {
        this.titleBar = this.findViewById(R.id.title);
        this.rightButton = this.titleBar.findViewById(R.id.ctt_right);
        this.titleView = this.titleBar.findViewById(R.id.ctt_center);
        this.backButton = this.titleBar.findViewById(R.id.btnBack);
        this.titleView.setText(getString(R.string.edit_video));

        // Modes other than 0 and 1 leave the right button's text as the layout set it.
        switch (this.fromWhere){
            case 0:
                rightButton.setText(getString(R.string.done));
                break;
            case 1:
                rightButton.setText(getString(R.string.next));
                break;
        }

        this.backButton.setOnClickListener(view -> showGiveUpDialog());
        // The lambda reads progressDialog when the button is clicked, so the dialog created
        // further down is already set by then.
        this.rightButton.setOnClickListener(view -> progressDialog.show());

        previewView = (GLSurfaceView) findViewById(R.id.preview);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.progressing));
        progressDialog.setCancelable(false);

        destroyCheckBox = (CheckBox) findViewById(R.id.destroy_btn);

        // Both managers draw into the same preview view.
        primaryManager = new ByteDanceQiNiuManager(this, previewView);
        secondaryManager = new ByteDanceQiNiuManager(this, previewView);

        LinearLayoutManager layout = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layout);


        // As with the label above, any other mode keeps the checkbox at its layout visibility; its
        // state is still read on save.
        switch (fromWhere){
            case 0:
                destroyCheckBox.setVisibility(View.VISIBLE);
                break;
            case 1:
                destroyCheckBox.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * The first button listener does nothing and so only closes the dialog; the second finishes
     * the activity without setting a result.
     */
    public final void showGiveUpDialog() {
        CommonAlertDialog.showDialogWithTwo(VideoEditActivity.this, VideoEditActivity.this.getResources().getString(R.string.hint),
                VideoEditActivity.this.getResources().getString(R.string.give_up_this_video), VideoEditActivity.this.getResources().getString(R.string.common_ok), VideoEditActivity.this.getResources().getString(R.string.common_cancel),
                        (dialog, which) -> {

                        }, (dialog, which) -> finish(),
                null, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 0 is RESULT_CANCELED, so a cancelled child screen also closes this one.
        if (resultCode == 0) {
            finish();
            return;
        }
        switch (requestCode) {
            case 23:
                // With a null intent on request 23, nothing is set and this activity stays open.
                if (intent != null) {
                    String picPath = intent.getStringExtra("video_pic");
                    String path = intent.getStringExtra("video_path");
                    Intent mintent = new Intent();
                    mintent.putExtra("video_pic", picPath);
                    mintent.putExtra("video_path", path);
                    // -1 is RESULT_OK; only the picture and path are forwarded here, with no
                    // duration.
                    setResult(-1, mintent);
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
    public void onBackPressed() {
        showGiveUpDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#000000"));
        setContentView(R.layout.activity_editor);
        readFromWhere();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both managers are released after the base class finishes its own teardown.
        primaryManager.onDestroy();
        secondaryManager.onDestroy();
    }

    /**
     * Only the primary manager processes the texture; the matrix argument is not passed on.
     */
    public int onDrawFrame(int texture, int width, int height, long ts, float[] matrix) {
        return primaryManager.onProcess(texture, 0, width, height, ts, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        primaryManager.onPause();
        secondaryManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        primaryManager.onResume();
        secondaryManager.onResume();
    }

    public void onSaveVideoCanceled() {
    }

    public void onSaveVideoFailed(int errorCode) {
        ToastManager.showToast("save edit failed errorCode:" + errorCode, true);
        progressDialog.dismiss();
    }

    /**
     * The dialog is dismissed first so it closes even for modes that skip the branch below.
     */
    public void onSaveVideoSuccess(String mp4Path) {
        progressDialog.dismiss();
        switch (fromWhere){
            case 0:
            case 1:
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(mp4Path);
                // The frame at time 0 becomes the thumbnail; the duration metadata is in
                // milliseconds, parsed from its string form.
                Bitmap bitmap = media.getFrameAtTime(0);
                long videoDuration = Long.parseLong(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                try {
                    media.release();
                } catch (Exception ex) {

                }
                String videoPic = null;
                // With scoped storage in force, videoPic is only a path relative to storage (for
                // example DCIM/<folder>/<millis>.jpg), since the image goes through the Q-specific
                // helper rather than a direct file path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                    String DIRECTORY_PATH = Environment.DIRECTORY_DCIM;
                    String date = String.valueOf(System.currentTimeMillis());
                    String FULL_PICTURE_FILE_NAME = date + ".jpg";
                    videoPic = DIRECTORY_PATH + File.separator + "blued" + File.separator + FULL_PICTURE_FILE_NAME;
                    ImageUtils.compressBmpToFileAndroidQ(bitmap, FULL_PICTURE_FILE_NAME, DIRECTORY_PATH + "/blued", 90, false);
                } else {
                    // On older or legacy storage, the JPEG is written straight to an absolute path
                    // under the public Pictures directory at quality 90.
                    File PICTURES_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    String date = String.valueOf(System.currentTimeMillis());
                    String FULL_PICTURE_FILE_NAME = date + ".jpg";
                    String SPECIFIC_PICTURE_DIR = "blued";
                    String photopath = PICTURES_DIR.getAbsolutePath() + File.separator + SPECIFIC_PICTURE_DIR + File.separator + FULL_PICTURE_FILE_NAME;
                    videoPic = photopath;
                    ImageUtils.compressBmpToFile(bitmap, photopath, 90);
                }

                Intent intent = new Intent();
                intent.putExtra("video_duration", videoDuration);
                intent.putExtra("video_pic", videoPic);
                intent.putExtra("video_path", mp4Path);
                // Stored as 1 when the checkbox is ticked and 0 otherwise.
                intent.putExtra("destroy_switch",this.destroyCheckBox.isChecked()?1:0);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public boolean needFitNavigationBar() {
        return true;
    }

    public void onProgressUpdate(float progress) {
    }

    public void onSurfaceChanged(int width, int height) {
    }

    /**
     * Frame processing follows the GL surface: started when it is created, stopped when it is
     * destroyed.
     */
    public void onSurfaceCreated() {
        primaryManager.onProcessStart();
    }

    public void onSurfaceDestroy() {
        primaryManager.onProcessStop();
    }
}
