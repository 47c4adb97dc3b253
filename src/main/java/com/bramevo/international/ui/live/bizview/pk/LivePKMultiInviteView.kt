/*
 * A bottom sheet card for multi-person PK invitations that lists the invited users, switches its
 * title and button text by invite state, and lets the host stop the PK or add more users. initData
 * must run first: it stores the LiveConnectionView and inflates the binding, without which
 * setNewData, show and hide do almost nothing. setNewData turns a BattleMessageModel into
 * battleUsers and the displayed list, and it asks isBattleChanged whether the adapter needs new
 * data. battleMessage, shownUserCount and inviteStarted hold the last applied state, which stopPK
 * and onAddNewFriend read when they push tracking events.
 */
package com.bramevo.international.ui.live.bizview.pk

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.android.module.ui.view.tool.LayerBuilder
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewLivePkMultiInviteBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.adapter.pk.LivePkMultiInviteAdapter
import com.bramevo.international.ui.live.bizview.LiveConnectionView
import com.bramevo.international.ui.live.listener.ILiveConnectionAnimListener
import com.bramevo.international.ui.live.listener.ILiveConnectionStateListener
import com.bramevo.international.ui.live.listener.OnPkViewListener
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.multiple.OnMultipleStop
import com.bramevo.international.ui.live.manager.multiple.RecordingMultipleLiveViewManager
import com.bramevo.international.ui.live.model.pk.BattleMessageModel
import com.bramevo.international.ui.live.model.pk.BattleUserModel
import com.bramevo.international.user.UserInfo

/**
 * 多人PK弹窗
 */
class LivePKMultiInviteView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr), OnPkViewListener {

    /**
     * Null until initView inflates it, and null again after onReleaseView; every view update goes
     * through binding?.run, so it is skipped while this is null.
     */
    private var binding: ViewLivePkMultiInviteBinding? = null
    private var connectionStateListener: ILiveConnectionStateListener? = null
    private var connectionView: LiveConnectionView? = null
    /**
     * Created in initView, so it stays null until initData has run.
     */
    private var adapter: LivePkMultiInviteAdapter? = null
    /**
     * The message that was last pushed to the adapter; isBattleChanged compares against it, and
     * the tracking events read it.
     */
    private var battleMessage: BattleMessageModel? = null
    /**
     * The size of battleUsers when the adapter was last refreshed, so a change in the count of
     * real invitees forces a refresh.
     */
    private var shownUserCount = 0

    /**
     * 是否已有用户发起邀请
     */
    private var inviteStarted = false
    /**
     * Invited users from the latest message, with the owner entry and the "+" placeholders left
     * out; isPKing tests only whether this is non-empty.
     */
    private val battleUsers = mutableListOf<BattleUserModel?>()

