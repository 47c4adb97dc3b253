/*
 * Loads one ranking list on demand and reports its display to event tracking. onInit reads rankId,
 * sourceType and an optional uniqueId from the fragment arguments. getRankingDataList then sends a
 * request whose update callback pushes the extra and the data to the UI and logs a page-show
 * event, while "finish" carries the success flag. postRankingInvisible posts a hide status on its
 * own and returns only whether it succeeded, as "code_action".
 */
package com.bramevo.international.ui.ranking.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toLongOrZero
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.ranking.fragment.RankingFragment
import com.bramevo.international.ui.ranking.model.RankingUserEntity
import com.bramevo.international.ui.ranking.model.RankingUserExtra
import com.bramevo.international.ui.ranking.util.RankingHttpUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager

class RankingSubPresenter: MvpPresenter() {
    var rankId = 0
    /**
     * This stays null unless the arguments contain "unique_id", and it is passed unchanged to
     * every ranking request.
     */
    var uniqueId: Long? = null
    var sourceType = 0

    override fun onInit(
        hostActivity: FragmentActivity,
        fragmentArguments: Bundle?,
        savedInstanceState: Bundle?
    ) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        fragmentArguments?.let {
            // sourceType and rankId are both read from the "id" argument, so after init they hold
            // the same number; with no arguments, both stay 0.
            sourceType = it.getInt("id",0)
            rankId = fragmentArguments.getInt("id", rankId)
            if (it.containsKey("unique_id")){
                uniqueId = it.getLong("unique_id",0)
            }
        }
    }
    /**
     * Nothing loads here; data arrives only when getRankingDataList is called.
     */
    override fun onFetchData(fetchDataListener: IFetchDataListener) {

    }
    override fun isNeedRefresh(): Boolean {
        return false
    }
    fun getRankingDataList(belong: Int, region: String, businessType: String){
        // belong and region are captured in the response so that tracking reports this request's
        // period and region; for example, belong 2 with region "US" logs DAILY and "US".
        RankingHttpUtils.getRankingInfo(createRankingResponse(belong, region),belong,rankId, region, businessType,uniqueId,requestHost)
    }

    /**
     *  RankingFragment数据监听回调
     */
    fun createRankingResponse(belowType: Int, regionCode: String): BluedUIHttpResponse<BluedEntity<RankingUserEntity?, RankingUserExtra?>?> {
        return object :
            BluedUIHttpResponse<BluedEntity<RankingUserEntity?, RankingUserExtra?>?>(requestHost) {
            override fun onUIFinish(successful: Boolean) {
                super.onUIFinish(successful)
                // This is reported on both success and failure.
                setDataToUI("finish", successful, false)
            }

            override fun onUIUpdate(bluedEntity: BluedEntity<RankingUserEntity?, RankingUserExtra?>?) {
                setDataToUI("extra_data", bluedEntity?.extra)
                setDataToUI("code_list_data", bluedEntity?.data)
                // is_hit is false when the entity is null or hasData() returns false.
                trackRankingShow(belowType,regionCode,bluedEntity?.hasData() == true)
            }
        }
    }

    fun trackRankingShow(belowType: Int,regionCode: String,boolean: Boolean){
        var rid = VoiceChatRoomInfoManager.getInstance().roomId
        var oid = VoiceChatRoomInfoManager.getInstance().roomOwnerId
        // The voice room takes priority; if its room id is 0 or less, the live room id and owner
        // uid are used instead, for example voice id 0 and live lid 123 give rid 123.
        if (rid <= 0L) {
            rid = LiveRoomInfoManager.getInstance().lid
            // A uid that cannot be parsed becomes 0 through toLongOrZero.
            oid = LiveRoomInfoManager.getInstance().uid.toLongOrZero()
        }
        // Values 0 to 4 map to named sources; any other value, such as 5 or -1, becomes FAMILY.
        val sourceStr = when (sourceType) {
            0 -> "LIVE_SEND_GIFT"
            1 -> "LIVE_RECEIVE_GIFT"
            2 -> "VOICE_SEND_GIFT"
            3 -> "VOICE_RECEIVE_GIFT"
            4 -> "VOICE_ROOM"
            else -> "FAMILY"
        }
        // Only 1 to 3 are named; 0, 4 and any other value fall to MONTHLY.
        val timeStr = when (belowType) {
            1 -> "HOURLY"
            2 -> "DAILY"
            3 -> "WEEKLY"
            else -> "MONTHLY"
        }

        // source comes from the static RankingFragment.sSource, so it reflects whatever was last
        // set there.
        ProtoLiveUtilsKt.pushMessage(
            LiveProtos.Event.OVERALL_RANK_PAGE_SHOW,
            rid, oid,
            timeCost = timeStr,
            from = sourceStr,
            source = RankingFragment.sSource,
            is_hit = boolean,
            region_code = regionCode
        )
    }

    // 上传隐身状态
    fun postRankingInvisible(status: Int) {
        // The response body is ignored; only the success flag reaches the UI.
        RankingHttpUtils.postRankingInvisible(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIFinish(successful: Boolean) {
                super.onUIFinish(successful)
                setDataToUI("code_action", successful)
            }

            override fun onUIUpdate(baseEntity: BluedEntityA<Any>?) {}
        }, status,requestHost)
    }
}
