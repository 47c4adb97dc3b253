/*
 * Shows a lion-versus-tiger betting game inside a voice room and redraws its sections from the
 * shared VoiceLionTigerDataManager singleton. initView inflates the layout once, wires the click
 * handlers and subscribes to three event-bus channels. Each integer game message is routed by
 * handleGameMessage to one refresh method. Bet, chip and gift clicks write into the same singleton
 * and then call the network manager or start a gift flight. Incoming gift plays are queued per uid
 * and played one at a time per slot, with a true view tag marking a busy slot. onReleaseView
 * detaches and releases everything and nulls binding, so every later refresh returns at once.
 */
package com.bramevo.international.ui.lion_tiger.bizview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.addUnderLine
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSpanText
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemGameUserListViewBinding
import com.bramevo.international.databinding.ItemLionTigerGameViewBinding
import com.bramevo.international.log.protoTrack.ProtoGameUtils
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.lion_tiger.adapter.VoiceResultListAdapter
import com.bramevo.international.ui.lion_tiger.data.GameGoodsPlayModel
import com.bramevo.international.ui.lion_tiger.data.VoiceLionTigerDataManager
import com.bramevo.international.ui.lion_tiger.data.VoiceLionTigerDataManager.Companion.get
import com.bramevo.international.ui.lion_tiger.dialog.LionRuleDialog
import com.bramevo.international.ui.lion_tiger.dialog.LionTipsDialog
import com.bramevo.international.ui.lion_tiger.dialog.VoiceLionRecordDialog
import com.bramevo.international.ui.lion_tiger.dialog.VoiceLionUserRankingDialog
import com.bramevo.international.ui.lion_tiger.dialog.VoiceLionUserSendGiftTipsDialog
import com.bramevo.international.ui.lion_tiger.dialog.VoiceWinResultDialog
import com.bramevo.international.ui.lion_tiger.manager.VoiceLionTigerNetworkManager
import com.bramevo.international.ui.lion_tiger.manager.VoiceLionTigerSoundPoolManager
import com.bramevo.international.ui.lion_tiger.utils.LionOrTigerUtils
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.ResourceUtils
import com.google.android.material.imageview.ShapeableImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Objects
import java.util.Queue
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 语音房游戏狮虎斗游戏界面
 */
class VoiceLionTigerGameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    NetworkChangeReceiver.NetWorkStatusListener {

    /**
     * Null until lazyInitViews inflates the layout, and null again after onReleaseView. Nearly
     * every method returns early when it is null, so it also tells whether the view is live.
     */
    private var binding: ItemLionTigerGameViewBinding? = null
    /**
     * Host fragment. It is the lifecycle owner for the event observers, its fragmentActive is
     * passed to every image load, and its childFragmentManager hosts every dialog.
     */
    private var fragment: MvpFragment<*, *>? = null
    private var networkManager: VoiceLionTigerNetworkManager? = null
    private var soundPoolManager: VoiceLionTigerSoundPoolManager? = null
    private var winResultDialog: VoiceWinResultDialog? = null
    /**
     * Non-null while a tips dialog is open. showTipsDialog will not open a second one until
     * onDialogViewDestroy sets this back to null.
     */
    private var tipsDialog: LionTipsDialog? = null
    private var resultListAdapter: VoiceResultListAdapter? = null
    /**
     * The tiger and lion icon lists each hold seven views and line up by index with their avatar
     * lists. refreshBetUsers shows or hides icon i together with avatar i. The tie side has five
     * avatars and no icons.
     */
    private var tigerTopIcons: ArrayList<ImageView>? = null
    private var tigerAvatars: ArrayList<ShapeableImageView>? = null
    private var lionTopIcons: ArrayList<ImageView>? = null
    private var lionAvatars: ArrayList<ShapeableImageView>? = null
    private var tieAvatars: ArrayList<ShapeableImageView>? = null
    /**
     * The ten ranking rows in layout order. Row i always shows roomRanking[i], and its root tag
     * holds the Long uid it was last bound to, or null before binding.
     */
    private var userItems: ArrayList<ItemGameUserListViewBinding>? = null
    /**
     * Held weakly and cleared when the dialog reports a result. onReleaseView closes the dialog if
     * it is still showing.
     */
    private var sendGiftDialogRef: WeakReference<VoiceLionUserSendGiftTipsDialog>? = null
    /**
     * Maps a uid to the APNG urls still waiting to play on that user's row. It is declared as
     * HashMap but built with linkedMapOf, which gives a LinkedHashMap. handleGiftPlay writes Long
     * keys, and playingGifts reads them back with the row's Long tag.
     */
    private val pendingGiftQueues: HashMap<Any, Queue<String>> = linkedMapOf()
    /**
     * The uids bound to ranking rows on the latest refreshRanking. handleGiftPlay drops every gift
     * while this list is empty, that is, before the first ranking arrives.
     */
    private val rankedUids: CopyOnWriteArrayList<Long> = CopyOnWriteArrayList()
    /**
     * The current user's own gifts, played on imgGiftAnimMe. Each url is also put into the user's
     * entry in pendingGiftQueues.
     */
    private val myGiftQueue: Queue<String> = LinkedList()

    /**
     * Must be called before anything else, because lazyInitViews reads fragment. A second call
     * keeps the first inflation and its observers, replaces fragment, and sends the page-show
     * event again.
     */
    fun initView(fg: MvpFragment<*, *>) {
        fragment = fg
        lazyInitViews()
    }

    /**
     * Runs one pass over the ranking rows and then the current user's slot. It is called after a
     * gift is queued and again after each row animation ends, which keeps draining the queues.
     */
    fun playNextGifts() {
        playingGifts()
        playMeGiftAnim()
    }

    /**
     * Starts at most one animation per row on each pass. For each row it polls the head of that
     * row's uid queue and hands it to playRankingGift. Example: uid 42 with queue [a, b] plays a
     * now, and b is polled when a finishes and playNextGif runs another pass.
     */
    fun playingGifts() {
        binding ?: return
        val items = userItems
        items?.forEach { item ->
            val uid = item.root.tag
            // Skips a row that is already animating, that is hidden, or whose tag is not yet a
            // Long uid. Its queue stays untouched until a later pass.
            if (item.imgGiftAnimPlay.tag == true || item.root.visibility != VISIBLE || uid !is Long) {
                return@forEach
            }
            val queue = pendingGiftQueues[uid]
            if (!queue.isNullOrEmpty()) {
                queue.poll()?.let { url ->
                    playRankingGift(uid, url, queue)
                }
            }
        }
    }