    override fun initView() {
        if (binding == null) {
            binding = ViewLivePkMultiInviteBinding.inflate(LayoutInflater.from(context), this, true)
        }
        binding?.run {
            ImageLoader.res(null, R.drawable.icon_live_pk_invite_bg).into(imgInviteBg)
            // A 22dp radius with a 1.5dp stroke: the gradient layer shows around the dark solid
            // layer as a rounded gradient border.
            val radius = UiUtils.dip2px(context, 22f).toFloat()
            val strokeWidth = UiUtils.dip2px(context, 1.5f)
            val layer1 = DrawableCreator.Builder().setSolidColor(ContextCompat.getColor(context, R.color.color_160636))
                .setCornersRadius(radius).build()
            val layer2 = DrawableCreator.Builder().setGradientColor(
                ContextCompat.getColor(context, R.color.color_33D3FF),
                ContextCompat.getColor(context, R.color.color_9C68FF)
            )
                .setGradientAngle(0).setCornersRadius(radius).build()
            val drawableBuilder = LayerBuilder.create(layer2, layer1).also {
                it.setMargin(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
            }

            tvInviteConfirm.background = drawableBuilder.build()

            // Read here because initData sets connectionView before it calls initView; if initView
            // runs first, the adapter gets null.
            val fragmentActive = connectionView?.mFragment?.fragmentActive
            adapter = LivePkMultiInviteAdapter(this@LivePKMultiInviteView, fragmentActive)

            inviteRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            inviteRecyclerView.adapter = adapter

            tvInviteConfirm.setOnClickListener {
                // 终止挑战
                stopPK()
            }

            imgInviteClose.setOnClickedListener {
                dismiss()
            }
            livePkInviteLayer.setOnClickedListener {
                dismiss()
            }
        }
    }

    fun stopPK() {
        // The stop request is always sent first; the tracking below is skipped when there is no
        // room data or no battleMessage yet.
        RecordingMultipleLiveViewManager.getInstance().stopMultiplePK(object : OnMultipleStop {
            override fun onStart() {
                showLoading()
            }

            override fun onFinish() {
                dismissLoading()
            }

            override fun onSuccess() {
                dismiss()
            }

            override fun onFail() {

            }
        })

        val liveRoomData = LiveRoomInfoManager.getLiveRoomData() ?: return
        val model = battleMessage ?: return

        // If any invitee had status 1 on the last setNewData, this logs an "end PK" click with a
        // progress status; otherwise it logs an invitation cancel.
        if (inviteStarted) {
            // battle_duration is multiplied by 60 and truncated, so 2.5 becomes 150.
            ProtoLiveUtils.pushMessage(
                LiveProtos.Event.LIVE_MULTI_PK_END_PK_CLICK, liveRoomData.lid
                , (model.battle_duration * 60).toInt(), model.battle_id, model.session_id.toString()
                , model.start_battle_authority == 1
                , if (model.battle_status == 1) LiveProtos.Status.PK_IN_PROGRESS else LiveProtos.Status.PK_NOT_STARTED
            )
        } else {
            ProtoLiveUtils.pushMessage(
                LiveProtos.Event.LIVE_MULTI_PK_INVITATION_CANCEL_CLICK,
                liveRoomData.lid, (model.battle_duration * 60).toInt(), model.battle_id, model.session_id.toString(),
                model.start_battle_authority == 1
            )
        }
    }

    override fun onBackPressed() {
        dismiss()
    }

    /**
     * 判断battle信息是否改变，只有改变时才需要刷新adapter
     */
    fun isBattleChanged(battleMessageModel: BattleMessageModel): Boolean {
        // Refresh if the new list is longer than what is shown or nothing is shown yet; this stops
        // the index loop below from reading past the adapter data.
        if ((adapter?.data?.size ?: 0) < battleUsers.size || (adapter?.data?.size ?: 0) == 0) {
            return true
        }
        // Called before battleMessage is replaced, so these checks compare the incoming message
        // with the last applied one.
        if (battleMessage == null || battleMessageModel.type != battleMessage?.type
            || battleMessageModel.battle_status != battleMessage?.battle_status
        ) {
            return true
        }
        if (shownUserCount != battleUsers.size) {
            return true
        }
        // Compares each shown entry with the incoming one at the same index by uid and status. Any
        // null on either side counts as changed, and extra trailing adapter items such as
        // placeholders are not checked.
        for (index in battleUsers.indices) {
            if (adapter?.data?.get(index) == null || battleUsers[index] == null) {
                return true
            } else {
                val model: BattleUserModel? = adapter?.data?.get(index) as BattleUserModel?
                val userId = model?.uid
                val status = model?.status
                val modelOld: BattleUserModel? = battleUsers[index]
                if (userId != modelOld?.uid) {
                    return true
                }
                if (status != modelOld?.status) {
                    return true
                }
            }
        }
        return false
    }

    fun onReleaseView() {
        binding = null
    }

    fun setNewData(battleMessageModel: BattleMessageModel?) {
        // Cleared even when the message is null, which makes isPKing false until valid data
        // arrives.
        battleUsers.clear()
        if (battleMessageModel == null) return
        inviteStarted = false
        binding?.run {
            var showPlusUser = false
            val data = mutableListOf<BattleUserModel?>()
            if (battleMessageModel.battle_list != null) {
                data.addAll(battleMessageModel.battle_list!!)
            }
            if (data.isNotEmpty()) {
                //检测第一位是否为发起人
                val ownerModel = data.first()
                // The list counts only when its first entry is the current user: that entry is
                // dropped and the rest are scanned. Any other list is emptied, which leaves no
                // invitees.
                if (ownerModel?.uid.toString() == UserInfo.getInstance().userId) {
                    data.removeAt(0)
                    if (data.isEmpty()) showPlusUser = true
                    // Example: [me, A(status 1), B(status 2)] gives data [A, B], inviteStarted
                    // true and showPlusUser true, so the title is title1 and the button reads
                    // operate2.
                    data.forEach {
                        if (it?.status == 1) {
                            inviteStarted = true
                        } else if (it?.status == 2) {
                            showPlusUser = true
                        }
                    }
                } else {
                    data.clear()
                }
            } else {
                // An empty or missing battle_list also shows the "+" title.
                showPlusUser = true
            }
            if (data.isNotEmpty()) {
                // Captured before padding, so placeholders never enter battleUsers.
                battleUsers.addAll(data)
            }

            if (showPlusUser) {
                tvInviteTitle.text = context.getString(R.string.bd_live_Multi_PK_invitation_card_title1)
            } else {
                tvInviteTitle.text = context.getString(R.string.bd_live_Multi_PK_invitation_card_title2)
            }
            // 有邀请发起后，切换按钮文案
            if (inviteStarted) {
                tvInviteConfirm.text = context.getString(R.string.bd_live_Multi_PK_invitation_card_operate2)
            } else {
                tvInviteConfirm.text = context.getString(R.string.bd_live_Multi_PK_invitation_card_operate1)
            }
            // battle_status 为 2 时用加号模型把列表补足到 3 个
            if (battleMessageModel.battle_status == 2) {
                // With the example [A, B], one placeholder is appended so three slots show.
                // Placeholders carry uid 0 and the invite text.
                while (data.size < 3) {
                    val plusText = context.getString(R.string.bd_live_Multi_PK_invitation_card_invite)
                    data.add(BattleUserModel(0, 0, 0, 0, plusText, null, 0, 0, 0, 0, 0.0, null))
                }
            }
            // battleMessage and shownUserCount change only when the adapter is refreshed, so an
            // unchanged message leaves the stored state as it was.
            if (isBattleChanged(battleMessageModel)) {
                battleMessage = battleMessageModel
                shownUserCount = battleUsers.size
                adapter?.setNewData(data)
            }
        }
    }

    override fun show() {
        this@LivePKMultiInviteView.toVisible()
        binding?.run {
            contentView.toVisible()
            // Drops any animation still attached to contentView before the slide-in begins.
            contentView.clearAnimation()
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in)
            contentView.startAnimation(animation)
        }
    }

