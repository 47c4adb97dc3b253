/*
 * Runs app chores off the main thread: a version check, and uploads of the avatar or of vice
 * avatars. The static starters put an action and its paths into an intent and start the service,
 * and onHandleIntent then acts on that action. Each upload sends the local files to the file
 * store. The store's listener gets back pairs of local path and remote url, and those urls are
 * then posted to the server.
 */
package com.bramevo.international.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import androidx.core.util.Pair;

import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.upload.qiniu.MediaSender;
import com.bramevo.android.framework.utils.upload.qiniu.SenderListener;
import com.bramevo.android.framework.utils.upload.qiniu.UploadModel;
import com.bramevo.international.constant.QiniuConstant;
import com.bramevo.international.http.CommonHttpUtils;
import com.bramevo.international.ui.mine.utils.UserAvatarHttpUtils;
import com.bramevo.international.model.BluedViceAvatar;
import com.bramevo.international.ui.profile.util.ProfileHttpUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.QiniuUploadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Background jobs the pages hand off: the check for a new version, and the upload of the user's
 * avatar (with its vertical form) or of the user's vice avatars, each sent to the file store and
 * then set on the user.
 */
public class CommonIntentService extends IntentService {

    /**
     * These are the only actions onHandleIntent acts on; an intent with any other action is
     * dropped.
     */
    private static final String ACTION_UPDATE_CHECK = "update_check";
    private static final String ACTION_UPLOAD_AVATAR = "upload_avatar";
    private static final String ACTION_UPLOAD_VICE_AVATARS = "upload_vice_avatars";

    public CommonIntentService() {
        super("CommonIntentService");
    }

    public static void startUpdateCheck(Context context) {
        start(context, new Intent(context, CommonIntentService.class).setAction(ACTION_UPDATE_CHECK));
    }

    /**
     * Either path may be null or empty; that form is then left out of the upload and sent as an
     * empty url.
     */
    public static void starUploadUserAvatar(Context context, String imagePath, String verticalPath) {
        start(context, new Intent(context, CommonIntentService.class).setAction(ACTION_UPLOAD_AVATAR)
                .putExtra("image_path", imagePath).putExtra("vertical_path", verticalPath));
    }

    public static void starUploadUserViceAvatars(Context context, ArrayList<String> imagePaths) {
        // With no paths, the service is not started at all.
        if (imagePaths == null || imagePaths.isEmpty()) {
            return;
        }
        start(context, new Intent(context, CommonIntentService.class).setAction(ACTION_UPLOAD_VICE_AVATARS)
                .putStringArrayListExtra("image_paths", imagePaths));
    }

    /**
     * A null context starts nothing, with no error.
     */
    private static void start(Context context, Intent intent) {
        if (context != null) {
            context.startService(intent);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService runs this on its worker thread, one intent at a time; an intent without an
        // action is ignored.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case ACTION_UPDATE_CHECK:
                CommonHttpUtils.updateVersion(new StringHttpResponseHandler());
                break;
            case ACTION_UPLOAD_AVATAR:
                uploadAvatar(intent.getStringExtra("image_path"), intent.getStringExtra("vertical_path"));
                break;
            case ACTION_UPLOAD_VICE_AVATARS:
                uploadViceAvatars(intent.getStringArrayListExtra("image_paths"));
                break;
        }
    }

    /** Both forms go up in one batch; the avatar is set once both have a url. */
    private void uploadAvatar(String imagePath, String verticalPath) {
        // Each pair holds a local path and an empty second slot. The upload's results come back as
        // path and url pairs, which urlOf searches by path.
        List<Pair<String, String>> paths = new ArrayList<>();
        if (!TextUtils.isEmpty(imagePath)) {
            paths.add(new Pair<>(imagePath, ""));
        }
        if (!TextUtils.isEmpty(verticalPath)) {
            paths.add(new Pair<>(verticalPath, ""));
        }
        MediaSender.sendImage(QiniuConstant.getTokenUrlUploadUserHead(), paths, true, true, new Uploaded() {
            @Override
            public void onFinish(String taskId, boolean success, List<Pair<String, String>> results) {
                if (!success || results == null || results.isEmpty()) {
                    LogUtils.d("CommonIntentService: avatar upload failed");
                    return;
                }
                // The urls are found by local path, not by position, so a form that is missing
                // gives an empty url. For example, with only imagePath set, avatar gets its url
                // and vertical is empty.
                String avatar = urlOf(results, imagePath);
                String vertical = urlOf(results, verticalPath);
                ProfileHttpUtils.postUserAvatar(new StringHttpResponseHandler(), avatar, vertical, null);
            }
        });
    }

    /** Each picture is one vice avatar, its place in the list giving its slot. */
    private void uploadViceAvatars(List<String> imagePaths) {
        if (imagePaths == null) {
            return;
        }
        // Each picture is sent as its own upload with its own callback, so the pictures finish one
        // by one and a failure touches only that picture's slot.
        for (int i = 0; i < imagePaths.size(); i++) {
            // The slot is the picture's index as text; for example, the third path is posted as
            // slot 2.
            final String viceType = String.valueOf(i);
            MediaSender.sendImage(QiniuConstant.getTokenUrlUploadUserHead(),
                    QiniuUploadUtils.getSingleImagePairList(imagePaths.get(i), ""), true, true, new Uploaded() {
                        @Override
                        public void onFinish(String taskId, boolean success, List<Pair<String, String>> results) {
                            // An upload that returns no url is skipped, and nothing is posted for
                            // that slot.
                            if (!success || results == null || results.isEmpty() || TextUtils.isEmpty(results.get(0).second)) {
                                return;
                            }
                            // The server's reply is not used here; the handler's update does
                            // nothing.
                            UserAvatarHttpUtils.postUserViceAvatar(new BluedUIHttpResponse<BluedEntityA<BluedViceAvatar>>(null) {
                                @Override
                                public void onUIUpdate(BluedEntityA<BluedViceAvatar> entity) {
                                }
                            }, viceType, results.get(0).second, null);
                        }
                    });
        }
    }

    /**
     * Returns the url paired with this local path, or an empty string when the path is empty or
     * has no result.
     */
    private static String urlOf(List<Pair<String, String>> results, String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        for (Pair<String, String> result : results) {
            if (path.equals(result.first)) {
                return result.second;
            }
        }
        return "";
    }

    /**
     * Lets the upload callbacks override only onFinish; progress and per-part results are ignored.
     */
    private abstract static class Uploaded implements SenderListener {
        @Override
        public void onProcess(String key, int percent) {
        }

        @Override
        public void onPartFinish(String path, Pair<String, UploadModel> result) {
        }
    }
}
