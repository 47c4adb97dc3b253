@file:JvmMultifileClass
@file:JvmName("KtLiveUtilsKt")

package com.bramevo.international.ui.live.util

import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogBgModel

/**
 * The lucky gift's tips dialog style: a dark violet gradient with a gold
 * confirm button (colours chosen here).
 */
fun getLuckGiftDialogBgModel(): CommonTipsDialogBgModel = CommonTipsDialogBgModel(
    startColor = 0xFF3A1F5C.toInt(),
    endColor = 0xFF1B1B1F.toInt(),
    okColor = 0xFFFFD36B.toInt(),
)
