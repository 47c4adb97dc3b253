package com.bramevo.international.ui.voice.chat_room

/** The settings red point stands for an unclaimed voice room task reward. */
const val SETTING_RED_SHOW_TASK = 1

/**
 * App-wide flags that the voice room sets for other pages: which red point the settings entry
 * shows (0 none).
 */
class BluedConfig private constructor() {
    var settingRedShow = 0

    companion object {
        private val INSTANCE = BluedConfig()

        @JvmStatic
        fun getInstance(): BluedConfig = INSTANCE
    }
}
