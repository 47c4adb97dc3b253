/*
 * Exports the edit handed in through the page's arguments to a file in the cache with the editor,
 * takes a cover frame from that file and returns both to the calling activity. fetch fills the
 * shared editModel and editer fields. The editor's listener then reports progress to the view, and
 * on success the cover callback leads to returnResult and finish, which read the same editModel.
 * onDestroy releases the editer that fetch created.
 */
package com.bramevo.android.module.shortvideo.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.AppMethods;
import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.contract.IStvSaveView;
import com.bramevo.android.module.shortvideo.model.EditDataModel;
import com.bramevo.android.module.shortvideo.model.VideoFrameModel;
import com.bramevo.android.module.shortvideo.utils.StvLogUtils;
import com.bramevo.android.module.shortvideo.utils.VideoConfigData;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;

/**
 * The save page's presenter (StvSaveFragment): exports the edit in "serializeble_data" with the
 * editor to a new file, takes the file's cover frame and hands the saved video back as
 * "result_model"; the page shows the export's progress.
 */
public class StvSavePresenter extends ShortVideoBasePresent<IStvSaveView> {

    private final EditDataModel editModel = new EditDataModel();
    private TXVideoEditer editer;
    /** Who asked (60 the picker, 61 the album). */
    private int from;

    @Override
    public void fetch() {
        // getView is used here without a null check, so attachView must have run before fetch.
        IStvSaveView view = getView();
        Bundle bundle = view.getFragmentArguments();
        EditDataModel.SerializableData data = bundle == null ? null
                : (EditDataModel.SerializableData) bundle.getSerializable("serializeble_data");
        // Missing arguments, an empty path and a path with no file on disk all finish the activity
        // without setResult, so the caller gets the activity's default result.
        if (data == null || TextUtils.isEmpty(data.getVideoPath()) || !new File(data.getVideoPath()).exists()) {
            StvLogUtils.d("StvSavePresenter no video to save");
            AppMethods.showToast(R.string.common_net_error);
            view.getActivity().finish();
            return;
        }
        editModel.getSerializableData().copy(data);
        editModel.mediaFile = data.getVideoPath();
        // The bundle's own "from" wins, and data.getFrom() is used only when the key is absent;
        // bundle is non-null here because data was read from it.
        from = bundle.getInt("from", data.getFrom());
        File dir = new File(view.getFragmentContext().getCacheDir(), "shortvideo");
        // mkdirs makes the cache subfolder when it is absent and changes nothing when it already
        // exists.
        dir.mkdirs();
        // Named after the source, so saving the same video again writes over the earlier copy.
        editModel.saveVideoPath = new File(dir, "save_" + new File(editModel.mediaFile).getName()).getPath();

        editer = new TXVideoEditer(view.getFragmentContext());
        editer.setVideoPath(editModel.mediaFile);
        editer.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {
            @Override
            public void onGenerateProgress(float progress) {
                // Editor callbacks can arrive after detach has cleared the view, so each one
                // checks getView before using it.
                if (getView() != null) {
                    getView().onProgressUpdate(progress);
                }
            }

            @Override
            public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
                // A failed export ends the page the same way as a missing source, with no result
                // set.
                if (result.retCode != TXVideoEditConstants.GENERATE_RESULT_OK) {
                    StvLogUtils.d("StvSavePresenter export failed: " + result.descMsg);
                    AppMethods.showToast(R.string.common_net_error);
                    finish(null);
                    return;
                }
                // The cover is cut from the exported file at editModel.currentCoverTime, and its
                // path is stored before returnResult reads it.
                VideoFrameModel.getInstance().saveVideoFrameByTime(editModel.saveVideoPath, editModel.currentCoverTime,
                        path -> {
                            editModel.coverImgPath = path;
                            if (getView() != null) {
                                getView().runOnWorkThread(() -> returnResult());
                            }
                        });
            }
        });
        // The progress dialog goes up before generateVideo starts writing a compressed 720p copy
        // to saveVideoPath.
        view.onProgressDialog(true);
        editer.generateVideo(TXVideoEditConstants.VIDEO_COMPRESSED_720P, editModel.saveVideoPath);
    }

    private void returnResult() {
        Intent intent = new Intent();
        // The info is read from the saved file, so duration, width and height describe the export;
        // getResultData leaves them unset when info is null.
        intent.putExtra("result_model", VideoConfigData.getResultData(editModel.coverImgPath, editModel.saveVideoPath,
                editModel, TXVideoInfoReader.getInstance().getVideoFileInfo(editModel.saveVideoPath), from));
        finish(intent);
    }

    /** Ends the page: with the saved video, or cancelled (null). */
    private void finish(Intent result) {
        // With no view or activity left, nothing is set and nothing is finished.
        FragmentActivity activity = getView() == null ? null : getView().getActivity();
        if (activity == null) {
            return;
        }
        if (result != null) {
            // Only a non-null result sets RESULT_OK; with null the activity just finishes.
            activity.setResult(Activity.RESULT_OK, result);
        }
        activity.finish();
    }

    @Override
    public void onDestroy() {
        // editer stays null when fetch returned early or never ran.
        if (editer != null) {
            editer.release();
        }
    }
}
