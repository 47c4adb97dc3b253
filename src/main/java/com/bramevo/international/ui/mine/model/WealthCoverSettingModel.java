package com.bramevo.international.ui.mine.model;

import com.bramevo.international.ui.live.model.WealthCoverModel;

import java.io.Serializable;
import java.util.List;

/**
 * The wealth level's cover settings (rich-level/setting-info): one group per cover type, named as
 * the type is sent when a cover is worn (effect: entrance, fulleffect: full-screen entrance, danmu:
 * bubble, comment, info: profile card), and whether a host profile card skin is worn now
 * (profile_card_skin_wear 1: wearing a wealth profile cover takes it off).
 */
public class WealthCoverSettingModel implements Serializable {
    public WealthCoverGroup effect;
    public WealthCoverGroup fulleffect;
    public WealthCoverGroup danmu;
    public WealthCoverGroup comment;
    public WealthCoverGroup info;
    public int profile_card_skin_wear;

    /** A cover type's title and its covers. */
    public static class WealthCoverGroup implements Serializable {
        public String title;
        public List<WealthCoverModel> list;
    }
}
