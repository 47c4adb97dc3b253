/*
 * Runs a lion-vs-tiger betting game inside an animated dialog fragment, shown either full screen
 * or as a bottom card 85% of the screen tall. Game state lives in the shared LionTigerDataManager
 * singleton. The fragment writes user choices into it (bet option, chip step, mode, sound, history
 * tab), asks LionOrTigerNetworkManager to act, and redraws its views when LiveEventBus events
 * arrive. onViewCreated builds views, applies the screen mode and registers observers, then
 * creates the network and sound managers. registerNetManager stops the timers of managers already
 * in the list so the newest one drives the game. onDestroy removes this manager, re-queries the
 * previous one and releases shared state.
 */
package com.bramevo.international.ui.lion_tiger

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.game.GameProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.LionOrTigerMainFragmentBinding
import com.bramevo.international.databinding.LionUserRankEmptyViewBinding
import com.bramevo.international.log.protoTrack.ProtoGameUtils
import com.bramevo.international.ui.lion_tiger.adapter.DailyViewPagerAdapter
import com.bramevo.international.ui.lion_tiger.adapter.ResultListAdapter
import com.bramevo.international.ui.lion_tiger.adapter.UserRankListAdapter
import com.bramevo.international.ui.lion_tiger.data.GamesActivity
import com.bramevo.international.ui.lion_tiger.data.LionTigerDataManager
import com.bramevo.international.ui.lion_tiger.dialog.LionMoreDialog
import com.bramevo.international.ui.lion_tiger.dialog.LionRecordDialog
import com.bramevo.international.ui.lion_tiger.dialog.LionRuleDialog
import com.bramevo.international.ui.lion_tiger.dialog.LionTipsDialog
import com.bramevo.international.ui.lion_tiger.dialog.WinResultDialog
import com.bramevo.international.ui.lion_tiger.manager.LionOrTigerNetworkManager
import com.bramevo.international.ui.lion_tiger.manager.LionOrTigerSoundPoolManager
import com.bramevo.international.ui.lion_tiger.utils.LionOrTigerUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Also listens for connectivity changes so the network-error label follows NetworkChangeReceiver
 * status.
 */
