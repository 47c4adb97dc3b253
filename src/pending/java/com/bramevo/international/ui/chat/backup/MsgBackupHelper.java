/*
 * Backs up chat messages to the server and restores them from a download. startBackup asks
 * MsgBackupManager to prepare a database copy for the given groups, zips the resulting folder,
 * fetches an upload token from the server, uploads the zip to Qiniu, then posts the file URL and
 * size to the user's chat_backup endpoint. downBackup saves a remote file to a per-user path and
 * hands it to MsgBackupManager.restoreMsgDb. Both flows share the stored listener and the
 * isRunning flag, which cancelUpload clears; each new call replaces the listener, so one helper
 * should run one flow at a time.
 */
package com.bramevo.international.ui.chat.backup;

import android.content.Context;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.Zip;
import com.bramevo.android.core.net.FileHttpResponseHandler;
import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.http.FileDownloader;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.Logger;
import com.bramevo.android.framework.utils.upload.BluedQiniuToken;
import com.bramevo.android.framework.utils.upload.QiniuUpload;
import com.bramevo.android.framework.utils.upload.QiniuUploadExtra;
import com.bramevo.android.framework.utils.upload.QiniuUploadTools;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.db.BluedBaseDataHelper;
import com.bramevo.international.ui.chat.backup.model.FileResultModel;
import com.bramevo.international.user.UserInfo;
import com.qiniu.android.storage.Configuration;

import java.io.File;
import java.util.List;
import java.util.Map;

public class MsgBackupHelper {

    private static final String TAG = "LogUploadHelper -> MsgBackupManager -> MsgBackupPresenter";

    private Context context;
    /**
     * Server root passed to startBackup; both the token request and the backup record request are
     * built on it.
     */
    private String baseUrl;
    /**
     * Size of the zip in kilobytes, set after zipping and reused for upload progress and the
     * file_size parameter.
     */
    private long backupSize;
    private File backupFile;
    /**
     * Set true when a flow starts and cleared only by cancelUpload; the Qiniu cancel check and the
     * download success handler read it.
     */
    private boolean isRunning = false;
    private OnMsgBackupListener listener;

    public MsgBackupHelper(Context ctx) {
        this.context = ctx;
    }

    /**
     * Stores baseUrl and listener before reserving the database, because every later step in the
     * chain reads them from the fields.
     */
    public void startBackup(String baseUrl, List<Long> group_ids, final OnMsgBackupListener listener) {
        isRunning = true;
        this.baseUrl = baseUrl;
        this.listener = listener;
        MsgBackupManager.getInstance().reserveMsgDb(BluedBaseDataHelper.getInstance().getDBPath(), group_ids, new MsgBackupManager.ReserveListener() {
            @Override
            public void onError(final String message) {
                Logger.v(TAG, "\u64cd\u4f5c\u6570\u636e\u5e93\u6216\u8005\u8bfb\u5199\u6587\u4ef6\u5931\u8d25\uff1a" + "message=" + message);
                MsgBackupHelper.this.listener.onFail();
                AppInfo.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String remindStr = AppInfo.getAppContext().getText(R.string.bd_message_backup_toast_failed) + "," + "error message=" + message;
                        ToastManager.showToast(remindStr);
                    }
                }, 2000);
            }

