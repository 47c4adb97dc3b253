package com.bramevo.international.ui.voice.chat_room

import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.core.net.HttpResponseHandler
import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.http.BluedHttpUrl

/**
 * The checks before a voice room opens (VoiceChatRoomFragment.show): whether the user is banned
 * from the voice rooms, then whether the user's name may enter one. Each check answers its callback
 * only when it passes (the ban) or with the server's verdict (the name).
 */
object VoicePreStartTimerHttpUtil {

    private fun get(path: String, handler: HttpResponseHandler<*>) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/live/overseas/chatroom" + path, handler, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .addRequestParams(BluedHttpTools.buildBaseParams())
            .execute()
    }

    /** A banned user sees the server's message; otherwise callback.bannedEnd() runs. */
    @JvmStatic
    fun checkIsBanned(callback: VoicePreStartTimerCallback) {
        get("/user/ban", object : BluedUIHttpResponse<BluedEntityA<VoicePreStartCheckModel>>() {
            override fun onUIUpdate(data: BluedEntityA<VoicePreStartCheckModel>?) {
                val model = data?.singleData
                if (model != null && model.is_banned == 1) {
                    ToastManager.showToast(model.message ?: "")
                    return
                }
                callback.bannedEnd()
            }
        })
    }

    /** callback gets the name's ban type (1 the name may enter; no answer data counts as 1) and message. */
    @JvmStatic
    fun checkNameIsForbidden(callback: VoiceNameForbiddenCallback) {
        get("/user/name/check", object : BluedUIHttpResponse<BluedEntityA<VoicePreStartCheckModel>>() {
            override fun onUIUpdate(data: BluedEntityA<VoicePreStartCheckModel>?) {
                val model = data?.singleData
                callback.bannedEnd(model?.ban_type ?: 1, model?.ban_message)
            }
        })
    }
}

/** Told when the user's voice room ban is over (or there is none). */
abstract class VoicePreStartTimerCallback {
    abstract fun bannedEnd()
}

/** Told the name check's verdict: banType 1 lets the user in, 2 sends a party link to the party page. */
abstract class VoiceNameForbiddenCallback {
    abstract fun bannedEnd(banType: Int, banMessage: String?)
}

/** The answer of the checks. */
@NotProguard
data class VoicePreStartCheckModel(
    var is_banned: Int = 0,
    var message: String? = null,
    var ban_type: Int = 1,
    var ban_message: String? = null
)
