package com.bramevo.android.module.shortvideo.model;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.shortvideo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The config bar's items as five parallel lists (id, icon drawable name, name, alpha, activated).
 * Ids: 0 music, 1 beauty, 2 filter, 3 countdown, 4 volume, 5 cover, 6 switch camera, 7 flash;
 * the all_* arrays hold each id's defaults. switchPage picks the items of a page.
 */
public class ConfigData {

    public final String[] all_iconids = {"skin_config_music_icon", "skin_config_beauty_icon", "skin_config_filter_icon",
            "skin_config_countdown_icon", "skin_config_volume_icon", "skin_config_cover_icon",
            "skin_config_switch_icon", "skin_config_flash_icon"};
    public final String[] all_nameids;
    public final float[] all_alphas = {1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f};
    public final boolean[] all_activated = {true, true, false, false, false, false, false, false};

    public final List<Integer> ids = new ArrayList<>();
    public final List<String> icons = new ArrayList<>();
    public final List<String> names = new ArrayList<>();
    public final List<Float> alphas = new ArrayList<>();
    public final List<Boolean> activateds = new ArrayList<>();

    public ConfigData(CommonModel model) {
        all_nameids = AppInfo.getAppContext().getResources().getStringArray(R.array.stv_config_names);
        all_nameids[2] = AppInfo.getAppContext().getString(R.string.stv_config_filter_name);
    }

    /** The shooting pages (mode 1 video, 5 photo) show switch camera, beauty, filter and, for video, the countdown; the edit page filter, volume and cover. */
    public void switchPage(int from, int pageType, int mode) {
        ids.clear();
        icons.clear();
        names.clear();
        alphas.clear();
        activateds.clear();
        int[] page = mode == 1 ? new int[]{6, 1, 2, 3} : mode == 5 ? new int[]{6, 1, 2} : new int[]{2, 4, 5};
        for (int id : page) {
            ids.add(id);
            icons.add(all_iconids[id]);
            names.add(all_nameids[id]);
            alphas.add(all_alphas[id]);
            activateds.add(all_activated[id]);
        }
    }

    private int indexOf(int id) {
        return ids.indexOf(id);
    }

    public void setBeauty(boolean activated) {
        int pos = indexOf(1);
        if (pos != -1) {
            activateds.set(pos, activated);
        }
    }

    /** The filter item's name when no filter is chosen. */
    public String getDefaultFilterNameId() {
        return all_nameids[2];
    }

    /** The changed position, or -1 when the page has no such item. */
    public int setCoverActivated(boolean activated) {
        int pos = indexOf(5);
        if (pos != -1) {
            activateds.set(pos, activated);
        }
        return pos;
    }

    public int setFlashActivated(boolean activated) {
        int pos = indexOf(7);
        if (pos != -1) {
            activateds.set(pos, activated);
        }
        return pos;
    }

    public int setMusicAlphas(float alpha) {
        int pos = indexOf(0);
        if (pos != -1) {
            alphas.set(pos, alpha);
        }
        return pos;
    }

    public void setMusicActivated(boolean activated) {
        int pos = indexOf(0);
        if (pos != -1) {
            activateds.set(pos, activated);
        }
    }

    public int setFilter(String name, String icon) {
        int pos = indexOf(2);
        if (pos != -1) {
            names.set(pos, name);
            icons.set(pos, icon);
        }
        return pos;
    }
}