class LionOrTigerMainFragment : BaseAnimDialogFragment<LionOrTigerMainFragmentBinding>(),
    NetworkChangeReceiver.NetWorkStatusListener {

    /**
     * Created in onViewCreated after the event observers are registered, so sound events that
     * arrive before then are dropped by the safe calls.
     */
    private var soundPoolManager: LionOrTigerSoundPoolManager? = null
    /**
     * Null until onViewCreated; every bet, mode switch and daily-task action goes through it with
     * a safe call, so actions before that point do nothing.
     */
    private var networkManager: LionOrTigerNetworkManager? = null
    /**
     * Kept between rounds so showResultView can re-show the same instance; set back to null by its
     * destroy callback, by result source 2, or in onDestroy.
     */
    private var winResultDialog: WinResultDialog? = null
    /**
     * Non-null while a tips dialog is open; refreshTipsDialog checks it so repeated refreshes do
     * not stack dialogs, and the dialog's destroy callback clears it.
     */
    private var tipsDialog: LionTipsDialog? = null
    private var dailyViewPagerAdapter: DailyViewPagerAdapter? = null
    private var resultListAdapter: ResultListAdapter? = null
    private var userRankListAdapter: UserRankListAdapter? = null
    /**
     * Inflated in onCreateView, before the main binding is used, and handed to the ranking adapter
     * as its empty view in initView.
     */
    private var userRankEmptyViewBinding: LionUserRankEmptyViewBinding? = null
    /**
     * Read by applyScreenMode, onRootClick, the ticket view choice and the enter/exit animations;
     * show() sets it before the dialog is added, so it is in place by onViewCreated.
     */
    private var fullScreen = true
    /**
     * The breathing animation on the money-beans bubble; it is cancelled before a new one starts
     * and again in onDestroyView, so two animators never drive the bubble at once.
     */
    var beansBreathAnim: AnimatorSet? = null

    companion object {

        @JvmStatic
        @JvmOverloads
        fun show(fm: FragmentManager?, fullScreen: Boolean =  true): LionOrTigerMainFragment? {
            // With no FragmentManager nothing is shown and null is returned; otherwise the new
            // fragment is added under the tag "lion_tiger_dialog" and returned.
            fm?.let {
                val fragment = LionOrTigerMainFragment()
                // Must be assigned before show(), because the layout mode is applied once in
                // onViewCreated.
                fragment.fullScreen = fullScreen
                fragment.show(it, "lion_tiger_dialog")
                return fragment
            }
            return null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false so it stays detached until the ranking adapter shows it
        // as the empty view.
        userRankEmptyViewBinding =
            LionUserRankEmptyViewBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Memory is cleared both here and in onDestroy, around the lifetime of the game screen.
        NearbyUtils.clearMemory()
        (activity)?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Order matters: views and adapters must exist before observers can redraw them, and the
        // network manager is registered last so its first base-message request lands on a ready
        // screen.
        initView()
        applyScreenMode()
        observeEvents()
        networkManager = LionOrTigerNetworkManager(this)
        soundPoolManager = LionOrTigerSoundPoolManager(requireContext())
        // Adds this manager to the shared list and fetches the base message, which starts the
        // event-driven refresh cycle.
        registerNetManager()
        // Shown through childFragmentManager so the dialog belongs to this fragment, unlike the
        // bubble in showMoneyBubble, which uses parentFragmentManager.
        LiveUtil.autoShowNewMoneyToBeansDialog(childFragmentManager, fragmentActive, "DIALOG_FROM_GAME")
    }

    /**
     * Updates the bubble view through LiveUtil, then restarts its breathing animation; the old
     * animator is cancelled first so only one runs on the view.
     */
    private fun showMoneyBubble() {
        LiveUtil.dealNewMoneyToBeansBubbleView(parentFragmentManager, fragmentActive, mViewBinding?.moneyBeansBubbleView, "BUBBLE_FROM_LION_TIGER")
        beansBreathAnim?.cancel()
        beansBreathAnim = null
        beansBreathAnim = LiveUtil.playGiftGuideBreathAnim(mViewBinding?.moneyBeansBubbleView)
    }

    private fun stopBreathAnim() {
        beansBreathAnim?.cancel()
        beansBreathAnim = null
    }

    /**
     * Wires every click listener and adapter once; if the binding is null nothing is set up and
     * later refreshes also skip their view work.
     */
    private fun initView() {
        mViewBinding?.let { binding ->
            loadBackgrounds()

            binding.imMenu.setOnClickListener { onMenuClick(binding, it) }
            binding.rootMenuBlank.setOnClickListener { onMenuBlankClick(binding, it) }
            binding.llRoot.setOnClickedListener { onRootClick() }
            binding.imBack.setOnClickListener { onBackClick() }
            binding.imRule.setOnClickedListener { showRuleDialog() }
            binding.imDailyRule.setOnClickedListener { showDailyRuleDialog() }
            binding.menuRecord.setOnClickedListener { showRecordDialog() }
            binding.menuPromote.setOnClickedListener { showMoreDialog() }
            // Recent results scroll horizontally with no spacing, while the ranking list below
            // uses a 10 spacing value.
            resultListAdapter = ResultListAdapter(fragmentActive).also {
                binding.recycleResult.adapter = it
                binding.recycleResult.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.recycleResult.addItemDecoration(RecyclerViewSpacing(AppInfo.getAppContext(), 0, 0, 0))
            }
            userRankListAdapter = UserRankListAdapter(fragmentActive).also {
                binding.rcHistory.adapter = it
                binding.rcHistory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.rcHistory.addItemDecoration(RecyclerViewSpacing(AppInfo.getAppContext(), 10, 0, 0))
            }
            // The ranking list shows the separately inflated empty view when it has no rows.
            userRankListAdapter?.setEmptyView(userRankEmptyViewBinding?.root)
            dailyViewPagerAdapter = DailyViewPagerAdapter(fragmentActive).also {
                binding.dailyViewpager.adapter = it
            }

            // Option ids used across the file: 1 is tiger, 2 is tie, 3 is lion; the same ids
            // select rows in refreshConsumeAndTicket and drive the result animation.
            binding.imPlaceTiger.setOnClickListener { betOnTiger() }
            binding.imPlaceAll.setOnClickListener { betOnTie() }
            binding.imPlaceLion.setOnClickListener { betOnLion() }
            // Initial drawing of bubble, sound icon and rule icon; game data itself is drawn
            // later, when the network manager's events arrive.
            showMoneyBubble()
            refreshSoundIcon()
            refreshMoneyBeanRule()
        }
    }

    /**
     * Places the menu 4dp below the bottom edge of the menu button; this needs a laid-out button,
     * which is why updateMenuLayout posts it. Layout params of any other type leave the margin
     * unchanged.
     */
    private fun adjustMenuTopMargin(binding: LionOrTigerMainFragmentBinding){
        val lp = binding.rootMenu.layoutParams as? ConstraintLayout.LayoutParams ?: return
        lp.topMargin = binding.imMenu.bottom + UiUtils.dip2px(context, 4f)
        binding.rootMenu.layoutParams = lp
    }

    /**
     * All observers are bound to this fragment as lifecycle owner, so they stop delivering when
     * the fragment's lifecycle ends.
     */
    private fun observeEvents() {
        LiveEventBus.get("KEY_LIVE_MONEY_BEANS_OPEN_SUCCESS", Boolean::class.java).observe(this) {
            // The newest network manager is the last entry in the shared list, so bean counts are
            // refreshed through it; with an empty list the whole event is ignored.
            val netManagerList = LionTigerDataManager.netManagerList
            if (netManagerList.isNotEmpty()) {
                netManagerList[netManagerList.size - 1].getBeansCount()
                showMoneyBubble()
                LiveUtil.getCacheBeansData()?.let {
                    // Marks the cached beans data as opened so refreshMoneyBeanRule below shows
                    // the rule icon.
                    it.is_open_refresh_experience = 1
                }
                refreshMoneyBeanRule()
            }
        }
        LiveEventBus.get("KEY_EVENT_REFRESH_BASE_MSG", Int::class.java).observe(this) {
            // Payload 2 closes any open win-result dialog before the mode views are redrawn; other
            // values only redraw.
            if (it == 2) {
                winResultDialog?.dismiss()
            }
            refreshModeViews()
        }
        // Each state event redraws round info, which also runs switchAnim and the chain of
        // refreshes listed there.
        LiveEventBus.get("KEY_EVENT_REFRESH_STATE", Int::class.java).observe(this) {
            refreshRoundInfo()
        }
        LiveEventBus.get("KEY_EVENT_REFRESH_CIRCLE_STATE", Int::class.java).observe(this) {
            showResultView(it)
        }
        LiveEventBus.get("KEY_EVENT_REFRESH_LEFT_MONEY", Int::class.java).observe(this) {
            refreshBeansText()
        }
        LiveEventBus.get("KEY_EVENT_REFRESH_OPTION_VIEW", Int::class.java).observe(this) {
            refreshConsumeAndTicket()
        }
        LiveEventBus.get("KEY_EVENT_REFRESH_MORE_VIEW", Int::class.java).observe(this) {
            refreshUserInfo()
        }
        // The daily-task id arrives as a string and is forwarded to the network manager; a null
        // payload is ignored.
        LiveEventBus.get("KEY_EVENT_RECEIVE_DAILY_TASK", String::class.java).observe(this) {
            it?.let {
                networkManager?.receiveDailyData(it)
            }
        }
        LiveEventBus.get("KEY_EVENT_REFRESH_DAILY_TASK_VIEW", Int::class.java).observe(this) {
            refreshDailyTask()
        }
        LiveEventBus.get("KEY_EVENT_REFRESH_MORE_RED_POINT", Int::class.java).observe(this) {
            mViewBinding?.morePoint?.visibility = if (LionTigerDataManager.get().needShowMorePointWithModel()) View.VISIBLE else View.GONE
        }
        // The payload is a sound id forwarded to the sound pool; null payloads are ignored.
        LiveEventBus.get("KEY_EVENT_REFRESH_SOUND", Int::class.java).observe(this) {
            it?.let {
                soundPoolManager?.playSound(it)
            }
        }
        //网络状态监测
        NetworkChangeReceiver.addNetWorkStatusListener(this)
    }

    /**
     * Only statuses 3 and 12 are stored; any other status keeps the previous value. For example,
     * status 12 makes refreshNetState show the internet-error text, and a later status 3 clears it
     * if the delay is under 1000.
     */
    override fun onNetWorkStatusChanged() {
        if (NetworkChangeReceiver.isNetWorkStatus(3)) {
            LionTigerDataManager.get().currentNetState = 3
        }
        if (NetworkChangeReceiver.isNetWorkStatus(12)) {
            LionTigerDataManager.get().currentNetState = 12
        }
        refreshNetState()
    }

    override fun getDialogWindowStyle(): Int = R.style.dialogFragmentFullScreenDark

    /**
     * The card root is the view the base class animates on entry and exit.
     */
    override fun getAnimView(): View? = mViewBinding?.cardRoot

    /**
     * Full screen: the blank view is sized to the status-bar height so content starts below it.
     * Half mode: only the card's top corners are rounded by 24, its height is 85% of the portrait
     * screen height (e.g. 2000px gives 1700px), the title bar is hidden and the half blank and top
     * close background are shown.
     */
    fun applyScreenMode() {
        mViewBinding?.let { binding ->
            if (fullScreen) {
                val params = binding.blankView.layoutParams
                params.height = StatusBarHelper.getStatusBarHeight(requireContext())
                binding.blankView.layoutParams = params
            } else {
                binding.cardRoot.changeRadius(24f, 24f, 0f, 0f)
                val params = binding.cardRoot.layoutParams
                params.height = (AppInfo.screenHeightForPortrait * 0.85).toInt()
                binding.cardRoot.layoutParams = params
                binding.rlTitle.toGone()
                binding.halfBlank.toVisible()
                binding.viewTopCloseBg.toVisible()
            }
        }
        // Stored even when the binding is null, so other code reading the data manager sees the
        // chosen mode.
        LionTigerDataManager.get().currentIsFullScreen = fullScreen
    }

    /**
     * Recomputes the menu position before showing the menu overlay; tapping the overlay's blank
     * area hides it again.
     */
    private fun onMenuClick(binding: LionOrTigerMainFragmentBinding, view: View){
        updateMenuLayout()
        binding.rootMenuBlank.toVisible()
    }

    private fun onMenuBlankClick(binding: LionOrTigerMainFragmentBinding, view: View){
        binding.rootMenuBlank.toGone()
    }

    /**
     * In half mode a tap on the root area outside the card closes the dialog; in full screen it is
     * ignored.
     */
    private fun onRootClick() {
        if (fullScreen) return
        dismiss()
    }

    private fun onBackClick() {
        dismiss()
    }

    /**
     * Joins seven rule strings, each followed by a newline (including the last), and shows them
     * under the rule title.
     */
    private fun showRuleDialog() {
        val rule = StringBuilder()
            .append(ResourceUtils.getString(R.string.bd_play_text22)).append('\n')
            .append(ResourceUtils.getString(R.string.bd_play_text23)).append('\n')
            .append(ResourceUtils.getString(R.string.bd_play_text24)).append('\n')
            .append(ResourceUtils.getString(R.string.bd_play_text25)).append('\n')
            .append(ResourceUtils.getString(R.string.bd_play_text26)).append('\n')
            .append(ResourceUtils.getString(R.string.bd_play_text42)).append('\n')
            .append(ResourceUtils.getString(R.string.bd_play_ruleBottom2)).append('\n')
            .toString()
        LionRuleDialog.show(childFragmentManager, ResourceUtils.getString(R.string.bd_play_text21), rule)
    }

    /**
     * Same format as the game rules: three daily-task tip strings, each followed by a newline.
     */
    private fun showDailyRuleDialog() {
        val rule = StringBuilder()
            .append(ResourceUtils.getString(R.string.bd_play_dailyTaskTips1)).append('\n')
            .append(ResourceUtils.getString(R.string.bd_play_dailyTaskTips2)).append('\n')
            .append(ResourceUtils.getString(R.string.bd_play_dailyTaskTips3)).append('\n')
            .toString()
        LionRuleDialog.show(childFragmentManager, ResourceUtils.getString(R.string.bd_play_notes), rule)
    }

    private fun showRecordDialog() {
        LionRecordDialog.show(childFragmentManager)
    }

    /**
     * When the drawer dialog is destroyed, mode-dependent views are redrawn; the click is logged
     * at the moment the drawer opens.
     */
    private fun showMoreDialog() {
        LionMoreDialog.show(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
            override fun onDialogViewDestroy() {
                refreshModeViews()
            }
        })
        ProtoGameUtils.pushMessageWithName(GameProtos.Event.G_FREE_COIN_DRAWER_ENTER_CLICK, "lion_vs_tiger")
    }

    /**
     * The chosen side is passed to doConsume through the shared data manager rather than as an
     * argument, so it has to be set before the call.
     */
    private fun betOnTiger() {
        LionTigerDataManager.get().currentOptionId = 1
        networkManager?.doConsume()
    }

    private fun betOnTie() {
        LionTigerDataManager.get().currentOptionId = 2
        networkManager?.doConsume()
    }

    private fun betOnLion() {
        LionTigerDataManager.get().currentOptionId = 3
        networkManager?.doConsume()
    }

    /**
     * isFree is the mode at the time the listener was bound, so the mode flips: free (2) becomes
     * 1, otherwise it becomes 2. The preference stores true when the new mode is 2. The view is
     * then redrawn, more data is requested and a red-point refresh event is posted.
     */
    private fun toggleFreeModel(isFree: Boolean, view: View) {
        LionTigerDataManager.get().currentModel = if (isFree) 1 else 2
        NearbyPreferencesUtils.setLionTigerFreeModel(LionTigerDataManager.get().currentModel == 2)
        refreshModeViews()
        networkManager?.getMoreData()
        LiveEventBus.get("KEY_EVENT_REFRESH_MORE_RED_POINT", Int::class.java).post(1)
        ProtoGameUtils.pushMessageWithName(GameProtos.Event.G_FREE_MODEL_BUTTON_CLICK, "lion_vs_tiger")
        refreshTopTips()
        refreshCircleAnim()
        refreshTipsDialog()
    }

    /**
     * The chip step moves down by one and stops at the minimum; the bean log records the direction
     * as false. raiseChips mirrors this at the maximum with true.
     */
    private fun lowerChips() {
        val dataManager = LionTigerDataManager.get()
        if (dataManager.currentChipsIsMin()) {
            return
        }
        dataManager.currentChipsId = dataManager.currentChipsId - 1
        refreshChipsView()
        ProtoGameUtils.pushBean(false)
    }

    private fun raiseChips() {
        val dataManager = LionTigerDataManager.get()
        if (dataManager.currentChipsIsMax()) {
            return
        }
        dataManager.currentChipsId = dataManager.currentChipsId + 1
        refreshChipsView()
        ProtoGameUtils.pushBean(true)
    }

    /**
     * Reads the saved pager position, stores it as the current position and moves the pager there.
     */
    private fun restoreDailyPage(binding: LionOrTigerMainFragmentBinding) {
        val position = LionTigerDataManager.get().getDailyVpPosition()
        LionTigerDataManager.get().currentDailyVpPosition = position
        binding.dailyViewpager.setCurrentItem(position)
    }

    /**
     * Moves only when the previous index lies within the adapter's item count; with no adapter the
     * count is 0, so nothing happens.
     */
    private fun gotoDailyLast(binding: LionOrTigerMainFragmentBinding) {
        val last = LionTigerDataManager.get().getDailyVpLastPosition()
        if (last >= 0 && last < (dailyViewPagerAdapter?.itemCount ?: 0)) {
            binding.dailyViewpager.setCurrentItem(last)
        }
    }

    /**
     * Same bounds check as gotoDailyLast, applied to the next index.
     */
    private fun gotoDailyNext(binding: LionOrTigerMainFragmentBinding) {
        val next = LionTigerDataManager.get().getDailyVpNextPosition()
        if (next >= 0 && next < (dailyViewPagerAdapter?.itemCount ?: 0)) {
            binding.dailyViewpager.setCurrentItem(next)
        }
    }

    /**
     * Logs the click and opens the activity's h5_link in a web view.
     */
    private fun openActivityLink(activity: GamesActivity) {
        ProtoGameUtils.pushActivityUrlClick()
        WebViewShowInfoFragment.show(context, activity.h5_link)
    }

    /**
     * Tab 0 highlights "today" and shows the daily ranking; any other value highlights "yesterday"
     * and shows the previous day's ranking. Listeners are rebound on every call, and each one
     * stores its tab and redraws.
     */
    private fun refreshHistoryTabs() {
        mViewBinding?.let { binding ->
            if (LionTigerDataManager.get().currentHistoryTab == 0) {
                binding.tvToday.background = ResourceUtils.getDrawable(R.drawable.lion_history_btn_today_bg)
                binding.tvYestoday.background = null
                userRankListAdapter?.setNewData(LionTigerDataManager.get().dailyRanking)
            } else {
                binding.tvYestoday.background = ResourceUtils.getDrawable(R.drawable.lion_history_btn_yestoday_bg)
                binding.tvToday.background = null
                userRankListAdapter?.setNewData(LionTigerDataManager.get().yesterdayRanking)
            }
            binding.tvToday.setOnClickListener {
                LionTigerDataManager.get().currentHistoryTab = 0
                refreshHistoryTabs()
            }
            binding.tvYestoday.setOnClickListener {
                LionTigerDataManager.get().currentHistoryTab = 1
                refreshHistoryTabs()
            }
        }
    }

    /**
     * In mode 2 tapping the balance does nothing; otherwise it opens recharge with source 14 and
     * logs the click.
     */
    private fun openRecharge(view: View) {
        if (LionTigerDataManager.get().currentModel == 2) {
            return
        }
        PayUtils.toRecharge(AppInfo.getAppContext(), 14)
        ProtoGameUtils.pushMessageWithName(GameProtos.Event.G_BALANCE_BTN_CLICK, "lion_vs_tiger")
    }

    /**
     * The web dialog is 430dp tall, or half the portrait screen height when the fragment has no
     * context and dp cannot be converted.
     */
    private fun showMoneyBeansRule() {
        val h5Height = if (context == null)
            AppInfo.screenHeightForPortrait / 2
        else
            UiUtils.dip2px(context, 430f)
        LiveUtil.showMoneyToBeansRuleWebDialog(childFragmentManager, LiveUtil.getCacheBeansData()?.h5_url, h5Height, "12")
    }

    /**
     * Low and high buttons switch to their off images at the chip limits. The top tips are
     * refreshed too, because their visibility depends on the chip id.
     */
    fun refreshChipsView() {
        mViewBinding?.let { binding ->
            binding.tvBeansChange.text = LionTigerDataManager.get().getCurrentChipsValue().toString()
            binding.imBeanLow.setImageResource(if (LionTigerDataManager.get().currentChipsIsMin()) R.drawable.lion_bean_low_off else R.drawable.lion_bean_low_on)
            binding.imBeanHigh.setImageResource(if (LionTigerDataManager.get().currentChipsIsMax()) R.drawable.lion_bean_hight_off else R.drawable.lion_bean_hight_on)
            refreshTopTips()
            binding.imBeanLow.setOnClickListener { lowerChips() }
            binding.imBeanHigh.setOnClickListener { raiseChips() }
        }
    }

    /**
     * The animation switch runs even when cached data is in error; texts are set only when the
     * error value is 0. Cycle types 1, 2 and 3 pick their countdown strings, and any other type
     * clears the countdown.
     */
    fun refreshRoundInfo() {
        mViewBinding?.let { binding ->
            switchAnim()
            if (LionTigerDataManager.get().currentCacheDataError == 0) {
                binding.tvRound.text = String.format(
                    ResourceUtils.getString(R.string.bd_play_text3),
                    LionTigerDataManager.get().gid.toString()
                )
                binding.tvCountDown.text = when (LionTigerDataManager.get().cycleType) {
                    1 -> String.format(
                        ResourceUtils.getString(R.string.bd_play_text4),
                        LionTigerDataManager.get().countdownShow.toString()
                    )
                    2 -> String.format(
                        ResourceUtils.getString(R.string.bd_play_text15),
                        LionTigerDataManager.get().countdownShow.toString()
                    )
                    3 -> String.format(
                        ResourceUtils.getString(R.string.bd_play_text32),
                        LionTigerDataManager.get().countdownShow.toString()
                    )
                    else -> ""
                }
            }
            // Each state event cascades into pot numbers, network label, tips bar, circle
            // animation and tips dialog.
            refreshConsumeAndTicket()
            refreshNetState()
            refreshTopTips()
            refreshCircleAnim()
            refreshTipsDialog()
        }
    }

    /**
     * The bar is shown only when tips text exists, the chip id is below the tips threshold and the
     * mode is not 2. For example, with threshold 3, chip id 2 shows the bar and chip id 3 hides it
     * and gives the space to the reward layout.
     */
    fun refreshTopTips() {
        mViewBinding?.let { binding ->
            val reachTipsChips = LionTigerDataManager.get().currentChipsId >= LionTigerDataManager.get().topTipsChipsId
            val emptyTips = TextUtils.isEmpty(LionTigerDataManager.get().topTips)
            val isFree = LionTigerDataManager.get().currentModel == 2
            if (!emptyTips && !reachTipsChips && !isFree) {
                // shake the tips bar only the first time it appears
                if (!LionTigerDataManager.get().topTipsHasShowAnimation) {
                    // Bounces the bar vertically through the listed offsets over one second; the
                    // flag lives in the data manager, so the bounce does not repeat while that
                    // manager keeps its state.
                    val animator = ObjectAnimator.ofFloat(binding.viewTips, "translationY", 0f, 30f, -30f, 20f, -15f, 10f, 0f)
                    val set = AnimatorSet()
                    set.play(animator)
                    set.duration = 1000L
                    set.start()
                    LionTigerDataManager.get().topTipsHasShowAnimation = true
                }
                binding.viewTips.toVisible()
                binding.tvTips.text = LionTigerDataManager.get().topTips
            } else {
                binding.viewTips.toGone()
                // The reward layout is considered only when the tips bar is hidden;
                // refreshRewardLayout checks the bar's visibility again on its own.
                refreshRewardLayout()
            }
        }
    }

    fun switchAnim() {
        val dataManager = LionTigerDataManager.get()
        // Animations restart only when the cycle type changes from the one last played, so
        // repeated state events within a cycle do not replay the same SVGA files. The result
        // phase counts as played only once its result is in.
        if (dataManager.currentCacheDataError == 0 && dataManager.cycleType != dataManager.currentAnimPlay) {
            // Phase 1 shows both ready animations, phase 2 hides both animals and plays the fight,
            // and phase 3 plays the result.
            when (dataManager.cycleType) {
                1 -> {
                    mViewBinding?.imSvgFight?.toGone()
                    LionOrTigerUtils.playSvgAnim("svga/lion_ready_lion.svga", mViewBinding?.imSvgLion, null)
                    LionOrTigerUtils.playSvgAnim("svga/lion_ready_tiger.svga", mViewBinding?.imSvgTiger, null)
                    dataManager.currentAnimPlay = 1
                }
                2 -> {
                    mViewBinding?.imSvgLion?.toGone()
                    mViewBinding?.imSvgTiger?.toGone()
                    LionOrTigerUtils.playSvgAnim("svga/lion_tiger_fight.svga", mViewBinding?.imSvgFight, null)
                    dataManager.currentAnimPlay = 2
                }
                3 -> {
                    mViewBinding?.imSvgFight?.toGone()
                    // Until the result arrives, both ready animations replay on every state event
                    // in phase 3.
                    if (dataManager.winResultExtra == null) {
                        LionOrTigerUtils.playSvgAnim("svga/lion_ready_tiger.svga", mViewBinding?.imSvgTiger, null)
                        LionOrTigerUtils.playSvgAnim("svga/lion_ready_lion.svga", mViewBinding?.imSvgLion, null)
                    } else {
                        // Example: option 1 gives tiger win and lion lose, option 3 gives tiger
                        // lose and lion win, and option 2 plays both win animations.
                        val optionId = dataManager.winResultExtra?.option_id
                        // a tie (2) counts as a win for both sides
                        if (optionId == 1 || optionId == 2) {
                            LionOrTigerUtils.playSvgAnim("svga/lion_tiger_win.svga", mViewBinding?.imSvgTiger, null)
                        } else {
                            LionOrTigerUtils.playSvgAnim("svga/lion_tiger_lose.svga", mViewBinding?.imSvgTiger, null)
                        }
                        if (optionId == 3 || optionId == 2) {
                            LionOrTigerUtils.playSvgAnim("svga/lion_lion_win.svga", mViewBinding?.imSvgLion, null)
                        } else {
                            LionOrTigerUtils.playSvgAnim("svga/lion_lion_lose.svga", mViewBinding?.imSvgLion, null)
                        }
                        dataManager.currentAnimPlay = 3
                    }
                }
            }
        }
    }

    fun refreshCircleAnim() {
    }

    /**
     * A tip is shown once per dialog_id: after it is shown the id is saved in preferences and
     * later calls skip it. A tip without an id is looked up as -1 and never saved.
     */
    fun refreshTipsDialog() {
        val isFree = LionTigerDataManager.get().currentModel == 2
        val dialogTip = LionTigerDataManager.get().dialogTip
        if (dialogTip != null && !TextUtils.isEmpty(dialogTip.tips)) {
            // type 2 is not shown in free mode, type 1 only in free mode
            if (isFree && dialogTip.type == 2) {
                return
            }
            if (!isFree && dialogTip.type == 1) {
                return
            }
            if (tipsDialog == null && !NearbyPreferencesUtils.getLionTigerTipsShow(dialogTip.dialog_id ?: -1)) {
                // Builds a tips model with the tip text, its icon URL and a single acknowledgement
                // button.
                val model = CommonTipsDialogModel(1)
                model.yesString = ResourceUtils.getString(R.string.bd_play_iKnow)
                model.contentString = dialogTip.tips
                model.topIconUrl = dialogTip.url
                tipsDialog = LionTipsDialog.show(childFragmentManager, model, object : BaseTipsDialog.DialogClickListener() {
                    override fun onDialogViewDestroy() {
                        tipsDialog = null
                    }
                })
                dialogTip.dialog_id?.let {
                    NearbyPreferencesUtils.setLionTigerTipsShow(it)
                }
            }
        }
    }

    /**
     * The activity card shows only when the activity exists, is_show is 1 and the tips bar is not
     * visible; otherwise it is hidden. draw_status 0 shows progress, 1 shows the "rewarding" text
     * and 2 the "rewarded" text; any other status leaves the inner views as they were.
     */
    fun refreshRewardLayout() {
        val binding = mViewBinding ?: return
        val rewardLayout = binding.rewardLayout ?: return
        val activity = LionTigerDataManager.get().games_activity
        if (activity != null && activity.is_show == 1 && binding.viewTips?.visibility != View.VISIBLE) {
            rewardLayout.root.toVisible()
            rewardLayout.btnLayout.setOnClickedListener { openActivityLink(activity) }
            rewardLayout.tvBeans.text = activity.beans
            ImageLoader.res(fragmentActive, R.drawable.icon_game_activity_title_bg).into(rewardLayout.ivTitle)
            when (activity.draw_status) {
                0 -> {
                    rewardLayout.tvRewardTitle.toVisible()
                    rewardLayout.tvCurrentBeans.toVisible()
                    rewardLayout.tvAllBeans.toVisible()
                    rewardLayout.ivProgressBg.toVisible()
                    rewardLayout.ivProgress.toVisible()
                    rewardLayout.tvTimeTitle.toVisible()
                    rewardLayout.tvTime.toVisible()
                    rewardLayout.tvCurrentBeans.text = activity.user_beans
                    // Shown next to the current beans, e.g. "50" followed by "/200".
                    rewardLayout.tvAllBeans.text = "/${activity.need_beans}"
                    val userBeans = StringUtils.StringToFloat(activity.user_beans ?: "0", 0f)
                    val needBeans = StringUtils.StringToFloat(activity.need_beans ?: "0", 0f)
                    // Ratio of user beans to needed beans; a zero or unparseable target gives 0
                    // instead of dividing by zero.
                    val progress = if (needBeans != 0f) userBeans / needBeans else 0f
                    val progressParams = rewardLayout.ivProgress.layoutParams as? ViewGroup.MarginLayoutParams
                    progressParams?.let {
                        // Bar width is 216.5dp times the ratio, e.g. 50/200 gives 0.25 of that
                        // width. A computed width of 0 or less becomes 1px so the bar never
                        // collapses to no width.
                        val width = (UiUtils.dip2px(context, 216.5f) * progress).toInt()
                        it.width = if (width > 0) width else 1
                    }
                    rewardLayout.ivProgress.layoutParams = progressParams
                    ImageLoader.res(fragmentActive, R.drawable.icon_game_activity_progress_bg).into(rewardLayout.ivProgressBg)
                    ImageLoader.res(fragmentActive, R.drawable.icon_game_activity_progress).into(rewardLayout.ivProgress)
                    // The raw strings are compared, so the max image appears only when both texts
                    // are identical; otherwise the animated progress image is shown.
                    if (activity.user_beans == activity.need_beans) {
                        rewardLayout.ivProgressMax.toVisible()
                        rewardLayout.ivProgressAnim.toGone()
                        ImageLoader.res(fragmentActive, R.drawable.icon_game_activity_progress_max).into(rewardLayout.ivProgressMax)
                    } else {
                        rewardLayout.ivProgressMax.toGone()
                        rewardLayout.ivProgressAnim.toVisible()
                        ImageLoader.res(fragmentActive, R.drawable.icon_game_activity_progress_anim).into(rewardLayout.ivProgressAnim)
                    }
                    // Remaining time until the draw is formatted by DateUtils.
                    rewardLayout.tvTime.text = DateUtils.formatTimer(activity.until_draw_time, true)
                }
                1 -> {
                    rewardLayout.tvRewardTitle.toGone()
                    rewardLayout.tvCurrentBeans.toGone()
                    rewardLayout.tvAllBeans.toGone()
                    rewardLayout.ivProgressBg.toGone()
                    rewardLayout.ivProgress.toGone()
                    rewardLayout.tvTimeTitle.toGone()
                    rewardLayout.ivProgressMax.toGone()
                    rewardLayout.ivProgressAnim.toGone()
                    rewardLayout.tvTime.toGone()
                    rewardLayout.tvRewarded.toGone()
                    rewardLayout.tvRewarding.toVisible()
                }
                2 -> {
                    rewardLayout.tvRewardTitle.toGone()
                    rewardLayout.tvCurrentBeans.toGone()
                    rewardLayout.tvAllBeans.toGone()
                    rewardLayout.ivProgressBg.toGone()
                    rewardLayout.ivProgress.toGone()
                    rewardLayout.tvTimeTitle.toGone()
                    rewardLayout.ivProgressMax.toGone()
                    rewardLayout.ivProgressAnim.toGone()
                    rewardLayout.tvTime.toGone()
                    rewardLayout.tvRewarding.toGone()
                    rewardLayout.tvRewarded.toVisible()
                }
            }
        } else {
            rewardLayout.root.toGone()
        }
    }

    /**
     * Mode 1 shows freeBeans and winBeans; any other mode shows freeCoin and winCoin.
     */
    fun refreshBeansText() {
        mViewBinding?.tvLeftBeans?.text = if (LionTigerDataManager.get().currentModel == 1) LionTigerDataManager.get().freeBeans.toString() else LionTigerDataManager.get().freeCoin.toString()
        mViewBinding?.tvWinBeans?.text = if (LionTigerDataManager.get().currentModel == 1) LionTigerDataManager.get().winBeans.toString() else LionTigerDataManager.get().winCoin.toString()
        // A negative win shown in the text is replaced by "0", e.g. "-20" becomes "0"; text that
        // cannot be parsed falls back to 0 and is left as it is.
        if (StringUtils.StringToLong(mViewBinding?.tvWinBeans?.text.toString(), 0) < 0) {
            mViewBinding?.tvWinBeans?.text = "0"
        }
        // Tapping the balance goes to recharge, which openRecharge blocks in mode 2.
        mViewBinding?.tvLeftBeans?.setOnClickedListener {
            openRecharge(it)
        }
    }

    fun refreshMoneyBeanRule() {
        mViewBinding?.let {
            // The rule icon appears only when cached beans data exists and its open flag is 1,
            // which the open-success event sets.
            it.imRuleMoneyBean.visibility = if (LiveUtil.getCacheBeansData() != null && LiveUtil.getCacheBeansData()?.is_open_refresh_experience == 1) View.VISIBLE else View.GONE
            it.imRuleMoneyBean.setOnClickedListener {
                showMoneyBeansRule()
            }
        }
    }

    /**
     * Mode 2 counts as free. Every pot and bet label gets the start icon for the current mode, the
     * toggle is rebound with the current mode, and beans and chips are redrawn because their
     * values depend on the mode.
     */
    fun refreshModeViews() {
        val isFree = LionTigerDataManager.get().currentModel == 2
        mViewBinding?.let { binding ->
            LionOrTigerUtils.setStartDrawableWithModel(binding.tvTigerPot, isFree)
            LionOrTigerUtils.setStartDrawableWithModel(binding.tvTigerMe, isFree)
            LionOrTigerUtils.setStartDrawableWithModel(binding.tvLionPot, isFree)
            LionOrTigerUtils.setStartDrawableWithModel(binding.tvLionMe, isFree)
            LionOrTigerUtils.setStartDrawableWithModel(binding.tvTiePot, isFree)
            LionOrTigerUtils.setStartDrawableWithModel(binding.tvTieMe, isFree)
            LionOrTigerUtils.setStartDrawableWithModel(binding.tvWinBeans, isFree)
            binding.imBeanCoin.setImageResource(if (isFree) R.drawable.game_center_bean_icon else R.drawable.icon_gold_beans)
            // The switch button appears only when the data manager allows a mode change.
            binding.tvChangeMode.visibility = if (LionTigerDataManager.get().canChangeModel()) View.VISIBLE else View.GONE
            binding.tvChangeMode.text = if (isFree) {
                ResourceUtils.getString(R.string.bd_play_autoKey2)
            } else {
                ResourceUtils.getString(R.string.bd_play_autoKey1)
            }
            binding.tvChangeMode.setOnClickedListener { toggleFreeModel(isFree, it)  }
            refreshBeansText()
            refreshChipsView()
        }
    }

    /**
     * isLevelB equal to 1 hides the user info, ranking and daily-task groups; any other value
     * shows them.
     */
    fun refreshUserInfo() {
        mViewBinding?.let { binding ->
            resultListAdapter?.setNewData(LionTigerDataManager.get().lastWinResultList)
            binding.groupUserInfo.visibility = if (LionTigerDataManager.get().isLevelB == 1) View.GONE else View.VISIBLE
            binding.groupUserRankHistory.visibility = if (LionTigerDataManager.get().isLevelB == 1) View.GONE else View.VISIBLE
            binding.groupDailyTask.visibility = if (LionTigerDataManager.get().isLevelB == 1) View.GONE else View.VISIBLE
            LionTigerDataManager.get().levelInfo?.let {
                binding.tvNameMe.text = it.name
                ImageLoader.url(fragmentActive, it.level_icon ?: "").into(binding.imBadgeMe)
                binding.imHeaderMe.refreshDataToView(fragmentActive, it.icon, it.avatar_pendant_icon, it.avatar_pendant_apng, it.avatar_pendant_halo, it.avatar_pendant_halo_apng)
                binding.tvPrStart.text = "Lv" + it.now_level
                binding.tvPrEnd.text = "Lv" + it.next_level
                // percent is a fraction turned into a 0–100 progress value, e.g. 0.37 gives 37; a
                // null percent gives 0.
                binding.meProgress.progress = ((it.percent ?: 0f) * 100).toInt()
                binding.tvPrBottomBeanTop.text = it.now_score.toString() + "/"
                binding.tvPrBottomBeanBottom.text = it.next_score.toString()
            }
        }
        // The ranking tabs are redrawn even when the binding is null, but refreshHistoryTabs
        // itself checks the binding again.
        refreshHistoryTabs()
    }

    /**
     * Status 12 always shows the error text; otherwise a delay of 1000 or more shows it, e.g. 999
     * gives an empty label and 1000 the error text.
     */
    fun refreshNetState() {
        mViewBinding?.let { binding ->
            if (LionTigerDataManager.get().currentNetState == 12) {
                binding.tvNetState.text = ResourceUtils.getString(R.string.bd_play_internet_error)
            } else {
                binding.tvNetState.text = if (LionTigerDataManager.get().currentNetDelay < 1000) "" else ResourceUtils.getString(R.string.bd_play_internet_error)
            }
        }
    }

    /**
     * Each consume entry fills the pot total and this user's stake for its option, using the free_
     * fields in mode 2. Null entries and unknown ids are skipped.
     */
    fun refreshConsumeAndTicket() {
        val isFree = LionTigerDataManager.get().currentModel == 2
        mViewBinding?.let { binding ->
            LionTigerDataManager.get().consumeList?.forEach {
                when (it?.id) {
                    1 -> {
                        binding.tvTigerPotNum.text = (if (isFree) it.free_total else it.total).toString()
                        binding.tvTigerMeNum.text = (if (isFree) it.free_me_consume else it.me_consume).toString()
                    }
                    3 -> {
                        binding.tvLionPotNum.text = (if (isFree) it.free_total else it.total).toString()
                        binding.tvLionMeNum.text = (if (isFree) it.free_me_consume else it.me_consume).toString()
                    }
                    2 -> {
                        binding.tvTiePotNum.text = (if (isFree) it.free_total else it.total).toString()
                        binding.tvTieMeNum.text = (if (isFree) it.free_me_consume else it.me_consume).toString()
                    }
                }
            }
            // The top close background is hidden when lottery data exists and shown when it does
            // not, whatever applyScreenMode set earlier.
            if (LionTigerDataManager.get().games_lottery != null){
                binding.viewTopCloseBg.toGone()
            } else {
                binding.viewTopCloseBg.toVisible()
            }
            // Full screen uses the fixed ticket view and half mode the scrolling one; only the
            // visible one is initialised with the lottery data.
            if (fullScreen){
                binding.ticketView.toVisible()
                binding.ticketViewScroll.toGone()
                binding.ticketView.initView(LionTigerDataManager.get().games_lottery)
            }else{
                binding.ticketViewScroll.toVisible()
                binding.ticketView.toGone()
                binding.ticketViewScroll.initView(LionTigerDataManager.get().games_lottery)
            }
        }
    }

    /**
     * Replaces the pager pages and title, then restores the saved page 100ms later on the UI
     * handler instead of right after setNewData.
     */
    fun refreshDailyTask() {
        mViewBinding?.let { binding ->
            dailyViewPagerAdapter?.setNewData(LionTigerDataManager.get().dailyTask)
            binding.tvDailyTitle.text = LionTigerDataManager.get().dailyTaskTitle
            AppInfo.getUIHandler().postDelayed({
                restoreDailyPage(binding)
            }, 100)
            binding.imVpLast.setOnClickListener {
                gotoDailyLast(binding)
            }
            binding.imVpNext.setOnClickListener {
                gotoDailyNext(binding)
            }
        }
    }

    /**
     * Stops the timers of every manager already listed, such as one left by an earlier instance of
     * this screen, then appends this one as the newest and requests the base message.
     */
    fun registerNetManager() {
        val netManagerList = LionTigerDataManager.netManagerList
        if (netManagerList.isNotEmpty()) {
            netManagerList.forEach { it.stopTimer() }
        }
        networkManager?.let {
            LionTigerDataManager.netManagerList.add(it)
            it.getBaseMsg()
        }
    }

    /**
     * After this manager is removed, the last one left in the list, if any, is asked for the base
     * message again so it takes over.
     */
    fun unregisterNetManager() {
        networkManager?.let { LionTigerDataManager.netManagerList.remove(it) }
        val netManagerList = LionTigerDataManager.netManagerList
        if (netManagerList.isNotEmpty()) {
            netManagerList[netManagerList.size - 1].getBaseMsg()
        }
    }

    /**
     * Source 1 shows the result dialog, source 2 closes it and source 3 plays the countdown
     * animation; null and other values are ignored.
     */
    fun showResultView(source: Int?) {
        when (source) {
            1 -> {
                // Nothing is shown while the dialog is already added or while isFastEvent reports
                // a repeat for these arguments.
                if (winResultDialog?.isAdded == true || LionOrTigerUtils.isFastEvent(5370, 2000)) {
                    return
                }
                if (winResultDialog == null) {
                    winResultDialog = WinResultDialog.show(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
                        override fun onDialogViewDestroy() {
                            winResultDialog = null
                        }
                    })
                } else {
                    // The kept instance is shown again with an empty tag, not recreated.
                    winResultDialog?.show(childFragmentManager, "")
                }
            }
            2 -> {
                winResultDialog?.dismiss()
                winResultDialog = null
            }
            3 -> {
                LionOrTigerUtils.playSvgAnim("svga/lion_count_down_3.svga", mViewBinding?.imSvgCountDown, 1)
            }
        }
    }

    /**
     * State 0 shows the muted icon; the menu item is rebound on every refresh to toggle the sound.
     */
    fun refreshSoundIcon() {
        mViewBinding?.let { binding ->
            binding.imSound.setImageResource(if (LionTigerDataManager.get().currentSoundState == 0) R.drawable.lion_menu_music_off_icon else R.drawable.lion_menu_music_icon)
            binding.menuSound.setOnClickedListener { switchSound() }
        }
    }

    /**
     * Turning sound on plays and then starts background music; turning it off stops it. The state
     * lives in the data manager, so onStart can resume it.
     */
    fun switchSound() {
        if (LionTigerDataManager.get().currentSoundState == 0) {
            LionTigerDataManager.get().currentSoundState = 1
            soundPoolManager?.playBgSound()
            soundPoolManager?.startBgSound()
        } else {
            LionTigerDataManager.get().currentSoundState = 0
            soundPoolManager?.stopBgSound()
        }
        refreshSoundIcon()
    }

    /**
     * Loads the static screen images through ImageLoader bound to this fragment.
     */
    fun loadBackgrounds() {
        mViewBinding?.let { binding ->
            ImageLoader.res(fragmentActive, R.drawable.lion_env_main_bg).into(binding.imEnvBg)
            ImageLoader.res(fragmentActive, R.drawable.lion_env_title).into(binding.imTitle)
            ImageLoader.res(fragmentActive, R.drawable.lion_play_bg).into(binding.imPlayBg)
            ImageLoader.res(fragmentActive, R.drawable.lion_change_mode_bg).into(binding.modeBg)
            ImageLoader.res(fragmentActive, R.drawable.lion_result_history_bg).into(binding.resultHistoryBg)
            ImageLoader.res(fragmentActive, R.drawable.lion_daily_bg).into(binding.imDailyBg)
            ImageLoader.res(fragmentActive, R.drawable.lion_daily_bg_pendent).into(binding.imDailyBgIcon)
        }
    }

    /**
     * Posted to the menu button so its bottom edge is measured before the margin is computed.
     */
    fun updateMenuLayout() {
        mViewBinding?.let { binding ->
            binding.imMenu.post { adjustMenuTopMargin(binding) }
        }
    }

    /**
     * Duration passed to the base class for the enter and exit animations.
     */
    override fun getAnimDuration(): Long = 300L

    /**
     * Clears the background flag and resumes background music only when sound is on.
     */
    override fun onStart() {
        super.onStart()
        LionTigerDataManager.get().isBackground = false
        if (LionTigerDataManager.get().currentSoundState == 1) {
            soundPoolManager?.startBgSound()
        }
    }

    /**
     * Sets the background flag and stops music without changing the sound state, so onStart
     * resumes it.
     */
    override fun onStop() {
        super.onStop()
        LionTigerDataManager.get().isBackground = true
        soundPoolManager?.stopBgSound()
    }

    /**
     * The manager is removed from netManagerList and the previous one re-queried before
     * LionTigerDataManager.release() runs; the screen-on flag added in onViewCreated is cleared
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterNetManager()
        NetworkChangeReceiver.removeNetWorkStatusListener(this)
        (activity)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        LionTigerDataManager.release()
        networkManager?.release()
        soundPoolManager?.release()
        NearbyUtils.clearMemory()
        winResultDialog?.dismiss()
        winResultDialog = null
    }

    /**
     * Both ticket views are released before super tears down the view, and the bubble animation is
     * stopped afterwards.
     */
    override fun onDestroyView() {
        mViewBinding?.ticketView?.onReleaseView()
        mViewBinding?.ticketViewScroll?.onReleaseView()
        super.onDestroyView()
        stopBreathAnim()
    }

    /**
     * Full screen slides the card in from the right, from one card width to its place; half mode
     * uses the base class animation.
     */
    override fun getDoEnterAnim(): Animation {
        return if (fullScreen) {
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
            )
        } else {
            super.getDoEnterAnim()
        }
    }

    /**
     * Full screen slides the card out to the right by its own width; half mode uses the base class
     * animation.
     */
    override fun getDoExitAnim(): Animation {
        return if (fullScreen) {
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
            )
        } else {
            super.getDoExitAnim()
        }
    }
}
