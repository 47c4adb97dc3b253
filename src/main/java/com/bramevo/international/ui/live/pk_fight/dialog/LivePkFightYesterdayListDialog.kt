/*
 * Shows a full-screen, bottom-anchored dialog for one PK fight activity, with a title and
 * countdown header, a header comparing two users and a today MVP, and a paged power-rank list.
 * initData runs fetchListData in mainScope, which wraps a callback-based HTTP request as a suspend
 * call. It then binds both headers and the first rank page, and keeps the cursor that loadMoreData
 * sends to fetchHistoryPage for later pages. onCreateView inflates the header and footer views
 * once, and initView attaches them to the adapter before initData runs. The countdown lives under
 * one shared LiveEventTimer key, and when it reaches a blank value it calls initData again.
 */
package com.bramevo.international.ui.live.pk_fight.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLivePkFightEmptyBinding
import com.bramevo.international.databinding.DialogLivePkFightHeader1Binding
import com.bramevo.international.databinding.DialogLivePkFightHeader2Binding
import com.bramevo.international.databinding.DialogLivePkFightNoMoreDataBinding
import com.bramevo.international.databinding.DialogLivePkFightYesterdayBinding
import com.bramevo.international.ui.live.bizview.BottomPaddingItemDecoration
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.pk_fight.adapter.LivePkFightAdapter
import com.bramevo.international.ui.live.pk_fight.model.LivePkFightExtra
import com.bramevo.international.ui.live.pk_fight.model.LivePkFightListModel
import com.bramevo.international.ui.live.pk_fight.model.LivePkFightPowerRankModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.international.ui.live.util.PK_FIGHT_DIALOG_HEIGHT_MAX
import com.bramevo.international.ui.live.util.getCountDownTimeDay
import com.bramevo.international.ui.live.util.gotoOtherProfile
import com.bramevo.international.ui.live.util.gotoOtherRoom
import com.bramevo.international.utils.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The dialog is its own click listener for the backdrop, the rule label and the error view. A
 * click is dropped when ClickUtils reports a fast double click on the same view id.
 */
class LivePkFightYesterdayListDialog : BaseDialogFragment(), View.OnClickListener {

    private var yesterdayBinding: DialogLivePkFightYesterdayBinding? = null
    private var header1Binding:DialogLivePkFightHeader1Binding? = null
    private var header2Binding:DialogLivePkFightHeader2Binding? = null
    private var emptyBinding:DialogLivePkFightEmptyBinding? = null
    private var noMoreDataBinding:DialogLivePkFightNoMoreDataBinding? = null
    private var adapter: LivePkFightAdapter? = null
    /**
     * Sent with both the list request and the history request; show sets it, and it stays 0 when
     * show is called without an id.
     */
    var activityId :Long = 0
    /**
     * Cancelled in onDestroy, so coroutines still waiting on a fetch are cancelled with the
     * fragment instead of touching views afterwards.
     */
    var mainScope: CoroutineScope = MainScope()
    /**
     * Height of the visible sheet in dp, applied to viewDialogBg in initView; null or 0 keeps the
     * height from the layout.
     */
    var dialogHeight : Int? = PK_FIGHT_DIALOG_HEIGHT_MAX
    /**
     * Rank paging cursor: each initData resets it to 1, then it takes power_rank_cursor from the
     * list response and extra.cursor from each history page; loadMoreData always sends the current
     * value.
     */
    private var powerRankCursor : Long = 1
    /**
     * Fallback image that avatarOrDefault returns for avatar URLs it rejects.
     */
    private val defaultAvatarUrl: String = "https://cdn.example/static/default-avatar.png"

    companion object{
        @JvmStatic
        @JvmOverloads
        fun show(manager: FragmentManager?, activity_id: Long = 0): LivePkFightYesterdayListDialog? {
            val dialog = LivePkFightYesterdayListDialog().apply {
                this.activityId = activity_id
            }
            dialog.show(manager!!, "")
            return dialog
        }
    }

