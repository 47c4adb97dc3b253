/*
 * Every public send method funnels into send, which returns a random task id at once and copies
 * the batch's files, in list order, on one background thread into an uploads folder under the
 * app's files dir, taking each copy's file: Uri as its url. The batch stops at the first file that
 * cannot be stored and posts the final result to the UI handler. The shared canceled set links
 * cancelTask to running batches. The image forms taking the package's other SenderListener also
 * hear about each file.
 */
package com.bramevo.android.framework.utils.upload.qiniu;

import android.content.Context;
import android.net.Uri;
import androidx.core.util.Pair;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends media files (photos, voice, video) to the file store. Stand-in for the cloud storage
 * service: each file is stored under the app's files folder, and its address there (a file: Uri)
 * is its url. The batch runs in the background; its listener hears on the UI thread. tokenUrl,
 * where the real service's upload token comes from, is not needed here.
 */
public class MediaSender {

    /** Told when the batch ends: results pair each local path with its upload. */
    public interface SenderListener {
        void onFinish(boolean success, List<Pair<String, UploadModel>> results);
    }

    /**
     * One thread means batches run one after another in submission order; as a daemon it does not
     * keep the process alive.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "media-sender");
        t.setDaemon(true);
        return t;
    });
    /**
     * A concurrent set, since cancelTask may run on any thread while the worker and the UI thread
     * remove ids.
     */
    private static final Set<String> canceled = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static String sendImage(String tokenUrl, List<Pair<String, String>> paths, boolean compress, SenderListener listener) {
        return send(paths, (ok, results) -> listener.onFinish(ok, results), null);
    }

    public static String sendImage(String tokenUrl, List<Pair<String, String>> paths, boolean compress,
                                   com.bramevo.android.framework.utils.upload.qiniu.SenderListener listener) {
        return sendImage(tokenUrl, paths, compress, false, listener);
    }

    public static String sendImage(String tokenUrl, List<Pair<String, String>> paths, boolean compress, boolean keepOrder,
                                   com.bramevo.android.framework.utils.upload.qiniu.SenderListener listener) {
        // The one-element array lets the callback read the task id, which is assigned as soon as
        // send returns; when the caller is on the UI thread, that happens before the posted
        // callback can run.
        final String[] id = new String[1];
        id[0] = send(paths, (ok, results) -> {
            List<Pair<String, String>> urls = new ArrayList<>();
            for (Pair<String, UploadModel> r : results) {
                urls.add(new Pair<>(r.first, r.second == null ? null : r.second.url));
            }
            listener.onFinish(id[0], ok, urls);
        }, listener);
        return id[0];
    }

    public static String sendAudio(String tokenUrl, List<Pair<String, String>> paths, SenderListener listener) {
        return send(paths, (ok, results) -> listener.onFinish(ok, results), null);
    }

    public static String sendVideo(String tokenUrl, Pair<String, String> path, SenderListener listener) {
        return send(Collections.singletonList(path), (ok, results) -> listener.onFinish(ok, results), null);
    }

    /** The batch taskId stops before its next file and tells nobody. */
    public static void cancelTask(String taskId) {
        // The worker checks this set before each file and the UI post checks it before the final
        // callback; whichever check finds the id removes it.
        canceled.add(taskId);
    }

    private interface Done {
        void done(boolean success, List<Pair<String, UploadModel>> results);
    }

    private static String send(List<Pair<String, String>> paths, Done done,
                               com.bramevo.android.framework.utils.upload.qiniu.SenderListener parts) {
        final String taskId = UUID.randomUUID().toString();
        executor.execute(() -> {
            List<Pair<String, UploadModel>> results = new ArrayList<>();
            // A null or empty list counts as failure: zero files give onFinish(false, empty list).
            boolean success = paths != null && !paths.isEmpty();
            if (paths != null) {
                for (Pair<String, String> p : paths) {
                    // remove both tests and consumes the cancel, so a batch canceled here returns
                    // without any final callback.
                    if (canceled.remove(taskId)) {
                        return;
                    }
                    UploadModel model = store(p.first);
                    // The first file that cannot be copied ends the batch: results keep the files
                    // already stored and success becomes false.
                    if (model == null) {
                        success = false;
                        break;
                    }
                    Pair<String, UploadModel> result = new Pair<>(p.first, model);
                    results.add(result);
                    if (parts != null) {
                        // Progress jumps straight to 100 because the copy is already complete when
                        // this is posted.
                        AppInfo.getUIHandler().post(() -> {
                            parts.onProcess(p.first, 100);
                            parts.onPartFinish(p.first, result);
                        });
                    }
                }
            }
            final boolean ok = success;
            AppInfo.getUIHandler().post(() -> {
                // A cancel that arrives after the last file but before this runs still suppresses
                // onFinish.
                if (!canceled.remove(taskId)) {
                    done.done(ok, results);
                }
            });
        });
        return taskId;
    }

    private static UploadModel store(String path) {
        Context context = AppInfo.getAppContext();
        // A missing context, a null path or a path that is not a regular file fails the store.
        if (context == null || path == null || !new File(path).isFile()) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "uploads");
        // The random UUID prefix keeps two files with the same name from overwriting each other;
        // copyFile creates the uploads folder if needed.
        File target = new File(dir, UUID.randomUUID() + "_" + new File(path).getName());
        if (!FileUtils.copyFile(path, target.getPath())) {
            return null;
        }
        UploadModel model = new UploadModel();
        model.url = Uri.fromFile(target).toString();
        model.compressPath = path;
        return model;
    }
}
