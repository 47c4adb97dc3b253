/*
 * Shows one feed video in the player base fragment and adds a feed info overlay, a watermark
 * placed over the video's visible area, a sensitive-content cover and a panel that taps toggle.
 * newInstance packs the feed, a sensitive flag, the player config and a come code into the
 * arguments, and initData and onCreate unpack them before any view exists. onViewCreated builds
 * the overlay and registers with EventCallbackObserver, and onDestroyView undoes that. For come
 * codes 0 and 1, onActivityCreated sends size changes to addWatermark, single taps to the
 * observer, and runs a one-time seek to the saved position. The panel slide animations share
 * isClosePlaying and isShowCloseBtn, so only one slide runs at a time.
 */
package com.bramevo.international.ui.photo_style.fragment

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeLinearLayout
import com.bramevo.android.module.player.media.fragment.VideoDetailFragmentINT
import com.bramevo.android.module.player.media.model.VideoPlayConfig
import com.bramevo.android.module.player.media.observer.EventCallBackListener
import com.bramevo.android.module.player.media.observer.EventCallbackObserver
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVideoMarginBinding
import com.bramevo.international.ui.feed.detail.bizview.InvisibleCoverView
import com.bramevo.international.ui.feed.detail.helper.FeedUtils
import com.bramevo.international.ui.feed.model.BluedFeedMainUIRefreshModel
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.mine.fragment.SettingAllFragment
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.ui.photo_style.bizview.FeedShowPhotoInfoView
import com.bramevo.international.ui.photo_style.presenter.FeedPhotoVideoPresenter
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigDecimal
import java.math.RoundingMode

