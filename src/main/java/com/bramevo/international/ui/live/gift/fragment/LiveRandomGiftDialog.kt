/*
 * Shows the rewards a random gift can give in a four-column grid, and lets the viewer send the
 * gift or repeat it with a combo button. The reward list is fetched by the gift's goods id. Send
 * and combo taps first pass interceptSend, which opens a recharge dialog when the bean balance is
 * below the gift price. It also blocks with a toast when the gift panel's anchor list disallows
 * the current selection. Otherwise startCombo swaps the send label for a PAG animation and a
 * LiveEventBus event is posted. Use show so giftModel is set before onCreateView inflates the
 * header and onViewCreated wires the list.
 */
package com.bramevo.international.ui.live.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveRandomGiftHeaderTextBinding
import com.bramevo.international.databinding.DialogRandomGiftBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.beans.dialog.RoomsPayBeansDialog
import com.bramevo.international.ui.chat.controller.tools.MediaUtils
import com.bramevo.international.ui.live.bizview.BottomPaddingItemDecoration
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.gift.adapter.LiveRandomGiftListAdapter
import com.bramevo.international.ui.live.gift.bizview.GiftAnchorListView
import com.bramevo.international.ui.live.gift.model.GiftHeaderBottomModel
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.gift.model.RandomGiftListModel
import com.bramevo.international.ui.live.manager.LiveCacheInfoManager
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.utils.FormatUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.libpag.PAGImageView

/**
 * Holds the gift passed to show, the fetched reward list (later handed to the rules dialog) and
 * the header inflated in onCreateView.
 */
class LiveRandomGiftDialog : BaseAnimDialogFragment<DialogRandomGiftBinding>(), View.OnClickListener {
    private var giftModel: LiveGiftModel? = null
    private var randomGiftList: List<RandomGiftListModel>? = null
    private var adapter: LiveRandomGiftListAdapter? = null
    private var headerBinding: DialogLiveRandomGiftHeaderTextBinding? = null

    /**
     * Kept so that repeated sends while short of beans do not open a second recharge dialog on top
     * of one already showing.
     */
    private var beansDialog: RoomsPayBeansDialog? = null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(manager: FragmentManager?, model: LiveGiftModel?): LiveRandomGiftDialog? {
            if (manager == null) return null
            return LiveRandomGiftDialog().apply {
                this.giftModel = model
                this.show(manager, "")
            }
        }