    fun hide(animListener: ILiveConnectionAnimListener?) {
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_out)
        // The view is set to gone once the slide-out finishes, and the listener then gets the end
        // callback.
        binding?.run {
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    // Only the outer view is set to gone here; contentView keeps the visibility
                    // that show gave it.
                    this@LivePKMultiInviteView.toGone()
                    animListener?.onAnimationEnd()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            contentView.startAnimation(animation)
        } ?: this@LivePKMultiInviteView.toGone()
    }

    override fun dismiss() {
        dismiss(null)
    }

    override fun dismiss(animListener: ILiveConnectionAnimListener?) {
        // Unlike hide, this hides the view at once with no animation, calls the listener right
        // away, and then tells the connection view that the card was closed.
        this@LivePKMultiInviteView.toGone()
        animListener?.onAnimationEnd()
        connectionStateListener?.onConnectionDismiss()
    }

    override fun isShowing(): Boolean {
        return this@LivePKMultiInviteView.visibility == View.VISIBLE
    }

    fun isPKing(): Boolean {
        // True while the last setNewData found at least one invitee after the owner.
        return battleUsers.size > 0
    }

    override fun initData(connectionView: LiveConnectionView) {
        this.connectionView = connectionView
        // The connection view is also the dismiss callback that dismiss(animListener) notifies.
        connectionStateListener = connectionView
        initView()
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    fun onAddNewFriend() {
        dismiss()
        // Closes this card before the friend picker view opens; the tracking event is sent only if
        // room data and battleMessage are present.
        connectionView?.showOnlyMultiPKFriendCenterView(true, 4)
        val liveRoomData = LiveRoomInfoManager.getLiveRoomData() ?: return
        val model = battleMessage ?: return

        ProtoLiveUtils.pushMessage(
            LiveProtos.Event.LIVE_MULTI_PK_INVITATION_PLUS_CLICK,
            liveRoomData.lid, (model.battle_duration * 60).toInt(), model.battle_id, model.session_id.toString(), model.start_battle_authority == 1
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consumes every touch that reaches the panel, so taps do not fall through to the views
        // beneath it.
        return true
    }
}
