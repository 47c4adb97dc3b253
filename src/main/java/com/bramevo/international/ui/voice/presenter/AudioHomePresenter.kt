package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.model.LiveRankListModel
import com.bramevo.international.ui.live.model.LiveUserOnlineModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.profile.model.VoiceChatRoomMineInfoEntity
import com.bramevo.international.ui.voice.modle.AudioLanguageAndTagsModel
import com.bramevo.international.ui.voice.modle.VoiceRecommendRoomModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtils

/**
 * The voice home page: the user's own room (data_voice_chat_room), the room languages and tags
 * that creating a room offers (load_language), the room recommended to the user
 * (data_voice_room_recommend), the users on air at the top (DATA_LIVE_TOP_USER) and the rank
 * banner (DATA_LIVE_TOP_RANK_LIST). The room lists are fetched by the home's child pages.
 */
class AudioHomePresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        AudioHttpUtils.getAudioLanguageList(
            object : BluedUIHttpResponse<BluedEntityA<AudioLanguageAndTagsModel>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<AudioLanguageAndTagsModel>?) {
                    entity?.singleData?.let { setDataToUI("load_language", it) }
                }
            }, requestHost
        )
    }

    fun getVoiceChatRoom() {
        AudioHttpUtils.getMineRoomInfo(
            object : BluedUIHttpResponse<BluedEntityA<VoiceChatRoomMineInfoEntity>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<VoiceChatRoomMineInfoEntity>?) {
                    setDataToUI("data_voice_chat_room", entity?.data ?: ArrayList<VoiceChatRoomMineInfoEntity>())
                }
            }, requestHost
        )
    }

    /** immediately: the user asked for the recommendation now, not after the page's delay. */
    fun getVoiceRoomRecommendData(immediately: Boolean) {
        AudioHttpUtils.getRecommendRoom(
            object : BluedUIHttpResponse<BluedEntityA<VoiceRecommendRoomModel>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<VoiceRecommendRoomModel>?) {
                    val model = entity?.singleData ?: return
                    if (immediately) model.immediatelyPop = true
                    setDataToUI("data_voice_room_recommend", model, false)
                }
            }, requestHost, immediately
        )
    }

    fun getTopRecommendUser() {
        LiveHttpUtils.getLiveTopUser(object : BluedUIHttpResponse<BluedEntityA<LiveUserOnlineModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<LiveUserOnlineModel>?) {
                setDataToUI("DATA_LIVE_TOP_USER", entity?.data ?: ArrayList<LiveUserOnlineModel>())
            }
        })
    }

    fun getTopRankList() {
        LiveHttpUtils.getLiveTopRankList(object : BluedUIHttpResponse<BluedEntityA<LiveRankListModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<LiveRankListModel>?) {
                setDataToUI("DATA_LIVE_TOP_RANK_LIST", entity?.data ?: ArrayList<LiveRankListModel>())
            }
        })
    }
}
