package com.bramevo.international.ui.chat.luckybag.model

import com.bramevo.android.framework.annotations.NotProguard

/**
 * The limits of a lucky bag that the send page checks: beans from min_beans to max_beans (-1: no
 * upper limit) shared into min_nums to max_nums bags.
 */
@NotProguard
data class LuckyBagConfig(
    var min_beans: Int = 0,
    var max_beans: Int = -1,
    var min_nums: Int = 0,
    var max_nums: Int = 0
)
