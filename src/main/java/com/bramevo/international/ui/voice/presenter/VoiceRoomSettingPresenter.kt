package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.rich.model.RichModel
import com.bramevo.international.ui.rich.utils.RichHttpUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt

/**
 * The room tools panel and the hot pick dialogs: the user's rich level (richModel, which room
 * locking and invisibility need), and starting or ending the room's hot pick
 * ("data_voice_hot_pick_data" once done).
 */
class VoiceRoomSettingPresenter : MvpPresenter() {

    var richModel: RichModel? = null

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        RichHttpUtils.getRichInfo(object : BluedUIHttpResponse<BluedEntityA<RichModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<RichModel>?) {
                richModel = entity?.singleData
            }
        }, requestHost)
    }

    /** Ends a running hot pick; else starts one lasting the given minutes. */
    @JvmOverloads
    fun startOrEndHotPick(minutes: Int = 0) {
        val open = VoiceChatRoomInfoManager.instance.extraRoomData.hot_pick?.is_hot_pick_open == 1
        AudioHttpUtilKt.startOrEndHotPick(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                setDataToUI("data_voice_hot_pick_data", !open, false)
            }
        }, VoiceChatRoomInfoManager.instance.roomId.toString(), if (open) 0 else 1, minutes, requestHost)
    }
}
