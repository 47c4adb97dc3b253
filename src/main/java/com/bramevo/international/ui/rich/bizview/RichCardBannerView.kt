/*
 * Renders the rich-level entrance card. initView inflates the layout once, wires a tap that opens
 * RichFragment with a source chosen from the host fragment and the current room, sets the
 * background, and reports an entrance-show event with the same source. show then fills the icon,
 * the progress text and an image carousel from a RichCardEntity, or hides the card. Calls to show
 * made before initView, or after onReleaseView, only change visibility because the binding is
 * null. Both entry points stop early when the rich config flag is off.
 */
package com.bramevo.international.ui.rich.bizview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewRichCardBannerBinding
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.beans.dialog.RoomsPayBeansDialog
import com.bramevo.international.ui.beans.fragment.BeansPayFragment
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.profile.model.UserInfoEntity
import com.bramevo.international.ui.rich.fragment.RichFragment
import com.bramevo.international.ui.rich.model.RichCardEntity
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomFragment
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class RichCardBannerView : FrameLayout {
    /**
     * Set once in initView and read by the tap handler, so taps do nothing before initView.
     */
    private var hostFragment: Fragment? = null
    private var binding: ViewRichCardBannerBinding? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @SuppressLint("SetTextI18n")
    fun show(cardEntity: RichCardEntity, fragmentActive: IRequestHost?) {
        // A negative level hides the card entirely, while level 0 is still shown as the "none"
        // state below.
        if (!BluedConfigPreferencesUtils.isShowRich() || cardEntity.level < 0) {
            toGone()
            return
        }


        toVisible()

        binding?.apply {

            // States are checked in order: level 0 first, then frozen access (access_status 1),
            // then the normal path. Only the normal path loads the animated icon, looped with -1;
            // the other two load the disabled icon.
            if (cardEntity.level == 0) {
                ImageLoader.url(fragmentActive, cardEntity.level_icon_disabled.toString())
                    .into(beanRichIcon)
                beanDescTitle.text = ResourceUtils.getString(R.string.bd_rich_recharge_none_copy, cardEntity.score_lacking)
            } else if (cardEntity.access_status == 1) {
                ImageLoader.url(fragmentActive, cardEntity.level_icon_disabled.toString())
                    .into(beanRichIcon)
                beanDescTitle.text = ResourceUtils.getString(R.string.bd_rich_recharge_frozen_copy, cardEntity.unfrozen_score_lacking)
            } else {
                ImageLoader.url(fragmentActive, cardEntity.level_icon.toString()).apng().loop(-1).into(this.beanRichIcon)
                // Text for the normal path: at the top level (is_max 1) a retained user sees the
                // top copy with no numbers, and below the top a retained user sees score_lacking
                // and next_level. Every non-retained user, top or not, sees retain_score_lacking.
                if (cardEntity.is_max == 1) {
                    if (cardEntity.retain_status == 1) {
                        beanDescTitle.text = ResourceUtils.getString(R.string.bd_rich_recharge_retained_copy_top)
                    } else {
                        beanDescTitle.text = ResourceUtils.getString(R.string.bd_rich_recharge_notretained_copy,
                            cardEntity.retain_score_lacking)
                    }
                } else {
                    if (cardEntity.retain_status == 1) {
                        beanDescTitle.text = ResourceUtils.getString(R.string.bd_rich_recharge_retained_copy,
                            cardEntity.score_lacking, cardEntity.next_level)
                    } else {
                        beanDescTitle.text = ResourceUtils.getString(R.string.bd_rich_recharge_notretained_copy,
                            cardEntity.retain_score_lacking)
                    }
                }
            }

            // The carousel is rebuilt from scratch on each show, so flipping is stopped and old
            // slides are removed before the new images are added; with no images the flipper is
            // left empty but still started.
            if (viewFlipper.isFlipping) {
                viewFlipper.stopFlipping()
            }

            viewFlipper.removeAllViews()
            cardEntity.carousel_images?.forEach { url ->
                viewFlipper.addView(
                    createCarouselItem(
                        url,
                        fragmentActive
                    ), ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            viewFlipper.startFlipping()
        }
    }

    private fun createCarouselItem(url: String?, fragmentActive: IRequestHost?): ViewGroup {
        // Inflated without attaching, so the caller's addView supplies the match-parent layout
        // params. The URL is stored as the tag, and a null URL is loaded as an empty string, so
        // every list entry still yields a slide.
        return (LayoutInflater.from(context).inflate(R.layout.item_rich_card_enter_banner, this, false) as ViewGroup).apply {
            tag = url
            ImageLoader.url(fragmentActive, url ?: "").into(findViewById<ImageView>(R.id.img_item_view))
        }
    }

    fun initView(fragment: Fragment) {

        // The non-null binding check makes repeated calls no-ops; a rejected call also leaves
        // hostFragment unset.
        if (!BluedConfigPreferencesUtils.isShowRich() || binding != null) {
            return
        }

        hostFragment = fragment
        binding = ViewRichCardBannerBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // The branches test the fragment argument captured at this call, while hostFragment
            // only has to be non-null; both hold the same object unless hostFragment is later
            // changed.
            this@RichCardBannerView.setOnClickedListener {
                hostFragment?.let {
                    if (fragment is BeansPayFragment) {
                        RichFragment.show(it.requireActivity(), source = VocativeProtos.Source.EXCHANGE_TOP)
                    } else if (fragment is RoomsPayBeansDialog) {

                        // A live room fragment takes precedence over a voice chat room fragment
                        // when both managers hold one.
                        val viewFragment = LiveRoomInfoManager.getFragment() ?: VoiceChatRoomInfoManager.instance.fragment

                        if (viewFragment is VoiceChatRoomFragment) {
                            // RichFragment opens only when the overlay permission check passes,
                            // after the room has been moved to a floating window.
                            if (VoiceChatRoomManager.instance.checkOverlayPermissionNoCloseRoom()) {
                                VoiceChatRoomManager.instance.showFloatWindow(true)

                                RichFragment.show(context, source = VocativeProtos.Source.VOICE_CHAT_EXCHANGE)
                            }
                        } else if (viewFragment is RecordingOnliveFragment || viewFragment is PlayingOnliveFragment) {


                            // In live rooms the tap is ignored for the recording side and for a
                            // viewer currently connected in a group live. Otherwise RichFragment
                            // opens and a user-card event with value 4 is posted on the live event
                            // bus.
                            if (LiveRoomInfoManager.isRecordingRoom()) {
                                return@setOnClickedListener
                            }

                            if (LiveRoomInfoManager.getFragment() != null &&
                                LiveRoomInfoManager.getFragment() is PlayingOnliveFragment &&
                                (LiveRoomInfoManager.getFragment() as PlayingOnliveFragment).playingGroupLiveViewManager != null &&
                                (LiveRoomInfoManager.getFragment() as PlayingOnliveFragment).playingGroupLiveViewManager.isConnectUser
                            ) {
                                return@setOnClickedListener
                            }

                            RichFragment.show(context, source = VocativeProtos.Source.LIVE_EXCHANGE)

                            UserInfoEntity().apply {
                                user_card_event = 4
                                LiveEventBus.get("LIVE_USER_CARD_EVENT", UserInfoEntity::class.java).post(this)
                            }
                        } else {
                            // Any other room state, including no room at all, opens with the
                            // message source.
                            RichFragment.show(it.requireActivity(), source = VocativeProtos.Source.MSG_EXCHANGE)
                        }
                    } else {
                        RichFragment.show(it.requireActivity())
                    }
                }
            }


            // hostFragment was just assigned, so this block always runs; only the rooms pay dialog
            // gets the voice background.
            hostFragment?.let {
                if (fragment is BeansPayFragment) {
                    imgBodyBg.setBackgroundResource(R.drawable.bean_rich_bg)
                } else if (fragment is RoomsPayBeansDialog) {


                    imgBodyBg.setBackgroundResource(R.drawable.bean_rich_bg_voice)
                } else {
                    imgBodyBg.setBackgroundResource(R.drawable.bean_rich_bg)
                }
            }
        }


        // The reported source mirrors the tap routing above; the voice and live sources also carry
        // the room id or live id read at this moment.
        hostFragment?.let {
            if (fragment is BeansPayFragment) {
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.RICH_EXCHANGE_ENTRANCE_SHOW, VocativeProtos.Source.EXCHANGE_TOP)
            } else if (fragment is RoomsPayBeansDialog) {
                val viewFragment = LiveRoomInfoManager.getFragment() ?: VoiceChatRoomInfoManager.instance.fragment
                if (viewFragment is VoiceChatRoomFragment) {
                    ProtoVocativeUtils.pushMessage(VocativeProtos.Event.RICH_EXCHANGE_ENTRANCE_SHOW, VocativeProtos.Source.VOICE_CHAT_EXCHANGE,
                        VoiceChatRoomInfoManager.instance.roomId)
                } else if (viewFragment is RecordingOnliveFragment || viewFragment is PlayingOnliveFragment) {
                    ProtoVocativeUtils.pushMessage(VocativeProtos.Event.RICH_EXCHANGE_ENTRANCE_SHOW, VocativeProtos.Source.LIVE_EXCHANGE,
                        LiveRoomInfoManager.getInstance().lid)
                } else {
                    ProtoVocativeUtils.pushMessage(VocativeProtos.Event.RICH_EXCHANGE_ENTRANCE_SHOW, VocativeProtos.Source.MSG_EXCHANGE)
                }
            }
        }
    }

    fun onReleaseView() {
        // Stops the flipper before dropping the binding; since binding becomes null, a later
        // initView would inflate the layout again.
        binding?.viewFlipper?.stopFlipping()
        binding = null
    }

}
