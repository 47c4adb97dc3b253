/*
 * Shows a panel for inviting several friends to a multi-person PK. It loads the friend list page
 * by page, lets the host tick friends and pick a duration, sends the invite, and switches the
 * rejection of incoming invitations on or off. Call order matters: initData, then initView (which
 * creates the binding), then setRequestHost (which builds the friend adapter), then show, which
 * starts the duration-list and friend-list requests. The shared friendListResponse writes
 * pageIndex, hasMore, uidSet and invitedStatus. selectedFriends is shared between the adapter
 * callback, sendInvite and that response.
 */
package com.bramevo.international.ui.live.bizview.pk

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.LivePkMultiplePeopleListBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.model.BluedAlbum
import com.bramevo.international.ui.live.adapter.pk.LivePkMultiFriendAdapter
import com.bramevo.international.ui.live.adapter.pk.LivePkTimeSelectorAdapter
import com.bramevo.international.ui.live.bizview.LiveConnectionView
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment
import com.bramevo.international.ui.live.listener.ILiveConnectionAnimListener
import com.bramevo.international.ui.live.listener.ILiveConnectionStateListener
import com.bramevo.international.ui.live.listener.LiveInviteListener
import com.bramevo.international.ui.live.listener.OnPkViewListener
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LiveFriendExtraModel
import com.bramevo.international.ui.live.model.MultiplePeopleInviteExtra
import com.bramevo.international.ui.live.model.pk.LiveFriendModel
import com.bramevo.international.ui.live.model.pk.MultipleTimeModel
import com.bramevo.international.ui.live.util.LivePkHttpUtils
import java.util.ArrayList
import java.util.HashSet

