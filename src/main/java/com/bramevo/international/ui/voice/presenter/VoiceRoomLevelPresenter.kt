package com.bramevo.international.ui.voice.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter

/**
 * The room level dialogs (VoiceRoomLevelDialog and its help page): the room that the dialog was shown for
 * ("data"), with its level card and privileges.
 */
class VoiceRoomLevelPresenter : MvpPresenter() {

    private var data: AudioRoomChatExtraData? = null

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        data = fragmentArguments?.getSerializable("data") as? AudioRoomChatExtraData
    }

    fun getData(): AudioRoomChatExtraData? = data
}
