/*
 * Shows one child tab of a room ranking list (receive-gift or send-gift, in a live room or a voice
 * room) and routes taps on ranked users to the matching user card. The tab strip picks the
 * presenter's childTabModel, and pull-to-refresh asks the presenter for data, which comes back
 * through showDataToUI under two keys. "room_rank_list_extra" drives the countdown, the invisible
 * switch, the header and the bottom "my rank" bar, while "room_rank_list" installs a fresh adapter
 * with the shared empty view. The header and empty bindings are inflated once in onInitView and
 * reused across adapters, so each is detached from its old parent before being attached again.
 */
package com.bramevo.international.ui.room_rank.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toCompactString
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogRoomRankBinding
import com.bramevo.international.databinding.EmptyRankListBinding
import com.bramevo.international.databinding.FragmentReceiveGiftRankBinding
import com.bramevo.international.databinding.HeaderRankListBinding
import com.bramevo.international.ui.live.bizview.LiveUserCard
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.setImgDrawableToText
import com.bramevo.international.ui.live.util.setTextColor
import com.bramevo.international.ui.room_rank.adapter.RankListAdapter
import com.bramevo.international.ui.room_rank.model.RankExtra
import com.bramevo.international.ui.room_rank.model.RankItemModel
import com.bramevo.international.ui.room_rank.presenter.RankListPresenter
import com.bramevo.international.ui.room_rank.util.RoomRankAvatarUtils
import com.bramevo.international.ui.room_rank.util.RoomRankResourceUtils
import com.bramevo.international.ui.room_rank.util.RoomRankTrackUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.dialogfragment.VoiceUserCard
import com.bramevo.international.ui.voice.modle.AudioUserCardModel
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max

class ChildRankListFragment : MvpFragment<RankListPresenter, FragmentReceiveGiftRankBinding?>() {
    private var countDownTimer: CountDownTimer? = null
    private var rankAdapter: RankListAdapter? = null
    private var headerBinding: HeaderRankListBinding? = null
    private var emptyBinding: EmptyRankListBinding? = null

    /**
     * Parent tab type read from the arguments, defaulting to 2; only resolveCustomId reads it,
     * because the extra branch of showDataToUI and updateHeader declare locals of the same name
     * taken from childTabModel.
     */
    var parentType = 2

