package com.bramevo.android.module.media.selector.model;

import com.bramevo.android.module.player.media.model.MediaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The album the selector pages show: its media, the ones chosen (in the order chosen) and the
 * position the preview is at.
 */
public class AlbumDataManager {

    private static final List<MediaInfo> albumList = new ArrayList<>();
    private static final List<MediaInfo> selectList = new ArrayList<>();
    private static int currentPosition;

    /** The album's media, which the preview pages through; its pickers fill it. */
    public static List<MediaInfo> getAlbumList() {
        return albumList;
    }

    public static List<MediaInfo> getSelectList() {
        return selectList;
    }

    public static int getCurrentPosition() {
        return currentPosition;
    }

    public static void setCurrentPosition(int position) {
        currentPosition = position;
    }
}
