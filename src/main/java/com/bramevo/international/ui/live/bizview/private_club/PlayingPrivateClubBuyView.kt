/*
 * Shows a private-club live's ticket page as an overlay. It has three states: buying a ticket for
 * a running live, reserving a future one, or an ended page. showPrivateInfo makes the view
 * visible, shows a loading state, wires the header buttons and requests ticket info with a
 * response object that holds this view. bindTicketState then picks a state from lid and
 * appointment_start_time. Each state fills labels, a horizontal media feed, the avatar, times,
 * price and refund text, and points the main button at buyTicket, appointTicket or closing the
 * activity. All methods share the binding in mBinding, which onRelease clears.
 */
package com.bramevo.international.ui.live.bizview.private_club

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.ui.BaseFragmentActivity
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewLivePrivateClubBuyBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.model.BluedAlbum
import com.bramevo.international.ui.feed.model.BluedFeedVideo
import com.bramevo.international.ui.live.adapter.private_club.LivePrivateClubFeedAdapter
import com.bramevo.international.ui.live.adapter.private_club.LivePrivateClubLabelAdapter
import com.bramevo.international.ui.live.dialogfragment.private_club.LivePrivateClubInvisibleHelperDialog
import com.bramevo.international.ui.live.dialogfragment.private_club.NotInterestedDialogFragment
import com.bramevo.international.ui.live.fragment.private_club.LivePrivateClubHomeFragment
import com.bramevo.international.ui.live.manager.LiveFloatManager
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.private_club.PrivateClubFeedPics
import com.bramevo.international.ui.live.model.private_club.PrivateClubTicketModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.photo_style.fragment.ShowPhotoAndVideoFragment
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.international.utils.TranslateUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList
import java.util.Date

/**
 * Implements BaseQuickAdapter.OnItemClickListener so the view itself can be the feed adapter's
 * click listener, which setFeed registers.
 */
class PlayingPrivateClubBuyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), BaseQuickAdapter.OnItemClickListener {

    /**
     * Public and nullable. It stays null only after onRelease, and the methods that read it return
     * early or skip their view work when it is null.
     */
    var mBinding: ViewLivePrivateClubBuyBinding? = null

    init {
        if (mBinding == null) {
            // The third argument attaches the inflated layout to this FrameLayout, so the
            // binding's views become children of this view.
            mBinding = ViewLivePrivateClubBuyBinding.inflate(LayoutInflater.from(context), this, true)
        }

        mBinding?.run {
            ivTitleBack.layoutParams = (ivTitleBack.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                // The back icon sits 18dp below the status bar. For example, a 72px status bar at
                // density 3 gives 72 + 54 = 126px of top margin.
                val paddingTop = dp2px(18, context).toInt()
                it.topMargin = StatusBarHelper.getStatusBarHeight(context) + paddingTop
            }
        }
    }

    /**
     * Turns every feed item into a media entry and opens a viewer at the tapped position. It also
     * logs whether the tapped item was a photo or a video.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A position of -1 is rejected before the adapter data is read.
        if (position == -1) {
            return
        }
        val dataList = adapter?.data ?: return
        val photoAndVideoDatas = ArrayList<Any>()
        // The media list is built in adapter order, and only PrivateClubFeedPics items are added.
        // The viewer position lines up with the adapter position only while every item is of that
        // type.
        dataList.forEach { item ->
            (item as? PrivateClubFeedPics)?.let {
                if (it.is_video == 1) {
                    // is_video == 1 becomes a BluedFeedVideo carrying the cover, url and size as
                    // floats. Any other value becomes a BluedAlbum holding just the url.
                    photoAndVideoDatas.add(BluedFeedVideo(it.cover_img, it.url, it.width.toFloat(), it.height.toFloat()).apply {
                        url = it.url
                    })
                } else {
                    photoAndVideoDatas.add(BluedAlbum().apply {
                        url = it.url
                    })
                }
            }
        }

        // 统计视频点击事件
        val model = dataList.getOrNull(position)
        // If position is past the end of the data, getOrNull gives null, and the click is logged
        // as "photo".
        val type = if (model is PrivateClubFeedPics && model.is_video == 1) {
            "video"
        } else {
            "photo"
        }
        // The live id and uid come from LiveRoomInfoManager, not from the clicked item or the
        // ticket model.
        ProtoLiveUtils.pushFeedClick(LiveProtos.Event.PRIVATE_LIVE_TRANSFORM_PAGE_PHOTO_CLICK, LiveRoomInfoManager.getInstance().getLid(), LiveRoomInfoManager.getInstance().getUidLong(), type)

        // 展示点击的
        ShowPhotoAndVideoFragment.show(context, photoAndVideoDatas, position)
    }

    /**
     * Drops the binding, so later calls to the binding-guarded methods do nothing.
     */
    fun onRelease() {
        mBinding = null
    }

