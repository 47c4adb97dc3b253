package com.bramevo.international.ui.live.gift.constant;

import com.bramevo.international.ui.live.gift.model.CommonGiftPackageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The live gift panel's names: its fragment tag and arguments, where a send was clicked, the
 * kinds of its tabs (a tab's kind is its panel_type) and the tags that open a tab from outside
 * ("TAG_BAG", "TAG_TOOLS", ...), with the tabs' order as the panel got it last.
 */
public class LiveGiftConstant {

    public static final String GIFT_FRAGMENT_TAG = "live_gift_panel";
    public static final String COME_CODE = "come_code";
    public static final String DEFAULT_INDEX = "default_index";

    public static final String CLICK_FROM_COMMON_PANEL = "common_panel";
    public static final String CLICK_FROM_RANDOM_PANEL = "random_panel";

    /** Beans worth one fan club point, and one wealth point. */
    public static final int GIFT_BEANS_TO_FAN = 1;
    public static final int GIFT_BEANS_TO_WEALTH = 1;

    public static final int TAB_COMMON = 1;
    public static final int TAB_FAN = 2;
    public static final int TAB_AR = 3;
    public static final int TAB_ACTIVE = 4;
    public static final int TAB_BAG = 5;
    public static final int TAB_TOOLS = 6;
    public static final int TAB_FUNCTION = 7;
    public static final int TAB_RICH = 8;

    private static final List<Integer> tabKinds = new ArrayList<>();

    /** The panel's tabs as they came: each tab's kind is its panel_type, and their order is kept. */
    public static synchronized void updateTabIndex(List<CommonGiftPackageModel> tabs) {
        tabKinds.clear();
        if (tabs == null) {
            return;
        }
        for (CommonGiftPackageModel tab : tabs) {
            tab.tabIndex = tab.panel_type;
            tabKinds.add(tab.panel_type);
        }
    }

    /** The position of the tab that the tag names, -1 when the panel has no such tab. */
    public static synchronized int mappingTabIndex(String tag) {
        int kind = kindOf(tag);
        return kind == 0 ? -1 : tabKinds.indexOf(kind);
    }

    /** The tag of the tab at the position, "" past the tabs. */
    public static synchronized String mappingTagString(int position) {
        if (position < 0 || position >= tabKinds.size()) {
            return "";
        }
        switch (tabKinds.get(position)) {
            case TAB_COMMON:
                return "TAG_COMMON";
            case TAB_FAN:
                return "TAG_FAN";
            case TAB_AR:
                return "TAG_AR";
            case TAB_ACTIVE:
                return "TAG_ACTIVE";
            case TAB_BAG:
                return "TAG_BAG";
            case TAB_TOOLS:
                return "TAG_TOOLS";
            case TAB_FUNCTION:
                return "TAG_FUNCTION";
            case TAB_RICH:
                return "TAG_RICH";
            default:
                return "";
        }
    }

    private static int kindOf(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "TAG_COMMON":
            case "TAG_FIRST":
                return TAB_COMMON;
            case "TAG_FAN":
                return TAB_FAN;
            case "TAG_AR":
                return TAB_AR;
            case "TAG_ACTIVE":
                return TAB_ACTIVE;
            case "TAG_BAG":
                return TAB_BAG;
            case "TAG_TOOLS":
                return TAB_TOOLS;
            case "TAG_FUNCTION":
                return TAB_FUNCTION;
            case "TAG_RICH":
                return TAB_RICH;
            default:
                return 0;
        }
    }
}
