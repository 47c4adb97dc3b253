package com.bramevo.bytedance_library.bytedance.utils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.bytedance_library.R;
import com.bramevo.bytedance_library.bytedance.model.BeautyData;
import com.bramevo.bytedance_library.bytedance.model.BeautyItem;
import com.bramevo.bytedance_library.bytedance.model.BeautyModel;

import java.util.List;

/**
 * The beauty panel's contents and the user's choices. Pages: 1 suits (default, round, square and
 * long face), 2 skin (skin tone, smooth, sharpness, dehazing), 3 reshape (eyes, slim face,
 * hairline, chin, nose, mouth, bright eyes, white teeth), 4 tone (colour temperature, tint,
 * saturation, brightness, contrast, which go both ways), 5 filters; each list starts with "none".
 * suitData holds the values each suit sets. Strengths, the suit and the filter are kept in
 * BeautyPreferences.
 */
public class BeautySetting {

    private static final String[][] TYPE_IDS = {
            {"1", "2", "3", "4"},
            {"100", "101", "102", "103", "104"},
            {"1000", "1001", "1002", "1003", "1004", "1005", "1006", "1007", "1008"},
            {"10000", "10001", "10002", "10003", "10004", "10005"},
            {"1000001", "1000002", "1000003", "1000004", "1000005", "1000006", "1000007", "1000008",
                    "1000009", "1000010", "1000011"}
    };
    /** Default strength of a value; suits scale it. */
    private static final int DEFAULT_PROGRESS = 50;
    private static final int DEFAULT_SUIT = 1;

    public static BeautyData beautyData;
    public static BeautyData suitData;
    public static String curFilterId;
    private static String curBeautyId;

    /** Builds the pages and reads the user's choices (again on each call). */
    public static void init() {
        String[] titles = AppInfo.getAppContext().getResources().getStringArray(R.array.byte_dance_beauty_title);
        beautyData = new BeautyData();
        for (int type = 1; type <= TYPE_IDS.length; type++) {
            BeautyItem item = new BeautyItem();
            item.type = type;
            item.name = type - 1 < titles.length ? titles[type - 1] : "";
            String[] ids = TYPE_IDS[type - 1];
            for (int i = 0; i < ids.length; i++) {
                item.data.add(model(type, i, ids[i]));
            }
            beautyData.info.add(item);
        }
        suitData = new BeautyData();
        for (String id : TYPE_IDS[0]) {
            BeautyItem suit = new BeautyItem();
            suit.type = 1;
            suit.suitId = Integer.parseInt(id);
            for (int type = 2; type <= 3; type++) {
                String[] ids = TYPE_IDS[type - 1];
                for (int i = 1; i < ids.length; i++) {
                    BeautyModel value = model(type, i, ids[i]);
                    value.progress = DEFAULT_PROGRESS * suit.suitId / TYPE_IDS[0].length;
                    suit.data.add(value);
                }
            }
            suitData.info.add(suit);
        }
        curFilterId = BeautyPreferences.getFilter();
        if (curFilterId.isEmpty()) {
            curFilterId = TYPE_IDS[4][0];
            BeautyPreferences.setFilter(curFilterId);
        }
    }

    private static BeautyModel model(int type, int position, String id) {
        BeautyModel m = new BeautyModel();
        m.id = id;
        m.type = type;
        m.position = position;
        m.isSuit = type == 1;
        m.isFilter = type == 5;
        m.negativeable = type == 4;
        m.node = "beauty_" + type;
        m.key = id;
        m.eventName = id;
        int start = type == 4 ? 0 : DEFAULT_PROGRESS;
        m.progress = position == 0 ? 0 : BeautyPreferences.getProgress(id, start);
        return m;
    }

    /** The choices of a page type (1 to 5); null before init or for another type. */
    public static List<BeautyModel> getTypeData(int type) {
        if (beautyData == null) {
            return null;
        }
        for (BeautyItem item : beautyData.info) {
            if (item.type == type) {
                return item.data;
            }
        }
        return null;
    }

    public static int getCurSuit() {
        return BeautyPreferences.getSuit(DEFAULT_SUIT);
    }

    public static void setCurSuitId(int suit) {
        BeautyPreferences.setSuit(suit);
    }

    /** The choice the slider acts on ("-1": none). */
    public static void setCurBeauId(String id) {
        curBeautyId = id;
    }

    /** Keeps the strength of the current choice; a filter chosen this way becomes the current filter. */
    public static void setProgress(int progress) {
        if (curBeautyId == null || "-1".equals(curBeautyId)) {
            return;
        }
        BeautyPreferences.setProgress(curBeautyId, progress);
        List<BeautyModel> filters = getTypeData(5);
        if (filters != null) {
            for (BeautyModel m : filters) {
                if (m.id.equals(curBeautyId)) {
                    curFilterId = m.id;
                    BeautyPreferences.setFilter(m.id);
                }
            }
        }
    }

    /** Switches a page's values off: each goes back to 0 and is kept so. */
    public static void closeByType(int type) {
        List<BeautyModel> models = getTypeData(type);
        if (models == null) {
            return;
        }
        for (BeautyModel m : models) {
            m.progress = 0;
            BeautyPreferences.setProgress(m.id, 0);
        }
    }
}