    /**
     * Thin wrapper over ProtoLiveUtils.pushBtnName. The companion click handlers call it with
     * names such as "FOLLOW", "RESERVE_NOW" and "JOIN_NOW".
     */
    fun pushClickEvent(event: LiveProtos.Event, liveId: Long, targetUid: Long, btnName: String?) {
        ProtoLiveUtils.pushBtnName(event, liveId, targetUid, btnName)
    }

    fun pushEvent(event: LiveProtos.Event, liveId: Long, targetUid: Long, comeCode: String?) {
        // Maps the entry code to an analytics source by exact, case-sensitive string match. Both
        // null and unknown codes fall back to LIVE_ROOM. Several codes share one source: for
        // example, "NEARBY_LIVE_AI_ICON_ENTER" and "Nearby_LIVE_ICON_ENTER" both give NEARBY.
        val source = when (comeCode) {
            null -> LiveProtos.Source.LIVE_ROOM
            "PRIVATE_HOT_HOSTS" -> LiveProtos.Source.PRIVATE_HOT_HOSTS
            "NEARBY_LIVE_AI_ICON_ENTER" -> LiveProtos.Source.NEARBY
            "onelink" -> LiveProtos.Source.ONELINK
            "attention" -> LiveProtos.Source.FOLLOW_LIST
            "ONLINE_LIVE_ICON_ENTER" -> LiveProtos.Source.ONLINE
            "PRIVATE_LIVE_NOW" -> LiveProtos.Source.PRIVATE_LIVE_NOW
            "web" -> LiveProtos.Source.SHARE
            "ONLINE_LIVE_AI_ICON_ENTER" -> LiveProtos.Source.ONLINE
            "AI_RELATION_FOLLOW" -> LiveProtos.Source.HOT_LIST_TOP
            "AI_RELATION_FRIEND" -> LiveProtos.Source.HOT_LIST_TOP
            "PERSONAL_PROFILE_GUEST" -> LiveProtos.Source.PERSONAL_PROFILE_GUEST
            "FOLLOWED_ROOM" -> LiveProtos.Source.FOLLOWED_ROOM
            "FOLLOWED_STAR" -> LiveProtos.Source.FOLLOWED_STAR
            "Nearby_LIVE_ICON_ENTER" -> LiveProtos.Source.NEARBY
            "LIVE_ROOM_WEBVIEW" -> LiveProtos.Source.LIVE_ROOM_WEBVIEW
            "LIVE_RECOMMEND" -> LiveProtos.Source.LIVE_RECOMMEND
            "private_chat_tips" -> LiveProtos.Source.PRIVATE_CHAT_TIPS
            else -> LiveProtos.Source.LIVE_ROOM
        }
        // Sends the event with the resolved source.
        ProtoLiveUtils.pushPrivateMessage(event, liveId, targetUid, source)
    }

    /**
     * The toast is always shown. The recharge dialog opens only when the context is a
     * BaseFragmentActivity.
     */
    fun showRechargeDialog() {
        context.let { context ->
            ToastManager.showToast(R.string.bd_live_private_Detail_toast)
            if (context is BaseFragmentActivity) {
                PayUtils.toRechargeWithDialog(context, "private_club_live", 21)
            }
        }
    }

