package com.bramevo.international.ui.photo.manager;

import android.text.TextUtils;

import com.bramevo.international.ui.photo.model.ChildImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos and videos chosen in the picker, in the order they were chosen. An item is the same
 * as another when its image path, content uri or video path is.
 */
public class SelectPhotoManager {
    private static SelectPhotoManager instance;
    private final List<ChildImageInfo> list = new ArrayList<>();

    public static synchronized SelectPhotoManager getInstance() {
        if (instance == null) {
            instance = new SelectPhotoManager();
        }
        return instance;
    }

    public List<ChildImageInfo> getList() {
        return list;
    }

    public int getSize() {
        return list.size();
    }

    public ChildImageInfo get(int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static boolean same(ChildImageInfo a, ChildImageInfo b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return (!TextUtils.isEmpty(a.mImagePath) && TextUtils.equals(a.mImagePath, b.mImagePath))
                || (!TextUtils.isEmpty(a.imgUri) && TextUtils.equals(a.imgUri, b.imgUri))
                || (!TextUtils.isEmpty(a.mVideoPath) && TextUtils.equals(a.mVideoPath, b.mVideoPath));
    }

    private int indexOf(ChildImageInfo info) {
        for (int i = 0; i < list.size(); i++) {
            if (same(list.get(i), info)) {
                return i;
            }
        }
        return -1;
    }

    /** Chooses info; an item already chosen is not added again. */
    public void add(ChildImageInfo info) {
        if (info != null && indexOf(info) < 0) {
            list.add(info);
        }
    }

    public void remove(ChildImageInfo info) {
        int index = indexOf(info);
        if (index >= 0) {
            list.remove(index);
        }
    }

    /** Unchooses the item with this image path. */
    public void remove(String imagePath) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(list.get(i).mImagePath, imagePath)) {
                list.remove(i);
            }
        }
    }

    /** The item's number in the choice (1 for the first chosen), 0 when it is not chosen. */
    public int getSelectPosition(ChildImageInfo info) {
        return indexOf(info) + 1;
    }

    public void clear() {
        list.clear();
    }
}
