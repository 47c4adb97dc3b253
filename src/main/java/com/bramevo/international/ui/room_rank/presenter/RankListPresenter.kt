/*
 * Builds the ranking tabs for a live room or a voice room and loads one tab's ranking from the
 * server. onInit reads the room type and the tab types to open from the fragment arguments, builds
 * the tabs through title, then picks the starting tab through childPosition and keeps it in
 * childTabModel. onFetchData sends that tab's type with the current room's id and passes the list
 * and its extra block to the listener under fixed keys. postRankingInvisible pushes its outcome to
 * the UI under its own key.
 */
package com.bramevo.international.ui.room_rank.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.R
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.room_rank.model.FragmentPackageModel
import com.bramevo.international.ui.room_rank.model.RankExtra
import com.bramevo.international.ui.room_rank.model.RankItemModel
import com.bramevo.international.ui.room_rank.util.RoomRankHttpUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.utils.ResourceUtils

class RankListPresenter : MvpPresenter() {
    /**
     * Tab whose tabType is sent by onFetchData, along with its parentTabType for voice rooms; it
     * is null when the starting index falls outside models, and then 0 is sent.
     */
    var childTabModel: FragmentPackageModel? = null   //上传的榜单type
    private var roomType = 0  //房间类型 0:直播 1:语音
    var position = 0        //默认选中第几个tab
    var isTrackRoomRankShow = false  // 是否脚手架统计show处理
    /**
     * Used as the parent type of every built tab, and compared with openParentType to decide
     * whether the requested child tab applies.
     */
    private var parentTabType = 2
    var openParentType = 2  //房间进来默认打开type
    var openChildType = 2  //房间进来默认打开type