    /**
     * Reservation state. bindTicketState reaches it when lid <= 0 and appointment_start_time is
     * non-zero. The main button reads "reserve now" or "cancel" depending on is_subscribe.
     */
    private fun bindAppointmentState(
        model: PrivateClubTicketModel?,
        uid: String,
        request: IRequestHost,
        jumpPlaying: Boolean,
        comeCode: String
    ) {
        val binding = mBinding ?: return
        showContentLayout()
        // The enabled gradient is applied before the null check. A null model therefore leaves the
        // content shown with an enabled-looking button and no click handler set here.
        ShapeHelper.setGradientColor(
            binding.btnBuy,
            R.color.live_private_club_buy_start,
            R.color.live_private_club_buy_center,
            R.color.live_private_club_buy_end
        )

        if (model == null) {
            requestLayout()
            return
        }
        // The uid string is parsed to a Long, and null or unparsable values become 0.
        pushEvent(
            LiveProtos.Event.PRIVATE_LIVE_TRANSFORM_PAGE_SHOW,
            model.lid,
            StringUtils.StringToLong(model.uid ?: "", 0),
            comeCode
        )
        setLabel(model)
        setFeed(model)

        // An empty or null title falls back to a formatted default that uses model.name.
        if (model.title?.isNotEmpty() == true) {
            binding.tvLiveTitle.text = model.title
        } else {
            val title = String.format(context.getString(R.string.bd_live_private_live_normal), model.name)
            binding.tvLiveTitle.text = title
        }

        // tvMorePrivateLive is visible only when is_show_more is exactly 1.
        if (model.is_show_more == 1) {
            // 显示更多直播
            binding.tvMorePrivateLive.toVisible()
        } else {
            binding.tvMorePrivateLive.toGone()
        }
        // 预约现在
        binding.tvBuy.text = resources.getString(R.string.bd_live_private_reservenow_btn)
        // 关注按钮隐藏
        binding.followLayout.toGone()
        // 隐藏隐身选项
        binding.cbInvisibleUser.toGone()
        binding.tvInvisibleUser.toGone()
        binding.ivInvisibleUserHelper.toGone()

        // 显示时间范围
        binding.ivTimeLimit.toVisible()
        binding.tvTimeStart.toVisible()
        binding.tvTimeEnd.toVisible()
        binding.ivLine.toVisible()

        // 显示Beans
        binding.ivBuyBeans.toVisible()
        binding.tvBuyBeans.toVisible()
        // 隐藏取消按钮
        binding.tvCancel.toGone()
        // 隐藏当前直播已结束,即将去下一场
        binding.tvLiveEndGoNext.toGone()
        // 显示翻译按钮
        binding.ivTranslation.toVisible()
        // 显示机制退款提示
        binding.tvBottomTips.toVisible()
        // The refundable duration is passed straight into the format string.
        binding.tvBottomTips.text =
            String.format(ResourceUtils.getString(R.string.bd_live_private_refundnew), model.refundable_duration)

        // 判断是否预约过
        if (model.is_subscribe == 1L) {
            // 显示取消按钮
            binding.tvCancel.toVisible()
            // 隐藏价格
            binding.tvBuyBeans.toGone()
            binding.ivBuyBeans.toGone()
            // 隐藏预约现在
            binding.tvBuy.toGone()
            // 显示取消预约
            binding.tvCancel.setText(R.string.bd_live_private_list_hotlist_Reserve_2)
            // btn 更改色值不可预约
            ShapeHelper.setGradientColor(
                binding.btnBuy,
                R.color.live_private_club_buy_dis_enable,
                R.color.live_private_club_buy_dis_enable,
                R.color.live_private_club_buy_dis_enable
            )
        } else {
            // 显示金币和预约现在
            binding.tvCancel.toGone()
            binding.tvBuyBeans.toVisible()
            binding.ivBuyBeans.toVisible()
            binding.tvBuy.toVisible()
            // 显示预约现在
            binding.tvBuy.setText(R.string.bd_live_private_list_hotlist_Reserve_1)
            // btn 更改色值可预约
            ShapeHelper.setGradientColor(
                binding.btnBuy,
                R.color.live_private_club_buy_start,
                R.color.live_private_club_buy_center,
                R.color.live_private_club_buy_end
            )
        }

        // The verify badge is visible only when the icon URL is non-empty. The load below still
        // runs with an empty string otherwise.
        if (model.private_club_recommend_icon?.isNotEmpty() == true) {
            binding.ivAvatarVerify.toVisible()
        } else {
            binding.ivAvatarVerify.toGone()
        }

        ImageLoader.url(request, model.private_club_recommend_icon ?: "")
            .into(binding.ivAvatarVerify)

        ImageLoader.url(request, model.avatar ?: "")
            .placeholder(AvatarUtils.getUserDefaultAvatar(model.uid, true))
            .circle()
            .into(binding.ivAvatar)


        // Opens the host profile through the companion helper. The helper receives this view and
        // the model captured at bind time.
        binding.ivAvatar.setOnClickedListener {
            openProfileFromAppointment(this, model, it)
        }

        // lid > 0 plays the live SVGA ring and shows "Live". Otherwise the no-live layout and the
        // "not started" text are shown instead.
        if (model.lid > 0) {
            // 有直播显示svga
            binding.llAvatarAnim.toVisible()
            binding.ivAvatarAnim.toVisible()
            binding.ivLiving.toVisible()
            binding.tvLiving.text = "Live"
            // The callback receives the binding and is the one used for this state.
            SVGAParser(context).decodeFromAssets("svga/svga_live_private_club_ticket_buy.svga", PlayingPrivateClubBuyViewAppointmentSvgCallback(binding))
        } else {
            // 没有直播隐藏svga
            binding.llNoLiveLayout.toVisible()
            binding.ivAvatarAnim.toGone()
            binding.ivLiving.toGone()
            binding.tvLiving.setText(R.string.bd_live_private_live_start_not)
        }

        // The raw second values are replaced a few lines below by setTimeText.
        binding.tvTimeStart.text = model.appointment_start_time.toString()
        binding.tvTimeEnd.text = model.appointment_end_time.toString()

        binding.tvBuyBeans.text = model.ticket_price.toString()

        setTimeText(binding.tvTimeStart, model.appointment_start_time)
        setTimeText(binding.tvTimeEnd, model.appointment_end_time)

        // The click handler captures this bind's model, uid, request, jumpPlaying and comeCode.
        // Rebinding replaces the handler with new values.
        binding.btnBuy.setOnClickedListener {
            onReserveNowClick(this, model, uid, request, jumpPlaying, comeCode, it)
        }

        // 动态高度重新
        requestLayout()
    }

