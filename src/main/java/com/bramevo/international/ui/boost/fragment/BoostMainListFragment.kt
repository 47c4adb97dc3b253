/*
 * Shows a refreshable, paged list of boost recommendations and drives the user's own boost state
 * on top of it. The launch argument "from_code" is mapped to a tracking source page and name. The
 * presenter feeds list pages back through showDataToUI and dismissDataLoading. Three event-bus
 * channels, observed for this fragment's lifecycle, switch the screen into the boosting state:
 * they grey out the button, add a header with the user's avatar and a countdown, and start a
 * repeating pulse animation. When the countdown ends, the header is removed and the button is
 * re-enabled.
 */
package com.bramevo.international.ui.boost.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.BoostListHeaderBinding
import com.bramevo.international.databinding.FragmentBoostMainBinding
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.boost.adapter.BoostMainListAdapter
import com.bramevo.international.ui.boost.constant.BoostConstants
import com.bramevo.international.ui.boost.manager.BoostManager
import com.bramevo.international.ui.boost.presenter.BoostMainListPresenter
import com.bramevo.international.ui.boost.util.BoostPreferencesUtils
import com.bramevo.international.ui.mine.guide_view.BoostGuideFragment
import com.bramevo.international.ui.nearby.bizview.TimerFlipView
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.ImageUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 功能描述：boost显示界面，主列表
 */
class BoostMainListFragment : MvpFragment<BoostMainListPresenter, FragmentBoostMainBinding>() {

    /**
     * Set from the "from_code" argument; 0 when the fragment was opened through the overload of
     * show that takes no code. It is passed on to the payment dialog, and a value of 37 also
     * triggers an automatic boost click on first resume.
     */
    private var fromCode: Int = 0//用于埋点
    private var sourceName: String? = null

    /**
     * The pulse animation currently playing; onStop cancels it and drops it so that a new set is
     * built on the next start.
     */
    var animatorSet: AnimatorSet? = null
    /**
     * Makes sure the automatic boost click for fromCode 37 happens only once per fragment
     * instance, even though onResume runs again after each stop.
     */
    var firstShow = false
    private var adapter: BoostMainListAdapter? = null
    /**
     * Inflated in initView but only attached to the list as a header while boosting; a non-null
     * root.parent means it is currently shown.
     */
    private var headerBinding: BoostListHeaderBinding? = null
    private var loadingDialog: Dialog? = null


    val type: Int = 1

    private var sourcePage: VocativeProtos.SourcePage = VocativeProtos.SourcePage.UNKNOWN_SOURCE_PAGE