    /**
     * Plays the user's own gifts one after another. Each animation, when it finishes or fails,
     * hides the slot and calls this method again, so the queue drains until it is empty.
     */
    fun playMeGiftAnim() {
        val vb = binding ?: return
        if (myGiftQueue.isEmpty() || vb.imgGiftAnimMe.tag == true) {
            return
        }
        // A null element cannot be shown, so it is skipped by recursing straight to the next
        // entry.
        val poll = myGiftQueue.poll()
        if (poll == null) {
            playMeGiftAnim()
            return
        }
        vb.imgGiftAnimMe.toVisible()
        // Both finish and failure move on to the next url, so one bad or missing file does not
        // block the rest of the queue.
        ImageLoader.url(fragment?.fragmentActive, poll)
            .apng(200)
            .setAnimationPlayStateListener(object : AnimationPlayStateListener() {
                override fun onFinished() {
                    vb.imgGiftAnimMe.toGone()
                    playMeGiftAnim()
                }

                override fun onFailed() {
                    vb.imgGiftAnimMe.toGone()
                    playMeGiftAnim()
                }
            })
            .into(vb.imgGiftAnimMe)
    }

    /**
     * Finds the visible row bound to uid and plays url there. If that row is busy, the same url is
     * retried after 400 ms. If no visible row holds uid, for example because the user left the
     * ranking, the url has already been polled and is dropped.
     */
    fun playRankingGift(uid: Long, url: String, queue: Queue<String>) {
        val items = userItems
        items?.forEach { userView ->
            val userId = userView.root.tag
            // A row matches only when it is visible and its tag is a Long equal to uid.
            if (userView.root.visibility == VISIBLE && userId is Long && Objects.nonNull(userId) && uid == userId) {
                if (userView.imgGiftAnimPlay.tag != true) {
                    // The busy tag is set before the load starts, so a pass that runs in the
                    // meantime sees the row as taken and skips it.
                    userView.imgGiftAnimPlay.tag = true
                    userView.imgGiftAnimPlay.toVisible()
                    ImageLoader.url(fragment?.fragmentActive, url).apng(uid.toInt())
                        .setAnimationPlayStateListener(object : AnimationPlayStateListener() {
                            // Clears the busy flag before the next pass, so this row can take its
                            // next queued url straight away.
                            override fun onFinished() {
                                userView.imgGiftAnimPlay.toGone()
                                userView.imgGiftAnimPlay.tag = false
                                playNextGif()
                            }

                            override fun onFailed() {
                                userView.imgGiftAnimPlay.toGone()
                                userView.imgGiftAnimPlay.tag = false
                                playNextGif()
                            }
                        })
                        .into(userView.imgGiftAnimPlay)
                } else {
                    // The url has already been removed from the queue, so it is kept alive by this
                    // delayed retry. The retry repeats every 400 ms until the row becomes free or
                    // disappears.
                    fragment?.postDelayViewTask({ postUpdateUserGift(uid, url, queue) }, 400)
                }
            }
        }
    }

    private fun postUpdateUserGift(uid: Long, url: String, queue: Queue<String>) {
        playRankingGift(uid, url, queue)
    }

    private fun playNextGif() {
        playNextGifts()
    }

