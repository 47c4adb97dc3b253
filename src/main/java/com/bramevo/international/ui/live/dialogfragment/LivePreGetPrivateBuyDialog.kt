/*
 * A full-width bottom sheet for buying, ahead of time, a ticket to the current room's upcoming
 * private club. onInitView wires the buttons with buy disabled, then asks for the ticket info
 * using the room's lid and uid from LiveRoomInfoManager. bindTicket keeps the answer in ticket,
 * fills in the title, start time and price, and enables buy unless the ticket is already bought.
 * buy sends the purchase with that ticket's lid, atom_id and the invisible flag. On success it
 * records the flag in LiveRoomInfoManager and closes; on two error codes it opens recharge
 * instead.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLivePreGetPrivateBuyLayoutBinding
import com.bramevo.international.ui.live.dialogfragment.private_club.LivePrivateClubInvisibleHelperDialog
import com.bramevo.international.ui.live.fragment.private_club.LivePrivateClubHomeFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.private_club.PrivateClubTicketModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.utils.DateUtils

/**
 * Buying the ticket of the room anchor's next private club ahead of time, from the room (the
 * comment area guide, a web page of the room): its title, start time and price from the
 * private-club-v2 ticket info, a buy button (optionally unseen by others), the invisibility help
 * and the other private lives. Without beans the user is taken to top up.
 */
class LivePreGetPrivateBuyDialog : MvpDialogFragment<MvpPresenter, DialogLivePreGetPrivateBuyLayoutBinding>() {

    /**
     * Set only by bindTicket. Until the ticket info arrives it is null, and buy returns at once.
     */
    private var ticket: PrivateClubTicketModel? = null

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            // Stays off until bindTicket runs, so a tap cannot try to buy before a ticket is
            // known.
            btnBuy.isEnabled = false
            ivBack.setOnClickedListener { dismissAllowingStateLoss() }
            ivInvisibleUserHelper.setOnClickedListener {
                LivePrivateClubInvisibleHelperDialog.showDialog(activity)
            }
            tvMorePrivateLive.setOnClickedListener {
                LivePrivateClubHomeFragment.showDialog(context, null, 321)
                dismissAllowingStateLoss()
            }
            // A checked invisible box sends 1, otherwise 0. The same value is stored as
            // privateClubHideStatus once the purchase succeeds.
            btnBuy.setOnClickedListener { buy(if (cbInvisibleUser.isChecked) 1 else 0) }
        }
        val manager = LiveRoomInfoManager.getInstance()
        LiveHttpUtils.getPrivateClubTicketInfoPre(
            object : BluedUIHttpResponse<BluedEntity<PrivateClubTicketModel, Any>>(fragmentActive) {
                override fun onUIUpdate(parseData: BluedEntity<PrivateClubTicketModel, Any>?) {
                    // A null entity or no single data leaves the sheet empty, with buy still
                    // disabled.
                    parseData?.singleData?.let { bindTicket(it) }
                }
            }, manager.lid.toString(), manager.uid
        )
    }

    private fun bindTicket(model: PrivateClubTicketModel) {
        ticket = model
        mViewBinding?.apply {
            tvLiveTitle.text = model.title ?: ""
            // The start time is in seconds and DateUtils takes milliseconds, so 3600 becomes
            // 3600000. A value of 0 or below shows no time.
            tvLiveStartTime.text = if (model.appointment_start_time > 0) {
                DateUtils.format("MM-dd HH:mm", model.appointment_start_time * 1000)
            } else {
                ""
            }
            tvBuyBeans.text = model.ticket_price.toString()
            // is_buy 1 means the ticket is already bought. Any other value, 0 included, allows
            // buying.
            btnBuy.isEnabled = model.is_buy != 1
        }
    }

    private fun buy(hide: Int) {
        // The captured model is the ticket bound at tap time, and the request uses its ids rather
        // than the room manager's.
        val model = ticket ?: return
        LiveHttpUtils.buyPrivateClubTicket(
            object : BluedUIHttpResponse<BluedEntity<Any, Any>>(fragmentActive) {
                override fun onUIUpdate(parseData: BluedEntity<Any, Any>?) {
                    // The order is: store the hide flag room-wide, mark the model bought, disable
                    // the button, toast, then close.
                    LiveRoomInfoManager.getInstance().privateClubHideStatus = hide
                    model.is_buy = 1
                    mViewBinding?.btnBuy?.isEnabled = false
                    ToastManager.showSuccessToast(R.string.bd_live_private_purchase_success)
                    dismissAllowingStateLoss()
                }

                override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                    // These two codes open the recharge dialog and return true instead of the
                    // parent's result. Any other code falls through to the parent handling.
                    if (errorCode == 4221008 || errorCode == 4221040) {
                        PayUtils.toRechargeWithDialog(activity, "private_club_live", 21)
                        return true
                    }
                    return super.onUIFailure(errorCode, errorMessage)
                }
            }, model.lid.toString(), model.atom_id, hide
        )
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?, source: LiveProtos.Source?): LivePreGetPrivateBuyDialog? {
            // With no manager nothing is created and the caller gets null.
            manager ?: return null
            return LivePreGetPrivateBuyDialog().apply {
                // The source is stored as its proto number, or 0 when none is given.
                arguments = Bundle().apply { putInt("source", source?.number ?: 0) }
                show(manager, LivePreGetPrivateBuyDialog::class.java.name)
            }
        }
    }
}
