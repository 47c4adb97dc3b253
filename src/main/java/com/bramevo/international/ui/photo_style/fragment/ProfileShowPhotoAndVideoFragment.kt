/*
 * Opens a full-screen pager over a list of photos and videos. It also keeps the position text,
 * close button and background in step with paging, taps and drag progress. show() puts the items
 * into the shared companion list and the start position and uid into the arguments, then opens
 * this fragment. onCreateConfigured reads those arguments. onInitView turns the shared list into
 * page items, giving each video a player config sized to the screen, and hands them to
 * ImagePagerAdapter. The shared list must be filled before onInitView runs, and onReleaseView
 * empties it.
 */
package com.bramevo.international.ui.photo_style.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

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
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentProfileShowPhotoAndVideoBinding
import com.bramevo.international.model.BluedAlbum
import com.bramevo.international.ui.feed.fragment.ShowAlbumActivity
import com.bramevo.international.ui.feed.model.BluedFeedVideo
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.photo_style.presenter.ShowFeedVideoPresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils

import java.util.ArrayList

class ProfileShowPhotoAndVideoFragment : BasePhotoFragment<ShowFeedVideoPresenter, FragmentProfileShowPhotoAndVideoBinding>(),
    View.OnClickListener {
    /**
     * Read from the "photo_data" argument in onCreateConfigured or set through setData, then
     * handed to every video page. show() puts no such key.
     */
    private var feed: BluedIngSelfFeed? = null

    //适配器
    private var adapter: ImagePagerAdapter? = null

    //当前数据
    private val mediaItems = mutableListOf<Any>()

    /**
     * Items travel through these static fields rather than the bundle, so every instance shares
     * them.
     */
    companion object {

        // 总的视频／照片个数
        var sTotalAvatarCount = 0
        // Holds BluedAlbum and BluedFeedVideo items. Items of any other type are skipped when
        // pages are built.
        var sVideos: MutableList<Any> = ArrayList()

        /**
         * Album 或者 Bluedfeedvideo
         */
        @JvmStatic
        fun show(context: Context?, videosData: List<Any>, position: Int = 0, uid: String = "", totalAvatarCount: Int) {
            val bundle = Bundle()
            // Replaces any items left from an earlier show, so each viewer gets only its own set.
            sVideos.clear()
            sVideos.addAll(videosData)
            sTotalAvatarCount = totalAvatarCount
            bundle.putInt("state_position", position)
            bundle.putString("uid", uid)
            TerminalActivity.addWithoutFituiArgs(bundle)
            ShowAlbumActivity.showFragment(context, ProfileShowPhotoAndVideoFragment::class.java, bundle)
        }
    }

    /**
     * Updates the position text while the pager scrolls
     */
    private val pageChangeCallback:ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // The text changes only while the position is below sTotalAvatarCount. For example, with a
        // count of 5, position 2 shows "3/5", and later positions leave the last text in place.
        @SuppressLint("SetTextI18n")
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            mViewBinding?.apply {
                if (position < sTotalAvatarCount) {
                    tvPosition.text = "${position + 1}/$sTotalAvatarCount"
                    imgPrivacyUnlockMark.toGone()
                }
            }
        }
    }

    /**
     * 推入/推出 关闭按钮
     */
    private fun toggleCloseBtn(){
        // Taps are ignored while isClosePlaying is set. Otherwise the title bar is pushed out if
        // shown and pushed in if hidden.
        when {
            isClosePlaying -> return
            else -> mViewBinding?.apply {
                when {
                    isShowCloseBtn -> pushOutCloseBtn(viewTitleBar, null, false)
                    else -> pushInCloseBtn(viewTitleBar, null, false)
                }
            }
        }

    }

    /**
     * Returns the long side of the screen whatever the orientation. With a physical menu or back
     * key, the height is the screen height plus the status bar. Otherwise it is the real pixel
     * height. For example, 1080 by 2340 gives 2340. It returns 0 when there is no app context.
     */
    private fun getVideoHeight(): Int {
        AppInfo.getAppContext()?.run {
            val width= UiUtils.getScreenWidth(this)
            val height = when {
                hasMenuKey(this) ->
                    UiUtils.getScreenHeight(this) + UiUtils.getStatusHeight(activity)
                else ->
                    UiUtils.getRealHeightPixels(this)
            }
            return when {
                width > height -> width
                else -> height
            }
        }
        return 0
    }

    /**
     * 是否有实体菜单键或返回键
     */
    fun hasMenuKey(activity:Context?):Boolean {
        if(activity == null){
            return false
        }
        // A device counts as having keys if either the permanent menu key or the back key is
        // present.
        val hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        return hasMenuKey || hasBackKey
    }


    fun getData(): BluedIngSelfFeed? {
        return feed
    }

    fun setData(feed: BluedIngSelfFeed?) {
        this.feed = feed
    }

    override fun onClick(v: View?) {
        // Only the close button is handled. Other views do nothing.
        when(v?.id){
            R.id.iv_close->{
                finish()
            }
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.apply {
            // From API 33 the typed lookup is used. Earlier versions cast instead, so a value of
            // another type becomes null.
            feed = if (Build.VERSION.SDK_INT >= 33)
                getSerializable("photo_data", BluedIngSelfFeed::class.java)
            else getSerializable("photo_data") as? BluedIngSelfFeed

            // getInt returns 0 when the key is missing, so the viewer then starts at the first
            // item.
            currentPosition = getInt("state_position")

            val uid = getString("uid", "")
            // The screen-capture setting changes only for another user's media. An empty uid or
            // the current user's own uid leaves it as it was.
            if (!TextUtils.isEmpty(uid) && uid != UserInfo.getInstance().userId) {
                AppUtils.setScreenCapture(activity, !FlexConfigModelGetter.isDenyScreen())
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        activity?.window?.setSoftInputMode(19)
        mViewBinding?.apply {
            adapter = ImagePagerAdapter(childFragmentManager, lifecycle)
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            //先取得 RecyclerView
            val recyclerView = viewPager.getChildAt(0)
            if (recyclerView is RecyclerView) {
                //设置预加载数量
                recyclerView.layoutManager?.isItemPrefetchEnabled = false
                recyclerView.setItemViewCacheSize(1)
                recyclerView.recycledViewPool.setMaxRecycledViews(7, 0)
            }
            // 更新数据
            sVideos.forEach { data ->
                when (data) {
                    is BluedAlbum -> mediaItems.add(data)
                    is BluedFeedVideo -> mediaItems.add(VideoPlayConfig().apply {
                        // 是否只WiFi下播放
                        isOnlyWifiPlay = false
                        // 是否开始就暂停
                        isPaused = false
                        // 是否显示 视频的尺寸
                        isShowVideoSize = true
                        // 暂停或滑动到屏幕外时 是否立即销毁播放器
                        isPauseDrop = false
                        // 滑动是否可出屏幕
                        canScrollOut = true
                        // 是否使用默认点击事件
                        isHasDefaultClick = false
                        // 是否显示视频 进度
                        isVisibleProgress = true
                        // 是否是直播
                        isLiveStreaming = false
                        coverImageUrl = data.cover + "|imageMogr2/blur/80x80"
                        videoUrl = data.url
                        // The player config takes whole-number sizes, so fractional widths and
                        // heights are truncated.
                        videoWidth = data.width.toInt()
                        videoHeight = data.height.toInt()
                        // 当前视频是否是全屏
                        isFullScreen = false
                        // 是否显示进度条
                        isShowSeekBar = true
                        isShowVideoState = false
                        // 视频播放前是否显示封面及暂停图标
                        isVisiblePreview = true

                        viewWidth = AppInfo.screenWidthForPortrait
                        viewHeight = this@ProfileShowPhotoAndVideoFragment.getVideoHeight()

                        video_position = data.video_position

                        // If any size is zero, scaling is skipped and the view keeps the full
                        // screen size.
                        if (videoWidth != 0 && videoHeight != 0 && viewWidth != 0) {
                            // 按宽度缩放后的高度接近视图高度时铺满视图, 否则按比例设置高度
                            val videoRaito = viewWidth.toFloat() / videoWidth
                            // This local shadows the config's viewHeight, which is why the config
                            // field is reached through this.
                            var viewHeight = videoHeight * videoRaito
                            val difference = this.viewHeight - viewHeight
                            // A scaled height taller than the view gives a difference of zero or
                            // less, so it takes the else branch and the view grows to the scaled
                            // height.
                            if (difference > 0 && (viewHeight / this.viewHeight).toDouble() >= 0.8) {
                                this.viewWidth = AppInfo.screenWidthForPortrait
                                this.viewHeight = this@ProfileShowPhotoAndVideoFragment.getVideoHeight()
                                Utils.resetViewSize(this)
                            } else {
                                this.viewHeight = viewHeight.toInt()
                            }
                        }
                    })
                }
            }
            // The adapter keeps a reference to mediaItems itself. Its count and the items it
            // builds pages from are therefore the same list.
            adapter?.setNewData(mediaItems)

            // A start position outside the item range is ignored, and the pager stays on the first
            // page.
            if (currentPosition != -1 && currentPosition < (adapter?.itemCount ?: 0)) {
                viewPager.setCurrentItem(currentPosition)
            }
            // With zero or one item the position text is blank. Here the total is the item count,
            // while scrolling uses sTotalAvatarCount.
            val itemCount = adapter?.itemCount ?: 0
            if (itemCount > 1){
                tvPosition.text = "${currentPosition+1}/${itemCount}"
            }else{
                tvPosition.text = ""
            }

            ivClose.setOnClickedListener(this@ProfileShowPhotoAndVideoFragment)
        }
    }

    override fun onProgress(percent: Int) {
        super.onProgress(percent)

        when {
            isClosePlaying -> return
            else -> mViewBinding?.apply {
                // mutate() keeps the alpha change from reaching other views that share this
                // drawable's state. percent is used directly as the alpha.
                viewBackground.background?.mutate()?.alpha = percent
                pushOutCloseBtn(viewTitleBar, null, false)
            }
        }

    }

    /**
     * The callback is removed before the pager goes away. Clearing sVideos leaves the shared list
     * empty for the next viewer.
     */
    override fun onReleaseView() {
        super.onReleaseView()
        mViewBinding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback);
        sVideos.clear()
    }

    /**
     * 图片预览适配器
     */
    inner class ImagePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
        : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Only the item count is read from data. Pages are built from mediaItems.
         */
        var data: List<Any> = ArrayList()
            private set

        override fun createFragment(position: Int): Fragment {
            // Items come from mediaItems, not from data. Both hold the same list after setNewData,
            // and getOrNull guards positions outside it. A video config gets a video page; any other
            // item gets a photo page with an empty URL.
            return when (val item = mediaItems.getOrNull(position)) {
                is BluedAlbum -> BizPhotoDetailFragment.newInstance(item.url ?: "", 0, null, true, (item.is_sensitive == 1), item.needOPng)
                is VideoPlayConfig -> BizVideoDetailFragment.newInstance(item, feed, 0)
                else -> {
                    // An unknown or missing item still gets a page, so the pager never receives a
                    // null fragment.
                    BizPhotoDetailFragment.newInstance("", 0, null, true,false,false)
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Every page is rebound, since the whole list is replaced at once.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setNewData(data: List<Any>?) {
            this.data = data ?: ArrayList()
            notifyDataSetChanged()
        }

    }

    /**
     * 触屏监听
     */
    override fun onSingleClick(view: View?) {
        // Each single tap toggles the close button through toggleCloseBtn, which ignores it while
        // the close animation runs.
        super.onSingleClick(view)
        toggleCloseBtn()
    }
}
