package com.bramevo.international.ui.mine.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/**
 * One category of the prop bag ("effect", "fulleffect", "avatar", "cover", ...) with its goods; the
 * page supplies title, desc and the helper lines of each category.
 */
@NotProguard
public class ReceivedProsModel {
    public String type;
    public String title;
    public String desc;
    public List<String> helper;
    public List<PackGoodsModel> list;
}
