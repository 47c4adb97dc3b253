/*
 * Shows video thumbnails in ImageViews. It first tries the image loader on the media's file path
 * or an existing image, and falls back to a background task. That task gets a frame through
 * ContentResolver.loadThumbnail or MediaMetadataRetriever, saves it as a JPEG, posts it to the UI
 * thread and writes its path into the MediaStore thumbnails table. Two maps are shared: taskMap
 * (media id to running Future) and viewIdMap (view to the id it waits for). The view's tag also
 * holds the id, which is checked before a bitmap is set. GetVideoThumsAsynctack separately
 * batch-queries the thumbnails table to fill each MediaInfo's imagePath, then reports the list to
 * a listener.
 */
package com.bramevo.android.module.media.selector.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;
import android.widget.ImageView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.module.media.selector.R;
import com.bramevo.android.module.player.media.model.MediaInfo;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Future;

/**
 * Process-wide helper reached through getInstance; all per-view and per-id state lives in the two
 * maps below.
 */
public class ThumbLoader {
    public static final String TAG = "ThumbLoader";
    /**
     * Media id (Long) to the Future returned by the thread pool. hasTask reads it to avoid a
     * second extraction for the same id, and cancelTask removes the entry, which each extraction
     * task does for its own id when it ends.
     */
    public ConcurrentMap taskMap = new ConcurrentHashMap();
    /**
     * View to the media id it still waits for. A view is bound when a background task is needed
     * and unbound once a bitmap or fallback image is shown.
     */
    public HashMap viewIdMap = new HashMap();
    /**
     * Folder for generated JPEGs, ending in a slash. It is set lazily by the first extraction that
     * needs it, or by GetVideoThumsAsynctack from an existing thumbnail's folder.
     */
    public static String imagePath;
    public static ThumbLoader instance;

    /**
     * Created on first call and then reused for the process.
     */
    public static ThumbLoader getInstance() {
        if (instance == null) {
            instance = new ThumbLoader();
        }
        return instance;
    }

    /**
     * Rebinding a view replaces its earlier id, so a recycled list view only waits for its latest
     * item.
     */
    public final void bindView(ImageView view, long id) {
        this.viewIdMap.put(view, Long.valueOf(id));
    }

    /**
     * True only while a future exists and has not completed. Finished or cancelled futures count
     * as no task, so a new one may be submitted for the id.
     */
    public final boolean hasTask(long id) {
        Future future = (Future) this.taskMap.get(Long.valueOf(id));
        if (future != null && !future.isDone()) {
            return true;
        }
        return false;
    }

    public final boolean isViewBound(ImageView view, long id) {
        Long boundId = (Long) this.viewIdMap.get(view);
        return boundId != null && boundId.longValue() == id;
    }

    /**
     * Stores the pool's future under the id, replacing any earlier one; the view argument is not
     * used here.
     */
    public final ThreadPoolHelper.AlbumThread submitTask(long id, ImageView view, ThreadPoolHelper.AlbumThread task) {
        this.taskMap.put(Long.valueOf(id), ThreadPoolHelper.getInstance().executeGetThumbImge(task));
        return task;
    }

    // Hands the bitmap to the first view that is still waiting for this id.
    public final void deliverBitmap(long id, Bitmap thumb) {
        // Scans for the first entry bound to the id. The view is unbound even when its tag no
        // longer matches, and the method returns after it, so other views bound to the same id
        // keep waiting.
        for (Map.Entry entry : (Set<Map.Entry>) this.viewIdMap.entrySet()) {
            if (((Long) entry.getValue()).longValue() == id) {
                ImageView view = (ImageView) entry.getKey();
                try {
                    // A null or non-Long tag throws here; the exception is swallowed and no bitmap
                    // is set.
                    if (id == ((Long) view.getTag()).longValue()) {
                        view.setImageBitmap(thumb);
                    }
                } catch (Exception e) {
                }
                unbindView(view);
                return;
            }
        }
    }

