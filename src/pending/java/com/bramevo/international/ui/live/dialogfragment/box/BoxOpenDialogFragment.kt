/*
 * Hosts a treasure-box dialog whose content is built by BoxViewImpl, not by the binding's own
 * layout. On creation, initData copies the arguments Bundle into public properties and creates the
 * BoxViewImpl with the open status and this fragment. onInitView then adds the view it returns to
 * the binding root, and onReleaseView lets it release before dropping it. If arguments are
 * missing, viewImpl stays null and no content is added. Each constructor sets exactly one
 * listener, and the others stay null unless their properties are assigned afterwards.
 */
package com.bramevo.international.ui.live.dialogfragment.box

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentBoxOpenBinding
import com.bramevo.international.ui.live.listener.OnClickExitListener
import com.bramevo.international.ui.live.listener.OnClickKnapsackListener
import com.bramevo.international.ui.live.listener.OnClickOpenBoxListener
import com.bramevo.international.ui.live.listener.OnClickStartBoxListener
import com.bramevo.international.ui.live.listener.OnTreasureRewardListener
import com.bramevo.international.ui.live.model.BoxProgressModel
import com.bramevo.international.ui.live.model.LivePrizeModel
import com.bramevo.international.ui.live.model.LivePrizeUserBaseModel
import com.bramevo.international.ui.live.model.RewardSeniorExtra
import com.bramevo.international.ui.live.model.TreasureGiftModel

@SuppressLint("ValidFragment")
class BoxOpenDialogFragment : CommonMvpDialogFragment<FragmentBoxOpenBinding>, View.OnClickListener {
    var onClickKnapsackListener: OnClickKnapsackListener? = null
    var onClickStartBoxListener: OnClickStartBoxListener? = null
    var onClickOpenBoxListener: OnClickOpenBoxListener? = null
    var onClickExitListener: OnClickExitListener? = null
    var onTreasureRewardListener: OnTreasureRewardListener? = null
    private var viewImpl: BoxViewImpl? = null
    /**
     * Set only from the openstatus argument, 0 when absent, and handed to the BoxViewImpl
     * constructor.
     */
    private var openStatus = 0

    var mPrizeModels: List<LivePrizeModel>? = null
    var mPrizeUserModel: LivePrizeUserBaseModel? = null

    var isMax = false
    var isCountDown = false
    var isGaming = false
    var seniorMaxData: List<TreasureGiftModel>? = null

    var liveType: Int = 1

    var treasureVersion: String = "version_one"
    var isTreasureSeniorOpen: Boolean = false      // "高级/普通"宝箱
    var progressModel: BoxProgressModel? = null// "高级宝箱"进度值
    var rewardList: List<TreasureGiftModel>? = null
    var extra: RewardSeniorExtra? = null
    var url: String? = null
    var maxKeys: Int = 0
    var maxMaps: Int = 0

    constructor() : super()

    /**
     * The framework recreates fragments through the no-arg constructor, so a listener passed here
     * is lost after recreation.
     */
    constructor(onClickKnapsackListener: OnClickKnapsackListener?) : this() {
        this.onClickKnapsackListener = onClickKnapsackListener
    }

    constructor(onClickStartBoxListener: OnClickStartBoxListener?) : this() {
        this.onClickStartBoxListener = onClickStartBoxListener
    }

    constructor(onClickOpenBoxListener: OnClickOpenBoxListener?) : this() {
        this.onClickOpenBoxListener = onClickOpenBoxListener
    }

    constructor(onClickExitListener: OnClickExitListener?) : this() {
        this.onClickExitListener = onClickExitListener
    }

    constructor(onTreasureRewardListener: OnTreasureRewardListener?) : this() {
        this.onTreasureRewardListener = onTreasureRewardListener
    }

    private fun initData() {
        // Without arguments, every property keeps its default and viewImpl is never created.
        val arguments = arguments ?: return
        openStatus = arguments.getInt("openstatus", 0)
        // These casts throw if a key holds another type, whereas the progress model below uses a
        // safe cast and becomes null instead.
        mPrizeModels = arguments.getSerializable("prize") as List<LivePrizeModel>?
        mPrizeUserModel =
            arguments.getSerializable("prizeuser") as LivePrizeUserBaseModel?
        isMax = arguments.getBoolean("ismax", false)
        isCountDown = arguments.getBoolean("iscountdown", false)
        liveType = arguments.getInt("livetype", 1)

        isTreasureSeniorOpen = arguments.getBoolean("senior_open", false)
        // Bundle.getString falls back to version_one, or to an empty url, when the key is missing
        // or holds null.
        treasureVersion = arguments.getString("treasureversion", "version_one")
        url = arguments.getString("url", "")
        maxKeys = arguments.getInt("maxkeys", 0)
        maxMaps = arguments.getInt("maxmaps", 0)
        progressModel = arguments.getSerializable("data_progress") as? BoxProgressModel
        // A missing isgameing key reads as false.
        isGaming = arguments.getBoolean("isgameing")
        seniorMaxData = arguments.getSerializable("data") as List<TreasureGiftModel>?
        rewardList = arguments.getSerializable("rewardlist") as List<TreasureGiftModel>?
        extra = arguments.getSerializable("extra") as RewardSeniorExtra?
        viewImpl = BoxViewImpl(
            context, openStatus, this
        )
    }

    private fun initView() {
        // Nothing is added when the binding or the view impl is missing, or when initView returns
        // null, so the root then stays empty.
        mViewBinding?.apply {
            viewImpl?.initView()?.also {
                root.addView(it)
            }
        }
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onClick(v: View) {
        // Only the close view is handled, and it goes through dismiss, which allows state loss.
        if (v.id == R.id.iv_close) {
            dismiss()
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun onReleaseView() {
        // The impl releases before the base tears down the view, and it is then cleared so the
        // fragment keeps no reference to it.
        viewImpl?.onReleaseView()
        super.onReleaseView()
        viewImpl = null
    }

    /**
     * Touches outside do not close the dialog, which is centred and fills the full height.
     */
    override fun getDialogCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
