/*
 * Shows a voice room's guard ranking for one target user inside an animated dialog. Each refresh
 * loads page 1 and moves its first entry into the second header, next to the anchor. It then fills
 * the viewer's "me" bar from the extra payload and rebuilds the footer to match. Paging happens
 * only when the target is the current user. For other targets a short list gets a placeholder row
 * instead. The show event is reported once per dialog, after the first successful refresh has set
 * the on-mic flags it reads.
 */
package com.bramevo.international.ui.voice.guard.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceGuardRankListBinding
import com.bramevo.international.databinding.VoiceRankGuardBottomViewBinding
import com.bramevo.international.databinding.VoiceRankGuardEmptyViewBinding
import com.bramevo.international.databinding.VoiceRankGuardHeader1ViewBinding
import com.bramevo.international.databinding.VoiceRankGuardHeader2ViewBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.guard.VoiceGuardLoadMoreView
import com.bramevo.international.ui.voice.guard.VoiceRankGuardExtra
import com.bramevo.international.ui.voice.guard.VoiceRankGuardItemModel
import com.bramevo.international.ui.voice.guard.adapter.RankGuardListAdapter
import com.bramevo.international.ui.voice.modle.VoiceGiftPanelOpenModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 向房间内的某个人贡献
 */
class RankGuardListDialog : BaseAnimDialogFragment<DialogVoiceGuardRankListBinding>() {

    companion object {

        /**
         * In refreshData, this is the threshold on rows left after the top entry is removed: fewer
         * than 9 remaining rows for a non-self target adds one placeholder row.
         */
        const val DEFAULT_LIST_COUNT = 9

        @JvmStatic
        @JvmOverloads
        fun show(fragmentManager: FragmentManager?, targetUid: String?): RankGuardListDialog? {
            // Without a fragment manager no dialog is created and callers get null.
            if (fragmentManager == null) {
                return null
            }
            val dialog = RankGuardListDialog()
            // The target must be set before show, because initView reads it when it builds the
            // adapter and decides isSelf.
            dialog.targetUserId = targetUid
            dialog.show(fragmentManager, "")
            return dialog
        }
    }

    private var adapter: RankGuardListAdapter? = null

    private var header1Binding: VoiceRankGuardHeader1ViewBinding? = null
    private var header2Binding: VoiceRankGuardHeader2ViewBinding? = null
    private var bottomBinding: VoiceRankGuardBottomViewBinding? = null
    private var emptyBinding: VoiceRankGuardEmptyViewBinding? = null
    /**
     * Reset at the start of every refresh and set only when a placeholder row is appended; it
     * suppresses the non-self bottom footer and feeds the show report.
     */
    private var hasAddedPlaceholder = false
    private var hasReportedShow = false
    /**
     * Both on-mic flags are written by updateFooter, which refreshData calls just before the show
     * report reads them.
     */
    private var emptyViewOnMic = false
    private var bottomViewOnMic = false
    /**
     * Size of the page-1 list before the top entry is removed, so the top user is counted;
     * load-more pages never change it.
     */
    var peopleCount = 0

    /**
     * Compared against the current user id in isSelf, so show must overwrite it with the real
     * target.
     */
    private var targetUserId: String? = "0"
    /**
     * Set to 1 on refresh and incremented just before each load-more request.
     */
    private var pageIndex = 1

    override fun getAnimView(): View? {
        return mViewBinding?.cardRoot
    }

    override fun getAnimDuration(): Long {
        return 300
    }

    override fun getNeedShadow(): Boolean {
        return true
    }

