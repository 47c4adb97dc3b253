package com.bramevo.international.ui.live.gift.constant

import com.bramevo.international.ui.live.gift.model.CommonGiftPackageModel

/**
 * Keys and tab positions of the live gift panel. The tab positions follow the tab list that the
 * panel shows: updateTabIndex sets them from its packages (panel_type 1 the common gifts, 5 the
 * bag, 6 the tools); a tab that the list lacks is -1.
 */
object LiveGiftConstant {
    const val GIFT_FRAGMENT_TAG = "live_gift_panel"
    /** Argument keys of LiveGiftPanelFragment: the tab tag to open and where the panel opened from. */
    const val DEFAULT_INDEX = "default_index"
    const val COME_CODE = "come_code"

    const val CLICK_FROM_COMMON_PANEL = "common_panel"
    const val CLICK_FROM_RANDOM_PANEL = "random_panel"

    /** Beans that make one point of fan club and wealth score. */
    const val GIFT_BEANS_TO_FAN = 1
    const val GIFT_BEANS_TO_WEALTH = 1

    @JvmField var TAB_COMMON = 0
    @JvmField var TAB_ACTIVE = -1
    @JvmField var TAB_AR = -1
    @JvmField var TAB_FAN = -1
    @JvmField var TAB_RICH = -1
    @JvmField var TAB_FUNCTION = -1
    @JvmField var TAB_BAG = -1
    @JvmField var TAB_TOOLS = -1

    /** Sets the tab positions from the packages of the tab list now shown, in their order. */
    @JvmStatic
    fun updateTabIndex(packages: List<CommonGiftPackageModel>) {
        TAB_COMMON = -1
        TAB_BAG = -1
        TAB_TOOLS = -1
        packages.forEachIndexed { index, model ->
            when (model.panel_type) {
                1 -> if (TAB_COMMON == -1) TAB_COMMON = index
                5 -> TAB_BAG = index
                6 -> TAB_TOOLS = index
            }
        }
    }

    /** The tab position that an outside tag (TAG_BAG, TAG_TOOLS) opens, -1 for none. */
    @JvmStatic
    fun mappingTabIndex(tag: String?): Int {
        return when (tag) {
            "TAG_BAG" -> TAB_BAG
            "TAG_TOOLS" -> TAB_TOOLS
            "TAG_COMMON", "TAG_FIRST" -> TAB_COMMON
            else -> -1
        }
    }

    /** The tag that reports name the tab at a position by. */
    @JvmStatic
    fun mappingTagString(position: Int): String {
        return when (position) {
            TAB_BAG -> "TAG_BAG"
            TAB_TOOLS -> "TAG_TOOLS"
            TAB_COMMON -> "TAG_COMMON"
            else -> position.toString()
        }
    }
}
