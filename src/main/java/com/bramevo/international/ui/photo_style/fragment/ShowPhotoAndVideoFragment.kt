/*
 * Shows a swipeable pager of feed photos and videos with a comment box below it. show() fills the
 * shared companion list and puts position, uid and auto-play in the arguments, which
 * onCreateConfigured reads. onInitView turns that list into pageItems: BluedAlbum entries pass
 * through, and each BluedFeedVideo becomes a VideoPlayConfig sized to the screen.
 * ImagePagerAdapter then builds a photo or video detail fragment for each page. The TextWatcher
 * callbacks cap the comment at 512 characters and delete an @ ImageSpan as a whole, the send
 * button posts the comment through the presenter, and onReleaseView unregisters the page callback
 * and empties the shared list.
 */
package com.bramevo.international.ui.photo_style.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.player.media.model.VideoPlayConfig
import com.bramevo.android.module.player.media.utils.Utils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentShowPhotoAndVideoBinding
import com.bramevo.international.model.BluedAlbum
import com.bramevo.international.ui.feed.fragment.ShowAlbumActivity
import com.bramevo.international.ui.feed.model.BluedFeedVideo
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.photo_style.presenter.ShowFeedVideoPresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils

/**
 * 支持滑动返回以及半透明效果的包含图片和视频展示的页面
 */