    /**
     * Extra header, footer and empty views are inflated before super so they exist when initView
     * attaches them to the adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        header1Binding = VoiceRankGuardHeader1ViewBinding.inflate(inflater, container, false)
        header2Binding = VoiceRankGuardHeader2ViewBinding.inflate(inflater, container, false)
        bottomBinding = VoiceRankGuardBottomViewBinding.inflate(inflater, container, false)
        emptyBinding = VoiceRankGuardEmptyViewBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Starts the first load through the refresh listener registered in initView.
        mViewBinding?.refreshView?.autoRefresh()
    }

    private fun initView() {
        if (mViewBinding != null) {
            // Tapping the outer root closes the dialog.
            mViewBinding!!.llRoot.setOnClickedListener {
                dismiss()
            }

            mViewBinding!!.imRule.setOnClickedListener {
                GuardRuleDialogFragment.show(childFragmentManager, false)
            }

            mViewBinding!!.recycleView.layoutManager = LinearLayoutManager(context)
            mViewBinding!!.recycleView.addItemDecoration(RecyclerViewSpacing(AppInfo.getAppContext(), 0, 0, 0))
            adapter = RankGuardListAdapter(fragmentActive, targetUserId)
            adapter?.setLoadMoreView(RecyclerviewLoadMoreView())
            mViewBinding!!.recycleView.adapter = adapter
            // The listener is registered here, but paging stays off until a refresh response
            // enables it.
            adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                loadMoreData()
            }, mViewBinding!!.recycleView)
            adapter?.setLoadMoreView(VoiceGuardLoadMoreView())
            mViewBinding!!.refreshView.setOnRefreshListener {
                refreshData()
            }

            // Only the special send button inside a row reacts; it opens the gift panel like the
            // footer buttons do.
            adapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_sent_btn_special) {
                    openGiftPanel()
                }
            }
            // Load-more stays disabled until refreshData sees a self target with more pages.
            adapter?.setEnableLoadMore(false)

            // Header 1 goes at index 0 and header 2 at index 1, so the ranking rows start after
            // both.
            header1Binding?.let {
                adapter?.setHeaderView(it.root, 0)
            }
            header2Binding?.let {
                adapter?.setHeaderView(it.root, 1)
            }

            // A temporary footer; updateFooter removes every footer and picks a new one after each
            // response.
            adapter?.addFooterView(emptyBinding?.root)

            header1Binding?.let {
                // Both header avatars are forced to 67dp square so the anchor and the top user
                // match.
                it.headerView1.headerView.layoutParams = it.headerView1.headerView.layoutParams.apply {
                    width = UiUtils.dip2px(context, 67f)
                    height = UiUtils.dip2px(context, 67f)
                }
                it.headerView2.headerView.layoutParams = it.headerView2.headerView.layoutParams.apply {
                    width = UiUtils.dip2px(context, 67f)
                    height = UiUtils.dip2px(context, 67f)
                }
            }

            // The viewer's own bar is hidden when the viewer is looking at their own ranking.
            mViewBinding?.spBottomRoot?.visibility = if (isSelf()) View.GONE else View.VISIBLE
        }
    }

    private fun loadMoreData() {
        pageIndex++
        AudioHttpUtils.getGuardUser(object : BluedUIHttpResponse<BluedEntity<VoiceRankGuardItemModel, VoiceRankGuardExtra>>(fragmentActive) {
            override fun onUIUpdate(parseData: BluedEntity<VoiceRankGuardItemModel, VoiceRankGuardExtra>?) {
                parseData?.data?.let { adapter?.addData(it) }
                // Elvis binds tighter than &&, so this is isSelf() && (hasMore ?: false); for any
                // other target paging stays off.
                adapter?.setEnableLoadMore(isSelf() && parseData?.hasMore() ?: false)
                updateFooter(parseData?.hasMore() ?: false)
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                // A failed page turns paging off, so it is not retried automatically.
                adapter?.setEnableLoadMore(false)
                return super.onUIFailure(errorCode, errorMessage)
            }

            override fun onUIFinish() {
                super.onUIFinish()
                // Runs after success or failure, so the load-more indicator always stops.
                adapter?.loadMoreComplete()
            }
        }, targetUserId, pageIndex)
    }

    private fun refreshData() {
        pageIndex = 1
        hasAddedPlaceholder = false
        AudioHttpUtils.getGuardUser(object : BluedUIHttpResponse<BluedEntity<VoiceRankGuardItemModel, VoiceRankGuardExtra>>(fragmentActive) {
            override fun onUIUpdate(parseData: BluedEntity<VoiceRankGuardItemModel, VoiceRankGuardExtra>?) {
                peopleCount = parseData?.data?.size ?: 0
                //移除头部
                var top1User = parseData?.data?.removeFirstOrNull()

                // Example: 5 entries leave 4 after removal, 4 < 9, so a placeholder with
                // placeholderType 4 + 2 = 6 is appended; 10 entries leave 9, so none is added; an
                // empty list has no top user, so none is added.
                if (!isSelf() && ((parseData?.data?.size ?: 0) < DEFAULT_LIST_COUNT && top1User != null)) {
                    parseData?.data?.let { data -> data.add(VoiceRankGuardItemModel(placeholderType = data.size + 2)) } //后图用的head 2的样式模拟头像
                    hasAddedPlaceholder = true
                }

                // Replaces the rows only; the two header views added in initView stay in place.
                adapter?.setNewData(parseData?.data)
                adapter?.setEnableLoadMore(isSelf() && parseData?.hasMore() ?: false)

                bindTopHeader(top1User, parseData?.extra)
                bindMeBar(parseData?.extra)
                // Runs before the report below, so emptyViewOnMic and bottomViewOnMic reflect this
                // response.
                updateFooter(parseData?.hasMore() ?: false)

                // Reported once per dialog instance; later pull-to-refresh responses skip it, even
                // though they recompute the flags.
                if (!hasReportedShow) {
                    // Counts as on-mic when a placeholder row was added and the target is on mic,
                    // or when either footer found the target on mic.
                    val isOnMicList = (hasAddedPlaceholder && VoiceChatRoomInfoManager.getInstance().isOnMic(targetUserId)) || emptyViewOnMic || bottomViewOnMic
                    ProtoAudioRoomUtils.pushEventWithNumAndSuccess(ChatRoomProtos.Event.VOICE_MINI_CARD_GUARD_RANK_SHOW, peopleCount, isOnMicList)
                    hasReportedShow = true
                }
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                adapter?.setEnableLoadMore(false)
                return super.onUIFailure(errorCode, errorMessage)
            }

            override fun onUIFinish() {
                super.onUIFinish()
                // Ends the pull-to-refresh animation whether the request succeeded or failed.
                mViewBinding?.refreshView?.finishRefresh()
            }
        }, targetUserId, pageIndex)
    }

    /**
     * Header 1 always shows the anchor from extra, and header 2 shows the entry removed from the
     * top of the list. A missing top user swaps in the "none" text and special image and hides the
     * bean total.
     */
    fun bindTopHeader(top1User: VoiceRankGuardItemModel?, extraData: VoiceRankGuardExtra?) {
        header1Binding?.let {
            ImageLoader.url(fragmentActive, extraData?.anchor?.avatar ?: "")
                .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                .circle()
                .into(it.headerView1.headerView)

            ImageLoader.res(fragmentActive, R.drawable.voice_guard_header_pendant)
                .into(it.headerView1.pendantView)

            //标注下主播头像
            it.tvName1.text = extraData?.anchor?.name

            ImageLoader.url(fragmentActive, top1User?.avatar ?: "")
                .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                .circle()
                .into(it.headerView2.headerView)
            ImageLoader.res(fragmentActive, R.drawable.voice_guard_header_pendant)
                .into(it.headerView2.pendantView)
            it.tvName2.text = top1User?.name

            if (top1User == null) {
                // Overrides the name set just above, which is null when there is no top user.
                it.tvName2.text = ResourceUtils.getString(R.string.bd_voice_guard_roompopup_nonetop10)
                ImageLoader.res(fragmentActive, R.drawable.voice_guard_special_header)
                    .into(it.headerView2.headerView)
            }

            it.tvTotal.text = "${top1User?.beans ?: 0}"
            it.tvTotalRoot.visibility = if (top1User == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Fills the viewer's bar: the rank picks the bean-difference text, and the loss and expiry
     * flags pick the bottom tip.
     */
    fun bindMeBar(extraData: VoiceRankGuardExtra?) {
        mViewBinding?.let {

            ImageLoader.url(fragmentActive, extraData?.me?.avatar ?: "")
                .circle()
                .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                .into(it.headerMe)
            // Made visible on every bind because the rank-1 branch hides them, and a later bind
            // with another rank would otherwise leave them hidden.
            it.imMeBean.toVisible()
            it.tvMeBean.toVisible()

            // Branches are checked in order. Example: rank 5 shows diff_top_beans; rank 12 shows
            // diff_rank_beans with is_guard 1 and diff_guard_beans otherwise; a null or 0 rank
            // falls to the last branch.
            when {
                //第一名
                extraData?.me?.rank == 1 -> {
                    it.imMeBean.toGone()
                    it.tvMeBean.toGone()
                    it.tvMeBeanTips.text = ResourceUtils.getString(R.string.bd_voice_guard_roompopup_bar_top1)
                }
                //守护2-10
                (extraData?.me?.rank ?: 0) in 2..10 -> {
                    it.tvMeBean.text = "${extraData?.me?.diff_top_beans}"
                    it.tvMeBeanTips.text = ResourceUtils.getString(R.string.bd_voice_guard_roompopup_bar_top10)
                }
                //守护11之后
                (extraData?.me?.rank ?: 0) > 10 -> {
                    //是否拥有守护
                    if (extraData?.me?.is_guard == 1) {
                        it.tvMeBean.text = "${extraData?.me?.diff_rank_beans}"
                        it.tvMeBeanTips.text = ResourceUtils.getString(R.string.bd_voice_guard_roompopup_bar_top11)
                    } else {
                        it.tvMeBean.text = "${extraData?.me?.diff_guard_beans}"
                        it.tvMeBeanTips.text = ResourceUtils.getString(R.string.bd_voice_guard_roompopup_bar_other)
                    }
                }
                //没有守护
                else -> {
                    it.tvMeBean.text = "${extraData?.me?.diff_guard_beans}"
                    it.tvMeBeanTips.text = ResourceUtils.getString(R.string.bd_voice_guard_roompopup_bar_other)
                }
            }
            //守护即将失效
            if (extraData?.me?.is_losing ?: 0 == 1) {
                it.tvMeBottomTips.toVisible()
                it.tvMeBottomTips.text = String.format(ResourceUtils.getString(R.string.bd_voice_guard_roompopup_bar_guardexpire), "${extraData?.me?.losing_diff_beans ?: 0}")
            } else if ((extraData?.me?.expiring_beans ?: 0L) > 0L) {
                it.tvMeBottomTips.toVisible()
                //bean即将失效的提示
                it.tvMeBottomTips.text = String.format(ResourceUtils.getString(R.string.bd_voice_guard_roompopup_bar_beanexpire), "${extraData?.me?.expiring_beans ?: 0}")
            } else {
                it.tvMeBottomTips.toGone()
            }
        }
    }

    /**
     * Rebuilds the footer from scratch, and the first matching case wins. Self with no rows gets
     * the empty view, and self with no more pages gets the bottom view. Others with no rows get
     * the empty view, and others without a placeholder get the bottom view. Self with more pages,
     * or others with a placeholder, end with no footer.
     */
    private fun updateFooter(hasMore : Boolean) {
        adapter?.removeAllFooterView()

        // adapter.data holds only ranking rows, so the top user removed into the header is not
        // counted here.
        if (isSelf() && (adapter?.data?.size ?: 0) == 0) {
            adapter?.addFooterView(emptyBinding?.root)
            emptyBinding?.tvSentBtn?.let {
                // The viewer cannot send gifts to themselves, so the empty view's send button is
                // hidden.
                it.toGone()
            }
            emptyBinding?.tvTips?.text = ResourceUtils.getString(R.string.bd_voice_guard_roompopup_top10voicer)
            return
        }

        //自己但是没有loadMore
        if (isSelf() && !hasMore) {
            adapter?.addFooterView(bottomBinding?.root)
            bottomBinding?.tvSentBtn?.toGone()
            bottomBinding?.tvFooterTips?.text = ResourceUtils.getString(R.string.bd_voice_guard_roompopup_top10voicer)
            return
        }

        if (!isSelf() && (adapter?.data?.size ?: 0) == 0) {
            adapter?.addFooterView(emptyBinding?.root)
            emptyBinding?.tvTips?.text = ResourceUtils.getString(R.string.bd_voice_guard_roompopup_noneuser)
            // The send button appears only while the target is on mic, and the flag is kept for
            // the show report.
            emptyViewOnMic = VoiceChatRoomInfoManager.getInstance().isOnMic(targetUserId)
            emptyBinding?.tvSentBtn?.let {
                it.setVisibility(if (emptyViewOnMic) View.VISIBLE else View.GONE)
            }
            emptyBinding?.tvSentBtn?.setOnClickedListener {
                openGiftPanel()
            }
            return
        }

        // When a placeholder row was added, that row takes the place of this footer.
        if (!isSelf() && !hasAddedPlaceholder) {
            adapter?.addFooterView(bottomBinding?.root)

            bottomViewOnMic = VoiceChatRoomInfoManager.getInstance().isOnMic(targetUserId)

            bottomBinding?.tvSentBtn?.let {
                it.visibility = if (bottomViewOnMic) View.VISIBLE else View.GONE
            }
            bottomBinding?.tvFooterTips?.text = ResourceUtils.getString(R.string.bd_voice_guard_roompopup_top10user)

            bottomBinding?.tvSentBtn?.setOnClickedListener {
                openGiftPanel()
            }
            return
        }
    }

    fun isSelf(): Boolean {
        // TextUtils.equals treats two nulls as equal and a null against a non-null id as unequal.
        return TextUtils.equals(UserInfo.getInstance().getUserId(), targetUserId)
    }

    fun openGiftPanel() {
        // The target id is parsed to Long, falling back to 0 when it is null or not numeric.
        LiveEventBus.get("KEY_VOICE_SHOW_GIFT_PANEL", VoiceGiftPanelOpenModel::class.java)
            .post(VoiceGiftPanelOpenModel("TAG_COMMON", StringUtils.StringToLong(targetUserId, 0L)))
        dismiss()
        // Reports the click with the page-1 people count after the dialog has been dismissed.
        ProtoAudioRoomUtils.pushEventWithNum(ChatRoomProtos.Event.VOICE_GUARD_RANK_TO_SEND_GIFT_BTN_CLICK,peopleCount)
    }
}