            @Override
            public void onRestoreSucceed() {

            }

            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onReserveSucceed(String path) {
                Logger.v(TAG, "\u6570\u636e\u5e93\u5904\u7406\u5b8c\u7684\u7684\u6587\u4ef6\u8def\u5f84\uff1a" + "path: " + path);
                // Zipping runs inside the reserve callback, so the zip holds the database copy
                // just written to path.
                backupFile = zipFolder(path);
                // zipFolder returns a File even when zipping fails, so existence is checked here
                // rather than null alone.
                if (backupFile == null || !backupFile.exists()) {
                    notifyFail();
                    return;
                }
                // Integer division rounds down: 1,536,000 bytes gives 1500, and any file under
                // 1024 bytes gives 0.
                backupSize = backupFile.length() / 1024;
                Logger.v(TAG, "StartBackup zipFile.size=", backupSize + "k", "\npath=", backupFile.getPath());
                requestUploadToken();
            }
        });

    }

    /**
     * Creates the source folder if missing so zipping has a directory to read, and deletes any
     * earlier zip of the same name so old content is not left behind. On an exception the partial
     * zip is deleted but the File is still returned; callers must check exists().
     */
    private File zipFolder(String sourceFolderString) {
        File sourceFolder = new File(sourceFolderString);
        if (!sourceFolder.exists()) {
            sourceFolder.mkdirs();
        }
        File zipFile = new File(MsgBackupManager.uploadDir, MsgBackupManager.getInstance().getBackupFileName() + ".zip");
        if (zipFile.exists())
            zipFile.delete();
        try {
            Zip.ZipFolder(sourceFolder.getPath(), zipFile.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            zipFile.delete();
        }
        return zipFile;
    }

    private void requestUploadToken() {
        // Base params are sent as a JSON body on the GET request for the token.
        Map params = BluedHttpTools.buildBaseParams();

        BluedUIHttpResponse<BluedEntity<BluedQiniuToken, QiniuUploadExtra>> handler = new
                BluedUIHttpResponse<BluedEntity<BluedQiniuToken, QiniuUploadExtra>>(null) {
                    @Override
                    public boolean onUIFailure(int errorCode, String errorMessage) {
                        notifyFail();
                        return super.onUIFailure(errorCode, errorMessage);
                    }

                    @Override
                    public void onUIUpdate(BluedEntity<BluedQiniuToken, QiniuUploadExtra> entity) {
                        // A response with no data ends here with notifyFail, so the listener
                        // hears of the failure in that case.
                        if (!entity.hasData()) {
                            notifyFail();
                            return;
                        }
                        // Only the first token in the response is used; a null token or an empty
                        // key or token string fails the backup.
                        BluedQiniuToken uploadToken = entity.data.get(0);
                        if (uploadToken == null || TextUtils.isEmpty(uploadToken.key) || TextUtils.isEmpty(uploadToken.token)) {
                            Logger.w(TAG, "token is empty!!");
                            notifyFail();
                            return;
                        }
                        // Config stays null unless the response's extra carries upload host
                        // settings; it is then built from the host and backup fields.
                        Configuration config = null;
                        QiniuUploadExtra extra = entity.extra;
                        if (extra != null && extra.upload != null) {
                            QiniuUpload qiniuMediumVideoUpload = extra.upload;
                            config = QiniuUploadTools.newConfig(qiniuMediumVideoUpload.host,
                                    qiniuMediumVideoUpload.backup);
                        }
                        uploadToQiniu(config, uploadToken.key, uploadToken.token);

                    }
                };

        // The action and ops query parameters are fixed; the server decides the key and token for
        // the zip.
        HttpManager.get(baseUrl + "/blued/qiniu?action=zip&ops=privacy", handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    private void uploadToQiniu(Configuration config, String key, String token) {
        // Uploads the zip stored in backupFile, so this must run after zipFolder has set it.
        QiniuUploadTools.upLoadFileToQiNiu(config, backupFile, key, token, new QiniuUploadTools.QiNiuListener() {
            @Override
            public void onSuccess(final String url, String key) {
                Logger.i(TAG, "uploadQiNiu = onSuccess", url);
                // Success and failure are posted to the UI handler, so the follow-up request and
                // listener calls run there; onProgress below calls the listener directly without
                // posting.
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // An empty URL from the upload counts as failure, since postBackupRecord
                        // needs it.
                        if (TextUtils.isEmpty(url)) {
                            notifyFail();
                            return;
                        }
                        postBackupRecord(url);
                    }
                });
            }

            @Override
            public void onProgress(String key, double percent) {
                if (listener != null) {
                    listener.onProgressUpload(percent, backupSize);
                }
            }

            @Override
            public boolean isCanceled() {
                Logger.i(TAG, "uploadQiNiu = isCanceled \u53d6\u6d88\u4e0a\u4f20", !isRunning);
                // Returns true once cancelUpload has cleared isRunning, letting the upload tool
                // stop at its next check.
                return !isRunning;
            }

            @Override
            public void onFailure(String error) {
                Logger.i(TAG, "uploadQiNiu = onFailure ", error);
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyFail();
                    }
                });
            }
        });
    }

    /**
     * Records the uploaded file on the server; file_size is the kilobyte count as a string, e.g.
     * "1500".
     */
    private void postBackupRecord(String url) {
        Map params = BluedHttpTools.buildBaseParams();
        params.put("file_url", url);
        params.put("file_size", backupSize + "");

        BluedUIHttpResponse<BluedEntityA<FileResultModel>> handler = new
                BluedUIHttpResponse<BluedEntityA<FileResultModel>>(null) {
                    @Override
                    public boolean onUIFailure(int errorCode, String errorMessage) {
                        notifyFail();
                        return super.onUIFailure(errorCode, errorMessage);
                    }

                    @Override
                    public void onUIUpdate(BluedEntityA<FileResultModel> entity) {
                        if (!entity.hasData()) {
                            Logger.v(TAG, "upload result data null");
                            notifyFail();
                            return;

                        }
                        // Only the first result is read; an empty file_url fails the backup even
                        // when the request succeeded.
                        FileResultModel result = entity.data.get(0);
                        Logger.v(TAG, "upload result zip file_url=" + result.file_url);
                        if (TextUtils.isEmpty(result.file_url)) {
                            Logger.w(TAG, "upload result zip is empty!!");
                            notifyFail();
                            return;
                        }
                        if (listener != null) {
                            // Reports the server's updated_at and file_size, not the local
                            // backupSize.
                            listener.onSuccess(result.updated_at, result.file_size);
                        }
                    }
                };
        HttpManager.post(baseUrl + "/users/" + UserInfo.getInstance().getUserId() + "/chat_backup", handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * The null check lets failures reported after the listener was never set pass silently.
     */
    private void notifyFail() {
        if (listener != null) {
            listener.onFail();
        }
    }

    /**
     * Returns without any listener call when userId or url is empty, so callers get no onFail for
     * those cases.
     */
    public void downBackup(IRequestHost mRequestHost, final String userId, String url, final OnMsgBackupListener listener) {
        if (TextUtils.isEmpty(userId))
            return;
        if (TextUtils.isEmpty(url))
            return;
        isRunning = true;
        this.listener = listener;
        final String filePath;
        try {
            // The local name joins the backup owner's id and the current user's id, e.g. "42_7"
            // for userId 42 and current user 7.
            String fileName = userId + "_" + UserInfo.getInstance().getUserId();
            File dir = new File(MsgBackupManager.downloadDir);
            if (!dir.exists())
                dir.mkdirs();
            filePath = MsgBackupManager.downloadDir + File.separator + fileName;
            File file = new File(filePath);
            // Deletes any earlier download at the same path so the new file starts fresh.
            if (file.exists())
                file.delete();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFail();
            // Returning here also keeps filePath, which is final and assigned only in the try
            // block, from being read unassigned.
            return;
        }
        FileDownloader.downloadAsync(url, filePath, new FileHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                listener.onStart();
            }

            @Override
            public void onSuccess(File file) {
                Logger.d(TAG, "下载数据库到本地成功：" + "地址：" + file.getPath() +
                        " , " + "大小：" + file.length() / 1024 + "k");
                // The download cannot be stopped once started, so a cancel only skips the restore;
                // in that case the listener gets neither onSuccess nor onFail.
                if (!isRunning) {
                    Logger.d(TAG, "此处用户取消：数据下载没法终止，下载完，如果用户取消，不在操作数据库合并");
                    return;
                }
                MsgBackupManager.getInstance().restoreMsgDb(userId, file.getPath(), new MsgBackupManager.ReserveListener() {
                    @Override
                    public void onError(String message) {
                        listener.onFail();
                    }

                    @Override
                    public void onRestoreSucceed() {
                        // Restore reports zero time and size, as there is no server record to read
                        // them from.
                        listener.onSuccess(0, 0);
                    }

                    @Override
                    public void onReserveSucceed(String path) {

                    }

                    @Override
                    public void onStart() {

                    }
                });
            }

            @Override
            public void onFailure(Throwable error, int statusCode, File response) {
                // The listener hears of the failure before the base handler runs.
                listener.onFail();
                super.onFailure(error, statusCode, response);
            }

            @Override
            public void onProgress(final int progress, final int all) {
                super.onProgress(progress, all);
                // Progress values are final so the posted Runnable can read them on the UI
                // handler.
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgressDownload(progress, all);
                    }
                });
            }
        }, mRequestHost);
    }

    /**
     * Only clears the flag: an upload stops at its next cancel check, a download runs to
     * completion and then skips the restore.
     */
    public void cancelUpload() {
        isRunning = false;
    }

    public interface OnMsgBackupListener {
        void onStart();

        /**
         * size is the zip's kilobyte count from backupSize.
         */
        void onProgressUpload(double percent, long size);

        void onProgressDownload(int progress, int all);

        /**
         * For restores both values are 0; for backups they come from the server's record.
         */
        void onSuccess(long updateTime, long size);

        void onFail();
    }
}