    /**
     * Rebuilds the horizontal feed with a new adapter on each call. A null model or null feed_pics
     * yields an empty but visible list. The adapter's clicks go to onItemClick.
     */
    fun setFeed(data: PrivateClubTicketModel?) {
        val binding = mBinding ?: return
        val dynamicList = ArrayList<PrivateClubFeedPics>()
        data?.feed_pics?.let {
            dynamicList.addAll(it)
        }
        binding.feedRecyclerView.toVisible()
        val adapter = LivePrivateClubFeedAdapter()
        binding.feedRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.feedRecyclerView.adapter = adapter
        adapter.setNewData(dynamicList)
        adapter.onItemClickListener = this
    }

    /**
     * Only the strings "1" and "3" hide the follow button. Any other value shows it, including
     * null and the text "null".
     */
    fun refreshRelationship(relationship: String?) {
        val binding = mBinding ?: return
        if (relationship != "1" && relationship != "3") {
            binding.followLayout.toVisible()
        } else {
            binding.followLayout.toGone()
        }
    }


    /**
     * Label order is country, then the shape text, then private_club_label entries. For example,
     * country "X", shape "2" and labels ["a"] give ["X", shape text for "2", "a"]. A null model
     * returns before the RecyclerView is touched.
     */
    fun setLabel(data: PrivateClubTicketModel?) {
        val binding = mBinding ?: return
        if (data == null) {
            return
        }

        val labelAdapter = LivePrivateClubLabelAdapter()
        binding.labelRecyclerView.addItemDecoration(
            RecyclerViewSpacing(
                context,
                4,
                0,
                -4
            )
        )
        binding.labelRecyclerView.toVisible()
        binding.labelRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.labelRecyclerView.adapter = labelAdapter

        val labelArray = ArrayList<String>()
        if (data.country?.isNotEmpty() == true) {
            labelArray.add(data.country ?: "")
        }

        // The shape is skipped when it is null, empty, "0" or "7". Other values are turned into
        // text by ResourceUtils.getShapeString.
        if (data.shape?.isNotEmpty() == true && "0" != data.shape && "7" != data.shape) {
            val shape = ResourceUtils.getShapeString(data.shape)
            labelArray.add(shape)
        }

        if (data.private_club_label?.isNotEmpty() == true) {
            data.private_club_label?.let {
                labelArray.addAll(it)
            }
        }

        labelAdapter.setNewData(labelArray)
    }

    /**
     * Ended-page state. bindTicketState reaches it when lid <= 0 and appointment_start_time == 0.
     * The view is made visible even when the binding is already released.
     */
    fun showPrivateClubEnd(
        model: PrivateClubTicketModel?,
        request: IRequestHost?,
        comeCode: String
    ) {
        // 活动结束了
        toVisible()
        // After onRelease, only visibility and a layout request happen. No event is logged.
        val binding = mBinding
        if (binding == null) {
            requestLayout()
            return
        }

        // 上报埋点
        pushEvent(LiveProtos.Event.PRIVATE_LIVE_TRANSFORM_PAGE_SHOW, 0, StringUtils.StringToLong(model?.uid ?: "", 0), comeCode)
        // 显示内容
        showContentLayout()
        // btn 更改色值不可预约
        ShapeHelper.setGradientColor(
            binding.btnBuy,
            R.color.live_private_club_buy_dis_enable,
            R.color.live_private_club_buy_dis_enable,
            R.color.live_private_club_buy_dis_enable
        )

        // A null model counts as is_show_more != 1, so the "more" link is hidden.
        if (model?.is_show_more == 1) {
            // 显示更多直播
            binding.tvMorePrivateLive.toVisible()
        } else {
            binding.tvMorePrivateLive.toGone()
        }

        // 调整控件位置
        (binding.tvLiveTitle.layoutParams as ViewGroup.MarginLayoutParams).run {
            // These margins move the title and button for the ended page. Neither bindBuyState nor
            // bindAppointmentState resets them.
            this.topMargin = UiUtils.dip2px(context, 47.5f)
            binding.tvLiveTitle.layoutParams = this
        }

        (binding.btnBuy.layoutParams as ViewGroup.MarginLayoutParams).run {
            this.topMargin = UiUtils.dip2px(context, 153f)
            binding.btnBuy.layoutParams = this
        }

        // 隐藏隐形用户的控件
        binding.cbInvisibleUser.toGone()
        binding.tvInvisibleUser.toGone()
        binding.ivInvisibleUserHelper.toGone()
        // 隐藏时间
        binding.ivTimeLimit.toGone()
        binding.tvTimeStart.toGone()
        binding.tvTimeEnd.toGone()

        // The follow button is shown first. When a model is present, refreshRelationship below may
        // hide it again.
        binding.followLayout.toVisible()
        // 显示取消按钮
        binding.tvCancel.toVisible()
        binding.tvCancel.setText(R.string.bd_live_private_back)
        // 隐藏价格
        binding.ivBuyBeans.toGone()
        binding.tvBuyBeans.toGone()
        // 显示当前直播已结束,即将去下一场
        binding.tvLiveEndGoNext.toVisible()
        // 隐藏翻译按钮
        binding.ivTranslation.toGone()

        // The title is a fixed string here. The model's title is not used.
        binding.tvLiveTitle.setText(R.string.bd_live_private_Detail_Text_5)
        // 显示机制退款提示
        binding.tvBottomTips.toVisible()
        // Unlike the other states, the duration is turned into a string first, with 0 used when
        // the model is null.
        binding.tvBottomTips.text =
            String.format(ResourceUtils.getString(R.string.bd_live_private_refundnew), (model?.refundable_duration ?: 0L).toString())

        // Labels, feed, avatar, profile click and follow wiring need a model. With a null model,
        // those views keep what they showed before.
        if (model != null) {
            setLabel(model)
            setFeed(model)
            // 首先先显示头像
            if (model.private_club_recommend_icon?.isNotEmpty() == true) {
                binding.ivAvatarVerify.toVisible()
            } else {
                binding.ivAvatarVerify.toGone()
            }
            ImageLoader.url(request, model.private_club_recommend_icon ?: "")
                .into(binding.ivAvatarVerify)

            ImageLoader.url(request, model.avatar ?: "")
                .placeholder(AvatarUtils.getUserDefaultAvatar(model.uid, true))
                .circle()
                .into(binding.ivAvatar)

            binding.ivAvatar.setOnClickedListener {
                openProfileFromTicket(this, model, it)
            }
            // The relationship is converted with toString before the "1"/"3" check. A null
            // relationship becomes "null", which shows the button.
            refreshRelationship(model.relationship.toString())
            binding.followLayout.setOnClickedListener {
                followUser(this, model, it)
            }
        }


        // 隐藏金币
        binding.tvBuy.toGone()
        binding.tvBuyBeans.toGone()
        binding.ivBuyBeans.toGone()
        // On the ended page the main button closes the floating live and finishes the activity.
        binding.btnBuy.setOnClickedListener {
            closeAndFinish(this, it)
        }

        // 动态高度重新
        requestLayout()
    }

