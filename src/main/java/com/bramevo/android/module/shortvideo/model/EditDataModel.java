package com.bramevo.android.module.shortvideo.model;

/**
 * The short video editor's data.
 */
public class EditDataModel {

    /** An edit handed between pages (bundle key "serializeble_data"): the CommonModel of the video. */
    public static class SerializableData extends CommonModel {
    }
}
