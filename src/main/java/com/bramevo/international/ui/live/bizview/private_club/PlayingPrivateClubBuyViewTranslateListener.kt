/*
 * Shows a translated live title once translation succeeds, writing the translated text into
 * tvLiveTitle and hiding the translate icon. Start and failure callbacks do nothing, so the
 * original title stays in place.
 */
package com.bramevo.international.ui.live.bizview.private_club

import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.ui.chat.model.MsgContentTranslatedEntity
import com.bramevo.international.utils.TranslateUtils

class PlayingPrivateClubBuyViewTranslateListener(var view: PlayingPrivateClubBuyView) : TranslateUtils.TranslateLisetener {
    override fun onTranslateStart() {
    }

    override fun onTranslateSuccess(translateResult: MsgContentTranslatedEntity.TranslateResult?) {
        // A null result or a null dst leaves both the title and the translate icon unchanged.
        if (translateResult != null && translateResult.dst != null) {
            view.mBinding?.tvLiveTitle?.setText(translateResult.dst)
            view.mBinding?.ivTranslation?.toGone()
        }
    }

    override fun onTranslateFailure(errorCode: Int, errorMesg: String?) {
    }
}