    /**
     * Formats a time given in seconds, multiplied by 1000 into milliseconds. A time that is today,
     * or not beyond what DateUtils.isBeyondTomorrow24 checks, shows "HH:mm", for example "21:30".
     * A later time shows "dd HH:mm", for example "05 21:30".
     */
    private fun setTimeText(textView: TextView?, time: Long) {
        val currentTime = time * 1000

        // The same-day check runs first. Only a non-today time goes on to the beyond-tomorrow
        // check.
        val isSameDay = DateUtils.isTodayForLong(currentTime)
        val formattedTime = DateUtils.format("HH:mm", currentTime).toString()
        textView?.text = formattedTime

        if (isSameDay.not()) {
            val date = Date(time * 1000)
            val isBeyondTomorrow = DateUtils.isBeyondTomorrow24(date)

            // When this is false, the "HH:mm" text set above is kept.
            if (isBeyondTomorrow) {
                val dateTimeFormat =
                    DateUtils.format("dd HH:mm", time * 1000)
                textView?.text = dateTimeFormat
            }
        }
    }

    /**
     * Sends a reservation change and does nothing for a null model. The response object holds the
     * request, the model and this view.
     */
    fun appointTicket(request: IRequestHost?, model: PrivateClubTicketModel?) {
        // 预约 true 取消预约 false
        if (model == null) {
            return
        }
        // The flag toggles against the current state: 0 when is_subscribe is 1, and 1 otherwise.
        LiveHttpUtils.appointmentPrivateClub(
            PlayingPrivateClubBuyViewAppointmentTicketResponse(request, model, this),
            model.uid,
            if (model.is_subscribe == 1L) 0 else 1
        )
    }


    // 购买门票
    fun buyTicket(model: PrivateClubTicketModel, request: IRequestHost?, jumpPlaying: Boolean = false, comeCode: String?, invisible: Int = 0) {
        // 购买门票
        LiveHttpUtils.buyPrivateClubTicket(
            PlayingPrivateClubBuyViewBuyTicketResponse(request, invisible, this, model, comeCode ?: "", jumpPlaying),
            model.lid.toString(),
            model.atom_id,
            invisible
        )
    }

    // 主动显示数据
    fun showPrivateInfo(request: IRequestHost?, jumpPlaying: Boolean = false, lid: Long, uid: String, comeCode: String) {
        // This order shows the overlay and its static images at once. The loading layout stays up
        // until the ticket response arrives. The header buttons work during loading because they
        // are wired before the request.
        toVisible()
        setOnClickedListener {}
        loadImages()
        showLoadingState()
        bindClickListeners(jumpPlaying, lid)
        // The response object gets this view together with uid, jumpPlaying and comeCode. These
        // are the values bindTicketState needs apart from the model.
        LiveHttpUtils.getPrivateClubTicketInfo(
            PlayingPrivateClubBuyViewPrivateInfoResponse(request, this, uid, jumpPlaying, comeCode), lid.toString(), uid
        )
    }

