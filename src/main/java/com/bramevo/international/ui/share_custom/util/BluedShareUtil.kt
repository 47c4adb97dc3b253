/*
 * Routes each share call to one channel. Every platform method passes a fixed channel name to
 * share, which builds a ShareToPlatform on the activity and sends the share there. Profile shares
 * instead hand the data map to BluedForwardUtils. The listener is passed through, so it hears
 * completion or error under the channel name.
 */
package com.bramevo.international.ui.share_custom.util

import android.app.Activity
import android.app.Dialog
import com.bramevo.android.share.Constants
import com.bramevo.international.ui.forward.BluedForwardUtils
import com.bramevo.international.ui.share_custom.ShareToPlatform
import com.bramevo.international.ui.share_custom.model.ShareFilterEntity
import international.utils.BaseShareUtils

/**
 * Shares a page (e.g. a profile) from an activity: to another app through its channel
 * (ShareToPlatform), or into the app's own chats (BluedForwardUtils). The listener hears how each
 * share ended.
 */
class BluedShareUtil(private val activity: Activity?, private val listener: BaseShareUtils.ShareBackListener?) {

    fun shareToBluedProfile(data: HashMap<String, Any>) {
        BluedForwardUtils.getInstance().forwardForProfile(activity, data)
    }

    fun shareToFaceBook(filter: ShareFilterEntity, loadingDialog: Dialog?) {
        share(filter, Constants.FacebookNAME)
    }

    fun shareToTwitter(filter: ShareFilterEntity, loadingDialog: Dialog?) {
        share(filter, Constants.TwitterNAME)
    }

    fun shareToKaKaoTalk(filter: ShareFilterEntity) {
        share(filter, Constants.KakaoName)
    }

    fun shareToLine(filter: ShareFilterEntity) {
        share(filter, Constants.LineNAME)
    }

    fun shareToWhatsApp(filter: ShareFilterEntity) {
        share(filter, Constants.WhatsappNAME)
    }

    fun shareToZalo(filter: ShareFilterEntity) {
        share(filter, Constants.ZaloNAME)
    }

    fun shareToWeChat(filter: ShareFilterEntity) {
        share(filter, Constants.WechatNAME)
    }

    fun shareToMessager(filter: ShareFilterEntity) {
        share(filter, Constants.MessengerNAME)
    }

    private fun share(filter: ShareFilterEntity, platform: String) {
        // With no activity nothing is sent and the listener hears nothing.
        val host = activity ?: return
        // The activity serves as both context and host; filter.pType goes in as the source type
        // and showShare writes it back, so it is unchanged. Channel names packageOf does not map
        // go out as an open plain-text send.
        ShareToPlatform(host, host, listener, filter.pType).showShare(filter, platform)
    }
}