    public final void copyToDiskCache(String uri, String path) {
        // Copies only when both strings are non-empty and the file exists, binding the local JPEG
        // to the uri string in the image cache.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(uri) && new File(path).exists()) {
            ImageFileLoader.with(null).copyLocaltoDiskCacheAndBindUrl(uri, path).load();
        }
    }

    public final void unbindView(ImageView view) {
        this.viewIdMap.remove(view);
    }

    public final void cancelTask(long id) {
        if (this.taskMap != null) {
            // Removing before cancelling makes hasTask false for the id straight away;
            // cancel(true) also interrupts a running task.
            Future future = (Future) this.taskMap.remove(Long.valueOf(id));
            if (future != null) {
                future.cancel(true);
            }
        }
    }

    public void cancelThumbTask(ImageView view) {
        Long id = (Long) this.viewIdMap.remove(view);
        if (id != null) {
            cancelTask(id.longValue());
        }
    }

    /**
     * Cancels every future but leaves the entries in place; since cancelled futures are done,
     * hasTask treats them as absent.
     */
    public void onDestory() {
        if (this.taskMap != null) {
            for (Future future : (Collection<Future>) this.taskMap.values()) {
                future.cancel(true);
            }
        }
    }

    /**
     * Without a file path it shows imgUri through the content loader, else imagePath through the
     * file loader, else the default picture. With a path it loads the file and falls back to frame
     * extraction only on failure.
     */
    public void showThumbByAsynctack(final MediaInfo info, final ImageView view, final LoadOptions options) {
        if (TextUtils.isEmpty(info.path)) {
            if (!TextUtils.isEmpty(info.imgUri)) {
                ImageLoader.content((IRequestHost) null, info.imgUri).placeholder(options.defaultImageResId).into(view);
                unbindView(view);
            } else if (!TextUtils.isEmpty(info.imagePath)) {
                ImageLoader.file((IRequestHost) null, info.imagePath).placeholder(options.defaultImageResId).into(view);
                unbindView(view);
            } else {
                view.setImageResource(R.drawable.defaultpicture);
            }
            return;
        }
        ImageLoader.file((IRequestHost) null, info.path).placeholder(R.drawable.defaultpicture).setImageLoadResult(new ImageLoadResult(null) {
            @Override
            public void onSuccess() {
                ThumbLoader.this.unbindView(view);
            }

            @Override
            public void onFailure(int errorId, Exception reason) {
                // Binding before submitting lets the task find this view. If another view already
                // started a task for the id, that task's result reaches this one through
                // deliverBitmap.
                ThumbLoader.this.bindView(view, info.id);
                if (!ThumbLoader.this.hasTask(info.id)) {
                    ThumbLoader.this.submitTask(info.id, view, new CreateVideoThumsAsynctack(info, view, options));
                }
            }
        }).into(view);
    }

    public void showThumbByAsynctackForAndroid10ScopedStorage(final MediaInfo info, final ImageView view, final LoadOptions options) {
        if (view != null && info != null) {
            // The tag must be set first, because the background result compares it with the id
            // before setting a bitmap.
            view.setTag(Long.valueOf(info.id));
            // From Android 10 (API 29) it skips the file loader and always goes to the background
            // task.
            if (Build.VERSION.SDK_INT >= 29) {
                bindView(view, info.id);
                if (!hasTask(info.id)) {
                    submitTask(info.id, view, new CreateVideoThumsAsynctack(info, view, options));
                    return;
                }
                return;
            }
            // Below API 29 the same path as showThumbByAsynctack follows.
            if (TextUtils.isEmpty(info.path)) {
                if (!TextUtils.isEmpty(info.imgUri)) {
                    ImageLoader.content((IRequestHost) null, info.imgUri).placeholder(options.defaultImageResId).into(view);
                    unbindView(view);
                } else if (!TextUtils.isEmpty(info.imagePath)) {
                    ImageLoader.file((IRequestHost) null, info.imagePath).placeholder(options.defaultImageResId).into(view);
                    unbindView(view);
                } else {
                    view.setImageResource(R.drawable.defaultpicture);
                }
                return;
            }
            ImageLoader.file((IRequestHost) null, info.path).placeholder(R.drawable.defaultpicture).setImageLoadResult(new ImageLoadResult(null) {
                @Override
                public void onSuccess() {
                    ThumbLoader.this.unbindView(view);
                }

                @Override
                public void onFailure(int errorId, Exception reason) {
                    ThumbLoader.this.bindView(view, info.id);
                    if (!ThumbLoader.this.hasTask(info.id)) {
                        ThumbLoader.this.submitTask(info.id, view, new CreateVideoThumsAsynctack(info, view, options));
                    }
                }
            }).into(view);
        }
    }

    /**
     * Pool task that extracts one video frame for info, shows it in view and saves it to disk;
     * options supplies the fallback image.
     */
    public class CreateVideoThumsAsynctack extends ThreadPoolHelper.AlbumThread {
        public MediaInfo info;
        public LoadOptions options;
        public ImageView view;

        public CreateVideoThumsAsynctack(MediaInfo info, ImageView view, LoadOptions options) {
            this.info = info;
            this.view = view;
            this.options = options;
        }

        /** Posts the default image to the view, if the view is still bound to this id. */
        private void showDefaultImage() {
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (ThumbLoader.this.isViewBound(CreateVideoThumsAsynctack.this.view, CreateVideoThumsAsynctack.this.info.id)) {
                        CreateVideoThumsAsynctack.this.view.setImageResource(CreateVideoThumsAsynctack.this.options.defaultImageResId);
                        ThumbLoader.this.unbindView(CreateVideoThumsAsynctack.this.view);
                    }
                }
            });
        }

        @Override
        public void run() {
            // Returns without showing anything if stopped before starting, or if info, path or
            // options is missing; the view stays bound.
            if (!this.isRunning || this.info == null || TextUtils.isEmpty(info.path)) {
                this.isFinished = true;
            } else if (this.options == null) {
                this.isFinished = true;
            } else {
                this.isFinished = false;
                Bitmap thumBmp = null;
                // Under scoped storage the thumbnail comes from the video's MediaStore content
                // uri. The requested square side is the view's measured width, or 300 when it is
                // not laid out yet (width 0 gives 300x300). An IOException leaves the bitmap null.
                if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
                    try {
                        Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(this.info.id));
                        ContentResolver resolver = AppInfo.getAppContext().getContentResolver();
                        int sizeDefault = this.view.getMeasuredWidth() > 0 ? this.view.getMeasuredWidth() : 300;
                        thumBmp = resolver.loadThumbnail(uri, new Size(sizeDefault, sizeDefault), null);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                MediaMetadataRetriever retr = null;
                try {
                    try {
                        // The retriever runs only when no bitmap came from the step above, for
                        // example below API 29, with legacy storage, or after loadThumbnail
                        // failed.
                        if (thumBmp == null) {
                            retr = new MediaMetadataRetriever();
                            LogUtils.d(ThumbLoader.TAG + "获取视频帧,视频地址: " + this.info.path);
                            retr.setDataSource(this.info.path);
                            thumBmp = retr.getFrameAtTime(-1, 2);
                        }
                        // A null frame or a stopped task shows the default image instead.
                        if (thumBmp == null || !this.isRunning) {
                            if (this.options != null) {
                                showDefaultImage();
                            }
                        } else {
                            // The folder is resolved once and then shared by all later tasks.
                            if (TextUtils.isEmpty(ThumbLoader.imagePath)) {
                                ThumbLoader.imagePath = AppMethods.getFileDirs("/ShortVideo/img/");
                                Tools.checkFolder(ThumbLoader.imagePath);
                            }
                            // The file name is the current time in milliseconds, giving a path
                            // such as imagePath plus "<millis>.jpg".
                            String path = ThumbLoader.imagePath + System.currentTimeMillis() + ".jpg";
                            Tools.checkFile(ThumbLoader.imagePath);
                            // The shared MediaInfo records the JPEG path before the file is
                            // written, at quality 90.
                            this.info.imagePath = path;
                            Tools.compressBmpToFile(thumBmp, path, 90);
                            final Bitmap thumb = thumBmp;
                            AppInfo.getUIHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // If the task was stopped, nothing is shown. If the view is
                                    // still bound to this id, it gets the bitmap after the tag
                                    // check. Otherwise it was rebound to another item, and the
                                    // bitmap goes to whichever view now waits for this id.
                                    if (CreateVideoThumsAsynctack.this.isRunning) {
                                        if (ThumbLoader.this.isViewBound(CreateVideoThumsAsynctack.this.view, CreateVideoThumsAsynctack.this.info.id)) {
                                            try {
                                                if (CreateVideoThumsAsynctack.this.info.id == ((Long) CreateVideoThumsAsynctack.this.view.getTag()).longValue()) {
                                                    CreateVideoThumsAsynctack.this.view.setImageBitmap(thumb);
                                                }
                                            } catch (Exception e) {
                                            }
                                            ThumbLoader.this.unbindView(CreateVideoThumsAsynctack.this.view);
                                        } else {
                                            ThumbLoader.this.deliverBitmap(CreateVideoThumsAsynctack.this.info.id, thumb);
                                        }
                                    }
                                }
                            });
                            LogUtils.d(ThumbLoader.TAG + " 加入了缓存 id:" + this.info.id);
                            // Binds the new JPEG in the image cache under the video path.
                            ThumbLoader.this.copyToDiskCache(this.info.path, path);
                            ContentValues values = new ContentValues();
                            values.put("_data", path);
                            // Sets _data on the thumbnails rows whose video_id matches; this only
                            // updates existing rows and inserts none.
                            AppInfo.getAppContext().getContentResolver().update(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, values, "video_id=?", new String[]{String.valueOf(this.info.id)});
                        }
                    } catch (Exception e2) {
                        // Any failure while extracting, saving or updating falls back to the
                        // default image.
                        LogUtils.d(ThumbLoader.TAG + " 获取视频帧,异常！！！");
                        showDefaultImage();
                    }
                } catch (Throwable th) {
                    // If a Throwable escapes, the retriever is released and the id's entry removed
                    // before the Throwable is rethrown.
                    if (retr != null) {
                        try {
                            retr.release();
                        } catch (RuntimeException | IOException e4) {
                            throw th;
                        }
                    }
                    try {
                        ThumbLoader.this.cancelTask(this.info.id);
                    } catch (RuntimeException e4) {
                    }
                    throw th;
                }
                // On the normal path the retriever is released, then cancelTask removes this
                // task's own taskMap entry so hasTask is false for the id afterwards.
                if (retr != null) {
                    try {
                        retr.release();
                    } catch (RuntimeException | IOException e5) {
                        // A failing release returns without cancelTask, leaving the id in taskMap;
                        // hasTask turns false once its future completes.
                        this.isFinished = true;
                        return;
                    }
                }
                try {
                    ThumbLoader.this.cancelTask(this.info.id);
                } catch (RuntimeException e6) {
                }
                this.isFinished = true;
            }
        }
    }

    /**
     * Batch task that fills imagePath for the video entries of a list from the MediaStore
     * thumbnails table, then passes the same list to the listener on the pool thread.
     */
    public static class GetVideoThumsAsynctack extends ThreadPoolHelper.AlbumThread {
        public HashMap infoMap = new HashMap();
        public OnGetVideoThumsListener listener;
        public List mediaList;

        public GetVideoThumsAsynctack(OnGetVideoThumsListener listener, List<MediaInfo> mediaList) {
            this.listener = listener;
            this.mediaList = mediaList;
        }

        @Override
        public void run() {
            // A stopped task or a null or empty list skips the query, but the listener is still
            // called.
            if (this.isRunning && this.mediaList != null && this.mediaList.size() >= 1) {
                for (int i = 0; i < this.mediaList.size(); i++) {
                    MediaInfo info = (MediaInfo) this.mediaList.get(i);
                    if (info != null) {
                        // Keyed by the id as a string, because the cursor's video_id column is
                        // read as a string.
                        this.infoMap.put(String.valueOf(info.id), info);
                    }
                }
                this.isFinished = false;
                // Builds "video_id in (id,id,...)" from the video entries of the list
                String selection = "video_id in (";
                for (int i = 0; i < this.mediaList.size(); i++) {
                    MediaInfo info = (MediaInfo) this.mediaList.get(i);
                    // media_type 3 is MediaStore's video type, so only videos go into the
                    // selection.
                    if (info != null && info.media_type == 3) {
                        selection = selection + info.id + ",";
                    }
                    // After the last item the trailing comma is cut. Ids 5 and 9 give "video_id in
                    // (5,9," and then "video_id in (5,9)". With no videos there is no comma to
                    // cut, so the result is "video_id in ()".
                    if (i == this.mediaList.size() - 1) {
                        if (selection.lastIndexOf(",") > 0) {
                            selection = selection.substring(0, selection.lastIndexOf(","));
                        }
                        selection = selection + ")";
                    }
                }
                Cursor cursor = AppInfo.getAppContext().getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, new String[]{"_data", "video_id"}, selection, null, null);
                try {
                    // This call uses only the first list item's id and ignores its result; an
                    // exception here is ignored and the cursor loop still runs.
                    try {
                        MediaStore.Video.Thumbnails.getThumbnail(AppInfo.getAppContext().getContentResolver(), ((MediaInfo) this.mediaList.get(0)).id, 2, null);
                    } catch (Exception e0) {
                    }
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            String thumbPath = cursor.getString(0);
                            // The first row's folder (up to and including the last slash, so
                            // "/a/b/c.jpg" gives "/a/b/") becomes imagePath. If that folder is the
                            // app's own one, it is only ensured to exist and imagePath stays
                            // unset.
                            if (TextUtils.isEmpty(ThumbLoader.imagePath)) {
                                String folder = thumbPath.substring(0, thumbPath.lastIndexOf("/") + 1);
                                if (folder.equals(AppMethods.getFileDirs("/ShortVideo/img/"))) {
                                    Tools.checkFolder(folder);
                                } else {
                                    ThumbLoader.imagePath = folder;
                                }
                            }
                            String videoId = cursor.getString(1);
                            MediaInfo info = (MediaInfo) this.infoMap.get(videoId);
                            // Only thumbnails whose files exist are assigned. The loop also ends
                            // early once the task is stopped.
                            if (info != null && new File(thumbPath).exists()) {
                                info.imagePath = thumbPath;
                            }
                        } while (cursor.moveToNext() && this.isRunning);
                    }
                } catch (Exception e) {
                } finally {
                    // An exception while walking the cursor ends the walk silently; the cursor is
                    // still closed here.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                if (this.listener != null) {
                    this.listener.onFinish(this.mediaList);
                }
                this.isFinished = true;
                return;
            }
            if (this.listener != null) {
                this.listener.onFinish(this.mediaList);
            }
            this.isFinished = true;
        }
    }

    /**
     * Called once per run with the list passed to the task, whether or not any imagePath was
     * filled.
     */
    public interface OnGetVideoThumsListener<T> {
        void onFinish(List<T> list);
    }
}
