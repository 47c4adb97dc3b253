/*
 * Shows a panel listing friends the host can invite to a 1v1 PK, with duration buttons, an invite
 * action per row and a switch that rejects incoming PK invites. The expected call order is
 * initData (supplies the connection view), then initView (inflates the binding and wires the
 * buttons), then setRequestHost (builds the list adapter), then show. show and pull-to-refresh
 * call getData, whose paged results come back through friendsResponse; that callback filters out
 * repeated uids, advances the cursor and re-arms load-more. Inviting a friend sends a request and,
 * on success, hands an invite model to the connection view. onReleaseView nulls the binding, so
 * any late responses skip their UI work.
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.ui.ActivityFragmentActive
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.LivePkFriendListBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.model.BluedAlbum
import com.bramevo.international.ui.live.adapter.pk.LivePkFriend1v1Adapter
import com.bramevo.international.ui.live.bizview.LiveConnectionView
import com.bramevo.international.ui.live.listener.ILiveConnectionAnimListener
import com.bramevo.international.ui.live.listener.ILiveConnectionStateListener
import com.bramevo.international.ui.live.listener.LiveInviteListener
import com.bramevo.international.ui.live.listener.OnPkViewListener
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.CountDownExtra
import com.bramevo.international.ui.live.model.LiveFriendExtraModel
import com.bramevo.international.ui.live.model.LivePkInviteModel
import com.bramevo.international.ui.live.model.pk.LiveFriendModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LivePkHttpUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Acts as the PK view behind OnPkViewListener and as the listener for the reject-invitations
 * switch.
 */
