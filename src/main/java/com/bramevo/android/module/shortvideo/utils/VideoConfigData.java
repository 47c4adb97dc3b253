package com.bramevo.android.module.shortvideo.utils;

import com.bramevo.android.module.shortvideo.model.FilterItem;

/** The short video pages' settings: record speeds, the verification video's length, the filters. */
public class VideoConfigData {

    /** Longest verification video, in ms. */
    public static final long AUTN_VIDEO_MAX_DURATION = 15000L;

    /** Record speeds, slowest first; index 3 is normal speed. */
    public static final double[] RECORD_SPEED_ARRAY = {0.25, 0.5, 0.75, 1.0, 2.0};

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
}