class BizVideoDetailFragment : VideoDetailFragmentINT(), EventCallBackListener,
    GestureDetector.OnDoubleTapListener {


    companion object {
        val TAG: String = BizVideoDetailFragment::class.java.simpleName

        /**
         * Builds the fragment with its arguments. The "susceptible" key is written only when the
         * feed has a first video, so a feed without videos reads it back as false in initData. The
         * player config goes under "video_config_data", which both initData and onCreate read.
         */
        fun newInstance(
            detailConfig: VideoPlayConfig?,
            data: BluedIngSelfFeed?,
            comeCode: Int
        ): BizVideoDetailFragment {
            val newFragment = BizVideoDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            data?.feed_videos?.getOrNull(0)?.let {
                bundle.putBoolean("susceptible", it.is_sensitive == 1)
            }
            bundle.putSerializable("video_config_data", detailConfig)
            bundle.putInt("come_code", comeCode)
            newFragment.arguments = bundle
            return newFragment
        }

    }

    /**
     * Player config read in initData; onResume uses its isPaused flag and the cover uses its
     * coverImageUrl.
     */
    private var videoConfig: VideoPlayConfig? = null

    private var photoInfoView: FeedShowPhotoInfoView? = null

    /**
     * Filled in onCreate from the same "video_config_data" argument as videoConfig; only its
     * video_position is used, for the one-time seek.
     */
    private var detailConfig: VideoPlayConfig? = null

    /**
     * Last value reported by the mute listener set in onViewCreated; while it is true,
     * addWatermark leaves the sound as it is.
     */
    private var muted = false

    /**
     * True from the start to the end of a panel slide; every entry point to the slides returns
     * early while it is set, so a second slide cannot begin mid-animation.
     */
    var isClosePlaying = false
    /**
     * Whether the panel is shown; it changes only in onAnimationEnd, so updateCloseBtn acts on the
     * state the last finished slide left.
     */
    var isShowCloseBtn = true

    private var comeCode: Int = 0

    /**
     * True when the feed's first video has is_sensitive == 1; onResume combines it with the user's
     * sensitive-content preference.
     */
    private var susceptible = false

    /**
     * Returns screen height divided by video height, rounded half-up to two decimals, or 0.0
     * without a context. For a 2340 px screen and a 608 px video, 2340 / 608 = 3.848... becomes
     * 3.85. A height of 0 gives infinity, which the BigDecimal constructor rejects with
     * NumberFormatException; in addWatermark the surrounding catch absorbs it.
     */
    private fun getHToHProportion(height: Int): Double {
        context?.let {
            val proportion = UiUtils.getScreenHeight(it) / (height * 1F)
            return BigDecimal(proportion.toDouble()).setScale(
                2,
                RoundingMode.HALF_UP
            ).toDouble()
        }
        return 0.0
    }

    /**
     * Width counterpart of getHToHProportion, rounded the same way: a 1080 px video on a 1080 px
     * screen gives 1.0.
     */
    private fun getWToWProportion(width: Int): Double {
        context?.let {
            val proportion = UiUtils.getScreenWidth(it) / (width * 1F)
            return BigDecimal(proportion.toDouble()).setScale(
                2,
                RoundingMode.HALF_UP
            ).toDouble()
        }
        return 0.0
    }


    /**
     * Makes the panel visible and slides it up over 200 ms; with isTogether, positionView shares
     * the same Animation object. isShowCloseBtn becomes true only when the slide ends.
     */
    private fun pushInCloseBtn(closeBtn: View?, positionView: View?, isTogether: Boolean) {
        if (isClosePlaying) {
            return
        }
        closeBtn?.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(activity, R.anim.push_bottom_in)
        anim.duration = 200
        closeBtn?.startAnimation(anim)
        if (isTogether) {
            positionView?.visibility = View.VISIBLE
            positionView?.startAnimation(anim)
        }
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                isClosePlaying = true
            }

            override fun onAnimationEnd(animation: Animation) {
                isClosePlaying = false
                isShowCloseBtn = true
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })

    }

    /**
     * Slides the panel down over 200 ms and hides it only in onAnimationEnd, so it stays visible
     * while it moves out. With isTogether, positionView gets its own Animation instance, while the
     * listener that clears the flags is on closeBtn's animation.
     */
    private fun pushOutCloseBtn(closeBtn: View?, positionView: View?, isTogether: Boolean) {
        if (isClosePlaying) {
            return
        }
        val anim = AnimationUtils.loadAnimation(activity, R.anim.push_bottom_out)
        anim.duration = 200
        closeBtn?.startAnimation(anim)
        if (isTogether) {
            val anim = AnimationUtils.loadAnimation(activity, R.anim.push_bottom_out)
            anim.duration = 200
            positionView?.startAnimation(anim)
        }
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                isClosePlaying = true
            }

            override fun onAnimationEnd(animation: Animation) {
                // Both views are set to GONE even when isTogether was false; the callers in this
                // class pass a null positionView, so only closeBtn changes.
                closeBtn?.visibility = View.GONE
                positionView?.visibility = View.GONE
                isClosePlaying = false
                isShowCloseBtn = false
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })

    }

    /**
     * The watermark attached to r, kept so the next addWatermark call can detach it before it adds
     * a new one.
     */
    private var watermarkView: ImageView? = null

    /**
     * Called on every video size change, so each call replaces the watermark ImageView in r. It
     * also restores sound unless the user muted through the mute listener.
     */
    private fun addWatermark(width: Int, height: Int) {
        if (!muted) {
            videoView?.setUnMute()
        }
        if (r != null) {
            context?.let {
                try {
                    // Decoded at the drawable's own pixel size, which becomes the watermark's
                    // layout size and the markWidth and markHeight subtracted below.
                    val bitmap = BitmapFactory.decodeResource(
                        resources, R.drawable.skin_common_heesay_mark
                    )

                    val markWidth: Int = bitmap.width
                    val markHeight: Int = bitmap.height

                    val imageView = ImageView(context)
                    // Detaches the previous watermark first, so repeated size changes leave only
                    // one in r.
                    watermarkView?.let { old -> (old.parent as? ViewGroup)?.removeView(old) }
                    r.addView(imageView)
                    watermarkView = imageView

                    // The cast expects r to have given the new child FrameLayout layout params;
                    // any other type throws ClassCastException, which the catch below absorbs.
                    val params = imageView.layoutParams as FrameLayout.LayoutParams
                    params.width = markWidth
                    params.height = markHeight
                    params.setMargins(
                        0,
                        0,
                        UiUtils.dip2px(context, 6F),
                        UiUtils.dip2px(context, 8F)
                    )
                    imageView.layoutParams = params
                    // Stays hidden until one of the placement branches below positions it.
                    imageView.visibility = View.GONE
                    imageView.setImageBitmap(bitmap)

                    imageView.alpha = 0.6F


                    // Vertical margin scaled from a 1920 px reference height. On screens taller
                    // than 1920 px, except exactly 3120 px, it is negative, so subtracting it
                    // below moves the mark down instead of up. On a 2340 px screen it is
                    // -dip2px(7) * 2340 / 1920, which is about -1.22 times dip2px(7).
                    var yOffset =
                        if (UiUtils.getScreenHeight(it) > 1920 && UiUtils.getScreenHeight(it) != 3120) {
                            -UiUtils.dip2px(context, 7F) * UiUtils.getScreenHeight(it) * 1F / 1920
                        } else {
                            UiUtils.dip2px(context, 7F) * UiUtils.getScreenHeight(it) * 1F / 1920
                        }
                    // Horizontal margin scaled from a 1080 px reference width; on a 1080 px screen
                    // it equals dip2px(9).
                    var xOffset =
                        UiUtils.dip2px(
                            context,
                            9F
                        ) * UiUtils.getScreenWidth(it) * 1F / 1080

                    // The smaller ratio is the scale at which the video fits the screen, so
                    // comparing the two ratios shows which axis the fitted video fills.
                    val wToWProportion = getWToWProportion(width)
                    val hToHProportion = getHToHProportion(height)

                    // When the video is exactly screen-sized, the mark sits in the bottom-right
                    // corner, inset by the 6 dp right and 8 dp bottom margins set above.
                    if (width == UiUtils.getScreenWidth(it) && height == UiUtils.getScreenHeight(it)) {//全屏时,靠住右下角
                        val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
                        layoutParams.gravity = Gravity.BOTTOM or Gravity.END
                        imageView.layoutParams = layoutParams
                        imageView.visibility = View.VISIBLE
                    } else {//非全屏
                        // The video fills the width. Its fitted height is height * wToWProportion,
                        // centered against the screen height, so its bottom edge is at
                        // (screenHeight + fittedHeight) / 2. For a 1080x608 video on a 1080x2340
                        // screen, wToW = 1.0 and hToH = 3.85, so the edge is (2340 + 608) / 2 =
                        // 1474 and y = 1474 - markHeight - yOffset.
                        if (wToWProportion < hToHProportion) {//横向铺满
                            //(屏幕高度+实际高度)/2-水印高度-距底部距离
                            val y = (UiUtils.getScreenHeight(it) +
                                    (height * wToWProportion).toInt()) / 2 -
                                    markHeight - yOffset.toInt()
                            val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
                            layoutParams.gravity = Gravity.END
                            imageView.layoutParams = layoutParams
                            imageView.y = y.toFloat()
                            imageView.visibility = View.VISIBLE
                        } else if (wToWProportion > hToHProportion) {//竖向铺满
                            //(屏幕宽度+实际宽度)/2-水印宽度-距右侧距离
                            val x = (UiUtils.getScreenWidth(it) +
                                    (width * hToHProportion).toInt()) / 2 -
                                    markWidth - xOffset.toInt()
                            // In the height-fill branch, the fitted width is width *
                            // hToHProportion, and x puts the mark inside the right edge of that
                            // centered width; BOTTOM gravity keeps it on the container's bottom
                            // edge.
                            val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
                            layoutParams.gravity = Gravity.BOTTOM
                            imageView.layoutParams = layoutParams
                            imageView.x = x.toFloat()
                            imageView.visibility = View.VISIBLE
                        } else if (wToWProportion == hToHProportion) {
                            val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
                            layoutParams.gravity = Gravity.BOTTOM or Gravity.END
                            imageView.layoutParams = layoutParams
                            imageView.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    // Decode or layout failures, including running out of memory for the bitmap,
                    // are printed and leave no watermark for this size change.
                    e.printStackTrace()
                } catch (ex: OutOfMemoryError) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Toggles the panel that wraps seekBarContentLayout, based on isShowCloseBtn; calls made while
     * a slide runs are dropped.
     */
    fun updateCloseBtn() {
        if (isClosePlaying) {
            return
        }
        if (isShowCloseBtn) {
            pushOutCloseBtn(seekBarContentLayout.parent as? View, null, false)
        } else {
            pushInCloseBtn(seekBarContentLayout.parent as? View, null, false)
        }
    }

    private var feed: BluedIngSelfFeed? = null

    /**
     * Reads the arguments written by newInstance into fields, then delegates to super.initData().
     * From API 33 the typed getSerializable overload is used; below that, the untyped call with a
     * safe cast yields null for a value of the wrong type.
     */
    override fun initData() {
        arguments?.let {
            comeCode = it.getInt("come_code")
            susceptible = it.getBoolean("susceptible")
            feed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                "data",
                BluedIngSelfFeed::class.java
            ) else
                it.getSerializable("data") as? BluedIngSelfFeed

            videoConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                "video_config_data",
                VideoPlayConfig::class.java
            ) else
                it.getSerializable("video_config_data") as? VideoPlayConfig
        }
        super.initData()
    }

    /**
     * Created lazily by showInvisibleCover and removed from r in onResume when the content may be
     * shown.
     */
    private var invisibleCoverView: InvisibleCoverView? = null

    @Deprecated("Deprecated in Java")
    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // The watermark, tap handling and saved-position seek are wired only for come codes 0 and
        // 1.
        if ((comeCode == 0 || comeCode == 1) && videoView != null) {
            videoView.setOnVideoSizeChangedListener { width, height ->
                addWatermark(width, height)
            }
            val simpleOnScaleGestureListener: GestureDetector.SimpleOnGestureListener =
                GestureDetector.SimpleOnGestureListener()
            // The detector's ordinary-gesture listener does nothing; only its double-tap listener,
            // this fragment, acts, through onSingleTapConfirmed.
            val mDetector = GestureDetector(context, simpleOnScaleGestureListener)
            mDetector.setOnDoubleTapListener(this)
            // The listener returns the detector's result, and a true return stops the view's own
            // touch handling for that event.
            videoView.setOnTouchListener { v, event ->
                mDetector.onTouchEvent(event)
            }

            // seek once to the saved position when playback starts
            videoView.setOnVideoPlayingProgress { _, _ ->
                detailConfig?.let { it ->
                    if (it.video_position != 0L && seekPending) {
                        // seekPending is cleared before seekToPlay, so later progress callbacks
                        // skip the seek. A saved position of 0 leaves seekPending set but never
                        // seeks.
                        seekPending = false
                        videoView.seekToPlay(it.video_position)
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before any view exists, so onViewCreated can give this presenter to the info
        // view.
        photoVideoPresenter = FeedPhotoVideoPresenter()
        // Follow-state refreshes from the event bus are applied to the info view; the observer is
        // tied to this fragment's lifecycle.
        LiveEventBus.get("event_feed_main_ui_refresh", BluedFeedMainUIRefreshModel::class.java)
            .observe(
                this
            ) {
                if (it.functionType == BluedFeedMainUIRefreshModel.FunctionType.REFRESH_FOLLOW) {
                    photoInfoView?.changeFollow(it.relationship)
                }
            }

        arguments?.let {
            detailConfig = it.getSerializable("video_config_data") as VideoPlayConfig?
        }

    }

    /**
     * The info view is released and given the feed page for this come code before the base view
     * teardown; the observer registration from onViewCreated is removed after it.
     */
    override fun onDestroyView() {
        (seekBarContentLayout?.getChildAt(0) as? FeedShowPhotoInfoView)?.run {
            release()
            mFeedPage = FeedUtils.getProtoFeedPage(comeCode)
        }
        super.onDestroyView()

        EventCallbackObserver.getInstance().unRegistorObserver(this)
    }

    override fun onLoadingComplete(vararg p0: Any?) {
    }

    override fun onLongClick(vararg params: Any) {
    }

    /**
     * Every progress report slides the panel out unless a slide is already running.
     */
    override fun onProgress(progress: Int) {
        if (isClosePlaying) {
            return
        }
        pushOutCloseBtn(seekBarContentLayout.parent as? View, null, false)
    }

    override fun onReturn() {
    }

    override fun onOpen() {
    }

    /**
     * Single-click callbacks toggle the panel.
     */
    override fun onSingleClick(view: View?) {
        updateCloseBtn()
    }

    override fun onDoubleClick(p0: View?) {
    }

    override fun onOutsideClick(view: View?) {
    }

    override fun onBack() {
    }

    override fun onOccupyVisible() {
    }

    override fun onPause() {
        super.onPause()
        videoView.onPause()
    }

    /**
     * Runs on every return to the fragment. If the sensitive-content preference is off and this
     * video is flagged, the cover is shown and playback is paused. Otherwise any cover is removed
     * and playback resumes: a config marked isPaused instead toggles pause and resume after 500 ms
     * through the progress control, and a missing config resumes directly. super.onResume() runs
     * after this choice.
     */
    override fun onResume() {
        if (!MinePreferencesUtils.getSensitiveContent() && susceptible) {
            userVisibleHint = false
            showInvisibleCover()
            videoView.pause()
        } else {
            invisibleCoverView?.let {
                r.removeView(it)
            }
            videoConfig?.let {
                if (it.isPaused) {
                    postDelaySafeRunOnUiThread(
                        { videoView.progress.doPauseResume() },
                        500
                    )
                } else {
                    videoView.onResume()
                }
            } ?: videoView.onResume()

        }
        super.onResume()
    }

    /**
     * Adds the cover over r at most once: the view is created on first use and attached only while
     * it has no parent, so repeated onResume calls do not stack covers. Its button opens
     * SettingAllFragment with 1, and it loads the config's cover image.
     */
    fun showInvisibleCover() {
        if (r != null) {
            context?.let {
                if (invisibleCoverView == null) {
                    invisibleCoverView = InvisibleCoverView(it)
                }
                if (invisibleCoverView?.parent == null) {
                    r.addView(
                        invisibleCoverView,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                    invisibleCoverView?.initView()
                    invisibleCoverView?.getBtn()?.setOnClickListener {
                        SettingAllFragment.show(context, 1)
                    }
                    invisibleCoverView?.loadCover(videoConfig?.coverImageUrl, fragmentActive)
                }
            }
        }

        (seekBarContentLayout?.parent as? View)?.run {
            // When the panel around seekBarContentLayout is a ShapeLinearLayout, its parent is
            // made visible and the first child of that parent's first child is hidden.
            if (this is ShapeLinearLayout) {
                parent?.run {
                    (this as? ViewGroup)?.run {
                        toVisible()
                        if (childCount > 0) {
                            (getChildAt(0) as? ViewGroup)?.run {
                                getChildAt(0)?.run {
                                    toGone()
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    override fun onScaleChange(p0: Float, p1: Float, p2: Float) {
    }

    /**
     * Passes confirmed single taps to EventCallbackObserver with the video view as the source; it
     * returns true to mark the tap handled, and false only when videoView is null.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        videoView?.run {
            EventCallbackObserver.getInstance().onSingleClick(this)
            return true
        }
        return false
    }

    /**
     * Double taps are not consumed and have no effect here.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    private var photoVideoPresenter: FeedPhotoVideoPresenter? = null

    /**
     * Registers with EventCallbackObserver, which onDestroyView undoes, then fills
     * seekBarContentLayout. With feed data and a context, it gets a FeedShowPhotoInfoView bound to
     * the feed, presenter and come code; otherwise the margin layout is inflated into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventCallbackObserver.getInstance().registorObserver(this)
        var contentView: View? = null
        seekBarContentLayout?.let { layout ->
            feed?.let { feedData ->
                context?.let {
                    photoInfoView = FeedShowPhotoInfoView(it)
                    photoInfoView?.bindData(
                        feedData,
                        fragmentActive,
                        null
                    )
                    layout.addView(
                        photoInfoView,
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    photoInfoView?.setFragment(this)
                    photoInfoView?.setPresenter(photoVideoPresenter)
                    photoInfoView?.setComeCode(comeCode)
                    contentView = photoInfoView
                }
            }
            if (contentView == null) {
                context?.let {
                    FragmentVideoMarginBinding.inflate(
                        layoutInflater,
                        layout,
                        true
                    )
                }
            }
        }
        // Records the user's mute choice, so later size changes in addWatermark do not unmute.
        videoView.setOnMuteListener {
            muted = it
        }
    }


    /**
     * Cleared by the first progress callback that seeks, so the saved position is applied at most
     * once per fragment instance.
     */
    private var seekPending = true

}
