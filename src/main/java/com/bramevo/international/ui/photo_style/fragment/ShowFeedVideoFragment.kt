/*
 * Shows a full-screen pager of feed videos, one BizVideoDetailFragment per page, with a comment
 * box for posting to the feed. A static show() call fills the shared videos list and opens the
 * fragment inside ShowAlbumActivity. onCreateConfigured then reads the serialized feed and uid
 * from the arguments, and onInitView turns each video into a VideoPlayConfig that
 * ImagePagerAdapter hands to its page. The three text watcher methods run as a set:
 * beforeTextChanged records an image span being deleted, onTextChanged removes the rest of it, and
 * afterTextChanged enforces the length limit and refreshes the counter and send button.
 */
package com.bramevo.international.ui.photo_style.fragment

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
import androidx.fragment.app.FragmentStatePagerAdapter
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
import com.bramevo.international.databinding.FragmentShowFeedPhotoBinding
import com.bramevo.international.ui.feed.fragment.ShowAlbumActivity
import com.bramevo.international.ui.feed.model.BluedFeedVideo
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.photo_style.presenter.ShowFeedVideoPresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils

/**
 * Acts as its own click listener for the close and send buttons and as the text watcher of the
 * comment field, so all input handling lives in this class.
 */
class ShowFeedVideoFragment :
    BasePhotoFragment<ShowFeedVideoPresenter, FragmentShowFeedPhotoBinding>(), View.OnClickListener,
    TextWatcher {
    /**
     * Set by beforeTextChanged to the end of an ImageSpan that a deletion reaches. onTextChanged
     * reads it and resets it to -1, so a span is only removed in the same edit that recorded it.
     */
    private var spanEnd = 0
    /**
     * Start of the same recorded span. It is only meaningful while spanEnd is above -1.
     */
    private var spanStart = 0
    /**
     * Hard cap on the comment length that afterTextChanged enforces by deleting characters.
     */
    private val maxLength = 512
    /**
     * Stays null when the fragment is opened with the video-list show() overload, and the send
     * button then does nothing.
     */
    var data: BluedIngSelfFeed? = null
    private var pagerAdapter: ImagePagerAdapter? = null
    /**
     * Filled once in onInitView, one entry per shared video in the same order. The pager count and
     * page contents come straight from this list.
     */
    private val videoConfigs: MutableList<VideoPlayConfig> = ArrayList()


    /**
     * Returns true if the device has a permanent menu key or a hardware back key. getVideoHeight
     * uses this to choose how the screen height is measured.
     */
    private fun hasMenuKey(context: Context?): Boolean {
        if (context == null) return false

        val viewConfiguration = ViewConfiguration.get(context)
        val a = viewConfiguration.hasPermanentMenuKey()
        val b = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        return a || b
    }

    override fun onSingleClick(view: View?) {
        super.onSingleClick(view)
        toggleCloseBtn()
    }

    /**
     * Ignored while isClosePlaying is set. Otherwise it flips the title and info views out or in,
     * depending on whether the close button is currently showing.
     */
    private fun toggleCloseBtn() {
        if (isClosePlaying) return

        mViewBinding?.let {
            if (isShowCloseBtn) {
                pushOutCloseBtn(it.titleLayout, it.infoView, false)
            } else {
                pushInCloseBtn(it.titleLayout, it.infoView, false)
            }
        }
    }

    override fun onProgress(progress: Int) {
        super.onProgress(progress)
        if (isClosePlaying) return

        mViewBinding?.let {
            // mutate() gives this background its own drawable state before alpha changes, so other
            // users of the same drawable resource keep their alpha. The progress value is used
            // directly as the alpha.
            it.viewBackground.background?.mutate()?.alpha = progress
            pushOutCloseBtn(it.titleLayout, it.infoView, false)
        }
    }

    override fun onKeyboardChanged(state: Int) {
        super.onKeyboardChanged(state)

        // Only the low byte of state is compared. The value -2 hides the input row, keyboard view
        // and switch panel, -3 shows them and focuses the text field, and any other value leaves
        // them as they are.
        if (state.toByte().toInt() == -2) {
            mViewBinding?.let {
                it.inputLayoutUp.toGone()
                it.keyboardView.toGone()
                it.switchPanel.toGone()
            }

        } else if (state.toByte().toInt() == -3) {
            mViewBinding?.let {
                it.keyboardView.toVisible()
                it.inputLayoutUp.toVisible()
                it.switchPanel.toVisible()

                it.editViewPublic.requestFocus()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.send_btn -> {
                mViewBinding?.let { binding ->
                    val feed = data ?: return@let
                    (presenter as ShowFeedVideoPresenter).addFeedComment(
                        feed.feed_id, binding.editViewPublic.getText().toString(),
                        fragmentActive
                    )
                }
            }

            R.id.iv_close -> finish()

        }
    }

    /**
     * Returns the longer screen side, so in landscape this is the screen width. With a menu or
     * back key the status bar height is added to the reported screen height; otherwise the real
     * pixel height is used.
     */
    private fun getVideoHeight(): Int {
        val context = AppInfo.getAppContext()?: return 0

        val screenWidth = UiUtils.getScreenWidth(context)
        val screenHeight = if (hasMenuKey(context)) {
            UiUtils.getScreenHeight(context) + UiUtils.getStatusHeight(activity)
        } else UiUtils.getRealHeightPixels(context)

        return if (screenWidth > screenHeight) screenWidth else screenHeight
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()

        arguments?.let {
            // On API 33 and above the typed getSerializable overload is used. Older versions cast
            // the untyped result, which yields null if the stored value is not a BluedIngSelfFeed.
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("photo_data", BluedIngSelfFeed::class.java)
            } else {
                it.getSerializable("photo_data") as? BluedIngSelfFeed
            }

            val uid = it.getString("uid","")
            // Screen capture is only changed when the content belongs to another user. An empty
            // uid, or the viewer's own uid, leaves it untouched.
            if (!TextUtils.isEmpty(uid) && uid != UserInfo.getInstance().userId) {
                AppUtils.setScreenCapture(activity, !FlexConfigModelGetter.isDenyScreen())
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        mViewBinding?.let {
            initAllView(it.switchPanel, it.root, it.editViewPublic, it.emoticonLayout)
            it.viewPager.pageMargin = UiUtils.dip2px(context, 20f)
            it.viewPager.setChildId(com.bramevo.android.module.player.media.R.id.seek_lay)
            // The adapter is attached while videoConfigs is still empty. notifyDataSetChanged
            // after the loop is what makes the pages appear.
            pagerAdapter = ImagePagerAdapter(childFragmentManager)
            it.viewPager.adapter = pagerAdapter
            for (video in videos) {
                val config = VideoPlayConfig()
                config.isOnlyWifiPlay = false //移动网络也可播放
                config.isPaused = false
                config.isShowVideoSize = true
                config.isPauseDrop = false
                config.canScrollOut = true
                config.isHasDefaultClick = false
                config.isVisibleProgress = true
                config.isLiveStreaming = false
                config.coverImageUrl = "${video.cover}|imageMogr2/blur/80x80"           //背景图
                config.videoUrl = video.url                                                 //视频路径
                config.videoWidth = video.width.toInt()                                         //视频实际宽度
                config.videoHeight = video.height.toInt()                                       //视频实际高度
                config.isFullScreen = false                                                 //是否填充全屏，否则等比例缩放
                config.isShowSeekBar = true                                                 //显示进度条
                config.isShowVideoState = false                                             //视频状态
                config.isVisiblePreview = true                                              //视频停止时显示封面图

                config.viewWidth = AppInfo.screenWidthForPortrait         //视频播放控制窗口宽度
                config.viewHeight  = getVideoHeight()      //视频播放控制窗口高度

                // Scales the video to the view width. Example: viewWidth 1080 and a 720x1280 video
                // give rate 1.5 and a scaled height of 1920. Against a 2340 window, 1920/2340 ≈
                // 0.82, so the full screen size is used and resetViewSize recomputes it. A 720x720
                // video scales to 1080 (ratio ≈ 0.46), so viewHeight becomes 1080.
                if (config.videoWidth != 0 && config.videoHeight != 0 && config.viewWidth != 0) {
                    val rate = config.viewWidth / (config.videoWidth * 1.0f)
                    val videoHeight = config.videoHeight * rate
                    if (config.viewHeight - videoHeight > 0 && videoHeight / config.viewHeight >= 0.8) { //视频高度小于窗口但不低于窗口高度的0.8时，取屏幕宽高
                        config.viewWidth  = AppInfo.screenWidthForPortrait
                        config.viewHeight  = getVideoHeight()
                        Utils.resetViewSize(config)                                               //重新计算播放窗口的大小
                    } else {
                        // This branch also covers videos taller than the window. For example,
                        // 720x1600 scales to 2400, and 2400 is kept as the view height.
                        config.viewHeight  = videoHeight.toInt()
                    }
                }
                videoConfigs.add(config)
            }
            pagerAdapter?.notifyDataSetChanged()

            // Runs after the configs are in place; before that the count is 0 and every position
            // would be out of range. A position of -1, or one past the last page, leaves the pager
            // on its first page.
            if (currentPosition != -1 && currentPosition < (pagerAdapter?.count ?: 0)) {
                it.viewPager.setCurrentItem(currentPosition)
            }

            it.tvPosition.text = ""

            it.ivClose.setOnClickedListener(this)
            it.sendBtn.setOnClickedListener(this)
            it.infoView.toGone()
            it.editViewPublic.addTextChangedListener(this)
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Clears the shared companion list, so a later show() must refill it before another
        // instance is created.
        mViewBinding?.infoView?.release()
        videos.clear()
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        mViewBinding?.let { binding ->
            if (start != 0 && count > after) {
                val spans = binding.editViewPublic.editableText.getSpans(
                    start + count, start + count, ImageSpan::class.java
                )
                if (spans != null && spans.isNotEmpty()) {
                    for (j in spans.indices) {
                        val end = binding.editViewPublic.editableText.getSpanEnd(spans[j])
                        if (end == start + count) {
                            spanEnd = end
                            spanStart =
                                binding.editViewPublic.editableText.getSpanStart(spans[j])
                        }
                    }
                }
            }
        }

    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        mViewBinding?.let { binding ->
            if (spanEnd > -1) {
                // Example: an ImageSpan covers [5,10) and one character at 9 is deleted.
                // beforeTextChanged stored spanStart 5 and spanEnd 10. Here start is 9, before is
                // 1 and count is 0, so replace(5, 9, "") removes the remaining four characters of
                // the span. This only happens if an ImageSpan still touches offset 9.
                val j = spanEnd
                spanEnd = -1
                val spans = binding.editViewPublic.editableText.getSpans(
                    start + count, start + count, ImageSpan::class.java
                )
                if (spans != null && spans.isNotEmpty()) {
                    // Editing the text here triggers the watcher methods again. spanEnd is already
                    // -1 at that point, so the nested call does not repeat the removal.
                    binding.editViewPublic.editableText.replace(
                        spanStart, j - before, ""
                    )
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {
        var editStart = 1
        var editEnd = 1
        // Falls back to 1 when the binding is gone. In that case editEnd also stays 1.
        editStart = mViewBinding?.editViewPublic?.selectionStart ?: editStart
        mViewBinding?.let {
            editEnd = it.editViewPublic.selectionEnd
        }

        // Deletes the overflow before the cursor in one pass until the text fits maxLength, so
        // pasted overflow is trimmed at the cursor rather than at the end.
        while (editable.length > maxLength) {
            val overflow = editable.length - maxLength
            // Example: a paste brings the length to 520 with the cursor at 300. The overflow is 8,
            // so [292,300) is deleted and the length drops to 512.
            editable.delete(editStart - overflow, editEnd)
            editStart -= overflow
            editEnd -= overflow
        }

        val editString = mViewBinding?.editViewPublic?.text?.toString() ?: ""

        // The hint below the field appears from 400 characters, well before the 512 limit.
        if (editString.length >= 400) {
            mViewBinding?.bottomText?.visibility = View.VISIBLE
        } else {
            mViewBinding?.bottomText?.visibility = View.GONE
        }
        val count = editable.length

        mViewBinding?.let {
            it.tvWordCount.text = count.toString()
        }

        context?.let { mContext ->
            mViewBinding?.let {
                it.sendBtn.background = ContextCompat.getDrawable(
                    mContext,
                    if (count > 0) R.drawable.skin_common_feed_keyboard_sent else R.drawable.skin_common_feed_keyboard_sent_gray
                )
            }
        }
    }

    inner class ImagePagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(
        fragmentManager
    ) {
        override fun getItem(position: Int): Fragment {
            // getOrNull passes a null config, instead of throwing, if a position has no entry. The
            // feed goes to every page as it is.
            return BizVideoDetailFragment.newInstance(videoConfigs.getOrNull(position), data, 0)
        }

        override fun getCount(): Int {
            return videoConfigs.size
        }
    }

    /**
     * videos is shared across instances and refilled by show() before the fragment starts;
     * onReleaseView clears it.
     */
    companion object {
        var videos: MutableList<BluedFeedVideo> = ArrayList()
        @JvmStatic
        fun show(context: Context?, videosData: List<BluedFeedVideo>?, uid:String = "") {
            val bundle = Bundle()
            videos.clear()
            videosData?.let {
                videos.addAll(it)
            }
            bundle.putString("uid",uid)
            TerminalActivity.addWithoutFituiArgs(bundle)
            ShowAlbumActivity.showFragment(
                context, ShowFeedVideoFragment::class.java, bundle
            )
        }

        @JvmStatic
        fun show(context: Context?, data: BluedIngSelfFeed? = null) {
            val bundle = Bundle()
            videos.clear()
            data?.let {
                bundle.putSerializable("photo_data", it)
                videos.addAll(it.feed_videos)
                bundle.putString("uid",it.feed_uid)
            }
            TerminalActivity.addWithoutFituiArgs(bundle)
            ShowAlbumActivity.showFragment(
                context, ShowFeedVideoFragment::class.java, bundle
            )
        }

        @JvmStatic
        fun show(context: Context?, data: BluedIngSelfFeed? = null, position: Int) {
            val bundle = Bundle()
            videos.clear()
            data?.let {
                bundle.putSerializable("photo_data", it)
                videos.addAll(it.feed_videos)
                bundle.putString("uid",it.feed_uid)
            }
            // Stored under "state_position". Apart from this, the overload matches the one above.
            bundle.putInt("state_position", position)
            TerminalActivity.addWithoutFituiArgs(bundle)
            ShowAlbumActivity.showFragment(
                context, ShowFeedVideoFragment::class.java, bundle
            )

        }
    }
}
