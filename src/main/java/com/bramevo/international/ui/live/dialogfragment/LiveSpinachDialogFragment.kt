/*
 * Runs a bottom-sheet game screen that shows event info, a two-team card game, potion crafting,
 * rules and play history in one RecyclerView, swapping its adapter between content, rule and
 * history lists. A LiveSpinachPresenter fetches the data and calls the view methods here, which
 * read its spinachModel, resultModel and avatar, patch the game row in the content list and redraw
 * the adapter. Named LiveEventTimer countdowns drive periodic reloads, card refreshes, result
 * fetches and the header countdown text. Secondary dialogs go through PlayingDialogManager or
 * RecordingDialogManager when from is 1, and through the child fragment manager otherwise.
 * Arguments are read and the presenter is created in onCreate, before onCreateDialog builds the
 * views and makes the first refresh request.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.LogUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.game.GameProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveSpinachBinding
import com.bramevo.international.databinding.EmptyLiveSpinachHistoryBinding
import com.bramevo.international.databinding.HeaderSpinachBinding
import com.bramevo.international.log.protoTrack.ProtoGameUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.adapter.LiveSpinachAdapter
import com.bramevo.international.ui.live.adapter.LiveSpinachHistoryAdapter
import com.bramevo.international.ui.live.adapter.LiveSpinachRuleAdapter
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.contact.LiveSpinachContract
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.model.SpinachGameAndPackageModel
import com.bramevo.international.ui.live.model.SpinachGameResultModel
import com.bramevo.international.ui.live.model.SpinachHistoryChildModel
import com.bramevo.international.ui.live.model.SpinachHistoryDetailModel
import com.bramevo.international.ui.live.model.SpinachHistoryExtra
import com.bramevo.international.ui.live.model.SpinachHistoryModel
import com.bramevo.international.ui.live.model.SpinachInfoModel
import com.bramevo.international.ui.live.model.SpinachRuleListModel
import com.bramevo.international.ui.live.model.SpinachSquareModel
import com.bramevo.international.ui.live.presenter.LiveSpinachPresenter
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.voice.fragment.BottomSheetDialogFragment
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.DateUtils
import com.bramevo.library.adapter.base.entity.MultiItemEntity
import com.bramevo.library.adapter.base.loadmore.SimpleLoadMoreView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Acts as the contract view for the presenter, so its callbacks arrive here, and as the click
 * listener for the sheet's own buttons; item clicks inside the lists are handled by adapter
 * listeners set in initView.
 */
class LiveSpinachDialogFragment : BottomSheetDialogFragment(), View.OnClickListener, LiveSpinachContract.View {
    /**
     * Returns the from value that initData reads from the arguments, or 1 when no FROM argument
     * was passed.
     */
    override fun getPageFrom(): Int {
        return from
    }

    /**
     * Created in onCreateDialog and set to null in onDestroy; every access uses ?. so a presenter
     * callback that arrives after destruction leaves the views alone.
     */
    private var binding: DialogLiveSpinachBinding? = null
    /**
     * The same header layout is inflated three times because a view can have only one parent, and
     * each of the three adapters attaches its own header; setTime, headerImgLoad and the countdown
     * visibility code in showSpinachInfo always update all three together.
     */
    private var contentHeaderBinding: HeaderSpinachBinding? = null
    private var ruleHeaderBinding: HeaderSpinachBinding? = null
    private var historyHeaderBinding: HeaderSpinachBinding? = null
    /**
     * Shown by historyAdapter when its data list is empty; setHeaderAndEmpty(true) in initView
     * keeps the history header above it.
     */
    private var emptyHistoryBinding: EmptyLiveSpinachHistoryBinding? = null
    /**
     * Sheet height in pixels; initData replaces it with the HEIGHT argument, and init applies it
     * as both the sheet frame height and the peek height.
     */
    private var height: Int = AppInfo.screenHeightForPortrait
    /**
     * Holds the sheet open while the list is scrolled down: a drag that starts when isScrollTop is
     * false is turned straight back into STATE_EXPANDED, so the gesture scrolls the list and the
     * sheet does not move. Once the first row sits at offset 0, drags are left to the behaviour as
     * usual.
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (!isScrollTop()) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }
    /**
     * Filled from the arguments in initData. When from is 1, playing selects PlayingDialogManager
     * (true) or RecordingDialogManager (false) for every secondary dialog; when from is 3,
     * initView hides the top close area and shows the title bar.
     */
    var playing = false
    var from = 1
    var roomId = 0L
    var hostUid = 0L

    /**
     * These hold the dialogs shown through childFragmentManager when from is not 1, so
     * dismissGameDialogs and dismissUsageReportDialog can close whichever are still on screen.
     * Each new show replaces the previous reference; tipsDialog is set in both routing modes.
     */
    var tipsDialog: CommonTipsDialog? = null
    var buyPackageDialog: LiveSpinachBuyPackageDialogFragment? = null
    var betDialogFragment: LiveSpinachBetDialogFragment? = null
    var ruleDialogFragment: LiveSpinachRuleDialogFragment? = null
    var okDialogFragment: LiveOkDialogFragment? = null
    var briefingDialog: LiveSpinachEventBriefingDialogFragment? = null
    var luckyStoreDialog: LiveSpinachLuckyStoreDialogFragment? = null
    var usageReportDialog: LiveSpinachUsageReportDialogFragment? = null
    var resultDialog: LiveSpinachGameResultDialogFragment? = null
    var detailsDialog: LiveSpinachGameDetailDialogFragment? = null