    /**
     * Loads the page's static drawables. Some go through ImageLoader and the rest are set
     * directly.
     */
    private fun loadImages() {
        val binding = mBinding ?: return
        ImageLoader.res2(binding.ivTitleBg, R.drawable.icon_live_private_club_buy_cover)
            .into(binding.ivTitleBg)
        ImageLoader.res2(binding.ivCoverTop, R.drawable.icon_live_private_club_buy_cover_top)
            .into(binding.ivCoverTop)
        ImageLoader.res2(binding.ivCoverBottom, R.drawable.icon_live_private_club_buy_cover_bottom)
            .into(binding.ivCoverBottom)
        ImageLoader.res2(binding.ivLight, R.drawable.icon_live_private_club_buy_light)
            .into(binding.ivLight)
        binding.ivArrowTop.setImageResource(R.drawable.icon_live_private_club_buy_arrow_top)
        binding.ivArrowBottom.setImageResource(R.drawable.icon_live_private_club_buy_arrow_top)
        binding.ivLine.setImageResource(R.drawable.icon_live_private_club_buy_dotted_line)
        binding.ivTitleBack.setImageResource(R.drawable.icon_live_private_club_buy_back)
        binding.ivTitleMore.setImageResource(R.drawable.icon_live_private_club_buy_more)
        binding.ivBottom.setImageResource(R.drawable.icon_live_private_club_buy_bottom)
    }

    /**
     * contentLayout is made invisible rather than gone, so it keeps its layout space while loading
     * shows.
     */
    private fun showLoadingState() {
        // 默认显示 loading
        val binding = mBinding ?: return
        binding.loadingLayout.toVisible()
        binding.contentLayout.toInVisible()
    }

    /**
     * Swaps loading for content and sets the icons that only the content area uses. Each bind
     * state calls it first.
     */
    private fun showContentLayout() {
        val binding = mBinding ?: return
        binding.loadingLayout.toGone()
        binding.contentLayout.toVisible()
        binding.ivTimeLimit.setImageResource(R.drawable.icon_live_private_club_buy_time_limit)
        binding.ivStarStart.setImageResource(R.drawable.icon_live_private_club_buy_star_start)
        binding.ivStarEnd.setImageResource(R.drawable.icon_live_private_club_buy_star_end)
        binding.ivBuyBeans.setImageResource(R.drawable.icon_live_private_club_buy_beans)
    }

    /**
     * Wires the header and title controls once per showPrivateInfo. lid is captured for the
     * not-interested dialog, and jumpPlaying for the back action.
     */
    private fun bindClickListeners(jumpPlaying: Boolean, lid: Long) {
        val binding = mBinding ?: return

        binding.ivTitleBack.setOnClickedListener {
            onBackClicked(jumpPlaying, this, it)
        }

        binding.ivTitleMore.setOnClickedListener {
            showNotInterestedDialog(this, lid, binding, it)
        }

        binding.tvMorePrivateLive.setOnClickedListener {
            openPrivateClubHome(this, binding, it)
        }

        binding.ivTranslation.setOnClickedListener {
            translateTitle(this, it)
        }
    }

    /**
     * Picks a state: lid > 0 binds the buy state. Otherwise a zero appointment_start_time shows
     * the ended page, and any other value binds the reservation state. A null model does nothing.
     */
    fun bindTicketState(model: PrivateClubTicketModel?, uid: String, request: IRequestHost, jumpPlaying: Boolean, comeCode: String) {
        model ?: return
        if (model.lid > 0) {
            bindBuyState(model, uid, request, jumpPlaying, comeCode)
        } else {
            if (model.appointment_start_time == 0L) {
                showPrivateClubEnd(model, request, comeCode)
                return
            }
            bindAppointmentState(model, uid, request, jumpPlaying, comeCode)
        }
    }

