package com.bramevo.international.ui.chat.manager

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.module.ads.manager.data.biz.AdMsgPhotoRewardDataManger
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.chat.model.MsgRecallModel
import com.bramevo.international.ui.vip.util.VipConfigManager

/**
 * Burn-after-reading photos in chat: the quota check before a photo is marked to burn, the tips
 * that show the quota, and the last quota and reward-ad data seen (for the short video module).
 */
class ChatUtils {
    companion object {
        /** The last answer of ChatHttpUtils.msgCheckRemain. */
        var cacheRecallModel: MsgRecallModel? = null
        /** The last rewarded ad that can add burn photos (AdMsgPhotoRewardDataManger). */
        var cacheBluedAdsData: BluedAdsData? = null
        var cacheExtraEntity: BluedAdExtraEntity? = null

        /** Photo picker modes opened from a chat (4: chat photos, 15: chat photos and videos). */
        fun isSelectPhotoFromMsg(selectMode: Int?): Boolean = selectMode == 4 || selectMode == 15

        /**
         * True when [selectNum] photos may be sent to burn: the user is SVIP, or [onceRemain] (null
         * is 0, negative is unlimited) covers them. Otherwise the user is told, and offered the
         * rewarded ad [adsData] when there is one.
         */
        fun checkBurnReadingNum(activity: Activity?, adsData: BluedAdsData?, extraEntity: BluedAdExtraEntity?,
                                onceRemain: Int?, selectNum: Int = 1): Boolean {
            if (VipConfigManager.isSVIP()) return true
            val remain = onceRemain ?: 0
            if (remain < 0 || remain >= selectNum) return true
            if (adsData != null) {
                cacheBluedAdsData = adsData
                cacheExtraEntity = extraEntity
            }
            if (activity != null && !activity.isFinishing && adsData != null) {
                CommonAlertDialog.showDialogWithTwo(activity, null,
                        activity.getString(R.string.burn_reading_no_remain),
                        activity.getString(R.string.cancel), activity.getString(R.string.burn_reading_watch_ad),
                        { _, _ -> AdMsgPhotoRewardDataManger.get().showAd(activity) }, null, null, true)
            } else {
                ToastManager.showToast(R.string.burn_reading_no_remain)
            }
            return false
        }

        /**
         * [tvTips] names the feature, [tvTipsSub] shows the free burn photos left (hidden for SVIP),
         * [ivTipsAdd] marks that more can be had (shown while none are left).
         */
        fun setBurnReadingTipsView(tvTips: TextView?, tvTipsSub: TextView?, ivTipsAdd: ImageView?, model: MsgRecallModel?) {
            tvTips?.setText(R.string.burn_reading_title)
            if (VipConfigManager.isSVIP() || (model?.once_photo_remain ?: 0) < 0) {
                tvTipsSub?.visibility = View.GONE
                ivTipsAdd?.visibility = View.GONE
                return
            }
            val remain = model?.once_photo_remain ?: 0
            tvTipsSub?.let {
                it.visibility = View.VISIBLE
                it.text = it.context.getString(R.string.burn_reading_free_count, remain)
            }
            ivTipsAdd?.visibility = if (remain > 0) View.GONE else View.VISIBLE
        }
    }
}
