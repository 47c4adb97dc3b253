/*
 * Shows voice chat rooms in a two-column grid and lets the user enter them. AudioChildPresenter
 * delivers results as typed lists to showDataToUI, and pull-to-refresh, load-more, tab double
 * clicks and filter changes all lead back to the presenter for more data. mSort is read from the
 * arguments in onCreateConfigured and picks between two lists: 0 gives the recommend list with its
 * filter bar, party header and timed auto refresh, and any other value gives the list that reports
 * a region. The header binding is inflated in onCreateView, attached to the adapter in onInitView
 * and dropped in onReleaseView. The last pause time, the paused flag and the visibility flag
 * together decide whether coming back to the page refreshes the list.
 */
package com.bramevo.international.ui.voice.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioChildBinding
import com.bramevo.international.databinding.VoiceOnlineUserHeaderViewBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.home.HomeTabClick
import com.bramevo.international.ui.live.PageExposureReporter
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.fragment.LiveVoiceMainFragment
import com.bramevo.international.ui.live.model.LiveVoiceFilterSelectModel
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.ui.voice.adapter.AudioChildAdapter
import com.bramevo.international.ui.voice.adapter.VoicePartyAvatarAdapter
import com.bramevo.international.ui.voice.bizView.LiveVoiceFilterSelectView
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.dialogfragment.VoiceLockRoomTipsDialog
import com.bramevo.international.ui.voice.modle.AudioRoomItemModel
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.modle.VoiceUserOnlineExtra
import com.bramevo.international.ui.voice.presenter.AudioChildPresenter
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.ui.voice.utils.CommonUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class AudioChildFragment : MvpFragment<AudioChildPresenter, FragmentAudioChildBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener, HomeTabClick.TabClickListener, PageExposureReporter {
    /**
     * Read from the "audio_room_sort_value" argument and is 0 when that key is absent. Besides
     * choosing the list mode, it is handed to the adapter, the empty view, click tracking and the
     * page id.
     */
    var mSort = 0
    private val tag = AudioChildFragment::class.java.simpleName
    private var audioAdapter: AudioChildAdapter? = null
    private var headerBinding: VoiceOnlineUserHeaderViewBinding? = null
    private var emptyView: NearbyUserEmptyView? = null

    /**
     * Wall-clock time of the most recent onPause. It stays 0 until the first pause, and both
     * refresh checks skip the interval test while it is 0.
     */
    private var lastPauseTime = 0L
    /**
     * One minute, so 60,000 ms. A recommend list left paused for at least this long is refreshed
     * on return.
     */
    private var refreshIntervalMs = 1 * 60 * 1000L
    /**
     * Set in onPause and cleared in both onResume and setUserVisibleHint. So onResume schedules a
     * refresh only when it follows a pause while the page is visible.
     */
    private var paused = false
    private var visibleToUser = false

    /**
     * The load-more listener is bound to the recycler view only while the view binding exists;
     * without it, only the base class state changes.
     */
    override fun enableLoadMore() {
        super.enableLoadMore()
        mViewBinding?.let {
            audioAdapter?.setOnLoadMoreListener(this, it.recyclerView)
        }
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        audioAdapter?.setEnableLoadMore(false)
    }

    /**
     * The refresh and load-more spinners are stopped first, and then presenter.commonModel decides
     * the footer. A successful request with no more data ends load-more, and a failed non-refresh
     * (load-more) request marks load-more as failed. A failed refresh leaves the footer alone, and
     * a null model only stops the spinners.
     */
    override fun dismissDataLoading(type: String, isSuccess: Boolean) {
        super.dismissDataLoading(type, isSuccess)
        mViewBinding?.let {
            it.refreshView.finishRefresh()
            audioAdapter?.loadMoreComplete()
        }
        val data = presenter.commonModel

        if (data != null) {
            if (isSuccess && !data.hasMoreData()) {
                audioAdapter?.loadMoreEnd(true)
            }

            if (!isSuccess && !data.isRefresh) {
                audioAdapter?.loadMoreFail()
            }
        }

    }

    /**
     * The event is observed with the fragment as lifecycle owner. A style change refreshes the
     * list after 200 ms, but only while the view is active.
     */
    private fun observeAppStyle() {
        LiveEventBus.get("KEY_EVENT_CHANGE_APP_STYLE", Boolean::class.java)
            .observe(this) {
                if (isViewActive()) {
                    mViewBinding?.refreshView?.autoRefresh(200)
                }
            }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            mSort = it.getInt("audio_room_sort_value")
        }

        observeAppStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because onInitView hands its root to the
        // adapter as a header.
        headerBinding = VoiceOnlineUserHeaderViewBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            // The empty view is built with this fragment and the current sort, so it must be
            // created after mSort has been read.
            emptyView = NearbyUserEmptyView(requireContext()).apply {
                initView(this@AudioChildFragment)
                initForVoiceUser(mSort)
            }
            // Pull-to-refresh goes through LiveUtil with the "load_audio_list" type, which is the
            // same type that showDataToUI uses to replace the adapter data.
            refreshView.setOnRefreshListener {
                LiveUtil.refreshCurrentPageRecycle(presenter, recyclerView, "load_audio_list")
            }

            val layoutManager = GridLayoutManager(activity, 2)
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(RecyclerViewSpacing(AppInfo.getAppContext(), 16, 16, 0))
            audioAdapter = AudioChildAdapter(fragmentActive)
            audioAdapter?.setLoadMoreView(RecyclerviewLoadMoreView())
            audioAdapter?.setSort(mSort)
            recyclerView.adapter = audioAdapter
            headerBinding?.let {
                // Header index 0 keeps the online-user and party header above the room cards.
                audioAdapter?.setHeaderView(it.root, 0)
            }
            audioAdapter?.setEmptyView(emptyView)

            audioAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View,
                    position: Int
                ) {
                    // Ignores a missing position (-1) and any index past the data. For example,
                    // with 4 rooms, position 4 returns without action.
                    val audioAdapterSize = audioAdapter?.data?.size ?: 0
                    if (position == -1 || position >= audioAdapterSize) {
                        return
                    }

                    audioAdapter?.data?.getOrNull(position)?.let {

                        // A locked room opened by someone other than its owner shows the lock tips
                        // and stops. The exception is when the user is already in that same room,
                        // per VoiceChatRoomInfoManager; the owner and that case go on to enter.
                        if (it.is_chatlive_locked == 1 && !TextUtils.equals(
                                UserInfo.getInstance().userId, it.room_owner.toString()
                            )
                        ) {
                            if (VoiceChatRoomInfoManager.getInstance().roomData?.room_id != it.room_id) {
                                showLockRoomTips(it)
                                return
                            }
                        }

                        // Tracking uses a 1-based position, so item 0 is reported as 1. The room
                        // language is reported when present, and "all" otherwise.
                        ProtoFlashAudioRoomUtils.roomClickList(
                            it.room_id.toString(),
                            it.room_owner,
                            mSort,
                            position + 1,
                            it.room_language?.let { language -> "${language.lan}" } ?: "all",
                            false
                        )

                        // The entry source comes from the from getter, so recommend and global
                        // entries are told apart.
                        VoiceChatRoomManager.getInstance().showVoiceRoom(
                            activity as Context,
                            it.room_id,
                            from,
                            1,
                            null,
                            null,
                            null,
                            it.related_uid,
                            it.related_type,
                            null
                        )
                    }
                }
            }

            // The filter bar starts hidden; only the recommend list (mSort 0) shows it through
            // initFilterView.
            filterView.toGone()

            if (mSort == 0) {
                initFilterView()
                // Counts as a first enter when LiveVoiceMainFragment.firstSelectTab is -1 or 1.
                // The page refreshes automatically only on a first enter with no cached data;
                // otherwise the cached rooms stay.
                val isFirstEnter = LiveVoiceMainFragment.firstSelectTab == -1
                        || LiveVoiceMainFragment.firstSelectTab == 1
                if (presenter.isNoCacheData && isFirstEnter) {
                    mViewBinding?.refreshView?.autoRefresh(200)
                }
                ProtoAudioRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_CHAT_LIST_SHOW,
                    ChatRoomProtos.Source.RECOMMEND
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A refresh is considered only after a real pause while visible. paused is cleared
        // afterwards, so a later resume without a pause does not schedule another check.
        if (paused && visibleToUser) {

            refreshDelayed()
        }
        paused = false
    }


    override fun onPause() {
        super.onPause()
        paused = true
        lastPauseTime = System.currentTimeMillis()
    }


    /**
     * Visibility is stored and paused cleared before super runs. Becoming visible then runs
     * onFragmentResume, which checks the cache and the pause interval.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        this.visibleToUser = isVisibleToUser
        paused = false
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            onFragmentResume()
        }
    }

    // Refreshes the recommend list once it has been paused for at least the refresh interval
    fun refreshDelayed() {
        // Only the recommend list refreshes this way. After 500 ms it rechecks that the view still
        // exists and how long the pause lasted. For example, if the pause lasted 45,000 ms, that
        // is under 60,000 and nothing happens; if it lasted 61,000 ms, the list refreshes.
        if (mSort == 0) {
            postDelayViewTask({
                mViewBinding?.let { binding ->
                    if (lastPauseTime != 0L) {
                        val currentTime = System.currentTimeMillis()
                        val timeDiff = currentTime - lastPauseTime
                        if (timeDiff >= refreshIntervalMs) {

                            binding.refreshView.autoRefresh(200)
                        }
                    }
                }
            }, 500L)
        }
    }

    /**
     * An empty memory cache refreshes at once, whatever the sort or pause time. Otherwise only the
     * recommend list applies the one-minute rule. Without a view binding it falls back to
     * refreshDelayed, which checks again after 500 ms.
     */
    fun onFragmentResume() {
        mViewBinding?.let { binding ->

            if (presenter.get_memoryDataCache().isEmpty()) {

                binding.refreshView.autoRefresh(200)
                return
            }


            if (lastPauseTime != 0L && mSort == 0) {
                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - lastPauseTime
                if (timeDiff >= refreshIntervalMs) {

                    binding.refreshView.autoRefresh(200)
                }
            }
        } ?: run {
            refreshDelayed()
        }
    }


    fun initFilterView() {
        mViewBinding?.let {
            it.filterView.toVisible()
            // Each filter pick refreshes the list and reports a list-show event, using the chosen
            // id, or "all" when the pick is null.
            val datas: List<LiveVoiceFilterSelectModel> = LiveUtil.getLiveVoiceFilterData(false)
            it.filterView.initOnlineViewIfNeed(
                fragmentActive,
                false,
                datas,
                object : LiveVoiceFilterSelectView.OnItemClick {
                    override fun onItemClick(data: LiveVoiceFilterSelectModel?) {
                        it.refreshView.autoRefresh()
                        val id = data?.id ?: "all"
                        ProtoVoiceRoomUtils.pushMessage(
                            ChatRoomProtos.Event.VOICE_LIST_SHOW,
                            room_post_mode = LiveUtil.getPostEventMode(id),
                            source = ChatRoomProtos.Source.RECOMMEND,
                            enter_source = "merge_tab_live"
                        )
                    }
                })

        }

    }

    /**
     * Choosing yes opens a chat with the room owner and logs the click. The pop-show event is
     * logged as soon as the dialog is requested, whether or not the user taps.
     */
    fun showLockRoomTips(model: AudioRoomItemModel) {
        VoiceLockRoomTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
            override fun onClickYes() {
                ChatHelperV4.getInstance().toChattingPage(
                    activity,
                    null,
                    model.room_owner,
                    "",
                    model.owner_avatar,
                    tag,
                    0,
                    275,
                    "",
                    false
                )
                ProtoVocativeUtils.pushMessageWithRoomIdTargetUid(
                    VocativeProtos.Event.HERRO_CARD_LOCK_ROOM_POP_PREVENT_MSG_CLICK,
                    model.room_id,
                    model.room_owner.toString()
                )
            }

        }, AudioUtils.getLockRoomInviteModel(model.owner_avatar))

        ProtoVocativeUtils.pushMessageWithRoomIdTargetUid(
            VocativeProtos.Event.HERRO_CARD_LOCK_ROOM_PREVENT_POP_SHOW,
            model.room_id,
            model.room_owner.toString()
        )
    }

    /**
     * The party header is shown only when the selected filter is "all", and an empty selection
     * counts as "all"; any other filter hides the whole section. A party_id of 0 hides the inner
     * party layout but keeps the root visible. Otherwise the header is filled with a skin-matched
     * background, cover, title and member avatars.
     */
    fun showPartyInfo(data: VoiceListExtraPartyInfo?) {
        var callFilterId = LiveUtil.getLiveVoiceFilterSelectData(false)
        if (callFilterId.isEmpty()) {
            callFilterId = "all"
        }
        if (callFilterId != "all") {
            headerBinding?.partyLayoutRoot?.let {
                it.toGone()
            }
        } else {
            headerBinding?.partyLayoutRoot?.let {
                it.toVisible()
            }

            data?.let {

                if (it.party_id == 0L) {
                    headerBinding?.partyLayout?.let {
                        it.toGone()
                    }
                } else {
                    headerBinding?.let { h ->
                        h.partyLayout.toVisible()
                        h.partyLayoutClick.toVisible()
                        h.partyLayoutRoot.toVisible()

                        // The default skin uses bg_light and other skins use bg_dark; a null URL
                        // becomes an empty string.
                        if (BluedSkinUtils.isDefaultSkin()) {
                            ImageLoader.url(fragmentActive, it.bg_light ?: "")
                                .into(h.partyBgView)
                        } else {
                            ImageLoader.url(fragmentActive, it.bg_dark ?: "")
                                .into(h.partyBgView)
                        }

                        ImageLoader.drawable(
                            fragmentActive,
                            BluedSkinUtils.getSkinDrawable(
                                context,
                                R.drawable.skin_voice_list_party_end_tag
                            )
                        ).into(h.ivPartyRight)

                        ImageLoader.url(fragmentActive, it.cover ?: "")
                            .roundCorner(6F)
                            .into(h.ivPartyAvatar)

                        // The click opens the room with id 0 and passes this party info as the
                        // last argument, so entry goes by party rather than by room id.
                        h.partyLayoutClick.setOnClickedListener { _ ->

                            context?.let { ctx ->
                                VoiceChatRoomManager.getInstance().showVoiceRoom(
                                    ctx, 0, "VOICE_PARTY_ENTRANCE", 1,
                                    null, null, null, null, null, it
                                )
                            }
                        }

                        h.tvPartyTitle.text = it.topic
                        // A new avatar adapter and horizontal layout manager are made on every
                        // call, and they replace any earlier ones.
                        val avatarAdapter = VoicePartyAvatarAdapter(fragmentActive)
                        h.recyclerViewMember.adapter = avatarAdapter
                        h.recyclerViewMember.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                        avatarAdapter.setNewData(it.members)

                        // The entrance exposure is reported each time a party header is filled,
                        // not once per page.
                        ProtoAudioRoomUtils.pushMessageVoiceParty(
                            ChatRoomProtos.Event.VOICE_PARTY_ENTRANCE_SHOW,
                            it.party_id.toString(),
                            true
                        )

                    }
                }
            }
        }
    }

    /**
     * Each list throttles its own key to one report per 500 ms. The recommend list reports the
     * post mode of the selected filter (empty means "all"). The other list reports the region
     * name, or "global" when the region name is empty.
     */
    override fun reportPageExposure() {

        if (mSort == 0) {
            if (!CommonUtils.isFastClickEvent("voice_recommend_page_exposure", 500L)) {
                val filterId = LiveUtil.getLiveVoiceFilterSelectData(false)
                val id = filterId.ifEmpty { "all" }
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_LIST_SHOW,
                    source = ChatRoomProtos.Source.RECOMMEND,
                    enter_source = "merge_tab_live",
                    room_post_mode = LiveUtil.getPostEventMode(id)
                )
            }
        } else {
            if (!CommonUtils.isFastClickEvent("voice_global_page_exposure", 500L)) {
                val selectAreaCode =
                    if (TextUtils.isEmpty(LiveUtil.getVoiceReginName())) "global"
                    else LiveUtil.getVoiceReginName()
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_LIST_SHOW,
                    source = ChatRoomProtos.Source.GLOBA,
                    enter_source = "merge_tab_live",
                    room_post_mode = selectAreaCode
                )
            }
        }
    }

    /**
     * Adapter, empty view and header references are released with the view, so none outlive it;
     * onInitView builds them again.
     */
    override fun onReleaseView() {
        super.onReleaseView()
        audioAdapter?.onReleaseView()
        audioAdapter = null
        emptyView = null
        headerBinding = null
    }

    /**
     * Dispatches presenter results by their type string.
     */
    override fun showDataToUI(type: String, data: List<*>) {
        super.showDataToUI(type, data)
        when (type) {
            "DATA_VOICE_ONLINE_LIST" -> {
                val list: List<*>? = TypeUtils.cast(data)
            }

            "DATA_VOICE_ONLINE_EXTRA" -> {
                // The header title comes from the first entry only, and only when its top_title is
                // not empty.
                val list: List<VoiceUserOnlineExtra?>? = TypeUtils.cast(data)
                if (!list.isNullOrEmpty()) {
                    if (!TextUtils.isEmpty(list[0]?.top_title)) {

                        headerBinding?.tvTitle?.let {
                            it.text = list[0]?.top_title
                        }

                    }
                }
            }

            "load_audio_list" -> {
                val list: List<AudioRoomItemModel>? = TypeUtils.cast(data)
                if (list != null) {
                    // Replaces the whole adapter list; a cast that yields null leaves the current
                    // rooms in place.
                    audioAdapter?.setNewData(list)
                }
            }

            "load_audio_extra" -> {

                // Party info arrives as the first element. An empty list gives null, so the header
                // is left unchanged.
                val list: VoiceListExtraPartyInfo? = TypeUtils.cast(data.getOrNull(0))
                if (list != null) {
                    showPartyInfo(list)
                }
            }

            "voice_data_banner_list" -> {
                // Banners go to the adapter only when the data casts to an ArrayList.
                val list: ArrayList<*>? = TypeUtils.cast(data)
                if (list != null) {
                    audioAdapter?.setBannersData(list)
                }
            }
        }
    }


    fun autoScrollFilterTagIfNeed() {
        mViewBinding?.filterView?.scrollSelectTab()
    }

    fun refreshAndClearCache() {
        mViewBinding?.refreshView?.autoRefresh()

    }

    /**
     * Entry source for room clicks. The recommend list asks LiveUtil, and any other sort uses
     * "VOICE_LIST_GLOBAL".
     */
    private val from: String
        get() {
            return if (mSort == 0) {
                LiveUtil.getLiveVoiceJoinFromString(false)
            } else {
                "VOICE_LIST_GLOBAL"
            }
        }

    /**
     * A double tap on the home tab refreshes the list, while a single tap does nothing.
     */
    override fun onTabDoubleClick(tabTag: String?) {
        mViewBinding?.refreshView?.let {
            it.autoRefresh()
        }
    }

    override fun onTabClick(tabTag: String?) {
    }

    /**
     * Uses getPresenterOrNull, so a load-more request with no presenter does nothing.
     */
    override fun onLoadMoreRequested() {
        getPresenterOrNull()?.fetchMoreData()
    }

    /**
     * Ignores customId and builds the id from the sort, so sort 0 always yields the page id for
     * "0".
     */
    override fun getPageId(customId: String): String {
        return super.getPageId(mSort.toString())
    }

    companion object {
        var selectAreaCode = "global"
    }
}