    /**
     * Buy state for a running live. It is like the reservation state but adds the invisible-join
     * checkbox and its help icon, and wires the button to onJoinNowClick.
     */
    private fun bindBuyState(
        model: PrivateClubTicketModel?,
        uid: String,
        request: IRequestHost,
        jumpPlaying: Boolean,
        comeCode: String
    ) {
        val binding = mBinding ?: return
        showContentLayout()
        ShapeHelper.setGradientColor(
            binding.btnBuy,
            R.color.live_private_club_buy_start,
            R.color.live_private_club_buy_center,
            R.color.live_private_club_buy_end
        )

        if (model == null) {
            requestLayout()
            return
        }
        pushEvent(
            LiveProtos.Event.PRIVATE_LIVE_TRANSFORM_PAGE_SHOW,
            model.lid,
            StringUtils.StringToLong(model.uid ?: "", 0),
            comeCode
        )
        setLabel(model)
        setFeed(model)

        if (model.title?.isNotEmpty() == true) {
            binding.tvLiveTitle.text = model.title
        } else {
            val title = String.format(context.getString(R.string.bd_live_private_live_normal), model.name)
            binding.tvLiveTitle.text = title
        }

        if (model.is_show_more == 1) {
            // 显示更多直播
            binding.tvMorePrivateLive.toVisible()
        } else {
            binding.tvMorePrivateLive.toGone()
        }
        // 购买门票
        binding.tvBuy.text = resources.getString(R.string.bd_live_private_buyticket_btn)
        // 关注按钮隐藏
        binding.followLayout.toGone()
        // 显示时间范围
        binding.ivTimeLimit.toVisible()
        binding.tvTimeStart.toVisible()
        binding.tvTimeEnd.toVisible()
        binding.ivLine.toVisible()
        // 显示隐身选项
        binding.cbInvisibleUser.toVisible()
        binding.tvInvisibleUser.toVisible()
        binding.ivInvisibleUserHelper.toVisible()
        // 显示Beans
        binding.ivBuyBeans.toVisible()
        binding.tvBuyBeans.toVisible()
        // 隐藏取消按钮
        binding.tvCancel.toGone()
        // 隐藏当前直播已结束,即将去下一场
        binding.tvLiveEndGoNext.toGone()
        // 显示翻译按钮
        binding.ivTranslation.toVisible()
        // 显示机制退款提示
        binding.tvBottomTips.toVisible()
        binding.tvBottomTips.text =
            String.format(ResourceUtils.getString(R.string.bd_live_private_refundnew), model.refundable_duration)

        ImageLoader.url(request, model.avatar ?: "")
            .placeholder(AvatarUtils.getUserDefaultAvatar(model.uid, true))
            .circle()
            .into(binding.ivAvatar)

        if (model.private_club_recommend_icon?.isNotEmpty() == true) {
            binding.ivAvatarVerify.toVisible()
        } else {
            binding.ivAvatarVerify.toGone()
        }

        ImageLoader.url(request, model.private_club_recommend_icon ?: "")
            .into(binding.ivAvatarVerify)

        binding.ivAvatar.setOnClickedListener {
            openProfileFromBuy(this, model, it)
        }

        if (model.lid > 0) {
            // 有直播显示svga
            binding.llAvatarAnim.toVisible()
            binding.ivAvatarAnim.toVisible()
            binding.ivLiving.toVisible()
            binding.tvLiving.text = "Live"
            // Uses the buy-state SVGA callback, which also holds the binding.
            SVGAParser(context).decodeFromAssets("svga/svga_live_private_club_ticket_buy.svga", PlayingPrivateClubBuyViewBuySvgCallback(binding))
        } else {
            // 没有直播隐藏svga
            binding.llNoLiveLayout.toVisible()
            binding.ivLiving.toGone()
            binding.tvLiving.setText(R.string.bd_live_private_live_start_not)
            binding.ivAvatarAnim.toGone()
        }

        binding.tvTimeStart.text = model.appointment_start_time.toString()
        binding.tvTimeEnd.text = model.appointment_end_time.toString()

        binding.tvBuyBeans.text = model.ticket_price.toString()
        setTimeText(binding.tvTimeStart, model.appointment_start_time)
        setTimeText(binding.tvTimeEnd, model.appointment_end_time)
        // The checkbox is read when the button is tapped, not when this bind runs.
        binding.btnBuy.setOnClickedListener {
            onJoinNowClick(this, model, binding, uid, request, jumpPlaying, comeCode, it)
        }

        // Opens the help dialog for the invisible option.
        binding.ivInvisibleUserHelper.setOnClickedListener {
            showInvisibleHelper(this, it)
        }

        // 动态高度重新
        requestLayout()
    }