    /**
     * Maps fromCode to the source page and name used for tracking, then subscribes to the boost
     * events. For example, a code of 201 gives BOOST_ENTER and "boost_enter", while any unlisted
     * code gives UNKNOWN_SOURCE_PAGE and an empty name.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()

        arguments?.apply {
            fromCode = getInt("from_code", 0)
            // 归因
            when (fromCode) {
                37 -> {
                    sourcePage = VocativeProtos.SourcePage.VISTOR_BOOST

                    sourceName = "vistor_boost"
                }
                200 -> {
                    sourcePage = VocativeProtos.SourcePage.FREE_POP
                    sourceName = "free_pop"

                }
                204 -> {
                    sourcePage = VocativeProtos.SourcePage.H5_BOOST

                    sourceName = "h5"
                }
                203 -> {
                    sourcePage = VocativeProtos.SourcePage.BOOST_POP_AGAIN

                    sourceName = "boost_pop_again"
                }
                201 -> {
                    sourcePage = VocativeProtos.SourcePage.BOOST_ENTER

                    sourceName = "boost_enter"
                }
                else -> {
                    sourcePage = VocativeProtos.SourcePage.UNKNOWN_SOURCE_PAGE
                    sourceName = ""
                }
            }
        }

        //消息监听
        LiveEventBus.get("nearby_hello_status", Boolean::class.java).observe(this) { trackResult ->
            //Boost状态变化
            if (true == trackResult) {
                //更新Boost数据信息
                updateTopData()
                //Boost结束界面
                showBoostFinishIfNeeded()
            }
        }

        // A successful purchase goes through the same status switch as the try button, so whether
        // the user sees the start dialog or the payment dialog depends on the status at that
        // moment.
        LiveEventBus.get("boost_buy_success", Boolean::class.java).observe(this) { isPaySucc ->
            //购买成功，开始Boost
            if (true == isPaySucc) {
                handleBoostClick()
            }
        }

        // Puts the screen into the boosting look right away and shows the loading dialog.
        // updateTopData closes that dialog 500 ms after the header has been added.
        LiveEventBus.get("boost_show_start", Boolean::class.java).observe(this) {
            if (it == true) {
                mViewBinding?.let {
                    // 按钮变灰
                    it.tvBoostTry.text = getString(R.string.bd_boost_boosting_button)
                    it.tvBoostTry.isEnabled = false
                    // 隐藏空数据
                    it.boostSkinEmptyViewStatus.root.toGone()
                }
                // loadingDialog is only created in initView, so this relies on initView having run
                // first.
                DialogUtils.showDialog(loadingDialog)
            }
        }
    }

    override fun onInitView(saveInstanceState: Bundle?) {
        super.onInitView(saveInstanceState)
        // Sends the page-show event with the sourcePage worked out from the arguments in
        // onCreateConfigured.
        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.EXPLORE_BOOST_PAGE_SHOW, sourcePage)

        initView()
        BoostGuideFragment.showGuide(requireActivity())
    }

    override fun onReleaseView() {
        // Dropped together with the view so that onResume, onStop and the delayed pulse tasks do
        // not touch a header from a destroyed view.
        headerBinding = null
        super.onReleaseView()
    }

    override fun onResume() {
        super.onResume()

        headerBinding?.apply {
            // 处理动画
            if (this.root.parent != null) {
                // The pulse is restarted only while the header is attached, which means only while
                // a boost is running.
                startAvatarPulse(imgAvatar)
            }
        }

        if (fromCode == 37 && !firstShow) {
            firstShow = true
            handleBoostClick()
        }
    }

    override fun onStop() {
        super.onStop()

        // Once the set is cancelled, its end listener schedules a restart. That restart is skipped
        // because the lifecycle is no longer RESUMED, which stops the loop.
        if (animatorSet?.isRunning == true) {
            animatorSet?.cancel()
            animatorSet?.setTarget(null)
            animatorSet = null
        }

        headerBinding?.let {
            it.ivBg?.clear()
        }
    }

    /**
     * Only "boost_recommend_data" is handled. A non-empty page replaces the adapter data and hides
     * the empty view. An empty page clears the list and shows the empty view, but only if the
     * adapter exists.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (!isViewActive) {
            return
        }

        if (type == "boost_recommend_data") {
            if (dataList.isNotEmpty()) {
                // 成功，隐藏空白页
                mViewBinding?.let {
                    it.boostSkinEmptyViewStatus.root.toGone()
                }
                adapter?.setNewData(TypeUtils.cast(dataList))
            } else if (adapter != null) {
                adapter!!.setNewData(null)
                // 显示空白页
                mViewBinding?.let {
                    it.boostSkinEmptyViewStatus.root.toVisible()
                }
            }
        }
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter?.setEnableLoadMore(true)
    }

    /**
     * 暂无更多数据的时候需要移除LoadMore View
     */
    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter?.setEnableLoadMore(false)
    }

    /**
     * Completes both the load-more and pull-to-refresh indicators whatever the outcome, then marks
     * load-more as failed when success is false so that the adapter can offer a retry.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        adapter?.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()
        if (!success) {
            adapter?.loadMoreFail()
        }
    }

    /**
     * The finish dialog is shown only when the stored flag asks for it and the boost is no longer
     * running. This is checked right after every true "nearby_hello_status" event.
     */
    private fun showBoostFinishIfNeeded() {
        //判断是否弹出Boost结束弹框
        if (BoostPreferencesUtils.isNeedPopBoostFinishWindow() && BoostManager.get().currentBoostStatus != BoostConstants.BoostStatus.BOOSTING) {
            BoostFinishFragment.show(requireActivity())
        }
    }

    /**
     * boost_try点击
     */
    private fun handleBoostClick() {
        // BOOSTING does nothing, IDLE opens the start dialog, and every other status opens the
        // payment selection, carrying the tracking code and name with it.
        when (BoostManager.get().currentBoostStatus) {
            BoostConstants.BoostStatus.BOOSTING -> {}
            BoostConstants.BoostStatus.IDLE -> {
                BoostStartFragment.show(viewHostActivity)
            }
            else -> {
                BoostPaySelectFragment.showDialog(childFragmentManager, fromCode, sourceName)
            }
        }
    }

    private fun showLoadingDialogView(activity: TerminalActivity?) {
        loadingDialog = DialogUtils.getLoadingDialog(activity)
    }

    @SuppressLint("InflateParams")
    fun initView() {
        // The cast may fail, leaving activity null. In that case the background colour, the
        // loading dialog's activity and the back button's finish call all use a null activity.
        val activity = activity as? TerminalActivity
        activity?.rootView?.setBackgroundColor(BluedSkinUtils.getSkinColor(context, R.color.skin_bg_common))

        // Inflated with no parent; it is added to the list only later, by updateTopData.
        headerBinding = BoostListHeaderBinding.inflate(LayoutInflater.from(
            requireContext()))

        showLoadingDialogView(activity)
        mViewBinding?.apply {
            boostSkinEmptyViewStatus.apply {
                // 空白页
                tvEmptyContent.text = getString(R.string.bd_boost_empty)
                imgEmptyMark.setImageResource(R.drawable.skin_common_failed_loading)
            }

            // The adapter is assigned before disableLoadMore is called so that the override can
            // actually turn load-more off on it.
            adapter = BoostMainListAdapter(fragmentActive)
            disableLoadMore()
            rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvList.setHasFixedSize(true)
            rvList.adapter = adapter
            adapter?.setOnLoadMoreListener({ onLoadMore(this@BoostMainListFragment) }, rvList)
            refreshView.setOnRefreshListener { refreshLayout -> onRefresh(this@BoostMainListFragment, refreshLayout) }
            skinCommonTitleLeftImg.setOnClickListener { v ->
                activity?.finish()
            }
            skinCommonTitleRightImg.setOnClickListener { onTipsClick() }
            tvBoostTry.setOnClickListener { onTryNowClick() }
            // Covers a boost that is already running when the view is created. Only the button and
            // empty view are updated here; the header waits for the next "nearby_hello_status"
            // event.
            if (BoostManager.get().currentBoostStatus == BoostConstants.BoostStatus.BOOSTING) {
                tvBoostTry.text = getString(R.string.bd_boost_boosting_button)
                tvBoostTry.isEnabled = false
                boostSkinEmptyViewStatus.root.toGone()
            }

            // 首次加载数据
            refreshView.autoRefresh(100)
        }
    }

    /**
     * 更新头部Boost信息
     */
    private fun updateTopData() {
        // Runs only while boosting and only when no header is present, so repeated status events
        // cannot add the header twice.
        val adapter = adapter ?: return

        //本人在boosting中
        if (BoostManager.get().currentBoostStatus == BoostConstants.BoostStatus.BOOSTING &&
                adapter.headerLayoutCount == 0) {
            mViewBinding?.let {
                // 按钮变灰
                it.tvBoostTry.text = getString(R.string.bd_boost_boosting_button)
                it.tvBoostTry.isEnabled = false

                // 隐藏空数据
                it.boostSkinEmptyViewStatus.root.toGone()
            }

            headerBinding?.apply {
                ImageLoader.url(fragmentActive, UserInfo.getInstance().loginUserInfo.avatar).circle()
                    .placeholder(AvatarUtils.getUserDefaultAvatar(UserInfo.getInstance().userId, true))
                    .into(imgAvatar)
                nameView.text = UserInfo.getInstance().loginUserInfo.name
                // A positive chatroom_id shows the animated voice icon; otherwise the icon is
                // hidden.
                if (BoostManager.get().boostCache.chatroom_id > 0) {
                    ImageUtils.showVoiceIconAni(imgVoiceLive)
                } else {
                    imgVoiceLive.toGone()
                }

                // 显示VIP标签
                NearbyUtils.setVipStatus(imgVipMark, VipPreferencesUtils.getVipGrade(), VipPreferencesUtils
                    .getVipRank(),
                    if (VipPreferencesUtils.isHideVipLook()) 1 else 0,
                        UserInfo.getInstance().loginUserInfo.pay_year_badge)

                // 显示头像实名标签
                if (UserInfo.getInstance().loginUserInfo.`face_status` == 1) {
                    imgFaceVerify.toVisible()
                } else {
                    imgFaceVerify.toGone()
                }

                // 头像呼吸灯
                startAvatarPulse(imgAvatar)

                // 倒计时开始
                tvBoostTime.startTime(BoostManager.get().boostCache.countdown, context as
                        LifecycleOwner, object : TimerFlipView.TimerFlipListener {
                    // Left empty on purpose: the flip view displays the time itself, and only the
                    // end of the countdown needs handling.
                    override fun onTimeUpdate(timeSeconds: Long) {

                    }

                    override fun onTimeFinish() {

                        // Removes the header, which stops onResume from restarting the pulse
                        // because root.parent becomes null.
                        if (adapter.headerLayoutCount > 0) {
                            adapter.removeHeaderView(root)
                        }

                        mViewBinding?.let {
                            // 按钮恢复可用
                            it.tvBoostTry.text = getString(R.string.bd_boost_button_purchase)
                            it.tvBoostTry.isEnabled = true
                        }
                    }
                })

                // Added after the countdown has started, then the list is scrolled to position 0
                // so the new header is visible.
                adapter.addHeaderView(root)

                // 滚动到顶部
                mViewBinding?.rvList?.scrollToPosition(0)

                // The delay lets the header show up before the loading dialog opened by
                // "boost_show_start" is closed.
                postDelayViewTask({
                    DialogUtils.closeDialog(loadingDialog)
                }, 500)
            }
        }
    }

    private fun onTipsClick() {
        val dialogContext = context
        val desc = getString(R.string.bd_boost_tips_desc)
        CommonAlertDialog.showDialogWithOne(dialogContext, getString(R.string.bd_boost_tips_title),
                desc, getString(R.string.bd_boost_tips_button), { dialog, which ->
            onTipsButtonClick(dialog, which)
        }, false)
    }

    /**
     * A fast repeated tap returns without dismissing, so the dialog only closes on a tap that is
     * not treated as a double click.
     */
    private fun onTipsButtonClick(dialog: DialogInterface, which: Int) {
        if (ClickUtils.isFastDoubleClick()) {
            return
        }

        dialog.dismiss()
    }

    private fun onTryNowClick() {
        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.EXPLORE_BOOST_TRY_NOW_CLICK)

        handleBoostClick()
    }

    /**
     * Load-more is switched off while a refresh is in progress, so the two requests do not
     * overlap.
     */
    private fun onRefresh(fragment: BoostMainListFragment, refreshLayout: RefreshLayout) {
        fragment.adapter?.setEnableLoadMore(false)
        (fragment.getPresenter() as BoostMainListPresenter?)?.refreshData()
    }

    /**
     * Called by the adapter when the list is scrolled to its end while load-more is enabled.
     */
    private fun onLoadMore(fragment: BoostMainListFragment) {
        (fragment.getPresenter() as BoostMainListPresenter?)?.fetchMoreData()
    }

    /**
     * Scales the avatar's parent container rather than the avatar itself. Each cycle waits 1100
     * ms, then scales 1 → 1.1 → 1.05 → 1 over 900 ms. After it ends, the next cycle is posted 1150
     * ms later, so cycles start roughly 3150 ms apart while the fragment stays resumed.
     */
    private fun startAvatarPulse(view: View?) {
        // 头像脉冲动画
        val viewGroup = view?.parent as? ViewGroup
        if (viewGroup != null) {
            //X方向缩放
            val scaleXAnimator1 = ObjectAnimator.ofFloat(viewGroup, "scaleX", 1f, 1.1f, 1.05f, 1f).apply {
                duration = 900
                startDelay = 1100
                interpolator = LinearInterpolator()
            }

            val scaleYAnimator1 = ObjectAnimator.ofFloat(viewGroup, "scaleY", 1f, 1.1f, 1.05f, 1f).apply {
                duration = 900
                startDelay = 1100
                interpolator = LinearInterpolator()
            }

            // The animators are built before this check, but a running set is never replaced. This
            // keeps calls from onResume and from the restart loop from stacking up.
            if (animatorSet?.isRunning == true) {
                return
            }

            animatorSet = AnimatorSet()
            animatorSet?.play(scaleXAnimator1)?.with(scaleYAnimator1)
            animatorSet?.start()
            // The listener is added after start; this still works because the end event only
            // arrives after the start delay and duration have passed.
            animatorSet?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    //递归执行动画
                    postDelayViewTask({
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            startAvatarPulse(view)
                        }
                    }, 1150)
                }
            })

            // Each pulse also adds two circles to the background, one now and one 500 ms later;
            // onStop clears them.
            headerBinding?.let {
                it.ivBg.addCircle()

                postDelayViewTask({
                    it.ivBg.addCircle()
                }, 500)
            }
        }
    }

    companion object {

        @JvmStatic
        fun show(context: Context?) {
            val bundle = Bundle()
            TerminalActivity.addWithoutFituiArgs(bundle)
            TerminalActivity.showFragment(context, BoostMainListFragment::class.java, bundle)
        }

        @JvmStatic
        fun show(context: Context?, fromCode: Int) {
            val bundle = Bundle()
            bundle.putInt("from_code", fromCode)
            TerminalActivity.addWithoutFituiArgs(bundle)
            TerminalActivity.showFragment(context, BoostMainListFragment::class.java, bundle)
        }
    }
}
