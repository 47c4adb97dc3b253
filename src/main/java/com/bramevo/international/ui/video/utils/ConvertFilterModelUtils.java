/*
 * Turns a list of filter types into display models, one per input entry and in input order,
 * setting only the filter type and an icon resource. The video and live variants differ only in
 * which icon set they use. A null or empty input gives a new empty list, never null.
 */
package com.bramevo.international.ui.video.utils;

import com.bramevo.android.module.external_sense_library.config.BluedFilterType;
import com.bramevo.international.R;
import com.bramevo.international.ui.video.model.SenseFilterModel;

import java.util.ArrayList;
import java.util.List;

public class ConvertFilterModelUtils {

    public static List<SenseFilterModel> convertFilterModelOfVideo(List<BluedFilterType.FILER> data) {
        List<SenseFilterModel> dataList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (BluedFilterType.FILER filter : data) {
                // id, name and progress keep their defaults (null, null, 0); only filer and resId
                // are set below.
                SenseFilterModel model = new SenseFilterModel();
                model.filer = filter;
                // Switching on a null enum element throws NullPointerException, so the list must
                // not contain nulls.
                switch (filter) {
                    case RUBY:
                        model.resId = R.drawable.icon_video_edit_ruby;
                        break;
                    case CITY:
                        model.resId = R.drawable.icon_video_edit_city;
                        break;
                    case PANSY:
                        model.resId = R.drawable.icon_video_edit_pansy;
                        break;
                    case MODERN:
                        model.resId = R.drawable.icon_video_edit_modern;
                        break;
                    case BABYPINK:
                        model.resId = R.drawable.icon_video_edit_babypink;
                        break;
                    // Any other filter type leaves resId at 0, and the model is still added, but
                    // with no icon.
                    default:
                        break;
                }
                dataList.add(model);
            }
        }
        return dataList;
    }

    public static List<SenseFilterModel> convertFilterModelOfLive(List<BluedFilterType.FILER> data) {
        List<SenseFilterModel> dataList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (BluedFilterType.FILER filter : data) {
                SenseFilterModel model = new SenseFilterModel();
                model.filer = filter;
                // Same mapping as the video variant, but it points at the live icon drawables.
                switch (filter) {
                    case RUBY:
                        model.resId = R.drawable.icon_live_ruby;
                        break;
                    case CITY:
                        model.resId = R.drawable.icon_live_city;
                        break;
                    case PANSY:
                        model.resId = R.drawable.icon_live_pansy;
                        break;
                    case MODERN:
                        model.resId = R.drawable.icon_live_modern;
                        break;
                    case BABYPINK:
                        model.resId = R.drawable.icon_live_babypink;
                        break;
                    default:
                        break;
                }
                dataList.add(model);
            }
        }
        return dataList;
    }
}