class LivePKMultiplePeopleListView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr), OnPkViewListener,
    CompoundButton.OnCheckedChangeListener {

    private val hostContext = mContext
    private var binding: LivePkMultiplePeopleListBinding? = null
    private var connectionView: LiveConnectionView? = null
    private var friendAdapter: LivePkMultiFriendAdapter? = null
    private var timeAdapter: LivePkTimeSelectorAdapter? = null
    private var stateListener: ILiveConnectionStateListener? = null
    private var pkCenterView: LivePKFriendCenterView? = null

    /** start from 0 */
    private var pageIndex = 0
    /**
     * Mode passed to show; getData only requests friends when this is 4, which is the value the
     * no-argument show uses.
     */
    private var pkType = 0
    /**
     * Taken from the extra of the friend-list response and kept when the response has none; a
     * value of 1 turns the rejection switch on.
     */
    var invitedStatus = 0
    /**
     * Set from the latest successful friend-list response; it decides whether onUIFinish
     * re-enables load-more.
     */
    private var hasMore = true
    /**
     * Friends ticked in the list. It drives the invite button colours and count and is the only
     * source of uids for sendInvite. A refresh clears it.
     */
    private val selectedFriends: MutableList<LiveFriendModel> = ArrayList()
    /**
     * Uids already shown in the adapter, used to drop duplicates across pages; it is cleared when
     * a first-page response arrives.
     */
    var uidSet: HashSet<String> = HashSet()

    /**
     * Must run before show: every request method returns early while connectionView or its
     * mFragment is null.
     */
    override fun initData(connectionView: LiveConnectionView) {
        this.connectionView = connectionView
        stateListener = connectionView
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The layout is attached to this view, so later binding access depends on this call having
        // run.
        binding =
            LivePkMultiplePeopleListBinding.inflate(LayoutInflater.from(hostContext), this, true)
        binding?.apply {
            // Switch changes go to onCheckedChanged, which ignores changes made in code.
            sbtRejectionInvitation.setOnCheckedChangeListener(this@LivePKMultiplePeopleListView)
            flInvite.setOnClickListener {
                sendInvite()
            }

            // A pull refresh restarts from the first page and clears the current selection.
            pullToRefresh.setOnRefreshListener {
                getData(true)
            }
        }
        setupTimeAdapter()
    }

    private fun setupTimeAdapter() {
        binding?.apply {
            // The duration options come from getTimeList; getPkDuration reads the chosen value
            // from this adapter.
            timeAdapter = LivePkTimeSelectorAdapter(context, connectionView?.fragmentActive)
            timeRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            timeRecyclerView.adapter = timeAdapter
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consumes every touch so that taps on the panel do not reach views beneath it.
        return true
    }

    override fun onBackPressed() {
        dismiss()
    }

    override fun show() {
        // Mode 4 is the only mode for which getData sends a request.
        show(true, 4)
    }

    fun show(refresh: Boolean, model: Int) {
        // Switching mode restarts paging from the first page.
        if (pkType != model) {
            pageIndex = 0
        }

        pkType = model
        this.toVisible()
        binding?.apply {
            // A refresh empties the list, shows the spinner and fetches both the durations and the
            // first page. Without a refresh, the first page is reloaded only when the adapter
            // holds zero items.
            if (refresh) {
                showLoading()
                friendAdapter?.setNewData(ArrayList())
                getTimeList()
                getData(true)
            } else {
                friendAdapter?.apply {
                    if (data?.size == 0) {
                        getData(true)
                    }
                }
            }
            // Runs on both paths, but only once initView has created the binding.
            stateListener?.onConnectionShow()
        }
    }

    override fun showLoading() {
        binding?.pkLoadingView?.toVisible()
    }

    override fun dismiss() {
        dismiss(null)
    }

    override fun dismiss(animListener: ILiveConnectionAnimListener?) {
        // Dismissal is delegated to the centre view; nothing happens if setPkCenter was never
        // called.
        pkCenterView?.dismiss(animListener)
    }

    override fun dismissLoading() {
        binding?.apply {
            // Removes any click handler from the loading overlay before hiding it.
            pkLoadingView.setOnClickListener(null)
            pkLoadingView.toGone()
        }
    }

    override fun isShowing(): Boolean {
        return this.visibility == View.VISIBLE
    }

    fun setPkCenter(pkCenterView: LivePKFriendCenterView) {
        this.pkCenterView = pkCenterView
    }

    fun getRequestHost(): IRequestHost? {
        // Every request in this class uses this host, which is the connection view's
        // fragmentActive.
        return connectionView?.fragmentActive
    }

    fun setRequestHost(requestHost: IRequestHost?) {
        // Needs initView first; while binding is null no adapter is built and the list stays
        // empty.
        binding?.apply {
            friendAdapter = LivePkMultiFriendAdapter(hostContext,
                requestHost,
                object : LiveInviteListener {
                    // The adapter calls this after toggling the item, so checked already holds the
                    // new state.
                    override fun onInvite(liveFriendModel: LiveFriendModel?, position: Int) {

                        liveFriendModel?.apply {
                            if (checked) {
                                selectedFriends.add(liveFriendModel)
                            } else {
                                selectedFriends.remove(liveFriendModel)
                            }
                            flInvite.apply {
                                // The gradient switches to the brighter colour pair as soon as at
                                // least one friend is selected.
                                shapeModel = shapeModel.apply {
                                    startColor =
                                        ContextCompat.getColor(context,
                                            if (selectedFriends.size > 0) R.color.color_0DB7FF else R.color.color_07638B)
                                    endColor =
                                        ContextCompat.getColor(context,
                                            if (selectedFriends.size > 0) R.color.color_7730FF else R.color.color_40198B)
                                }
                            }

                            tvInvite.alpha = if (selectedFriends.size > 0) 1.0f else 0.24f
                            // The label shows the adapter's default-selected count plus the
                            // current selection; for example 2 defaults and 1 tick give "3".
                            val defaultCnt = friendAdapter?.getDefaultSelectedCount() ?: 0
                            tvInvite.text = context.getString(
                                R.string.bd_live_Multi_PK_invite,
                                (defaultCnt + selectedFriends.size).toString()
                            )
                        }
                    }
                })
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = friendAdapter

            val emptyView =
                View.inflate(context, R.layout.nodata_show_live_friend_list, null)
            // Shown by the adapter when a page leaves it with no items.
            friendAdapter?.emptyView = emptyView

            // The load-more listener itself is attached later, after each friend-list response.
            friendAdapter?.setLoadMoreView(RecyclerviewLoadMoreView())
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // isPressed filters out programmatic changes, such as the one made when invitedStatus is
        // 1, so only a user tap sends a request.
        if (buttonView.isPressed) {
            setLivePkStatus(isChecked)
        }
    }

    /**
     * Sends 1 when the switch is on and 0 when it is off.
     */
    private fun setLivePkStatus(isChecked: Boolean) {
        if (connectionView?.mFragment == null) return

        // The switch stays disabled until onUIFinish, so a second request cannot start while one
        // is in flight.
        binding?.sbtRejectionInvitation?.isEnabled = false
        val liveId = LiveRoomInfoManager.getInstance().lid
        LivePkHttpUtils.rejectLiveMultiPkApply(
            object : BluedUIHttpResponse<BluedEntityA<Any>>(getRequestHost()) {
                override fun onUIStart() {
                    super.onUIStart()
                    showLoading()
                }

                // The result is not read, so nothing in this response moves the switch back.
                override fun onUIUpdate(bluedEntity: BluedEntityA<Any>?) {

                }

                override fun onUIFinish() {
                    super.onUIFinish()
                    binding?.sbtRejectionInvitation?.isEnabled = true
                    dismissLoading()
                }
            },
            liveId,
            if (isChecked) 1 else 0,
            getRequestHost()
        )
    }

    fun getData(ifRefresh: Boolean) {
        // A refresh restarts paging and clears selections; a load-more call keeps the cursor
        // stored in pageIndex.
        if (ifRefresh) {
            pageIndex = 0
            selectedFriends.clear()
        }

        if (connectionView?.mFragment == null || pkType != 4) return
        // Falls back to an empty battle id when no battle model is present.
        val battleId = LiveRoomInfoManager.getInstance().battleModel?.battle_id ?: ""
        LivePkHttpUtils.getLivePkFriendsList(
            friendListResponse,
            pageIndex,
            1,
            battleId,
            getRequestHost()
        )
    }

    /**
     * One response object serves every page. Its callbacks read pageIndex before onUIUpdate
     * replaces it with the new cursor, so pageIndex == 0 marks a first-page result.
     */
    private val friendListResponse =
        object : BluedUIHttpResponse<BluedEntity<LiveFriendModel, LiveFriendExtraModel>>(
            getRequestHost()
        ) {

            var ifFailed = false

            // Runs after both success and failure. It hides the spinner, ends the load-more and
            // refresh states, and re-binds load-more only while hasMore is set.
            override fun onUIFinish() {
                super.onUIFinish()
                dismissLoading()

                binding?.apply {
                    friendAdapter?.setEnableLoadMore(hasMore)
                    friendAdapter?.loadMoreComplete()
                    pullToRefresh.finishRefresh()
                    if (hasMore) {
                        // The load-more listener is re-bound 200 ms later, after the list has
                        // taken the new page.
                        postDelayed({
                            bindLoadMore(this@LivePKMultiplePeopleListView, this)
                        }, 200)
                    } else {
                        friendAdapter?.setEnableLoadMore(false)
                    }
                }

                ifFailed = false
            }

            override fun onUIStart() {
                super.onUIStart()
                // Only the first page shows the full-screen spinner; later pages rely on the
                // load-more footer.
                if (pageIndex == 0) {
                    showLoading()
                }
            }

            override fun onUIUpdate(parseData: BluedEntity<LiveFriendModel, LiveFriendExtraModel>?) {
                binding?.apply {
                    val list: MutableList<LiveFriendModel> = ArrayList()
                    val friendList = parseData?.data
                    if (friendList != null && friendList.size > 0) {
                        friendList.apply {
                            // A first page replaces the list; later pages append. Both paths
                            // pre-check friends whose multiplayer_battle_invited is above zero and
                            // skip uids already seen. For example, page 0 with uids A, B, A gives
                            // A, B, and a later page with B, C appends only C.
                            if (pageIndex == 0) {
                                uidSet.clear()
                                for (liveFriendModel in this) {
                                    if (liveFriendModel != null) {
                                        // This checked flag comes from the server, not from the
                                        // local selection.
                                        liveFriendModel.checked = liveFriendModel.multiplayer_battle_invited>0
                                        if (!uidSet.contains(liveFriendModel.uid)) {
                                            uidSet.add(liveFriendModel.uid ?: "")
                                            list.add(liveFriendModel)
                                        }
                                    }
                                }
                                friendAdapter?.setNewData(list)
                            } else {
                                for (liveFriendModel in this) {
                                    if (liveFriendModel != null) {
                                        liveFriendModel.checked = liveFriendModel.multiplayer_battle_invited>0
                                        if (!uidSet.contains(liveFriendModel.uid)) {
                                            uidSet.add(liveFriendModel.uid ?: "")
                                            list.add(liveFriendModel)
                                        }
                                    }
                                }
                                friendAdapter?.addData(list)
                            }
                        }
                    } else if (pageIndex == 0) {
                        friendAdapter?.setNewData(ArrayList())
                    }

                    // The label and button are reset only on the first page, where a refresh has
                    // just emptied selectedFriends.
                    if (pageIndex == 0) {
                        val defaultCount = friendAdapter?.getDefaultSelectedCount() ?: 0
                        tvInvite.text = context.getString(
                            R.string.bd_live_Multi_PK_invite,
                            (defaultCount + selectedFriends.size).toString()
                        )

                        flInvite.apply {
                            shapeModel = shapeModel.apply {
                                startColor =
                                    ContextCompat.getColor(
                                        context,
                                        if (selectedFriends.size > 0) R.color.color_0DB7FF else R.color.color_07638B
                                    )
                                endColor =
                                    ContextCompat.getColor(
                                        context,
                                        if (selectedFriends.size > 0) R.color.color_7730FF else R.color.color_40198B
                                    )
                            }
                        }
                        tvInvite.apply {
                            // Alpha is 0.3 when the default count is exactly 3 and 0.24 otherwise.
                            alpha = if (defaultCount == 3) 0.3F else 0.24F
                        }
                    }

                    // A missing body counts as no more pages.
                    hasMore = parseData?.hasMore() ?: false
                    invitedStatus = if (parseData?.extra != null) {
                        parseData.extra?.invited_status ?: invitedStatus
                    } else {
                        invitedStatus
                    }
                    // Only ever turns the switch on; any other status leaves it as it was.
                    if (invitedStatus == 1) {
                        sbtRejectionInvitation.isChecked = true
                    }

                    // Stored last because the code above relies on the previous value. For
                    // example, a cursor of 20 makes the next getData(false) request position 20;
                    // without a cursor, pageIndex is unchanged.
                    pageIndex = if (parseData?.extra != null) parseData.extra?.cursor
                        ?: pageIndex else pageIndex
                }
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                // Set on failure and cleared again in onUIFinish.
                ifFailed = true
                return super.onUIFailure(errorCode, errorMessage)
            }

            private fun bindLoadMore(
                view: LivePKMultiplePeopleListView,
                binding: LivePkMultiplePeopleListBinding
            ) {
                // The listener is bound to the list's RecyclerView, and each call replaces the
                // previous listener.
                view.friendAdapter?.setOnLoadMoreListener({
                    loadMore(view)
                }, binding.recyclerView)
            }

            private fun loadMore(view: LivePKMultiplePeopleListView) {
                friendAdapter?.apply {
                    // Fetches the next page only while the adapter still has load-more enabled.
                    if (isLoadMoreEnable) {
                        getData(false)
                    }
                }
            }
        }

    /**
     * Does nothing without a fragment or a selection. Only friends in selectedFriends are sent;
     * the default count affects the label only.
     */
    private fun sendInvite() {
        if (connectionView?.mFragment == null) return

        if (selectedFriends.isNotEmpty()) {
            val liveId = LiveRoomInfoManager.getInstance().lid
            val inviteList: MutableList<Long> = mutableListOf()
            selectedFriends.forEach {
                // A uid that cannot be parsed is sent as 0.
                inviteList.add(StringUtils.StringToLong(it.uid, 0))
            }
            val battleId = LiveRoomInfoManager.getInstance().battleModel?.battle_id
            // An empty session id is used for tracking when there is no battle model.
            val battleSession = LiveRoomInfoManager.getInstance().battleModel?.session_id ?: ""
            LivePkHttpUtils.onLiveMultiPkInvite(
                object :
                    BluedUIHttpResponse<BluedEntity<BluedAlbum, MultiplePeopleInviteExtra>>(
                        getRequestHost()
                    ) {
                    override fun onUIStart() {
                        super.onUIStart()
                        showLoading()
                    }

                    override fun onUIUpdate(bluedEntity: BluedEntity<BluedAlbum, MultiplePeopleInviteExtra>) {
                        // Joins the filtered users with commas, for example [a, b, c] gives
                        // "a,b,c". It is null when the list is missing or empty.
                        val beFilteredUserList =
                            bluedEntity.extra?.be_filtered_user_list?.takeIf { it.isNotEmpty() }?.run {
                                StringBuffer().apply {
                                    this@run.forEachIndexed { index, invalidUser ->
                                        this.append(invalidUser)
                                        if (index != (this@run.size - 1)) this.append(",")

                                    }
                                }
                            }
                        // If any user was filtered out, the list refreshes and a toast names those
                        // users. Otherwise view_lg_start on the recording fragment is hidden and
                        // the panel closes.
                        if (beFilteredUserList != null) {
                            binding?.pullToRefresh?.autoRefresh()
                            val showStr =
                                resources.getString(
                                    R.string.bd_live_Multi_PK_toast3,
                                    beFilteredUserList
                                )
                            ToastManager.showToast(showStr)
                        } else {
                            var fragment: RecordingOnliveFragment? = null
                            val targetFragment = LiveRoomInfoManager.getFragment()
                            if (targetFragment is RecordingOnliveFragment) {
                                fragment = targetFragment
                            }
                            fragment?.view_lg_start?.toGone()
                            dismiss {}
                        }
                    }

                    override fun onUIFinish() {
                        super.onUIFinish()
                        dismissLoading()
                    }
                },
                liveId,
                inviteList.toLongArray(),
                getPkDuration(),
                battleId,
                getRequestHost()
            )
            // The tracking event is sent right after the request is issued, without waiting for
            // its result, and only when both room data and anchor info exist.
            LiveRoomInfoManager.getLiveRoomData()?.let { liveRoomData ->
                LiveRoomInfoManager.getAnchorInfo()?.let { anchorInfo ->
                    ProtoLiveUtils.pushMessage(
                        LiveProtos.Event.LIVE_FRIEND_MULTI_PK_INVITE_CLICK,
                        liveRoomData.lid,
                        anchorInfo.anchor_level,
                        (getPkDuration() * 60).toInt(),
                        inviteList.toString().substring(1, inviteList.toString().length - 1),
                        battleId,
                        battleSession.toString()
                    )
                }
            }
        }
    }

    private fun getPkDuration(): Long {
        // Uses 5 when there is no time adapter or it has no duration.
        return timeAdapter?.timeDuration ?: 5
    }

    /**
     * Shares the loading overlay with the friend-list request, and whichever finishes first hides
     * it.
     */
    private fun getTimeList() {
        if (connectionView?.mFragment == null) return

        LivePkHttpUtils.getLiveMultiPkTimesList(object :
            BluedUIHttpResponse<BluedEntityA<MultipleTimeModel>>(
                connectionView?.fragmentActive
            ) {

            override fun onUIStart() {
                super.onUIStart()
                showLoading()
            }

            override fun onUIFinish() {
                super.onUIFinish()
                dismissLoading()
            }

            override fun onUIUpdate(bluedEntity: BluedEntityA<MultipleTimeModel>) {
                // An empty result keeps the previous duration options.
                if (bluedEntity.hasData()) {
                    timeAdapter?.setNewData(bluedEntity.data)
                }
            }

        }, connectionView?.fragmentActive)
    }
}