    /**
     * Click handlers take the view and the other values they need as explicit arguments, so they
     * do not reach outside state.
     */
    companion object {

        /**
         * Runs only when the context is a BaseFragmentActivity. The popup-shown event is logged
         * before the dialog opens, and the callback holds the activity, lid and binding.
         */
        private fun showNotInterestedDialog(view: PlayingPrivateClubBuyView, lid: Long, binding: ViewLivePrivateClubBuyBinding, it: View) {
            (view.context as? BaseFragmentActivity)?.let { activity ->
                ProtoLiveUtils.pushMessage(LiveProtos.Event.PRIVATE_LIVE_NOT_INTERESTED_POP_SHOW, LiveProtos.Source.PRIVATE_LIVE_TRANSFORM_PAGE)
                NotInterestedDialogFragment.showDialog(activity, PlayingPrivateClubBuyViewNotInterestedCallback(activity, lid, binding))
            }
        }

        /**
         * First broadcasts LIVE_CLOSE_PAGE = true and opens the private-club home. Then it taps
         * the back icon so onBackClicked finishes the activity.
         */
        private fun openPrivateClubHome(view: PlayingPrivateClubBuyView, binding: ViewLivePrivateClubBuyBinding, it: View) {
            LiveEventBus.get("LIVE_CLOSE_PAGE", Boolean::class.java).post(true)
            // 先展示针对俱乐部的
            LivePrivateClubHomeFragment.showDialog(view.context, null, 321)
            // The back icon's handler comes from bindClickListeners, so this reuses whatever
            // jumpPlaying that call captured.
            binding.ivTitleBack.performClick()
        }

        /**
         * Translates the current title text. It sends an empty string if the binding has been
         * released.
         */
        private fun translateTitle(view: PlayingPrivateClubBuyView, it: View) {
            val activity = view.context as? BaseFragmentActivity
            // The activity's activityActive value is passed along, or null when the context is not
            // a BaseFragmentActivity. The listener holds this view.
            TranslateUtils.getInstance().translateText(view.mBinding?.tvLiveTitle?.text?.toString() ?: "", PlayingPrivateClubBuyViewTranslateListener(view), activity?.activityActive)
        }

        /**
         * Profile handler for the ended page.
         */
        private fun openProfileFromTicket(view: PlayingPrivateClubBuyView, model: PrivateClubTicketModel, it: View) {
            ProfileFragment.showFromUid(view.context, model.uid, 323)
        }

        /**
         * Logs the follow tap, then broadcasts LIVE_END_ADD_FOLLOW = true. The follow button's
         * visibility is not changed here.
         */
        private fun followUser(view: PlayingPrivateClubBuyView, model: PrivateClubTicketModel, it: View) {
            view.pushClickEvent(
                LiveProtos.Event.PRIVATE_LIVE_TRANSFORM_PAGE_BTN_CLICK, model.lid,
                StringUtils.StringToLong(model.uid ?: "", 0), "FOLLOW"
            )
            LiveEventBus.get("LIVE_END_ADD_FOLLOW", Boolean::class.java).post(true)
        }

        /**
         * Closes the floating live first, then finishes the activity when the context is an
         * Activity.
         */
        private fun closeAndFinish(view: PlayingPrivateClubBuyView, it: View) {
            LiveFloatManager.getInstance().close()
            (view.context as? Activity)?.finish()
        }

        /**
         * Profile handler for the reservation state.
         */
        private fun openProfileFromAppointment(view: PlayingPrivateClubBuyView, model: PrivateClubTicketModel, it: View) {
            ProfileFragment.showFromUid(view.context, model.uid, 323)
        }

        /**
         * Profile handler for the buy state.
         */
        private fun openProfileFromBuy(view: PlayingPrivateClubBuyView, model: PrivateClubTicketModel, it: View) {
            ProfileFragment.showFromUid(view.context, model.uid, 323)
        }

        /**
         * Main-button handler for the reservation state. It logs "RESERVE_NOW", then buys when lid
         * > 0 and toggles the reservation otherwise.
         */
        private fun onReserveNowClick(
            view: PlayingPrivateClubBuyView,
            model: PrivateClubTicketModel,
            uid: String,
            request: IRequestHost,
            jumpPlaying: Boolean,
            comeCode: String,
            it: View
        ) {
            view.pushClickEvent(
                LiveProtos.Event.PRIVATE_LIVE_TRANSFORM_PAGE_BTN_CLICK, model.lid,
                StringUtils.StringToLong(model.uid ?: "", 0), "RESERVE_NOW"
            )
            // The click is logged with the model's previous uid. Only afterwards is the model's
            // uid overwritten with the bound uid, and the shared model keeps that value.
            model.uid = uid

            if (model.lid > 0) {
                view.buyTicket(model, request, jumpPlaying, comeCode)
            } else {
                view.appointTicket(request, model)
            }
        }

        /**
         * Main-button handler for the buy state. It logs "JOIN_NOW", reads the invisible checkbox
         * as 1 or 0, and buys with that flag.
         */
        private fun onJoinNowClick(
            view: PlayingPrivateClubBuyView,
            model: PrivateClubTicketModel,
            binding: ViewLivePrivateClubBuyBinding,
            uid: String,
            request: IRequestHost,
            jumpPlaying: Boolean,
            comeCode: String,
            it: View
        ) {
            view.pushClickEvent(
                LiveProtos.Event.PRIVATE_LIVE_TRANSFORM_PAGE_BTN_CLICK, model.lid,
                StringUtils.StringToLong(model.uid ?: "", 0), "JOIN_NOW"
            )
            // Read at tap time, so toggling the box before tapping changes the request.
            val invisible = if (binding.cbInvisibleUser.isChecked) 1 else 0
            model.uid = uid

            // With lid <= 0 the tap falls back to a reservation toggle, and the invisible flag is
            // not used.
            if (model.lid > 0) {
                view.buyTicket(model, request, jumpPlaying, comeCode, invisible)
            } else {
                view.appointTicket(request, model)
            }
        }

        /**
         * The dialog gets null when the context is not a FragmentActivity.
         */
        private fun showInvisibleHelper(view: PlayingPrivateClubBuyView, it: View) {
            val activity = view.context as? FragmentActivity
            LivePrivateClubInvisibleHelperDialog.showDialog(activity)
        }

        /**
         * Both paths finish the activity only when the context is a BaseFragmentActivity.
         */
        private fun onBackClicked(jumpPlaying: Boolean, view: PlayingPrivateClubBuyView, it: View) {
            if (jumpPlaying) {
                (view.context as? BaseFragmentActivity)?.let {
                    it.finish()
                }
            } else {
                // When jumpPlaying is false, the floating live is closed without a network request
                // before finishing.
                LiveFloatManager.getInstance().closeNotRequestHttp()
                (view.context as? BaseFragmentActivity)?.let {
                    it.finish()
                }
            }
        }
    }
}
