/*
 * Loads the audio-room languages and tags and hands them to the view under
 * DATA_TYPE_LOAD_LANGUAGE. Each call of createLanguageListResponse builds a fresh response object
 * holding its own list and model. onUIUpdate copies server data into them, and onUIFinish puts an
 * "any language" entry at the front and posts the model. The final list therefore depends on
 * onUIUpdate having run before onUIFinish.
 */
package com.bramevo.international.ui.meet.presenter

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.R
import com.bramevo.international.ui.voice.modle.AudioLanguageAndTagsModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtils

class AudioOnLineStubPresenter : MvpPresenter() {
    /**
     * The selected filter language, where empty means no filter. It is set by the fragment's
     * language dialog.
     */
    var language: String = ""
    override fun onFetchData(iFetchDataListener: IFetchDataListener) {
        AudioHttpUtils.getAudioLanguageList(createLanguageListResponse(), requestHost)
    }

    override fun onFetchMoreData(iFetchDataListener: IFetchDataListener) {
    }

    @Synchronized
    fun createLanguageListResponse(): BluedUIHttpResponse<*> {
        return object : BluedUIHttpResponse<BluedEntityA<AudioLanguageAndTagsModel>>(requestHost) {
            var languageModels: ArrayList<AudioRoomChatExtraData.AudioLanguageModel> = ArrayList()
            var audioLanguageAndTagsModle: AudioLanguageAndTagsModel = AudioLanguageAndTagsModel()

            override fun onUIFinish(isLoaded: Boolean) {
                super.onUIFinish(isLoaded)
                val model = AudioRoomChatExtraData.AudioLanguageModel()
                model.lan_sim = AppInfo.getAppContext().resources.getString(R.string.audio_room_any_language)
                model.lan = ""
                // Index 0 with an empty lan stands for any language, and it is added whether or
                // not server data arrived. Three server languages give four entries, and no server
                // data gives one.
                languageModels.add(0, model)

                audioLanguageAndTagsModle.language = languageModels
                setDataToUI(DATA_TYPE_LOAD_LANGUAGE, audioLanguageAndTagsModle)
            }

            override fun onUIUpdate(parseData: BluedEntityA<AudioLanguageAndTagsModel>?) {
                if (parseData?.hasData() == true) {
                    parseData?.singleData?.language?.let {
                        languageModels.clear()
                        languageModels.addAll(it)
                    }
                    parseData?.singleData?.tags?.let {
                        audioLanguageAndTagsModle.tags = it
                    }
                }
            }
        }
    }

    companion object {
        const val DATA_TYPE_LOAD_LANGUAGE = "load_language"
    }
}
