package com.bramevo.android.module.flashvideo.fragment

import android.app.Activity
import com.bramevo.android.module.flashvideo.bizview.FlashPopDialogHelper
import com.bramevo.android.module.flashvideo.model.FlashReportReasonEntity

/** Reporting the flash chat partner: the reason dialog; the callback hears whether the report went out, its reason and text. */
object FlashChatReportFragment {

    @JvmStatic
    fun show(activity: Activity, entity: FlashReportReasonEntity, callback: (Boolean, Int, String?) -> Unit) {
        FlashPopDialogHelper.getInstance().reportReason(activity, entity.uid, entity.room_id, entity.stream_id) {
                confirmed, reasonIndex, detail -> callback(confirmed, reasonIndex, detail)
        }
    }
}
