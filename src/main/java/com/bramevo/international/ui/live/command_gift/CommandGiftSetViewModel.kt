/*
 * Loads the command gift templates, caps them at six, and turns the command gift on or off for the
 * current live room, sending every result to observers through LiveData. getGiftListData pages
 * through templates with nextTemplateId, which each response's extra sets again. openCommandGift
 * raises showLoading before the request and clears it in onUIFinish. When reSave is set, it also
 * reports success or failure through reSaveFinish. Every request uses the room id from
 * LiveRoomInfoManager, or 0 when there is no room data.
 */
package com.bramevo.international.ui.live.command_gift

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.mine.mvvm.base.BaseViewModel

@SuppressLint("NullSafeMutableLiveData")
class CommandGiftSetViewModel : BaseViewModel() {

    /**
     * Upper bound on templates kept from one response; extra items are dropped.
     */
    private val maxGiftCount = 6

    val giftList = MutableLiveData<MutableList<LiveGiftModel>?>()

    val openCommandState = MutableLiveData<Boolean>()

    val reSaveFinish = MutableLiveData<Boolean>()

    val showLoading = MutableLiveData<Boolean>()

    /**
     * Cursor sent with the next template request, so each call to getGiftListData asks for the
     * page after the last one.
     */
    private var nextTemplateId = 0L

    /**
     * 关闭口令礼物
     */
    fun closeCommandGift() {
        // With no room data the request is still sent, with "0" as the room id.
        val lid = LiveRoomInfoManager.getLiveRoomData()?.lid ?: 0L
        LiveHttpUtils.closeCommandGift(
            object : BluedUIHttpResponse<BluedEntity<Any, CommandGiftExtra>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntity<Any, CommandGiftExtra>) {
                    openCommandState.postValue(false)
                }
            }, lid.toString()
        )
    }

    /**
     * 获取礼物列表数据
     */
    fun getGiftListData() {
        LiveHttpUtils.getCommandGiftTemplateList(
            object :
                BluedUIHttpResponse<BluedEntity<LiveGiftModel, CommandGiftExtra>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntity<LiveGiftModel, CommandGiftExtra>) {
                    // The cursor is updated before the data check, so an empty page still moves
                    // it, and it falls back to 0 when extra is missing.
                    nextTemplateId = parseData.extra?.next_template_id ?: 0L
                    if (parseData.hasData()) {
                        val data = parseData.data
                        if (data.size > maxGiftCount) {
                            // Trims the response list in place, for example from 9 items by
                            // clearing indices 6 to 8, which leaves the first 6.
                            data.subList(maxGiftCount, data.size).clear()
                        }
                        giftList.postValue(data)
                    } else {
                        // Null tells observers that this page had no templates.
                        giftList.postValue(null)
                    }
                }
            }, nextTemplateId.toString()
        )
    }

    /**
     * 开通口令礼物
     */
    fun openCommandGift(gifts: MutableList<LiveGiftModel>?, reSave: Boolean = false) {
        showLoading.postValue(true)
        val lid = LiveRoomInfoManager.getLiveRoomData()?.lid ?: 0L
        LiveHttpUtils.updateCommandGiftTemplateList(
            object :
                BluedUIHttpResponse<BluedEntity<Any, CommandGiftExtra>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntity<Any, CommandGiftExtra>) {
                    openCommandState.postValue(true)
                    // Only a re-save reports completion, so a first-time open leaves reSaveFinish
                    // untouched.
                    if (reSave) {
                        reSaveFinish.postValue(true)
                    }
                }

                override fun onUIFailure(code: Int, msg: String?): Boolean {
                    if (reSave) {
                        reSaveFinish.postValue(false)
                    }
                    // Keeps the default failure handling and returns its result after reporting
                    // the failed re-save.
                    return super.onUIFailure(code, msg)
                }

                override fun onUIFinish() {
                    super.onUIFinish()
                    showLoading.postValue(false)
                }
            }, lid.toString(), gifts
        )
    }
}