class ShowPhotoAndVideoFragment : BasePhotoFragment<ShowFeedVideoPresenter, FragmentShowPhotoAndVideoBinding>(),
    View.OnClickListener, TextWatcher {

    companion object {

        /**
         * Shared static list. show() replaces its contents and onReleaseView clears it.
         */
        var videos: MutableList<Any> = mutableListOf()

        /**
         * Media items travel through the shared videos list rather than the bundle, so only
         * position, uid and auto-play go into the arguments. The list is cleared first, so a null
         * videosData leaves the pager empty.
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            context: Context?,
            videosData: List<Any>?,
            position: Int = 0,
            uid: String = "",
            autoPlay: Boolean = true
        ) {
            val bundle = Bundle().apply {
                videos.clear()
                videosData?.let { videos.addAll(it) }
                putInt("state_position", position)
                putString("uid", uid)
                putBoolean("video_auto_play", autoPlay)
            }
            TerminalActivity.addWithoutFituiArgs(bundle)
            ShowAlbumActivity.showFragment(context, ShowPhotoAndVideoFragment::class.java, bundle)
        }
    }

    /**
     * Filled only from the "photo_data" argument in onCreateConfigured. show() does not put that
     * key, and while this is null the send button posts nothing.
     */
    var data: BluedIngSelfFeed? = null

    private var spanStart // at节点span 评论框文字起始位置的坐标
            = 0
    private var spanEnd // at节点span 评论框文字结束位置的坐标
            = 0
    /**
     * Read from "video_auto_play", defaulting to true. When false, every video page starts paused.
     */
    private var autoPlay = true
    private val maxLength = 512
    /**
     * The same list object is handed to setNewData, so the adapter's item count and
     * createFragment's lookups always see the same entries.
     */
    private val pageItems = mutableListOf<Any>()
    var pagerAdapter: ImagePagerAdapter? = null

    private fun hasHardwareNavKeys(activity: Context?) : Boolean{
        if (null == activity) {
            return false
        }
        val hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        return hasMenuKey || hasBackKey
    }

    /**
     * Rewrites the "current/total" label on every scroll step. For example, position 2 of 5 items
     * shows "3/5", and an empty adapter clears the label.
     */
    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mViewBinding?.run {
                    val itemCount: Int = pagerAdapter?.itemCount ?: 0
                    if (itemCount > 0) {
                        tvPosition.text = "${position + 1}/$itemCount"
                    } else {
                        tvPosition.text = ""
                    }
                }
            }
        }

    private fun toggleCloseBtn() {
        // The close-button animation may still be running, so the toggle is ignored until it ends.
        if (isClosePlaying) return
        mViewBinding?.let {
            if (isShowCloseBtn) {
                pushOutCloseBtn(
                    it.titleLayout,
                    it.infoView,
                    false
                )
            } else {
                pushInCloseBtn(
                    it.titleLayout,
                    it.infoView,
                    false
                )
            }
        }
    }

    /**
     * 计算视频高度
     */
    private val videoHeight: Int
        get() {
            // Returns 0 when no application context is available, and the video sizing step then
            // works with a zero view height.
            val appContext = AppInfo.getAppContext() ?: return 0
            val widthPixels = UiUtils.getScreenWidth(appContext)
            // With hardware navigation keys, the status bar height is added back to the screen
            // height. Otherwise the real display height is used.
            val heightPixels = if (hasHardwareNavKeys(appContext)) {
                UiUtils.getScreenHeight(appContext) + UiUtils.getStatusHeight(
                    activity
                )
            } else {
                UiUtils.getRealHeightPixels(appContext)
            }
            // Takes the longer side so the value stays the same in landscape. For example, 1080 x
            // 2340 gives 2340.
            return if (widthPixels > heightPixels) {
                widthPixels
            } else {
                heightPixels
            }
        }

    override fun afterTextChanged(s: Editable) {
        var start = mViewBinding?.editViewPublic?.selectionStart ?: 1
        var end = mViewBinding?.editViewPublic?.selectionEnd ?: 1
        // Trims characters just before the cursor, in one deletion, until the text fits in maxLength
        // (512). Pasting past the limit therefore drops the end of the pasted text, not the text
        // after the cursor. With no binding, start and end default to 1, so the trim starts at
        // index 0.
        while (s.length > maxLength) {
            val overflow = s.length - maxLength
            s.delete(start - overflow, end)
            start -= overflow
            end -= overflow
        }
        // This reads the widget's text after trimming, so the hint shows from 400 characters up to
        // the 512 cap.
        val length: Int = mViewBinding?.editViewPublic?.text?.length ?: 0
        if (length >= 400) {
            mViewBinding?.bottomText?.visibility = View.VISIBLE
        } else {
            mViewBinding?.bottomText?.visibility = View.GONE
        }
        val wordCount: Int = s.length
        mViewBinding?.tvWordCount?.text = wordCount.toString()
        val context: Context? = context
        if (context != null) {
            // The send button looks enabled only when the box holds at least one character.
            mViewBinding?.sendBtn?.background =
                ContextCompat.getDrawable(
                    context, if (wordCount > 0)
                        R.drawable.skin_common_feed_keyboard_sent
                    else
                        R.drawable.skin_common_feed_keyboard_sent_gray
                )
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // A change at index 0 cannot end an at span, so no span is recorded for it.
        if (start == 0) return
        mViewBinding?.let {
            // Only deletions matter here, meaning more characters removed than inserted. The
            // lookup is at start + count, which is the end of the removed range.
            if (count > after) {
                val atSpans = it.editViewPublic.editableText.getSpans(
                    start + count, start + count, ImageSpan::class.java
                )
                if (atSpans != null) {
                    if (atSpans.isEmpty()) {
                        return
                    }
                    for (i in atSpans.indices) {
                        val atSpanEnd = it.editViewPublic.editableText.getSpanEnd(atSpans[i])
                        // Records the span only if it ends exactly where the deletion ends. For
                        // example, "@name" at 5..10 with a backspace at 9 gives start 9 and count
                        // 1, so it records spanStart 5 and spanEnd 10.
                        if (atSpanEnd == start + count) {
                            spanEnd = atSpanEnd
                            spanStart =
                                it.editViewPublic.editableText.getSpanStart(
                                    atSpans[i]
                                )
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.iv_close) {
            finish()
        } else if (id == R.id.send_btn) {
            mViewBinding?.let {
                data?.let { feed ->
                    presenter.addFeedComment(
                        feed.feed_id, it.editViewPublic.text.toString(), fragmentActive
                    )
                }
            }
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            // From API 33 the typed getSerializable is used. Older versions use the untyped call
            // with a safe cast, so a value of another type gives null.
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "photo_data",
                    BluedIngSelfFeed::class.java
                )
            } else {
                (it.getSerializable(
                    "photo_data"
                )
                        as? BluedIngSelfFeed)
            }
            // Bundle.getInt returns 0 when the key is absent, so the pager opens on the first page
            // by default.
            currentPosition = it.getInt("state_position")
            autoPlay = it.getBoolean("video_auto_play", true)
            val uid = it.getString("uid", "")
            // Screen-capture policy is applied only when viewing another user's media, with a
            // non-empty uid that differs from the logged-in id. It passes the negated config flag.
            if (!TextUtils.isEmpty(uid) && uid != UserInfo.getInstance().userId) {
                AppUtils.setScreenCapture(activity, !FlexConfigModelGetter.isDenyScreen())
            }
        }

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // The keyboard stays hidden when the page opens, and the window resizes when it appears so
        // the input row stays visible.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        mViewBinding?.run {
            initAllView(
                switchPanel,
                root,
                editViewPublic,
                emoticonLayout
            )
            pagerAdapter = ImagePagerAdapter(childFragmentManager, lifecycle)
            viewPager.adapter = pagerAdapter
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            // ViewPager2's first child is its internal RecyclerView. Prefetch is turned off, only
            // one view is cached and one view type gets no recycled views, which limits how many
            // detail pages stay alive at once.
            var recyclerView: RecyclerView? = null
            if (viewPager.getChildAt(0) is RecyclerView) {
                recyclerView = viewPager.getChildAt(0) as RecyclerView
                recyclerView.layoutManager?.isItemPrefetchEnabled = false
                recyclerView.setItemViewCacheSize(1)
                recyclerView.recycledViewPool.setMaxRecycledViews(7, 0)
            }
            // Entries of any other type are skipped, so the page count can be smaller than the
            // shared list.
            videos.forEach { media ->
                if (media is BluedAlbum) {
                    pageItems.add(media)
                }
                if (media is BluedFeedVideo) {
                    val video: VideoPlayConfig = VideoPlayConfig()
                    video.isOnlyWifiPlay = false
                    video.isPaused = autoPlay.not()
                    video.isShowVideoSize = true
                    video.isPauseDrop = false
                    video.canScrollOut = true
                    video.isHasDefaultClick = false
                    video.isVisibleProgress = true
                    video.isLiveStreaming = false
                    // The blur suffix is appended to the cover URL as is. An empty cover still
                    // yields the suffix alone.
                    video.coverImageUrl = media.cover + "|imageMogr2/blur/80x80"
                    video.videoUrl = media.url
                    video.videoWidth = media.width.toInt()
                    video.videoHeight = media.height.toInt()
                    video.isFullScreen = false
                    video.isShowSeekBar = true
                    video.isShowVideoState = false
                    video.isVisiblePreview = true
                    val screenWidth = AppInfo.screenWidthForPortrait
                    video.viewWidth = screenWidth
                    val screenHeight = videoHeight
                    video.viewHeight = screenHeight
                    // Zero video dimensions or a zero view width leave the view at the full screen
                    // size computed above.
                    if (video.videoWidth != 0 && video.videoHeight != 0) {
                        if (video.viewWidth != 0) {
                            // Fits the video to the screen width. For example, width 1080 and a
                            // 720x1280 video give scale 1.5 and height 1920; against a view height
                            // of 2340 the diff is 420 and the rate is about 0.82.
                            val scale = video.viewWidth.toFloat() / video.videoWidth
                            val height = video.videoHeight * scale
                            val diff = video.viewHeight - height
                            val rate = height / video.viewHeight
                            // A fitted height that is at least 80% of the screen is treated as
                            // full screen and handed to resetViewSize. A taller result (diff <= 0)
                            // or a shorter one takes the else branch.
                            if (diff > 0 && rate >= 0.8) {
                                video.viewWidth = AppInfo.screenWidthForPortrait
                                video.viewHeight = screenHeight
                                Utils.resetViewSize(video)
                            } else {
                                // For example, a 1280x720 video at width 1080 gives scale 0.84375
                                // and height 607.5, so the view height becomes 607.
                                video.viewHeight = height.toInt()
                            }
                        }
                    }
                    pageItems.add(video)
                }
            }
            pagerAdapter?.setNewData(pageItems)
            // An out-of-range position is ignored and the pager stays on page 0. The label below
            // still uses currentPosition, though.
            if (currentPosition != -1) {
                if (currentPosition < (pagerAdapter?.itemCount ?: 0)) {
                    viewPager.setCurrentItem(currentPosition)
                }
            }
            // Unlike the scroll callback, the first label is shown only when there are at least
            // two pages.
            val itemCount: Int = pagerAdapter?.itemCount ?: 0
            if (itemCount > 1) {
                tvPosition.text = "${currentPosition + 1}/$itemCount"
            } else {
                tvPosition.text = ""
            }
            ivClose.setOnClickedListener(this@ShowPhotoAndVideoFragment)
            sendBtn.setOnClickedListener(this@ShowPhotoAndVideoFragment)
            infoView.toGone()
            // The watcher is attached after the views are set up, so no watcher callback runs
            // before then.
            editViewPublic.addTextChangedListener(this@ShowPhotoAndVideoFragment)
        }
    }

    override fun onKeyboardChanged(state: Int) {
        super.onKeyboardChanged(state)
        // -2: keyboard hidden, -3: keyboard shown
        if (state.toByte() == (-2).toByte()) {
            mViewBinding?.run {
                inputLayoutUp.toGone()
                keyboardView.toGone()
                switchPanel.toGone()
            }
        } else if (state.toByte() == (-3).toByte()) {
            mViewBinding?.run {
                keyboardView.toVisible()
                inputLayoutUp.toVisible()
                switchPanel.toVisible()
                editViewPublic.requestFocus()
            }
        }
    }

    override fun onProgress(percent: Int) {
        super.onProgress(percent)
        if (isClosePlaying) return
        mViewBinding?.run {
            val drawable = viewBackground.background
            // mutate keeps this alpha change off other users of the same drawable. The percent
            // value is used directly as the 0–255 alpha.
            drawable?.mutate()?.alpha = percent
            pushOutCloseBtn(
                titleLayout,
                infoView,
                false
            )
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        mViewBinding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        mViewBinding?.infoView?.release()
        // Clears the shared companion list, so items from show() are only valid for this
        // fragment's view lifetime.
        videos.clear()
    }

    override fun onSingleClick(view: View?) {
        super.onSingleClick(view)
        toggleCloseBtn()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mViewBinding?.let {
            // The removal step runs only after beforeTextChanged has recorded a span end.
            // Resetting it to -1 right away makes it run once for each recorded deletion.
            if (spanEnd <= -1) return
            val totalSpanEnd = spanEnd
            spanEnd = -1
            // The lookup is at start + count, the end of the inserted text. For a plain backspace
            // this is the deletion point inside the now-shorter span.
            val atSpans = it.editViewPublic.editableText.getSpans(
                start + count, start + count, ImageSpan::class.java
            )
            if (atSpans != null) {
                if (atSpans.isEmpty()) {
                    return
                }
                // Removes what is left of the span. In the "@name" example (5..10, backspace at 9,
                // before 1) it replaces 5..9 with "", so the whole mention disappears in one
                // keystroke.
                it.editViewPublic.editableText.replace(
                    spanStart,
                    totalSpanEnd - before,
                    ""
                )
            }
        }
    }

    /**
     * Pages are fragments, so each photo or video detail keeps its own lifecycle under
     * childFragmentManager and this fragment's lifecycle.
     */
    inner class ImagePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        private var items: List<Any> = mutableListOf()

        override fun createFragment(position: Int): Fragment {
            // Uses the outer pageItems directly, so a position past its end gets a null item and
            // falls through to an empty photo page.
            val item = pageItems.getOrNull(position)
            return if (item is VideoPlayConfig) {
                // Video pages also receive the feed from data, which may be null.
                BizVideoDetailFragment.newInstance(item, this@ShowPhotoAndVideoFragment.data, 0)
            } else {
                if (item is BluedAlbum) {
                    BizPhotoDetailFragment.newInstance(
                        item.getUrl().orEmpty(),
                        0,
                        null,
                        true,
                        item.is_sensitive == 1,
                        item.needOPng
                    )
                } else {
                    BizPhotoDetailFragment.newInstance("", 0, null, true, false, false)
                }
            }
        }

        fun getData(): List<Any> {
            return items
        }

        /**
         * Counts the list given to setNewData, not pageItems directly. The two match only because
         * setNewData receives pageItems.
         */
        override fun getItemCount(): Int {
            return items.size
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setNewData(data: List<Any>?) {
            // A null argument becomes an empty list, so getItemCount returns 0 rather than
            // failing.
            items = data ?: mutableListOf()
            notifyDataSetChanged()
        }
    }

}
