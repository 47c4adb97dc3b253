package com.bramevo.international.ui.live.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.international.user.UserInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.ui.profile.model.FollowUserModel

/**
 * The end screen of a watched live: the room's session id, host uid, entry code and private club
 * status from the arguments ("sessionId", "uid", "come_code", "private_club_status"); follows the
 * host or the live house, then "DATA_LIVE_PLAYING_OVER_FOLLOW_USER".
 */
class PlayingOverPresenter : MvpPresenter() {

    var mSessionId = 0L
    var mUid = 0L
    var mComeCode: String? = null
    var privateClubStatus = 0

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        mSessionId = fragmentArguments?.getLong("sessionId") ?: 0L
        mUid = fragmentArguments?.getLong("uid") ?: 0L
        mComeCode = fragmentArguments?.getString("come_code")
        privateClubStatus = fragmentArguments?.getInt("private_club_status") ?: 0
    }

    /** Follows the host; the room's host info takes the relationship the answer gives. */
    fun followUser() {
        MineHttpUtils.addUserFollow(object : BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(requestHost) {
            override fun onUIUpdate(parseData: BluedEntityA<FollowUserModel>) {
                val relationship = parseData.data?.firstOrNull()?.relationship
                if (relationship != null) {
                    LiveRoomInfoManager.getAnchorInfo()?.relationship = relationship
                }
                setDataToUI("DATA_LIVE_PLAYING_OVER_FOLLOW_USER")
            }
        }, UserInfo.getInstance().userId, mSessionId, mUid.toString(), null, requestHost)
    }

    /** Switches the live house's follow: followed (1) becomes unfollowed (0) and the other way. */
    fun followLiveHouse(follow: Int) {
        val target = if (follow == 1) 0 else 1
        LiveHttpUtils.followLiveHouse(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(parseData: BluedEntityA<Any>) {
                LiveRoomInfoManager.getInstance().liveHouseFollow = target
                setDataToUI("DATA_LIVE_PLAYING_OVER_FOLLOW_USER")
            }
        }, target)
    }
}
