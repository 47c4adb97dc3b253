package com.bramevo.android.module.ads.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * The splash ads of one response, in priority order (a lower index is tried first).
 */
public class SplashEntityList {
    public List<BluedAdsData> datas = new ArrayList<>();

    public List<BluedAdsData> getDatas() {
        return datas;
    }

    /** Takes a copy, so the caller's list can change without touching these ads. */
    public void setDatas(List<BluedAdsData> datas) {
        this.datas = datas != null ? new ArrayList<>(datas) : new ArrayList<BluedAdsData>();
    }
}