class LivePKFriend1v1View @JvmOverloads constructor(myContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(myContext, attrs, defStyleAttr), OnPkViewListener, CompoundButton.OnCheckedChangeListener {
    private val mContext: Context = myContext
    private var connectionView: LiveConnectionView? = null
    private var connectionStateListener: ILiveConnectionStateListener? = null
    private var adapter: LivePkFriend1v1Adapter? = null
    private var pkCenterView: LivePKFriendCenterView? = null
    /**
     * Paging cursor for the friends request. 0 means the first page; it is reset on refresh or on
     * a mode change, and otherwise advanced from each response's extra.
     */
    private var cursor = 0

    // 界面的使用模式
    private var showModel = 0
    /**
     * Null before initView and again after onReleaseView; every UI path checks it first, so calls
     * made outside that window do nothing.
     */
    private var binding: LivePkFriendListBinding? = null

    /**
     * Overwritten from each response's extra and kept as is when the extra has no value; a value
     * of 1 turns the reject switch on.
     */
    var invitedStatus = 0 //0 可以邀请  1无法发出邀请

    /**
     * Set from each response; it decides whether load-more stays enabled after the page finishes.
     */
    var hasMore: Boolean = true

    /**
     * Holds 1, 2 or 3. It is matched against the time buttons' tags, sent with the invite request
     * and converted to seconds for tracking.
     */
    var pkDuration = 1
        private set

    /**
     * Kept as builders rather than drawables, so updateTimeButtons can build a new background for
     * each button on every update.
     */
    private val selectedBuilder: DrawableCreator.Builder = DrawableCreator.Builder()
    private val unselectedBuilder: DrawableCreator.Builder = DrawableCreator.Builder()
    /**
     * Uids already shown in the list. It is cleared when the first page arrives, so items repeated
     * across later pages are dropped.
     */
    var uidSet = HashSet<String>() // 去重

    /**
     * Consumes every touch, so taps on empty parts of the panel do not fall through to the views
     * beneath it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    /**
     * Default entry point: forces a fresh load in mode 4, the only mode in which this view fetches
     * friends or sends invites.
     */
    override fun show() {
        show(true, 4)
    }

    /**
     * With refresh true, the list is emptied and reloaded behind the loading view. With refresh
     * false, it reloads only when the adapter holds no items. Nothing happens before initView has
     * created the binding.
     */
    fun show(refresh: Boolean, model: Int) {
        // Switching mode restarts paging; a call that keeps the same mode and does not refresh
        // keeps the current cursor.
        if (showModel != model) {
            cursor = 0
        }
        showModel = model
        if (binding != null) {
            adapter?.setCurrentModel(model)
            if (refresh) {
                showLoading()
                adapter?.setNewData(ArrayList())
                getData(true)
            } else {
                // When the adapter is null the comparison is false, so no request is made.
                if (adapter?.data?.size == 0) {
                    getData(true)
                }
            }
            if (connectionStateListener != null) {
                connectionStateListener!!.onConnectionShow()
            }
        }
    }

    /**
     * Both dismiss overloads only forward to the center view and do nothing when setPkCenter was
     * never called.
     */
    override fun dismiss(animListener: ILiveConnectionAnimListener?) {
        if (pkCenterView != null) {
            pkCenterView!!.dismiss(animListener)
        }
    }

    override fun dismiss() {
        if (pkCenterView != null) {
            pkCenterView!!.dismiss()
        }
    }

    override fun dismissLoading() {
        if (binding != null) {
            // Clears the click listener so a tap on the hidden loading view cannot trigger any
            // leftover action.
            binding!!.pkLoadingView.setOnClickListener(null)
            binding!!.pkLoadingView.toGone()
        }
    }

    override fun onBackPressed() {
        dismiss()
    }

    override fun isShowing(): Boolean {
        // 0 is View.VISIBLE, so INVISIBLE and GONE both count as not showing.
        return this.visibility == 0
    }

    override fun initData(connectionView: LiveConnectionView) {
        // The same connection view supplies the fragment used as request host and receives the
        // onConnectionShow callback.
        this.connectionView = connectionView
        connectionStateListener = connectionView
    }

    override fun showLoading() {
        if (binding != null) {
            binding!!.pkLoadingView.toVisible()
        }
    }

    override fun initView() {
        // Inflated straight into this FrameLayout, so the binding's root becomes this view's
        // child.
        binding = LivePkFriendListBinding.inflate(LayoutInflater.from(mContext), this, true)
        if (binding != null) {
            // 13.5dp corners give both the gradient (selected) and the translucent (unselected)
            // backgrounds the same pill shape.
            val radius = UiUtils.dip2px(mContext, 13.5f)
            // 选中
            selectedBuilder
                .setCornersRadius(radius)
                .setGradientAngle(0)
                .setGradientColor(
                    ContextCompat.getColor(mContext, R.color.color_0DB7FF),
                    ContextCompat.getColor(mContext, R.color.color_7730FF)
                )
            // 未选中
            unselectedBuilder
                .setSolidColor(ContextCompat.getColor(mContext, R.color.color_4CFFFFFF))
                .setCornersRadius(radius)
            // Each initView restarts at duration 1 and repaints the buttons to match.
            pkDuration = 1
            updateTimeButtons()

            binding!!.sbtRejectionInvitation.setOnCheckedChangeListener(this)
            binding!!.tvTimeOne.setOnClickListener(OnClickListener {
                pkDuration = 1
                updateTimeButtons()
            })
            binding!!.tvTimeTwo.setOnClickListener {
                pkDuration = 2
                updateTimeButtons()
            }
            binding!!.tvTimeThree.setOnClickListener {
                pkDuration = 3
                updateTimeButtons()
            }

            // Pull-to-refresh always reloads from cursor 0.
            binding!!.pullToRefresh.setOnRefreshListener { refreshLayout: RefreshLayout -> getData(true) }
        }
        initLoadMore()
    }

    /**
     * Load-more starts disabled. The registered listener still checks isLoadMoreEnable, so a
     * scroll to the end fetches the next page only after a response has enabled it.
     */
    fun initLoadMore() {
        if (binding != null) {
            adapter?.setEnableLoadMore(false)
            adapter?.setOnLoadMoreListener({
                if (adapter != null && adapter!!.isLoadMoreEnable) {
                    getData(false)
                }
            }, binding!!.recyclerView)
        }
    }

    /**
     * Results arrive asynchronously in friendsResponse. When there is no connection view or
     * fragment, or the mode is not 4, no request is made and the loading state is left unchanged.
     */
    fun getData(ifRefresh: Boolean) {
        if (ifRefresh) {
            cursor = 0
        }
        if (connectionView != null && connectionView!!.mFragment != null) {
            val activeFragment = connectionView!!.mFragment!!.fragmentActive
            if (showModel == 4) {
                LivePkHttpUtils.getLivePkFriendsList(friendsResponse, cursor, 0, "", activeFragment)
            }
        }
    }

    // 邀请Pk好友
    fun invitePkFriend(friendModel: LiveFriendModel) {
        // Without a connection view or fragment the invite is silently skipped, including the
        // tracking event.
        if (connectionView != null && connectionView!!.mFragment != null) {
            val userId = friendModel.uid
            val pkMode = connectionView!!.pkMode
            val activeFragment = connectionView!!.mFragment.getFragmentActive()
            val inviteCallback: BluedUIHttpResponse<BluedEntity<BluedAlbum?, CountDownExtra?>> = object : BluedUIHttpResponse<BluedEntity<BluedAlbum?, CountDownExtra?>>(activeFragment) {
                override fun onUIUpdate(bluedEntity: BluedEntity<BluedAlbum?, CountDownExtra?>) {
                    // The invite view is shown only through the listener passed to the center
                    // view's dismiss, so it depends on setPkCenter having been called.
                    dismiss {
                        showInviteView(friendModel, bluedEntity)
                    }
                }

                override fun onUIStart() {
                    super.onUIStart()
                    showLoading()
                }

                override fun onUIFinish() {
                    super.onUIFinish()
                    dismissLoading()
                }

                private fun showInviteView(model: LiveFriendModel, entity: BluedEntity<BluedAlbum?, CountDownExtra?>) {
                    val inviteModel = LivePkInviteModel()
                    inviteModel.conference_id = model.uid
                    inviteModel.name = model.name
                    inviteModel.avatar = model.avatar
                    // The success response must carry an extra. Its invite_countdown becomes the
                    // countdown of the invite view.
                    inviteModel.countdown = entity.extra!!.invite_countdown
                    if (connectionView != null) {
                        // Mode 4 is passed, matching the only mode in which this list allows
                        // invites.
                        connectionView!!.showPKInviteView(this@LivePKFriend1v1View.getRequestHost(), inviteModel, 4)
                    }
                }
            }
            // The tracking event below is pushed right after the request is sent, without waiting
            // for the result, and only when room data and anchor info are both present.
            LiveHttpUtils.getLivePkInviteFriend(userId, pkDuration, pkMode, inviteCallback, activeFragment)
            val roomData = LiveRoomInfoManager.getLiveRoomData()
            if (roomData != null) {
                val anchorInfo = LiveRoomInfoManager.getAnchorInfo()
                if (anchorInfo != null) {
                    ProtoLiveUtils.pushMessage(LiveProtos.Event.LIVE_FRIEND_1V1_PK_CLICK,
                        roomData.lid,
                        anchorInfo.anchor_level,
                        getPkDurationSeconds(),
                        friendModel.uid?.toLongOrNull() ?: 0L
                    )
                }
            }
        }
    }

    // 拒绝所有PK邀请
    fun rejectPkInvite() {
        // Sends no request unless the connection view and its fragment are present.
        if (connectionView == null || connectionView!!.mFragment == null) {
            return
        }
        val activeFragment: ActivityFragmentActive = connectionView!!.mFragment.getFragmentActive()
        val inviteCallback: BluedUIHttpResponse<BluedEntityA<Any>> = object : BluedUIHttpResponse<BluedEntityA<Any>>(activeFragment) {
            // The success body is ignored. The switch keeps whatever state the user gave it, and
            // the loading view covers the request.
            override fun onUIUpdate(bluedEntity: BluedEntityA<Any>) {
            }

            override fun onUIStart() {
                super.onUIStart()
                showLoading()
            }

            override fun onUIFinish() {
                super.onUIFinish()
                dismissLoading()
            }
        }
        LiveHttpUtils.setRejectLivePkInviteFriend(inviteCallback, activeFragment)
    }

    /**
     * Selects the button whose tag equals pkDuration as a string. For example, pkDuration 2
     * highlights the button tagged "2", and every other text child is set to the unselected look.
     */
    fun updateTimeButtons() {
        if (binding != null) {
            val selectColor = ContextCompat.getColor(mContext, R.color.white)
            val unSelectColor = ContextCompat.getColor(mContext, R.color.color_99FFFFFF)
            // Children that are not AppCompatTextView are left untouched.
            binding!!.rootTimeSelect.children.forEach {
                if (it is AppCompatTextView) {
                    if (it.getTag() == pkDuration.toString()) {
                        it.background = selectedBuilder.build()
                        it.setTextColor(selectColor)
                    } else {
                        it.background = unselectedBuilder.build()
                        it.setTextColor(unSelectColor)
                    }
                }
            }
        }
    }

    /*********************** 监听*********************/
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only changes made by the user's press send the reject request. The programmatic
        // isChecked = true in onUIUpdate leaves the button unpressed and sends nothing. Both
        // turning the switch on and turning it off send the same request.
        if (buttonView.isPressed) {
            rejectPkInvite()
        }
    }

    /*********************** public Methods*********************/
    fun setPkCenter(pkCenterView: LivePKFriendCenterView) {
        this.pkCenterView = pkCenterView
    }

    /**
     * Must run after initView, because the adapter is built only when the binding exists. The
     * adapter's invite callback acts only in mode 4 and only for a non-null friend.
     */
    fun setRequestHost(requestHost: IRequestHost?) {
        if (binding != null) {
            adapter = LivePkFriend1v1Adapter(mContext, requestHost, object : LiveInviteListener {
                override fun onInvite(liveFriendModel: LiveFriendModel?, position: Int) {
                    if (showModel == 4 && liveFriendModel != null) {
                        invitePkFriend(liveFriendModel)
                    }
                }
            })
            binding!!.recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            binding!!.recyclerView.setAdapter(adapter)
            // The empty view is attached to the adapter rather than the RecyclerView, so the
            // adapter decides when it appears.
            val emptyView: View = View.inflate(context, R.layout.nodata_show_live_friend_list, null)
            adapter?.setEmptyView(emptyView)
            val recyclerviewLoadMoreView = RecyclerviewLoadMoreView()
            adapter?.setLoadMoreView(recyclerviewLoadMoreView)
        }
    }

    /**
     * Leaves the adapter and the center view in place. Callbacks that arrive later see a null
     * binding and skip their list updates.
     */
    fun onReleaseView() {
        binding = null
        connectionView = null
        connectionStateListener = null
    }

    /**
     * Returns null when there is no connection view or no fragment; the adapter that receives it
     * then works without a host.
     */
    fun getRequestHost(): IRequestHost? {
        return if (connectionView != null) {
            connectionView!!.mFragment?.fragmentActive
        } else null
    }

    /*********************** http *********************/
    private val friendsResponse = object : BluedUIHttpResponse<BluedEntity<LiveFriendModel?, LiveFriendExtraModel?>?>(connectionView?.mFragment?.fragmentActive) {
        var ifFailed = false

        // Marks the load as failed before the base class handles the error; onUIFinish clears the
        // mark again.
        override fun onUIFailure(errorCode: Int, message: String?): Boolean {
            ifFailed = true
            return super.onUIFailure(errorCode, message)
        }

        // Runs after both success and failure. It hides the loading view, ends refresh and
        // load-more, and sets load-more from hasMore, which is unchanged after a failure.
        override fun onUIFinish() {
            super.onUIFinish()
            dismissLoading()
            val listBinding = binding
            if (listBinding != null) {
                adapter?.setEnableLoadMore(hasMore)
                adapter?.loadMoreComplete()
                listBinding.pullToRefresh.finishRefresh()
                if (hasMore) {
                    // The load-more listener is registered again 200ms later, but only while more
                    // pages remain.
                    postDelayed({
                        adapter?.setOnLoadMoreListener({
                            if (adapter != null && adapter!!.isLoadMoreEnable) {
                                getData(false)
                            }
                        }, listBinding.recyclerView)
                    }, 200L)
                } else {
                    adapter?.setEnableLoadMore(false)
                }
            }
            ifFailed = false
        }

        override fun onUIStart() {
            super.onUIStart()
            // Shows the loading view only for the first page; later pages rely on the adapter's
            // load-more footer.
            if (cursor == 0) {
                showLoading()
            }
        }

        // An empty or missing data list leaves the current items unchanged, but hasMore,
        // invitedStatus and the cursor are still updated.
        override fun onUIUpdate(parseData: BluedEntity<LiveFriendModel?, LiveFriendExtraModel?>?) {
            if (binding != null) {
                val filterList = ArrayList<LiveFriendModel?>()
                val listDate = parseData?.data
                if (listDate != null && listDate.size > 0) {
                    if (binding!!.recyclerView.visibility == GONE) {
                        binding!!.recyclerView.toVisible()
                    }
                    // The first page replaces all items and restarts the uid set. Later pages
                    // append only unseen uids. For example, page one with a and b, then page two
                    // with a and c, adds only c.
                    if (cursor == 0) {
                        uidSet.clear()
                        for (model in listDate) {
                            if (model != null) {
                                // A row counts as already invited when multiplayer_battle_invited
                                // is positive.
                                model.checked = model.multiplayer_battle_invited > 0
                                if (!uidSet.contains(model.uid)) {
                                    uidSet.add(model.uid ?: "")
                                    filterList.add(model)
                                }
                            }
                        }
                        adapter?.setNewData(filterList)
                    } else {
                        for (model in listDate) {
                            if (model != null) {
                                model.checked = model.multiplayer_battle_invited > 0
                                if (!uidSet.contains(model.uid)) {
                                    uidSet.add(model.uid ?: "")
                                    filterList.add(model)
                                }
                            }
                        }
                        adapter?.addData(filterList as List<LiveFriendModel?>)
                    }
                }
                // A missing response counts as having no more pages, which stops load-more.
                hasMore = parseData?.hasMore() ?: false
                invitedStatus = parseData?.extra?.invited_status ?: invitedStatus
                // This only turns the switch on; a later status of 0 leaves it in its current
                // state.
                if (invitedStatus == 1) {
                    // 不可邀请
                    binding!!.sbtRejectionInvitation.isChecked = true
                }
                if (parseData?.extra != null) {
                    // The next request continues from the cursor the server returned; without one,
                    // the old cursor is reused.
                    cursor = parseData.extra?.cursor ?: cursor
                }
            }
        }
    }

    /**
     * Converts the duration choice to seconds for tracking: 1 gives 300, 2 gives 600, and any
     * other value gives 900.
     */
    private fun getPkDurationSeconds(): Int {
        val pkSeconds: Int
        pkSeconds = when (pkDuration) {
            1 -> {
                60 * 5
            }
            2 -> {
                60 * 10
            }
            else -> {
                60 * 15
            }
        }
        return pkSeconds
    }

}