    /**
     * Every dismiss goes through dismissAllowingStateLoss, so closing the dialog after the host
     * has saved its state does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        v?.let {
            if(ClickUtils.isFastDoubleClick(it.id)){
                return
            }
            when (it.id) {
                R.id.alpha_bg -> {
                    dismiss()
                }
                R.id.tv_rule -> {
                    dismissAllowingStateLoss()
                }
                // A tap on the error view repeats the full first load, which resets the cursor and
                // rebinds both headers.
                R.id.error_view ->{
                    initData()
                }
            }
        }
    }

    /**
     * Builds a plain Dialog whose window is transparent, fills the screen, sits at the bottom, has
     * no window animation and makes the status bar transparent. The visible sheet height comes
     * from viewDialogBg in initView, not from the window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.transparentFrameWindowStyleLive)
        val mView = LayoutInflater.from(context).inflate(R.layout.dialog_live_pk_fight, null)
        dialog.setContentView(mView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ))
        val window = dialog.window
        window?.apply {
            setAttributes(attributes?.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            })
            setWindowAnimations(0)
            setBackgroundDrawableResource(R.color.transparent)
            LiveUtils.setStatusBarTransparent(window)
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Inflates the main layout, both headers and the empty and no-more-data footers without
     * attaching them. The bindings are kept so initView and updatePowerRank can hand their roots
     * to the adapter as header and footer views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        yesterdayBinding =
            DialogLivePkFightYesterdayBinding.inflate(inflater, container, false)
        header1Binding = DialogLivePkFightHeader1Binding.inflate(inflater, container, false)
        header2Binding = DialogLivePkFightHeader2Binding.inflate(inflater, container, false)
        emptyBinding = DialogLivePkFightEmptyBinding.inflate(inflater, container, false)
        noMoreDataBinding = DialogLivePkFightNoMoreDataBinding.inflate(inflater, container, false)
        return yesterdayBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
    }

    /**
     * initView must run first because it creates the adapter, and updatePowerRank inside initData
     * writes to that adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }


    /**
     * The view argument is passed by the click lambdas. When the right user is missing, the uid
     * expression is null, and calling toString on it gives the string "null".
     */
    private fun gotoYesterdayRightAvatar(data: LivePkFightListModel,view: View){
        gotoOtherProfile(data.yesterday_best_pk_info?.target_info?.uid.toString())
    }

    private fun gotoYesterdayRightRoom(data: LivePkFightListModel,view: View){
        gotoOtherRoom(data.yesterday_best_pk_info?.target_info?.live)
    }

    private fun gotoTodayMvpProfile(data: LivePkFightListModel,view: View){
        gotoOtherProfile(data.today_mvp_info?.user_info?.uid.toString())
    }

    private fun gotoTodayMvpAvatarProfile(data: LivePkFightListModel,view: View){
        gotoOtherProfile(data.today_mvp_info?.user_info?.uid.toString())
    }

    private fun gotoTodayMvpRoom(data: LivePkFightListModel,view: View){
        gotoOtherRoom(data.today_mvp_info?.user_info?.live)
    }

    /**
     * Replaces the adapter rows with today_power_rank from the first page. A non-empty list also
     * passes prepare_promoted_people to the adapter, using 0 when extra is missing. Load-more is
     * turned on only when power_rank_cursor is positive, so a cursor of 0 shows a single page.
     */
    private fun updatePowerRank(mData: BluedEntity<LivePkFightListModel, LivePkFightExtra?>?){
        mData?.let { data ->
            data.singleData.today_power_rank.let {
                // A null or empty rank list shows the empty view as the footer, replacing the
                // no-more-data footer set up in initView, and clears any earlier rows.
                if (it.isNullOrEmpty()){
                    adapter?.setNewData(it)
                    emptyBinding?.root?.let {
                        adapter?.setFooterView(it)
                    }
                }else{
                    adapter?.setNewData(it)
                    adapter?.setPromotedPeople(data.extra?.prepare_promoted_people ?:0)
                    adapter?.setEnableLoadMore(data.singleData.power_rank_cursor >0)
                }
            }
        }
    }