    var models: ArrayList<FragmentPackageModel> = ArrayList()

    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        fragmentArguments?.let {
            parentTabType = it.getInt("parent_tab_type", 2)
            roomType = it.getInt("room_type", 0)
            openParentType = it.getInt("open_parent_tab_type", 2)
            openChildType = it.getInt("open_child_tab_type", 2)
        }
        // Order matters: title and childPosition read the values set just above, so the arguments
        // must be applied before the tabs are built.
        models.addAll(title)
        position = childPosition
        childTabModel = models.getOrNull(position)
    }

    val liveChildPosition: Int
        get() {
            // Maps a live tab type to its index in the live list from title, which holds types 0,
            // 2, 3, 4 and 6 in that order; for example, type 6 gives 4, and unknown types fall
            // back to 1, the type 2 tab.
            return when (openChildType) {
                0 -> {
                    0
                }
                6 -> {
                    4
                }
                2 -> {
                    1
                }
                3 -> {
                    2
                }
                4 -> {
                    3
                }
                else -> {
                    1
                }
            }
        }

    val voiceChildPosition: Int
        get() {
            // This reads the same preference title uses to decide whether the type 1 tab is placed
            // at index 0.
            val isShowHour = LivePreferencesUtils.isShowRankHour()
            // Each index moves down by one when the hour tab is absent: type 3 gives 2 with it and
            // 1 without. Type 1 always gives 0, which lands on the type 2 tab when the hour tab is
            // absent.
            return when (openChildType) {
                1 -> {
                    0
                }

                2 -> {
                    if (isShowHour) 1 else 0
                }

                3 -> {
                    if (isShowHour) 2 else 1
                }

                4 -> {
                    if (isShowHour) 3 else 2
                }

                else -> {
                    if (isShowHour) 1 else 0
                }
            }
        }

    /**
     * 根据房间类型返回榜单tab列表
     */
    val title: List<FragmentPackageModel>
        get() {
            // Voice rooms show the hour tab first only while the preference is on; any other room
            // type gets no tabs, so childTabModel stays null.
            when (roomType) {
                0 -> return listOf(
                    FragmentPackageModel(parentTabType, 0, roomType,
                        ResourceUtils.getString(R.string.bd_voice_roomrank_time4)),
                    FragmentPackageModel(parentTabType, 2, roomType,
                        ResourceUtils.getString(R.string.bd_voice_roomrank_time5)),
                    FragmentPackageModel(parentTabType, 3, roomType,
                        ResourceUtils.getString(R.string.bd_voice_roomrank_time6)),
                    FragmentPackageModel(parentTabType, 4, roomType,
                        ResourceUtils.getString(R.string.bd_voice_roomrank_time7)),
                    FragmentPackageModel(parentTabType, 6, roomType,
                        ResourceUtils.getString(R.string.bd_voice_roomrank_time8))
                )
                1 -> {
                    val weekly = FragmentPackageModel(parentTabType, 2, roomType,
                        ResourceUtils.getString(R.string.bd_voice_roomrank_time5))
                    val month = FragmentPackageModel(parentTabType, 3, roomType,
                        ResourceUtils.getString(R.string.bd_voice_roomrank_time6))
                    val king = FragmentPackageModel(parentTabType, 4, roomType,
                        ResourceUtils.getString(R.string.bd_voice_roomrank_time7))
                    return if (LivePreferencesUtils.isShowRankHour()) {
                        val hour = FragmentPackageModel(parentTabType, 1, roomType,
                            ResourceUtils.getString(R.string.bd_voice_roomrank_time9))
                        listOf(hour, weekly, month, king)
                    } else {
                        listOf(weekly, month, king)
                    }
                }
            }
            return emptyList()
        }

    /**
     * 根据不同类型返回不同榜单position
     */
    val childPosition: Int
        get() {
            if (parentTabType == openParentType) {
                return when (roomType) {
                    0 -> liveChildPosition
                    1 -> voiceChildPosition
                    else -> 0
                }
            }
            // When the parent does not match, the type 2 tab is chosen: index 1 in the live list
            // or in the voice list with the hour tab, and index 0 in the voice list without it.
            if (roomType == 1 && !LivePreferencesUtils.isShowRankHour()) {
                return 0
            }
            return 1
        }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        when (this.roomType) {
            0 -> {
                RoomRankHttpUtils.getLiveFixedRank(object :
                    BluedUIHttpResponse<BluedEntity<RankItemModel?, RankExtra?>?>(getRequestHost()) {
                    override fun onUIUpdate(bluedEntity: BluedEntity<RankItemModel?, RankExtra?>?) {
                        // The rows go out under one key, and the extra object, possibly null, goes
                        // out wrapped in a one-element list under a second key.
                        fetchDataListener.onDataFetch("room_rank_list", bluedEntity?.data)
                        fetchDataListener.onDataFetch("room_rank_list_extra", mutableListOf(bluedEntity?.extra))
                    }

                    override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                        // On failure only the list key is sent, carrying an empty list, before the
                        // base class's failure handling runs.
                        fetchDataListener.onDataFetch("room_rank_list", ArrayList<Any>())
                        return super.onUIFailure(errorCode, errorMessage)
                    }
                }, childTabModel?.tabType ?: 0, LiveRoomInfoManager.getInstance().lid, getRequestHost())
            }
            1 -> {
                // Voice requests also send the tab's parent type and use the voice room's id; no
                // failure handler is overridden here, so the listener gets no empty list on error.
                RoomRankHttpUtils.getVoiceFixedRank(object :
                    BluedUIHttpResponse<BluedEntity<RankItemModel?, RankExtra?>?>(getRequestHost()) {
                    override fun onUIUpdate(bluedEntity: BluedEntity<RankItemModel?, RankExtra?>?) {
                        fetchDataListener.onDataFetch("room_rank_list", bluedEntity?.data)
                        fetchDataListener.onDataFetch("room_rank_list_extra", mutableListOf(bluedEntity?.extra))
                    }
                }, this.childTabModel?.tabType ?: 0, childTabModel?.parentTabType
                        ?: 0, VoiceChatRoomInfoManager.instance.roomId, getRequestHost())
            }
        }
    }

    /**
     * The response body is ignored, and only whether the request succeeded reaches the UI, as a
     * one-element list under update_invisible, after success and failure alike.
     */
    fun postRankingInvisible(status: Int) {
        RoomRankHttpUtils.postRankingInvisible(object : BluedUIHttpResponse<BluedEntityA<Any?>?>(getRequestHost()) {
            override fun onUIUpdate(bluedEntityA: BluedEntityA<Any?>?) {}
            override fun onUIFinish(isSuccessful: Boolean) {
                super.onUIFinish(isSuccessful)
                setDataToUI("update_invisible", mutableListOf(isSuccessful))
            }
        }, status, getRequestHost())
    }

    override fun isNeedRefresh():Boolean {
        return true
    }
}