    /**
     * Current user id parsed to Long, with 0 when parsing fails; it is sent as the target in every
     * ProtoGameUtils tracking message.
     */
    val targetUid: Long = StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0L)

    /**
     * All three adapters are created in initView (called from onCreateDialog), and the presenter
     * in initData (called from onCreate). Touching any of them earlier throws
     * UninitializedPropertyAccessException, so onCreate must keep calling initData before the
     * dialog is built.
     */
    lateinit var contentAdapter: LiveSpinachAdapter
    lateinit var historyAdapter: LiveSpinachHistoryAdapter
    lateinit var ruleAdapter: LiveSpinachRuleAdapter
    lateinit var presenter: LiveSpinachContract.Presenter

    /**
     * The host handed to requests and image loads; the same fragmentActive object is passed to
     * ImageLoader and to the adapters.
     */
    override fun getRequestHost(): IRequestHost {
        return fragmentActive
    }

    /**
     * Sends every dismiss through dismissAllowingStateLoss, so closing the sheet after the
     * activity has saved its state does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        super<BottomSheetDialogFragment>.dismissAllowingStateLoss()
    }

    /**
     * Only a refresh load shows the full-screen loading and failure layers (see
     * showProgressLoading), so only a refresh hides them here.
     */
    override fun dismissProgressLoading(isRefresh: Boolean) {
        if (isRefresh) binding?.apply {
            flLoading.toGone()
            flFailure.toGone()
        }
    }

    /**
     * Left empty; history paging feedback comes from the load-more calls in showSpinachHistory.
     */
    override fun dismissHistoryProgressLoading() {

    }

    /**
     * Handles a round result stored on the presenter. It may show the result dialog or a failure
     * tip, copies the outcome into the model and the game row, and clears resultModel so the same
     * result is not handled again. The isAdded check stops dialogs from being shown on a detached
     * fragment.
     */
    override fun onGameResult() {
        if (!isAdded) return

        // The contract type exposes no model fields, so the presenter is cast back to
        // LiveSpinachPresenter to read spinachModel and resultModel; any other presenter
        // implementation would throw ClassCastException here.
        val spinachModel = (presenter as LiveSpinachPresenter).spinachModel
        val resultModel = (presenter as LiveSpinachPresenter).resultModel
        if (resultModel != null) {
            // A result dialog is shown only when the round ran (status non-zero) and the user
            // picked a team (bet_ranks non-zero). For example, status 1 with bet_ranks 2 shows the
            // dialog, while bet_ranks 0 shows nothing but still updates the row below.
            if (resultModel.status != 0 && resultModel.bet_ranks != 0) {
                //展示结果弹窗
                if (from == 1) {
                    if (playing) {
                        PlayingDialogManager.getInstance()
                            .showSpinachGameResult(resultModel, spinachModel)
                    } else {
                        RecordingDialogManager.getInstance()
                            .showSpinachGameResult(resultModel, spinachModel)
                    }
                } else {
                    resultDialog = LiveSpinachGameResultDialogFragment()
                    val args = Bundle()
                    args.putSerializable("result_model", resultModel)
                    args.putSerializable("config_model", spinachModel)
                    resultDialog?.arguments = args
                    resultDialog?.show(childFragmentManager, "result dialog from = $from")
                }
            }
            // status 0 with a chosen team means the round did not start; a one-button tip is
            // shown, and it is kept in tipsDialog so dismissGameDialogs can close it.
            if (resultModel.status == 0 && resultModel.bet_ranks != 0) {
                //game failed to start
                tipsDialog = CommonTipsDialog.showOneButton(
                    childFragmentManager,
                    getString(R.string.bd_live_Cardbattle_Popup_title1),
                    getString(R.string.bd_live_Cardbattle_Failed_start),
                    getString(R.string.bd_live_Cardbattle_Popup_Button1),
                    null,
                    false,
                    false
                )
            }
            // The win and status are written into the presenter's square first, so later dialogs
            // built from spinachModel see the same outcome that the row shows.
            spinachModel?.square?.apply {
                win = resultModel.win
                result_status = resultModel.status
            }
            // fillMultiItems puts the optional emperor row before the game row, so the
            // SpinachGameAndPackageModel sits at index 0 or index 1. Both positions are checked,
            // and as? skips whichever row is not the game row. Example: with no emperor row, index
            // 0 is updated and index 1 (the potion row) fails the cast and is skipped.
            try {
                val firstRow = contentAdapter.data.getOrNull(0)
                if (firstRow != null) {
                    (firstRow as? SpinachGameAndPackageModel)?.square?.red = spinachModel?.square?.red
                    (firstRow as? SpinachGameAndPackageModel)?.square?.blue =
                        spinachModel?.square?.blue
                    (firstRow as? SpinachGameAndPackageModel)?.square?.win = resultModel.win
                    (firstRow as? SpinachGameAndPackageModel)?.square?.result_status =
                        resultModel.status
                }
                val secondRow = contentAdapter.data.getOrNull(1)
                if (secondRow != null) {
                    (secondRow as? SpinachGameAndPackageModel)?.square?.red = spinachModel?.square?.red
                    (secondRow as? SpinachGameAndPackageModel)?.square?.blue =
                        spinachModel?.square?.blue
                    (secondRow as? SpinachGameAndPackageModel)?.square?.win = resultModel.win
                    (secondRow as? SpinachGameAndPackageModel)?.square?.result_status =
                        resultModel.status
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Redraws the whole list so the updated cards show, and then clears the presenter's
            // resultModel; a later onGameResult with no new result does nothing.
            contentAdapter.notifyDataSetChanged()
            (presenter as LiveSpinachPresenter).resultModel = null
        }
    }

    /**
     * True only when the fragment exists, its Dialog has been created and that Dialog is showing;
     * a fragment that was built but never shown, or has already been dismissed, gives false.
     */
    fun isDialogShowing2(dialogFragment: DialogFragment?): Boolean {
        return if (dialogFragment != null && dialogFragment.dialog != null) {
            dialogFragment.dialog?.isShowing ?: false
        } else false
    }

    /**
     * Checks are made in order: an unlock confirmation first, then the mystery-card purchase
     * dialog, and otherwise the bet dialog for the chosen side (ranks 1 for the start side, 2 for
     * the end side).
     */
    override fun onMysticalRefresh(
        isStart: Boolean, isClick: Boolean,
        isMystery: Boolean, isMysteryShow: Boolean, model: SpinachSquareModel?
    ) {
        val spinachModel = (presenter as LiveSpinachPresenter).spinachModel
        // The OK dialog's callback copies the red and blue teams returned in model into the
        // presenter's square before showMysticalCard pushes them into the game row, so the new
        // cards are in the model before the list redraws.
        if (isMysteryShow) {
            //开启
            showOkDialog2(getString(R.string.bd_live_gamble_game_play_pop_unlocked)) {
                spinachModel?.square?.red = model?.red
                spinachModel?.square?.blue = model?.blue
                showMysticalCard()
            }
            return
        }
        if (isMystery) {
            //卡牌神秘
            showUsageReportDialog2(isStart)
            return
        }

        showBetDialog(spinachModel, if (isStart) 1 else 2)
    }

    /**
     * Sets status 2 on the square of the game row, which may be at index 0 or 1 as in
     * onGameResult, and redraws the list.
     */
    override fun onRefreshAdapter() {
        try {
            val firstRow = contentAdapter.data.getOrNull(0)
            if (firstRow != null) {
                (firstRow as? SpinachGameAndPackageModel)?.square?.status = 2
            }
            val secondRow = contentAdapter.data.getOrNull(1)
            if (secondRow != null) {
                (secondRow as? SpinachGameAndPackageModel)?.square?.status = 2
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * After a successful share the list is redrawn so the share button reflects the new state held
     * in the model.
     */
    override fun onShared() {

        ToastManager.showToast(R.string.bd_live_gamble_game_share_bubble_toast)
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * A null detail from the presenter shows nothing. Otherwise the detail, the presenter's config
     * model and avatar go to a detail dialog, either through the dialog manager (from 1) or as
     * fragment arguments.
     */
    override fun onSpinachHistoryDetail(detailModel: SpinachHistoryDetailModel?) {
        if (detailModel != null) {
            val spinachModel = (presenter as LiveSpinachPresenter).spinachModel
            val avatar = (presenter as LiveSpinachPresenter).avatar

            if (from == 1) {
                if (playing) {
                    PlayingDialogManager.getInstance()
                        .showSpinachGameDetail(detailModel, spinachModel, avatar)
                } else {
                    RecordingDialogManager.getInstance()
                        .showSpinachGameDetail(detailModel, spinachModel, avatar)
                }
            } else {    //detail dialog
                detailsDialog = LiveSpinachGameDetailDialogFragment()

                val args = Bundle()
                args.putSerializable("detail_model", detailModel)
                args.putSerializable("config_model", spinachModel)
                args.putString("avatar", avatar)
                detailsDialog?.arguments = args
                detailsDialog?.show(childFragmentManager, "detail dialog from = $from")
            }
        }
    }

    /**
     * Unlike onGameResult, this takes the result as a parameter and only shows the result dialog
     * under the same status and team checks; it does not change the rows, the model or the
     * presenter's resultModel.
     */
    override fun onTopGameResult(resultModel: SpinachGameResultModel?) {
        if (!isAdded) return
        val spinachModel = (presenter as LiveSpinachPresenter).spinachModel
        if (resultModel != null && resultModel.status != 0 && resultModel.bet_ranks != 0) {
            //展示结果弹窗
            if (from == 1) {
                if (playing) {
                    PlayingDialogManager.getInstance()
                        .showSpinachGameResult(resultModel, spinachModel)
                } else {
                    RecordingDialogManager.getInstance()
                        .showSpinachGameResult(resultModel, spinachModel)
                }
            } else {
                resultDialog = LiveSpinachGameResultDialogFragment()
                val args = Bundle()
                args.putSerializable("result_model", resultModel)
                args.putSerializable("config_model", spinachModel)
                resultDialog?.arguments = args
                resultDialog?.show(childFragmentManager, "top game result from  = $from")
            }
        }
    }

    /**
     * Schedules the next info request 500 ms later on the UI thread, passing isRefresh through so
     * a refresh still shows the full-screen loading layer.
     */
    override fun reRequestSpinachInfo(isRefresh: Boolean) {
        postDelaySafeRunOnUiThread({ presenter.getSpinachInfo(isRefresh) }, 500)
    }

    /**
     * Reports whether the content list is at its very top. A missing binding or layout manager, or
     * a layout manager that is not a LinearLayoutManager, counts as not at top, which keeps
     * sheetCallback holding the sheet expanded.
     */
    fun isScrollTop(): Boolean {
        val recyclerView = binding?.recyclerViewContent ?: return false
        val layoutManager = recyclerView.layoutManager ?: return false
        if (layoutManager is LinearLayoutManager) {
            val pos = layoutManager.findFirstVisibleItemPosition()
            val firstVisibleChildView = recyclerView.getChildAt(0)
            // The list is at the top only when adapter position 0 is the first visible item and
            // its view has y equal to 0; a list with no child views also counts as at the top.
            // Example: position 0 scrolled up by 40 px has y of -40, so the answer is false.
            return firstVisibleChildView?.let { view -> //判断列表是否处于顶部
                view.y == 0f && pos == 0
            } ?: true
        }
        return false
    }

    /**
     * Showing after the host has saved its state throws IllegalStateException; it is caught here
     * and -1 is returned in place of a back stack id, so callers get no crash and no dialog.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Turns on both mystical card flags in the adapter, copies the current red and blue teams into
     * the game row at index 0 or 1, then closes the purchase dialog that led here before
     * redrawing.
     */
    override fun showMysticalCard() {
        contentAdapter.showStartMysticalCard = true
        contentAdapter.showEndMysticalCard = true

        val spinachModel = (presenter as LiveSpinachPresenter).spinachModel

        try {
            val firstRow = contentAdapter.data.getOrNull(0)
            if (firstRow != null) {
                (firstRow as? SpinachGameAndPackageModel)?.square?.red = spinachModel?.square?.red
                (firstRow as? SpinachGameAndPackageModel)?.square?.blue =
                    spinachModel?.square?.blue
            }
            val secondRow = contentAdapter.data.getOrNull(1)
            if (secondRow != null) {
                (secondRow as? SpinachGameAndPackageModel)?.square?.red = spinachModel?.square?.red
                (secondRow as? SpinachGameAndPackageModel)?.square?.blue =
                    spinachModel?.square?.blue
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        dismissUsageReportDialog()
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * Called after a potion was composed; the toast confirms it and the redraw shows the new
     * counts held in the model.
     */
    override fun showPotion() {
        ToastManager.showToast(R.string.bd_live_gamble_mix_success_toast)
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * A failed refresh replaces the screen with the failure layer, whose click calls
     * getSpinachInfo(true). A failed non-refresh load only redraws the list, where the adapter's
     * iv_fail and tv_fail items retry with getSpinachInfo(false).
     */
    override fun showProgressFailure(isRefresh: Boolean) {
        if (isRefresh) binding?.apply {
            flLoading.toGone()
            flFailure.toVisible()
        } else contentAdapter.notifyDataSetChanged()
    }

    override fun showProgressLoading(isRefresh: Boolean) {
        if (isRefresh) binding?.apply {
            flLoading.toVisible()
            flFailure.toGone()
        }
    }

    /**
     * isStart selects which adapter flag is raised (showSecondCard for start, showThirdCard for
     * end); the new team data is then copied into the game row at index 0 or 1, as in
     * showMysticalCard.
     */
    override fun showSpinachGameRefresh(isStart: Boolean) {
        if (isStart) {
            contentAdapter.showSecondCard = true
        } else {
            contentAdapter.showThirdCard = true
        }

        val spinachModel = (presenter as LiveSpinachPresenter).spinachModel

        try {
            val firstRow = contentAdapter.data.getOrNull(0)
            if (firstRow != null) {
                (firstRow as? SpinachGameAndPackageModel)?.square?.red = spinachModel?.square?.red
                (firstRow as? SpinachGameAndPackageModel)?.square?.blue =
                    spinachModel?.square?.blue
            }
            val secondRow = contentAdapter.data.getOrNull(1)
            if (secondRow != null) {
                (secondRow as? SpinachGameAndPackageModel)?.square?.red = spinachModel?.square?.red
                (secondRow as? SpinachGameAndPackageModel)?.square?.blue =
                    spinachModel?.square?.blue
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        contentAdapter.notifyDataSetChanged()
    }

    override fun showHistoryProgressFailure() {

    }

    override fun showHistoryProgressLoading() {

    }

    /**
     * Applies one page of play history. A refresh replaces the list and any other call appends to
     * it; when extra is null, the load-more state is left as it was.
     */
    override fun showSpinachHistory(
        isRefresh: Boolean,
        infoModel: MutableList<SpinachHistoryModel>?,
        extra: SpinachHistoryExtra?
    ) {
        // hasmore 1 finishes the current load and re-arms loading, which requests the next page
        // with getSpinachHistory(false). Any other value ends paging and removes the listener, so
        // scrolling to the bottom makes no further requests.
        if (extra != null) {
            if (extra.hasmore == 1) {//more
                historyAdapter.loadMoreComplete()
                historyAdapter.setLoadMoreView(SimpleLoadMoreView())
                binding?.apply {
                    historyAdapter.setOnLoadMoreListener({ presenter.getSpinachHistory(false) }, recyclerViewContent)
                }
            } else {    //noMore
                historyAdapter.loadMoreComplete()
                historyAdapter.loadMoreEnd()
                binding?.apply {
                    historyAdapter.setOnLoadMoreListener(null, recyclerViewContent)
                }
            }
        }

        val list: MutableList<MultiItemEntity> = ArrayList()
        // Each history record becomes one expandable entry. Its non-null reward_details become
        // child items (type 1) that carry the parent's id, win, status and bet_ranks. Example:
        // records with 3 and 0 rewards give two top-level entries, the first holding three
        // children; null records and null rewards are skipped.
        infoModel?.forEach { model ->
            if (model != null) {
                model.reward_details?.forEach {
                    it?.let { it1 ->
                        model.addSubItem(
                            SpinachHistoryChildModel(
                                1,
                                model.id,
                                it1,
                                model.win,
                                model.status,
                                model.bet_ranks
                            )
                        )
                    }
                }
                list.add(model)
            }
        }
        if (isRefresh) {
            historyAdapter.setNewData(list)
        } else {
            historyAdapter.addData(list)
        }
    }

    /**
     * Applies a full info response: it starts the countdowns, shows or hides the header countdown,
     * loads the banner, sets the gradient colours and float buttons, and rebuilds the content
     * rows. A null model changes nothing.
     */
    override fun showSpinachInfo(infoModel: SpinachInfoModel?) {
        LogUtils.d("infoModel = $infoModel")
        if (infoModel != null) {
            // count_down is in seconds and the timer takes milliseconds, so 90 becomes 90000. The
            // Long product is cut to Int, so a value above Int.MAX_VALUE ms (about 24.8 days)
            // would not keep its size.
            if (infoModel.count_down > 0L) LiveEventTimer.get(
                "LIVE_SPINACH_GAME_OPEN",
                (infoModel.count_down * 1000).toInt()
            )
            val activityEnd = infoModel.activity_end
            // The end-of-activity countdown runs only once the game is open (count_down 0) and
            // fewer than 172800 seconds are left. Example: activity_end 3600 starts LIVE_SPINACH
            // with 3600000 ms and shows the countdown on all three headers; 200000 hides it.
            if (infoModel.count_down == 0L && activityEnd < 172800L) {    //48h
                LiveEventTimer.get(
                    "LIVE_SPINACH",
                    (activityEnd * 1000).toInt()
                )
                contentHeaderBinding?.apply {
                    tvCountDown.toVisible()
                    countDownLayout.toVisible()
                }
                ruleHeaderBinding?.apply {
                    tvCountDown.toVisible()
                    countDownLayout.toVisible()
                }
                historyHeaderBinding?.apply {
                    tvCountDown.toVisible()
                    countDownLayout.toVisible()
                }
            } else {
                contentHeaderBinding?.apply {
                    tvCountDown.toGone()
                    countDownLayout.toGone()
                }
                ruleHeaderBinding?.apply {
                    tvCountDown.toGone()
                    countDownLayout.toGone()
                }
                historyHeaderBinding?.apply {
                    tvCountDown.toGone()
                    countDownLayout.toGone()
                }
            }

            // The round countdown comes from the square; a missing square or a value of 0 starts
            // no LIVE_SPINACH_GAME timer, so the 15-second gates in the item click listener
            // compare against whatever that timer already holds.
            val count_down = infoModel.square?.count_down ?: 0L
            if (count_down > 0L) LiveEventTimer.get(
                "LIVE_SPINACH_GAME",
                (count_down * 1000).toInt()
            )

            //image view
            val banner = infoModel.config?.picture?.banner ?: ""
            // Loads the same banner URL into all three headers; the default banner set in initView
            // serves as the placeholder while loading.
            contentHeaderBinding?.ivBanner?.apply {headerImgLoad(banner, this) }
            ruleHeaderBinding?.ivBanner?.apply { headerImgLoad(banner, this) }
            historyHeaderBinding?.ivBanner?.apply { headerImgLoad(banner, this) }

            //color window top
            binding?.apply {
                val shapeModel = backgroundLayout.shapeModel
                // The first background colour becomes the gradient start and the second, when
                // present, the end; a one-entry list changes only the start. Color.parseColor
                // throws IllegalArgumentException for text it cannot parse, and nothing here
                // catches it.
                if (infoModel.config?.colour?.background?.isNotEmpty() == true) {
                    shapeModel.startColor =
                        Color.parseColor(infoModel.config?.colour?.background?.get(0))
                }
                val size = infoModel.config?.colour?.background?.size ?: 0
                if (size > 1) {
                    shapeModel.endColor =
                        Color.parseColor(infoModel.config?.colour?.background?.get(1))
                }
                // The shape model is assigned back after its colours are changed, so the layout
                // picks up the edited colours.
                backgroundLayout.shapeModel = shapeModel
                //image bottom
                updateFloatButtons(
                    infoModel.lucky_shop ?: 0, infoModel.briefing ?: 0, infoModel?.config?.picture?.float_button
                )
            }

            //content adapter
            infoModel?.config?.let { contentAdapter.setColors(it) }
            // The adapter colours are set before the rows are replaced, so the new rows are drawn
            // with this config's colours.
            fillMultiItems(infoModel)
        }

    }

    /**
     * Builds the content rows in a fixed order: the emperor row (only when its status is
     * non-zero), the combined gift bag and game row (only when both gift_bag and square exist),
     * then potion. Example: emperor status 0 with all other parts present gives two rows, with the
     * game row at index 0.
     */
    fun fillMultiItems(itModel: SpinachInfoModel) {
        val list: MutableList<MultiItemEntity> = ArrayList()
        itModel.european_emperor?.let {
            if (it.status != 0)
                list.add(it)
        }

        if (itModel.gift_bag != null && itModel.square != null)
            list.add(SpinachGameAndPackageModel(itModel.gift_bag!!, itModel.square!!))
        itModel.potion?.let { list.add(it) }
        contentAdapter.setNewData(list)
    }

    /**
     * The purchase listener redraws the content list so updated package data shows after buying.
     * The dialog is routed like all others: manager when from is 1, otherwise a new child dialog
     * kept in buyPackageDialog.
     */
    fun showBuyPackageDialog() {
        val spinachModel = (presenter as LiveSpinachPresenter).spinachModel
        val onSpinachBuyPackageListener =
            object : LiveSpinachBuyPackageDialogFragment.OnSpinachBuyPackageListener {
                override fun onBuyPackageListener() {
                    contentAdapter.notifyDataSetChanged()
                }
            }

        if (from == 1) {
            if (playing) {
                PlayingDialogManager
                    .getInstance().showSpinachBuyPackageDialog(spinachModel, onSpinachBuyPackageListener)
            } else {
                RecordingDialogManager
                    .getInstance().showSpinachBuyPackageDialog(spinachModel, onSpinachBuyPackageListener)
            }
        } else {
            buyPackageDialog = LiveSpinachBuyPackageDialogFragment()
            buyPackageDialog?.setOnSpinachBuyPackageListener(onSpinachBuyPackageListener)
            val arg = Bundle()
            arg.putSerializable("config_model", spinachModel)
            arg.putSerializable("playing", true)
            arg.putSerializable(FROM, from)
            buyPackageDialog?.arguments = arg
            buyPackageDialog?.show(childFragmentManager, "buy dialog from = $from")
        }
    }

    /**
     * Routes clicks on the sheet's own views. A null view or a second tap on the same id within
     * ClickUtils' interval is ignored, and each branch returns once handled.
     */
    override fun onClick(v: View?) {
        if (v == null || ClickUtils.isFastDoubleClick(v.id)) return

        if (v.id == R.id.view_top_close_click) {
            dismissAllowingStateLoss()
            return
        }

        // Swaps in the history list first, then requests page one with a refresh, so
        // showSpinachHistory replaces whatever data the adapter held before.
        if (v.id == R.id.fl_history) {
            setHistoryAdapter()
            presenter.getSpinachHistory(true)
            return
        }
        //规则按钮
        if (v.id == R.id.fl_rule) {
            setRuleAdapter()
            return
        }
        //完成按钮
        if (v.id == R.id.fl_finish) {
            // The finish button appears only on the rule and history lists; it brings back the
            // content list and restores its float buttons through setContentAdapter.
            resetContentAdapter()
            return
        }
        //失败重试按钮
        if (v.id == R.id.fl_failure) {
            presenter.getSpinachInfo(true)
            return
        }
        //活动简介
        if (v.id == R.id.fl_event_briefing) {
            // The event briefing and lucky store branches both pass the presenter's current model,
            // which may be null before the first successful load.
            val spinachModel = (presenter as LiveSpinachPresenter).spinachModel
            if (from == 1) {
                if (playing) {
                    PlayingDialogManager.getInstance().showSpinachEventBriefingDialog(spinachModel)
                } else {
                    RecordingDialogManager.getInstance().showSpinachEventBriefingDialog(spinachModel)
                }
            } else {    //event dialog
                briefingDialog = LiveSpinachEventBriefingDialogFragment()

                val args = Bundle()
                args.putSerializable("config_model", spinachModel)
                args.putBoolean("playing", true)
                briefingDialog?.arguments = args
                briefingDialog?.show(childFragmentManager, "briefing Dialog from = $from")
            }
            return
        }
        //Lucky Store按钮
        if (v.id == R.id.fl_lucky_store) {
            val spinachModel = (presenter as LiveSpinachPresenter).spinachModel

            if (from == 1) {
                if (playing) {
                    PlayingDialogManager.getInstance().showSpinachLuckyStoreDialog(spinachModel)
                } else {
                    RecordingDialogManager.getInstance().showSpinachLuckyStoreDialog(spinachModel)
                }
            } else {    //store dialog
                luckyStoreDialog = LiveSpinachLuckyStoreDialogFragment()

                val args = Bundle()
                args.putSerializable("config_model", spinachModel)
                args.putBoolean("playing", true)
                luckyStoreDialog?.arguments = args
                luckyStoreDialog?.show(childFragmentManager, "lucky Store Dialog from = $from")
            }
        }
    }

    /**
     * setStyle must run before the Dialog is created, and initData must run before onCreateDialog
     * because that method uses the presenter and the from value. observeTimers ties its observers
     * to this fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        initData()
        observeTimers()
    }

    /**
     * Inflates all bindings without a parent, because each header is later attached by its
     * adapter. initView runs after the content view is set, and the first getSpinachInfo(true)
     * goes last, so its callbacks find the adapters ready.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = DialogLiveSpinachBinding.inflate(inflater, null, false)
        contentHeaderBinding = HeaderSpinachBinding.inflate(inflater, null, false)
        ruleHeaderBinding = HeaderSpinachBinding.inflate(inflater, null, false)
        historyHeaderBinding = HeaderSpinachBinding.inflate(inflater, null, false)
        emptyHistoryBinding = EmptyLiveSpinachHistoryBinding.inflate(inflater, null, false)

        binding?.apply { dialog.setContentView(root) }
        initView()
        presenter.getSpinachInfo(true)
        return dialog
    }

    /**
     * Releases the content adapter and drops all view bindings, so presenter callbacks that arrive
     * later touch no views; the usage report dialog, which may be held by a dialog manager, is
     * closed as well.
     */
    override fun onDestroy() {

        contentAdapter.release()
        binding = null
        contentHeaderBinding = null
        ruleHeaderBinding = null
        historyHeaderBinding = null
        emptyHistoryBinding = null

        contentAdapter.release()
        dismissUsageReportDialog()
        super.onDestroy()
    }

    /**
     * Every close of the sheet, by any path, posts true on LIVE_SPINACH_CLOSE before the base
     * dismissal runs, so observers elsewhere hear about it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        LiveEventBus
            .get("LIVE_SPINACH_CLOSE", Boolean::class.java)
            .post(true)
        super<BottomSheetDialogFragment>.onDismiss(dialog)
    }

    /**
     * The bottom-sheet frame exists only once the dialog has been shown, so sizing and behaviour
     * setup run in onStart and are repeated on every start.
     */
    override fun onStart() {
        super.onStart()
        init()
    }

    /**
     * Finds the sheet's design_bottom_sheet frame and returns quietly if it is missing. It then
     * fixes the frame height, opens the sheet fully, and makes the peek height equal to the full
     * height so the sheet has no shorter resting state.
     */
    private fun init() {
        val dialog = dialog
        val bottomSheet =
            dialog?.findViewById<View>(com.bramevo.android.framework.R.id.design_bottom_sheet) as FrameLayout? ?: return
        bottomSheet.layoutParams.height = height
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = height
        // The callback is removed before it is added so repeated onStart calls keep a single
        // registration.
        behavior.removeBottomSheetCallback(sheetCallback)
        behavior.addBottomSheetCallback(sheetCallback)
    }

    /**
     * Reads the launch arguments, with defaults when absent: screen height, from 1, playing false,
     * room and host 0. It then creates the presenter with this fragment as its view.
     */
    private fun initData() {
        arguments.apply {
            this?.let {
                height = it.getInt(HEIGHT, AppInfo.screenHeightForPortrait)
                from = it.getInt(FROM, 1)
                playing = it.getBoolean(PLAYING, false)
                roomId = it.getLong(ROOM_ID, 0)
                hostUid = it.getLong(HOST_UID, 0)
            }
        }
        presenter = LiveSpinachPresenter(this)
    }

    /**
     * Sends a page-show event on every dialog build, plus a live event when from is 1. It then
     * sizes and wires the headers, creates the three adapters and may show the one-time free
     * potion notice.
     */
    private fun initView() {
        ProtoGameUtils.pushMessage(
            GameProtos.Event.CARD_BATTLE_GAME_PAGE_SHOW,
            roomId,
            hostUid,
            from,
            targetUid
        )

        if (from == 1) {
            ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_GAMBLING_PAGE_SHOW, roomId, hostUid)
        }

        // With from 3 the top close area is hidden, and the title bar set up below provides the
        // close action instead.
        if (from == 3) {
            binding?.viewTopCloseClick?.toGone()
            binding?.viewTopCloseClickBg?.toGone()
        }

        // The countdown sits at 0.28 of the screen width from the top and the banner is 0.37333333
        // of the width tall. Example: a 1080 px wide screen gives a 302 px top margin and a 403 px
        // banner.
        val translationHeight = (AppInfo.screenWidthForPortrait * 0.28).toInt()
        contentHeaderBinding?.apply {
            ivBanner.layoutParams.height = (AppInfo.screenWidthForPortrait * 0.37333333f).toInt()
            ImageLoader.res(fragmentActive, R.drawable.icon_live_blind_box_banner_defaulte).into(ivBanner)
            val params0 = tvCountDown.layoutParams as ViewGroup.MarginLayoutParams
            params0.topMargin = translationHeight
            tvCountDown.layoutParams = params0

            val params1 = countDownLayout.layoutParams as ViewGroup.MarginLayoutParams
            params1.topMargin = translationHeight
            countDownLayout.layoutParams = params1

        }

        ruleHeaderBinding?.apply {
            ivBanner.layoutParams.height =
                (AppInfo.screenWidthForPortrait * 0.37333333f).toInt()
            ImageLoader.res(fragmentActive, R.drawable.icon_live_blind_box_banner_defaulte).into(ivBanner)
            // Only the content header keeps the rule and history groups; the rule and history
            // headers hide them, and only the content header's flRule and flHistory get click
            // listeners below.
            groupRule.visibility = View.GONE
            groupHistory.visibility = View.GONE

            val params0 = tvCountDown.layoutParams as ViewGroup.MarginLayoutParams
            params0.topMargin = translationHeight
            tvCountDown.layoutParams = params0

            val params1 = countDownLayout.layoutParams as ViewGroup.MarginLayoutParams
            params1.topMargin = translationHeight
            countDownLayout.layoutParams = params1
        }

        historyHeaderBinding?.apply {
            ivBanner.layoutParams.height =
                (AppInfo.screenWidthForPortrait * 0.37333333f).toInt()
            ImageLoader.res(fragmentActive, R.drawable.icon_live_blind_box_banner_defaulte).into(ivBanner)
            groupRule.visibility = View.GONE
            groupHistory.visibility = View.GONE

            val params0 = tvCountDown.layoutParams as ViewGroup.MarginLayoutParams
            params0.topMargin = translationHeight
            tvCountDown.layoutParams = params0

            val params1 = countDownLayout.layoutParams as ViewGroup.MarginLayoutParams
            params1.topMargin = translationHeight
            countDownLayout.layoutParams = params1
        }

        emptyHistoryBinding?.apply {
            ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_history_empty).into(ivEmpty)
        }

        binding?.apply {
            if (from == 3) {
                titleView.toVisible()
                titleView.setLeftClickListener(View.OnClickListener { dismissAllowingStateLoss() })
            } else {
                titleView.toGone()
            }
            viewTopCloseClick.setOnClickListener(this@LiveSpinachDialogFragment)
            flFailure.setOnClickListener(this@LiveSpinachDialogFragment)
            flEventBriefing.setOnClickListener(this@LiveSpinachDialogFragment)
            flLuckyStore.setOnClickListener(this@LiveSpinachDialogFragment)

            recyclerViewContent.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The list keeps a fixed size and has nested scrolling turned off, so it handles its
            // own scrolling; sheetCallback uses isScrollTop to keep the sheet from moving while
            // the list is scrolled down.
            recyclerViewContent.setHasFixedSize(true)
            contentAdapter = LiveSpinachAdapter(fragmentActive, from)
            recyclerViewContent.isNestedScrollingEnabled = false
            contentAdapter.addHeaderView(contentHeaderBinding?.root)
            // Handles taps inside content rows, ignoring fast repeat taps. Each branch returns
            // once its view id matches.
            contentAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (!ClickUtils.isFastDoubleClick(view.id)) {
                    // Reads the remaining time of the current round in milliseconds. The four game
                    // actions below run only with at least 15000 ms left, which matches the
                    // observer that refreshes the cards at 15000 and fetches the result at 10000.
                    // Example: 14000 ms left makes a start tap do nothing.
                    val gameTimer =
                        LiveEventTimer.get("LIVE_SPINACH_GAME").time
                    if (view.id == R.id.game_start_layout) {    //start game
                        if (gameTimer >= 15000) {   //15s
                            checkAndRefreshGame(true)
                        }
                        return@setOnItemChildClickListener
                    }
                    if (view.id == R.id.game_end_layout) {  //end game
                        if (gameTimer >= 15000) {   //15s
                            checkAndRefreshGame(false)
                        }
                        return@setOnItemChildClickListener
                    }
                    if (view.id == R.id.fl_start_card_mystical) {   //start mystical click
                        if (gameTimer >= 15000) {   //15s
                            handleMysticalCard(true)
                        }
                        return@setOnItemChildClickListener
                    }
                    if (view.id == R.id.fl_end_card_mystical) { //end mystical click
                        if (gameTimer >= 15000) {   //15s
                            handleMysticalCard(false)
                        }
                        return@setOnItemChildClickListener
                    }
                    if (view.id == R.id.tv_buy_package) {
                        showBuyPackageDialog()
                        return@setOnItemChildClickListener
                    }
                    if (view.id == R.id.tv_compose_potion_1) {
                        tryComposePotion(true)
                        return@setOnItemChildClickListener
                    }
                    if (view.id == R.id.tv_compose_potion_2) {
                        tryComposePotion(false)
                        return@setOnItemChildClickListener
                    }
                    if (view.id == R.id.iv_share) { //分享按钮
                        if (from == 1) {
                            val spinachModel = (presenter as LiveSpinachPresenter).spinachModel
                            // Sharing is allowed only when from is 1, a team has been chosen
                            // (bet_ranks above 0, with null read as 0) and share is 0.
                            if (spinachModel?.square?.bet_ranks ?: 0 > 0 && spinachModel?.square?.share == 0) {
                                presenter.share()
                            }
                        }
                        return@setOnItemChildClickListener
                    }
                    if (view.id == R.id.iv_game_helper) {
                        //rule dialog
                        val spinachModel = (presenter as LiveSpinachPresenter).spinachModel
                        if (from == 1) {
                            if (playing) {
                                PlayingDialogManager.getInstance().showSpinachGameRuleDialog(spinachModel)
                            } else {
                                RecordingDialogManager.getInstance().showSpinachGameRuleDialog(spinachModel)
                            }
                        } else {    //rule dialog
                            ruleDialogFragment = LiveSpinachRuleDialogFragment()

                            val args = Bundle()
                            args.putSerializable("config_model", spinachModel)
                            ruleDialogFragment?.arguments = args
                            ruleDialogFragment?.show(childFragmentManager, "rule dialog from = $from")
                        }
                        return@setOnItemChildClickListener
                    }
                    // These fail views are shown by the adapter after a non-refresh load failure;
                    // the retry is not a refresh, so the full-screen loading layer stays hidden.
                    if (view.id == R.id.iv_fail || view.id == R.id.tv_fail) {
                        presenter.getSpinachInfo(false)
                        return@setOnItemChildClickListener
                    }

                }
            }
            // Attaches the content adapter as the first list; the rule adapter is filled once here
            // because its text comes only from string resources and the companion values.
            setContentAdapter()

            ruleAdapter = LiveSpinachRuleAdapter()
            ruleAdapter.addHeaderView(ruleHeaderBinding?.root)
            fillRuleList()

            historyAdapter = LiveSpinachHistoryAdapter(fragmentActive)
            // With header-and-empty on, an empty history list still shows the header above the
            // empty view, so the countdown and banner stay visible.
            historyAdapter.setHeaderAndEmpty(true)
            historyAdapter.setEmptyView(emptyHistoryBinding?.root)
            historyAdapter.addHeaderView(historyHeaderBinding?.root)
            historyAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (!ClickUtils.isFastDoubleClick(view.id) && view.id == R.id.tv_detail) {
                    // The record is read at the tapped adapter position and its id is requested as
                    // a detail; a missing record or a null id sends no request.
                    val historyModel = historyAdapter.getData()?.getOrNull(position)
                    if (historyModel != null) {
                        val historyId = (historyModel as SpinachHistoryModel).id
                        if (historyId != null) {
                            presenter.getSpinachHistoryDetail(historyId.toLong())
                        }
                    }
                }
            }

            flFinish.setOnClickListener(this@LiveSpinachDialogFragment)
        }

        contentHeaderBinding?.apply {
            flRule.setOnClickListener(this@LiveSpinachDialogFragment)
            flHistory.setOnClickListener(this@LiveSpinachDialogFragment)
        }

        // The free potion notice appears once per stored flag: it needs a wealth level of at least
        // 33 and a flag of 0, and the flag is set to 1 right after showing. The dialog's click
        // does nothing beyond closing.
        val free_potion = LivePreferencesUtils.getPotionFreeCountShowed()
        val level = UserInfo.getInstance().loginUserInfo.wealth_level
        val free_content = getString(R.string.bd_live_game_privilege_name_free_spinach)
        val free_able = getString(R.string.bd_live_blind_box_spark_button)
        if (level >= 33 && free_potion == 0) { //免费药水
            if (from == 1) {
                if (playing) {
                    PlayingDialogManager.getInstance()
                        .showOkDialog("", free_content, free_able) {}
                } else {
                    RecordingDialogManager.getInstance()
                        .showOkDialog("", free_content, free_able) {}
                }
            } else {
                okDialogFragment = LiveOkDialogFragment { }

                val args = Bundle()
                args.putString("title", "")
                args.putString("content", free_content)
                args.putString("commit", free_able)
                okDialogFragment?.arguments = args
                okDialogFragment?.show(childFragmentManager, "")
            }

            LivePreferencesUtils.setPotionFreeCountShowed(1)
        }

    }

    /**
     * Closes the game dialogs when the round timer reaches 0. When from is 1, the bet, result and
     * usage report dialogs are closed through the manager; otherwise every child dialog still
     * showing is dismissed. tipsDialog is checked in both modes.
     */
    private fun dismissGameDialogs() {
        if (from == 1) {
            if (playing) {
                PlayingDialogManager.getInstance().closeDialog(LiveSpinachBetDialogFragment::class.java)
                PlayingDialogManager.getInstance().closeDialog(LiveSpinachGameResultDialogFragment::class.java)
                PlayingDialogManager.getInstance().closeDialog(LiveSpinachUsageReportDialogFragment::class.java)
            } else {
                RecordingDialogManager.getInstance()
                    .closeDialog(LiveSpinachBetDialogFragment::class.java)
                RecordingDialogManager.getInstance()
                    .closeDialog(LiveSpinachGameResultDialogFragment::class.java)
                RecordingDialogManager.getInstance()
                    .closeDialog(LiveSpinachUsageReportDialogFragment::class.java)
            }
        } else {
            dismissIfShowing(buyPackageDialog)
            dismissIfShowing(betDialogFragment)
            dismissIfShowing(ruleDialogFragment)
            dismissIfShowing(okDialogFragment)

            dismissIfShowing(briefingDialog)
            dismissIfShowing(luckyStoreDialog)

            dismissIfShowing(usageReportDialog)
            dismissIfShowing(resultDialog)
            dismissIfShowing(detailsDialog)
        }

        dismissIfShowing(tipsDialog)
    }

    /**
     *  合成药水：材料不足或已达上限时不请求
     */
    private fun tryComposePotion(isTop: Boolean) {
        // The merge click is tracked before any checks, so taps that send no request are still
        // counted.
        ProtoGameUtils.pushMessage(
            GameProtos.Event.CARD_BATTLE_MERGE_BUTTON_CLICK,
            roomId,
            hostUid,
            from,
            targetUid
        )
        val spinachModel = (presenter as LiveSpinachPresenter).spinachModel
        // No request when either of the first two goods has a count of exactly 0; a missing goods
        // list or entry reads as null and does not block.
        if (spinachModel?.potion?.goods?.getOrNull(0)?.count == 0) {
            return
        }
        if (spinachModel?.potion?.goods?.getOrNull(1)?.count == 0) {
            return
        }
        // The top button checks ordinary and the bottom button checks rich_level; a count equal to
        // a positive max blocks the request, and a max of 0 means no limit. Example: count 3 with
        // max 3 returns, count 3 with max 0 sends composePotion.
        if (isTop) {
            val higher = spinachModel?.potion?.ordinary?.count ?: 0
            val max = spinachModel?.potion?.ordinary?.max ?: 0
            if (max > 0 && higher == max) {
                return
            }
        } else {
            val lower = spinachModel?.potion?.rich_level?.count ?: 0
            val max = spinachModel?.potion?.rich_level?.max ?: 0
            if (max > 0 && lower == max) {
                return
            }
        }
        presenter.composePotion(isTop)
    }

    /**
     * Called by the finish button; it only re-attaches the content list through setContentAdapter.
     */
    private fun resetContentAdapter() {
        setContentAdapter()
    }

    /**
     * Decides what a tap on a side's game area does. A chosen team (bet_ranks 1 for start, 2 for
     * end) limits taps to that side, with a toast otherwise. A missing square reads as a chosen
     * team that matches neither side, so both sides toast.
     */
    fun checkAndRefreshGame(isStart: Boolean) {
        val spinachModel = (presenter as LiveSpinachPresenter).spinachModel
        if (spinachModel != null) {
            //已选队伍时只能进入所选队伍
            if (spinachModel.square?.bet_ranks != 0) {
                if (isStart && spinachModel.square?.bet_ranks != 1) {
                    ToastManager.showToast(R.string.bd_live_Cardbattle_team)
                    return
                }
                if (!isStart && spinachModel.square?.bet_ranks != 2) {
                    ToastManager.showToast(R.string.bd_live_Cardbattle_team)
                    return
                }
            }
            // A first mystery value of -1, or an empty mystery list, triggers a refresh of that
            // side's cards in place of betting. A null mystery list compares as null, not -1, so
            // it falls through to the bet dialog.
            if (spinachModel.square?.red?.mystery?.getOrElse(0) { -1 } == -1) {
                presenter.refreshSpinachGame(isStart, true, false)
                return
            }
        }
        // Also reached when the model is null, so the bet dialog can be given a null config model.
        showBetDialog(spinachModel, if (isStart) 1 else 2)
    }

    /**
     * Hides the finish button, attaches the content adapter only if another one is attached (so
     * its scroll position is kept), and then updates the float buttons, which act only while the
     * content adapter is attached.
     */
    fun setContentAdapter() {
        binding?.apply {
            flFinish.visibility = View.GONE

            val spinachModel = (presenter as LiveSpinachPresenter).spinachModel
            if (recyclerViewContent.adapter != contentAdapter) recyclerViewContent.adapter =
                contentAdapter
            //update image
            if (spinachModel != null) {
                updateFloatButtons(
                    spinachModel.lucky_shop ?: 0,
                    spinachModel.briefing ?: 0,
                    spinachModel.config?.picture?.float_button
                )
            }
        }
    }

    /**
     * The rule and history lists show the finish button and hide both float buttons;
     * setContentAdapter restores them later from the model.
     */
    fun setHistoryAdapter() {
        binding?.apply {
            flFinish.visibility = View.VISIBLE

            flEventBriefing.toGone()
            flLuckyStore.toGone()
            if (recyclerViewContent.adapter != historyAdapter) recyclerViewContent.adapter =
                historyAdapter
        }
    }

    fun setRuleAdapter() {
        binding?.apply {
            flFinish.visibility = View.VISIBLE

            flEventBriefing.toGone()
            flLuckyStore.toGone()
            if (recyclerViewContent.adapter != ruleAdapter) recyclerViewContent.adapter =
                ruleAdapter
        }
    }

    /**
     * Builds the four rule sections from string resources, joining paragraphs with blank lines.
     * Some paragraphs take companion values, so a change to those values shows up the next time
     * the rules are built.
     */
    fun fillRuleList() {
        val rule_intro1 = getString(R.string.bd_live_gamble_rule_copy_intro1)
        val rule_intro2 = getString(R.string.bd_live_gamble_rule_copy_intro2)
        val rule_intro3 =
            String.format(getString(R.string.bd_live_gamble_rule_copy_intro15),
                defaultMaxTime.toString())
        // refreshSecond is turned into whole minutes; the default 300 gives 5.
        val rule_intro4 =
            String.format(getString(R.string.bd_live_gamble_rule_copy_intro18),
                (refreshSecond / 60).toString())
        val rule_intro5 = getString(R.string.bd_live_gamble_rule_copy_intro5)
        val rule_intro6 = getString(R.string.bd_live_gamble_rule_copy_intro6)
        val rule_intro7 =
            String.format(getString(R.string.bd_live_gamble_rule_copy_intro16),
                defaultMaxBetCount.toString())
        // This format gets frontTime and defaultMinCount as strings but refreshSecond / 60 as an
        // Int, so the format specifier in that resource must accept an integer.
        val rule_intro8 =
            String.format(getString(R.string.bd_live_gamble_rule_copy_intro17),
                frontTime.toString(), refreshSecond / 60, defaultMinCount.toString())
        val rule_intro9 = getString(R.string.bd_live_gamble_rule_copy_intro9)
        val rule_intro10 = getString(R.string.bd_live_gamble_rule_copy_intro10)
        val rule_intro11 = getString(R.string.bd_live_gamble_rule_copy_intro11)
        val rule_intro12 = getString(R.string.bd_live_gamble_rule_copy_intro12)
        val rule_intro13 = getString(R.string.bd_live_gamble_rule_copy_intro13)
        val rule_intro14 = getString(R.string.bd_live_gamble_rule_copy_intro14)
        val rule_content1 = rule_intro1 + "\n\n" + rule_intro2 + "\n\n" + rule_intro3 + "\n\n" + rule_intro4 +
                "\n\n" + rule_intro5 + "\n\n" + rule_intro6 + "\n\n" + rule_intro7 + "\n\n" + rule_intro8 +
                "\n\n" + rule_intro9 + "\n\n" + rule_intro10 + "\n\n" + rule_intro11 + "\n\n" + rule_intro12 +
                "\n\n" + rule_intro13 + "\n\n" + rule_intro14
        val rule_title1 = getString(R.string.bd_live_gamble_rule1)

        val rule_reward1 = getString(R.string.bd_live_gamble_rule_copy_rewards1)
        val rule_reward2 = getString(R.string.bd_live_gamble_rule_copy_rewards2)
        val rule_reward3 = getString(R.string.bd_live_gamble_rule_copy_rewards3)
        val rule_reward4 = getString(R.string.bd_live_gamble_rule_copy_rewards4)
        val rule_reward5 = getString(R.string.bd_live_gamble_rule_copy_rewards5)
        val rule_content2 = rule_reward1 + "\n\n" + rule_reward2 + "\n\n" + rule_reward3 + "\n\n" + rule_reward4 +
                "\n\n" + rule_reward5
        val rule_title2 = getString(R.string.bd_live_gamble_rule2)

        val rule_prize1 = getString(R.string.bd_live_gamble_rule_copy_pro1)
        val rule_prize2 = getString(R.string.bd_live_gamble_rule_copy_pro2)
        val rule_prize3 = getString(R.string.bd_live_gamble_rule_copy_pro3)
        val rule_content3 = rule_prize1 + "\n\n" + rule_prize2 + "\n\n" + rule_prize3
        val rule_title3 = getString(R.string.bd_live_gamble_rule3)

        val rule_lucky1 = getString(R.string.bd_live_gamble_rule_copy_dcl1)
        val rule_lucky2 = getString(R.string.bd_live_gamble_rule_copy_dcl2)
        val rule_lucky3 = getString(R.string.bd_live_gamble_rule_copy_dcl3)
        val rule_lucky4 = getString(R.string.bd_live_gamble_rule_copy_dcl4)
        val rule_lucky5 = getString(R.string.bd_live_gamble_rule_copy_dcl6)
        // The lucky section alone ends with a trailing blank line after its last paragraph.
        val rule_content4 =
            rule_lucky1 + "\n\n" + rule_lucky2 + "\n\n" + rule_lucky3 + "\n\n" + rule_lucky4 + "\n\n" + rule_lucky5 + "\n\n"
        val rule_title4 = getString(R.string.bd_live_gamble_rule4)

        val list: MutableList<SpinachRuleListModel> = ArrayList()
        list.add(SpinachRuleListModel(rule_title1, rule_content1))
        list.add(SpinachRuleListModel(rule_title2, rule_content2))
        list.add(SpinachRuleListModel(rule_title3, rule_content3))
        list.add(SpinachRuleListModel(rule_title4, rule_content4))

        ruleAdapter.setNewData(list)

    }

    /**
     * Registers every observer with this fragment as lifecycle owner, so they stop when it is
     * destroyed. The round timer uses exact equality, so each action runs only if the timer emits
     * exactly that millisecond value.
     */
    fun observeTimers() {
        LiveEventTimer.get("LIVE_SPINACH_GAME").observe(this,
            Observer {
                // 0 ends the round: info is reloaded and open game dialogs are closed.
                // refreshSecond * 1000 (300000 by default) refreshes the game list, 15000
                // refreshes the start and end cards, and 10000 fetches the round result.
                if (it == 0) {  //timer finish
                    presenter.getSpinachInfo(false)
                    dismissGameDialogs()
                } else if (it == refreshSecond * 1000) {    //refresh game list
                    presenter.refreshSpinachGame(true, false, false)
                } else if (it == 15000) {   //refresh start and end card
                    presenter.refreshSpinachGame(false, false, false)
                } else if (it == 10000) {
                    presenter.getGameResult()
                }
            })

        // The end-of-activity timer is turned into header text: whole seconds left, formatted by
        // DateUtils, after a localized prefix, or a time-over text at 0. Example: 125000 ms
        // becomes formatTimer(125).
        LiveEventTimer.get("LIVE_SPINACH").observe(this,
            Observer {
                val afterStart = getString(R.string.bd_live_gamble_time_after_start)
                if (it == 0) {  //timer finish
                    val later = getString(R.string.bd_live_blind_box_time_over)
                    setTime(later)
                } else {    //time after start
                    setTime(afterStart + DateUtils.formatTimer(it / 1000L))
                }
            })

        // When the wait for the game to open reaches 0, info is reloaded, so showSpinachInfo sees
        // count_down 0 and can start the round and activity timers.
        LiveEventTimer.get("LIVE_SPINACH_GAME_OPEN").observe(this,
            Observer {
                if (it == 0) { //timer finish
                    presenter.getSpinachInfo(false)
                }
            })
        // A recharge-success event elsewhere in the app reloads the info without the full-screen
        // loading layer, so coin-dependent values refresh.
        LiveEventBus
            .get("LIVE_RECHARGE_SUCCESS_REFRESH_HTML", Any::class.java)
            .observe(this, {
                presenter.getSpinachInfo(false)
            })
    }

    /**
     * Tracks the click and opens the bet dialog for ranks 1 (start) or 2 (end). Child dialogs get
     * the config, from, room, host, ranks and avatar as arguments, and a successful bet redraws
     * the content list.
     */
    fun showBetDialog(spinachModel: SpinachInfoModel?, ranks: Int) {
        ProtoGameUtils.pushMessage(
            GameProtos.Event.CARD_BATTLE_GAME_BT_CLICK,
            roomId,
            hostUid,
            from,
            targetUid
        )
        val onBetValueListener = object : LiveSpinachBetDialogFragment.OnSpinachBetListener {
            override fun onBetSuccess() {
                contentAdapter.notifyDataSetChanged()
            }
        }
        val avatar = (presenter as LiveSpinachPresenter).avatar
        if (from == 1) {
            if (playing) {
                PlayingDialogManager.getInstance().showSpinachBetDialog(spinachModel, avatar, ranks,
                    from, roomId, hostUid, onBetValueListener)
            } else {
                RecordingDialogManager.getInstance().showSpinachBetDialog(spinachModel, avatar, ranks,
                    from, roomId, hostUid, onBetValueListener)
            }
        } else {    //bet Dialog
            betDialogFragment = LiveSpinachBetDialogFragment()
            betDialogFragment?.setOnSpinachBetListener(onBetValueListener)

            val args = Bundle()
            args.putSerializable("config_model", spinachModel)
            args.putInt(FROM, from)
            args.putLong(ROOM_ID, roomId)
            args.putLong(HOST_UID, hostUid)
            args.putInt("ranks", ranks)
            args.putString("avatar", avatar)
            betDialogFragment?.arguments = args
            betDialogFragment?.show(childFragmentManager, "bet dialog from = $from")
        }
    }

    /**
     * Like checkAndRefreshGame, but a tap on the other team's side returns with no toast. A null
     * model or square also returns, because its null bet_ranks matches neither 1 nor 2.
     */
    private fun handleMysticalCard(isStart: Boolean) {
        val spinachModel = (presenter as LiveSpinachPresenter).spinachModel
        //已选队伍时只能操作所选队伍
        if (spinachModel?.square?.bet_ranks != 0) {
            if (isStart && spinachModel?.square?.bet_ranks != 1) return
            if (!isStart && spinachModel?.square?.bet_ranks != 2) return
        }
        // A first mystery value of 0 or more opens the purchase dialog; -1, or a missing list,
        // asks the presenter to refresh that side with both flags true.
        val firstMystery = spinachModel?.square?.red?.mystery?.getOrElse(0) { -1 } ?: -1
        if (firstMystery >= 0) {
            showUsageReportDialog2(isStart)
            return
        }
        presenter.refreshSpinachGame(isStart, true, true)
    }

    /**
     * Loads the banner URL with the default banner as placeholder; headerImgLoad is used for all
     * three headers.
     */
    fun headerImgLoad(banner: String, ivBanner: ImageView) {
        ImageLoader.url(fragmentActive, banner)
            .placeholder(R.drawable.icon_live_blind_box_banner_defaulte)
            .into(ivBanner)
    }

    /**
     * Writes the same countdown text into all three headers, so it stays the same when the adapter
     * is swapped.
     */
    fun setTime(content: String) {
        contentHeaderBinding?.apply { tvCountDown.text = content }
        ruleHeaderBinding?.apply { tvCountDown.text = content }
        historyHeaderBinding?.apply { tvCountDown.text = content }
    }

    /**
     * Opens the mystery card purchase dialog. With no model loaded nothing happens, not even
     * tracking.
     */
    fun showUsageReportDialog2(isStart: Boolean) {
        val spinachModel = (presenter as LiveSpinachPresenter).spinachModel
        val avatar = (presenter as LiveSpinachPresenter).avatar
        if (spinachModel != null) {

            val usageReportDialogListener =
                object : LiveSpinachUsageReportDialogFragment.OnViewClickListener {
                    // Confirming is tracked and then asks the presenter to open the card for the
                    // given side; a later showMysticalCard from the presenter closes this dialog.
                    override fun onClickButton(dialogFragment: LiveSpinachUsageReportDialogFragment) {
                        //Mystical card
                        ProtoGameUtils.pushMessage(
                            GameProtos.Event.FOUR_CARD_BATTLE_BUY_BUTTON_OK_CLICK,
                            roomId,
                            hostUid,
                            from,
                            targetUid
                        )
                        presenter.openMysticalCard(isStart)
                    }

                    override fun onClickCoins(dialogFragment: LiveSpinachUsageReportDialogFragment) {
                        //recharge
                        if (!ClickUtils.isFastDoubleClick() && isAdded) {
                            // The coins area opens recharge only while the fragment is attached,
                            // because requireActivity would throw otherwise; fast repeat taps are
                            // ignored.
                            PayUtils.toRechargeWithDialog(
                                requireActivity(),
                                "gambling",
                                146
                            )
                        }
                    }
                }
            ProtoGameUtils.pushMessage(
                GameProtos.Event.FOUR_CARD_BATTLE_BUY_BUTTON_CLICK,
                roomId,
                hostUid,
                from,
                targetUid
            )

            if (from == 1) {
                if (playing) {
                    // On the manager route an already-showing purchase dialog is not opened again.
                    // The child route below has no such check and creates a new dialog each time,
                    // replacing usageReportDialog.
                    if (!PlayingDialogManager.getInstance().isDialogShowing(LiveSpinachUsageReportDialogFragment::class.java)) {
                        PlayingDialogManager.getInstance().showUsageReportDialog(
                            spinachModel, avatar, playing,
                            usageReportDialogListener
                        )
                    }
                } else {
                    if (!RecordingDialogManager.getInstance().isDialogShowing(LiveSpinachUsageReportDialogFragment::class.java)) {
                        RecordingDialogManager.getInstance().showUsageReportDialog(
                            spinachModel, avatar, playing,
                            usageReportDialogListener
                        )
                    }
                }
            } else {
                //usage report dialog
                usageReportDialog = LiveSpinachUsageReportDialogFragment()
                usageReportDialog?.setOnViewClickListener(usageReportDialogListener)

                val args = Bundle()
                args.putSerializable("param_model", spinachModel)
                args.putString("param_avatar", avatar)
                args.putInt("param_from", from)
                usageReportDialog?.arguments = args
                usageReportDialog?.show(
                    childFragmentManager,
                    "usage Report Dialog from = $from"
                )
            }
        }
    }

    /**
     * Shows a one-button confirmation with the given text. On the manager route a second one is
     * not stacked, and the dialog is closed before the caller's listener runs; on the child route
     * the listener is passed straight to a new LiveOkDialogFragment.
     */
    fun showOkDialog2(content: String, singleClickListener: View.OnClickListener) {
        val confirm = getString(R.string.bd_live_gamble_game_pop_enough_yes)
        if (from == 1) {
            if (playing) {
                if (!PlayingDialogManager.getInstance().isDialogShowing(LiveOkDialogFragment::class.java)) {
                    PlayingDialogManager
                        .getInstance()
                        .showOkDialog("", content, confirm) { view ->
                            PlayingDialogManager.getInstance().closeDialog(LiveOkDialogFragment::class.java)
                            singleClickListener.onClick(view)
                        }
                }
            } else {
                if (!RecordingDialogManager.getInstance().isDialogShowing(LiveOkDialogFragment::class.java)) {
                    RecordingDialogManager
                        .getInstance()
                        .showOkDialog("", content, confirm) { view ->
                            RecordingDialogManager.getInstance().closeDialog(LiveOkDialogFragment::class.java)
                            singleClickListener.onClick(view)
                        }
                }
            }
        } else {    //ok dialog
            okDialogFragment = LiveOkDialogFragment { view -> singleClickListener.onClick(view) }

            val args = Bundle()
            args.putString("title", "")
            args.putString("content", content)
            args.putString("commit", confirm)
            okDialogFragment?.arguments = args
            okDialogFragment?.show(childFragmentManager, "")
        }
    }

    /**
     * Closes the purchase dialog through whichever route opened it, checking first that it is
     * showing; it is called after a mystery card is revealed and in onDestroy.
     */
    fun dismissUsageReportDialog() {
        if (from == 1) {
            if (playing) {
                if (PlayingDialogManager.getInstance().isDialogShowing(LiveSpinachUsageReportDialogFragment::class.java)) {
                    PlayingDialogManager.getInstance()
                        .closeDialog(LiveSpinachUsageReportDialogFragment::class.java)
                }
            } else {
                if (RecordingDialogManager.getInstance().isDialogShowing(LiveSpinachUsageReportDialogFragment::class.java)) {
                    RecordingDialogManager.getInstance()
                        .closeDialog(LiveSpinachUsageReportDialogFragment::class.java)
                }
            }
        } else {
            dismissIfShowing(usageReportDialog)
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, allowing state loss so it also works
     * after the host saved its state.
     */
    fun dismissIfShowing(dialogFragment: DialogFragment?) {
        if (isDialogShowing2(dialogFragment)) {
            dialogFragment?.dismissAllowingStateLoss()
        }
    }

    /**
     * Updates the lucky store and event briefing buttons only while the content list is attached,
     * so the rule and history screens keep them hidden. A value of exactly 1 shows a button and
     * any other value hides it.
     */
    fun updateFloatButtons(luckyShop: Int, briefing: Int, float_button: String?) {
        binding?.let {
            if (it.recyclerViewContent.adapter == contentAdapter) {
                it.flLuckyStore.visibility = if (luckyShop == 1) View.VISIBLE else View.GONE
                it.flEventBriefing.visibility = if (briefing == 1) View.VISIBLE else View.GONE
                // Both float buttons load the same float_button URL, with the lucky store drawable
                // as both placeholder and error image.
                ImageLoader.url(fragmentActive, float_button ?: "").error(R.drawable.icon_live_spinach_luck_store_bg)
                    .placeholder(R.drawable.icon_live_spinach_luck_store_bg).into(it.ivEvent)
                ImageLoader.url(fragmentActive, float_button ?: "").error(R.drawable.icon_live_spinach_luck_store_bg)
                    .placeholder(R.drawable.icon_live_spinach_luck_store_bg).into(it.ivLuckyStore)
            }
        }
    }

    /**
     * Argument keys shared by showDialog, initData and the child dialogs, plus mutable rule values
     * read by fillRuleList and by the round timer observer (refreshSecond).
     */
    companion object {
        const val HEIGHT = "height"
        const val FROM = "from"
        const val PLAYING = "playing"
        const val ROOM_ID = "room_id"
        const val HOST_UID = "host_uid"

        var defaultMaxTime = 10
        var defaultMinCount = 2
        var refreshSecond = 300
        var defaultMaxBetCount = 10
        var frontTime = 5

        /**
         * Builds a fragment whose arguments hold height and playing, and starts a transaction that
         * is added to the back stack. from, roomId and hostUid are not set here, so initData gives
         * them their defaults of 1, 0 and 0.
         */
        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager,
            height: Int,
            playing: Boolean
        ): LiveSpinachDialogFragment {
            val ft = fragmentManager.beginTransaction()
            ft.addToBackStack(null)
            val fragment = LiveSpinachDialogFragment()
            val bundle = Bundle()
            bundle.putInt(HEIGHT, height)
            bundle.putBoolean(PLAYING, playing)
            fragment.arguments = bundle
            return fragment
        }
    }
}