    companion object{
        /**
         * Packs the four tab and room values into the arguments bundle; only "parent_tab_type" is
         * read back here, in onCreateConfigured.
         */
        fun newInstance(
            parentTabType: Int, roomType: Int, openParentTabType: Int, childTabType: Int
        ): ChildRankListFragment{
            return ChildRankListFragment().apply {
                arguments = bundleOf(
                    "room_type" to roomType,
                    "parent_tab_type" to parentTabType,
                    "open_parent_tab_type" to openParentTabType,
                    "open_child_tab_type" to childTabType
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Data is asked for again on every resume, not only on first display, so returning to the
        // tab reloads the ranking.
        requestData(false)
    }


    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            // If the key is absent the default 2 is used, the same value as the field's
            // initializer.
            parentType = it.getInt("parent_tab_type", 2)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let { binding ->
            _mvpPresenter?.models?.let {
                // Tabs come from the presenter's models list; with no presenter or models the
                // strip is left without data.
                binding.timeTabView.setTabData(it)
            }

            binding.timeTabView.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // An index past the end of models gives a null childTabModel, so the later
                    // roomType, parentTabType and tabType lookups fall back to 0.
                    _mvpPresenter?.childTabModel = _mvpPresenter?.models?.getOrNull(position)
                    // Detaching the old adapter clears the previous tab's rows at once, before the
                    // refresh below brings the new tab's data.
                    binding.recyclerView.adapter = null
                    refreshUIData()
                }

                override fun onTabReselect(position: Int) {
                }
            })

            binding.recyclerView.layoutManager = LinearLayoutManager(context)

            // Header and empty bindings are inflated once per view and handed to whichever adapter
            // is current; onReleaseView drops them.
            headerBinding = HeaderRankListBinding.inflate(layoutInflater)
            emptyBinding = EmptyRankListBinding.inflate(layoutInflater)

            //下拉更新
            binding.pullToRefresh.setOnRefreshListener(refreshListener)

            binding.timeTabView.currentTab = _mvpPresenter?.position ?: 0

            RoomRankResourceUtils.setRankingColors(_mvpPresenter?.childTabModel, binding.timeTabView)
        }
    }

    override fun refreshUIData() {
        mViewBinding?.let {
            // autoRefresh starts the refresh animation after 200 ms and fires refreshListener,
            // which makes the presenter load data again.
            it.pullToRefresh?.autoRefresh(200)
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {

            "update_invisible" -> {
                // Closes the loading shown when the invisible switch was tapped, whether or not
                // the request succeeded.
                dismissDefaultLoading()
                if (dataList.isNotEmpty()) {
                    dataList.first()?.let {
                        // Only a true result counts as success; the switch is then flipped locally
                        // and the list refreshed so the new hidden state shows up.
                        if (it is Boolean && it) {
                            mViewBinding?.let { binding ->
                                binding.tgbInvisibleStatus.isChecked = !binding.tgbInvisibleStatus.isChecked
                                binding.pullToRefresh.autoRefresh()
                            }
                        }
                    }
                }
            }

            "room_rank_list_extra" -> {
                dataList.getOrNull(0)?.let { data ->
                    val extra = TypeUtils.cast<RankExtra>(data)
                    // With no childTabModel all three values become 0, so the live-room rules
                    // below apply.
                    val roomType = _mvpPresenter?.childTabModel?.roomType ?: 0
                    val parentType = _mvpPresenter?.childTabModel?.parentTabType ?: 0
                    val tabType = _mvpPresenter?.childTabModel?.tabType ?: 0

                    val parent = parentFragment
                    // The help link is stored as a tag on the parent dialog's helper icon, as an
                    // empty string when the link is null.
                    if (parent is RoomRankDialogFragment) {
                        (parent.mViewBinding as DialogRoomRankBinding?)?.ivHelper?.tag = extra.help_link ?: ""
                    }

                    mViewBinding?.let { binding ->
                        if (parentType == 2 && roomType == 0) {
                            binding.invisibleSetting.toVisible()
                            binding.tgbInvisibleStatus.isChecked = extra.hide_status == 1
                            binding.invisibleSetting.setOnClickedListener {
                                showDefaultLoading()
                                // Requests the opposite of the current state: 0 when the switch is
                                // checked, 1 when it is not; the switch itself only changes after
                                // "update_invisible" reports success.
                                _mvpPresenter?.postRankingInvisible(if (binding.tgbInvisibleStatus.isChecked) 0 else 1)
                            }
                        } else {
                            binding.invisibleSetting.toGone()
                        }

                        // Since && binds tighter than ||, this reads (live room and tab type not 0
                        // or 6) or voice room; voice rooms always show the countdown.
                        if (roomType == 0 && tabType != 0 && tabType != 6 || roomType == 1) {
                            binding.timeLayout.toVisible()

                            context?.let {
                                when (_mvpPresenter?.childTabModel?.parentTabType) {
                                    1 -> {
                                        binding.ivTime.setImageResource(R.drawable.icon_room_rank_time_receive_gift)
                                        binding.tvTime.setTextColor(ContextCompat.getColor(it, R.color.rank_receive_gift_time))
                                    }

                                    2 -> {
                                        binding.ivTime.setImageResource(R.drawable.icon_room_rank_time_send_gift)
                                        binding.tvTime.setTextColor(ContextCompat.getColor(it, R.color.rank_send_gift_time))
                                    }
                                }
                            }
                            // count_down is in seconds, the same unit setCountDown receives it in.
                            binding.tvTime.text = formatCountDown(extra.count_down)

                            // Restarts the ticking countdown from the same number of seconds just
                            // shown, so the text keeps counting down.
                            setCountDown(extra.count_down)
                        } else {
                            binding.timeLayout.toGone()
                        }
                    }

                    // Runs against the current rankAdapter, which is replaced each time a
                    // "room_rank_list" result arrives.
                    updateHeader(extra)

                    mViewBinding?.let { binding ->
                        if (extra.rank_type != 0) {
                            binding.bottomLayout.toVisible()

                            binding.tvRank.text = when (extra.rank_type) {
                                1, 2 -> {
                                    extra.rank.toString()
                                }

                                3 -> {
                                    extra.rank_limit.toString() + "+"
                                }

                                else -> {
                                    ""
                                }
                            }

                            ImageLoader
                                .url(fragmentActive, extra.avatar ?: "")
                                .circle()
                                .placeholder(AvatarUtils.getUserDefaultAvatar(isCircle = true))
                                .into(binding.headerView)
                            binding.tvName.text = extra.name
                            binding.tvScore.text = extra.score.toCompactString(1)

                            // Parent types other than 1 and 2 keep whatever gradient and source
                            // icon the bar already had.
                            when (parentType) {
                                1 -> {
                                    ShapeHelper.setGradientColor(
                                        binding.bottomLayout, R.color.rank_bottom_bg_start, R.color.rank_bottom_bg_end
                                    )
                                    binding.ivSource.setImageResource(R.drawable.icon_room_rank_receive_gift_source)
                                }

                                2 -> {
                                    if (roomType == 0) {
                                        ShapeHelper.setGradientColor(
                                            binding.bottomLayout,
                                            R.color.rank_live_send_gift_bottom_bg_start,
                                            R.color.rank_bottom_bg_end
                                        )
                                    } else {
                                        ShapeHelper.setGradientColor(
                                            binding.bottomLayout, R.color.rank_send_gift_bottom_bg_start, R.color.rank_bottom_bg_end
                                        )
                                    }
                                    binding.ivSource.setImageResource(R.drawable.icon_room_rank_send_gift_source)
                                }
                            }

                            // The same source icon as ivSource is inlined into the tip text; other
                            // parent types pass resource id 0.
                            val drawable =  ResourceUtils.getDrawable(when (parentType) {
                                1 -> {
                                    R.drawable.icon_room_rank_receive_gift_source
                                }

                                2 -> {
                                    R.drawable.icon_room_rank_send_gift_source
                                }

                                else -> 0
                            })

                            // Type 1 shows a fixed tip; types 2 and 3 build a tip with the score
                            // gap in compact form, colored with color_222222, followed by the "&$"
                            // marker and passed to setImgDrawableToText with the source icon.
                            when (extra.rank_type) {
                                1 ->  binding.tvTips.text = getString(R.string.bd_voice_roomrank_bar3)
                                2 -> {
                                    // The target is the rank just above the user's, never below 1:
                                    // rank 5 gives 4, and rank 1 stays 1.
                                    val newRank = max(1, extra.rank - 1)
                                    val result = String.format(getString(R.string.bd_voice_roomrank_bar2), newRank.toString(), extra.score_gap.toCompactString(1) + "&$")
                                    val ssb = setImgDrawableToText(3, SpannableStringBuilder(result).setTextColor(R.color.color_222222, extra.score_gap.toCompactString(1)), drawable, 12f, 12f)
                                    binding.tvTips.text = ssb
                                }

                                3 -> {
                                    val result = String.format(getString(R.string.bd_voice_roomrank_bar1), extra.rank_limit.toString(), extra.score_gap.toCompactString(1) + "&$")
                                    val ssb = setImgDrawableToText(3, SpannableStringBuilder(result).setTextColor(R.color.color_222222, extra.score_gap.toCompactString(1)), drawable, 12f, 12f)
                                    binding.tvTips.text = ssb
                                }
                            }
                        } else {
                            binding.bottomLayout.toGone()
                        }
                    } ?: mViewBinding?.bottomLayout?.toGone()
                }
            }

            "room_rank_list" -> {
                val list = TypeUtils.cast<MutableList<RankItemModel?>>(dataList)
                // Each list result builds a new adapter bound to the current childTabModel instead
                // of updating the previous one.
                val rankListAdapter = RankListAdapter(fragmentActive, _mvpPresenter?.childTabModel)
                rankAdapter = rankListAdapter
                mViewBinding?.recyclerView?.adapter = rankAdapter
                // Makes the adapter show the header together with the empty view when the list is
                // empty.
                rankAdapter?.setHeaderAndEmpty(true)
                rankAdapter?.setNewData(list)
                rankAdapter?.onItemClickListener = itemClickListener

                mViewBinding?.pullToRefresh?.finishRefresh()

                //empty layout
                emptyBinding?.let {
                    // The shared empty view may still sit in the previous adapter's container;
                    // Android lets a view have only one parent, so it is removed from there first.
                    it.root.parent?.takeIf { item -> item is ViewGroup }
                        ?.let { parent ->
                            (parent as ViewGroup).removeAllViews()
                        }
                    rankAdapter?.emptyView = it.root
                    it.ivEmpty.setImageResource(R.drawable.skin_common_failed_empty_nothing)
                }

                _mvpPresenter?.let { it ->
                    RoomRankTrackUtils.trackRoomRankShow(it.childTabModel, list.isNotEmpty())
                }
            }
        }
    }

    /**
     * 刷新 Header
     */
    private fun updateHeader(extra: RankExtra) {

        val parentType = _mvpPresenter?.childTabModel?.parentTabType ?: 0
        val roomType = _mvpPresenter?.childTabModel?.roomType ?: 0
        val tabType = _mvpPresenter?.childTabModel?.tabType ?: 0

        // The header appears only for tab type 2, in both live (0) and voice (1) rooms; any other
        // combination removes it.
        val headerNeedShow = roomType == 0 && tabType == 2 || roomType == 1 && tabType == 2

        if (!headerNeedShow) {
            rankAdapter?.removeAllHeaderView()
            return
        }
        val header = headerBinding ?: return
        // The header is added only when the adapter has no header children yet, so repeated extra
        // results do not stack copies.
        if (rankAdapter?.headerLayout == null || rankAdapter?.headerLayout?.childCount == 0) {
            (header.root.parent as? ViewGroup)?.removeAllViews()
            rankAdapter?.addHeaderView(header.root)
        }

        ImageLoader
            .res(fragmentActive, R.drawable.icon_room_rank_first_bg)
            .into(header.ivBg)

        // Only the first entry of last_top is shown; a null or empty list puts the header into its
        // empty state.
        val lastTopRanks = extra.last_top
        val lastTop = if (lastTopRanks.isNullOrEmpty()) {
            null
        } else lastTopRanks.getOrNull(0)

        // Empty state: the avatar, name, country and score views are hidden and the placeholder
        // text and image are shown instead.
        if (lastTop == null) {

            header.headerView.toGone()
            header.tvName.toGone()
            header.ivCountry.toGone()
            header.ivScore.toGone()
            header.tvScore.toGone()

            header.tvEmpty.toVisible()
            header.ivEmptyHeader.toVisible()
            return
        }

        header.tvEmpty.toGone()
        header.ivEmptyHeader.toGone()

        header.headerView.setDataToView(fragmentActive, lastTop)
        RoomRankAvatarUtils.loadRankAvatarInto(header.headerView.headerView, lastTop)
        header.headerView.setOnClickedListener {
            // Tapping the header avatar goes through the same path as tapping a list row, so
            // hidden users stay unclickable here too.
            selectRankItem(lastTop)
        }

        header.tvName.text = lastTop.name
        header.tvScore.text = lastTop.score.toCompactString(1)

        // A score of 0 or less hides both the score text and its icon.
        if (lastTop.score > 0) {
            header.tvScore.toVisible()
            header.ivScore.toVisible()
        } else {
            header.tvScore.toGone()
            header.ivScore.toGone()
        }

        when (parentType) {
            1 -> {
                header.ivScore.setImageResource(R.drawable.icon_room_rank_receive_gift_source)
            }

            2 -> {
                header.ivScore.setImageResource(R.drawable.icon_room_rank_send_gift_source)
            }
        }

        // The country flag appears only when country_icon is non-null and non-empty.
        val needShowAbove = lastTop.country_icon != null && lastTop.country_icon?.length!! > 0
        if (needShowAbove) {
            header.ivCountry.toVisible()
            ImageLoader
                .url(fragmentActive, lastTop.country_icon?.toString() ?: "")
                .into(header.ivCountry)
        } else {
            header.ivCountry.toGone()
        }
    }

    /**
     * Only rows whose item is a RankItemModel open a card; header taps are wired separately in
     * updateHeader.
     */
    private val itemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        val item = adapter?.getItem(position)
        if (item is RankItemModel) {
            selectRankItem(item)
        }
    }

    private val refreshListener = OnRefreshListener { refreshLayout: RefreshLayout -> //下拉刷新
        _mvpPresenter?.refreshData()
    }

    private fun selectRankItem(rankItemModel: RankItemModel?) {
        // A null item or one with hide_status 1 stops here, so hidden users never open a card.
        var rankItem: RankItemModel? = rankItemModel ?: return
        if (rankItem!!.hide_status == 1) rankItem = null
        rankItem ?: return
        // Room type 0 opens the live-room card and 1 the voice-room card; any other value, or no
        // childTabModel, does nothing.
        when (_mvpPresenter?.childTabModel?.roomType) {
            0 -> showLiveUserCard(rankItem)
            1 -> showVoiceUserCard(rankItem)
        }
    }

    /**
     * Runs a one-second countdown from countDown seconds, replacing any timer already running so
     * only one writes to tvTime.
     */
    fun setCountDown(countDown: Long) {
        // The extra 100 ms keeps the first tick on the full second: for 10 seconds the duration is
        // 10100 ms, and the first tick's 10100 / 1000 shows 10, not 9.
        val duration = TimeUnit.SECONDS.toMillis(countDown) + 100
        val interval = TimeUnit.MILLISECONDS.convert(1L, TimeUnit.SECONDS)

        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(duration, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the milliseconds, so 5999 ms left shows as 5 seconds.
                mViewBinding?.tvTime?.text = formatCountDown(millisUntilFinished / 1000)
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                mViewBinding?.tvTime?.text = "00:00:00"
            }
        }
        countDownTimer?.start()
    }

    /**
     * Splits seconds into hours, minutes and seconds with no day rollover: 3725 gives "01:02:05"
     * and 90000 gives "25:00:00".
     */
    private fun formatCountDown(countDown: Long): String {
        val second = (countDown % 60).toInt()
        val minute = (countDown / 60 % 60).toInt()
        val hour = (countDown / 3600).toInt()
        return String.format(
            Locale.ENGLISH, "%02d", hour) + ":" + String.format(
            Locale.ENGLISH, "%02d", minute) + ":" + String.format(
            Locale.ENGLISH, "%02d", second)
    }

    /**
     * Enables the base class's lazy loading for this fragment.
     */
    override fun isLazyLoadEnabled(): Boolean {
        return true
    }

    override fun getFragmentLifecycle() = lifecycle

    override fun onReleaseView() {
        // Drops the refresh listener and the adapter's header so the released view is not reached
        // through them.
        mViewBinding?.pullToRefresh?.setOnRefreshListener(null)
        rankAdapter?.apply {
            removeAllHeaderView()
            onItemChildClickListener = null

        }

        headerBinding = null
        emptyBinding = null

        super.onReleaseView()
    }

    override fun onDestroyView() {

        // Cancelling here stops ticks from writing text into a view that is being destroyed.
        countDownTimer?.cancel()
        countDownTimer = null

        super.onDestroyView()
    }

    override fun resolveCustomId(customId: String): String {
        // Ignores customId and always answers with the parent tab type from the arguments.
        return parentType.toString()
    }

    /**
     * 直播间展示 UserCard
     */
    private fun showLiveUserCard(rankItemModel: RankItemModel) {
        val childFragmentManager = LiveRoomInfoManager.getFragment()?.childFragmentManager
        // When private_club_hide_status is positive the card opens for wealth_privilege_uid
        // instead of the row's uid.
        val targetUid = if (rankItemModel.private_club_hide_status > 0) {
            rankItemModel.wealth_privilege_uid
        } else {
            rankItemModel.uid
        }
        // Any positive wealth_privilege_uid sets this flag, whatever the private club status is.
        val hasMyWealthPrivilege = rankItemModel.wealth_privilege_uid > 0
        // No card is shown when LiveRoomInfoManager has no fragment to host it.
        childFragmentManager?.let {
            LiveUserCard.show(
                it,
                targetUid.toString(),
                hasMyWealthPrivilege,
                rankItemModel.name,
                LiveRoomInfoManager.isPlayingRoom(),
                LiveProtos.Status.USERS_LIST,
                privateClubHideStatus = rankItemModel.private_club_hide_status
            )
        }
    }

    /**
     * 语音房展示 UserCard
     */
    private fun showVoiceUserCard(rankItemModel: RankItemModel) {
        // Without a parent fragment there is nowhere to show the card, so the tap is ignored.
        val fragmentManager = parentFragment ?: return

        val model = AudioUserCardModel(
            ChatRoomProtos.Source.LIST_DETAIL,
            -1,
            VoiceChatRoomInfoManager.getInstance().roomId,
            rankItemModel.uid
        )

        // The card goes into the fragment manager that holds the parent fragment, so it is not
        // nested inside the rank dialog.
        VoiceUserCard.show(fragmentManager.parentFragmentManager, model)
    }

}
