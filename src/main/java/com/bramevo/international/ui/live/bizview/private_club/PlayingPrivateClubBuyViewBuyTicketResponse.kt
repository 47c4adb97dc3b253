/*
 * Handles the result of a private-club ticket purchase request. On failure, the listed error codes
 * each get their own recovery: the recharge dialog, a toast followed by a private-info refresh, a
 * toast followed by a jump into the live room, or the not-enough-beans flow. Any other code goes
 * to the base class. On success, the status is stored, a dialog or a toast is shown, and a
 * LiveEventTimer observer calls onBuyResult, which opens the room when it receives 0.
 */
package com.bramevo.international.ui.live.bizview.private_club

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.live.dialogfragment.private_club.LivePrivateClubBuySuccessAndInvisibleDialog
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveFloatManager
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.live.model.private_club.PrivateClubBuyTicketExtra
import com.bramevo.international.ui.live.model.private_club.PrivateClubTicketModel
import com.bramevo.international.ui.live.util.LiveUtil

class PlayingPrivateClubBuyViewBuyTicketResponse(
    private val host: IRequestHost?,
    private val status: Int,
    private val view: PlayingPrivateClubBuyView?,
    private val model: PrivateClubTicketModel,
    private val liveType: String,
    private val showInfo: Boolean,
) : BluedUIHttpResponse<BluedEntity<Any, PrivateClubBuyTicketExtra>>(host) {

    companion object{

        /**
         * Acts only when integer is exactly 0; null or any other value does nothing. It opens the
         * room with the fixed type LIVE_APPOINTMENT_PRIVATE_CLUB, closes the floating player
         * without an HTTP call, and finishes the current Activity if the view's context is one.
         */
        fun onBuyResult(model: PrivateClubTicketModel, view: PlayingPrivateClubBuyView?, integer: Int?){
            if(integer != null && integer == 0){
                val liveRoomData = LiveRoomData(model.lid, "LIVE_APPOINTMENT_PRIVATE_CLUB", model.uid, model.name, model.avatar, "")
                LiveFloatManager.getInstance().closeNotRequestHttp()
                PlayingOnliveFragment.show(view?.context, liveRoomData)
                (view?.context as? Activity)?.finish()
            }
        }
    }

    /**
     * Every code handled here returns true; any other code falls through to the base class
     * handling.
     */
    public override fun onUIFailure(errorCode: Int, errorMessage: String): Boolean {
        when (errorCode) {
            4221008 -> {
                view?.showRechargeDialog()
                return true
            }
            4221034 -> {
                ToastManager.showToast(R.string.bd_live_private_Start_Live_Select_Mode_toast_6)
                // This refresh passes 0 as lid, while the 4221032 branch passes model.lid. A null
                // uid becomes an empty string in both.
                view?.showPrivateInfo(host, showInfo, 0, model.uid ?: "", liveType)
                return true
            }
            4221032 -> {
                ToastManager.showToast(R.string.bd_live_private_Start_Live_Select_Mode_toast_7)
                view?.showPrivateInfo(host, showInfo, model.lid, model.uid ?: "", liveType)
                return true
            }
            4221033 -> {
                ToastManager.showToast(R.string.bd_live_private_Start_Live_Select_Mode_toast_8)

                // Unlike onBuyResult, this jump uses the liveType passed to the constructor rather
                // than a fixed type.
                val liveRoomData = LiveRoomData(model.lid, liveType, model.uid, model.name, model.avatar, "")
                LiveFloatManager.getInstance().closeNotRequestHttp()
                PlayingOnliveFragment.show(view?.context, liveRoomData)
                (view?.context as? Activity)?.finish()
                return true
            }
            4221040 -> {
                //余额不足
                LiveUtil.dealMoneyToBeansNotEnough(
                    null, host, "NO_ENOUGH_FROM_PRIVATE_BUY",
                    PlayingPrivateClubBuyViewBuyTicketCloseCallback(view)
                )
                return true
            }
            else -> {
                return super.onUIFailure(errorCode, errorMessage)
            }
        }
    }

    public override fun onUIUpdate(mData: BluedEntity<Any, PrivateClubBuyTicketExtra>?) {
        // Status is saved before the context check, so it is recorded even when no dialog or
        // observer follows.
        LiveRoomInfoManager.getInstance().privateClubHideStatus = status

        (view?.context as? FragmentActivity)?.let { activity ->
            if (status == 1) {
                //隐身
                LivePrivateClubBuySuccessAndInvisibleDialog.showDialog(activity, mData?.extra?.name?:"")
            } else {
                //购买成功
                ToastManager.showSuccessToast(R.string.bd_live_private_purchase_success)
            }

            // The observer is bound to the activity's lifecycle. Each value emitted for this key
            // is passed to onBuyResult, which ignores everything except 0.
            LiveEventTimer.get("key_event_live_private_club_buy_success", 3000)
                .observe(activity, Observer {
                    onBuyResult(model, view, it)
                })
        }


    }

}
