/*
 * The view supplies every field of the gift auto-reply setting and receives the results.
 * getReplySetting hands the view either the server's model or an empty one. setReplySetting
 * decides whether local files must be uploaded first, then calls postSetting, which builds the
 * model and sends it. Addresses that start with "http" are treated as already remote, so only
 * local paths go through MediaSender. The upload list puts the video first and the cover second,
 * and the results are read in that same order.
 */
package com.bramevo.international.ui.mine.presenter;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.upload.qiniu.MediaSender;
import com.bramevo.android.framework.utils.upload.qiniu.SenderListener;
import com.bramevo.android.framework.utils.upload.qiniu.UploadModel;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.constant.QiniuConstant;
import com.bramevo.international.ui.mine.contract.GiftGivingReplyContract;
import com.bramevo.international.ui.mine.model.ReplyConfigModel;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and saves the automatic reply to gifts. A reply video picked on the phone (and its cover)
 * is uploaded first, with its progress shown; then the setting is sent with their addresses.
 */
public class GiftGivingReplyPresenter implements GiftGivingReplyContract.Presenter {

    private final GiftGivingReplyContract.View view;

    public GiftGivingReplyPresenter(GiftGivingReplyContract.View view) {
        this.view = view;
    }

    @Override
    public void getReplySetting() {
        MineHttpUtils.getGiftReplySetting(new BluedUIHttpResponse<BluedEntityA<ReplyConfigModel>>(view.getRequestHost()) {
            @Override
            public void onUIStart() {
                view.showLoadingDialog();
            }

            @Override
            public void onUIUpdate(BluedEntityA<ReplyConfigModel> entity) {
                // A missing or empty response still yields a blank ReplyConfigModel, so the view
                // always receives a non-null model.
                ReplyConfigModel model = entity != null && entity.hasData() ? entity.getSingleData() : null;
                view.onFreshData(model != null ? model : new ReplyConfigModel());
            }

            @Override
            public void onUIFinish() {
                view.dismissLoadingDialog();
            }
        }, view.getRequestHost());
    }

    @Override
    public void setReplySetting() {
        final String videoUrl = view.getVideoUrl();
        final String coverUrl = view.getPreUrl();
        // An empty video, or one already at a remote address, needs no upload, so the setting is
        // posted with the addresses as they are. In this branch the cover is passed through
        // unchanged as well, even when it is a local path.
        if (TextUtils.isEmpty(videoUrl) || videoUrl.startsWith("http")) {
            postSetting(videoUrl, coverUrl);
            return;
        }
        List<Pair<String, String>> paths = new ArrayList<>();
        // The video goes first so that its uploaded address comes back as results[0]; the second
        // value of each pair is passed empty.
        paths.add(new Pair<>(videoUrl, ""));
        // A cover that is empty or already remote is not uploaded and is later posted as given.
        boolean coverLocal = !TextUtils.isEmpty(coverUrl) && !coverUrl.startsWith("http");
        if (coverLocal) {
            paths.add(new Pair<>(coverUrl, ""));
        }
        view.showUpLoadingDialog();
        MediaSender.sendImage(QiniuConstant.getTokenUrlUploadFeed(), paths, false, true, new SenderListener() {
            @Override
            public void onProcess(String key, int percent) {
                view.updateUpLoadingProgress(percent);
            }

            @Override
            public void onPartFinish(String path, Pair<String, UploadModel> result) {
            }

            @Override
            public void onFinish(String taskId, boolean success, List<Pair<String, String>> results) {
                view.dismissUpLoadingDialog();
                // A failed upload, or one whose first result has no address, stops here with a
                // network error toast, and the setting is not posted.
                if (!success || results == null || results.isEmpty() || TextUtils.isEmpty(results.get(0).second)) {
                    ToastManager.showToast(R.string.common_net_error);
                    return;
                }
                // The uploaded cover address is used only when the cover was uploaded and a second
                // result came back; otherwise the original cover value is kept. For example, with
                // a local video and a remote cover, paths and results each hold one entry, so
                // coverUrl is posted unchanged.
                postSetting(results.get(0).second, coverLocal && results.size() > 1 ? results.get(1).second : coverUrl);
            }
        });
    }

    /**
     * Null addresses become empty strings. The other fields are read from the view at posting
     * time, which is after any upload has finished.
     */
    private void postSetting(String videoUrl, String coverUrl) {
        ReplyConfigModel model = new ReplyConfigModel();
        model.enable = view.getEnable();
        model.text = view.getText();
        model.video_url = videoUrl == null ? "" : videoUrl;
        model.video_cover_url = coverUrl == null ? "" : coverUrl;
        model.video_width = view.getVideoWidth();
        model.video_height = view.getVideoHeight();
        model.video_time_long = view.getVideoTime();
        MineHttpUtils.setGiftReplySetting(new BluedUIHttpResponse<BluedEntityA<Object>>(view.getRequestHost()) {
            @Override
            public void onUIStart() {
                view.showLoadingDialog();
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                // The view receives the model that was sent, not anything parsed from the
                // response.
                view.onFreshResultData(model);
            }

            @Override
            public void onUIFinish() {
                view.dismissLoadingDialog();
            }
        }, model, view.getRequestHost());
    }
}
