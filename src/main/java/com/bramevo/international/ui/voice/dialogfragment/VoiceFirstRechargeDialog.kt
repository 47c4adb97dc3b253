/*
 * Shows a first-recharge offer with a countdown and buys the chosen package through Google Play.
 * onViewCreated builds the list, registers bus observers, then loads the offer. A loaded offer
 * with is_show of 1 stores its ttl as the shared countdown in VoiceChatRoomInfoManager, shows the
 * packages and queries Play prices. Any other is_show resets that countdown, reloads the room web
 * page and dismisses the dialog. Item taps are ignored until the price query ends, which
 * purchaseEnabled tracks. A purchase-success event reloads the offer, and each timer event
 * decrements the countdown until it dismisses the dialog.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.location.LocationService
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceFirstRechargeBinding
import com.bramevo.international.databinding.VoiceFirstRechargeEmptyViewBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.beans.manager.GooglePayManager
import com.bramevo.international.ui.beans.model.BeansPayPrice
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.voice.adapter.VoiceFirstRechargeAdapter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.modle.VoiceFirstRechargeExtra
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class VoiceFirstRechargeDialog : BaseAnimDialogFragment<DialogVoiceFirstRechargeBinding>() {

    /**
     * Inflated in onCreateView before super, so it already exists when initView installs it as the
     * adapter's empty view during onViewCreated.
     */
    var emptyViewBinding: VoiceFirstRechargeEmptyViewBinding? = null

    // 价格列表加载完成后才允许购买
    private var purchaseEnabled = false
    private var adapter: VoiceFirstRechargeAdapter? = null

    private fun initView() {
        mViewBinding?.run {
            adapter = VoiceFirstRechargeAdapter(fragmentActive)
            recycleView.adapter = adapter
            recycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            recycleView.addItemDecoration(RecyclerViewSpacing(AppInfo.getAppContext(), 0, 0, 0))

            adapter?.setEmptyView(emptyViewBinding?.root)

            imClose.setOnClickedListener {
                dismiss()
            }

            emptyViewBinding?.run {
                // 重新拉取
                tvRefresh?.setOnClickListener {
                    // Reloads with refresh = true, so the popup-show tracking event is not sent
                    // again.
                    loadFirstRechargeData(true)
                }
            }

            // The click event is tracked before any check, so blocked taps are logged too. Its
            // label is built from beans, e.g. 100 gives "beans_exchange_100" and null gives
            // "beans_exchange_null".
            adapter?.setOnItemChildClickListener { adapter, view, position ->

                val selectData = adapter.getItem(position) as BeansPayPrice?

                ProtoAudioRoomUtils.pushMessageWithRoomIdUidType(
                    ChatRoomProtos.Event.VOICE_FIRST_EXCHANGE_GIFT_PACK_BTN_CLICK,
                    VoiceChatRoomInfoManager.instance.roomId.toString(),
                    VoiceChatRoomInfoManager.instance.roomOwnerId, "beans_exchange_${selectData?.beans}")

                // Silently ignores taps while the price query is still pending.
                if (!purchaseEnabled) return@setOnItemChildClickListener
                // Uses the same in-channel and Play-services condition as loadBeansPrices, so in
                // those cases taps always end in this toast. A null money also counts as 0.0 and
                // ends here.
                if (AppUtils.isInChannel() || !LocationService.isGooglePlayServicesAvailable() || (selectData?.money ?: 0.0) <= 0.0) {
                    ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_firsttopup_toast2))
                    return@setOnItemChildClickListener
                }
                // Already-recharged packages do nothing when tapped.
                if (selectData?.is_recharged == 1) {
                    return@setOnItemChildClickListener
                }

                startGooglePurchase(selectData)
            }

        }

    }

    private fun registerLiveEvents() {
        // Each timer tick mutates the countdown held in VoiceChatRoomInfoManager, not a local
        // copy. Observation is bound to this fragment's lifecycle.
        LiveEventBus.get("TIMER_VOICE_FIRST_RECHARGE_REFRESH", Int::class.java).observe(this,{
            VoiceChatRoomInfoManager.instance.extraRoomData.firstRechargeCountDown--
            mViewBinding?.run {
                firstRecCountDown.text = DateUtils.getCountDownTextWithSeat(VoiceChatRoomInfoManager.instance.extraRoomData.firstRechargeCountDown)
                // A ttl stored as 0 dismisses the dialog on the first tick, because it drops to
                // -1.
                if (VoiceChatRoomInfoManager.instance.extraRoomData.firstRechargeCountDown <= 0) {
                    dismiss()
                }
            }
        })

        // Google支付成功
        LiveEventBus.get("google_pay_manager_success", Boolean::class.java).observe(this, { b: Boolean? ->
            // 重新下载首冲弹窗数据
            loadFirstRechargeData(true)
            // Also hidden by onUIFinish of the reload, but hiding it here clears the overlay at
            // once.
            mViewBinding?.frLoading?.toGone()
        })

        // Google支付失败
        LiveEventBus.get("KEY_EVENT_GOOGLE_PAY_MANAGER_ERROR", Boolean::class.java).observe(this, { b: Boolean? ->
            ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_firsttopup_toast1))
            mViewBinding?.frLoading?.toGone()
            ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_FIRST_EXCHANGE_TOAST_FAILED_SHOW)
        })

    }

    /**
     * refresh = false only on the first load from onViewCreated, which sends the popup-show
     * tracking event. The loading overlay shown here is hidden in onUIFinish.
     */
    fun loadFirstRechargeData(refresh: Boolean) {
        mViewBinding?.frLoading?.toVisible()
        AudioHttpUtils.getFirstRechargeData(object : BluedUIHttpResponse<BluedEntity<BeansPayPrice, VoiceFirstRechargeExtra>>(fragmentActive) {
            override fun onUIUpdate(any: BluedEntity<BeansPayPrice, VoiceFirstRechargeExtra>?) {

                any?.run {
                    // A missing extra leaves only this run block, so the packages are still shown
                    // and the countdown is left as it was.
                    val extra: VoiceFirstRechargeExtra = any.extra?:return@run
                    // A null is_show counts as 0, which hides the offer.
                    if(extra.is_show?:0 == 1){
                        VoiceChatRoomInfoManager.instance.extraRoomData.firstRechargeCountDown = extra.ttl?:0L
                    } else {
                        VoiceChatRoomInfoManager.instance.fragment?.reloadWebUrl()
                        VoiceChatRoomInfoManager.instance.extraRoomData.firstRechargeCountDown = 0L
                        dismiss()
                        // Returns from onUIUpdate, so the list and price query below are skipped.
                        return
                    }
                }

                any?.data?.run {
                    // Shows the packages at once. loadBeansPrices may hand the same list to the
                    // adapter again once prices arrive.
                    adapter?.setNewData(any.data)
                    loadBeansPrices(any.data)

                    if (!refresh) {
                        ProtoAudioRoomUtils.pushMessageWithRoomIdUidTrue(
                            ChatRoomProtos.Event.VOICE_FIRST_EXCHANGE_GIFT_PACK_POP_SHOW,
                            VoiceChatRoomInfoManager.instance.roomId.toString(),
                            VoiceChatRoomInfoManager.instance.roomOwnerId,
                            joinRechargedIndexes(any.data)
                        )
                    }
                }
            }

            override fun onUIFinish() {
                super.onUIFinish()
                mViewBinding?.frLoading?.toGone()
            }
        })
    }

    /**
     * 加载套餐价格
     */
    fun loadBeansPrices(productIds: List<BeansPayPrice>?) {
        // Without Play billing, taps are enabled at once, and the click handler then shows the
        // unavailable toast.
        if (AppUtils.isInChannel() || !LocationService.isGooglePlayServicesAvailable()) {
            purchaseEnabled = true
            return
        }

        purchaseEnabled = false
        val googlePayManager = GooglePayManager.get()
        googlePayManager.initBeansPay()
        // The callback runs on the UI thread. Only an OK response re-sets the list, but taps are
        // re-enabled for every response code.
        googlePayManager.getBeansPriceList(productIds) { type, productDetails ->
            postSafeRunOnUiThread {
                if (type == BillingClient.BillingResponseCode.OK) {
                    adapter?.setNewData(productIds)
                }
                purchaseEnabled = true
            }
        }
    }

    override fun getAnimDuration(): Long = 300

    /**
     * Not cancelable, so the dialog closes only through imClose, the countdown or an is_show other
     * than 1.
     */
    override fun getCancelAble(): Boolean = false

    override fun getDialogWindowStyle(): Int = R.style.dialogFragmentFullScreen

    override fun getNeedShadow(): Boolean = true

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(fragmentManager: FragmentManager?): VoiceFirstRechargeDialog? {
            // A null manager returns null without creating or showing a dialog.
            if (fragmentManager == null) {
                return null
            }
            val dialog = VoiceFirstRechargeDialog()
            dialog.show(fragmentManager, "")
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        emptyViewBinding = VoiceFirstRechargeEmptyViewBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the GooglePayManager connection when the fragment is destroyed.
        GooglePayManager.get().endConnection()
    }

    private fun startGooglePurchase(selectData: BeansPayPrice?) {
        // Without productDetails no purchase starts and the loading overlay stays hidden.
        if (selectData?.productDetails == null) {
            return
        }
        // The overlay stays until the success or error bus event hides it.
        mViewBinding?.frLoading?.toVisible()
        GooglePayManager.get().purchaseBeans(activity, selectData, "", 16)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before loadFirstRechargeData, so the adapter exists when the response
        // arrives.
        initView()
        registerLiveEvents()
        loadFirstRechargeData(false)
    }

    /**
     * Joins the 1-based positions of recharged packages with commas. For example, flags [0, 1, 1]
     * give "2,3", and a list with none recharged gives "".
     */
    fun joinRechargedIndexes(selectData: List<BeansPayPrice>): String {
        var bufferStr = ""

        if (selectData.isEmpty()) {
            return bufferStr
        }

        for (i in selectData.indices) {
            val item = selectData[i]
            item?.run {
                if(is_recharged == 1) {
                    bufferStr += "${i+1},"
                }
            }
        }

        // Removes the trailing comma left by the loop.
        if (bufferStr.isNotEmpty() && bufferStr.contains(",")) {
            return bufferStr.substring(0, bufferStr.length -1)
        }

        return bufferStr
    }


}
