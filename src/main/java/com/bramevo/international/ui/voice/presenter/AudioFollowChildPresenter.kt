package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.international.ui.nearby.model.CommonModel
import com.bramevo.international.ui.voice.modle.AudioRoomItemModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtils

/** The voice home's followed lists: sort 0 the rooms of followed users, else the followed rooms. */
class AudioFollowChildPresenter : AudioRoomListPresenter() {

    override fun request(model: CommonModel, listener: IFetchDataListener) =
        AudioHttpUtils.getFollowRoomList(
            object : PageResponse<BluedEntityA<AudioRoomItemModel>>(model, listener) {},
            requestHost, model.page, PAGE_SIZE, mSort
        )
}
