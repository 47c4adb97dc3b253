/*
 * Builds the one query the picker's loader runs against the external Files table. One projection
 * serves both images and videos, and the caller only chooses whether videos are included.
 */
package com.bramevo.international.ui.photo.util;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * The device's pictures (and, when asked, its videos) from the media store, newest first, with the
 * columns the picker reads: id, path, folder name, kind, duration, size and dimensions.
 */
public class MediaStoreUtils {

    /**
     * DURATION only has meaning for video rows. DATE_ADDED is also the sort column.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Video.Media.DURATION,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DATE_ADDED
    };

    public static CursorLoader getMediaCursorLoader(Context context, boolean withVideos) {
        String selection;
        String[] args;
        if (withVideos) {
            // Two placeholders are bound to MEDIA_TYPE_IMAGE (1) and MEDIA_TYPE_VIDEO (3), so
            // audio and other files are left out.
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
            args = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        } else {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
            args = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
        }
        // Sorting by DATE_ADDED DESC puts the newest first. A CursorLoader runs its query off the
        // main thread once a LoaderManager starts it.
        return new CursorLoader(context, MediaStore.Files.getContentUri("external"), PROJECTION, selection, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }
}
