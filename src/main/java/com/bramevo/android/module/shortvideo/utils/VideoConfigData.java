package com.bramevo.android.module.shortvideo.utils;

import com.bramevo.android.module.base.shortvideo.StvResultModel;
import com.bramevo.android.module.shortvideo.model.EditDataModel;
import com.bramevo.android.module.shortvideo.model.FilterItem;
import com.tencent.ugc.TXVideoEditConstants;

/** The short video pages' settings: record speeds, the verification video's length, the filters. */
public class VideoConfigData {

    /** Longest verification video, in ms. */
    public static final long AUTN_VIDEO_MAX_DURATION = 15000L;

    /** Record speeds, slowest first; index 3 is normal speed. */
    public static final double[] RECORD_SPEED_ARRAY = {0.25, 0.5, 0.75, 1.0, 2.0};

    /** The edit preview fills its view. */
    public static final int DEFAULT_EDIT_MODE_FILL = TXVideoEditConstants.PREVIEW_RENDER_MODE_FILL_SCREEN;

    /** The filters' ids; the first is "no filter". */
    public static final String[] FILTER_ID = {"0"};

    /** The filter in use, set when one is picked. */
    public static String currentFilterId = FILTER_ID[0];

    /** The filter in use, or null when its id is none of FILTER_ID. */
    public static FilterItem initFilterData() {
        for (String id : FILTER_ID) {
            if (id.equals(currentFilterId)) {
                return new FilterItem(id, "", "");
            }
        }
        return null;
    }

    /**
     * What an edit page hands back: the video at videoPath with coverPath as its first frame, its
     * length and size (from info, when it was read) and whether it deletes itself once seen.
     */
    public static StvResultModel getResultData(String coverPath, String videoPath, EditDataModel model,
                                               TXVideoEditConstants.TXVideoInfo info, int from) {
        StvResultModel result = new StvResultModel();
        result.setVideo(true);
        result.setVideoPath(videoPath);
        result.setCaptureFramePath(coverPath);
        if (info != null) {
            result.setVideoDuration(info.duration);
            result.setVideoWidth(info.width);
            result.setVideoHeight(info.height);
        }
        result.setAutoDelete(model.isAutoDelete);
        return result;
    }
}
