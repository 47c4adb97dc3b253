/*
 * Shows viewer-interaction banners one at a time from a first-in, first-out queue: each banner
 * slides in from the left, shakes, may play an APNG, stays for five seconds, then slides out and
 * starts the next item. addPlayingQueue starts the chain only when nothing is on screen. From
 * there startShowAnim, playBodyShake, showAnimPlay, autoHideTask and hideView follow each other
 * through animator end listeners and a delayed post, and the hide listener calls startShowAnim
 * again. They share isShowing, currentModel, the binding and three animators that are built once
 * and reused. initView must run first, and the action button picks a follow, gift or fan-club
 * action from the item's relationship and anchor_fan_status, sending a tracking event for each
 * action.
 */
package com.bramevo.international.ui.live.bizview.interaction

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewLiveInteractionInteratctBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LiveZanExtraModel
import com.bramevo.international.ui.live.model.interation.InteractionGoodsModel
import com.bramevo.international.ui.live.model.interation.InteractionModel
import com.bramevo.international.ui.live.util.LiveGiftPayTools
import com.bramevo.international.ui.nearby.bizview.pudding.OnAnimatorListener
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.utils.UserRelationshipUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.LinkedList
import java.util.Queue

class LiveInteractionInteractView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * Null until initView and again after onReleaseView; every animation step returns early while
     * it is null.
     */
    private var binding: ViewLiveInteractionInteratctBinding? = null
    /**
     * Used to send gifts, join the fan club and get the active scope for the APNG load and pay
     * checks.
     */
    private var fragment: PlayingOnliveFragment? = null
    
    /**
     * All three animators are created on first use and then reused for every later banner, so
     * their listeners read currentModel instead of relying only on the item they captured.
     */
    private var showAnimator: ObjectAnimator? = null
    private var shakeAnimator: ObjectAnimator? = null
    private var hideAnimator: ObjectAnimator? = null
    
    /**
     * True from the moment a banner is taken off the queue until its hide animation ends, which
     * keeps a second banner from starting.
     */
    private var isShowing: Boolean = false
    /**
     * The item on screen; the click handler reads it, so a click acts on whatever banner is
     * showing.
     */
    private var currentModel: InteractionModel? = null
    private val pendingQueue: Queue<InteractionModel> = LinkedList()
    /**
     * Kept as one Runnable instance so that removeCallbacks in onReleaseView matches the posted
     * one.
     */
    private val autoHideTask = Runnable { onAutoHideTimeout() }
    
    fun initView(fragment: PlayingOnliveFragment?) {
        // A second call returns here before the fragment assignment, so the first fragment stays
        // in use until release.
        if (this.binding != null) return
        
        // Inflated with attachToRoot true, so the layout root becomes a child of this FrameLayout.
        this.binding = ViewLiveInteractionInteratctBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).also {
            it.root.toGone()
            // Selecting the description lets it scroll as a marquee when its layout uses marquee
            // ellipsizing.
            it.tvDescription.isSelected = true
            // Does nothing while no item is showing; otherwise it greys the button and then
            // branches on follow state and anchor_fan_status.
            it.tvActionButton.setOnClickedListener { view ->
                currentModel?.let { model ->
                    // 点击后置灰并禁用按钮
                    it.tvActionButton.isEnabled = false
                    // The button stays disabled until startShowAnim re-enables it for the next
                    // banner, so each banner takes one click.
                    it.tvActionButton.alpha = 0.2f
                    
                    // The anchor uid is parsed with a default of 0 for the tracking calls below.
                    val anchorId = LiveRoomInfoManager.getAnchorInfo().uid
                    val lid = LiveRoomInfoManager.getLiveRoomData()?.lid
                    
                    // 关注状态点击事件
                    if (UserRelationshipUtils.isFollowedHim(model.relationship)) {
                        // 打赏状态
                        if (model.anchor_fan_status == 1) {
                            // Status 1 sends the offered gift without the fan-club flag.
                            this.sendGift(model.goods)
                            ProtoLiveUtilsKt.pushMessage(
                                LiveProtos.Event.LIVE_VIEWERS_BANNER_RETURN_GIFT_CLICK,
                                lid,
                                StringUtils.StringToLong(anchorId, 0L),
                                type = if (model.type == 2) "interaction" else "follow",
                                from = model.from
                            )
                            // 加入粉丝团状态
                        } else if (model.anchor_fan_status == 2) {
                            // Status 2 passes is_fans as isAddFans, so the fan-club join happens
                            // only after the gift callback reports a send status of 3.
                            this.sendGift(model.goods, model.goods?.is_fans == true)
                            if (model.goods?.is_fans == true) {
                                ProtoLiveUtilsKt.pushMessage(
                                    LiveProtos.Event.LIVE_VIEWERS_BANNER_JOIN_FANS_CLUB_CLICK,
                                    lid,
                                    StringUtils.StringToLong(anchorId, 0L),
                                    type = if (model.type == 2) "interaction" else "follow",
                                    from = model.from
                                )
                            } else {
                                ProtoLiveUtilsKt.pushMessage(
                                    LiveProtos.Event.LIVE_VIEWERS_BANNER_RETURN_GIFT_CLICK,
                                    lid,
                                    StringUtils.StringToLong(anchorId, 0L),
                                    type = if (model.type == 2) "interaction" else "follow",
                                    from = model.from
                                )
                            }
                        } else if (model.anchor_fan_status == 3) {
                            // 礼物可展示且非粉丝团礼物时先打赏，否则直接加入粉丝团
                            if (model.goods?.is_fans == false && model.goods?.show == true) {
                                this.sendGift(model.goods)
                                ProtoLiveUtilsKt.pushMessage(
                                    LiveProtos.Event.LIVE_VIEWERS_BANNER_RETURN_GIFT_CLICK,
                                    lid,
                                    StringUtils.StringToLong(anchorId, 0L),
                                    type = if (model.type == 2) "interaction" else "follow",
                                    from = model.from
                                )
                            } else {
                                // Reached when the gift is a fan-club gift, is not shown, or goods
                                // is null; the fan club is joined directly and no gift is sent.
                                this.fragment?.addedFans()
                                ProtoLiveUtilsKt.pushMessage(
                                    LiveProtos.Event.LIVE_VIEWERS_BANNER_JOIN_FANS_CLUB_CLICK,
                                    lid,
                                    StringUtils.StringToLong(anchorId, 0L),
                                    type = if (model.type == 2) "interaction" else "follow",
                                    from = model.from
                                )
                            }
                        } else if (model.anchor_fan_status == 4) {
                            // Status 4 behaves like status 1. Any other status only greys the
                            // button, with no gift sent and no event tracked.
                            this.sendGift(model.goods)
                            ProtoLiveUtilsKt.pushMessage(
                                LiveProtos.Event.LIVE_VIEWERS_BANNER_RETURN_GIFT_CLICK,
                                lid,
                                StringUtils.StringToLong(anchorId, 0L),
                                type = if (model.type == 2) "interaction" else "follow",
                                from = model.from
                            )
                        }
                        // 无关注状态点击关注
                    } else {
                        // When the viewer does not follow the anchor, the click only reports the
                        // event, relabels the button and posts the follow request on the event bus
                        // for its listeners.
                        ProtoLiveUtilsKt.pushMessage(
                            LiveProtos.Event.LIVE_VIEWERS_INTERACTION_BANNER_FOLLOW_CLICK,
                            lid,
                            StringUtils.StringToLong(anchorId, 0L),
                            type = if (model.type == 2) "interaction" else "follow",
                            from = model.from
                        )
                        it.tvActionButton.text = context.getString(R.string.bd_live_interaction_promo_following)
                        
                        // 发送关注状态
                        LiveEventBus.get("KEY_EVENT_LIVE_ADD_FOLLOW").post(true)
                    }
                    
                }
            }
        }
        this.fragment = fragment
    }
    
    
    /**
     * Each animator is cancelled, detached from its target and set to null, so the next show
     * builds fresh animators against the new binding. The pending auto-hide is removed and the
     * showing flag cleared, so queued items play again once the view is initialised anew.
     */
    fun onReleaseView() {
        showAnimator?.run {
            cancel()
            removeAllUpdateListeners()
            setTarget(null)
        }
        shakeAnimator?.run {
            cancel()
            removeAllUpdateListeners()
            setTarget(null)
        }
        hideAnimator?.run {
            cancel()
            removeAllUpdateListeners()
            setTarget(null)
        }
        fragment = null
        showAnimator = null
        shakeAnimator = null
        hideAnimator = null
        binding = null
        removeCallbacks(autoHideTask)
        isShowing = false
    }
    
    /**
     * Items queue behind the banner on screen and are picked up when its hide animation ends.
     */
    fun addPlayingQueue(task: InteractionModel) {
        pendingQueue.add(task)
        if (!isShowing) {
            startShowAnim()
        }
    }
    
    @SuppressLint("SetTextI18n")
    fun startShowAnim() {
        if (pendingQueue.isEmpty()) return
        if (isShowing) return
        
        // The item leaves the queue before the binding check, so when no binding exists it is
        // dropped instead of kept.
        val model = pendingQueue.poll() ?: return
        val binding = this.binding ?: return
        
        this.currentModel = model
        this.toVisible()
        // The start position is 285 dp to the left, for example -855 px at a density of 3.
        val offset = -dp2px(285, context)
        binding.root.translationX = offset.toFloat()
        isShowing = true
        // Undoes the greyed, disabled state left by a click on the previous banner.
        binding.tvActionButton.isEnabled = true
        binding.tvActionButton.alpha = 1.0f
        ImageLoader.url2(binding.imgUserAvatar, model.avatar).into(binding.imgUserAvatar)
        
        // 是否需要加入粉丝团
        var isNeedJoinFans = false
        
        // 礼物View展示
        if (model.goods?.show == true) {
            ImageLoader.url2(binding.imgGiftMark, model.goods?.icon).into(binding.imgGiftMark)
            binding.tvGiftCount.text = "x" + model.goods?.goods_count
            binding.tvBeans.text = "${model.goods?.beans}"
            // True only when a gift is shown and it is not a fan-club gift; when no gift is shown
            // it stays false.
            isNeedJoinFans = model.goods?.is_fans != true
            binding.giftRoot.toVisible()
        } else {
            binding.giftRoot.toGone()
        }
        
        // 关注状态，关注的展示礼物和关注状态，未关注的展示关注状态
        if (UserRelationshipUtils.isFollowedHim(model.relationship)) {
            // 存在粉丝团相关数据
            if (model.anchor_fan_status == 2 || model.anchor_fan_status == 3) {
                // For example, status 2 with a shown non-fan gift gets the gift label, while a
                // fan-club gift or no shown gift gets the fan-club label.
                if (isNeedJoinFans) {
                    binding.tvActionButton.text =
                        context.getString(R.string.bd_live_interaction_promo_high_value_viewer_gift)
                } else {
                    binding.tvActionButton.text =
                        context.getString(R.string.bd_live_interaction_promo_high_value_viewer_fan_club)
                }
            } else {
                binding.tvActionButton.text = context.getString(R.string.bd_live_interaction_promo_high_value_viewer_gift)
            }
        } else {
            binding.tvActionButton.text = context.getString(R.string.bd_live_interaction_promo_follow_back)
        }
        
        val anchorId = LiveRoomInfoManager.getAnchorInfo().uid
        // The show event carries the same interaction/follow type as the click events but no from
        // value.
        ProtoLiveUtilsKt.pushMessage(
            LiveProtos.Event.LIVE_VIEWERS_INTERACTION_BANNER_SHOW,
            LiveRoomInfoManager.getLiveRoomData()?.lid,
            StringUtils.StringToLong(anchorId, 0L),
            type = if (model.type == 2) "interaction" else "follow",
        )
        
        // Type 2 uses the interaction verb, and any interact_type other than HEART or KISS falls
        // back to the poked text; every other type uses the following text.
        if (model.type == 2) {
            when (model.interact_type) {
                "HEART" -> {
                    binding.tvDescription.text = context.getString(
                        R.string.bd_live_interaction_promo_high_value_viewer_info,
                        context.getString(R.string.bd_voice_roomfollow_subtitle1),
                        context.getString(R.string.bd_live_interaction_promo_high_value_viewer_hearted)
                    )
                }
                
                "KISS" -> {
                    binding.tvDescription.text = context.getString(
                        R.string.bd_live_interaction_promo_high_value_viewer_info,
                        context.getString(R.string.bd_voice_roomfollow_subtitle1),
                        context.getString(R.string.bd_live_interaction_promo_high_value_viewer_kissed)
                    )
                }
                
                else -> {
                    binding.tvDescription.text = context.getString(
                        R.string.bd_live_interaction_promo_high_value_viewer_info,
                        context.getString(R.string.bd_voice_roomfollow_subtitle1),
                        context.getString(R.string.bd_live_interaction_promo_high_value_viewer_poked)
                    )
                }
            }
        } else {
            binding.tvDescription.text = context.getString(
                R.string.bd_live_interaction_promo_high_value_viewer_following,
                context.getString(R.string.bd_voice_roomfollow_subtitle1),
            )
        }
        
        // Built only once, so its start value is the offset computed on the first show, and later
        // shows replay the same slide.
        if (showAnimator == null) {
            showAnimator = ObjectAnimator.ofFloat(
                binding.root,
                "translationX",
                offset.toFloat(),
                0f
            ).apply {
                duration = 600
                addListener(object : OnAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        // 动画对象被复用，需使用当前展示的数据
                        this@LiveInteractionInteractView.playBodyShake(currentModel ?: model)
                    }
                })
            }
        }
        showAnimator?.start()
    }
    
    private fun playBodyShake(model: InteractionModel) {
        val binding = this.binding ?: return
        binding.root.toVisible()
        // Resets the body in case an earlier shake stopped part-way, so the shake starts from 0,
        // moves to -12 dp and returns to 0.
        binding.bodyView.translationX = 0f
        if (shakeAnimator == null) {
            shakeAnimator = ObjectAnimator.ofFloat(
                binding.bodyView,
                "translationX",
                0f,
                -dp2px(12, context).toFloat(),
                0f
            ).apply {
                duration = 600
                addListener(object : OnAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Hands over to the APNG and the auto-hide timer once the shake finishes.
                        showAnimPlay(currentModel ?: model)
                    }
                })
            }
        }
        shakeAnimator?.start()
    }
    
    private fun showAnimPlay(model: InteractionModel) {
        val binding = this.binding ?: return
        binding.imgAnimPlay.toVisible()
        // Only interaction banners (type 2) get an APNG, picked by interact_type with poke as the
        // fallback; follow banners skip it but still schedule the auto-hide.
        if (model.type == 2) {
            val url = when (model.interact_type) {
                "HEART" -> "apng/skin_live_interaction_heart.png"
                "KISS" -> "apng/skin_live_interaction_kiss.png"
                else -> "apng/skin_live_interaction_poke.png"
            }
            ImageLoader.assets(fragment?.fragmentActive, url).apng().into(binding.imgAnimPlay)
        }
        // Each banner stays on screen for 5000 ms after the shake ends, then slides out. The
        // callback is removed in onReleaseView.
        postDelayed(autoHideTask, 5000)
    }
    
    private fun onAutoHideTimeout() {
        hideView()
    }
    
    private fun hideView() {
        val binding = this.binding ?: return
        if (hideAnimator == null) {
            // The width is read when the animator is first built and reused afterwards; for
            // example, a root 900 px wide slides from 0 to -900 over 400 ms.
            val offset = -binding.root.width
            hideAnimator = ObjectAnimator.ofFloat(
                binding.root,
                "translationX",
                0f,
                offset.toFloat()
            ).apply {
                duration = 400
                addListener(object : OnAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Hides the whole view, clears the showing flag, makes the APNG view
                        // invisible and pulls the next queued item, so the chain runs until the
                        // queue is empty.
                        this@LiveInteractionInteractView.toGone()
                        isShowing = false
                        toInVisible(binding.imgAnimPlay)
                        startShowAnim()
                    }
                })
            }
        }
        // When the root is not visible no hide animation runs, so the end listener that clears
        // isShowing and starts the next item does not fire.
        if (binding.root.visibility == View.VISIBLE) {
            hideAnimator?.start()
        }
    }
    
    /**
     * Copies the offered goods into a LiveGiftModel and passes it to the gift pay check; it
     * returns without action when the fragment or goods is missing.
     */
    private fun sendGift(goods: InteractionGoodsModel?, isAddFans: Boolean = false) {
        val fragment = this.fragment ?: return
        val goods = goods ?: return
        
        val model = LiveGiftModel().apply {
            beans = goods.beans
            goods_id = goods.goods_id.toString()
            name = goods.name
            animation = goods.animation
            images_gif = goods.gift_pic_gif
            resource_url = goods.resource_url
            images_apng2 = goods.gift_pic_apng2
            anim_code = goods.anim_code
            images_mp4 = goods.images_mp4
            count = goods.goods_count
            images_static = goods.gift_pic_url
            isBag = false
        }
        val liveGiftPayTools = LiveGiftPayTools.getInstance();
        // The gift count from the goods is also passed as the send count, so the whole offered
        // amount is sent in one request.
        liveGiftPayTools.checkGiftPayStatus(
            fragment.requireActivity(),
            5.toShort(),
            LiveRoomInfoManager.getInstance().lid,
            fragment.fragmentActive,
            model,
            LiveRoomInfoManager.getInstance().uid,
            "",
            goods.goods_count.toInt(),
            1,
            object : LiveGiftPayTools.BackGiftStatusListener {
                // Opens the recharge dialog only while the fragment's active scope exists and is
                // active, but returns true either way.
                override fun goToPay(): Boolean {
                    if (fragment.fragmentActive != null && fragment.fragmentActive.isActive) {
                        PayUtils.toRechargeWithDialog(
                            fragment.requireActivity(),
                            "onlyfans",
                            9
                        )
                    }
                    return true
                }
                
                override fun onGiftStatus(
                    cusLiveGiftModel: LiveGiftModel?,
                    newLiveGiftModel: LiveGiftModel?,
                    extra: LiveZanExtraModel?
                ) {
                    // The fan club is joined only when isAddFans was set and the callback reports
                    // a new gift model with a send status of 3.
                    if (isAddFans && newLiveGiftModel != null && newLiveGiftModel.sendGiftStatus == 3) {
                        this@LiveInteractionInteractView.fragment?.addedFans()
                    }
                }
            },
            this.fragment?.liveMsgManager
        );
    }
}