    /**
     * Flies the first (isFirst) or second gift picture from a ranking row's gift icon to that
     * row's avatar over 200 ms. Before the flight it posts a GameGoodsPlayModel on
     * "key_event_game_buy_gift". Requires binding to be non-null, because of the !! below.
     */
    fun startGiftAnimation(userBinding: ItemGameUserListViewBinding?, position: Int, isFirst: Boolean) {
        userBinding ?: return
        // type is 1 for the first gift and 2 for the second, so goods_list index type - 1 gives 0
        // or 1.
        var type = 1
        if (isFirst.not()) {
            type = 2
        }
        val list = VoiceLionTigerDataManager.get().roomRanking
        val item = list?.getOrNull(position)
        val goods = item?.goods_list?.getOrNull(type - 1)
        // If position is past the ranking, or the goods entry is missing, the model still goes
        // out, with uid 0 and null goods fields.
        val model = GameGoodsPlayModel(item?.uid ?: 0L, goods?.goods_id?.toString(), goods?.images_apng2)
        LiveEventBus.get("key_event_game_buy_gift", GameGoodsPlayModel::class.java).post(model)
        var targetView: ImageView
        val layoutArray = IntArray(2)
        if (isFirst) {
            targetView = userBinding.imgItemGiftFirst
            // The start position is read from the row's own gift icon, but the view that flies is
            // the shared overlay image. It was loaded with the row's gift picture in
            // refreshRanking.
            targetView.getLocationOnScreen(layoutArray)
            targetView = binding!!.imgFirstSend
        } else {
            targetView = userBinding.imgItemGiftSecond
            targetView.getLocationOnScreen(layoutArray)
            targetView = binding!!.imgSecondSend
        }
        val viewLocation = IntArray(2)
        userBinding.imgUserAvatar.getLocationOnScreen(viewLocation)
        // Screen coordinates are used only for this first placement. The update listener replaces
        // them on each frame with coordinates relative to giftAnimLayer.
        targetView.x = layoutArray[0].toFloat()
        targetView.y = layoutArray[1].toFloat()
        targetView.toVisible()
        val layerLocation = IntArray(2)
        binding?.giftAnimLayer?.getLocationOnScreen(layerLocation)
        // Start and end are converted into giftAnimLayer coordinates. Example: icon at (300, 900),
        // avatar at (60, 880) and layer at (0, 200) give a start of (300, 700) and an end of (60,
        // 680).
        val startX = layoutArray[0] - layerLocation[0]
        val startY = layoutArray[1] - layerLocation[1]
        val endX = viewLocation[0] - layerLocation[0]
        val endY = viewLocation[1] - layerLocation[1]
        val flyView = targetView
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { updateGiftFlyPosition(startX, endX, startY, endY, flyView, it) }
            addListener(giftAnimatorListener(flyView))
            start()
        }
    }

    /**
     * When the flight ends, the flying image is hidden and another playingGifts pass starts, so
     * queued row gifts resume.
     */
    private fun giftAnimatorListener(targetView: ImageView): Animator.AnimatorListener {
        return object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                targetView.toGone()
                playingGifts()
            }
        }
    }

    /**
     * Copies the receiver's status into the data manager's currentNetState, but only for statuses
     * 3 and 12. If both checks match, 12 wins because it is written last. Any other status leaves
     * the stored value unchanged.
     */
    override fun onNetWorkStatusChanged() {
        if (NetworkChangeReceiver.isNetWorkStatus(3)) {
            get().currentNetState = 3
        }
        if (NetworkChangeReceiver.isNetWorkStatus(12)) {
            get().currentNetState = 12
        }
    }

    /**
     * Only the first call inflates and wires the views, because it checks binding for null. The
     * layout is attached to this view. fragment must already be set, because of the !! calls.
     */
    private fun lazyInitViews() {
        if (binding == null) {
            val inflate = ItemLionTigerGameViewBinding.inflate(LayoutInflater.from(context), this, true)
            binding = inflate
            registerListeners()
            networkManager = VoiceLionTigerNetworkManager(fragment)
            soundPoolManager = VoiceLionTigerSoundPoolManager(context)
            inflate.gameResultView.initView(fragment!!)
            // Reload asks the network manager for the base message again and hides the stop
            // overlay straight away, without waiting for the answer.
            inflate.tvServiceReload.setOnClickedListener {
                networkManager?.getBaseMsg()
                inflate.stopRootView.toGone()
            }
            ImageLoader.res(fragment?.fragmentActive, R.drawable.skin_game_lion_tiger_body_bg).into(inflate.imgGameBody)
            ImageLoader.res(fragment?.fragmentActive, R.drawable.skin_game_lion_tiger_body_bottom_bg).into(inflate.imgBottomBg)
            ImageLoader.res(fragment?.fragmentActive, R.drawable.skin_game_lion_tiger_body_arena_mark).into(inflate.imgArena)
            ImageLoader.res(fragment?.fragmentActive, R.drawable.skin_game_lion_tiger_betting_tiger_bg).into(inflate.imPlaceTiger)
            ImageLoader.res(fragment?.fragmentActive, R.drawable.skin_game_lion_tiger_betting_win_bg).into(inflate.imPlaceAll)
            ImageLoader.res(fragment?.fragmentActive, R.drawable.skin_game_lion_tiger_betting_lion_bg).into(inflate.imPlaceLion)
            // indexOf is 4, so the span covers indices 4 to 6 and colours only "Me" in each pot
            // label.
            val indexOf = "Pot/Me".indexOf("Me")
            inflate.tvTigerPotMe.setSpanText("Pot/Me", ContextCompat.getColor(context, R.color.skin_game_text9), indexOf, 6)
            inflate.tvLionPotMe.setSpanText("Pot/Me", ContextCompat.getColor(context, R.color.skin_game_text9), indexOf, 6)
            inflate.tvTiePotMe.setSpanText("Pot/Me", ContextCompat.getColor(context, R.color.skin_game_text9), indexOf, 6)
            // List order sets which data index each view shows. Position i in a top-icon list
            // pairs with position i in the matching avatar list.
            tigerTopIcons = arrayListOf(inflate.imgTopTiger1, inflate.imgTopTiger2, inflate.imgTopTiger3, inflate.imgTopTiger4, inflate.imgBottomTiger1, inflate.imgBottomTiger2, inflate.imgBottomTiger3)
            tigerAvatars = arrayListOf(inflate.imgUserTigerAvatar1, inflate.imgUserTigerAvatar2, inflate.imgUserTigerAvatar3, inflate.imgUserTigerAvatar4, inflate.imgUserTigerAvatar5, inflate.imgUserTigerAvatar6, inflate.imgUserTigerAvatar7)
            lionTopIcons = arrayListOf(inflate.imgTopLion1, inflate.imgTopLion2, inflate.imgTopLion3, inflate.imgTopLion4, inflate.imgBottomLion1, inflate.imgBottomLion2, inflate.imgBottomLion3)
            lionAvatars = arrayListOf(inflate.imgUserLionAvatar1, inflate.imgUserLionAvatar2, inflate.imgUserLionAvatar3, inflate.imgUserLionAvatar4, inflate.imgUserLionAvatar5, inflate.imgUserLionAvatar6, inflate.imgUserLionAvatar7)
            tieAvatars = arrayListOf(inflate.imgUserTieAvatar1, inflate.imgUserTieAvatar2, inflate.imgUserTieAvatar3, inflate.imgUserTieAvatar4, inflate.imgUserTieAvatar5)
            userItems = arrayListOf(inflate.itemUser0, inflate.itemUser1, inflate.itemUser2, inflate.itemUser3, inflate.itemUser4, inflate.itemUser5, inflate.itemUser6, inflate.itemUser7, inflate.itemUser8, inflate.itemUser9)
            // The listener removes itself on the first global layout, so it fires once.
            inflate.bottomView.viewTreeObserver.addOnGlobalLayoutListener(bottomLayoutListener(inflate, this))
            // Clearing the tags makes refreshRanking treat every row as new and bind it fully.
            // Each click handler captures the row index, which is also the roomRanking index it
            // reads.
            userItems?.forEachIndexed { index, item ->
                item.root.tag = null
                item.itemGiftFirstBg.setOnClickListener { VoiceLionTigerGameView.onGiftFirstClick(index, this, item, it) }
                item.itemGiftSecondBg.setOnClickListener { VoiceLionTigerGameView.onGiftSecondClick(index, this, item, it) }
            }
            inflate.llRoot.setOnClickedListener(null)
            inflate.imRule.setOnClickedListener { VoiceLionTigerGameView.onRuleClick(this, it) }
            inflate.imRecord.setOnClickedListener { VoiceLionTigerGameView.onRecordClick(this, it) }
            inflate.imgFunctionMoreMark.setOnClickListener { VoiceLionTigerGameView.onFunctionMoreClick(inflate, it) }
            inflate.imBeanLow.setOnClickListener { VoiceLionTigerGameView.onChipDecreaseClick(this, it) }
            inflate.imBeanHigh.setOnClickListener { VoiceLionTigerGameView.onChipIncreaseClick(this, it) }
            inflate.tvLeftBeans.setOnClickedListener { VoiceLionTigerGameView.onBalanceClick(it) }
            resultListAdapter = VoiceResultListAdapter(fragment!!.fragmentActive)
            inflate.recycleHistory.setAdapter(resultListAdapter)
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the result history scrolls
            // sideways.
            inflate.recycleHistory.setLayoutManager(LinearLayoutManager(context, 0, false))
            inflate.imPlaceTiger.setOnClickListener { VoiceLionTigerGameView.onBetTigerClick(this, it) }
            inflate.imPlaceAll.setOnClickListener { VoiceLionTigerGameView.onBetAllClick(this, it) }
            inflate.imPlaceLion.setOnClickListener { VoiceLionTigerGameView.onBetLionClick(this, it) }
            inflate.imgMoreBg.setOnClickedListener { VoiceLionTigerGameView.onMoreClick(this, it) }
            inflate.tvMoreTitle.addUnderLine()
            inflate.imSound.setOnClickedListener { VoiceLionTigerGameView.onSoundClick(this, it) }
            refreshSoundIcon()
        }
        // This event is outside the first-time branch, so it is sent on every call.
        ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_LION_TIGER_FIGHT_PAGE_SHOW, VoiceChatRoomInfoManager.getInstance().roomId.toString(), VoiceChatRoomInfoManager.getInstance().roomOwnerId)
    }

    /**
     * currentSoundState 0 shows the off icon, and any other value shows the on icon.
     */
    private fun refreshSoundIcon() {
        binding ?: return
        val model = get()
        var imageId = R.drawable.lion_music_off_icon
        if (model.currentSoundState != 0) {
            imageId = R.drawable.lion_music_on_icon
        }
        binding!!.imSound.setImageResource(imageId)
    }

    /**
     * Observers use the fragment as their lifecycle owner, so they stop with it and are not
     * removed in onReleaseView. Message codes go to handleGameMessage, gift plays to
     * handleGiftPlay and sound indexes to playSoundEffect.
     */
    private fun registerListeners() {
        val fg = fragment
        fg?.run {
            val view = this@VoiceLionTigerGameView
            LiveEventBus.get("key_event_game_message", Int::class.java).observe(this) { handleGameMessage(view, this, it) }
            LiveEventBus.get("key_event_game_gift_play", GameGoodsPlayModel::class.java).observe(this) { handleGiftPlay(this, view, it) }
            LiveEventBus.get("voice_refresh_sound_source", Int::class.java).observe(this) { VoiceLionTigerGameView.playSoundEffect(view, it) }
        }
        NetworkChangeReceiver.addNetWorkStatusListener(this)
    }

    /**
     * Round and countdown text are updated only when currentCacheDataError is 0. Bet pots, top
     * tips and the tips dialog are refreshed in every case.
     */
    private fun refreshGameInfo() {
        val vb = binding ?: return
        vb.gameResultView.refreshCountDown()
        updateAnimation()
        val valueDta = get()
        if (valueDta.currentCacheDataError == 0) {
            val gid = context.getString(R.string.bd_voice_liongame_round) + "\n" + valueDta.gid
            // The styled span runs from index 0 up to where the gid digits start. With a label
            // "Round" and gid 123, the text is "Round\n123" and the span covers indices 0 to 6.
            vb.tvRound.setSpanText(gid, 10.dp2px(context).toInt(), false, 0, gid.indexOf(valueDta.gid.toString()))
            var tipsContent = ""
            // cycleType 1, 2 or 3 picks the countdown format string. Any other value leaves the
            // text empty.
            when (valueDta.cycleType) {
                1 -> tipsContent = String.format(ResourceUtils.getString(R.string.bd_play_text4), valueDta.countdownShow.toString())
                2 -> tipsContent = String.format(ResourceUtils.getString(R.string.bd_play_text15), valueDta.countdownShow.toString())
                3 -> tipsContent = String.format(ResourceUtils.getString(R.string.bd_play_text32), valueDta.countdownShow.toString())
            }
            vb.tvCountDown.setText(tipsContent)
        }
        refreshBetUsers()
        refreshTopTips()
        showTipsDialog()
    }

    /**
     * Opens a tip only when its text is non-empty, its type is neither 1 nor 2, no tip is open,
     * and its dialog_id has not been recorded. The id is recorded as soon as the dialog opens. A
     * tip with a null dialog_id is looked up under -1 and is never recorded.
     */
    private fun showTipsDialog() {
        val get = get()
        val dialogTips = get.dialogTip
        if (dialogTips != null && TextUtils.isEmpty(dialogTips.tips).not() && 2 != dialogTips.type && 1 != dialogTips.type && tipsDialog == null &&
            !NearbyPreferencesUtils.getLionTigerTipsShow(dialogTips.dialog_id ?: -1)) {
            tipsDialog = LionTipsDialog.show(fragment?.childFragmentManager, CommonTipsDialogModel(1).also {
                it.yesString = ResourceUtils.getString(R.string.bd_play_iKnow)
                it.contentString = dialogTips.tips
                it.topIconUrl = dialogTips.url
            }, object : BaseTipsDialog.DialogClickListener() {
                override fun onDialogViewDestroy() {
                    tipsDialog = null
                }
            }).also {
                dialogTips.dialog_id?.let { NearbyPreferencesUtils.setLionTigerTipsShow(it) }
            }
        }
    }

    /**
     * In phase 1 both fighters play their ready animations. In phase 2 both are hidden and the
     * fight plays. In phase 3 without a result, the ready animations replay and currentAnimPlay is
     * not set, so every later refresh replays them until the result arrives.
     */
    private fun updateAnimation() {
        val vb = binding ?: return
        val get = get()
        // currentAnimPlay records the phase already animated. Repeated refreshes in the same
        // cycleType do not restart the SVGA files; phase 3 counts only once its result is in.
        if (get.currentCacheDataError != 0 || get.cycleType == get.currentAnimPlay) {
            return
        }
        when (get.cycleType) {
            1 -> {
                vb.imSvgFight.toGone()
                LionOrTigerUtils.playSvgAnim("svga/lion_ready_lion.svga", vb.imSvgLion, null)
                LionOrTigerUtils.playSvgAnim("svga/lion_ready_tiger.svga", vb.imSvgTiger, null)
                get.currentAnimPlay = 1
            }
            2 -> {
                vb.imSvgLion.toGone()
                vb.imSvgTiger.toGone()
                LionOrTigerUtils.playSvgAnim("svga/lion_tiger_fight.svga", vb.imSvgFight, null)
                get.currentAnimPlay = 2
            }
            3 -> {
                vb.imSvgFight.toGone()
                if (get.winResultExtra == null) {
                    LionOrTigerUtils.playSvgAnim("svga/lion_ready_tiger.svga", vb.imSvgTiger, null)
                    LionOrTigerUtils.playSvgAnim("svga/lion_ready_lion.svga", vb.imSvgLion, null)
                } else {
                    // The tiger view plays its win animation for option 1 or 2 and its lose
                    // animation otherwise. The lion view plays its win animation for option 3 or 2
                    // and its lose animation otherwise. So option 2 shows both fighters winning.
                    if (get.winResultExtra?.option_id == 1) {
                        LionOrTigerUtils.playSvgAnim("svga/lion_tiger_win.svga", vb.imSvgTiger, null)
                    } else if (get.winResultExtra?.option_id == 2) {
                        LionOrTigerUtils.playSvgAnim("svga/lion_tiger_win.svga", vb.imSvgTiger, null)
                    } else {
                        LionOrTigerUtils.playSvgAnim("svga/lion_tiger_lose.svga", vb.imSvgTiger, null)
                    }
                    if (get.winResultExtra?.option_id == 3) {
                        LionOrTigerUtils.playSvgAnim("svga/lion_lion_win.svga", vb.imSvgLion, null)
                    } else if (get.winResultExtra?.option_id == 2) {
                        LionOrTigerUtils.playSvgAnim("svga/lion_lion_win.svga", vb.imSvgLion, null)
                    } else {
                        LionOrTigerUtils.playSvgAnim("svga/lion_lion_lose.svga", vb.imSvgLion, null)
                    }
                    get.currentAnimPlay = 3
                }
            }
        }
    }

    /**
     * Each consumeList entry fills one pot: id 1 is tiger, 2 is tie and 3 is lion. Entries with
     * any other id, and null entries, are skipped. index restarts at 0 for each entry and walks
     * the avatar slots in order.
     */
    private fun refreshBetUsers() {
        val vb = binding ?: return
        get().consumeList?.forEach { item ->
            var index = 0
            when (item?.id) {
                1 -> {
                    // Shows total/mine with the part after the slash coloured. Example: total 5000
                    // and mine 200 give "5000/200", coloured from index 5 to 8.
                    val formatString = "${item.total}/${item.me_consume}"
                    val startIndex = formatString.indexOf("/") + 1
                    vb.tvTigerPotMeNum.setSpanText(formatString, ContextCompat.getColor(context, R.color.skin_game_text9), startIndex, formatString.length)
                    vb.tvTigerUserCount.setText(item.voice_game?.bet_num?.toString() ?: "0")
                    tigerAvatars?.forEach { img ->
                        val betTop = item.voice_game?.bet_top
                        val userUrl = betTop?.getOrNull(index)
                        // A slot without a bet_top url is made invisible but keeps its space, so
                        // the remaining avatars stay in place.
                        if (userUrl == null) {
                            img.toInVisible()
                            tigerTopIcons?.get(index)?.toInVisible()
                        } else {
                            img.toVisible()
                            tigerTopIcons?.get(index)?.toVisible()
                            ImageLoader.url(fragment?.fragmentActive, userUrl)
                                .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                                .into(img)
                        }
                        index++
                    }
                }
                2 -> {
                    val formatString = "${item.total}/${item.me_consume}"
                    val startIndex = formatString.indexOf("/") + 1
                    vb.tvTiePotMeNum.setSpanText(formatString, ContextCompat.getColor(context, R.color.skin_game_text9), startIndex, formatString.length)
                    vb.tvTieUserCount.setText(item.voice_game?.bet_num?.toString() ?: "0")
                    tieAvatars?.forEach { img ->
                        val betTop = item.voice_game?.bet_top
                        val userUrl = betTop?.getOrNull(index)
                        if (userUrl == null) {
                            img.toInVisible()
                        } else {
                            img.toVisible()
                            ImageLoader.url(fragment?.fragmentActive, userUrl)
                                .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                                .into(img)
                        }
                        index++
                    }
                }
                3 -> {
                    val formatString = "${item.total}/${item.me_consume}"
                    val startIndex = formatString.indexOf("/") + 1
                    vb.tvLionPotMeNum.setSpanText(formatString, ContextCompat.getColor(context, R.color.skin_game_text9), startIndex, formatString.length)
                    vb.tvLionUserCount.setText(item.voice_game?.bet_num?.toString() ?: "0")
                    lionAvatars?.forEach { img ->
                        val betTop = item.voice_game?.bet_top
                        val userUrl = betTop?.getOrNull(index)
                        if (userUrl == null) {
                            img.toInVisible()
                            lionTopIcons?.get(index)?.toInVisible()
                        } else {
                            img.toVisible()
                            lionTopIcons?.get(index)?.toVisible()
                            ImageLoader.url(fragment?.fragmentActive, userUrl)
                                .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                                .into(img)
                        }
                        index++
                    }
                }
            }
        }
    }

    /**
     * tvBeansBack shows only when topTips is non-empty and the current chip id is below
     * topTipsChipsId. Example: chip id 2 with a tips id of 4 shows it, and raising the chip to 4
     * hides it.
     */
    private fun refreshTopTips() {
        val vb = binding ?: return
        val get = get()
        val tipsInfo = get.topTips
        if (tipsInfo.isNullOrEmpty() || get.currentChipsId >= get.topTipsChipsId) {
            vb.tvBeansBack.toGone()
            return
        }
        vb.tvBeansBack.toVisible()
        vb.tvBeansBack.text = get.topTips
    }

    /**
     * Refreshes the result history, the current user's level badge and the ten ranking rows.
     * rankedUids is rebuilt from scratch. Row i is shown only when roomRanking has an entry at i.
     */
    private fun refreshRanking() {
        val vb = binding ?: return
        resultListAdapter?.setNewData(get().lastWinResultList as List<Any>?)
        get().levelInfo?.let {
            vb.tvNameMe.text = it.name
            ImageLoader.url(fragment?.fragmentActive, it.icon ?: "")
                .placeholder(AvatarUtils.getUserDefaultAvatar(isCircle = true))
                .circle()
                .into(vb.imgMeAvatar)
        }
        rankedUids.clear()
        userItems?.forEachIndexed { index, view ->
            val model = get().roomRanking?.getOrNull(index)
            if (model != null) {
                view.root.toVisible()
                // The rank-up animation plays whenever the model reports a rise and the view's tag
                // is not true. It runs even when the row keeps the same uid.
                if (model.is_rise == 1 && view.imgGiftAnimRankingUp.tag != true) {
                    view.imgGiftAnimRankingUp.toVisible()
                    ImageLoader.assets(fragment?.fragmentActive, "apng/skin_game_ranking_up.png")
                        .apng(model.uid.toInt())
                        .setAnimationPlayStateListener(rankUpAnimationListener(view))
                        .into(view.imgGiftAnimRankingUp)
                }
                // A row is fully re-bound only when its uid changed or its tag is not yet a Long.
                // An unchanged row keeps its images and labels and is not reloaded on every
                // refresh.
                if (model.uid != view.root.tag || view.root.tag !is Long) {
                    rankedUids.add(model.uid)
                    view.root.tag = model.uid
                    when (model.tag) {
                        1 -> {
                            view.tvUserName.text = context.getString(R.string.bd_voice_game_liontiger_ranktag1)
                            view.tvUserName.setBackgroundResource(R.drawable.skin_game_user_king_of_multipliers)
                            view.tvUserName.toVisible()
                            view.tvItemRanking.toGone()
                            ImageLoader.assets(fragment?.fragmentActive, "apng/skin_game_avatar_fire_apng.png")
                                .apng(0)
                                .loop(-1)
                                .into(view.imgAvatarAmin)
                        }
                        2 -> {
                            view.tvUserName.text = context.getString(R.string.bd_voice_game_liontiger_ranktag2)
                            view.tvUserName.setBackgroundResource(R.drawable.skin_game_user_most_consecutive_wins)
                            view.tvUserName.toVisible()
                            view.tvItemRanking.toGone()
                            ImageLoader.assets(fragment?.fragmentActive, "apng/skin_game_avatar_fire_apng.png")
                                .apng(1)
                                .loop(-1)
                                .into(view.imgAvatarAmin)
                        }
                        3 -> {
                            view.tvUserName.text = context.getString(R.string.bd_voice_game_liontiger_ranktag3)
                            view.tvUserName.setBackgroundResource(R.drawable.skin_game_user_accumulated_maximum)
                            view.tvUserName.toVisible()
                            view.tvItemRanking.toGone()
                            ImageLoader.assets(fragment?.fragmentActive, "apng/skin_game_avatar_fire_apng.png")
                                .apng(2)
                                .loop(-1)
                                .into(view.imgAvatarAmin)
                        }
                        else -> {
                            // Untagged rows show index - 1, so the row at index 3 is labelled "2".
                            view.tvItemRanking.text = (index - 1).toString()
                            view.tvItemRanking.toVisible()
                            view.tvUserName.toGone()
                        }
                    }
                    // uid 0 marks an empty seat. Its gift buttons are dimmed to 0.2 and made
                    // unclickable, so no gift can be sent to it.
                    if (model.uid == 0L) {
                        //空的
                        view.imgItemGiftFirst.alpha = 0.2f
                        view.itemGiftFirstBg.alpha = 0.2f
                        view.imgItemGiftSecond.alpha = 0.2f
                        view.itemGiftSecondBg.alpha = 0.2f
                        view.itemGiftFirstBg.isClickable = false
                        view.itemGiftSecondBg.isClickable = false

                    } else {
                        //非空
                        view.imgItemGiftFirst.alpha = 1f
                        view.itemGiftFirstBg.alpha = 1f
                        view.imgItemGiftSecond.alpha = 1f
                        view.itemGiftSecondBg.alpha = 1f
                        view.itemGiftFirstBg.isClickable = true
                        view.itemGiftSecondBg.isClickable = true
                    }
                    view.imgItemGiftFirst.tag = model.uid
                    view.imgItemGiftSecond.tag = model.uid
                    val imgUrl = model.icon ?: ""
                    if (model.uid == 0L) {
                        ImageLoader.url(fragment?.fragmentActive, imgUrl)
                            .placeholder(R.drawable.skin_game_ranking_no_user_avatar)
                            .into(view.imgUserAvatar)
                    } else {
                        ImageLoader.url(fragment?.fragmentActive, imgUrl)
                            .placeholder(AvatarUtils.getUserDefaultAvatar(model.uid.toString(), true))
                            .into(view.imgUserAvatar)
                    }
                    ImageLoader.url(fragment?.fragmentActive, model.goods_list?.getOrNull(0)?.images_static ?: "").into(view.imgItemGiftFirst)
                    ImageLoader.url(fragment?.fragmentActive, model.goods_list?.getOrNull(1)?.images_static ?: "").into(view.imgItemGiftSecond)
                    // The shared flying images take this row's gift pictures. Each row re-bound in
                    // the same pass overwrites them, so they end up holding the last re-bound
                    // row's gifts.
                    ImageLoader.url(fragment?.fragmentActive, model.goods_list?.getOrNull(0)?.images_static ?: "").into(vb.imgFirstSend)
                    ImageLoader.url(fragment?.fragmentActive, model.goods_list?.getOrNull(1)?.images_static ?: "").into(vb.imgSecondSend)
                } else {
                    // An unchanged row still counts as ranked, so handleGiftPlay keeps accepting
                    // gifts for it.
                    rankedUids.add(model.uid)
                }
            } else {
                view.root.toGone()
            }

        }
    }

    private fun rankUpAnimationListener(view: ItemGameUserListViewBinding): AnimationPlayStateListener {
        return object : AnimationPlayStateListener() {
            override fun onFinished() {
                view.imgGiftAnimRankingUp.toGone()
            }

            override fun onFailed() {
                view.imgGiftAnimRankingUp.toGone()
            }
        }
    }

    /**
     * Resets the win-beans icon and then redraws the balances and the chip selector.
     */
    private fun refreshBetting() {
        val vb = binding ?: return
        LionOrTigerUtils.setStartDrawableWithModel(vb.tvWinBeans, false)
        refreshBeanAmounts()
        refreshChips()
    }

    /**
     * A negative win amount is shown as 0. The text is parsed back with 0 as the fallback, so text
     * that does not parse is left as it is.
     */
    private fun refreshBeanAmounts() {
        val vb = binding ?: return
        vb.tvLeftBeans.setText(get().freeBeans.toString())
        vb.tvWinBeans.setText(get().winBeans.toString())
        if (StringUtils.StringToLong(vb.tvWinBeans.text.toString(), 0L) < 0L) {
            vb.tvWinBeans.setText("0")
        }
    }

    /**
     * Each button shows its off icon at the matching limit. The top tip is refreshed here too,
     * because it depends on currentChipsId.
     */
    private fun refreshChips() {
        val vb = binding ?: return
        vb.tvBeansChange.setText(get().getCurrentChipsValue().toString())
        vb.imBeanLow.setImageResource(if (get().currentChipsIsMin()) R.drawable.lion_bean_low_off else R.drawable.lion_bean_low_on)
        vb.imBeanHigh.setImageResource(if (get().currentChipsIsMax()) R.drawable.lion_bean_hight_off else R.drawable.lion_bean_hight_on)
        refreshTopTips()
    }


    /**
     * Detaches the network listener, clears the gift queues and row tags, closes an open send-gift
     * dialog, and releases the managers and the data singleton before dropping every view list.
     * Pending 400 ms retries and animation callbacks then find userItems or binding null and do
     * nothing.
     */
    fun onReleaseView() {
        NetworkChangeReceiver.removeNetWorkStatusListener(this)
        binding?.gameResultView?.onReleaseView()
        pendingGiftQueues.clear()
        myGiftQueue.clear()
        rankedUids.clear()
        userItems?.forEach { it.root.tag = null }
        sendGiftDialogRef?.get()?.run {
            if (dialog?.isShowing == true) {
                finish()
            }
        }
        winResultDialog = null
        userItems?.clear()
        networkManager?.release()
        soundPoolManager?.release()
        VoiceLionTigerDataManager.release()
        tigerAvatars?.clear()
        tigerTopIcons?.clear()
        lionAvatars?.clear()
        lionTopIcons?.clear()
        tieAvatars?.clear()
        userItems = null
        tigerAvatars = null
        tigerTopIcons = null
        lionAvatars = null
        lionTopIcons = null
        tieAvatars = null
        networkManager = null
        soundPoolManager = null
        binding = null
        fragment = null
    }

    /**
     * Switches between state 0 (background sound stopped) and state 1 (background sound played and
     * started). The state is stored on the shared data manager, then the icon is redrawn.
     */
    private fun toggleSound() {
        val dataManager = get()
        if (dataManager.currentSoundState == 0) {
            dataManager.currentSoundState = 1
            soundPoolManager?.playBgSound()
            soundPoolManager?.startBgSound()
        } else {
            dataManager.currentSoundState = 0
            soundPoolManager?.stopBgSound()
        }
        refreshSoundIcon()
    }

    companion object {

        /**
         * Maps a game message code to one refresh: 1 game info, 2 betting, 3 balances, 4 bet pots,
         * 5 ranking, 6 and 7 show and hide the result view, 20 and 21 show the stop overlay, 8
         * plays the countdown. Other codes do nothing.
         */
        fun handleGameMessage(
            view: VoiceLionTigerGameView,
            fragment: MvpFragment<*, *>,
            message: Int?
        ) {
            val networkManager = view.networkManager
            // Once a network manager exists and is not processing, every code except 21 is
            // dropped. While the manager is null, all codes pass through.
            if (networkManager != null && !networkManager.processing() && message != 21) {
                return
            }
            when (message) {
                2 -> {
                    view.refreshBetting()
                    return
                }

                1 -> {
                    view.refreshGameInfo()
                    return
                }

                3 -> {
                    view.refreshBeanAmounts()
                    return
                }

                4 -> {
                    view.refreshBetUsers()
                    return
                }

                5 -> {
                    view.refreshRanking()
                    return
                }

                6 -> {
                    view.binding?.let {
                        // The result view is shown only when it is not already visible, so
                        // repeated 6 messages do not show it again.
                        if (it.gameResultView.isVisible) {
                            return
                        }
                        it.gameResultView.show()
                    }
                    return
                }

                7 -> {
                    view.binding?.let {
                        it.gameResultView.dismiss()
                    }
                    return
                }

                // Code 20 shows the stop overlay with its reload button and mark hidden. Code 21
                // shows the same overlay with the reload button, whose handler asks for the base
                // message again.
                20 -> {
                    view.binding?.run {
                        tvServiceReload.toGone()
                        imgGameMark.toGone()
                        tvStopInfo.setText(fragment.getString(R.string.bd_voice_game_liontiger_gamestop_copy))
                        ImageLoader.res(fragment.fragmentActive, R.drawable.skin_game_service_stop_bg)
                            .into(imgStopBody)
                        stopRootView.toVisible()
                    }
                    return
                }

                21 -> {
                    view.binding?.run {
                        tvServiceReload.toVisible()
                        imgGameMark.toVisible()
                        tvStopInfo.setText(fragment.getString(R.string.bd_voice_game_liontiger_netfail_copy1))
                        ImageLoader.res(fragment.fragmentActive, R.drawable.skin_game_service_stop_bg)
                            .into(imgStopBody)
                        stopRootView.toVisible()
                    }
                    return
                }

                8 -> {
                    view.binding?.run {
                        LionOrTigerUtils.playSvgAnim("svga/lion_count_down_3.svga", imSvgCountDown, 1)
                    }
                    return
                }

                else -> {}
            }
        }

        /**
         * Queues a gift animation for the sender's row and starts a playing pass. Gifts are
         * dropped when the fragment has no view binding, when the model is null, when no ranking
         * is bound yet, or when images_apng2 is null.
         */
        fun handleGiftPlay(
            fragment: MvpFragment<*, *>,
            view: VoiceLionTigerGameView,
            model: GameGoodsPlayModel?
        ) {
            var list: Queue<String>? = null
            var apngUrl: String
            if (fragment.mViewBinding == null || model == null || view.rankedUids.isEmpty()) {
                return
            }
            // A gift for a uid with no queue creates a one-element queue. Example: two quick gifts
            // for uid 7 give [u1], u1 starts playing, and u2 waits in the same queue until u1
            // finishes.
            list = view.pendingGiftQueues[model.uid]
            apngUrl = model.images_apng2 ?: return
            if (list != null) {
                list.add(apngUrl)
            } else {
                list = LinkedList<String>().apply { add(apngUrl) }
                view.pendingGiftQueues[model.uid] = list
            }
            // Gifts whose uid matches the current user's id string also go to the user's own slot.
            if (model.uid.toString() == UserInfo.getInstance().userId) {
                view.myGiftQueue.add(apngUrl)
            }
            view.playNextGifts()
        }

        private fun bottomLayoutListener(
            binding: ItemLionTigerGameViewBinding,
            gameView: VoiceLionTigerGameView
        ): ViewTreeObserver.OnGlobalLayoutListener {
            return object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.bottomView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }

        fun playSoundEffect(view: VoiceLionTigerGameView, index: Int?) {
            index?.let {
                view.soundPoolManager?.playSound(it)
            }

        }

        /**
         * Shows or hides the more-functions panel on each tap.
         */
        fun onFunctionMoreClick(binding: ItemLionTigerGameViewBinding, view: View) {
            if (binding.functionMoreView.isVisible) {
                binding.functionMoreView.toGone()
            } else {
                binding.functionMoreView.toVisible()
            }
        }

        /**
         * Does nothing at the lowest chip. Otherwise it lowers currentChipsId by one, redraws the
         * chip value and buttons, and reports the tap with false. The increase handler mirrors
         * this at the highest chip and reports true.
         */
        fun onChipDecreaseClick(view: VoiceLionTigerGameView, v: View) {
            var vararg = get()
            if (vararg.currentChipsIsMin()) {
                return
            }
            vararg.currentChipsId = vararg.currentChipsId - 1
            view.refreshChips()
            ProtoGameUtils.pushBean(false)
        }

        fun onChipIncreaseClick(view: VoiceLionTigerGameView, v: View) {
            var vararg = get()
            if (vararg.currentChipsIsMax()) {
                return
            }
            vararg.currentChipsId = vararg.currentChipsId + 1
            view.refreshChips()
            ProtoGameUtils.pushBean(true)
        }

        /**
         * Opens the recharge dialog with source 17 and sends the balance-click event.
         */
        fun onBalanceClick(v: View) {
            VoiceRoomDialogManager.getInstance().showRechargeDialog(17)
            //充值
            ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_LION_TIGER_FIGHT_BALANCE_CLICK, VoiceChatRoomInfoManager.getInstance().roomId.toString(), VoiceChatRoomInfoManager.getInstance().roomOwnerId)
        }

        /**
         * Stores option 1, the id refreshBetUsers shows in the tiger pot, then calls doConsume.
         * The tie and lion handlers do the same with options 2 and 3.
         */
        fun onBetTigerClick(view: VoiceLionTigerGameView, v: View) {
            get().currentOptionId = 1
            view.networkManager?.doConsume()
        }

        fun onBetAllClick(view: VoiceLionTigerGameView, v: View) {
            get().currentOptionId = 2
            view.networkManager?.doConsume()
        }

        fun onBetLionClick(view: VoiceLionTigerGameView, v: View) {
            get().currentOptionId = 3
            view.networkManager?.doConsume()
        }

        /**
         * Opens the full ranking dialog and sends the rank-click event.
         */
        fun onMoreClick(view: VoiceLionTigerGameView, v: View) {
            var fragmentManager: FragmentManager? = view.fragment?.childFragmentManager
            VoiceLionUserRankingDialog.show(fragmentManager)
            ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_LION_TIGER_FIGHT_RANK_CLICK, VoiceChatRoomInfoManager.getInstance().roomId.toString(), VoiceChatRoomInfoManager.getInstance().roomOwnerId)
        }

        fun onSoundClick(view: VoiceLionTigerGameView, v: View) {
            view.toggleSound()
        }

        /**
         * Sends the first gift to ranking row i. Sending to yourself shows a toast and stops. When
         * the confirm preference is on, the dialog opens only if the row has at least two goods,
         * and the flight starts only on success while the view is still live. With the preference
         * off, the flight starts at once.
         */
        fun onGiftFirstClick(i: Int, view: VoiceLionTigerGameView, binding: ItemGameUserListViewBinding, v: View) {
            val list = VoiceLionTigerDataManager.get().roomRanking
            val model = list?.getOrNull(i)
            model ?: return
            if (UserInfo.getInstance().userId == model.uid.toString()) {
                ToastManager.showToast(R.string.bd_voice_gift_toast_copy1)
                return
            }
            if (NearbyPreferencesUtils.isKeyTrue("KEY_SHOW_GAME_SEND_GIFT_CONFIRM_DIALOG")) {
                if ((model.goods_list?.size ?: 0) >= 2) {
                    VoiceLionUserSendGiftTipsDialog.show(view.fragment?.childFragmentManager, model.goods_list!!.get(0), model.name
                            ?: "") { success ->
                        view.sendGiftDialogRef = null
                        if (view.binding != null) {
                            if (success) {
                                view.startGiftAnimation(binding, i, true)
                                ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_LION_TIGER_FIGHT_SEND_GIFT_POP_CLICK, VoiceChatRoomInfoManager.getInstance().roomId.toString(), VoiceChatRoomInfoManager.getInstance().roomOwnerId, uid = model.uid)
                            }
                        }
                    }?.run {
                        view.sendGiftDialogRef = WeakReference(this)
                    }
                    ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_LION_TIGER_FIGHT_SEND_GIFT_POP_SHOW, VoiceChatRoomInfoManager.getInstance().roomId.toString(), VoiceChatRoomInfoManager.getInstance().roomOwnerId, uid = model.uid)
                }
            } else {
                view.startGiftAnimation(binding, i, true)
            }
            // Sent for every tap that gets past the self check, whether or not a gift went out.
            // goodsId is the first gift's id when the row has any goods.
            ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_LION_TIGER_FIGHT_GIFT_ICON_CLICK, VoiceChatRoomInfoManager.getInstance().roomId.toString(), VoiceChatRoomInfoManager.getInstance().roomOwnerId,
                    uid = model.uid, goodsId = if ((model.goods_list?.size ?: 0) >= 1) model.goods_list?.get(0)?.goods_id.toString() else null
            )
        }

        /**
         * Same flow as onGiftFirstClick, using goods_list[1] and a false isFirst. goodsId is sent
         * only when at least two goods exist.
         */
        fun onGiftSecondClick(i: Int, view: VoiceLionTigerGameView, binding: ItemGameUserListViewBinding, v: View) {
            val list = VoiceLionTigerDataManager.get().roomRanking
            val model = list?.getOrNull(i)
            model ?: return
            if (UserInfo.getInstance().userId == model.uid.toString()) {
                ToastManager.showToast(R.string.bd_voice_gift_toast_copy1)
                return
            }
            if (NearbyPreferencesUtils.isKeyTrue("KEY_SHOW_GAME_SEND_GIFT_CONFIRM_DIALOG")) {
                if ((model.goods_list?.size ?: 0) >= 2) {
                    VoiceLionUserSendGiftTipsDialog.show(view.fragment?.childFragmentManager, model.goods_list!!.get(1), model.name
                            ?: "") { success ->
                        view.sendGiftDialogRef = null
                        if (view.binding != null) {
                            if (success) {
                                view.startGiftAnimation(binding, i, false)
                                ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_LION_TIGER_FIGHT_SEND_GIFT_POP_CLICK, VoiceChatRoomInfoManager.getInstance().roomId.toString(), VoiceChatRoomInfoManager.getInstance().roomOwnerId, uid = model.uid)
                            }
                        }
                    }?.run {
                        view.sendGiftDialogRef = WeakReference(this)
                    }
                    ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_LION_TIGER_FIGHT_SEND_GIFT_POP_SHOW, VoiceChatRoomInfoManager.getInstance().roomId.toString(), VoiceChatRoomInfoManager.getInstance().roomOwnerId, uid = model.uid)
                }
            } else {
                view.startGiftAnimation(binding, i, false)
            }
            ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_LION_TIGER_FIGHT_GIFT_ICON_CLICK, VoiceChatRoomInfoManager.getInstance().roomId.toString(), VoiceChatRoomInfoManager.getInstance().roomOwnerId,
                    uid = model.uid, goodsId = if ((model.goods_list?.size ?: 0) >= 2) model.goods_list?.get(1)?.goods_id.toString() else null
            )
        }

        /**
         * Joins seven rule strings with newlines, adds a trailing newline, and shows them under
         * the rule title.
         */
        fun onRuleClick(view: VoiceLionTigerGameView, v: View) {
            val content = StringBuilder(ResourceUtils.getString(R.string.bd_play_text22)).append("\n").append(
                    ResourceUtils.getString(R.string.bd_play_text23))
                .append("\n").append(ResourceUtils.getString(R.string.bd_play_text24))
                .append("\n").append(ResourceUtils.getString(R.string.bd_play_text25))
                .append("\n").append(ResourceUtils.getString(R.string.bd_play_text26))
                .append("\n").append(ResourceUtils.getString(R.string.bd_play_text42))
                .append("\n").append(ResourceUtils.getString(R.string.bd_play_ruleBottom2))
                .append("\n")
            val fragmentManager: FragmentManager? = view.fragment?.childFragmentManager
            LionRuleDialog
                .show(fragmentManager, ResourceUtils.getString(R.string.bd_play_text21), content.toString())
        }

        fun onRecordClick(view: VoiceLionTigerGameView, v: View) {
            var fragmentManager: FragmentManager? = view.fragment?.childFragmentManager
            VoiceLionRecordDialog.show(fragmentManager)
        }

        /**
         * Moves the flying gift along a straight horizontal path with an upward arc.
         */
        @JvmStatic
        fun updateGiftFlyPosition(
            start_x: Int, end_x: Int, start_y: Int, end_y: Int,
            targetView: ImageView, animation: ValueAnimator,
        ) {
            val progress = animation.animatedFraction
            // a sets the arc height. The lift a * p * (1 - p) is 0 at both ends and peaks at 125
            // px when progress is 0.5.
            val a = 500f
            targetView.x = start_x + (end_x - start_x) * progress
            // Example: from (300, 700) to (60, 680) at progress 0.5, x is 180 and y is 690 - 125 =
            // 565.
            targetView.y = start_y + (end_y - start_y) * progress - a * progress * (1 - progress)
        }
    }

}
