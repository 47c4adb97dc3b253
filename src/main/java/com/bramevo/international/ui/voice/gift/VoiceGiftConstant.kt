package com.bramevo.international.ui.voice.gift

/**
 * Tab positions of the voice gift panel. The panel shows either the common tab set (gifts, local,
 * level, rich) or the tools tab set (bag, expired tools); updateTabIndex switches the positions to
 * the set on show, and a tab of the other set is -1.
 */
object VoiceGiftConstant {
    const val GIFT_FRAGMENT_TAG = "voice_gift_panel"

    @JvmField var TAB_COMMON = 0
    @JvmField var TAB_LOCAL = 1
    @JvmField var TAB_AUDIO = 2
    @JvmField var TAB_RICH = 3
    @JvmField var TAB_BAG = -1
    @JvmField var TAB_TOOLS = -1

    @JvmStatic
    fun updateTabIndex(isCommon: Boolean) {
        if (isCommon) {
            TAB_COMMON = 0
            TAB_LOCAL = 1
            TAB_AUDIO = 2
            TAB_RICH = 3
            TAB_BAG = -1
            TAB_TOOLS = -1
        } else {
            TAB_COMMON = -1
            TAB_LOCAL = -1
            TAB_AUDIO = -1
            TAB_RICH = -1
            TAB_BAG = 0
            TAB_TOOLS = 1
        }
    }

    /**
     * The tab position that an outside tag (TAG_BAG, TAG_TOOLS) opens, -1 for none.
     */
    @JvmStatic
    fun mappingTabIndex(tag: String?): Int {
        return when (tag) {
            "TAG_BAG" -> TAB_BAG
            "TAG_TOOLS" -> TAB_TOOLS
            else -> -1
        }
    }
}
