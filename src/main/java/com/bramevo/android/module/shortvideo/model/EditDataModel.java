package com.bramevo.android.module.shortvideo.model;

/**
 * The short video editor's data: the edit handed between pages, the file being edited and where
 * its export and cover go.
 */
public class EditDataModel {

    /** An edit handed between pages (bundle key "serializeble_data"): the CommonModel of the video. */
    public static class SerializableData extends CommonModel {
        /** Set once a page has read this edit in. */
        public boolean useData;

        public void copy(SerializableData other) {
            copyModel(other);
            useData = other.useData;
        }
    }

    private final SerializableData serializableData = new SerializableData();
    public boolean isAutoDelete;
    public int screenWidth;
    /** The file being edited. */
    public String mediaFile;
    /** Where the edited video was written. */
    public String saveVideoPath;
    /** The time of the cover frame, in ms. */
    public long currentCoverTime;
    /** The cover picture taken from the saved video. */
    public String coverImgPath;

    public SerializableData getSerializableData() {
        return serializableData;
    }

    /** Reads the page's model in (data, when given, is copied over it afterwards by the caller). */
    public void copyModel(CommonModel model, SerializableData data) {
        serializableData.copyModel(model);
    }
}
