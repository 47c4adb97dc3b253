package com.bramevo.android.framework.utils.upload.qiniu;

import androidx.core.util.Pair;

import java.util.List;

/** Progress of a batch of uploads, file by file and as a whole. */
public interface SenderListener {

    void onProcess(String key, int percent);

    /** One file is sent: result pairs its local path with its upload. */
    void onPartFinish(String path, Pair<String, UploadModel> result);

    /** All are sent (success) or one failed; results pair each local path with its url. */
    void onFinish(String taskId, boolean success, List<Pair<String, String>> results);
}
