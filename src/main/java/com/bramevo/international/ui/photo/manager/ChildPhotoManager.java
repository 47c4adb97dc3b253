/*
 * Keeps one process-wide list behind a lazily made singleton. setData replaces its contents, add
 * inserts, get and getSize read it, and getImageList skips entries with a negative media_type.
 * getList hands out the live list, so a change made through it is seen by every caller.
 */
package com.bramevo.international.ui.photo.manager;

import com.bramevo.international.ui.photo.model.ChildImageInfo;

import java.util.ArrayList;
import java.util.List;

/** The items of the folder the picker shows now. */
public class ChildPhotoManager {
    private static ChildPhotoManager instance;
    private final List<ChildImageInfo> list = new ArrayList<>();

    public static synchronized ChildPhotoManager getInstance() {
        if (instance == null) {
            instance = new ChildPhotoManager();
        }
        return instance;
    }

    public List<ChildImageInfo> getList() {
        return list;
    }

    /** The folder's images, the camera cells left out. */
    public List<ChildImageInfo> getImageList() {
        List<ChildImageInfo> images = new ArrayList<>();
        for (ChildImageInfo info : list) {
            if (info != null && info.media_type >= 0) {
                images.add(info);
            }
        }
        return images;
    }

    public void setData(List<ChildImageInfo> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
    }

    public void add(int index, ChildImageInfo info) {
        // The index is clamped to 0..size: -3 inserts at the front, and 99 in a 4-item list
        // appends.
        list.add(Math.max(0, Math.min(index, list.size())), info);
    }

    public ChildImageInfo get(int index) {
        // An out-of-range index gives null instead of throwing.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public int getSize() {
        return list.size();
    }

    public void clear() {
        list.clear();
    }
}