        /**
         * Reads the cached bean count, not the passed model: zero reads as "0 " plus the purchase
         * string, any other count goes through formatPrice.
         */
        private fun DialogRandomGiftBinding.refreshBeans(model: GiftHeaderBottomModel?) {
            tvBeans.text = if (LiveCacheInfoManager.instance.currentBeans == 0L) "0 " + ResourceUtils.getString(R.string.bd_live_gift_purchase) else
                FormatUtils.formatPrice(LiveCacheInfoManager.instance.currentBeans.toString() + "")
        }
    }

    /**
     * Requests rewards for this gift's goods id, or an empty id with no model; the adapter already
     * exists because onViewCreated runs initView first.
     */
    private fun initData() {
        LiveHttpUtils.getRandomGiftList(object : BluedUIHttpResponse<BluedEntityA<RandomGiftListModel>>(fragmentActive) {
            override fun onUIUpdate(parseData: BluedEntityA<RandomGiftListModel>) {
                randomGiftList = parseData.data
                adapter?.setNewData(randomGiftList)
            }

        }, giftModel?.goods_id ?: "")
    }

    private fun initView() {
        mViewBinding?.apply {
            imBack.setOnClickListener(this@LiveRandomGiftDialog)
            llRoot.setOnClickListener(this@LiveRandomGiftDialog)
            tvSent.setOnClickListener(this@LiveRandomGiftDialog)
            imCombo.setOnClickListener(this@LiveRandomGiftDialog)
            tvBeans.setOnClickListener(this@LiveRandomGiftDialog)
            imHelp.setOnClickListener(this@LiveRandomGiftDialog)
            // The header binding was inflated in onCreateView, so its root is available to attach
            // here.
            adapter = LiveRandomGiftListAdapter(fragmentActive).apply {
                addHeaderView(headerBinding?.root)
            }
            val bottomPaddingItemDecoration = BottomPaddingItemDecoration(activity, 6, 6, 10).apply { setBottomPaddingGridLayout(30, 4) }
            recycleView.layoutManager = GridLayoutManager(activity, 4)
            recycleView.addItemDecoration(bottomPaddingItemDecoration)
            recycleView.adapter = adapter
            // Same rule as refreshBeans: a balance of 0 shows "0 " plus the purchase string, while
            // a balance of 1200 is passed to formatPrice as "1200".
            tvBeans.text = if (LiveCacheInfoManager.instance.currentBeans == 0L) "0 " + ResourceUtils.getString(R.string.bd_live_gift_purchase) else
                FormatUtils.formatPrice(LiveCacheInfoManager.instance.currentBeans.toString() + "")
            // Fills the format string with the gift price; with no model the price text becomes
            // "null".
            headerBinding?.tvHeader?.text = String.format(ResourceUtils.getString(R.string.bd_live_random_introgift_copy), giftModel?.beans.toString())
            // Observed with this dialog as lifecycle owner, so balance updates stop once the
            // dialog is destroyed.
            LiveEventBus.get("LIVE_GIFT_BUY_SUCCESS_UPDATE", GiftHeaderBottomModel::class.java).observe(this@LiveRandomGiftDialog, { model ->
                refreshBeans(model)
            })
            // Loaded once and paused at once; startCombo rewinds and plays it, and the first
            // repeat callback calls resetCombo, so each tap shows one cycle.
            imCombo.setRepeatCount(Int.MAX_VALUE)
            imCombo.playAsset("pag/live_gift_combo.pag")
            imCombo.pause()
            imCombo.addListener(object : PAGImageView.PAGImageViewListener {
                override fun onAnimationStart(pagImageView: PAGImageView) {}
                override fun onAnimationEnd(pagImageView: PAGImageView) {}
                override fun onAnimationCancel(pagImageView: PAGImageView) {}
                override fun onAnimationRepeat(pagImageView: PAGImageView) {
                    resetCombo()
                }

                override fun onAnimationUpdate(pagImageView: PAGImageView) {}
            })
        }
    }

    override fun onClick(v: View?) {
        // The combo button skips the fast-double-click check so rapid taps all count; every other
        // view is throttled by ClickUtils.
        if (v != null && (v.id == R.id.im_combo || !ClickUtils.isFastDoubleClick())) {
            when (v.id) {
                R.id.ll_root, R.id.im_back -> {
                    dismiss()
                }
                R.id.tv_sent -> {
                    // Send and combo share one gate, so a blocked send shows neither the animation
                    // nor the event.
                    if (interceptSend()) {
                        return
                    }
                    startCombo()
                    // Posts an event with no payload; this class itself makes no send request.
                    LiveEventBus.get("LIVE_RANDOM_GIFT_SENT_CLICK").post(null)
                }
                R.id.im_combo -> {
                    if (interceptSend()) {
                        return
                    }
                    startCombo()
                    LiveEventBus.get("LIVE_RANDOM_GIFT_COMBO_CLICK").post(null)
                }
                R.id.tv_beans -> {
                    RoomsPayBeansDialog.show(requireActivity(), 6)
                }
                R.id.im_help -> {
                    // Passes the list as fetched so far, which is still null if the request has
                    // not returned.
                    LiveRandomGiftRuleDialog.show(getChildFragmentManager(), giftModel, randomGiftList);
                    ProtoLiveUtils.pushEventAndLid(LiveProtos.Event.LIVE_GIFT_BLIND_BOX_SECOND_ISSUE_CLICK);
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated before the base class builds the main layout so initView can add it as the list
        // header.
        headerBinding = DialogLiveRandomGiftHeaderTextBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the recharge dialog reference so it is not held after the fragment ends.
        beansDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()
    }

    /**
     * Vibrates, then restarts the combo animation from frame 0 in place of the send label.
     */
    private fun startCombo() {
        MediaUtils.getInstance().Vibrate(80) //震动80
        mViewBinding?.apply {
            tvSent.visibility = View.INVISIBLE
            imCombo.visibility = View.VISIBLE
            imCombo.setCurrentFrame(0)
            imCombo.play()
        }
    }

    /**
     * Returns true when sending must stop. Example: a gift costing 100 with 60 beans cached opens
     * the recharge dialog, or just returns if that dialog is still showing. With enough beans it
     * still blocks, with a toast, when the anchor list allows multi-person gifts and the selection
     * is not only the host. A missing model counts as price 0.
     */
    private fun interceptSend(): Boolean {
        val currentBeans = LiveCacheInfoManager.instance.currentBeans
        if ((giftModel?.beans ?: 0L) > currentBeans) {
            if (beansDialog != null && beansDialog!!.isShowing) {
                return true
            }
            beansDialog = PayUtils.toRechargeWithDialog(requireActivity(), "not_enough", 2)
            return true
        }
        val findAnchorListView = findAnchorListView()
        if (findAnchorListView != null && findAnchorListView.isMorePeopleGiftCanUsed && findAnchorListView != null
            && !findAnchorListView.isSelectJustContainsHost) {
            ToastManager.showToast(ResourceUtils.getString(R.string.bd_live_random_sendtoast))
            return true
        }
        return false
    }

    /**
     * Walks from the current live room fragment to its gift panel's anchor list; returns null
     * unless that fragment is a PlayingOnliveFragment with both present, which makes interceptSend
     * skip the recipient check.
     */
    private fun findAnchorListView(): GiftAnchorListView? {
        val liveFragment = LiveRoomInfoManager.getFragment()
        if (liveFragment is PlayingOnliveFragment) {
            if (liveFragment.newGiftFragment != null && liveFragment.newGiftFragment.giftAnchorListView != null) {
                return liveFragment.newGiftFragment.giftAnchorListView
            }
        }
        return null
    }

    /**
     * Called from the animation's repeat callback: stops the combo and brings the send label back.
     */
    private fun resetCombo() {
        mViewBinding?.apply {
            imCombo.pause()
            imCombo.setVisibility(View.INVISIBLE)
            tvSent.setVisibility(View.VISIBLE)
        }
    }
}