    private fun setLoadingVisible(visible: Boolean) {
        yesterdayBinding?.commonLoading?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Clears the shared list-countdown key, observes it with this fragment as lifecycle owner, and
     * then starts it with the value multiplied by 1000 and cast to Int. For example, a
     * countdown_time of 90 is passed as 90000.
     */
    private fun startCountdown(time_ms:Long){
        // Does nothing when header1 has not been inflated, because every tick writes into it.
        val headerBinding = header1Binding ?: return
        LiveEventTimer.removeKey("LIVE_PK_FIGHT_LIST_COUNT")
        LiveEventTimer.get("LIVE_PK_FIGHT_LIST_COUNT").observe(this) {
            val formatTime = getCountDownTimeDay(it)
            headerBinding.tvCountDown.text = formatTime
            // A blank formatted time makes the whole dialog reload, and bindHeader1 may then start
            // a new countdown from the fresh data.
            if(formatTime.isNullOrBlank()){
                initData()
            }
        }
        LiveEventTimer.get("LIVE_PK_FIGHT_LIST_COUNT",(time_ms * 1000).toInt())
    }

    /**
     * Each call launches a new coroutine. The cursor is reset before the fetch, so a load-more
     * that runs while this request is pending sends cursor 1.
     */
    private fun initData() {
        mainScope.launch {
            powerRankCursor = 1
            val data = fetchListData()
            yesterdayBinding?.let { binding ->
                if (data != null){
                    // On success the list is shown and the error view is hidden. A null result
                    // means a failure or a null body, and it shows the error view so the user can
                    // tap to retry.
                    binding.recycleView.visibility = View.VISIBLE
                    binding.errorView.visibility = View.GONE
                    bindHeader1(data.getSingleData())
                    bindHeader2(data.getSingleData())
                    updatePowerRank(data)
                    // Stored after updatePowerRank, which used this same value to decide whether
                    // load-more is on.
                    powerRankCursor = data.getSingleData().power_rank_cursor
                }else{
                    binding.recycleView.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Applies the sheet height and click targets, then creates the adapter. header1 and header2
     * are added as headers in that order, the load-more view calls loadMoreData, and the
     * no-more-data view becomes the first footer.
     */
    private fun initView() {
        val binding = yesterdayBinding ?: return
        dialogHeight?.let {
            if (it != 0){
                val params = binding.viewDialogBg.layoutParams
                params?.height = UiUtils.dip2px(context, it.toFloat())
                binding.viewDialogBg.layoutParams = params
            }
        }

        binding.alphaBg.setOnClickListener(this)
        binding.tvRule.setOnClickListener(this)
        binding.errorView.setOnClickListener(this)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycleView.layoutManager = layoutManager
        val bottomPaddingItemDecoration = BottomPaddingItemDecoration(activity, 0, 0).apply {
            setBottomPadding(30)
        }
        binding.recycleView.addItemDecoration(bottomPaddingItemDecoration)
        // A new adapter is created on each call, so any rows already loaded are not carried over.
        adapter = LivePkFightAdapter(fragmentActive)

        adapter?.addHeaderView(header1Binding?.root)
        adapter?.addHeaderView(header2Binding?.root)
        adapter?.setLoadMoreView(RecyclerviewLoadMoreView())
        adapter?.setOnLoadMoreListener(
            {
                loadMoreData()
            },
            binding.recycleView
        )
        // This footer stays in place until updatePowerRank gets an empty list and sets the empty
        // view as the footer instead.
        noMoreDataBinding?.root?.let{
            adapter?.setFooterView(it)
        }
        binding.recycleView.adapter = adapter
    }

    /**
     * onUIUpdate resumes with the parsed entity and onUIFailure resumes with null, so callers
     * treat null as failure. onUIStart hides the error view and shows the loading indicator, and
     * onUIFinish hides it again. The request sends activityId, the room's uid and lid, and a fixed
     * 1.
     */
    private suspend fun fetchListData(): BluedEntity<LivePkFightListModel, LivePkFightExtra?>? {
        return suspendCancellableCoroutine { cont ->
            LiveHttpUtils.getPkFightListData(object :
                BluedUIHttpResponse<BluedEntity<LivePkFightListModel, LivePkFightExtra?>?>(fragmentActive) {
                override fun onUIUpdate(mData: BluedEntity<LivePkFightListModel, LivePkFightExtra?>?) {
                    cont.resume(mData)
                }

                override fun onUIStart() {
                    super.onUIStart()
                    yesterdayBinding?.errorView?.visibility = View.GONE
                    setLoadingVisible(true)
                }

                override fun onUIFinish() {
                    super.onUIFinish()
                    setLoadingVisible(false)
                }

                override fun onUIFailure(code: Int, message: String?): Boolean {
                    cont.resume(null)
                    return super.onUIFailure(code, message)
                }

            }, activityId, LiveRoomInfoManager.getInstance().uid, LiveRoomInfoManager.getInstance().lid.toString(),1)
        }
    }

    /**
     * Same wrapping as fetchListData, but for one history page at the given cursor. It does not
     * touch the error view, so a failed page shows no error screen and is reported to the adapter
     * by loadMoreData.
     */
    private suspend fun fetchHistoryPage(cursor: Long): BluedEntity<LivePkFightPowerRankModel, LivePkFightExtra>? {
        return suspendCancellableCoroutine { cont ->
            LiveHttpUtils.getPkFightHistoryData(object :
                BluedUIHttpResponse<BluedEntity<LivePkFightPowerRankModel, LivePkFightExtra>?>(fragmentActive) {
                override fun onUIUpdate(mData: BluedEntity<LivePkFightPowerRankModel, LivePkFightExtra>?) {
                    cont.resume(mData)
                }

                override fun onUIStart() {
                    super.onUIStart()
                    setLoadingVisible(true)
                }

                override fun onUIFinish() {
                    super.onUIFinish()
                    setLoadingVisible(false)
                }

                override fun onUIFailure(code: Int, message: String?): Boolean {
                    cont.resume(null)
                    return super.onUIFailure(code, message)
                }

            }, activityId, cursor, LiveRoomInfoManager.getInstance().lid.toString())
        }
    }

    /**
     * A page is appended to the list, and its extra.cursor becomes the next cursor. For example,
     * cursor 20 returns a page with extra.cursor 0: the rows are added and load-more is switched
     * off. With a positive cursor the load is marked complete so a later scroll can fetch again. A
     * null result marks load-more failed and leaves the cursor unchanged, so a retry asks for the
     * same page.
     */
    private fun loadMoreData() {
        mainScope.launch {
            val data = fetchHistoryPage(powerRankCursor)
            if (data != null) {
                adapter?.addData(data.data as MutableList<LivePkFightPowerRankModel>?)
                val extra = data.extra
                powerRankCursor = extra.cursor
                if (extra.cursor <= 0) {
                    adapter?.setEnableLoadMore(false)
                } else {
                    adapter?.loadMoreComplete()
                }
            } else {
                adapter?.loadMoreFail()
            }
        }
    }

    /**
     * Does nothing when the data or header1 binding is missing. Otherwise it loads the title image
     * and updates the countdown area.
     */
    private fun bindHeader1(data:LivePkFightListModel?){
        if (data == null) {
            return
        }
        val binding = header1Binding ?: return

        ImageLoader.url(fragmentActive, data.title_picture).into(binding.imHeaderTitle)

        // The same title image URL is passed to LivePkFightRuleDialog.
        LivePkFightRuleDialog.setTitleUrl(data.title_picture)
        // Types 1 to 3 each start the countdown, show the countdown text and set their own tip
        // string. Types 4 to 6 clear the countdown key, hide the text and show a status string.
        // Any other value leaves both views unchanged.
        when(data.countdown_type){
            1->{
                startCountdown(data.countdown_time)
                binding.tvTimeTips.text = ResourceUtils.getString(R.string.bd_live_pkchallenge_entrya_time1)
                binding.tvCountDown.visibility = View.VISIBLE
            }
            2->{
                startCountdown(data.countdown_time)
                binding.tvTimeTips.text = ResourceUtils.getString(R.string.bd_live_pkchallenge_starttime)
                binding.tvCountDown.visibility = View.VISIBLE
            }
            3->{
                startCountdown(data.countdown_time)
                binding.tvTimeTips.text = ResourceUtils.getString(R.string.bd_live_pkchallenge_endtime)
                binding.tvCountDown.visibility = View.VISIBLE
            }
            4->{
                // This removes the list countdown key used by startCountdown, so a list countdown
                // started earlier is cleared here.
                LiveEventTimer.removeKey("LIVE_PK_FIGHT_LIST_COUNT")
                binding.tvCountDown.visibility = View.GONE
                binding.tvTimeTips.text = ResourceUtils.getString(R.string.bd_live_pkchallenge_updating)
            }
            5->{
                LiveEventTimer.removeKey("LIVE_PK_FIGHT_LIST_COUNT")
                binding.tvCountDown.visibility = View.GONE
                binding.tvTimeTips.text = ResourceUtils.getString(R.string.bd_live_pkchallenge_entrya_time2)
            }
            6->{
                LiveEventTimer.removeKey("LIVE_PK_FIGHT_LIST_COUNT")
                binding.tvCountDown.visibility = View.GONE
                binding.tvTimeTips.text = ResourceUtils.getString(R.string.bd_live_pkchallenge_ended)
            }
        }

    }

    /**
     * Binds three user slots from one model: left is yesterday_best_pk_info.user_info, right is
     * its target_info, and the MVP is today_mvp_info.user_info. Each avatar goes through
     * avatarOrDefault and is drawn as a bordered circle with a placeholder.
     */
    private fun bindHeader2(data:LivePkFightListModel?){
        if (data == null) {
            return
        }
        val binding = header2Binding ?: return

        // anchorLayout is hidden every time this header is bound, whatever the data.
        binding.anchorLayout.toGone()

        ImageLoader.url(fragmentActive, avatarOrDefault(data.yesterday_best_pk_info?.user_info?.avatar))
            .circle()
            .circleWithBorder(1f, ResourceUtils.getColor(R.color.color_33D3FF))
            .placeholder(R.drawable.live_pk_fight_default_head)
            .into(binding.headerPendantLeft.headerView)
        binding.headerPendantLeft.setDataToView(fragmentActive, data.yesterday_best_pk_info?.user_info)

        binding.tvNameLeft.text = data.yesterday_best_pk_info?.user_info?.name
        // When the PK info is missing or is_real_pk_info is not 1, the left name shows a
        // placeholder string and loses its compound drawables. On the right only the text is
        // replaced.
        if (data.yesterday_best_pk_info == null || data.yesterday_best_pk_info.is_real_pk_info != 1){
            binding.tvNameLeft.setCompoundDrawables(null, null, null, null)
            binding.tvNameLeft.text = ResourceUtils.getString(R.string.bd_live_pkchallenge_rankpage_username)
        }

        // The live icon is hidden only when the user exists and live is 0; a missing user leaves
        // it visible. For example, live 0 gives GONE, and user_info null gives VISIBLE.
        binding.imLiveLeft.visibility = data.yesterday_best_pk_info?.user_info?.let { if (it.live == 0L) View.GONE else View.VISIBLE} ?: View.VISIBLE
        // Each listener captures this data object, so binding again with new data replaces the
        // listeners with ones that use the new model.
        binding.tvNameLeft.setOnClickListener { gotoYesterdayLeftName(data,it) }
        binding.headerPendantLeft.headerView.setOnClickListener { gotoYesterdayLeftAvatar(data,it) }
        binding.imLiveLeft.setOnClickListener { gotoYesterdayLeftRoom(data,it) }

        ImageLoader.url(fragmentActive, avatarOrDefault(data.yesterday_best_pk_info?.target_info?.avatar))
            .circle()
            .circleWithBorder(1f, ResourceUtils.getColor(R.color.color_33D3FF))
            .placeholder(R.drawable.live_pk_fight_default_head)
            .into(binding.headerPendantRight.headerView)
        binding.headerPendantRight.setDataToView(fragmentActive, data.yesterday_best_pk_info?.target_info)

        binding.tvNameRight.text = data.yesterday_best_pk_info?.target_info?.name
        if (data.yesterday_best_pk_info == null || data.yesterday_best_pk_info.is_real_pk_info != 1){
            binding.tvNameRight.text = ResourceUtils.getString(R.string.bd_live_pkchallenge_rankpage_username)
        }

        binding.imLiveRight.visibility = data.yesterday_best_pk_info?.target_info?.let { if (it.live == 0L) View.GONE else View.VISIBLE} ?: View.VISIBLE
        binding.tvNameRight.setOnClickListener { gotoYesterdayRightName(data,it) }
        binding.headerPendantRight.headerView.setOnClickListener { gotoYesterdayRightAvatar(data,it) }
        binding.imLiveRight.setOnClickListener { gotoYesterdayRightRoom(data,it) }

        binding.progressView.initView()
        // Bean counts become Ints, and a missing value becomes 0. The third argument, 30f, is
        // passed to setProgress.
        binding.progressView.setProgress(data.yesterday_best_pk_info?.beans?.toInt() ?:0, data.yesterday_best_pk_info?.target_beans?.toInt() ?:0, 30f)
        // The progress bar and tvTips are shown in opposite cases: a real PK info (is_real_pk_info
        // 1) shows the bar, and any other case shows the tips.
        binding.progressView.visibility = if(data.yesterday_best_pk_info?.is_real_pk_info == 1) View.VISIBLE else View.GONE

        binding.tvTips.visibility = if(data.yesterday_best_pk_info?.is_real_pk_info == 1) View.GONE else View.VISIBLE

        binding.tvRankTitle.text = getString(R.string.bd_live_pkchallenge_yesterday_rank_button)

        ImageLoader.url(fragmentActive, avatarOrDefault(data.today_mvp_info?.user_info?.avatar))
            .circle()
            .circleWithBorder(1f, ResourceUtils.getColor(R.color.color_33D3FF))
            .placeholder(R.drawable.live_pk_fight_default_head)
            .into(binding.headerPendantMvp.headerView)
        binding.headerPendantMvp.setDataToView(fragmentActive, data.today_mvp_info?.user_info)

        // Same visibility rule as the left and right live icons, applied to the MVP user.
        binding.imLiveMvp.visibility = data.today_mvp_info?.user_info?.let { if(it.live == 0L) View.GONE else View.VISIBLE } ?: View.VISIBLE
        binding.tvMvpName.text = data.today_mvp_info?.user_info?.name
        // The MVP name uses the placeholder string when today_mvp_info is missing or
        // is_real_today_mvp_info is not 1.
        if (data.today_mvp_info == null || data.today_mvp_info.is_real_today_mvp_info != 1){
            binding.tvMvpName.text = ResourceUtils.getString(R.string.bd_live_pkchallenge_rankpage_username)
        }

        // With no MVP info the text is left empty, and the row is hidden because the null case
        // falls back to INVISIBLE.
        binding.tvMvpWinTime.text = data.today_mvp_info?.pk_win_continue_count_max?.toString()
        binding.llWinAgain.visibility = data.today_mvp_info?.let { if (it.pk_win_continue_count_max == 0) View.INVISIBLE else View.VISIBLE } ?: View.INVISIBLE

        binding.tvMvpName.setOnClickListener { gotoTodayMvpProfile(data,it)}
        binding.headerPendantMvp.headerView.setOnClickListener { gotoTodayMvpAvatarProfile(data,it) }
        binding.imLiveMvp.setOnClickListener { gotoTodayMvpRoom(data,it) }

    }

    private fun gotoYesterdayLeftName(data: LivePkFightListModel,view: View){
        gotoOtherProfile(data.yesterday_best_pk_info?.user_info?.uid.toString())
    }

    private fun gotoYesterdayLeftAvatar(data: LivePkFightListModel,view: View){
        gotoOtherProfile(data.yesterday_best_pk_info?.user_info?.uid.toString())
    }

    /**
     * Passes the left user's live value to gotoOtherRoom, which gets null when the PK info or user
     * is missing.
     */
    private fun gotoYesterdayLeftRoom(data: LivePkFightListModel,view: View){
        gotoOtherRoom(data.yesterday_best_pk_info?.user_info?.live)
    }

    private fun gotoYesterdayRightName(data: LivePkFightListModel,view: View){
        gotoOtherProfile(data.yesterday_best_pk_info?.target_info?.uid.toString())
    }

    /**
     * Keeps a URL only when it is non-empty and contains "http" anywhere. For example, "img/a.png"
     * and an empty string both return the default, while a URL containing "http" is returned
     * unchanged.
     */
    private fun avatarOrDefault(avatarUrl: String?): String {
        return if (avatarUrl.isNullOrEmpty() || !avatarUrl.contains("http")) defaultAvatarUrl else avatarUrl
    }
}
